/*
 * Shows a paged list of port blending records and opens related screens from it. Pull-to-refresh,
 * onResume and the status layout's retry all reset to page 1 and clear the shared list, while
 * load-more advances page; each path then calls loadPage. loadPage's callback appends the returned
 * rows to list, gives the whole list to the adapter and closes the matching refresh or load-more
 * animation. The loadingMore flag is set before every request and tells the callbacks which
 * animation to close and whether a failed page number must be stepped back.
 */
package com.zenreren.ui.activity.port

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.PortPageBinding as ActivityPortPageLayoutBinding
import com.zenreren.ui.adapter.PortPageAdapter
import com.zenreren.ui.bean.PortMatchBean
import com.zenreren.ui.bean.PortMatchListData
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import http.ApiObserver
import http.RxSchedulers
import app.status.Loadable
import app.status.StatusHost
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class PortPageActivity : BaseActivity(), StatusHost, Loadable,
    StatusLayout.OnRetryListener {

    /**
     * The first read of binding inflates the layout through PortPageBindingInflater, which also
     * calls setContentView, so that first access decides when the content view is set.
     */
    private val binding: ActivityPortPageLayoutBinding by lazy(PortPageBindingInflater(this))

    /**
     * 1-based number of the page last requested; onLoadMore raises it before the request and
     * onError lowers it again.
     */
    private var page = 1

    /**
     * Rows from every page loaded since the last reset, handed whole to the adapter, so it must be
     * cleared before reloading page 1 or rows would appear twice.
     */
    private var list = mutableListOf<PortMatchListData>()

    private val adapter = PortPageAdapter(R.layout.item_b_jilu_layout)

    /**
     * True for a load-more request, false for refresh, resume and retry; the callbacks read it to
     * pick finishLoadMore or finishRefresh.
     */
    private var loadingMore = false

    override fun initListeners() {
        // The extras set here are read back by ProtCoalActivity under the same keys, where
        // "blendRecordId" drives its detail request.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startActivity(Intent(this, ProtCoalActivity::class.java)
                .putExtra("blendRecordId",item.id)
                .putExtra("totalCount",item.totalCount)
                .putExtra("arrtiveStation",item.portName)
            )
        }
        binding.coalMatch.setOnClickListener {
            startActivity(Intent(this,
                ProtCoalStorageMatchActivity::class.java))
        }
        binding.builtCoal.setOnClickListener {
            startActivity(Intent(this,
                ProtBuiltCoalActivity::class.java))
        }
    }

    override fun initViews() {
        // Each callback sets page, list and loadingMore before calling loadPage, because the
        // response handlers read loadingMore and the list rather than anything returned.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadingMore = false
                page = 1
                list.clear()
                loadPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadingMore = true
                page++
                loadPage(page)
            }
        })

    }

    override fun initData() {
        binding.list.adapter = adapter
    }

    override fun getLayoutId(): Int = R.layout.activity_port_page_layout

    /**
     * Requests one page of up to 20 rows ordered by id descending, sending the token stored under
     * "user_storage".
     */
    fun loadPage(page: Int){

        val prefs: SharedPreferences? = this.getSharedPreferences("user_storage",
            MODE_PRIVATE) // 0 指的是默认的工作模式
        // When no token is stored, an empty string is sent.
        val token = prefs?.getString("token", "").toString()

        val params = mutableMapOf<String, Any>(
            "page" to page.toString(),
            "limit" to "20",
            "order" to "desc",
            "sort" to  "id"
        )
        RetrofitClient.instance.create(CocalApiService::class.java)
            .getPortMatchList(token,params)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable?, code: Int, message: String) {
                    ToastUtils.showToast(message)
                    if (loadingMore) {
                        // loadPage's page parameter shadows the field, so the field is reached
                        // through the outer this; a failed load of page 3 drops it back to 2, and
                        // the next load-more asks for page 3 again.
                        this@PortPageActivity.page--
                        binding.refreshLayout.finishLoadMore(false)
                    } else {
                        binding.refreshLayout.finishRefresh(false)
                    }
                }

                override fun onSuccess(result: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(result))
                    // The result is serialised to a JSON string and read twice: JSONObject for
                    // "code" and "msg", Gson into PortMatchBean for the rows and totalPage.
                    val dataString = JsonUtils.toJson2(result, true)// 得到 JSON 字符串

                    Log.e("jieguo", "响应体: $dataString")
                    if (dataString != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $dataString")
                        try {
                            val jsonObject = JSONObject(dataString)
                            val msg = Gson().fromJson(dataString, PortMatchBean::class.java)

                            // getInt throws when "code" is absent, which lands in the catch block
                            // and shows the error state.
                            val code = jsonObject.getInt("code")

                            when (code) {
                                0 -> {
                                    PictureThreadUtils.runOnUiThread {
                                        // New rows are appended to those of earlier pages, so
                                        // setList always receives every row loaded since the last
                                        // reset.
                                        list.addAll(msg.data.list)
                                        adapter.setList(list)
                                        if (list.isEmpty()){
                                            showNoData()
                                        }else{
                                            hideLoading()
                                        }
                                        if (!loadingMore){
                                            // finishRefresh(1000) and finishLoadMore(1000) close
                                            // the header or footer after a 1000 ms delay.
                                            binding.refreshLayout.finishRefresh(1000)
                                        }else{
                                            binding.refreshLayout.finishLoadMore(1000)
                                        }
                                        // Here page is loadPage's parameter, so with totalPage 3
                                        // the footer switches to no-more-data once page 3 has
                                        // loaded.
                                        if (page >= msg.data.totalPage){
                                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                        }

                                    }
                                }

                                else -> {
                                    PictureThreadUtils.runOnUiThread {
                                        ToastUtils.showToast(jsonObject.getString("msg"))
                                        if (loadingMore) {
                                            binding.refreshLayout.finishLoadMore(false)
                                        } else {
                                            binding.refreshLayout.finishRefresh(false)
                                        }
                                        // This activity implements StatusLayout.OnRetryListener,
                                        // and its onRetry restarts loading from page 1.
                                        showError(this@PortPageActivity)
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            showError(this@PortPageActivity)
                        }
                    }
                }
            })
    }

    override fun getStatusLayout(): StatusLayout?
        = binding.statusLayout

    override fun createRootView(): View? = binding.toolbar

    /**
     * Calls the binding's static inflate(LayoutInflater) by reflection and sets the result's root
     * as the content view; it serves as the initializer of the lazy binding.
     */
    private class PortPageBindingInflater(val activity: AppCompatActivity) :
        Function0<ActivityPortPageLayoutBinding> {

        override fun invoke(): ActivityPortPageLayoutBinding {
            return (ActivityPortPageLayoutBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.getLayoutInflater()) as ActivityPortPageLayoutBinding)
                .also { activity.setContentView(it.root) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is cleared and paging restarts from page 1 so reloading on resume does not add
        // the same rows a second time.
        loadingMore = false
        page = 1
        // Clears a no-more-data footer left from an earlier last page, so load-more works again
        // after this reset.
        binding.refreshLayout.setNoMoreData(false)
        list.clear()
        loadPage(page)
    }
    override fun onRetry(layout: StatusLayout) {
        // Unlike refresh and resume, retry also shows the loading animation before reloading.
        showLoading(R.raw.loading)
        loadingMore = false
        page = 1
        list.clear()
        loadPage(page)
    }
}
