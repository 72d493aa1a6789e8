/*
 * Shows the coals of one blending scheme. initData writes header values straight from the extras
 * sent by ProtCoalActivity, then requests the scheme. On success it passes the response's "detail"
 * object to showScheme on the UI thread. showScheme turns the numbered slot fields into
 * CoalDataBean rows, orders them with RatioComparator and shows them with the scheme price.
 */
package com.zenreren.ui.activity.port

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ProtCoalDataBinding as ActivityProtCoalDataLayoutBinding
import com.zenreren.ui.adapter.CoalDataAdapter
import com.zenreren.ui.bean.CoalDataBean
import com.zenreren.ui.bean.ExcelListBean
import com.module.base.app.BaseActivity
import http.ApiObserver
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils
import java.util.Comparator

/**
 * Fills its header from intent extras, then loads the scheme ("id", "detailId") and lists its
 * coals, highest ratio first.
 */
class ProtCoalDataActivity : BaseActivity() {

    /**
     * The first read inflates the layout through ProtCoalDataBindingInflater and sets it as the
     * content view.
     */
    private val binding: ActivityProtCoalDataLayoutBinding by lazy(ProtCoalDataBindingInflater(this))

    override fun initListeners() {
        binding.topTabLayout.backButton.setOnClickListener { finish() }

    }

    override fun initViews() {
        binding.topTabLayout.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.topTabLayout.backButton.visibility = View.VISIBLE
        binding.topTabLayout.rightButton.visibility = View.INVISIBLE
        binding.topTabLayout.titleText.text = "配煤结果"
    }

    override fun initData() {
        // Missing extras fall back to 0 or 0.0, so the header shows "0吨" and 0 rather than
        // failing.
        binding.totalId.text = intent.getIntExtra("totalCount",0).toString()+"吨"
        binding.destId.text = intent.getStringExtra("arrtiveStation").toString()
        binding.heatId.text = intent.getIntExtra("hots",0).toString()
        val sulfur = intent.getDoubleExtra("sulfur",0.0).toString()
        binding.sulfurId.text =  "硫份："+ sulfur
        // When no token is stored, an empty string is sent.
        val token = getSharedPreferences("user_storage", MODE_PRIVATE).getString("token", "").toString()
        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
            .getPortMatchListByParams(token, intent.getIntExtra("id", 0).toString(), intent.getIntExtra("detailId", 0).toString())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                // A failure only shows a toast; the header already filled from the extras stays.
                override fun onFailure(e: Throwable?, code: Int, message: String) {
                    ToastUtils.show(message)
                }

                override fun onSuccess(result: Any?) {
                    val json = JSONObject(JsonUtils.toJson2(result))
                    PictureThreadUtils.runOnUiThread {
                        // optInt gives 0 when "code" is absent, so such a response also goes to
                        // showScheme.
                        if (json.optInt("code") == 0) showScheme(json.getJSONObject("detail")) else ToastUtils.show(json.optString("msg"))
                    }
                }
            })
    }

    /** One row per filled slot (1 to 5) of the scheme's detail. */
    private fun showScheme(detail: JSONObject) {
        // A missing or empty propJson becomes "{}", so every props.optInt lookup then returns 0.
        val props = JSONObject(detail.optString("propJson").ifEmpty { "{}" })
        val coals = ArrayList<CoalDataBean>()
        // Slot k reads the fields ending in k, so cocalName2 and weight2 are read for k = 2; with
        // names only in slots 1, 2 and 4 the list holds three rows. Missing numbers become "0"
        // through optInt, brokenPrice defaults to 0.0, and isOwner counts only when its text is
        // exactly "true".
        for (k in 1..5) if (detail.optString("cocalName$k").isNotEmpty()) coals.add(CoalDataBean(detail.optInt("cocalId$k"),
            detail.optString("cocalName$k"), detail.optInt("weight$k").toString(), detail.optInt("cocalTons$k").toString(),
            detail.optInt("cocalPrice$k").toString(), detail.optString("hsPrice$k"), "", detail.optDouble("brokenPrice$k", 0.0),
            props.optInt("prop$k"), detail.optString("isOwner$k") == "true", "", null, false, "", 0.0, detail.optString("sourceType$k")))
        // The sort runs before the list reaches the adapter, so rows are shown in sorted order.
        coals.sortWith(RatioComparator())
        binding.priceId.text = detail.optString("matchPrice")
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = CoalDataAdapter(R.layout.item_coal_data_layout).apply { setList(coals) }
    }

    override fun getLayoutId(): Int = R.layout.activity_prot_coal_data_layout

    override fun createRootView(): View? = binding.topTabLayout.titleBar

    private class ProtCoalDataBindingInflater(val activity: AppCompatActivity) :
        Function0<ActivityProtCoalDataLayoutBinding> {

        override fun invoke(): ActivityProtCoalDataLayoutBinding {
            return (ActivityProtCoalDataLayoutBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.getLayoutInflater()) as ActivityProtCoalDataLayoutBinding)
                .also { activity.setContentView(it.root) }
        }
    }

    // Sorts by ratio, highest first
    class RatioComparator : Comparator<CoalDataBean> {
        override fun compare(o1: CoalDataBean, o2: CoalDataBean): Int {
            // The arguments are swapped, so compare(40, 25) becomes compareValues(25, 40), which
            // is negative and puts 40 first; values are compared after toInt().
            return compareValues(o2.ratio.toInt(), o1.ratio.toInt())
        }
    }

    // Sorts by weight, highest first
    class WeightComparator : Comparator<ExcelListBean> {
        override fun compare(o1: ExcelListBean, o2: ExcelListBean): Int {
            // The same swapped comparison applies to weight after toInt(), so weights with equal
            // integer values compare as 0.
            return compareValues(o2.weight.toInt(), o1.weight.toInt())
        }
    }
}
