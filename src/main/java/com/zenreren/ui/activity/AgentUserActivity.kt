/*
 * Lists the users of the organisation whose id arrives in the "id" extra. loadUsers fetches the
 * whole list in one request, with searchType taken from the stored orgType. A successful reply
 * appends userList to dataList on the UI thread, switches the status layout to empty or content,
 * and rebuilds or refreshes the adapter. Tapping a user opens AgentUserCocalActivity with that
 * user's companyId and the full list. Load-more is turned off, so only pull-down refresh and retry
 * fetch again.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.binding.AgentUserBinding
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import app.status.StatusHost
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.AgentUserAdapter
import com.zenreren.ui.bean.AgentUserBean
import com.zenreren.ui.bean.User
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import toast.ToastUtils
import http.ApiObserver
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AgentUserActivity : BaseActivity(), StatusHost, StatusLayout.OnRetryListener {
    var isLoadMore = false
    // 反射加载视图绑定并设置为内容视图
    val binding: AgentUserBinding by lazy {
        val inflated = AgentUserBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as AgentUserBinding
        setContentView(inflated.root)
        inflated
    }
    var adapter: AgentUserAdapter? = null
    private var page = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_agent_user_layout
    }

    var targetId = ""
    override fun initData() {
        // If the extra is absent, toString on the null result gives the text "null", and that text
        // is sent as the id.
        targetId = intent.getStringExtra("id").toString()

        loadUsers(targetId)

    }

    override fun initListeners() {
    }

    override fun initViews() {
        binding.topTabLayout.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.topTabLayout.backButton.visibility = View.VISIBLE
        binding.topTabLayout.rightButton.visibility = View.INVISIBLE
        binding.topTabLayout.titleText.text = "代理用户"
        binding.topTabLayout.backButton.setOnClickListener {

            finish()
        }
        // With load-more disabled, onLoadMore is not reached from the list footer.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(p0: RefreshLayout) {
                isLoadMore = false
                page = 1
                // dataList is cleared before reloading, because a successful reply appends to it.
                dataList.clear()
                loadUsers(targetId)
                // The refresh animation ends right away, before the request finishes.
                p0.finishRefresh()

            }

            override fun onLoadMore(p0: RefreshLayout) {
                isLoadMore = true
                page++

            }

        })


    }

    override fun createRootView() = binding.topTabLayout.titleBar

/**
 * On the first call the adapter is created and attached to the list. Every call then sets dataList
 * on it again and sets the item click listener again.
 */
private fun refreshAdapter() {
    if (adapter == null) {

        adapter = AgentUserAdapter(R.layout.item_agent_user_layout)
        binding.list.adapter = adapter

        adapter?.setList(dataList)
    } else {

        adapter?.setList(dataList)
    }
    // Passing the list with putParcelableArrayListExtra requires User to be Parcelable. The list
    // is copied into a new ArrayList for the extra.
    adapter!!.setOnItemClickListener { adapter, view, i ->


        startActivity(Intent(this, AgentUserCocalActivity::class.java)
            .putExtra("companyId", dataList[i].companyId)
            .putParcelableArrayListExtra("userList",ArrayList(dataList))
            )
    }

}
    override fun getStatusLayout() = binding.statusLayout

    var dataList = mutableListOf<User>()
    private fun loadUsers(targetId: String) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        val orgType=sharedPreferences?.getString("orgType", "").toString()
        val map = mutableMapOf<String, String>()
        // An orgType of "1" sends searchType "0". Any other value, including the empty default,
        // sends "1".
        if (orgType=="1"){
            map["searchType"] = "0"
        }else{
            map["searchType"] = "1"
        }

        RetrofitClient.lazyHolder.createService(CocalApiService::class.java).getUsersByOrgId(token, targetId, map)
            .compose(RxSchedulers.RxSchedulersHolder.applySchedulers()).subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(t: Any?) {


                LogUtils2.debug("返回结果" + Gson().toJson(t))
                val okHttpResponse = JsonUtils.toJson2(t, true)
                Log.e("jieguo", "响应体: " + okHttpResponse)

                if (okHttpResponse != null) {
                    Log.d("jieguo", "网络请求成功 onResponse: " + okHttpResponse)
                    try {
                        val jsonObject = JSONObject(okHttpResponse)
                        val responseBean = Gson().fromJson(okHttpResponse, AgentUserBean::class.java)

                        // optInt returns 0 when "code" is missing, so a reply without a code is
                        // handled as a success.
                        if (jsonObject.optInt("code") == 0) {
                            PictureThreadUtils.runOnUiThread {
                                // Results are appended; a pull-down refresh clears dataList first.
                                dataList.addAll(responseBean.userList)
                                // The empty or content state is chosen from the accumulated list,
                                // not from this reply alone.
                                if (dataList.isEmpty()) {

                                    showEmpty()
                                } else {
                                    showContent()
                                }
                                refreshAdapter()


                            }
                        } else {

                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObject.getString("msg"))

                                showError(this@AgentUserActivity)

                            }
                        }

                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: " + e.message)
                        showError(this@AgentUserActivity)
                    }

                }
            }

            override fun onError(e: Throwable, code: Int, msg: String) {
                ToastUtils.show(msg)
                // Transport errors show a toast and the error state. No refresh animation is
                // pending here, because onRefresh has already ended it.
                showError(this@AgentUserActivity)

            }

        })
    }

    /**
     * Retry requests again with the same targetId and does not clear dataList first.
     */
    override fun onRetry(layout: StatusLayout) {
        loadUsers(targetId)
    }


}
