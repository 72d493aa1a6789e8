/*
 * Shows one coal blend scheme. The header of total tons, destination, heat and sulfur is filled
 * from the intent extras, then the scheme is requested by id and priority, from the recommended
 * list or the normal match list depending on the intent's type. On code 0, showScheme builds one
 * row per filled coal slot, sorts the rows and fills the price and the list. Any other code shows
 * the server's msg as a toast.
 */
package com.zenreren.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.CoalDataBinding as ActivityCoalDataLayoutBinding
import com.module.base.app.BaseActivity
import com.zenreren.ui.adapter.CoalDataAdapter
import com.zenreren.ui.bean.CoalDataBean
import http.ApiObserver
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils

/**
 * 配煤结果详情: fills its header from the intent extras of CoalActivity / CoalStorageMatchActivity,
 * then loads the scheme ("id" and "position", the scheme's priority; a "type" 今日推荐 is a
 * recommended blend) and lists its coals, highest ratio first.
 */
class CoalDataActivity : BaseActivity() {

    /**
     * The binding is created on first use, by initViews, initListeners or createRootView,
     * whichever BaseActivity calls first.
     */
    private val binding: ActivityCoalDataLayoutBinding by lazy(BindingInflater(this, ActivityCoalDataLayoutBinding::class.java))

    override fun initListeners() {
        // The top bar's back area closes this screen.
        binding.layoutTopTab.leftBack.setOnClickListener { finish() }
    }

    override fun initViews() {
        // The top bar is recoloured, its right area is hidden but still takes its space, and the
        // title is set in code.
        binding.layoutTopTab.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.leftBack.visibility = View.VISIBLE
        binding.layoutTopTab.rightLayout.visibility = View.INVISIBLE
        binding.layoutTopTab.title.text = "配煤结果"
    }

    override fun initData() {
        // A missing extra shows 0 for tons and heat and 0.0 for sulfur.
        binding.totalText.text = intent.getIntExtra("totalCount", 0).toString() + "吨"
        binding.destText.text = intent.getStringExtra("arrtiveStation").toString()
        binding.heatText.text = intent.getIntExtra("hots", 0).toString()
        binding.sulfurText.text = "硫份：" + intent.getDoubleExtra("sulfur", 0.0).toString()
        val token = getSharedPreferences("user_storage", MODE_PRIVATE).getString("token", "").toString()
        val service = RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
        val id = intent.getIntExtra("id", 0)
        // A missing position asks for priority 1, and a missing id sends 0.
        val priority = intent.getIntExtra("position", 1)
        (if (intent.getStringExtra("type") == "今日推荐") service.getBestMatchListByParams(token, id, priority)
        else service.getCocalMatchListByParams(token, id, priority))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                // A failed request shows its message, and the header filled from the extras stays.
                override fun onFailure(e: Throwable?, code: Int, message: String) {
                    ToastUtils.show(message)
                }

                override fun onSuccess(result: Any?) {
                    // The reply is parsed to a string first so its fields can be read with
                    // JSONObject.
                    val json = JSONObject(JsonUtils.toJson2(result))
                    PictureThreadUtils.runOnUiThread {
                        // Both the scheme rows and the error toast are sent to the UI thread.
                        if (json.optInt("code") == 0) showScheme(json) else ToastUtils.show(json.optString("msg"))
                    }
                }
            })
    }

    /** One row per filled slot (1 to 5) of the scheme; the tons come from the reply's dataMap. */
    private fun showScheme(json: JSONObject) {
        // Only the first scheme in cocalMatchList is shown; an empty array makes getJSONObject
        // throw.
        val match = json.getJSONArray("cocalMatchList").getJSONObject(0)
        // Without dataMap, every row's tons field is an empty string.
        val dataMap = json.optJSONObject("dataMap") ?: JSONObject()
        // An empty propJson is turned into "{}" so parsing does not throw, and every prop then
        // reads as 0.
        val props = JSONObject(match.optString("propJson").ifEmpty { "{}" })
        val coals = ArrayList<CoalDataBean>()
        // A slot counts only when its cocalName is not empty. For example, with names in slots 1,
        // 2 and 4, three rows are built and slot 3 is skipped. Each field is read with its slot
        // number appended, such as weight2 or unitPrice4.
        for (k in 1..5) if (match.optString("cocalName$k").isNotEmpty()) coals.add(CoalDataBean(match.optInt("cocalId$k"),
            match.optString("cocalName$k"), match.optInt("weight$k").toString(), dataMap.optString("coalTon$k"),
            match.optString("unitPrice$k"), match.optString("hsPrice$k"), "", match.optDouble("brokenPrice$k", 0.0),
            props.optInt("prop$k"), match.optBoolean("isOwner$k"), "", null, false, "", 0.0, match.optString("sourceType$k")))
        // The rows are sorted before the adapter gets them, so the list shows them in the
        // comparator's order.
        coals.sortWith(CoalDataRatioComparator())
        binding.priceText.text = match.optString("resultPrice")
        binding.listId.layoutManager = LinearLayoutManager(this)
        binding.listId.adapter = CoalDataAdapter(R.layout.item_coal_data_layout).apply { setList(coals) }
    }

    override fun getLayoutId(): Int = R.layout.activity_coal_data_layout

    /**
     * BaseActivity gets the top bar from this, and the same bar is reused for the back area and
     * title set above.
     */
    override fun createRootView(): View? = binding.layoutTopTab.itemView
}
