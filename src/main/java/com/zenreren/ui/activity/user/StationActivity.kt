/*
 * Shows a list of stations fetched from the server and opens the add or edit screen from the
 * top-right button. fetchStations reads the saved token and requests the list. On code 0 it passes
 * the parsed JSON to onStationsLoaded on the UI thread. That method refills the shared stations
 * list, sets the button label and pushes the list into the adapter; failures show the status
 * layout's error state. initData, pull-to-refresh, the retry action and a "108" result from a
 * child screen all call fetchStations again.
 */
package com.zenreren.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.StationBinding
import app.status.StatusHost
import app.picture.JsonUtils
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.StationAdapter
import com.zenreren.ui.bean.StationBean
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import toast.ToastUtils
import http.ApiObserver
import http.RxSchedulers
import ext.clickNoRepeat as clickWithTrigger
import org.json.JSONArray
import org.json.JSONObject
import app.net.CocalApiService
import app.net.RetrofitClient
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class StationActivity : BaseActivity(), StatusHost, StatusLayout.OnRetryListener {
    /**
     * Inflating on first access also sets the content view, so the first use of binding is what
     * attaches this layout.
     */
    private val binding by lazy { StationBinding.inflate(layoutInflater).apply { setContentView(root) } }
    private var adapter: StationAdapter? = null
    /**
     * Shared by the fetch callbacks and the adapter: onStationsLoaded clears and refills it, and
     * updateAdapter hands this same list to the adapter.
     */
    val stations: MutableList<StationBean> = mutableListOf<StationBean>()
    override fun getLayoutId(): Int = R.layout.activity_station_layout
    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightText.text="添加"
        // onStationsLoaded sets the label. "添加" (empty list) opens StationAddActivity and "编辑"
        // opens StationEditActivity. Both go through resultLauncher, so a save can trigger a
        // reload.
        binding.layoutTopTab.rightButton.clickWithTrigger {
            if(binding.layoutTopTab.rightText.text=="添加"){
                val intent = Intent(this@StationActivity, StationAddActivity::class.java)
                resultLauncher.launch(intent)
            }
            if(binding.layoutTopTab.rightText.text=="编辑"){
                val intent = Intent(this@StationActivity, StationEditActivity::class.java)
                resultLauncher.launch(intent)
            }

        }

        binding.layoutTopTab.titleText.visibility = View.VISIBLE
        binding.layoutTopTab.leftTitle.visibility = View.GONE
        binding.layoutTopTab.titleText.text = "场地维护"
        binding.layoutTopTab.backButton.setOnClickListener(this::onBackClick)
        // Only pull-down refresh is used; load more is off, so onLoadMore just closes its
        // indicator after 1000 ms if it is ever triggered.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                showLoading()
                fetchStations()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.refreshLayout.finishLoadMore(1000)
            }
        })
    }


    /**
     * The vertical layout manager and adapter are created on the first call only; later calls
     * reuse the adapter and just give it the current list.
     */
    private fun updateAdapter() {
        if (adapter == null) {
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.listView.layoutManager = layoutManager
            adapter = StationAdapter(R.layout.item_station_layout)
            binding.listView.adapter = adapter
            adapter?.setList(stations)
        } else {
            adapter?.setList(stations) // 刷新适配器数据
        }
    }
    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the activity is started. Results other than RESULT_OK are ignored, and an OK without
     * "108" only dismisses loading.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val resultValue = data?.getStringExtra("result_key")
            // "108" is returned after a station was saved, so the list is reloaded
            if (resultValue == "108") {
                dismissLoading()
                // Emptied before reloading; onStationsLoaded clears it again when data arrives, so
                // the list is rebuilt from the response alone.
                stations.clear()
                fetchStations()
            } else {
                dismissLoading()
            }
        }
    }
    private fun onBackClick(view: View) {
        finish()
    }

    override fun getStatusLayout(): StatusLayout
        = binding.statusLayout


    override fun createRootView(): View {
        return binding.layoutTopTab.titleBar
    }

    override fun initData() {
        fetchStations()
    }
    override fun initListeners() = Unit

    /**
     * A retry from the error state shows the raw loading animation, then fetches again.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading(R.raw.loading)
        fetchStations()
    }

    private fun fetchStations() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        // The token is read under "token" from the "user_storage" preferences, with an empty
        // string as the default, and sent with the request.
        var token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.instance.create(CocalApiService::class.java).getStationListByCompanyId(token)
            .compose(RxSchedulers.compose())
            .subscribe(object : ApiObserver<Any?>(mContext) {


                // The result is serialized to a JSON string and parsed. Code 0 goes to
                // onStationsLoaded and any other code goes to onStationsFailed. If the string is
                // null nothing further happens.
                override fun onSuccess(t:Any?) {
                    val response = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $response")
                    if (response != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $response")
                        try {
                            // 将字符串转换为 JSONObject
                            val jsonObject = JSONObject(response)
                            // 获取 "code" 字段的值
                            val code = jsonObject.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread(Runnable {
                                    onStationsLoaded(jsonObject, this@StationActivity)
                                })

                            } else {
                                PictureThreadUtils.runOnUiThread(Runnable {
                                    onStationsFailed(jsonObject, this@StationActivity)
                                })

                            }
                        } catch (e: Exception) {
                            // Reached on malformed JSON or a missing "code"; the error state is
                            // shown and the refresh indicator is stopped.
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            showError(this@StationActivity)
                            binding.refreshLayout.finishRefresh()
                        }
                    }
                }


                // Transport failures toast the observer's message, show the error state and stop
                // the refresh indicator.
                override fun onError(e: Throwable?, errorCode:Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    showError(this@StationActivity)
                    binding.refreshLayout.finishRefresh()
                }
            })
    }
    private fun onStationsLoaded(jsonObject: JSONObject, activity: StationActivity) {
        // A missing "data" array is treated as empty. Fields missing from an item come through as
        // optString's empty string or optDouble's NaN.
        val jsonArray = jsonObject.optJSONArray("data") ?: JSONArray()
        activity.stations.clear()
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.optJSONObject(i)
            activity.stations.add(StationBean(item.optString("name"), item.optDouble("price"), item.optDouble("bhsPrice")))
        }
        // The label follows the list size: two stations returned gives "编辑", zero gives "添加".
        if (activity.stations.isNotEmpty()) {
            binding.layoutTopTab.rightText.text="编辑"
        } else {
            binding.layoutTopTab.rightText.text="添加"
        }
        updateAdapter()
        hideLoading()
        // The refresh indicator closes after a 1000 ms delay.
        binding.refreshLayout.finishRefresh(1000)

    }

    private fun onStationsFailed(jsonObject: JSONObject, activity: StationActivity) {
        // Shows the server's "msg" text, then the error state.
        ToastUtils.show(jsonObject.getString("msg"))
        showError(activity)
        binding.refreshLayout.finishRefresh()
    }


}
