/*
 * Shows a server-paged list of information items, ten per page, newest id first. Pull-down refresh
 * clears dataList and goes back to page 1, while load-more moves to the next page. In both cases
 * loadInformation runs. A successful reply is appended to dataList on the UI thread.
 * refreshAdapter then builds the adapter on first use and only resets its list after that. The
 * fields page, isLoadMore and dataList are shared by the listeners and the request callbacks.
 * isLoadMore decides which refresh animation ends and whether a failure steps page back.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityAdverlistBinding
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import app.status.StatusHost
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.PageZiXunAdapter
import com.zenreren.ui.bean.Information
import com.zenreren.ui.bean.InformationBean
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import toast.ToastUtils
import http.ApiObserver
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import drawable.DrawableUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AdvertMoreListActivity : BaseActivity(),StatusHost, StatusLayout.OnRetryListener {
    // 反射加载视图绑定并设置为内容视图
    val binding: ActivityAdverlistBinding by lazy {
        // The first read of binding calls the generated static inflate(LayoutInflater) by
        // reflection and sets its root as the content view. Whichever method touches binding first
        // also installs the layout.
        val inflated = ActivityAdverlistBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ActivityAdverlistBinding
        setContentView(inflated.root)
        inflated
    }
    var adapter: PageZiXunAdapter? = null
    var isLoadMore = false
    override fun getLayoutId(): Int {
        return R.layout.activity_adverlist_layout
    }

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightText.visibility = View.GONE
        binding.layoutTopTab.rightIcon.setImageDrawable(
            DrawableUtils.getDrawable(this, R.drawable.icon_zhankai))
        binding.layoutTopTab.rightIcon.visibility = View.VISIBLE
        binding.layoutTopTab.titleText.visibility = View.GONE
        binding.layoutTopTab.leftTitle.visibility = View.VISIBLE
        binding.layoutTopTab.leftTitle.text = "煤源资讯"
        binding.layoutTopTab.backButton.setOnClickListener {

            finish()
        }
        // Refresh clears dataList before requesting, because a successful reply appends rather
        // than replaces.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(p0: RefreshLayout) {
                dataList.clear()
                page = 1
                isLoadMore = false
                loadInformation()
            }

            override fun onLoadMore(p0: RefreshLayout) {
                isLoadMore = true
                // page is advanced before the request is sent. onError undoes this when a
                // load-more fails, so the next attempt asks for the same page again.
                page++
                loadInformation()
            }

        })
    }

    override fun initData() {
        loadInformation()
    }

    override fun initListeners() {
    }

    override fun createRootView() = binding.layoutTopTab.titleBar

    override fun getStatusLayout() = binding.statusLayout

    /**
     * Retry re-requests the current page and leaves dataList as it is.
     */
    override fun onRetry(layout: StatusLayout) {
        loadInformation()

    }


    /**
     * On the first call this sets the layout manager, the adapter and the click listener once.
     * Later calls only hand the grown dataList to the adapter again.
     */
    private fun refreshAdapter() {
        if (adapter == null) {
            binding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            adapter = PageZiXunAdapter(R.layout.item_list_zixun_layout)
            binding.list.adapter = adapter
            adapter!!.setList(dataList)
            // The tapped item's id is passed under the "position" key, and the screen opened is
            // AdvertDataActivity.
            adapter!!.setOnItemClickListener { adapter, view, position ->
                startActivity(
                    Intent(this, AdvertDataActivity::class.java)

                        .putExtra("title", "资讯详情")
                        .putExtra("position", dataList[position].id)

                )
            }

        } else {

            adapter!!.setList(dataList)
        }
    }

    /**
     * Pages are 1-based, so page 1 is the first request and also what a refresh resets to.
     */
    private var page = 1
    var dataList = mutableListOf<Information>()
    private fun loadInformation() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        val map = mutableMapOf<String, Any>()
        map["page"] = page
        map["limit"] = 10
        map["order"] = "desc"
        map["sort"] = "id"
        // The request runs on the schedulers that RxSchedulers supplies, and its result comes back
        // through ApiObserver's onSuccess or onError.
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java).getConsultPage(token, map).compose(RxSchedulers.RxSchedulersHolder.applySchedulers()).subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(t: Any?) {

                LogUtils2.debug("返回结果" + Gson().toJson(t))
                // The reply object is turned back into a JSON string. If that string is null,
                // nothing happens: no status change and no animation end.
                val okHttpResponse = JsonUtils.toJson2(t, true)
                Log.e("jieguo", "响应体: " + okHttpResponse)

                if (okHttpResponse != null) {
                    Log.d("jieguo", "网络请求成功 onResponse: " + okHttpResponse)
                    try {
                        val jsonObject = JSONObject(okHttpResponse)
                        // The same text is parsed twice: JSONObject reads code and msg, and Gson
                        // maps the typed list and totalPage.
                        val responseBean = Gson().fromJson(okHttpResponse, InformationBean::class.java)

                        if (jsonObject.getInt("code") == 0) {
                            PictureThreadUtils.runOnUiThread {
                                // Example: after a refresh, page 1 adds up to 10 items; a
                                // load-more for page 2 brings the list to up to 20.
                                dataList.addAll(responseBean.data.list)
                                if (dataList.isNotEmpty()) {
                                    showContent()
                                    refreshAdapter()

                                } else {

                                    showEmpty()
                                }
                                // 停止下拉刷新动画
                                if (!isLoadMore) {
                                    binding.refreshLayout.finishRefresh(1000)
                                } else {
                                    // Example: with totalPage 3, a load-more that reaches page 3
                                    // marks the footer as having no more data, so no further
                                    // load-more is offered.
                                    if (page >= responseBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)

                                    }
                                }


                            }
                        } else {

                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObject.getString("msg"))

                                showError(this@AdvertMoreListActivity)

                            }
                        }

                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: " + e.message)
                        // A reply that cannot be parsed or mapped shows the error state. The
                        // refresh animation is not ended on this path.
                        showError(this@AdvertMoreListActivity)
                    }

                }
            }

            override fun onError(e: Throwable, code: Int, msg: String) {
                // Transport errors toast and end the refresh or load-more animation. The status
                // layout keeps its current state, and a failed load-more steps page back.
                ToastUtils.show(msg)
                PictureThreadUtils.runOnUiThread {
                    if (isLoadMore) {
                        page--
                        binding.refreshLayout.finishLoadMore(false)
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }


            }
        })

    }


}
