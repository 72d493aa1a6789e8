/*
 * Shows a paged list of coal match result records from getCocalMatchResultPage and opens
 * CoalActivity for a tapped row. Refresh, retry and onResume set page to 1 and clear items;
 * load-more increments page. The observer in loadPage appends each page to items, gives the full
 * list to the adapter and closes the active gesture. Unlike refresh, onResume and retry show the
 * loading state before fetching. A failure after a reset switches to the error state, while a
 * failed load-more only closes the footer and steps page back.
 */
package com.zenreren.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import app.net.CocalApiService
import app.net.RetrofitClient
import app.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.FragmentListBinding as FrgBBinding
import com.zenreren.ui.activity.CoalActivity
import com.zenreren.ui.adapter.BAdapter
import com.zenreren.ui.bean.HttpBPageBean
import com.zenreren.ui.bean.HttpBPageBeanData
import com.zenreren.widget.StatusLayout
import http.ApiObserver
import http.RxSchedulers
import app.picture.JsonUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import log.LogUtils2
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.status.StatusHost
import toast.ToastUtils
import app.binding2.FragmentViewBindingDelegate

class RecordListFragment : BaseFragment(), OnItemClickListener, StatusHost, StatusLayout.OnRetryListener {
    private val binding: FrgBBinding by FragmentViewBindingDelegate(FrgBBinding::class.java)


    private var refreshing = false                  //是否是下拉刷新 false就是 下拉刷新 true就是 加载更多刷新
    /**
     * Page last requested, starting at 1. After a failed load-more, onError decrements it, so if
     * page 4 fails it returns to 3 and the next load-more asks for 4 again.
     */
    private var page = 1
    /**
     * Holds rows from every page loaded since the last reset; onItemClick reads from it by adapter
     * position.
     */
    private var items: MutableList<HttpBPageBeanData> = mutableListOf()

    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Sends the row's id, totalCount and arrtiveStation as extras under those names. position
        // is valid for items because the adapter holds this same list.
        val intent = Intent(activity, CoalActivity::class.java)
            .putExtra("blendRecordId",items[position].id)
            .putExtra("totalCount",items[position].totalCount)
            .putExtra("arrtiveStation",items[position].arrtiveStation)
        startActivity(intent)
    }

   

    private fun loadPage(page: Int) {

        // Sends the stored token with page, 20 rows per page and id in descending order. Inside
        // the observer, page means this parameter, not the field.
        val sp = requireActivity().getSharedPreferences("user_storage", Activity.MODE_PRIVATE)
        val token = sp?.getString("token", "").toString()
        val map = mutableMapOf<String, Any>()
        map["page"] = page.toString()
        map["limit"] = "20"
        map["order"] = "desc"
        map["sort"] = "id"

        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
            .getCocalMatchResultPage(token, map)
            .compose(RxSchedulers.RxSchedulersHolder.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(getAttachActivity()) {
                public override fun onSuccess(response: Any?) {


                    LogUtils2.log("返回结果"+Gson().toJson(response))
                    // Turns the untyped response into a JSON string, then reads code and msg
                    // through JSONObject and the rows through Gson into HttpBPageBean.
                    val jsonResponse = JsonUtils.toJson2(response, true)
                    Log.e("jieguo","响应体: $jsonResponse")
                    if (jsonResponse != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonResponse")
                        try {
                            val json = JSONObject(jsonResponse)
                            val responseBean = Gson().fromJson(jsonResponse,HttpBPageBean::class.java)
                            // Only code 0 counts as success; any other code shows the server msg
                            // as a toast and the error state.
                            if (json.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // Appends the new page, so a second page of 20 after a first
                                    // page of 20 leaves 40 rows in the adapter.
                                    items.addAll(responseBean.data.list)
                                    adapter.setList(items)
                                    // Empty is judged on the accumulated list, so an empty later
                                    // page after a non-empty first page keeps the content visible.
                                    if (items.isEmpty()) {
                                        showEmpty()
                                    } else {
                                        showContent()
                                    }
                                    // Closes the header after a reset load or the footer after
                                    // load-more, each after 1000 ms.
                                    if (!refreshing) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }

                                    // With totalPage 2, loading page 2 marks that there is no more
                                    // data, so the footer stops requesting.
                                    if (page >= responseBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(json.getString("msg"))
                                    showError(this@RecordListFragment)
                                }
                            }
                        } catch (e: Exception) {
                            // Any JSONObject or Gson failure, including a missing code field,
                            // shows the error state.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@RecordListFragment)
                        }
                    }
                }

                // After a failed reset load, the header closes as failed and the error state
                // appears. After a failed load-more, the footer closes as failed and page is
                // stepped back, leaving the current rows on screen.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    if (!refreshing) {
                        binding.refreshLayout.finishRefresh(false)
                        showError(this@RecordListFragment)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                        this@RecordListFragment.page--
                    }
                }
            })
    }

    override fun getLayoutId() = R.layout.frg_b

    override fun getContentView() = binding.toolbar

    override fun getStatusLayout() = binding.statusLayout

    override fun initEvents() {
    }

    /**
     * Refresh clears items and restarts at page 1. Load-more keeps items and asks for the next
     * page.
     */
    override fun initRefresh() {
        //onRefresh 下拉刷新 onLoadMore：加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshing = false
                page = 1
                items.clear()
                loadPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                refreshing = true
                page++
                loadPage(page)

            }
        })
    }

    override fun initRecycler() {
        binding.listView.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
    }

    /**
     * Retry from the error state shows the loading state, then repeats the refresh reset.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading()
        refreshing = false
        page = 1
        items.clear()
        loadPage(page)
    }

    /**
     * Clears before loading so the response is not appended to rows already on screen. The request
     * starts again from page 1.
     */
    override fun onResume() {
        super.onResume()
        refreshing = false
        page = 1
        items.clear()
        showLoading()
        loadPage(page)
    }

    val adapter = BAdapter(R.layout.item_b_jilu_layout)

}
