/*
 * Shows the detail entries of one station, requested with the stored token and the "id" intent
 * extra and titled from the "title" extra. Only pull-to-refresh is enabled; it clears detailList
 * and calls requestData. When the response code is 0, requestData appends the response's
 * detailList on the UI thread and binds it through setupAdapter. Non-zero codes, parse errors and
 * network errors show the error state and end the refresh, and onRetry issues the same request
 * again.
 */
package com.zenreren.ui.activity

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.StationDetailsAdapter
import com.zenreren.ui.bean.StationDetailsBean
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import app.binding.ActivityStationAcquisitionDetailsBinding
import app.picture.JsonUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import log.LogUtils2
import http.ApiObserver
import http.RxSchedulers
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.status.StatusHost
import toast.ToastUtils

class StationAcquisitionDetails : BaseActivity(), StatusLayout.OnRetryListener ,StatusHost{
    /**
     * Holds the rows of the loaded response; refresh clears it before requesting, so the rows are
     * not appended twice.
     */
    var detailList: MutableList<com.zenreren.ui.bean.StationDetail> = mutableListOf()
    var adapter: StationDetailsAdapter?=null
    /**
     * Nothing in this class sets it to true, so every successful response ends with
     * finishRefresh(1000).
     */
    var loadingMore=false
    /**
     * Inflating the binding also installs it as the content view, so its first use puts the layout
     * on screen.
     */
    private val binding by lazy { ActivityStationAcquisitionDetailsBinding.inflate(layoutInflater).apply {
        setContentView(root)
    } }

    override fun getLayoutId(): Int {
        return R.layout.activity_station_acquisition_details
    }

    override fun initData() {
        requestData()
    }

    override fun initListeners() {

    }


    override fun initViews() {

        binding.layoutTopTab.itemView.setBackgroundColor(resources.getColor(R.color.touming_back,this.theme))
        binding.layoutTopTab.leftBack.visibility=View.VISIBLE
        binding.layoutTopTab.rightTitle.visibility=View.GONE
        binding.layoutTopTab.rightImage.visibility=View.GONE
        binding.layoutTopTab.title.visibility=View.VISIBLE
        binding.layoutTopTab.title.text=intent.getStringExtra("title")
        binding.layoutTopTab.leftBack.setOnClickListener {
            finish()
        }

        // 设置下拉刷新
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                detailList.clear()
                requestData()
            }
        })
    }

    override fun createRootView(): View {
        return binding.layoutTopTab.itemView
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    private fun requestData(){
        val sp = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // With no stored token, getString returns the "" default and that empty value is sent.
        val token = sp?.getString("token", "").toString()
        // A missing "id" extra falls back to 0, and the id is sent as text, so 42 becomes "42".
        RetrofitClient.lazyHolder.createService(ApiService::class.java)
            .getStationMessageInfo(token,intent.getIntExtra("id",0).toString()).compose(
                RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<Any>(
            mContext
        ) {
            override fun onSuccess(response: Any?) {
                LogUtils2.debug("返回结果" + Gson().toJson(response))

                // The response is turned back into JSON text, then read by JSONObject for code and
                // msg and by Gson for the typed bean.
                val s = JsonUtils.toJson2(response, true)
                Log.e("jieguo","响应体: "+s)
                if (s!=null) {
                    Log.d("jieguo", "网络请求成功 onResponse: " + s)
                    try {
                        // 解析JSON数据
                        val jsonObject = JSONObject(s)
                        val loginBean = Gson().fromJson(s, StationDetailsBean::class.java)
                        // 检查响应码
                        val code = jsonObject.getInt("code")

                        // Only code 0 counts as success; any other code shows the server's msg as
                        // a toast.
                        if (code == 0) {

                            // 在主线程中更新UI
                            PictureThreadUtils.runOnUiThread {
                                // Rows are appended on the main thread; an empty result shows the
                                // empty state, and otherwise content is shown and the adapter is
                                // bound.
                                detailList.addAll(loginBean.detailList)
                                if (detailList.isNotEmpty()) {
                                    showContent()
                                    setupAdapter()
                                } else {
                                    showEmpty()
                                }
                                // The 1000 ms delay keeps the refresh header visible briefly after
                                // the data arrives.
                                if (!loadingMore) {
                                    binding.refreshLayout.finishRefresh(1000)
                                }


                            }
                        }else {
                            PictureThreadUtils.runOnUiThread {
                                // 显示错误提示
                                ToastUtils.show(jsonObject.getString("msg"))
                                showError(this@StationAcquisitionDetails)
                                // Each failure path ends the refresh animation so the header does
                                // not stay stuck while the error state is shown.
                                binding.refreshLayout.finishRefresh()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: " + e.message)
                        showError(this@StationAcquisitionDetails)
                        binding.refreshLayout.finishRefresh()
                    }
                }

            }

            override fun onError(e: Throwable?, errorCode: Int, message: String) {
                // 网络请求失败
                ToastUtils.show(message)
                showError(this@StationAcquisitionDetails)
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * Issues the same request for the same station id again.
     */
    override fun onRetry(statusLayout: StatusLayout) {
        requestData()
    }

    /**
     * Creates the layout manager and adapter only once; later calls only hand the current
     * detailList to setList.
     */
    private fun setupAdapter() {
        if (adapter == null) {
            // 设置布局管理器
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.listView.setLayoutManager(layoutManager)

            // 初始化适配器
            adapter = StationDetailsAdapter(
                R.layout.item_station_details_layout
            )
            binding.listView.setAdapter(adapter)

            // 设置数据
            adapter!!.setList(detailList)
        } else {
            adapter!!.setList(detailList)
        }
    }


}
