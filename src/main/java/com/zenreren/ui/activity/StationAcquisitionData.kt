/*
 * Shows a paged, pull-to-refresh list of station records fetched with a token read from shared
 * preferences. The refresh and load-more listeners set the shared page counter and loadingMore
 * flag, then call requestData. When the response code is 0, requestData appends the returned page
 * to stationList on the UI thread. setupAdapter builds the RecyclerView adapter once and only
 * resets its data afterwards, and tapping a row opens StationAcquisitionDetails with that item's
 * name and id. Network errors, non-zero codes and parse errors end the current refresh or
 * load-more as failed and switch the status layout to its error state, from which onRetry requests
 * again.
 */
package com.zenreren.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.StationNewAdapter
import com.zenreren.ui.bean.StationAcquisition
import com.zenreren.ui.bean.StationAcquisitionBean
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import app.binding.StationAcquisitionBinding
import app.picture.JsonUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import log.LogUtils2
import http.ApiObserver
import http.RxSchedulers
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.status.StatusHost
import toast.ToastUtils

class StationAcquisitionData : BaseActivity(),StatusLayout.OnRetryListener,StatusHost {

    /**
     * Accumulates every loaded page and is cleared only by pull-to-refresh, so each successful
     * response appends to it and the adapter always gets the whole accumulated list.
     */
    var stationList: MutableList<StationAcquisition> = mutableListOf()
    var adapter:StationNewAdapter?=null
    /**
     * One-based page number sent as "page": it is reset to 1 on refresh and incremented before
     * each load-more, so after two load-mores it is 3.
     */
    var page=1
    /**
     * Chooses which animation a response or failure finishes: true after a load-more gesture,
     * false after a refresh.
     */
    var loadingMore=false
    /**
     * Inflating the binding also installs it as the content view, so the first access to binding
     * puts the layout on screen.
     */
    private val binding by lazy { StationAcquisitionBinding.inflate(layoutInflater).apply {
        setContentView(root)
    } }


    override fun getLayoutId(): Int {
        return R.layout.activity_station_acquisition_data
    }

    override fun initData() {
        requestData()
    }

    override fun initListeners() {

    }


    override fun initViews() {

        binding.topTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back,this.theme))
        binding.topTab.backButton.visibility=View.VISIBLE
        binding.topTab.rightText.visibility=View.GONE
        binding.topTab.rightIcon.visibility=View.GONE
        binding.topTab.titleText.visibility=View.VISIBLE
        binding.topTab.titleText.text=intent.getStringExtra("title")
        binding.topTab.backButton.setOnClickListener {
            finish()
        }

        // 设置下拉刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Both the flag and the page must change before requestData, which reads page when
                // building the request and loadingMore when the response arrives.
                loadingMore=true
                page++
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the request keeps the refreshed first page from being appended
                // after the old rows.
                stationList.clear()
                page=1
                loadingMore=false
                 requestData()
            }
        })
    }

    override fun createRootView(): View {
        return binding.topTab.titleBar
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

   private fun requestData(){
        val sp = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // With no stored token, getString returns the "" default and that empty value is sent as
        // the token.
        val token = sp?.getString("token", "").toString()
        val params = mutableMapOf<String, Any>()
        params["page"] = page
        // Asks for ten rows per page, sorted by add_time in descending order.
        params["limit"] = 10
        params["order"] = "desc"
        params["sort"] = "add_time"
        RetrofitClient.lazyHolder.createService(ApiService::class.java)
            .getStationMessagePage(token,params).compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<Any>(
            mContext
        ) {
            override fun onSuccess(response: Any?) {
                LogUtils2.debug("返回结果" + Gson().toJson(response))

                // The untyped response is turned back into JSON text, then read twice: by
                // JSONObject for code and msg, and by Gson for the typed bean.
                val s = JsonUtils.toJson2(response, true)
                Log.e("jieguo","响应体: "+s)
                if (s!=null) {
                    Log.d("jieguo", "网络请求成功 onResponse: " + s)
                    try {
                        // 解析JSON数据
                        val jsonObject = JSONObject(s)
                        val loginBean = Gson().fromJson(s, StationAcquisitionBean::class.java)
                        // 检查响应码
                        val code = jsonObject.getInt("code")

                        // Only code 0 counts as success; any other code shows the server's msg as
                        // a toast.
                        if (code == 0) {

                            // 在主线程中更新UI
                            PictureThreadUtils.runOnUiThread {
                                // The new page is appended first, so the choice between content
                                // and empty state is made on the whole list, not just this page.
                                stationList.addAll(loginBean.data.list)
                                if (stationList.isNotEmpty()) {
                                    showContent()
                                    setupAdapter()
                                } else {
                                    showEmpty()
                                }
                                if (!loadingMore) {
                                    binding.refreshLayout.finishRefresh(1000)
                                } else {
                                    // If page has reached totalPage, for example page 4 of 4,
                                    // load-more closes with no more data; otherwise it finishes
                                    // after a 1000 ms delay.
                                    if (page >= loginBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                }


                            }
                        }else {
                            PictureThreadUtils.runOnUiThread {
                                // 显示错误提示
                                ToastUtils.show(jsonObject.getString("msg"))
                                finishFailedRequest()
                                showError(this@StationAcquisitionData)
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: " + e.message)
                        finishFailedRequest()
                        showError(this@StationAcquisitionData)
                    }
                }

            }

            override fun onError(e: Throwable?, errorCode: Int, message: String) {
                // 网络请求失败
                ToastUtils.show(message)
                finishFailedRequest()
                showError(this@StationAcquisitionData)
            }
        })
   }

    /**
     * Ends whichever gesture started the request as failed, chosen by loadingMore.
     */
    private fun finishFailedRequest() {
        if (loadingMore) {
            binding.refreshLayout.finishLoadMore(false)
        } else {
            binding.refreshLayout.finishRefresh(false)
        }
    }

    /**
     * Sets up the layout manager, adapter and click listener only on the first successful load;
     * later loads only pass the accumulated list to setList.
     */
    private fun setupAdapter() {
        if (adapter == null) {
            // 设置布局管理器
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.list.setLayoutManager(layoutManager)

            // 初始化适配器
            adapter = StationNewAdapter(
                R.layout.item_station_new_layout
            )
            binding.list.setAdapter(adapter)

            // 设置数据
            adapter!!.setList(stationList)
            // 设置条目点击事件
            adapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = adapter.getItem(position) as StationAcquisition
                    // The item's stationName becomes the details screen's title, and its id is
                    // passed as the "id" extra that the details request sends.
                    startActivity(Intent(this@StationAcquisitionData,StationAcquisitionDetails::class.java).putExtra("title",item.stationName).putExtra("id",item.id))
                }
            })
        } else {
            adapter!!.setList(stationList)
        }
    }

    /**
     * Repeats the request with whatever page and loadingMore values are current.
     */
    override fun onRetry(statusLayout: StatusLayout) {
        requestData()
    }

}
