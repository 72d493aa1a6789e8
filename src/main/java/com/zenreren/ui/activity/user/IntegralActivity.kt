/*
 * Shows a user's points summary and points detail list. initData shows the loading state and calls
 * loadData, which reads the token and userId from the "user_storage" preferences and requests
 * getUserPoints. On success the JSON reply fills three counters and the shared items list, and the
 * status layout switches between content, empty and error. Pull-to-refresh and the status layout's
 * retry both rerun loadData, while load-more is turned off. setupAdapter creates the adapter only
 * once and gives it the same items list on every load.
 */
package com.zenreren.ui.activity.user

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ActivityIntegralBinding as ActivityIntegralLayoutBinding
import com.zenreren.ui.adapter.IntegralAdapter
import com.zenreren.ui.bean.IntegralBean
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import http.ApiObserver
import http.RxSchedulers
import log.LogUtils2
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import org.json.JSONObject
import app.status.StatusHost
import toast.ToastUtils
import app.picture.CommonUtils
import app.picture.JsonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *积分明细
 */
class IntegralActivity: BaseActivity(),StatusHost,StatusLayout.OnRetryListener {
    /**
     * Built on first access by calling the binding's static inflate(LayoutInflater) through
     * reflection, and that first access also sets the inflated root as the content view.
     */
    private val binding: ActivityIntegralLayoutBinding by lazy {
        // 反射调用 inflate 创建视图绑定并设为内容视图
        val viewBinding = ActivityIntegralLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityIntegralLayoutBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    /**
     * One list reused for every load: loadData clears and refills it, and setupAdapter hands this
     * same list to the adapter.
     */
    val items = mutableListOf<IntegralBean>()

    /**
     * Stays null until the first non-empty result, when setupAdapter creates it.
     */
    var adapter: IntegralAdapter? =null

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_layout
    }

    override fun initData() {
        showLoading()
        loadData()
    }

    override fun initListeners() {

    }

    override fun initViews() {
        binding.include.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.include.leftBack.visibility= View.VISIBLE
        binding.include.rightTitle.visibility= View.GONE
        binding.include.title.visibility= View.VISIBLE
        binding.include.rightImage.visibility= View.GONE
        binding.include.title.text="积分明细"
        binding.include.leftBack.setOnClickListener { finish() }
        // Only pull-to-refresh is used, so the onLoadMore below is left empty.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
            // A pull reloads the whole list instead of fetching a next page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                showLoading()
                loadData()
            }

        })
    }

    override fun createRootView(): View {
        return binding.include.itemView
    }

    /**
     * Used by showLoading, showEmpty and showError to switch what this screen displays.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }
    fun loadData(){
        // A missing token becomes "" and a missing userId becomes 0, which is sent as the string
        // "0"; a stored userId of 42 gives params {userId=42}.
        val localStorage = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = localStorage?.getString("token", "").toString()
        val userIds = localStorage?.getInt("userId", 0).toString()

        val params: MutableMap<String, String> = LinkedHashMap()

        params["userId"] = userIds

        // The token and params go to getUserPoints, RxSchedulers applies the schedulers, and
        // ApiObserver routes the result to onSuccess or onFailure.
        RetrofitClient.getLazyHolder()
            .createService(ApiService::class.java)
            .getUserPoints(token,params)
            .compose(RxSchedulers.RxSchedulersHolder.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(o1: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(o1))
                    // The result object is turned back into a JSON string so that org.json can
                    // read code, data and detailList.
                    val response = JsonUtils.toJson2(o1, true)
                    Log.e("jieguo", "响应体: $response")
                    Log.d("jieguo", "网络请求成功 onResponse: $response")

                    try {
                        val jsonObject = JSONObject(response)
                        // Only code 0 counts as success; a missing "code" throws and ends in the
                        // catch below with the error state.
                        if (jsonObject.getInt("code") == 0) {
                            PictureThreadUtils.runOnUiThread {
                                // 成功处理
                                val datas = jsonObject.optJSONObject("data")
                                // If "data" is absent or is not an object, the empty state is
                                // shown and the refresh ends at once.
                                if (datas==null){
                                    showEmpty()
                                    binding.smartRefreshLayout.finishRefresh()
                                }else{
                                    // optInt returns 0 for a missing field, so a counter then
                                    // shows "0".
                                    binding.registerText.text= datas.optInt("registerCount").toString()
                                    binding.vipText.text=datas.optInt("vipCount").toString()
                                    binding.pointsText.text=datas.optInt("points").toString()

                                    //明细列表
                                    val jsonArray =jsonObject.optJSONArray("detailList")
                                    // Cleared first so that a refresh replaces the old entries
                                    // instead of appending to them.
                                    items.clear()
                                    for (i in 0 until  jsonArray.length()){
                                        val data=jsonArray.optJSONObject(i)

                                        // Missing fields become "", 0L or 0; createTime is
                                        // formatted by CommonUtils.formatDateTime before it is
                                        // stored.
                                        items.add(IntegralBean(data.optString("context"), CommonUtils.formatDateTime(data.optLong("createTime")),data.optInt("points"),data.optString("pointFlag")))
                                    }
                                    // If the list is empty, the adapter is not touched and only
                                    // the empty state is shown.
                                    if (items.isNotEmpty()){
                                        setupAdapter()
                                        showContent()

                                    }else{
                                        showEmpty()
                                    }

                                    // Ends the refresh animation after a 1000 ms delay; the other
                                    // paths end it at once.
                                    binding.smartRefreshLayout.finishRefresh(1000)
                                }
                            }

                        } else {
                            PictureThreadUtils.runOnUiThread {
                                val msg = jsonObject.getString("msg")

                                ToastUtils.show(msg)
                                showError(this@IntegralActivity)
                                binding.smartRefreshLayout.finishRefresh()
                            }
                        }
                    } catch (e: Exception) {
                        // Any parsing exception shows the error state with this activity as the
                        // retry listener.
                        showError(this@IntegralActivity)
                        binding.smartRefreshLayout.finishRefresh()
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }

                }

                // Request-level failures reported by ApiObserver show the error state and a toast
                // of errorMsg.
                override fun onFailure(throwable: Throwable?, code: Int, errorMsg: String) {
                    showError(this@IntegralActivity)
                    binding.smartRefreshLayout.finishRefresh()
                    ToastUtils.show(errorMsg)

                }
            })
    }

    /**
     * Retry from the status layout shows the loading animation from R.raw.loading and then
     * reloads.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading(R.raw.loading)
        loadData()
    }
    /**
     * The first call sets a vertical layout manager and creates the adapter; later calls only pass
     * the refilled items to it again.
     */
    private fun setupAdapter() {
        if (adapter == null) {
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.vdiReportVedioList.layoutManager = linearLayoutManager
            adapter = IntegralAdapter(R.layout.item_integral_layout)
            binding.vdiReportVedioList.adapter = adapter
            adapter!!.setList(items)
        } else {
            adapter!!.setList(items)
        }
    }
}
