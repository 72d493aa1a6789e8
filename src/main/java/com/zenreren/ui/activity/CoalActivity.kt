/*
 * Shows the result of one coal blend record. loadDetail fetches the record by the "blendRecordId"
 * extra, fills the summary fields and builds the list of matched entries. The loaded match type,
 * target heat, target sulfur and formatted match time are kept in fields. A later item click
 * forwards them to CoalDataActivity, together with values taken straight from the incoming intent.
 * initData clears the list before loading, and a click leads somewhere only after one of the two
 * known match types has been loaded.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.CocalApiService
import app.net.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.CoalAdapter
import com.zenreren.ui.bean.CoalActivityBean
import com.zenreren.ui.bean.CocalMatch
import com.module.base.app.BaseActivity
import app.binding.CoalLayoutBinding
import http.ApiObserver
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils
import app.picture.CommonUtils
import app.picture.JsonUtils
import java.util.ArrayList

//配煤结果
class CoalActivity : BaseActivity() ,OnItemClickListener {
    /**
     * Target heat and sulfur from the loaded record. They stay 0 until a successful load and are
     * forwarded on item click.
     */
    private var hots: Int =0
    private var sulfur: Double =0.0
    private val bindingLazy = lazy(BindingInflater(this, CoalLayoutBinding::class.java))
    val binding: CoalLayoutBinding
        get() = bindingLazy.value as CoalLayoutBinding
    /**
     * Empty until loaded. onItemClick compares it against two fixed values, so any other type
     * makes list clicks do nothing.
     */
    private var matchType: String=""
    private var matchTime: String=""
    /**
     * Filled only by a successful load and handed directly to the adapter.
     */
    private var matchList: ArrayList<CocalMatch> = arrayListOf()

    /**
     * A missing "blendRecordId" extra requests id 0. Success means a body "code" of 0; any other
     * code toasts msg, and a body that fails to parse is only logged.
     */
    private fun loadDetail() {
        val sharedPref: SharedPreferences? = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token: String = sharedPref?.getString("token", "").toString()
        val id: Int = intent.getIntExtra("blendRecordId", 0)

        RetrofitClient.getLazyHolder()
            .createService(CocalApiService::class.java)
            .getCocalMatchResultInfo(token, id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {

                override fun onFailure(e: Throwable?, code: Int, message: String) {
                     ToastUtils.show(message)
                }

                override fun onSuccess(t: Any?) {
                    // 使用 JsonUtils.toJson2 格式化
                    val formattedJson = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $formattedJson")

                    run {
                        if (formattedJson != null) {
                            Log.d("jieguo", "网络请求成功 onResponse: $formattedJson")

                            try {
                                val jsonObject = JSONObject(formattedJson)
                                // Gson maps the same body into CoalActivityBean, which supplies
                                // both data and cocalMatchList.
                                val grade = Gson().fromJson(formattedJson, CoalActivityBean::class.java)
                                val code = jsonObject.getInt("code")
                                if (code==0){
                                    //  更新 UI 必须放主线程
                                    PictureThreadUtils.runOnUiThread {
                                        matchType = grade.data.matchType
                                        hots = grade.data.targetHots
                                        sulfur = grade.data.targetLiufen
                                        binding.heatId.setText(grade.data.targetHots.toString())
                                        binding.sulfurId.setText("硫分："+grade.data.targetLiufen)
                                        // The price shown is the first match's resultPrice, so
                                        // this expects cocalMatchList to hold at least one entry.
                                        binding.priceId.setText(grade.cocalMatchList[0].resultPrice.toString()) //匹配后单价
                                        binding.destId.setText(grade.data.arrtiveStation.toString())  //目的地
                                        binding.totalId.setText("发运量："+grade.data.totalCount + "吨")
                                        matchTime = CommonUtils.formatDate(grade.data.matchTime)
                                        // Appending does not duplicate entries, because initData
                                        // clears matchList just before its only call to
                                        // loadDetail.
                                        matchList.addAll(grade.cocalMatchList)
                                        // Each successful load builds a new layout manager and
                                        // adapter and registers this activity as the item click
                                        // listener.
                                        val linearLayoutManager = LinearLayoutManager(
                                            this@CoalActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false)

                                        binding.listId.setLayoutManager(linearLayoutManager)
                                        val adapter = CoalAdapter(
                                            R.layout.item_coal_layout)

                                        binding.listId.setAdapter(adapter)
                                        adapter.setList(matchList)
                                        adapter.setOnItemClickListener(this@CoalActivity)

                                    }                                         }else{
                                    PictureThreadUtils.runOnUiThread {
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("jieguo", "JSON 解析错误: $e")
                            }
                        }
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coal_layout
    }

    override fun initData() {
        matchList.clear()
        loadDetail()
    }

    override fun initListeners() {
    }

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        // INVISIBLE hides the right button but keeps its space in the bar.
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.setText("配煤结果")
        binding.layoutTopTab.backButton.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun createRootView(): View = binding.layoutTopTab.titleBar
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Both recognised match types start CoalDataActivity with the same extras. position is turned
     * one-based, so the first row (0) is sent as 1. id, totalCount and arrtiveStation come from
     * this activity's own intent; when absent they become 0, 0 and null. matchType, hots, sulfur
     * and matchTime come from the loaded record.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (matchType == "系统配煤") {
        startActivity(
            Intent(this, CoalDataActivity::class.java) // 你的目标 Activity
                .putExtra("id", intent.getIntExtra("blendRecordId", 0))
                .putExtra("position", position + 1)
                .putExtra("totalCount", intent.getIntExtra("totalCount", 0))
                .putExtra("arrtiveStation", intent.getStringExtra("arrtiveStation"))
                .putExtra("matchType", matchType)
                .putExtra("hots", hots)
                .putExtra("sulfur", sulfur)
                .putExtra("matchTime", matchTime)
        )

    } else if (matchType == "自建库配煤"){
        startActivity(
            Intent(this, CoalDataActivity::class.java) // 你的目标 Activity
                .putExtra("id", intent.getIntExtra("blendRecordId", 0))
                .putExtra("position", position + 1)
                .putExtra("totalCount", intent.getIntExtra("totalCount", 0))
                .putExtra("arrtiveStation", intent.getStringExtra("arrtiveStation"))
                .putExtra("matchType", matchType)
                .putExtra("hots", hots)
                .putExtra("sulfur", sulfur)
                .putExtra("matchTime", matchTime)
            )
        }
    }
}
