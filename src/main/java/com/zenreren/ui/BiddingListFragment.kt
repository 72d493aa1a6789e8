/*
 * Shows a paged list of bidding records from getAuctionCalculationPage, 20 per page with the
 * highest id first, and opens an add screen or a result screen from it. Pull-to-refresh, retry and
 * each onResume set page to 1, clear items and call loadPage; load-more increments page first. The
 * observer in loadPage appends each successful page to items, passes the whole list to the
 * adapter, switches between the empty and content states, and closes whichever gesture the
 * refreshing flag names. Item clicks index into items, so items and the adapter rows must stay in
 * the same order.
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
import app.binding.BiddingLayoutBinding as FragmentBiddingLayoutBinding
import com.zenreren.ui.activity.BiddingAddActivity
import com.zenreren.ui.activity.BiddingResultActivity
import com.zenreren.ui.adapter.BiddingAdapter
import com.zenreren.ui.bean.BiddingPageData
import com.zenreren.ui.bean.HttpBiddingPageBean
import com.zenreren.widget.StatusLayout
import http.ApiObserver
import http.RxSchedulers
import app.picture.JsonUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import log.LogUtils2
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.status.Loadable
import app.status.StatusHost
import toast.ToastUtils
import app.binding2.FragmentViewBindingDelegate

class BiddingListFragment : BaseFragment(),OnItemClickListener, StatusHost, Loadable, StatusLayout.OnRetryListener {
    private val binding: FragmentBiddingLayoutBinding by FragmentViewBindingDelegate(FragmentBiddingLayoutBinding::class.java)


    private var refreshing = false                  //是否是下拉刷新 false就是 下拉刷新 true就是 加载更多刷新
    /**
     * Page last requested, starting at 1. Load-more increments it before the request and onError
     * steps it back on failure, so if page 3 fails the field returns to 2 and the next load-more
     * asks for 3 again.
     */
    private var page = 1

    /**
     * Holds rows from every page loaded since the last reset. Only refresh, retry and onResume
     * clear it, and they do so before requesting page 1; otherwise page 1 would be appended twice.
     */
    private var items: MutableList<BiddingPageData> = mutableListOf()

    private fun loadPage(page: Int) {

        // The session token comes from the private user_storage preferences. Inside the observer,
        // page means this parameter, not the field.
        val sp = requireActivity().getSharedPreferences("user_storage", Activity.MODE_PRIVATE)
        val token = sp?.getString("token", "").toString()
        val map = mutableMapOf<String, String>()
        map["page"] = page.toString()
        map["limit"] = "20"
        map["order"] = "desc"
        map["sort"] = "id"


        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
            .getAuctionCalculationPage(token, map)
            .compose(RxSchedulers.RxSchedulersHolder.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(getAttachActivity()) {
                public override fun onSuccess(response: Any?) {


                    LogUtils2.log("返回结果"+Gson().toJson(response))
                    // The response arrives untyped, so it is turned into a JSON string and read
                    // twice: JSONObject gives code and msg, and Gson gives the rows as
                    // HttpBiddingPageBean.
                    val jsonResponse = JsonUtils.toJson2(response, true)
                    Log.e("jieguo","响应体: $jsonResponse")
                    if (jsonResponse != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonResponse")
                        try {
                            val json = JSONObject(jsonResponse)
                            val responseBean = Gson().fromJson(jsonResponse,HttpBiddingPageBean::class.java)
                            // Only code 0 counts as success; any other code shows the server msg
                            // as a toast and switches to the error state.
                            if (json.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // Appends rather than replaces, so after pages 1 and 2 with 20
                                    // rows each, the adapter receives all 40.
                                    items.addAll(responseBean.data.list)
                                    adapter.setList(items)
                                    if (items.isEmpty()) {
                                        showEmpty()
                                    } else {
                                        showContent()
                                    }
                                    // false means the call came from refresh, retry or onResume,
                                    // so the pull-down header is closed; true means the load-more
                                    // footer is closed. Both close after a 1000 ms delay.
                                    if (!refreshing) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }

                                    // Compares the requested page with the server's totalPage:
                                    // with totalPage 3, loading page 3 turns off further
                                    // load-more.
                                    if (page >= responseBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(json.getString("msg"))
                                    showError(this@BiddingListFragment)
                                }
                            }
                        } catch (e: Exception) {
                            // Any parse or field failure lands here, such as a missing code key
                            // making getInt throw, and shows the error state.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@BiddingListFragment)
                        }
                    }
                }

                // On failure the header or footer is closed as failed. For load-more, page is
                // stepped back so the same page is requested next time. No error state is shown
                // here.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    PictureThreadUtils.runOnUiThread {
                        if (!refreshing) {
                            binding.refreshLayout.finishRefresh(false)
                        } else {
                            this@BiddingListFragment.page--
                            binding.refreshLayout.finishLoadMore(false)
                        }
                    }
                }
            })


    }


    override fun getLayoutId() = R.layout.fragment_bidding_layout

    override fun getContentView() = binding.toolbar

    override fun getStatusLayout() = binding.statusLayout

    override fun initEvents() {
       // Opens BiddingAddActivity. When the user comes back, onResume reloads the list from page
       // 1.
       binding.biddingLayout.setOnClickListener(::onAddClick)
    }

    private fun onAddClick(view: View) {
        startActivity(Intent(activity, BiddingAddActivity::class.java))
    }

    override fun initRefresh() {
        //onRefresh 下拉刷新 onLoadMore：加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // Restarts from page 1 with an empty list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshing = false
                page = 1
                items.clear()
                loadPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Keeps items and moves to the next page so that its rows are appended.
                refreshing = true
                page++
                loadPage(page)

            }
        })
    }

    override fun initRecycler() {
        binding.list.setAdapter(adapter)
        adapter.setOnItemClickListener(this)
    }

    /**
     * Called from the error state's retry action. It shows the loading state, then repeats the
     * refresh reset.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading()
        refreshing = false
        page = 1
        items.clear()
        loadPage(page)
    }

    /**
     * Reloads from page 1 every time the fragment resumes, including its first display and returns
     * from the add or result screens, without showing the loading state.
     */
    override fun onResume() {
        super.onResume()
        refreshing = false
        page = 1
        items.clear()
        loadPage(page)
    }

    /**
     * position indexes items directly, which works because the adapter was given items itself. The
     * row id is sent as a string extra named tableId.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(
            Intent(getAttachActivity(), BiddingResultActivity::class.java).putExtra(
                "tableId",
                items[position].id.toString()
            )
        )
    }


    private val adapter = BiddingAdapter(R.layout.item_bidding_jilu_layout)
}
