/*
 * Shows the result of one blending record, chosen by the "blendRecordId" extra, and opens any of
 * its schemes. initData clears list and calls loadDetail. On success, loadDetail fills the header,
 * stores matchType, hots, sulfur and matchTime, and builds a fresh adapter over list with this
 * activity as its click listener. onItemClick forwards those stored values, together with extras
 * received from the previous screen, to ProtCoalDataActivity, so clicks carry data only after the
 * detail has loaded.
 */
package com.zenreren.ui.activity.port

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ProtCoalBinding as ActivityProtCoalLayoutBinding
import com.zenreren.ui.adapter.ProtCoalAdapter
import com.zenreren.ui.bean.ProtCoalActivityBean
import com.zenreren.ui.bean.ProtCoalActivityDetail
import com.module.base.app.BaseActivity
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.CommonUtils
import app.picture.JsonUtils
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import org.json.JSONObject

class ProtCoalActivity : BaseActivity(),OnItemClickListener {

    /**
     * The first read of binding inflates the layout through ProtCoalBindingInflater and sets it as
     * the content view.
     */
    private val binding: ActivityProtCoalLayoutBinding by lazy(ProtCoalBindingInflater(this))

    /**
     * Detail rows of the loaded record; onItemClick indexes it with the adapter position, so it
     * must hold exactly the rows given to the adapter.
     */
    private var list = mutableListOf<ProtCoalActivityDetail>()

    /**
     * Blend type from the response; it stays empty until loading succeeds, and onItemClick acts
     * only on its two recognised values.
     */
    private var matchType = ""

    /**
     * Target heat from the response; like sulfur and matchTime, it is kept only so onItemClick can
     * forward it.
     */
    private var hots = 0

    private var sulfur = 0.0

    private var matchTime = ""

    override fun initListeners() {
    }

    override fun initViews() {
        binding.topTabLayout.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.topTabLayout.backButton.visibility = View.VISIBLE
        binding.topTabLayout.rightButton.visibility = View.INVISIBLE
        binding.topTabLayout.titleText.text = "配煤结果"
        binding.topTabLayout.backButton.setOnClickListener { finish() }
    }

    override fun initData() {
        // The success callback appends to list rather than replacing it, so clearing here keeps
        // list equal to the adapter's rows on a reload.
        list.clear()
        loadDetail()
    }

    override fun getLayoutId(): Int = R.layout.activity_prot_coal_layout

    override fun createRootView(): View? = binding.topTabLayout.titleBar

    fun loadDetail(){

        val prefs: SharedPreferences? = this.getSharedPreferences("user_storage",
            MODE_PRIVATE) // 0 指的是默认的工作模式
        val token = prefs?.getString("token", "").toString()
        // Defaults to 0 when the extra is absent and is sent to the request as a string.
        val detailId = intent.getIntExtra("blendRecordId",0)

        RetrofitClient.instance.create(CocalApiService::class.java)
            .getPortMatchDetail(token,detailId.toString())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable?, code: Int, message: String) {
                    ToastUtils.showToast(message)
                }

                override fun onSuccess(result: Any?) {
                    val dataString = JsonUtils.toJson2(result, true)// 得到 JSON 字符串

                    Log.e("jieguo", "响应体: $dataString")
                    if (dataString != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $dataString")
                        try {
                            val jsonObject = JSONObject(dataString)

                            val msg = Gson().fromJson(dataString, ProtCoalActivityBean::class.java)

                            val code = jsonObject.getInt("code")

                            // A non-zero code only shows the server's "msg", leaving the header
                            // and list unfilled.
                            when (code) {
                                0 -> {
                                    PictureThreadUtils.runOnUiThread {
                                        matchType = msg.data.matchType
                                        hots =msg.data.targetHots
                                        sulfur = msg.data.targetLiufen
                                        binding.heatId.text =msg.data.targetHots.toString()
                                        binding.sulfurId.text = "硫分："+ msg.data.targetLiufen.toString()
                                        // The price shown is the matchPrice of the first row in
                                        // detailList.
                                        binding.priceId.text =msg.detailList[0].matchPrice.toString()
                                        binding.destId.text =msg.data.portName.toString()
                                        binding.totalId.text = "发运量："+msg.data.totalCount.toString()+"吨"
                                        // Formatted once here so onItemClick can pass it on as the
                                        // "matchTime" string extra.
                                        matchTime = CommonUtils.formatDate(msg.data.addTime)

                                        list.addAll(msg.detailList)
                                        val manager = LinearLayoutManager(this@ProtCoalActivity,
                                            LinearLayoutManager.VERTICAL,false)
                                        binding.listView.layoutManager = manager
                                        // A new adapter is created on every successful load, and
                                        // this activity becomes its click listener, so rows can be
                                        // clicked only from this point on.
                                        val adapter = ProtCoalAdapter(R.layout.item_coal_layout)
                                        binding.listView.adapter=adapter
                                        adapter.setList(list)
                                        adapter.setOnItemClickListener(this@ProtCoalActivity)
                                    }
                                }

                                else -> {
                                    PictureThreadUtils.runOnUiThread {
                                        ToastUtils.showToast(jsonObject.getString("msg"))
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            // Parse failures, such as a missing "code" or a body that does not fit
                            // ProtCoalActivityBean, are only logged, and the screen stays as it
                            // was.
                            Log.e("jieguo", "JSON 解析错误: ${e}")
                        }
                    }
                }
            })
    }

    private class ProtCoalBindingInflater(val activity: AppCompatActivity) :
        Function0<ActivityProtCoalLayoutBinding> {

        override fun invoke(): ActivityProtCoalLayoutBinding {
            return (ActivityProtCoalLayoutBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.getLayoutInflater()) as ActivityProtCoalLayoutBinding)
                .also { activity.setContentView(it.root) }
        }
    }
    /**
     * Both recognised match types launch ProtCoalDataActivity with the same extras: "id" repeats
     * blendRecordId, "detailId" comes from the clicked row, and totalCount and arrtiveStation are
     * copied from this screen's own intent. Any other matchType, including the empty value before
     * loading, makes the click do nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
         if (matchType == "系统配煤"){
             startActivity(Intent(this,ProtCoalDataActivity::class.java)
                 .putExtra("id",intent.getIntExtra("blendRecordId",0))
                 .putExtra("detailId",list[position].detailId)
                 .putExtra("totalCount",intent.getIntExtra("totalCount",0))
                 .putExtra("arrtiveStation",intent.getStringExtra("arrtiveStation"))
                 .putExtra("matchType",matchType)
                 .putExtra("hots",hots)
                 .putExtra("sulfur",sulfur)
                 .putExtra("matchTime",matchTime))
         }
        if (matchType == "自建库配煤"){
            startActivity(Intent(this,ProtCoalDataActivity::class.java)
                .putExtra("id",intent.getIntExtra("blendRecordId",0))
                .putExtra("detailId",list[position].detailId)
                .putExtra("totalCount",intent.getIntExtra("totalCount",0))
                .putExtra("arrtiveStation",intent.getStringExtra("arrtiveStation"))
                .putExtra("matchType",matchType)
                .putExtra("hots",hots)
                .putExtra("sulfur",sulfur)
                .putExtra("matchTime",matchTime))
        }
    }
}
