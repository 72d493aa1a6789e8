/*
 * Runs the second step of a bidding calculation: it takes the figures passed in from the previous
 * screen and shows two checkable coal-source lists, then sends the user's picks for calculation.
 * One list is the user's own library and the other is the system library. Each list is filled by
 * its own network call, which rebuilds the whole list and a fresh adapter on the main thread. The
 * list's height is then fixed from the first row's measured height. Adding, editing or deleting an
 * own-library entry reloads that list. Submitting turns the checked ids of both lists into
 * comma-joined strings, posts them with the carried-over figures, and on success opens the result
 * screen with the returned tableId.
 */
package com.zenreren.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialog.BaseDialog
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.BiddingAddTwoBinding as ActivityBiddingAddTwoBinding
import com.zenreren.ui.adapter.BiddingBuiltCoalAdapter
import com.zenreren.ui.adapter.BiddingBuiltCoalTwoAdapter
import com.zenreren.ui.bean.BuiltCoalTwoBean
import com.zenreren.ui.bean.HttpBuiltCoalBean
import com.zenreren.ui.bean.RankingJSONBean
import com.zenreren.ui.dialog.ConfirmListener
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import dialogs.DialogUtils
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import app.picture.JsonUtils
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.status.StatusHost
import toast.ToastUtils

/**
 * @describe 竞价测算页面二，设置煤源模板库存页面。
 */
class BiddingAddTwoActivity : BaseActivity(), StatusHost, StatusLayout.OnRetryListener {
    //自建库模块煤源列表
    private var coalTwoAdapter: BiddingBuiltCoalTwoAdapter? = null
    /**
     * Read only when a system-library page arrives, to decide whether to end the header refresh or
     * the footer load-more; onRefresh and onRetry set it false, onLoadMore sets it true.
     */
    private var loadingMore: Boolean = false//判断是否加载更多，刷新标识
    private var dataLoaded = false//是否加载成功返回
    private var listLoaded = false//列表是否加载数据成功
    private val binding by lazy {
        // The first access calls the generated static inflate(LayoutInflater) by reflection and
        // sets the content view from the binding's root, so the view is attached the first time
        // any code touches binding.
        ActivityBiddingAddTwoBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)?.apply { setContentView((this as ActivityBiddingAddTwoBinding).root) } as ActivityBiddingAddTwoBinding
    }
    /**
     * Rebuilt from scratch by every loadBuiltCoal success; each row's isCheck is the only place
     * the user's own-library selection is kept.
     */
    private var builtCoalList: MutableList<BuiltCoalTwoBean> = mutableListOf()//我的库煤源列表
    /**
     * Rebuilt from scratch by every loadRanking success, so it holds only the rows of the last
     * page received; row positions here must match the adapter's positions because the click
     * handlers index this list directly.
     */
    private var rankingCoalList: MutableList<BuiltCoalTwoBean> = mutableListOf()//系统库煤源列表
    /**
     * Starts at 1 and is reset to 1 by refresh and retry; it is passed to loadRanking and compared
     * with totalPage to detect the last page.
     */
    private var rankingPage = 1//系统库数据页数
    //前一个页面数据
    private var arriveStation = ""//到站
    /**
     * These carried-over values are filled in initData from intent extras under the same key
     * strings that submitCoals later uses as request parameters, and they stay "" when a key is
     * missing.
     */
    private var arriveTons = ""//到货吨位
    private var targetHots = ""//目标热值
    private var targetLiufen = ""//目标硫分
    private var contractPrice = ""//合同价
    private var cocalHots = ""//发热量
    private var cocalLiufen = ""//硫分
    private var startPrice = ""//起拍价格
    private var targetTons = ""//目标吨量
    private var cocalFreight = ""//煤矿发运
    private var stationPrice = ""//站口代扣
    private var cocalName = ""//煤源名称
    private var biddingCocalWeight = ""//投标吨量
    private var maxMnWeight = ""//最大耐压
    private var sdjhScore = ""//是否接货模板
    private var quanshui = ""//全水分
    private var kqgzjhfScore = ""//是否洁货模板
    /**
     * Like sdjhScore, quanshui and kqgzjhfScore, this is sent as "0" when empty.
     */
    private var kqgzjgdt = ""
    /**
     * Unlike the four score fields above, this is sent exactly as received, including as an empty
     * string.
     */
    private var jztz = ""//竞拍周期

    /**
     * Registered as a property initializer so the registration happens before the activity starts,
     * which the Activity Result API requires; both the add and the edit screen are launched
     * through it.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 从结果 Intent 中获取传递的数据
            val data: Intent? = result.data
            val returnedData = data?.getStringExtra("result_key")
            // Only an OK result that carries "100" under result_key reloads the own-library list;
            // any other result leaves the list as it is.
            if (returnedData == "100") {
                //返回成功，调用自建库列表接口刷新数据
                loadBuiltCoal()
            }
        }
    }

    /**
     * Runs after layout via post; if row 0 has no view holder yet (empty list or not laid out),
     * itemHeight is null and the height is left unchanged.
     */
    private fun adjustStorageHeight() {
        // 获取第一个 Item 的 View
        val firstItemView = binding.listKu.findViewHolderForAdapterPosition(0)?.itemView
        val itemHeight = firstItemView?.height // 获取一个 item 的高度
        Log.d("RecyclerView", "Item Height: $itemHeight")

        itemHeight?.let {
            // RecyclerView 高度: 每个 Item 的高度 * 3
            val calculatedHeight = it * 3 + 40
            val params = binding.listKu.layoutParams
            params.height = calculatedHeight
            binding.listKu.layoutParams = params
        }
    }

    /**
     * Called on every system-library load success, so each call creates a new adapter and new
     * listeners rather than updating the old ones.
     */
    private fun setupStorageRecycler() {
        binding.listKu.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val builtCoalAdapter = BiddingBuiltCoalAdapter(R.layout.item_self_built_coal_storage_layout)
        binding.listKu.adapter = builtCoalAdapter
        // The adapter is given rankingCoalList itself, which is why the click handlers below can
        // index that list by adapter position.
        builtCoalAdapter.setList(rankingCoalList)
        // 设置 item 点击监听器
        builtCoalAdapter.setOnItemClickListener { adapter, view, position ->
            // position 是当前点击的 item 的索引
            startActivity(
                Intent(this, CoalStorageDataActivity::class.java)
                .putExtra("id", (rankingCoalList[position] as BuiltCoalTwoBean).id)
                .putExtra("matchType", "系统配煤")
            )
        }
        // Child clicks only reach the listener for view ids registered here; only the checkbox is
        // registered for this list.
        builtCoalAdapter.addChildClickViewIds(R.id.checkbox_id)
        builtCoalAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.checkbox_id -> {
                    val checkbox = view as CheckBox
                    //这里处理复选框选中逻辑
                    (rankingCoalList[position] as BuiltCoalTwoBean).isCheck = checkbox.isChecked
                    // Writes the checkbox state back into the row bean so that selectAllRanking,
                    // deselectAllRanking and submitSelected see it, then redraws so the recycled
                    // rows match the bean.
                    builtCoalAdapter.notifyDataSetChanged()
                }
            }
        }
        // 设置 RecyclerView 的高度，布局结束后动态设置
        binding.listKu.post {
            adjustStorageHeight()
        }
    }

    /**
     * Same approach as adjustStorageHeight, but for the own-library list, and it is sized for two
     * rows.
     */
    private fun adjustBuiltHeight() {
        // 获取第一个 Item 的 View
        val firstItemView = binding.list.findViewHolderForAdapterPosition(0)?.itemView
        val itemHeight = firstItemView?.height // 获取一个 item 的高度
        Log.d("RecyclerView", "Item Height: $itemHeight")

        itemHeight?.let {
            // RecyclerView 高度: 每个 Item 的高度 * 2
            val calculatedHeight = it * 2 + 30
            val params = binding.list.layoutParams
            params.height = calculatedHeight
            binding.list.layoutParams = params
        }
    }

    /**
     * Supplies the layout resource id to BaseActivity.
     */
    override fun getLayoutId(): Int = R.layout.activity_bidding_add_two

    /**
     * Copies every expected extra into the fields, using "" when the extra is absent, and then
     * starts both list requests together; either response may arrive first because each one only
     * touches its own list and view.
     */
    override fun initData() {
        // 从 Intent 的 extras 中获取数据
        intent.extras?.let { extras ->
            // 获取所有传递的字段
            arriveStation = extras.getString("arrtiveStation", "")  // 到站
            arriveTons = extras.getString("arrtiveTons", "")        // 到货吨位
            targetHots = extras.getString("targetHots", "")         // 目标热值
            targetLiufen = extras.getString("targetLiufen", "")     // 目标硫分
            contractPrice = extras.getString("contractPrice", "")   // 合同价
            cocalHots = extras.getString("cocalHots", "")           // 发热量
            cocalLiufen = extras.getString("cocalLiufen", "")       // 硫分
            startPrice = extras.getString("startPrice", "")         // 起拍价格
            targetTons = extras.getString("targetTons", "")         // 目标吨量
            cocalFreight = extras.getString("cocalFreight", "")     // 煤矿发运
            stationPrice = extras.getString("stationPrice", "")     // 站口代扣
            cocalName = extras.getString("cocalName", "")           // 煤源名称
            biddingCocalWeight = extras.getString("biddingCocalWeight", "")// 投标吨量
            maxMnWeight = extras.getString("maxMnWeight", "")       // 最大耐压
            sdjhScore = extras.getString("sdjhScore", "")           // 是否接货模板
            quanshui = extras.getString("quanshui", "")             // 全水分
            kqgzjhfScore = extras.getString("kqgzjhfScore", "")     // 是否洁货模板
            kqgzjgdt = extras.getString("kqgzjgdt", "")
            jztz = extras.getString("jztz", "")                     // 竞拍周期
        }
        loadBuiltCoal()//调用自建库列表接口
        loadRanking(rankingPage)//调用系统库列表接口
    }

    /**
     * Header setup and pull-to-refresh wiring; load-more is switched off, so in practice only
     * onRefresh is reached from the gesture.
     */
    override fun initViews() {
        // 设置状态栏透明
        binding.layoutTopTab.itemView.setBackgroundColor(resources.getColor(
            R.color.touming_back, theme))
        binding.layoutTopTab.leftBack.visibility = View.VISIBLE
        binding.layoutTopTab.rightLayout.visibility = View.INVISIBLE
        binding.layoutTopTab.title.text = "竞拍测算"
        // The back arrow only finishes the activity; nothing is sent back to the caller.
        binding.layoutTopTab.leftBack.setOnClickListener(this::closeActivity)
        // 上拉加载禁用，仅下拉刷新
        binding.refreshLayout.setEnableLoadMore(false)
        // 设置刷新事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Empties the system list and hands the empty list to the current adapter so that the
            // old rows vanish before page 1 is requested again.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadingMore = false
                rankingPage = 1
                rankingCoalList.clear()
                (binding.listKu.adapter as? BiddingBuiltCoalAdapter)?.setList(rankingCoalList)
                //调用系统库列表接口
                loadRanking(rankingPage)
            }

            // Advances the page and flags the load as load-more, so loadRanking ends the footer
            // animation rather than the header one.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadingMore = true
                rankingPage += 1
                //调用系统库列表接口
                loadRanking(rankingPage)
            }
        })
    }

    /**
     * Wires the add button, the select-all and clear-all buttons for each list, and the submit
     * button; each handler acts on the current contents of its list.
     */
    override fun initListeners() {
        binding.addLibrary.setOnClickListener(this::openAddCoal)
        binding.zjSelectButton.setOnClickListener(this::selectAllBuilt)
        binding.zjSelectUnButton.setOnClickListener(this::deselectAllBuilt)
        binding.selectButton.setOnClickListener(this::selectAllRanking)
        binding.selectUnButton.setOnClickListener(this::deselectAllRanking)
        binding.countButton.setOnClickListener(this::submitSelected)
    }

    private fun closeActivity(view: View) {
        finish()
    }

    /**
     * Launched through resultLauncher rather than startActivity, so a "100" result reloads the
     * own-library list.
     */
    private fun openAddCoal(view: View) {
        val intent = Intent(this, CoalAddActivity::class.java)
        intent.putExtra("type", "自建库煤源添加")
        resultLauncher.launch(intent)
    }

    // 获取自建库煤源列表
    private fun loadBuiltCoal() {
        //获取token
        var sp_user: SharedPreferences? = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // 可以在 value 中设置默认值，当没有数据时使用
        var userToken1: String? = sp_user?.getString("token", "")
        // The token is read from the user_storage preferences with "" as default; if the stored
        // value is null, Kotlin's nullable toString yields the text "null".
        var userToken = userToken1.toString()

        //配置参数
        var queryMap = mutableMapOf<String, String>()
        // The own-library request always asks for page 1 with a limit of 20, sorted by id
        // ascending, so only the first 20 entries are ever shown in this list.
        queryMap["page"] = "1"//起始页
        queryMap["limit"] = "20"//条数
        queryMap["order"] = "asc"//排序方式
        queryMap["sort"] = "id"//排序方式
        RetrofitClient.lazyHolder
            .createService(CocalApiService::class.java)
            .getCocalTemplateOwnerPage(userToken,queryMap)
            .compose(RxSchedulers.RxSchedulersHolder.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                // On failure only a toast is shown, and the current own-library rows stay as they
                // were.
                override fun onError(error: Throwable?, code: Int, errorMsg: String) {
                    //失败
                    ToastUtils.show(errorMsg) //失败原因
                }
                // The response is turned back into a JSON string, then read twice: by JSONObject
                // for code and msg, and by Gson for the list. A parse error in either one is
                // caught and only logged.
                override fun onSuccess(o: Any?) {
                    //成功
                    var model = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: ${model}")
                    if (model != null) {
                        //获取网络数据成功
                        Log.d("jieguo", "网络请求成功 onResponse: $model")
                        //执行解析、刷新逻辑
                        try {
                            //实例化对象
                            val jsonObject = JSONObject(model)
                            // 解析 JSON 字符串
                            val _jsonBean = Gson().fromJson(model, HttpBuiltCoalBean::class.java)
                            // getInt throws if code is missing, and that lands in the catch below;
                            // any non-zero code shows the server's msg.
                            val code = jsonObject.getInt("code")
                            if (code == 0){
                                // The list is cleared and refilled inside the UI-thread block, so
                                // the adapter never sees a half-built list.
                                PictureThreadUtils.runOnUiThread {
                                    //数据集合
                                    builtCoalList.clear()
                                    // 这里处理成功逻辑，例如解析模型数据或刷新UI
                                    for (i in _jsonBean.data.list.indices) {
                                        // Each row starts unchecked, so every reload (after add,
                                        // edit or delete) drops the previous selection; the actual
                                        // stock field is set to "0" for own-library rows.
                                        builtCoalList.add(
                                            BuiltCoalTwoBean(false,                                            //默认未选中
                                                _jsonBean.data.list[i].id,                       //煤源id
                                                _jsonBean.data.list[i].cocalName,                //煤源名称
                                                _jsonBean.data.list[i].cocalType,                //煤源类型【0：原煤，1：精煤，2：中煤】
                                                _jsonBean.data.list[i].arriveStation,            //到站
                                                _jsonBean.data.list[i].hots,                     //热值
                                                _jsonBean.data.list[i].liufen,                   //硫分
                                                _jsonBean.data.list[i].unitPrice,                //单价
                                                _jsonBean.data.list[i].hsPrice,                  //挥硫
                                                _jsonBean.data.list[i].stock,                  //库存量
                                                _jsonBean.data.list[i].isBroken,
                                                "0",//实际库存吨量
                                                "",//自提还是直供 0-自提煤 1-直供煤
                                                null))
                                    }
                                    // 初始化 RecyclerView
                                    setupBuiltRecycler()
                                    // Set only on success.
                                    dataLoaded = true  // 标记数据加载成功
                                }
                            }else {
                                // 在主线程显示提示
                                PictureThreadUtils.runOnUiThread {
                                    // 获取 "msg" 字段的值
                                    ToastUtils.show(jsonObject.getString("msg"))
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
            })
    }

    /**
     * Rebuilt on every own-library load; coalTwoAdapter is replaced each time, and the non-null
     * assertions hold because it is assigned just above.
     */
    private fun setupBuiltRecycler() {
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        coalTwoAdapter = BiddingBuiltCoalTwoAdapter(R.layout.item_self_built_library_layout)
        binding.list.adapter = coalTwoAdapter
        // The adapter gets builtCoalList itself, and positions in the handlers below index
        // straight into that list.
        coalTwoAdapter!!.setList(builtCoalList)
        // 设置 item 点击监听器
        coalTwoAdapter!!.setOnItemClickListener { adapter, view, position ->
            // position 是当前点击的 item 的索引
            val selectedItem = builtCoalList[position] as BuiltCoalTwoBean
            // Closes any open swipe menu on the list before leaving the screen.
            binding.list.closeMenu()
            startActivity(
                Intent(this, CoalStorageDataActivity::class.java)
                    .putExtra("id", selectedItem.id)
                    .putExtra("matchType", "自建库配煤查看")
            )
        }
        // The checkbox, delete and edit views are all registered so their taps reach the
        // child-click listener instead of being lost.
        coalTwoAdapter!!.addChildClickViewIds(R.id.checkbox_id)
        coalTwoAdapter!!.addChildClickViewIds(R.id.btn_delete)
        coalTwoAdapter!!.addChildClickViewIds(R.id.btn_edit)
        // Dispatches by the tapped view's id; position is the adapter position of the row that
        // owns that view.
        coalTwoAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.checkbox_id -> {
                    val checkbox = view as CheckBox
                    //这里处理复选框选中逻辑
                    (builtCoalList[position] as BuiltCoalTwoBean).isCheck = checkbox.isChecked
                    // Keeps the bean's isCheck in step with the box, because select-all and submit
                    // read the bean, not the view.
                    adapter.notifyDataSetChanged()
                }
                // Nothing is deleted here; the row position is handed to the confirm dialog, which
                // may call deleteCoal with it.
                R.id.btn_delete -> {
                    //这里处理删除逻辑
                    showConfirmDialog("请谨慎操作，确定要删除吗？", position)
                }
                // Closes the swipe menu first, then opens the edit screen through resultLauncher
                // so a "100" result reloads this list.
                R.id.btn_edit -> {
                    binding.list.closeMenu()
                    //打开页面，返回后刷新自建库列表
                    resultLauncher.launch(Intent(this, CoalEditActivity::class.java)
                        .putExtra("id", (builtCoalList[position] as BuiltCoalTwoBean).id)
                        .putExtra("type", "自建库煤源编辑"))
                }
            }
        }
        // 设置 RecyclerView 的高度，布局结束后动态设置
        binding.list.post {
            adjustBuiltHeight()
        }
    }

    /**
     * The delete request is sent from onCancel; onConfirm only dismisses the dialog. The position
     * captured at tap time is used as is when deleteCoal runs.
     */
    private fun showConfirmDialog(content: String, position: Int) {
        DialogUtils.showTipDialog(this, content, object : ConfirmListener {
            override fun onConfirm(dialog: BaseDialog?) {
                dialog?.dismiss()
            }

            override fun onCancel(dialog: BaseDialog?) {
                dialog?.dismiss()
                deleteCoal(position)
            }
        })
    }

    /**
     * Looks up the id at the given position when it runs, wraps it in a one-element array for the
     * request body, and on code 0 reloads the own-library list.
     */
    private fun deleteCoal(position: Int) {
        //获取token
        var sp_user: SharedPreferences? = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // 可以在 value 中设置默认值，当没有数据时使用
        var userToken1: String? = sp_user?.getString("token", "")
        var userToken = userToken1.toString()
        // 要删除的煤源id
        var arr = arrayOf((builtCoalList[position] as BuiltCoalTwoBean).id)
        //创建requestBody，将匹配数据自动转化为requestBody参数使用
        val requestBodyJson = FilePathUtils.arrayToBody(arr)
        RetrofitClient.lazyHolder
            .createService(CocalApiService::class.java)
            .deleteCocalTemplateOwner(userToken, requestBodyJson)
            .compose(RxSchedulers.RxSchedulersHolder.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(error: Throwable?, code: Int, errorMsg: String) {
                    //失败
                    ToastUtils.show(errorMsg) //失败原因
                }

                override fun onSuccess(o: Any?) {
                    //成功
                    LogUtils2.print("返回结果" + Gson().toJson(o))
                    var model = JsonUtils.toJson2(o, true)
                    //执行解析、刷新逻辑
                    val json = JSONObject(model)
                    // optInt returns 0 when code is missing, so a reply with no code field is
                    // treated as success.
                    if (json.optInt("code") == 0) {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(json.optString("msg"))
                            // After a successful delete the swipe menu is closed before the list
                            // is reloaded and rebuilt.
                            binding.list.closeMenu()
                            loadBuiltCoal()
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(json.optString("msg"))
                        }
                    }
                }
            })
    }

    /**
     * Hands BaseActivity the header bar view.
     */
    override fun createRootView(): View? = binding.layoutTopTab.itemView


    /**
     * -----------------------------占位图-----------------------------
     */
    override fun getStatusLayout(): StatusLayout = binding.statusLayout

    /**
     * Reloads only the system library, after showing the loading placeholder; the own-library list
     * is not requested again.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading(R.raw.loading)//显示占位图
        loadingMore = false
        rankingPage = 1
        rankingCoalList.clear()
        //调用系统库列表接口
        loadRanking(rankingPage)
    }

    /**
     * Sets isCheck on every own-library row; notifyDataSetChanged runs once per row, and an empty
     * list triggers no redraw at all.
     */
    private fun selectAllBuilt(view: View) {
        // 遍历 builtCoalList 中的每一项并将 check 属性设置为 true
        for (item in builtCoalList) {
            (item as BuiltCoalTwoBean).isCheck = true  // 设置为选中状态
            // 更新 UI（Adapter）
            binding.list.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Mirror of selectAllBuilt, clearing every own-library row.
     */
    private fun deselectAllBuilt(view: View) {
        // 遍历 builtCoalList 中的每一项并将 check 属性设置为 false
        for (item in builtCoalList) {
            (item as BuiltCoalTwoBean).isCheck = false  // 设置为未选中状态
            // 更新 UI（Adapter）
            binding.list.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same as selectAllBuilt but for the system list and its view.
     */
    private fun selectAllRanking(view: View) {
        // 遍历 rankingCoalList 中的每一项并将 check 属性设置为 true
        for (item in rankingCoalList) {
            (item as BuiltCoalTwoBean).isCheck = true  // 设置为选中状态
            // 更新 UI（Adapter）
            binding.listKu.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clears every system-library row, with one redraw per row as in the other three select
     * handlers.
     */
    private fun deselectAllRanking(view: View) {
        // 遍历 rankingCoalList 中的每一项并将 check 属性设置为 false
        for (item in rankingCoalList) {
            (item as BuiltCoalTwoBean).isCheck = false  // 设置为未选中状态
            // 更新 UI（Adapter）
            binding.listKu.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds a comma-joined string of checked ids for each list and submits both; a list with
     * nothing checked gives "", and the request is sent even when both strings are empty.
     */
    private fun submitSelected(view: View) {
        //遍历获取选中的系统库煤源，逗号连接
        var rankingCoal = ""
        // 遍历列表并添加 check 为 true 的数据
        val filteredRankingCoalList = mutableListOf<Any>()
        // Each checked row adds its id and a trailing comma, so checked ids 12 and 15 give
        // "12,15,".
        for (i in 0 until rankingCoalList.size) {
            if ((rankingCoalList[i] as BuiltCoalTwoBean).isCheck) {
                filteredRankingCoalList.add(rankingCoalList[i])
                rankingCoal += (rankingCoalList[i] as BuiltCoalTwoBean).id.toString() + ","
            }
        }
        // The guard ensures the string ends in a comma before the last character is removed:
        // "12,15," becomes "12,15", while an empty string is left untouched.
        if (filteredRankingCoalList.isNotEmpty()) {
            val builder = StringBuilder(rankingCoal)
            //移除最后一个逗号
            builder.deleteCharAt(rankingCoal.length - 1)
            //将修改后的StringBuilder转换回字符串
            rankingCoal = builder.toString()
        }
        //遍历获取选中的自建库煤源，逗号连接
        var builtCoal = ""
        // 遍历列表并添加 check 为 true 的数据
        val filteredBuiltCoalList = mutableListOf<Any>()
        // Same collection as for the system list, over the own-library rows.
        for (i in 0 until builtCoalList.size) {
            if ((builtCoalList[i] as BuiltCoalTwoBean).isCheck) {
                filteredBuiltCoalList.add(builtCoalList[i])
                builtCoal += (builtCoalList[i] as BuiltCoalTwoBean).id.toString() + ","
            }
        }
        // Trims the trailing comma only when at least one own-library row was checked, as above.
        if (filteredBuiltCoalList.isNotEmpty()) {
            val builder = StringBuilder(builtCoal)
            //移除最后一个逗号
            builder.deleteCharAt(builtCoal.length - 1)
            //将修改后的StringBuilder转换回字符串
            builtCoal = builder.toString()
        }
        //提交测算
        submitCoals(rankingCoal, builtCoal)
    }

    /**
     * Posts every carried-over figure plus the two id strings as one body, then on code 0 shows
     * msg and, if resultVO is present, opens BiddingResultActivity and closes this screen.
     */
    private fun submitCoals(rankingCoal: String, builtCoal: String) {
        //获取token
        var sp_user: SharedPreferences? =
            getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // 可以在 value 中设置默认值，当没有数据时使用
        var userToken1: String? = sp_user?.getString("token", "")
        var userToken = userToken1.toString()

        //配置参数
        val params = mutableMapOf<String, String>()
        // Parameter keys match the extra keys read in initData, including the arrtive spelling, so
        // values pass through under the same names.
        params["arrtiveStation"] = arriveStation   // 到站
        params["arrtiveTons"] = arriveTons         // 到货吨位
        params["targetHots"] = targetHots          // 目标热值
        params["targetLiufen"] = targetLiufen      // 目标硫分
        params["contractPrice"] = contractPrice    // 合同价
        params["cocalHots"] = cocalHots            // 发热量
        params["cocalLiufen"] = cocalLiufen        // 硫分
        params["startPrice"] = startPrice          // 起拍价格
        params["targetTons"] = targetTons          // 目标吨量
        params["cocalFreight"] = cocalFreight      // 煤矿发运
        params["stationPrice"] = stationPrice      // 站口代扣
        params["cocalName"] = cocalName            // 煤源名称
        params["biddingCocalWeight"] = biddingCocalWeight// 投标吨量
        params["maxMnWeight"] = maxMnWeight        // 最大耐压
        //选择的系统库煤源
        params["systemCocalIds"] = rankingCoal
        //选择的自建库煤源
        params["ownerCocalIds"] = builtCoal
        //设置条件参数，为空时传 "0"
        params["sdjhScore"] = sdjhScore.ifEmpty { "0" }                     //是否接货 false
        // ifEmpty swaps only "", for example quanshui "" is sent as "0" while "8.5" is sent
        // unchanged.
        params["quanshui"] = quanshui.ifEmpty { "0" }                       //全水分
        params["kqgzjhfScore"] = kqgzjhfScore.ifEmpty { "0" }               //是否洁货 false
        // Same "0" default as the three fields before it.
        params["kqgzjgdt"] = kqgzjgdt.ifEmpty { "0" }
        // Sent as received; no default is applied.
        params["jztz"] = jztz                      // 竞拍周期

        //创建requestBody，将匹配数据自动转化为requestBody参数使用
        val requestBodyJson = FilePathUtils.mapToBody(params)
        // The shared ApiObserver delivers transport failures to onError and parsed replies to
        // onSuccess; onError only shows a toast, so the screen stays open for another try.
        RetrofitClient.lazyHolder
            .createService(CocalApiService::class.java)
            .saveAuctionCalculation(userToken,requestBodyJson)
            .compose(RxSchedulers.RxSchedulersHolder.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(error: Throwable?, code: Int, errorMsg: String) {
                    //失败
                    ToastUtils.show(errorMsg) //失败原因
                }
                override fun onSuccess(o: Any?) {
                    //成功
                    LogUtils2.print("返回结果" + Gson().toJson(o))
                    var model = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: ${model}")
                    if (model != null) {
                        //获取网络数据成功
                        Log.d("jieguo", "网络请求成功 onResponse: $model")
                        //执行解析、刷新逻辑
                        try {
                            val json = JSONObject(model)
                            // As in deleteCoal, a missing code reads as 0 and is treated as
                            // success.
                            if (json.optInt("code") == 0) {
                                //成功
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(json.optString("msg"))
                                    // Success moves to the result screen only when resultVO exists
                                    // and is not JSON null; otherwise only the toast appears and
                                    // the user stays here.
                                    if (json.has("resultVO") && !json.isNull("resultVO")) {
                                        val resultVO = json.optJSONObject("resultVO")
                                        // tableId is read as a Long and passed on as a string
                                        // extra named tableId.
                                        val userId = resultVO?.optLong("tableId")
                                        //跳转并将tableId带过去，在目标Activity中传入参数接收数据
                                        startActivity(
                                            Intent(this@BiddingAddTwoActivity, BiddingResultActivity::class.java)
                                                .putExtra(
                                                    "tableId",
                                                    userId.toString()
                                                )
                                        )
                                        // Closes this screen after starting the result screen, so
                                        // back from the result does not return here.
                                        finish()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(json.optString("msg"))
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
            })


    }

    // 获取系统库煤源列表
    private fun loadRanking(page: Int) {
        //获取token
        var sp_user: SharedPreferences? = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // 可以在 value 中设置默认值，当没有数据时使用
        var userToken1: String? = sp_user?.getString("token", "")
        // Same token lookup as the other requests.
        var userToken = userToken1.toString()

        //配置参数
        var queryMap = mutableMapOf<String, String>()
        // Unlike the own-library request, the page number is variable here; the limit is 20 rows.
        queryMap["page"] = page.toString()//起始页
        queryMap["limit"] = "20"//条数
        queryMap["order"] = "asc"//排序方式
        // The system list is ordered by price ascending.
        queryMap["sort"] = "cocal_price"
        // Sent only with this request; the server uses it to tell a system-library query apart.
        queryMap["ownerMatch"] = "yes"//用于标识系统库
        RetrofitClient.lazyHolder
            .createService(CocalApiService::class.java)
            .getCocalTemplatePage(userToken,queryMap)
            .compose(RxSchedulers.RxSchedulersHolder.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                // Besides the toast, this stops the pull-to-refresh animation in the failed state
                // so the header does not spin forever.
                override fun onError(error: Throwable?, code: Int, errorMsg: String) {
                    //失败
                    ToastUtils.show(errorMsg) //失败原因
                    binding.refreshLayout.finishRefresh(false)
                }
                override fun onSuccess(o: Any?) {
                    //成功
                    var model = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: $model")
                    if (model != null) {
                        //获取网络数据成功
                        Log.d("jieguo", "网络请求成功 onResponse: $model")
                        try {
                            //实例化对象
                            val jsonObject = JSONObject(model)
                            // 解析 JSON 字符串
                            val _jsonBean = Gson().fromJson(model, RankingJSONBean::class.java)
                            // A missing code throws here and is handled by the catch below, which
                            // shows the error placeholder.
                            val code = jsonObject.getInt("code")
                            if (code == 0) {
                                // Clears and refills the list, rebuilds the adapter, shows the
                                // content view and then ends whichever refresh animation
                                // loadingMore names.
                                PictureThreadUtils.runOnUiThread {
                                    //数据集合
                                    rankingCoalList.clear()
                                    // 这里处理成功逻辑，例如解析模型数据或刷新UI
                                    for (i in _jsonBean.data.list.indices) {
                                        rankingCoalList.add(
                                            BuiltCoalTwoBean(
                                                false,                                            //默认未选中
                                                _jsonBean.data.list[i].id,                       //煤源id
                                                _jsonBean.data.list[i].cocalName,                 //煤源名称
                                                _jsonBean.data.list[i].cocalType,                 //煤源类型【0：原煤，1：精煤，2：中煤】
                                                _jsonBean.data.list[i].arriveStation,            //到站
                                                _jsonBean.data.list[i].hots,                     //热值
                                                _jsonBean.data.list[i].liufen,                   //硫分
                                                _jsonBean.data.list[i].unitPrice,                  //坑口价格
                                                _jsonBean.data.list[i].hsPrice,                  //挥硫
                                                _jsonBean.data.list[i].stock,                  //库存量
                                                _jsonBean.data.list[i].isBroken,
                                                _jsonBean.data.list[i].sourceType,                  //系统库标识  1-系统库 0-自建库
                                                "",
                                                null))
                                    }
                                    // 初始化 RecyclerView
                                    setupStorageRecycler()
                                    // Replaces the loading or error placeholder that onRetry or a
                                    // previous failure may have left.
                                    showContent()
                                    listLoaded = true
                                    // finishRefresh and finishLoadMore are both given 1000 ms;
                                    // only the one that matches how this load began is called.
                                    if (!loadingMore) {
                                        //刷新完成
                                        binding.refreshLayout.finishRefresh(1000)
                                    }else{
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    //没有更多数据
                                    if (page >= _jsonBean.data.totalPage) {
                                        // Reached when the page just loaded is the last one or
                                        // beyond, for example page 1 with totalPage 1, so the
                                        // footer shows no more data.
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                // 在主线程显示提示
                                PictureThreadUtils.runOnUiThread {
                                    // 获取 "msg" 字段的值
                                    ToastUtils.show(jsonObject.getString("msg"))
                                    // A non-zero code shows both the server msg and the error
                                    // placeholder, from which onRetry can reload.
                                    showError(this@BiddingAddTwoActivity)
                                    binding.refreshLayout.finishRefresh(false)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            // A parse failure in either JSONObject or Gson ends in the same error
                            // placeholder and a failed refresh as a non-zero code.
                            showError(this@BiddingAddTwoActivity)
                            binding.refreshLayout.finishRefresh(false)
                        }
                    }
                }
            })
    }
}
