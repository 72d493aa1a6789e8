/*
 * Shows a paged, filterable list of coal source entries loaded from a remote service. Each entry
 * can be opened, edited, deleted or matched for buying. Every load goes through loadRankings. Its
 * success callback appends each page to rankings and calls setupRecyclerView, which creates the
 * adapter once and on later calls re-sets the list and ranking type. The search panel, the
 * ranking-type picker, pull-to-refresh, retry, edit results and deletes all share the page,
 * loadingMore and filter fields. Each of these, except load-more, resets page to 1, sets
 * loadingMore to false and clears rankings before loading again.
 */
package com.zenreren.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialogs.DialogUtils
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.CoalDateRankingBinding as ActivityCoalDateRankingBinding
import com.zenreren.ui.adapter.CoalDateRankingAdapter
import com.zenreren.ui.bean.ExitPrice
import com.zenreren.ui.bean.Ranking
import com.zenreren.ui.bean.RankingJSONBean
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ConfirmListener
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import dialog.BaseDialog
import ext.clickNoRepeat as singleClick
import app.picture.JsonUtils
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import org.json.JSONObject
import http.ApiObserver
import http.FilePathUtils as ParamUtils
import http.RxSchedulers
import app.status.StatusHost
import toast.ToastUtils

class CoalRankingDateActivity : BaseActivity(),StatusHost, StatusLayout.OnRetryListener{


    /**
     * Stays null until the first successful load calls setupRecyclerView, which then creates it
     * and reuses it on every later load.
     */
    private var adapter: CoalDateRankingAdapter? = null
    /**
     * True only while a load-more request is in flight. Response handlers use it to choose
     * finishLoadMore over finishRefresh, so every full reload must set it back to false.
     */
    private var loadingMore = false
    // 反射式 inflate 的等价写法：创建绑定并设置为内容视图
    private val binding by lazy {
        // The first access to binding inflates the layout and sets it as the content view, so any
        // later binding access reuses those same views.
        ActivityCoalDateRankingBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Filled in initData with the four coal types offered by the coal-type picker, whose chosen
     * text lands in the addresId field.
     */
    private val coalTypes = mutableListOf<String>()
    /**
     * Filled only when the stored orgType is "2". Otherwise it stays empty and the button that
     * opens the sort picker is hidden.
     */
    private val sortTypes = mutableListOf<String>()
    /**
     * Accumulates every loaded page in order. Loads from page 1 clear it first, so a page-3
     * load-more appends items 21–30 after the 20 already held.
     */
    private var rankings = mutableListOf<Ranking>()
    /**
     * Read by deleteSelectedItem only when the right title text is 平仓价.
     */
    private var exitPrices = mutableListOf<ExitPrice>()
    /**
     * Next page to request. It starts at 1, and onLoadMore increments it before loading.
     */
    private var page = 1
    /**
     * Read from shared preferences in initViews. There, "0" hides the right title text.
     */
    private var orgType = ""

    //模糊查询参数
    private var cocalName="%%"
    /**
     * Holds the coal-type filter wrapped in % wildcards, for example "%原煤%", or "%%" when empty.
     * loadRankings sends it as cocalType.
     */
    private var address="%%"
    /**
     * The four heat and liufen bounds are copied raw from the search fields and sent unchanged.
     * They are emptied by the cancel button and by the sort picker.
     */
    private var startHots=""
    private var endHots=""
    private var startLiufen=""
    private var endLiufen=""
    /**
     * Set to "update_time" in initData and after every sort-type pick, and sent as the sort key
     * with order "desc".
     */
    private var sortField=""

    override fun getLayoutId(): Int {
        return R.layout.activity_coal_date_ranking
    }

    /**
     * Reads orgType, fills in the title bar texts and icon, and wires pull-to-refresh. initData
     * later sets the right text's visibility again based on its own orgType read.
     */
    override fun initViews() {

        // 安全地获取 orgType，防止空指针崩溃
        val sp = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // A missing key yields the default "", so orgType is never null here.
        orgType = sp?.getString("orgType", "").toString()
        if (orgType=="0"){
            binding.topTab.rightText.visibility= View.GONE
        }else{
            binding.topTab.rightText.visibility= View.VISIBLE
        }

        binding.topTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back,theme))
        binding.topTab.backButton.visibility= View.VISIBLE
        binding.topTab.rightText.text="公司煤源"
        val waitDrawable1 = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_zhankai)
        binding.topTab.rightIcon.setImageDrawable(waitDrawable1)
        binding.topTab.rightIcon.visibility= View.VISIBLE
        binding.topTab.titleText.text="煤源库"

        binding.topTab.backButton.setOnClickListener(this::onBackClick)
        binding.topTab.rightButton.setOnClickListener(this::onRightTitleClick)

        // Refresh restarts from page 1 with an emptied list. Load-more keeps the list and asks for
        // the next page. Both reuse the current filters and sortField.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                loadingMore = false
                page = 1
                rankings.clear()
                loadRankings(page,sortField,cocalName,address,startHots, endHots, startLiufen, endLiufen)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                loadingMore = true
                page++
                loadRankings(page,sortField,cocalName, address, startHots, endHots, startLiufen, endLiufen)
            }
        })

    }

    /**
     * Starts the first load with the loading view shown. It runs with page 1, "update_time"
     * ordering and the default "%%" wildcards, so nothing is filtered yet.
     */
    override fun initData() {
        showLoading()
        coalTypes.add("原煤")
        coalTypes.add("粉煤")
        coalTypes.add("煤泥")
        coalTypes.add("矸石")

        // 安全地获取 orgType，防止空指针崩溃
        val sp = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // This local orgType shadows the field. Only the value "2" enables the sort types; any
        // other value hides rightButton, which opens the sort picker.
        val orgType = sp?.getString("orgType", "").toString()
        if (orgType=="2"){
            binding.topTab.rightText.visibility= View.VISIBLE
            sortTypes.add("公司煤源")
            sortTypes.add("车板价")
            sortTypes.add("成本价")
        }else{
            binding.topTab.rightButton.visibility= View.GONE
        }

        sortField="update_time"
        loadRankings(page,sortField,cocalName,address,startHots, endHots, startLiufen, endLiufen)
    }

    /**
     * Wires the search panel toggles, the coal-type picker, the search and cancel buttons, and the
     * add entry.
     */
    override fun initListeners() {

        //收起或展开我的筛选
        binding.searchId.singleClick {
            binding.searchLayout.visibility = View.VISIBLE
        }
        binding.searchCloseImage.singleClick {
            binding.searchLayout.visibility = View.GONE
        }

        binding.addresId.setOnClickListener(this::onAddressClick)

        //确定查询
        binding.searchButton.singleClick {
            binding.searchLayout.visibility = View.GONE
            if (binding.nameEdit.text.toString().length==0){
                cocalName="%%"
            }else{
                // For example, typing "abc" gives "%abc%", while an empty field gives "%%", which
                // matches any name.
                cocalName="%"+binding.nameEdit.text+"%"
            }
            if (binding.addresId.text.toString().length==0){
                address="%%"
            }else{
                address="%"+binding.addresId.text+"%"
            }
            startHots=binding.heatEdit.text.toString()
            endHots=binding.heatTwoEdit.text.toString()
            startLiufen=binding.liufenEdit.text.toString()
            endLiufen=binding.liufenTwoEdit.text.toString()
            loadingMore = false
            binding.refreshLayout.resetNoMoreData()
            page=1
            rankings.clear()
            loadRankings(page,sortField,cocalName,address,startHots,endHots,startLiufen,endLiufen)
        }
        // Clears both the panel fields and the stored filters but starts no reload. The cleared
        // filters apply on the next search, refresh or retry.
        binding.cancelButton.singleClick {
            binding.addresId.text=""
            binding.nameEdit.setText("")
            binding.heatEdit.setText("")
            binding.heatTwoEdit.setText("")
            binding.liufenEdit.setText("")
            binding.liufenTwoEdit.setText("")
            cocalName="%%"
            address="%%"
            startHots=""
            endHots=""
            startLiufen=""
            endLiufen=""
        }

        // The screen layout opens the add page through editLauncher, so a successful add triggers
        // the same reload as an edit.
        binding.screenLayout.setOnClickListener(this::onAddClick)
    }

    /** 初始化 RecyclerView 适配器、布局管理器与事件监听 */
    private fun setupRecyclerView() {
        // Only used on the first call, when the adapter is created.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // 如果 adapter == null → 第一次加载
        val titleStr=binding.topTab.rightText.text
        // The first call creates the adapter with the item layout and binds rankings to it. Later
        // calls re-set the list and pick the ranking type from the right title text: 车板价 gives 2,
        // 公司煤源 gives 0, and 成本价 or any other text gives 1.
        if (adapter == null) {
            binding.list.layoutManager = layoutManager
            adapter = CoalDateRankingAdapter(R.layout.item_coal_date_ranking)   //构造时指定 布局文件 R.layout.item_coal_date_ranking
            binding.list.adapter = adapter
            adapter!!.setList(rankings)            // 初始化数据
        } else {
            // 否则视为刷新（下拉刷新、加载更多）
            // 刷新数据：类型切换后复用
            if (titleStr == "车板价"){
                adapter!!.setList(rankings)
                adapter!!.setRankingType(2)
            } else if (titleStr == "成本价"){
                adapter!!.setList(rankings)
                adapter!!.setRankingType(1)
            }else if (titleStr == "公司煤源"){
                adapter!!.setList(rankings)
                adapter!!.setRankingType(0)
            }else{
                adapter!!.setList(rankings)
                adapter!!.setRankingType(1)
            }
        }
        //点击item，跳转到对应的详情页面
        adapter!!.setOnItemClickListener { adapter, view, position ->
            binding.list.closeMenu()
            startActivity(
                Intent(this@CoalRankingDateActivity, CoalStorageDataActivity::class.java)
                    .putExtra("id", (adapter.getItem(position) as Ranking).id)
                    .putExtra("matchType", "系统配煤")
            )
        }

        //删除其中一行数据
        adapter!!.addChildClickViewIds(R.id.btn_delete)
        //编辑其中一行数据
        adapter!!.addChildClickViewIds(R.id.btn_edit)
        //点击匹配码，跳转到购煤页面
        adapter!!.addChildClickViewIds(R.id.coal_match_id)
        // Child clicks are told apart by view id. Delete and edit are refused with a toast unless
        // the right title reads 公司煤源; the match code always opens the buy page for that entry's
        // id.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->

            val id = view.id
            if (id == R.id.btn_delete) {
                val titleStr=binding.topTab.rightText.text.toString()
                if (titleStr != "公司煤源"){
                    ToastUtils.show("该分类下不允许删除")
                }else{
                    showDeleteConfirm("请谨慎操作，确定要删除吗？", position)
                }

            } else if (id == R.id.btn_edit) {
                val titleStr=binding.topTab.rightText.text.toString()
                if (titleStr != "公司煤源"){
                    ToastUtils.show("该分类下不允许编辑")
                }else{
                    // The loading dialog shown here is dismissed by editLauncher's callback
                    // whatever the result.
                    showLoadingDialog()
                    binding.list.closeMenu()
                    // Entries whose sourceType is "1" open SystemCoalEditActivity. Every other
                    // value opens CoalEditActivity. Both get the id and the type "系统煤源编辑".
                    if((adapter.getItem(position) as Ranking).sourceType=="1"){
                        var intent= Intent(this@CoalRankingDateActivity, SystemCoalEditActivity::class.java)
                            .putExtra("id", (adapter.getItem(position) as Ranking).id)
                        intent.putExtra("type","系统煤源编辑")
                        editLauncher.launch(intent)
                    }else{
                        var intent= Intent(this@CoalRankingDateActivity, CoalEditActivity::class.java)
                            .putExtra("id", (adapter.getItem(position) as Ranking).id)
                        intent.putExtra("type","系统煤源编辑")
                        editLauncher.launch(intent)
                    }
                }

            }else if(id == R.id.coal_match_id){
                startActivity(
                    Intent(this@CoalRankingDateActivity, BuyCoalActivity::class.java).putExtra("id", (adapter.getItem(position) as Ranking).id)
                )
            }


        }

    }


    /**
     * Shows the confirm dialog for a delete. Both callbacks dismiss the dialog, and
     * deleteSelectedItem runs from onCancel with the row position.
     */
    private fun showDeleteConfirm(message: String, position: Int) {
        DialogUtils.showConfirmDialog(this@CoalRankingDateActivity,  message, object : ConfirmListener {
            override fun onConfirm(e: BaseDialog?) {
                e?.dismiss()
            }

            override fun onCancel(e: BaseDialog?) {
                e?.dismiss()
                deleteSelectedItem(position)
            }
        })
    }

    /**
     * Receives results from the add and edit pages. Only RESULT_OK carrying result_key "100"
     * reloads from page 1 with the current filters. Every outcome dismisses the loading dialog
     * opened before launch.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // 获取返回的数据
            val data = result.data
            if (data?.getStringExtra("result_key") == "100") {
                // 处理成功结果
                dismissLoading()
                loadingMore = false
                page = 1
                rankings.clear()
                loadRankings(page,sortField,cocalName,address,startHots, endHots, startLiufen, endLiufen)

            } else {
                // 处理其他结果
                dismissLoading()
            }
        } else {
            dismissLoading()
        }
    }

    /**
     * Opens the add page with type "系统煤源添加", showing the loading dialog until editLauncher gets a
     * result.
     */
    private fun onAddClick(view: View) {
        showLoadingDialog()
        var intent= Intent(this@CoalRankingDateActivity, CoalAddActivity::class.java)
        intent.putExtra("type","系统煤源添加")
        editLauncher.launch(intent)
    }

    /**
     * Shows the coal-type picker, which writes the chosen type into addresId for the next search.
     */
    private fun onAddressClick(view: View) {
        val addressText = binding.addresId
        showCoalTypePicker(this@CoalRankingDateActivity, addressText)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Shows the sort picker, which writes the chosen type into the right title text.
     * setupRecyclerView and the child-click rules read that text later.
     */
    private fun onRightTitleClick(view: View) {
        val titleText = binding.topTab.rightText
        showSortPicker(this@CoalRankingDateActivity, titleText)
    }


    /**
     * @param context 上下文对象
     * @param addressText 煤种选择 选中的文本
     */
    private fun showCoalTypePicker(context: Context, addressText: TextView) {
        // options1 indexes coalTypes, so the text shown is exactly one of the four entries added
        // in initData.
        BottomDialog(context).setData(coalTypes)
            .setTitle("煤种")
            .setListener { options1: Int, options2: Int, options3: Int, v: View? ->
                addressText.text = coalTypes[options1]
            }
            .show()
    }

    /**
     * Each of the three listed types discards the current filters, restores the list view, and
     * reloads page 1 ordered by update_time. The new title text then decides the adapter's ranking
     * type when the data arrives.
     */
    private fun showSortPicker(context: Context, titleText: TextView) {
        BottomDialog(context).setData(sortTypes)
            .setTitle("排行类型")
            .setListener { options1: Int, options2: Int, options3: Int, v: View? ->
                titleText.text = sortTypes[options1]
                when (sortTypes[options1]){
                    "成本价","车板价","公司煤源" ->{
                        rankings.clear()
                        page = 1
                        loadingMore = false
                        binding.exitPriceListId.visibility= View.GONE
                        binding.list.visibility= View.VISIBLE
                        binding.refreshLayout.resetNoMoreData()
                        // Tells the adapter the underlying data changed after rankings was
                        // cleared.
                        adapter?.notifyDataSetChanged()
                        sortField="update_time"
                        cocalName="%%"
                        address="%%"
                        startHots=""
                        endHots=""
                        startLiufen=""
                        endLiufen=""
                        loadRankings(page,sortField,cocalName,address,startHots, endHots, startLiufen, endLiufen)
                    }
                }
            }.show()
    }

    override fun getStatusLayout(): StatusLayout
        = binding.statusLayout

    /**
     * Sends a delete for the single entry at position, using exitPrices when the title is 平仓价 and
     * rankings otherwise. On response code 0 it reloads from page 1; on any other code it only
     * shows the server message.
     */
    private fun deleteSelectedItem(position: Int) {
        val sp = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sp?.getString("token", "").toString()
        val list = ArrayList<Int>()
        val titleStr=binding.topTab.rightText.text

        if (titleStr == "平仓价"){
            list.add(exitPrices.get(position).cocalId)
        }else{
            list.add(rankings.get(position).id)
        }
        // The id travels as a one-element Int array that ParamUtils.toParam turns into the request
        // body.
        val array = list.toTypedArray()

        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java).deleteCocalTemplate(token,ParamUtils.toParam(array)).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    // 错误处理
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val jsonString = JsonUtils.toJson2(data, true);
                    // The response is re-serialized to JSON text so that code and msg can be read
                    // with optInt and optString. A missing code reads as 0.
                    val `object` = JSONObject(jsonString)
                    if (`object`.optInt("code") == 0) {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(`object`.optString("msg"))
                            // Closes the open swipe menu before the list is emptied and reloaded.
                            binding.list.closeMenu()
                            loadingMore = false
                            page = 1
                            rankings.clear()
                            loadRankings(page,sortField,cocalName,address,startHots, endHots, startLiufen, endLiufen)
                        }
                    }else{
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(`object`.optString("msg"))
                        }
                    }
                }
            })
    }

    /** 分页加载煤源排行数据 */
    private fun loadRankings(page: Int,sort:String,cocalName:String,cocalType:String,
                             startHots:String, endHots:String,startLiufen:String, endLiufen:String) {
        val sp = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sp?.getString("token", "").toString() // 获取用户 token
        val data = LinkedHashMap<String, String>()
        data.put("page",page.toString())
        data.put("limit","10")
        data.put("order","desc")
        data.put("sort",sort)
        data.put("cocalName",cocalName)
        data.put("cocalType",cocalType)
        data.put("startHots",startHots)
        data.put("endHots",endHots)
        data.put("startLiufen",startLiufen)
        data.put("endLiufen",endLiufen)

        val service = RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
        service.getCocalTemplatePage(token, data)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    // 业务逻辑成功处理
                    ///接口成功以后，可能是成功 code==0，也可能是失败，错误，code!=0,还是得判断code

                    val strJson = Gson().toJson(data)
                    Log.e("jieguo", "响应体: $strJson")
                    if (strJson != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $strJson")

                        try {
                            var jsonObject = JSONObject(strJson)
                            var result = Gson().fromJson(strJson, RankingJSONBean::class.java)
                            if (jsonObject.getInt("code") == 0) {
                                // With code 0, the page's items are appended on the UI thread, the
                                // adapter is set up or refreshed, and the empty or content view is
                                // chosen by the total accumulated size.
                                PictureThreadUtils.runOnUiThread {
                                    rankings.addAll(result.data.list)
                                    // 刷新适配器
                                    setupRecyclerView()
                                    //判断请求的数据集合是否为空
                                    if (rankings.isEmpty()){
                                        showEmpty()
                                    }else{
                                        showContent()
                                    }
                                    // 根据 loadingMore 状态决定 finishRefresh 方式
                                    if (!loadingMore) {
                                        // Ends the gesture that started this load with a 1000 ms
                                        // delay. loadingMore tells whether that was a refresh or a
                                        // load-more.
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    // For example, page 3 with totalPage 3 disables further
                                    // load-more until resetNoMoreData or a refresh. page 2 of 3
                                    // leaves it enabled.
                                    if (page >= result.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                // A non-zero code shows the server message and switches to the
                                // error view without appending anything.
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.getString("msg"))
                                    //显示网络错误提示页
                                    showError(this@CoalRankingDateActivity)
                                }
                            }
                        } catch (e: Exception) {
                            // A parse failure shows the error view and ends the pending refresh or
                            // load-more as failed.
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            //显示网络错误提示页
                            showError(this@CoalRankingDateActivity)
                            // 根据 loadingMore 状态决定 finishRefresh 方式
                            if (!loadingMore) {
                                binding.refreshLayout.finishRefresh(false)
                            } else {
                                binding.refreshLayout.finishLoadMore(false)
                            }
                        }
                    }
                }

                // Transport or API errors show the message and the error view, and end whichever
                // gesture was pending as failed.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    //显示网络错误提示页
                    showError(this@CoalRankingDateActivity)
                    // 根据 loadingMore 状态决定 finishRefresh 方式
                    if (!loadingMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /**
     * Returns the title bar view from the binding.
     */
    override fun createRootView(): View? {
        return binding.topTab.titleBar
    }


    //实现界面的重试逻辑。
    override fun onRetry(layout: StatusLayout) {
        // Retry shows the loading animation and restarts from page 1, keeping the current filters
        // and sortField.
        showLoading(R.raw.loading)
        loadingMore = false
        page = 1
        rankings.clear()
        loadRankings(page,sortField,cocalName,address,startHots, endHots, startLiufen, endLiufen)
    }



    override fun onDestroy() {
        super.onDestroy()
    }


}
