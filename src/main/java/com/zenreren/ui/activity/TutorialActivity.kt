/*
 * Shows a list of tutorial courses fetched from the server and opens VideoPlayActivity for the
 * tapped course. loadCourses reads a saved token and requests the list. On a success code it
 * copies the items into courseList, which setupAdapter hands to the list adapter. Pull-to-refresh
 * and the status layout's retry both call loadCourses again. Loading, empty and error states are
 * switched through showLoading, showNoData, hideLoading and showError. The adapter and the click
 * handler both read courseList, so adapter positions index straight into it.
 */
package com.zenreren.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import app.binding.TutorialBinding
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import app.status.StatusHost
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.TutorialAdapter
import com.zenreren.ui.bean.CourseBean
import com.zenreren.ui.bean.CourseData
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import toast.ToastUtils
import http.ApiObserver
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TutorialActivity : BaseActivity(),  StatusHost,
    StatusLayout.OnRetryListener {
    /**
     * The first read inflates the layout and installs it as the content view, so whichever
     * override touches binding first puts the screen in place.
     */
    private val binding: TutorialBinding by lazy {
        TutorialBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private var adapter: TutorialAdapter? = null
    private val courseList: MutableList<CourseData> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.activity_tutorial_layout

    override fun createRootView(): View? {
        return binding.layoutTopTab.titleBar
    }



    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightText.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "使用教程"
        binding.layoutTopTab.backButton.setOnClickListener {
            finish()
        }

        // Only pull-to-refresh is used; with load-more off, onLoadMore below is never triggered.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                showLoading()
                loadCourses()
                // Ends the refresh animation after a 1000 ms delay without waiting for the
                // request, so the spinner can stop before the list changes.
                binding.refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    override fun initData() {
        showLoading()
        loadCourses()
        // loadCourses returns before the response arrives, so this call attaches an adapter over
        // the still-empty courseList; the success callback fills it in later.
        setupAdapter()
    }

    override fun initListeners() {

    }

    fun loadCourses() {
        val prfs: SharedPreferences? = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = prfs?.getString("token","").toString()
        val hashMap = mutableMapOf<String,String>("type" to "2"
        )
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .getWxCourseList(token, hashMap)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    showError(this@TutorialActivity)
                }

                override fun onSuccess(`object`: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(`object`))
                    // The response object is re-serialised to a JSON string so it can be read both
                    // as a raw JSONObject, for code and msg, and through Gson as a CourseBean.
                    val jsonString = JsonUtils.toJson2(`object`, true)

                    // 打印 JSON 字符串以确认其内容
                    Log.e("jieguo", "响应体: $jsonString")
                    Log.d("jieguo", "网络请求成功 onResponse: $jsonString")
                    try {
                        val json = JSONObject(jsonString)
                        val courseBean = Gson().fromJson(jsonString, CourseBean::class.java)
                        if(json.getInt("code") == 0){
                            // UI work is posted through PictureThreadUtils.runOnUiThread, so it
                            // runs on the main thread whichever thread delivers onSuccess.
                            PictureThreadUtils.runOnUiThread {
                                // An empty list shows the no-data state and leaves the earlier
                                // contents of courseList untouched.
                                if(courseBean.data.isEmpty()){
                                   showNoData()
                                }else{
                                    // Clearing before adding replaces the old items instead of
                                    // appending, so a refresh does not duplicate entries.
                                    courseList.clear()
                                    courseList.addAll(courseBean.data)
                                    setupAdapter()
                                    hideLoading()
                                }
                            }
                        }else{
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(json.getString("msg"))
                                showError(this@TutorialActivity)
                            }
                        }
                    } catch (e: Exception) {

                        // Any parse failure, including a missing code field, ends in the error
                        // state.
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        showError(this@TutorialActivity)
                    }
                }

            })
    }

    private fun setupAdapter() {
        // The first call builds the adapter and attaches it to listView; later calls only hand it
        // courseList again.
        adapter?.run {
            setList(courseList)
        } ?: run {
            adapter = TutorialAdapter(R.layout.item_tutorial_layout).apply {
                binding.listView.adapter = this
                setList(courseList)
            }
        }
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each extra is read from courseList at the tapped position, which matches the
                // adapter's rows because both hold the same items.
                startActivity(
                    Intent(
                        this@TutorialActivity,
                        VideoPlayActivity::class.java
                    ).putExtra("title", courseList[position].title)
                        .putExtra("context", courseList[position].context)
                        .putExtra("videoPath", courseList[position].videoPath)
                        .putExtra("imgPath", courseList[position].imgPath)
                        .putExtra("videoThumbnail", courseList[position].videoThumbnail)
                )
            }

        })
    }

    override fun onRetry(layout: StatusLayout) {
        showLoading(R.raw.loading)
        loadCourses()
    }

    override fun getStatusLayout(): StatusLayout = binding.statusLayout
}
