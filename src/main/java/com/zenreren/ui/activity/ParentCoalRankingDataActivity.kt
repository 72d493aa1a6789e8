/*
 * Shows a paged, filterable list of coal-source rankings in one of five categories and lets the
 * user open, edit, delete or add entries. The current category is the text of the title bar's
 * right label. Every load path writes the shared paging and filter fields, then picks one of five
 * loaders from that label: first load, pull-to-refresh, load-more, search, category switch, retry,
 * delete, or a returned edit or add. Each loader reads the stored token and sends the page, a
 * limit of 10 and the filters. It then appends the returned rows to rankings and calls
 * setupAdapter. The loadMore flag, set before a request, decides whether the refresh header or the
 * load-more footer is finished when the response arrives.
 */
package com.zenreren.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.CocalApiService
import app.net.RetrofitClient
import app.status.StatusHost
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ParentCoalDateRankingBinding as ActivityParentCoalDateRankingBinding
import com.zenreren.ui.adapter.CoalDateRankingAdapter
import com.zenreren.ui.bean.Ranking
import com.zenreren.ui.bean.RankingJSONBean
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ConfirmListener
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import dialog.BaseDialog
import ext.clickNoRepeat as onClick
import dialogs.DialogUtils
import app.picture.JsonUtils
import log.LogUtils2
import http.ApiObserver
import http.FilePathUtils as RequestBodyUtils
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils.show as toast

/**
 * Acts as its own status host and retry listener, so the status layout's retry action lands in
 * onRetry.
 */
class ParentCoalRankingDataActivity : BaseActivity(), StatusHost, StatusLayout.OnRetryListener {
    // Inflates the layout through the generated inflate(LayoutInflater) and makes it the content view
    private val binding: ActivityParentCoalDateRankingBinding by lazy {
        // Calls the binding class's static inflate(LayoutInflater) by reflection; invoke with a
        // null receiver works only because inflate is static.
        val inflated = ActivityParentCoalDateRankingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityParentCoalDateRankingBinding
        // Because setContentView runs here, the first access to binding, from whichever lifecycle
        // method touches it first, is what attaches the layout to the window.
        setContentView(inflated.root)
        inflated
    }
    /**
     * Coal-type labels offered by the picker behind addresId; filled once in initData.
     */
    private val coalTypes = ArrayList<String>()
    /**
     * Category labels for the title-bar picker; the picked index is looked up in this list, and
     * its order (公司煤源 first) is the order the picker shows.
     */
    private val rankTypes = ArrayList<String>()
    /**
     * Rows of every page loaded so far for the current category and filters; each reset path
     * clears it before requesting page 1, and each successful response appends to it.
     */
    private var rankings: MutableList<Ranking> = ArrayList()
    private var adapter: CoalDateRankingAdapter? = null
    /**
     * True while the pending request is a load-more, so the response finishes the footer instead
     * of the header; set false by the paths that start over at page 1.
     */
    private var loadMore = false
    /**
     * One-based page number sent to the server; load-more increments it before requesting.
     */
    var page = 1
    /**
     * Name filter: "%%" when the search field is empty, otherwise the typed text wrapped in
     * percent signs.
     */
    var cocalName = "%%"
    /**
     * Coal-type filter, built the same way from the text of addresId.
     */
    var cocalType = "%%"
    /**
     * These four bounds for heat and liufen hold the raw text of their edit fields and are sent as
     * empty strings until a search fills them.
     */
    var startHots = ""
    var endHots = ""
    var startLiufen = ""
    var endLiufen = ""
    /**
     * Sort key sent only by loadCompanyRanking, which pairs it with a fixed descending order.
     */
    var sortField = "update_time"

    /**
     * Sets up the title bar, starting on the "单卡价" label that matches initData's first load, and
     * wires pull-to-refresh and load-more.
     */
    override fun initViews() {
        binding.topTabLayout.rootView.setBackgroundColor(
            resources.getColor(
                R.color.touming_back,
                theme
            )
        )
        binding.topTabLayout.backButton.visibility = View.VISIBLE
        binding.topTabLayout.rightText.visibility = View.VISIBLE
        // This label doubles as the current category: dispatches compare its text against the five
        // category strings, and when it holds none of them no request is sent.
        binding.topTabLayout.rightText.text = "单卡价"
        val drawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_zhankai)
        binding.topTabLayout.rightIcon.setImageDrawable(drawable)
        binding.topTabLayout.rightIcon.visibility = View.VISIBLE
        binding.topTabLayout.titleText.text = "煤源库"
        binding.topTabLayout.backButton.setOnClickListener { v: View -> onBackClick(v) }
        // The right button opens the category picker, whose choice rewrites the label above.
        binding.topTabLayout.rightButton.setOnClickListener { v: View -> onRankTypeClick(v) }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // A refresh restarts from page 1 with an empty list and keeps the current filters,
                // so the new first page replaces the old rows rather than extending them.
                loadMore = false
                page = 1
                rankings.clear()
                // The label is read at the moment of the gesture, so a category picked earlier is
                // what this refresh loads.
                val title = binding.topTabLayout.rightText.text
                if (title == "平仓价") {
                    loadFlatRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "到港价") {
                    loadArrivalRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "车板价") {
                    loadBoardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "单卡价") {
                    loadSingleCardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "公司煤源") {
                    loadCompanyRanking(page, sortField, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                }
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // The page is advanced before the request; e.g. after pages 1 and 2 are loaded, a
                // load-more asks for page 3 and its rows are appended after the 20 already held.
                loadMore = true
                page++
                val title = binding.topTabLayout.rightText.text
                if (title == "平仓价") {
                    loadFlatRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "到港价") {
                    loadArrivalRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "车板价") {
                    loadBoardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "单卡价") {
                    loadSingleCardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "公司煤源") {
                    loadCompanyRanking(page, sortField, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                }
            }
        })
    }

    /**
     * Binds rankings to the list and sets up click handling; each loader calls it after appending
     * a page. The first call creates the adapter and layout manager and sets no ranking type, so
     * the adapter keeps its starting type. Later calls pass the list again and set the type from
     * the label: 公司煤源 0, 单卡价 1, 车板价 2, 到港价 3, 平仓价 4.
     */
    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (adapter == null) {
            binding.list.setLayoutManager(layoutManager)
            adapter = CoalDateRankingAdapter(R.layout.item_coal_date_ranking)
            binding.list.setAdapter(adapter)
            adapter!!.setList(rankings)
        } else {
            val title = binding.topTabLayout.rightText.text
            if (title == "平仓价") {
                adapter!!.setList(rankings)
                adapter!!.setRankingType(4)
            } else if (title == "到港价") {
                adapter!!.setList(rankings)
                adapter!!.setRankingType(3)
            } else if (title == "车板价") {
                adapter!!.setList(rankings)
                adapter!!.setRankingType(2)
            } else if (title == "单卡价") {
                adapter!!.setList(rankings)
                adapter!!.setRankingType(1)
            } else if (title == "公司煤源") {
                adapter!!.setList(rankings)
                adapter!!.setRankingType(0)
            }
        }
        // A row tap calls closeMenu on the list first, then opens the detail screen with the row's
        // id and a fixed matchType extra.
        adapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                binding.list.closeMenu()
                //跳转详情
                val intent = Intent(this@ParentCoalRankingDataActivity, CoalStorageDataActivity::class.java).putExtra("id",(adapter.getItem(position) as Ranking).id)
                    .putExtra("matchType", "系统配煤")
                startActivity(intent)
            }
        })
        // Registers the three child views whose taps are delivered to onItemChildClick below.
        adapter!!.addChildClickViewIds(R.id.btn_delete)
        adapter!!.addChildClickViewIds(R.id.btn_edit)
        adapter!!.addChildClickViewIds(R.id.coal_match_id)
        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Delete and edit are refused with a toast in the four price categories; only
                // other labels, which from the picker means 公司煤源, reach the confirm dialog or the
                // editor.
                if (view.id == R.id.btn_delete) {
                    val title = binding.topTabLayout.rightText.text
                    if (title == "平仓价") {
                        toast( "该分类下不允许删除")
                    } else if (title == "到港价") {
                        toast( "该分类下不允许删除")
                    } else if (title == "车板价") {
                        toast( "该分类下不允许删除")
                    } else if (title == "单卡价") {
                        toast( "该分类下不允许删除")
                    } else{
                        showDeleteConfirm( "请谨慎操作，确定要删除吗？", (adapter.getItem(position) as Ranking).id)
                    }
                } else if (view.id == R.id.btn_edit) {
                    val title = binding.topTabLayout.rightText.text
                    if (title == "平仓价") {
                        toast( "该分类下不允许编辑")
                    } else if (title == "到港价") {
                        toast( "该分类下不允许编辑")
                    } else if (title == "车板价") {
                        toast( "该分类下不允许编辑")
                    } else if (title == "单卡价") {
                        toast( "该分类下不允许编辑")
                    } else {
                        // The loading indicator shown here is dismissed in onResultReceived on
                        // every result branch, so it stays up until the editor returns.
                        showLoading()
                        binding.list.closeMenu()
                        // sourceType "1" routes to SystemCoalEditActivity and any other value to
                        // CoalEditActivity; both get the row id and the same type extra, and both
                        // report back through resultLauncher.
                        if ((adapter.getItem(position) as Ranking).sourceType=="1"){
                            val intent =
                                Intent(this@ParentCoalRankingDataActivity, SystemCoalEditActivity::class.java).putExtra("id",(adapter.getItem(position) as Ranking).id)
                                    .putExtra("type", "系统煤源编辑")
                            resultLauncher.launch(intent)
                        }else{
                            //跳转编辑
                            val intent =
                                Intent(this@ParentCoalRankingDataActivity, CoalEditActivity::class.java).putExtra("id",(adapter.getItem(position) as Ranking).id)
                                    .putExtra("type", "系统煤源编辑")
                            resultLauncher.launch(intent)
                        }
                    }
                }else if (view.id == R.id.coal_match_id){
                    // The match button opens BuyCoalActivity with the row id; no result is
                    // awaited, so the list is not reloaded on return.
                    val intent = Intent(this@ParentCoalRankingDataActivity, BuyCoalActivity::class.java).putExtra("id",(adapter.getItem(position) as Ranking).id)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Wraps a delete in the shared confirm dialog; only the handler that goes on to deleteRanking
     * acts on the row id, while the other only dismisses.
     */
    private fun showDeleteConfirm(message: String, id: Int) {
        DialogUtils.showConfirmDialog(this, message, object : ConfirmListener {
            // 处理取消点击 (TipDialog's 取消 calls onConfirm)
            override fun onConfirm(dialog: BaseDialog?) {
                dialog?.dismiss()
            }

            // 处理确定点击 (TipDialog's 确定 calls onCancel)
            override fun onCancel(dialog: BaseDialog?) {
                dialog?.dismiss()
                deleteRanking(id)
            }
        })
    }

    /**
     * Deletes one entry by id and, on success, reloads page 1 of the current category with the
     * current filters.
     */
    private fun deleteRanking(id: Int) {
        // The token comes from the "user_storage" preferences under "token", with an empty string
        // as the default; every request in this class reads it the same way.
        val prefs = getSharedPreferences("user_storage", MODE_PRIVATE)
        val accessToken = prefs?.getString("token", "").toString()
        // The single id is put in an array so the request body is a JSON array, e.g. id 42 goes
        // out as [42].
        val ids = arrayOf(id)
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .deleteCocalTemplate(
                accessToken,
                RequestBodyUtils.createJsonArrayRequestBody(ids)
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    // The response is re-serialized and parsed with JSONObject; optInt gives 0 for
                    // a missing code, so a body without code takes the success branch.
                    val jsonStr = JsonUtils.toJson2(data, true)
                    val json = JSONObject(jsonStr)
                    val code = json.optInt("code")
                    if (code == 0) {
                        // The toast, the menu and the list changes are posted through
                        // runOnUiThread so they run on the main thread whatever thread delivers
                        // onSuccess.
                        PictureThreadUtils.runOnUiThread {
                            //通知刷新数据
                            toast( json.optString("msg"))
                            // The reset mirrors pull-to-refresh: the deleted row disappears
                            // because page 1 is fetched again into the cleared list.
                            binding.list.closeMenu()
                            loadMore = false
                            page = 1
                            rankings.clear()
                            val title = binding.topTabLayout.rightText.text
                            if (title == "平仓价") {
                                loadFlatRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                            } else if (title == "到港价") {
                                loadArrivalRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                            } else if (title == "车板价") {
                                loadBoardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                            } else if (title == "单卡价") {
                                loadSingleCardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                            } else if (title == "公司煤源") {
                                loadCompanyRanking(page, sortField, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                            }

                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            toast(  json.optString("msg"))
                        }
                    }
                }

                // Request failures only show the message; the list and paging state stay as they
                // were.
                override fun onError(e: Throwable?, code: Int, message: String) {
                    toast( message)
                }
            })
    }


    /**
     * Loads one page of the 平仓价 category. All five loaders share this shape: build an ordered
     * query map, call the endpoint, and re-serialize the body with Gson. They read code with
     * JSONObject and the rows with RankingJSONBean, then on code 0 append the rows and rebind.
     */
    fun loadFlatRanking(
        page: Int,
        cocalName: String,
        cocalType: String,
        startHots: String,
        endHots: String,
        startLiufen: String,
        endLiufen: String
    ) {
        val prefs = getSharedPreferences("user_storage", MODE_PRIVATE)
        val accessToken = prefs?.getString("token", "").toString()
        // LinkedHashMap keeps insertion order, so the parameters go out in the order written here.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["page"] = page.toString()
        // Fixed page size of 10; together with totalPage from the response it decides when loading
        // stops.
        map["limit"] = "10"
        map["cocalName"] = cocalName
        map["cocalType"] = cocalType
        map["startHots"] = startHots
        map["endHots"] = endHots
        map["startLiufen"] = startLiufen
        map["endLiufen"] = endLiufen
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .getCocalRankingPingcangList(accessToken, map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    // data arrives untyped, so it is turned back into JSON text and parsed twice:
                    // into JSONObject for code and msg, and by Gson into RankingJSONBean for the
                    // rows and totalPage.
                    val jsonStr = Gson().toJson(data)
                    Log.e("jieguo", "响应体: $jsonStr")
                    if (jsonStr != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonStr")
                        // Any parsing failure lands in the catch below, including a missing code,
                        // because getInt throws where optInt would not.
                        try {
                            val json = JSONObject(jsonStr)
                            val rankingJSONBean = Gson().fromJson(
                                jsonStr,
                                RankingJSONBean::class.java
                            )
                            val code = json.getInt("code")
                            if (code == 0) {
                                // The rows are appended, not replaced, so a load-more extends the
                                // list and a page-1 load depends on the caller having cleared it
                                // first.
                                PictureThreadUtils.runOnUiThread {
                                    //通知刷新数据
                                    rankings.addAll(rankingJSONBean.data.list)
                                    setupAdapter()
                                    // Empty versus content is judged on the whole accumulated
                                    // list, so an empty later page keeps the content view.
                                    if (rankings.isEmpty()){
                                        showEmpty()
                                    }else{
                                        showContent()
                                    }
                                    // Whichever of header or footer started this request is
                                    // finished, with a 1000 ms delay.
                                    if (!loadMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    // Once the loaded page reaches totalPage the footer is marked
                                    // as having no more data. E.g. with totalPage 3, loading page
                                    // 3 stops further load-more until a category switch calls
                                    // resetNoMoreData. With totalPage 0, page 1 already meets the
                                    // check.
                                    if (page >= rankingJSONBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                // A nonzero code shows the server's msg and switches to the error
                                // status, whose retry action leads to onRetry.
                                PictureThreadUtils.runOnUiThread {
                                    toast( json.getString("msg"))
                                    showError(this@ParentCoalRankingDataActivity)
                                }
                            }
                        } catch (e: Exception) {
                            // On a parse failure the header or footer is finished as failed, so
                            // the user can pull again.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@ParentCoalRankingDataActivity)
                            if (!loadMore) {
                                binding.refreshLayout.finishRefresh(false)
                            } else {
                                binding.refreshLayout.finishLoadMore(false)
                            }
                        }
                    }
                }

                // Request failures take the same path as a parse failure: toast, error status, and
                // a failed finish of whichever gesture started the request.
                override fun onError(e: Throwable?, code: Int, message: String) {
                    toast(  message)
                    showError(this@ParentCoalRankingDataActivity)
                    if (!loadMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /**
     * Same flow as loadFlatRanking against the 到港价 endpoint, with the same parameters and response
     * handling.
     */
    fun loadArrivalRanking(
        page: Int,
        cocalName: String,
        cocalType: String,
        startHots: String,
        endHots: String,
        startLiufen: String,
        endLiufen: String
    ) {
        val prefs = getSharedPreferences("user_storage", MODE_PRIVATE)
        val accessToken = prefs?.getString("token", "").toString()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["page"] = page.toString()
        map["limit"] = "10"
        map["cocalName"] = cocalName
        map["cocalType"] = cocalType
        map["startHots"] = startHots
        map["endHots"] = endHots
        map["startLiufen"] = startLiufen
        map["endLiufen"] = endLiufen
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .getCocalRankingPortList(accessToken, map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val jsonStr = Gson().toJson(data)
                    Log.e("jieguo", "响应体: $jsonStr")
                    if (jsonStr != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonStr")
                        try {
                            val json = JSONObject(jsonStr)
                            val rankingJSONBean = Gson().fromJson(
                                jsonStr,
                                RankingJSONBean::class.java
                            )
                            val code = json.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    //通知刷新数据
                                    rankings.addAll(rankingJSONBean.data.list)
                                    setupAdapter()
                                    if (rankings.isEmpty()){
                                        showEmpty()
                                    }else{
                                        showContent()
                                    }
                                    if (!loadMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    if (page >= rankingJSONBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    toast( json.getString("msg"))
                                    showError(this@ParentCoalRankingDataActivity)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@ParentCoalRankingDataActivity)
                            if (!loadMore) {
                                binding.refreshLayout.finishRefresh(false)
                            } else {
                                binding.refreshLayout.finishLoadMore(false)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, message: String) {
                    toast(  message)
                    showError(this@ParentCoalRankingDataActivity)
                    if (!loadMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /**
     * Loads the 公司煤源 category; unlike the price loaders it also sends a fixed order and the sort
     * field, and its rows are the only ones the child-click handler lets the user delete or edit.
     */
    private fun loadCompanyRanking(
        page: Int,
        sortField: String,
        cocalName: String,
        cocalType: String,
        startHots: String,
        endHots: String,
        startLiufen: String,
        endLiufen: String
    ) {
        //获取token
        val prefs = getSharedPreferences("user_storage", MODE_PRIVATE)
        val accessToken = prefs?.getString("token", "").toString()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["page"] = page.toString()
        map["limit"] = "10"
        // The order is fixed at "desc"; only the sort key is passed in, and every caller passes
        // sortField.
        map["order"] = "desc"
        map["sort"] = sortField
        map["cocalName"] = cocalName
        map["cocalType"] = cocalType
        map["startHots"] = startHots
        map["endHots"] = endHots
        map["startLiufen"] = startLiufen
        map["endLiufen"] = endLiufen
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .getCocalTemplatePage(accessToken, map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val jsonStr = Gson().toJson(data)
                    Log.e("jieguo", "响应体: $jsonStr")
                    if (jsonStr != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonStr")
                        try {
                            val json = JSONObject(jsonStr)
                            val rankingJSONBean = Gson().fromJson(
                                jsonStr,
                                RankingJSONBean::class.java
                            )
                            val code = json.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    //通知刷新数据
                                    rankings.addAll(rankingJSONBean.data.list)
                                    setupAdapter()
                                    if (rankings.isEmpty()){
                                        showEmpty()
                                    }else{
                                        showContent()
                                    }
                                    if (!loadMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    if (page >= rankingJSONBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    toast( json.getString("msg"))
                                    showError(this@ParentCoalRankingDataActivity)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@ParentCoalRankingDataActivity)
                            if (!loadMore) {
                                binding.refreshLayout.finishRefresh(false)
                            } else {
                                binding.refreshLayout.finishLoadMore(false)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, message: String) {
                    toast(  message)
                    showError(this@ParentCoalRankingDataActivity)
                    if (!loadMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /**
     * Loads the 单卡价 category, the one initData requests first; request and response handling match
     * loadFlatRanking.
     */
    private fun loadSingleCardRanking(
        page: Int,
        cocalName: String,
        cocalType: String,
        startHots: String,
        endHots: String,
        startLiufen: String,
        endLiufen: String
    ) {
        //获取token
        val prefs = getSharedPreferences("user_storage", MODE_PRIVATE)
        val accessToken = prefs?.getString("token", "").toString()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["page"] = page.toString()
        // Logs the requested page number, which shows the load-more increments.
        Log.e("www", "当前页码：$page")
        map["limit"] = "10"
        map["cocalName"] = cocalName
        map["cocalType"] = cocalType
        map["startHots"] = startHots
        map["endHots"] = endHots
        map["startLiufen"] = startLiufen
        map["endLiufen"] = endLiufen
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .getCocalRankingList(accessToken, map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val jsonStr = Gson().toJson(data)
                    Log.e("jieguo", "响应体: $jsonStr")
                    if (jsonStr != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonStr")
                        try {
                            val json = JSONObject(jsonStr)
                            val rankingJSONBean = Gson().fromJson(
                                jsonStr,
                                RankingJSONBean::class.java
                            )
                            val code = json.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    //通知刷新数据
                                    rankings.addAll(rankingJSONBean.data.list)
                                    setupAdapter()
                                    if (rankings.isEmpty()){
                                        showEmpty()
                                    }else{
                                        showContent()
                                    }
                                    if (!loadMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    if (page >= rankingJSONBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    toast( json.getString("msg"))
                                    showError(this@ParentCoalRankingDataActivity)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@ParentCoalRankingDataActivity)
                            if (!loadMore) {
                                binding.refreshLayout.finishRefresh(false)
                            } else {
                                binding.refreshLayout.finishLoadMore(false)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, message: String) {
                    toast( message)
                    showError(this@ParentCoalRankingDataActivity)
                    if (!loadMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /**
     * Loads the 车板价 category through getSweepList; otherwise identical to loadFlatRanking.
     */
    fun loadBoardRanking(
        page: Int,
        cocalName: String,
        cocalType: String,
        startHots: String,
        endHots: String,
        startLiufen: String,
        endLiufen: String
    ) {
        //获取token
        val prefs = getSharedPreferences("user_storage", MODE_PRIVATE)
        val accessToken = prefs?.getString("token", "").toString()
        val map: MutableMap<String, String> = LinkedHashMap()
        map["page"] = page.toString()
        map["limit"] = "10"
        map["cocalName"] = cocalName
        map["cocalType"] = cocalType
        map["startHots"] = startHots
        map["endHots"] = endHots
        map["startLiufen"] = startLiufen
        map["endLiufen"] = endLiufen
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .getSweepList(accessToken, map)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val jsonStr = Gson().toJson(data)
                    Log.e("jieguo", "响应体: $jsonStr")
                    if (jsonStr != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonStr")
                        try {
                            val json = JSONObject(jsonStr)
                            val rankingJSONBean = Gson().fromJson(
                                jsonStr,
                                RankingJSONBean::class.java
                            )
                            val code = json.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    //通知刷新数据
                                    rankings.addAll(rankingJSONBean.data.list)
                                    setupAdapter()
                                    if (rankings.isEmpty()){
                                        showEmpty()
                                    }else{
                                        showContent()
                                    }
                                    if (!loadMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    if (page >= rankingJSONBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    toast( json.getString("msg"))
                                    showError(this@ParentCoalRankingDataActivity)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@ParentCoalRankingDataActivity)
                            if (!loadMore) {
                                binding.refreshLayout.finishRefresh(false)
                            } else {
                                binding.refreshLayout.finishLoadMore(false)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, message: String) {
                    toast( message)
                    showError(this@ParentCoalRankingDataActivity)
                    if (!loadMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }


    /**
     * Opens the category picker bound to the title bar's right label.
     */
    private fun onRankTypeClick(v: View) {
        val rightTitleId = binding.topTabLayout.rightText
        showRankTypePicker(this, rightTitleId)
    }

    /**
     * The dialog's listener passes four values; only the first, the picked index, is used by
     * onRankTypePicked.
     */
    private fun showRankTypePicker(context: Context?, target: TextView) {
        BottomDialog(context).setData(rankTypes).setTitle("排行类型").setListener { item, extras, position, payload ->
            onRankTypePicked(target, item, extras, position, payload)
        }.show()
    }

    /**
     * Writes the picked category into the label first, so every later refresh, load-more, retry or
     * reload dispatches to it, then starts that category from a clean state.
     */
    private fun onRankTypePicked(target: TextView, item: Int, extras: Int, position: Int, view: View) {
        target.text = rankTypes[item]
        // Each branch does the same reset before its loader: clear the rows, go back to page 1,
        // re-enable load-more with resetNoMoreData, and drop all filters to their defaults. The
        // search fields keep their text, so a later search applies it again. E.g. picking 车板价
        // after a search for 原煤 sends cocalType "%%", not "%原煤%".
        when (rankTypes[item]) {
            "到港价" -> {
                rankings.clear()
                page = 1
                binding.refreshLayout.resetNoMoreData()
                cocalName = "%%"
                cocalType = "%%"
                startHots = ""
                endHots = ""
                startLiufen = ""
                endLiufen = ""
                loadArrivalRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            }

            "单卡价" -> {
                rankings.clear()
                page = 1
                binding.refreshLayout.resetNoMoreData()
                cocalName = "%%"
                cocalType = "%%"
                startHots = ""
                endHots = ""
                startLiufen = ""
                endLiufen = ""
                loadSingleCardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            }

            "平仓价" -> {
                rankings.clear()
                page = 1
                binding.refreshLayout.resetNoMoreData()
                cocalName = "%%"
                cocalType = "%%"
                startHots = ""
                endHots = ""
                startLiufen = ""
                endLiufen = ""
                loadFlatRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            }

            "车板价" -> {
                rankings.clear()
                page = 1
                binding.refreshLayout.resetNoMoreData()
                cocalName = "%%"
                cocalType = "%%"
                startHots = ""
                endHots = ""
                startLiufen = ""
                endLiufen = ""
                loadBoardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            }

            "公司煤源" -> {
                rankings.clear()
                page = 1
                binding.refreshLayout.resetNoMoreData()
                cocalName = "%%"
                cocalType = "%%"
                startHots = ""
                endHots = ""
                startLiufen = ""
                endLiufen = ""
                loadCompanyRanking(page, sortField, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            }
        }
    }

    /**
     * Wires the search panel, its filters, the coal-type picker and the add button.
     */
    override fun initListeners() {
        // Tapping the panel itself hides it, searchText shows it, and the close image hides it
        // again.
        binding.searchLayout.onClick {
            binding.searchLayout.visibility = View.GONE
        }
        binding.searchText.onClick {
            binding.searchLayout.visibility = View.VISIBLE
        }
        binding.searchCloseImage.onClick {
            binding.searchLayout.visibility = View.GONE
        }
        binding.addresId.setOnClickListener { v: View -> onAddressClick(v) }
        // Builds the filters from the form and reloads page 1 of the current category with them.
        binding.searchButton.onClick {
            binding.searchLayout.visibility = View.GONE
            // An empty name becomes "%%"; otherwise the text is wrapped, e.g. abc becomes "%abc%".
            if (binding.nameEdit.getText().toString().length == 0) {
                cocalName = "%%"
            } else {
                cocalName = "%" + binding.nameEdit.getText() + "%"
            }
            // The coal type is taken from the picker's text in the same way, e.g. 粉煤 becomes
            // "%粉煤%".
            if (binding.addresId.getText().length == 0) {
                cocalType = "%%"
            } else {
                cocalType = "%" + binding.addresId.getText() + "%"
            }
            // The heat and liufen bounds are taken exactly as typed; an empty field sends an empty
            // string.
            startHots = binding.heatEdit.getText().toString()
            endHots = binding.heatTwoEdit.getText().toString()
            startLiufen = binding.liufenEdit.getText().toString()
            endLiufen = binding.liufenTwoEdit.getText().toString()
            page = 1
            rankings.clear()
            val title = binding.topTabLayout.rightText.text
            if (title == "平仓价") {
                loadFlatRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            } else if (title == "到港价") {
                loadArrivalRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            } else if (title == "车板价") {
                loadBoardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            } else if (title == "单卡价") {
                loadSingleCardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            } else if (title == "公司煤源") {
                loadCompanyRanking(page, sortField, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
            }
        }
        // Clears the form and resets the filters to their defaults but sends no request, so the
        // list keeps the last results until the next search, refresh or category switch.
        binding.cancelButton.onClick {
            binding.addresId.setText("")
            binding.nameEdit.setText("")
            binding.heatEdit.setText("")
            binding.heatTwoEdit.setText("")
            binding.liufenEdit.setText("")
            binding.liufenTwoEdit.setText("")
            cocalName = "%%"
            cocalType = "%%"
            startHots = ""
            endHots = ""
            startLiufen = ""
            endLiufen = ""
        }
        // screenLayout opens the add screen.
        binding.screenLayout.setOnClickListener { v: View -> this.onAddClick(v) }
    }

    /**
     * Shows the loading indicator, which onResultReceived dismisses, then starts the add screen
     * through resultLauncher.
     */
    private fun onAddClick(v: View) {
        showLoading()
        val intent_one =
            Intent(this@ParentCoalRankingDataActivity, CoalAddActivity::class.java).putExtra("type", "系统煤源添加")
        resultLauncher.launch(intent_one)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the add screen and both edit screens share it.
     */
    private val resultLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result: ActivityResult ->
            this.onResultReceived(
                result
            )
        }
    )

    /**
     * Dismisses the loading indicator on every outcome; only RESULT_OK with result_key "100" also
     * reloads page 1 of the current category with the current filters.
     */
    private fun onResultReceived(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data?.getStringExtra("result_key") == "100") {
                dismissLoading()
                loadMore = false
                page = 1
                rankings.clear()
                val title = binding.topTabLayout.rightText.text
                if (title == "平仓价") {
                    loadFlatRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "到港价") {
                    loadArrivalRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "车板价") {
                    loadBoardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "单卡价") {
                    loadSingleCardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                } else if (title == "公司煤源") {
                    loadCompanyRanking(page, sortField, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
                }

            } else {
                dismissLoading()
            }
        } else {
            dismissLoading()
        }
    }

    /**
     * Opens the coal-type picker; its choice is written into addresId, which the search button
     * reads.
     */
    private fun onAddressClick(v: View) {
        val coalType = binding.addresId
        showCoalTypePicker(this, coalType)
    }

    /**
     * The picker is built on coalTypes, so it offers the four types added in initData.
     */
    private fun showCoalTypePicker(context: Context?, target: TextView) {
        BottomDialog(context).setData(coalTypes).setTitle("煤种").setListener { item, extras, position, payload ->
            onCoalTypePicked(target, item, extras, position, payload)
        }.show()
    }

    /**
     * item is looked up in coalTypes; the other listener values are ignored.
     */
    private fun onCoalTypePicked(target: TextView, item: Int, extras: Int, position: Int, view: View) {
        target.text = coalTypes[item]
    }


    /**
     * The back button finishes the activity.
     */
    private fun onBackClick(v: View) {
        finish()
    }


    /**
     * Shows the loading status, fills both picker lists, then loads page 1 of 单卡价 with the default
     * filters, matching the label set in initViews.
     */
    override fun initData() {
        showLoading(R.raw.loading)
        coalTypes.add("原煤")
        coalTypes.add("粉煤")
        coalTypes.add("煤泥")
        coalTypes.add("矸石")
        rankTypes.add("公司煤源")
        rankTypes.add("单卡价")
        rankTypes.add("车板价")
        rankTypes.add("平仓价")
        rankTypes.add("到港价")
        loadSingleCardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_parent_coal_date_ranking
    }

    override fun createRootView(): View {
        return binding.topTabLayout.rootView
    }

    /**
     * Retry from the error status: show loading, reset to page 1 with an empty list and the
     * current filters, and reload the current category.
     */
    override fun onRetry(statusLayout: StatusLayout) {
        showLoading(R.raw.loading)
        loadMore = false
        page = 1
        rankings.clear()
        val title = binding.topTabLayout.rightText.text
        if (title == "平仓价") {
            loadFlatRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
        } else if (title == "到港价") {
            loadArrivalRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
        } else if (title == "车板价") {
            loadBoardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
        } else if (title == "单卡价") {
            loadSingleCardRanking(page, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
        } else if (title == "公司煤源") {
            loadCompanyRanking(page, sortField, cocalName, cocalType, startHots, endHots, startLiufen, endLiufen)
        }
    }

    /**
     * Hands the binding's status layout to the StatusHost side.
     */
    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
