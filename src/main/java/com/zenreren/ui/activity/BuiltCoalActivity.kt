/*
 * Lets the user pick coal entries from two lists, enter targets and amounts, and send a blend
 * request whose result opens CoalActivity. ownCoals is filled by loadSystemCoals from the owner
 * endpoint and shown in binding.list. systemCoals is filled by loadOwnCoals from the paged
 * template endpoint and shown in binding.listKu. Check-box clicks write isCheck into the beans of
 * those lists, and onSubmitClick reads those flags and the typed amounts to build the id strings
 * passed to submitMatch. Station names from loadStationNames fill locations, which the bottom
 * picker offers for the destination field.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.LoginActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dialog.BaseDialog
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.BuiltCoalTwoBinding as ActivityBuiltcoalTwoLayoutBinding
import com.zenreren.ui.adapter.BuiltCoalAdapter
import com.zenreren.ui.adapter.BuiltCoalTwoAdapter
import com.zenreren.ui.bean.BuiltCoalTwoBean
import com.zenreren.ui.bean.HttpBuiltCoalBean
import com.zenreren.ui.bean.RankingJSONBean
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ClickListener
import com.zenreren.ui.dialog.ConfirmListener
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import dialogs.DialogUtils
import http.ApiObserver
import http.FilePathUtils as RequestBodyUtils
import http.RxSchedulers
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import org.json.JSONObject
import app.status.StatusHost
import toast.ToastUtils
import app.picture.InputFilters
import app.picture.JsonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements StatusHost and OnRetryListener so the base class can show loading and error states in
 * binding.statusLayout and call onRetry to start over.
 */
class BuiltCoalActivity : BaseActivity(), StatusHost, StatusLayout.OnRetryListener {
    /**
     * True while a load-more request is pending; the loadOwnCoals callback reads it to choose
     * finishLoadMore over finishRefresh.
     */
    private var loadingMore = false
    /**
     * Set to true once the owner-endpoint response has rebuilt ownCoals and its adapter.
     */
    private var loaded = false
    /**
     * Set to true once a loadOwnCoals response has rebuilt systemCoals and its adapter.
     */
    private var dataLoaded = false
    /**
     * Scratch list rebuilt on every submit from the checked entries of ownCoals.
     */
    private val selectedOwnCoals = mutableListOf<BuiltCoalTwoBean>()
    /**
     * Station names from loadStationNames, indexed by the first option the bottom picker returns.
     */
    private val locations = mutableListOf<String>()
    /**
     * Backs binding.list; cleared and refilled by each successful loadSystemCoals response.
     */
    private var ownCoals = mutableListOf<BuiltCoalTwoBean>()
    /**
     * Backs binding.listKu; cleared and refilled by each successful loadOwnCoals response, so it
     * holds only the last page received.
     */
    private var systemCoals = mutableListOf<BuiltCoalTwoBean>()
    /**
     * Page number sent by loadOwnCoals, starting at 1; refresh and retry reset it, load-more
     * raises it by one.
     */
    private var page = 1
    private var twoAdapter: BuiltCoalTwoAdapter? = null

    // 通过反射调用 inflate 创建布局绑定，并设置为页面内容
    val binding: ActivityBuiltcoalTwoLayoutBinding by lazy {
        // Calls the binding's static inflate(LayoutInflater) by reflection, so null is the
        // receiver.
        val inflated = ActivityBuiltcoalTwoLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBuiltcoalTwoLayoutBinding
        // Reading binding the first time also calls setContentView, so the content view is set by
        // whichever member touches binding first.
        setContentView(inflated.root)
        inflated
    }

    override fun initViews() {
        binding.topTab.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.topTab.leftBack.visibility = View.VISIBLE
        binding.topTab.rightLayout.visibility = View.INVISIBLE
        binding.topTab.title.text = "自建库配煤"
        binding.topTab.leftBack.setOnClickListener(::onBackClick)
        InputFilters.setIntegerFilter10000(binding.heatId)
        InputFilters.setDecimalFilter10(binding.sulfurId)
        InputFilters.setIntegerFilter100(binding.meiniEdit)
        // Load-more starts disabled, so only the pull-to-refresh path of the listener below runs
        // until it is enabled.
        binding.refreshLayout.setEnableLoadMore(false)
        //配置加载事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 刷新：从第一页重新加载
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts from page 1 and empties systemCoals before reloading it.
                this@BuiltCoalActivity.loadingMore = false
                this@BuiltCoalActivity.page = 1
                this@BuiltCoalActivity.systemCoals.clear()
                loadOwnCoals(this@BuiltCoalActivity.page)

            }

            // 加载下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the next page; the success handler then replaces systemCoals
                // with that page's items.
                this@BuiltCoalActivity.loadingMore = true
                this@BuiltCoalActivity.page = this@BuiltCoalActivity.page + 1
                loadOwnCoals(this@BuiltCoalActivity.page)

            }

        })
    }

    // 用于启动新的Activity并获取返回值
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onResultReturned)

    /**
     * Wires add, select-all, deselect-all, destination and submit buttons; the select buttons
     * touch only systemCoals.
     */
    override fun initListeners() {
        binding.addLibrary.setOnClickListener(::onAddClick)
        binding.selectButton.setOnClickListener(::selectAll)
        binding.selectUnButton.setOnClickListener(::deselectAll)
        binding.addressText.setOnClickListener(::onLocationClick)
        binding.countButton.setOnClickListener(::onSubmitClick)
    }


    /**
     * Opens CoalAddActivity through resultLauncher so onResultReturned can reload the own list
     * when it comes back.
     */
    private fun onAddClick(view: View) {
        val intent = Intent(this, CoalAddActivity::class.java).putExtra("type", "自建库煤源添加")
        resultLauncher.launch(intent)
    }

    /**
     * Marks every systemCoals entry checked and redraws binding.listKu; ownCoals is not touched.
     */
    private fun selectAll(view: View) {
        for (i in systemCoals.indices) {
            systemCoals[i].isCheck = true
            binding.listKu.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Clears the check flag on every systemCoals entry and redraws binding.listKu.
     */
    private fun deselectAll(view: View) {
        for (i in systemCoals.indices) {
            systemCoals[i].isCheck = false
            binding.listKu.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Hides the keyboard before the picker dialog so it does not cover the options.
     */
    private fun onLocationClick(view: View) {
        hideKeyboard(binding.addressText)
        showLocationPicker(this)
    }

    /**
     * Validates the form in order and stops at the first failing rule with a toast; only when
     * every check passes does it build the id strings and call submitMatch.
     */
    private fun onSubmitClick(view: View) {
        var addressText = ""
        if ("" == binding.addressText.text) {
            ToastUtils.show("运往地不能为空！")
        } else if ("" == binding.heatId.text.toString()) {
            ToastUtils.show("目标发热量不能为空！")
        } else if ("" == binding.sulfurId.text.toString()) {
            ToastUtils.show("目标硫分不能为空！")
        } else if ("" == binding.stockEdit.text.toString()) {
            ToastUtils.show("调运量不能为空！")
        } else if (binding.stockEdit.text.toString().toInt() % 100 != 0) {
            ToastUtils.show("调运量为100的整倍数！")
        } else {
            // Slurry ratio limit defaults to 100 when the field is empty; a typed value above 100
            // ends the submit.
            var maxMnWeight = 100
            if (binding.meiniEdit.text.toString().isNotEmpty()) {
                if (binding.meiniEdit.text.toString().toInt() > 100) {
                    ToastUtils.show("煤泥限制比例不能大于100%")
                    return
                }
                maxMnWeight = binding.meiniEdit.text.toString().toInt()
            }

            // Rebuilt on every submit so earlier selections do not carry over.
            selectedOwnCoals.clear()
            var ownCount = 0
            // ownCount counts checked own entries with a typed amount, and each such amount is
            // checked against stock and the share rule.
            for (i in ownCoals.indices) {
                if (ownCoals[i].isCheck) {
                    selectedOwnCoals.add(ownCoals[i])
                    if (ownCoals[i].inputText.isNotEmpty()) {
                        ownCount += 1
                        if (ownCoals[i].inputText.toInt() > ownCoals[i].stock) {
                            ToastUtils.show("输入的自建煤源调用量不能大于本身库存，请检查后重试！")
                            return
                        }

                        // Share is amount / total * 100 truncated to an int and must be above 5:
                        // with total 1000, 60 gives 6 and passes, while 55 gives 5.5, truncated to
                        // 5, and is rejected.
                        if ((ownCoals[i].inputText.toInt().toDouble() / binding.stockEdit.text.toString()
                                .toInt() * 100).toInt() <= 5
                        ) {
                            ToastUtils.show("选择的煤源调用量必须大于总调运量的5%，请检查后重试！")
                            return
                        }
                    }
                }
            }
            // No checked entry gives the "select at least one" toast; a checked entry with
            // ownCount up to 3 goes on; more than 3 typed amounts falls to the final else.
            if (selectedOwnCoals.size == 0 || ownCount <= 3) {
                if (selectedOwnCoals.isEmpty()) {
                    ToastUtils.show("必须至少选择一项自建煤源，否则请移步煤源库配煤！")
                } else {
                    // Sums the truncated percentage shares of all typed amounts; with total 1000
                    // and amounts 300, 300, 300 the sum is 90 and is still allowed.
                    var total = 0
                    for (i in selectedOwnCoals.indices) {
                        if (selectedOwnCoals[i].inputText.isNotEmpty()) {
                            total += (selectedOwnCoals[i].inputText.toInt().toDouble() / binding.stockEdit.text.toString()
                                .toInt() * 100).toInt()
                        }
                    }
                    if (total <= 90) {
                        // Collects checked systemCoals ids into a comma list such as "4,9,12"; the
                        // trailing comma is removed only when at least one is checked.
                        val selectedSystems = arrayListOf<BuiltCoalTwoBean>()
                        var selectedSystemsStr = ""
                        for (i in systemCoals.indices) {
                            if (systemCoals[i].isCheck) {
                                selectedSystems.add(systemCoals[i])
                                selectedSystemsStr += "${systemCoals[i].id},"
                            }
                        }
                        if (selectedSystems.isNotEmpty()) {
                            val sb = StringBuilder(selectedSystemsStr)
                            sb.deleteCharAt(selectedSystemsStr.length - 1)
                            selectedSystemsStr = sb.toString()
                        }
                        // strs holds ids of checked own entries with no amount, such as "3,7";
                        // detailsStr holds "id:percent" pairs for those with an amount, such as
                        // "5:30,8:20".
                        var strs = ""
                        var isSelectCommonId = false
                        var isNoSelectCommonId = false
                        var detailsStr = ""
                        for (i in selectedOwnCoals.indices) {
                            if (selectedOwnCoals[i].isCheck) {

                                if (selectedOwnCoals[i].inputText.isEmpty()) {
                                    strs += "${selectedOwnCoals[i].id},"
                                    isNoSelectCommonId = true
                                } else {
                                    detailsStr += "${selectedOwnCoals[i].id}:" + (selectedOwnCoals[i].inputText.toInt().toDouble() / binding.stockEdit.text.toString()
                                        .toInt() * 100).toInt() + ","
                                    isSelectCommonId = true
                                }

                            }

                        }
                        // The flags record whether each string got an entry, so the trailing comma
                        // is deleted only from a string that is not empty.
                        if (isNoSelectCommonId) {
                            val sb = StringBuilder(strs)
                            sb.deleteCharAt(strs.length - 1)
                            strs = sb.toString()
                        }
                        if (isSelectCommonId) {
                            val sb2 = StringBuilder(detailsStr)
                            sb2.deleteCharAt(detailsStr.length - 1)
                            detailsStr = sb2.toString()

                        }
                        // Heat and shipment amount are sent as ints and sulfur as a double, all
                        // parsed again from the fields checked above.
                        submitMatch(
                            binding.heatId.text.toString().toInt(),
                            binding.sulfurId.text.toString().toDouble(),
                            binding.stockEdit.text.toString().toInt(),
                            binding.addressText.text.toString(),
                            selectedSystemsStr,
                            strs,
                            maxMnWeight,
                            detailsStr
                        )

                    } else {
                        ToastUtils.show("输入的总调用量不能超过目标调运量的90%，请重新输入！")
                    }

                }


            } else {
                ToastUtils.show("最多可输入三条自建煤源的调用量！")

            }

        }

    }

    /**
     * The top bar view is returned as the root view the base class works with.
     */
    override fun createRootView(): View {
        return binding.topTab.itemView
    }


    override fun getStatusLayout(): StatusLayout {
        return binding.statusLayout
    }

    /**
     * Restarts the paged list from page 1; the request is asynchronous, so showComplete runs right
     * after it is sent, before any response.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading(R.raw.loading)
        loadingMore = false
        page = 1
        systemCoals.clear()
        loadOwnCoals(page)
        showComplete()
    }


    private fun onBackClick(view: View) {
        finish()
    }


    override fun getLayoutId() = R.layout.activity_builtcoal_two_layout

    /**
     * Starts three independent requests: the own list, page 1 of the paged list, and the station
     * names for the picker.
     */
    override fun initData() {
        loadSystemCoals()
        loadOwnCoals(page)

        loadStationNames()

    }


    /**
     * Fetches the first 20 owner entries sorted by id ascending and turns them into
     * BuiltCoalTwoBean rows in ownCoals.
     */
    private fun loadSystemCoals() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token =
            sharedPreferences?.getString("token", "").toString()
        val params = mutableMapOf<String, String>()
        params["page"] = "1"
        params["limit"] = "20"
        params["order"] = "asc"
        params["sort"] = "id"

        // RxSchedulers.ioToMain runs the call off the main thread and delivers results to
        // ApiObserver.
        val observable = RetrofitClient.getInstance().createService(CocalApiService::class.java)
            .getCocalTemplateOwnerPage(token, params).compose(RxSchedulers.ioToMain())
        observable.subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(result: Any?) {

                // The result is converted back to a JSON string, then read twice: as JSONObject
                // for code and msg and by Gson into HttpBuiltCoalBean for the list.
                val json = JsonUtils.toJson2(result, true)
                Log.e("jieguo", "响应体: $json")
                //进行解析
                if (json != null) {
                    Log.d("jieguo", "网络请求成功 onResponse: $json")
                    // 1. 将 JSON 字符串解析为 JSONObject
                    try {
                        val jsonObject = JSONObject(json)
                        val tHttpRankingBean: HttpBuiltCoalBean =
                            Gson().fromJson(json, HttpBuiltCoalBean::class.java)
                        val code = jsonObject.getInt("code")
                        // A code of 0 means success; any other code shows the server msg as a
                        // toast.
                        if (code == 0) {
                            PictureThreadUtils.runOnUiThread {

                                // Each owner row starts unchecked with a fixed source type "0" and
                                // an empty typed amount, so selections are lost on every reload.
                                ownCoals.clear()
                                for (i in tHttpRankingBean.data.list.indices) {
                                    ownCoals.add(
                                        BuiltCoalTwoBean(
                                            false,
                                            tHttpRankingBean.data.list[i].id,
                                            tHttpRankingBean.data.list[i].cocalName,
                                            tHttpRankingBean.data.list[i].cocalType,
                                            tHttpRankingBean.data.list[i].arriveStation,
                                            tHttpRankingBean.data.list[i].hots,
                                            tHttpRankingBean.data.list[i].liufen,
                                            tHttpRankingBean.data.list[i].unitPrice,
                                            tHttpRankingBean.data.list[i].hsPrice,
                                            tHttpRankingBean.data.list[i].stock,
                                            tHttpRankingBean.data.list[i].isBroken,
                                            "0", "", null
                                        )
                                    )
                                }

                                // A new adapter is created on every reload rather than updating
                                // the existing one.
                                initOwnAdapter()

                                loaded =true
                            }
                        } else {
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObject.getString("msg"))
                            }
                        }

                    } catch (e: Exception) {
                        // A parse failure is only logged; the list keeps its previous contents.
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }
                }


            }

            override fun onError(code: Throwable?, errorCode: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
            }

        })
    }

    /**
     * Only the first option index is used; it picks the station name written into the destination
     * field.
     */
    private fun onLocationSelected(options1: Int, options2: Int, options3: Int, view: View?) {
        if (locations.isNotEmpty()
        ) {
            binding.addressText.setText(locations[options1])
        } else {
            ToastUtils.show("请先添加到场地！")
        }

    }

    /**
     * Fetches one page of 20 entries from the template endpoint with ownerMatch=yes, sorted by
     * cocal_price ascending, into systemCoals.
     */
    private fun loadOwnCoals(page: Int) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["limit"] = "20"
        params["order"] = "asc"
        params["sort"] = "cocal_price"
        params["ownerMatch"] = "yes"


        // Same request pattern as loadSystemCoals, with RankingJSONBean as the Gson target.
        val observable = RetrofitClient.getInstance().createService(CocalApiService::class.java)
            .getCocalTemplatePage(token, params).compose(RxSchedulers.ioToMain())
        observable.subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(result: Any?) {

                val json = JsonUtils.toJson2(result, true)
                Log.e("jieguo", "响应体: $json")
                //进行解析
                if (json != null) {
                    Log.d("jieguo", "网络请求成功 onResponse: $json")
                    // 1. 将 JSON 字符串解析为 JSONObject
                    try {
                        val jsonObject = JSONObject(json)
                        val tHttpRankingBean: RankingJSONBean =
                            Gson().fromJson(json, RankingJSONBean::class.java)
                        val code = jsonObject.getInt("code")
                        if (code == 0) {
                            PictureThreadUtils.runOnUiThread {
                                // Cleared before adding, so each page replaces the previous rows;
                                // sourceType is copied from the response here.
                                systemCoals.clear()
                                for (i in tHttpRankingBean.data.list.indices) {
                                    systemCoals.add(
                                        BuiltCoalTwoBean(
                                            false,
                                            tHttpRankingBean.data.list[i].id,
                                            tHttpRankingBean.data.list[i].cocalName,
                                            tHttpRankingBean.data.list[i].cocalType,
                                            tHttpRankingBean.data.list[i].arriveStation,
                                            tHttpRankingBean.data.list[i].hots,
                                            tHttpRankingBean.data.list[i].liufen,
                                            tHttpRankingBean.data.list[i].unitPrice,
                                            tHttpRankingBean.data.list[i].hsPrice,
                                            tHttpRankingBean.data.list[i].stock,
                                            tHttpRankingBean.data.list[i].isBroken,
                                            tHttpRankingBean.data.list[i].sourceType,
                                            "",
                                            null
                                        )
                                    )
                                }


                                initSystemAdapter()
                                dataLoaded = true
                                // Ends whichever animation started the request; 1000 is the delay
                                // in milliseconds before it closes.
                                if (!loadingMore) {
                                    binding.refreshLayout.finishRefresh(1000)
                                } else {
                                    binding.refreshLayout.finishLoadMore(1000)
                                }

                                // When the requested page reaches totalPage, the footer switches
                                // to the no-more-data state; with totalPage 3 this happens on page
                                // 3.
                                if (page >= tHttpRankingBean.data.totalPage) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }

                            }


                        } else {
                            // A non-zero code or a parse failure shows the error state, and its
                            // retry button leads to onRetry.
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObject.getString("msg"))
                                showError(this@BuiltCoalActivity)
                            }
                        }

                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        showError(this@BuiltCoalActivity)
                    }
                }
            }

            override fun onError(code: Throwable?, errorCode: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
            }

        })
    }

    /**
     * Builds a fresh adapter for binding.listKu each time systemCoals is reloaded.
     */
    private fun initSystemAdapter() {
        // 设置布局管理器
        binding.listKu.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = BuiltCoalAdapter(R.layout.item_self_built_coal_storage_layout)

        // 设置适配器
        binding.listKu.adapter = adapter
        adapter.setList(systemCoals) // 设置初始数据
        // A row tap opens CoalStorageDataActivity with the row's id and the match type "系统配煤".
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, CoalStorageDataActivity::class.java).putExtra(
                    "id", (adapter.getItem(position) as BuiltCoalTwoBean).id
                ).putExtra("matchType", "系统配煤")

            )
        }
        // 添加子项点击事件，这个来让某个组控件有监听事件，会覆盖list点击事件
        adapter.addChildClickViewIds(R.id.checkbox_id)

        // 设置子项点击监听器
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Copies the check-box state into the bean, which is what selectAll, deselectAll
                // and onSubmitClick read.
                R.id.checkbox_id -> {
                    val checkbox = view as CheckBox
                    (adapter.getItem(position) as BuiltCoalTwoBean).isCheck = checkbox.isChecked
                    adapter.notifyDataSetChanged()
                }

            }
        }
        // 在列表加载后动态调整高度
        binding.listKu.post {
            // Posting waits until the list has laid out its first row, so its height can be
            // measured.
            adjustSystemListHeight()
        }
    }


    /**
     * Builds a fresh adapter for binding.list; the check box, delete and edit buttons take the
     * child click listener below.
     */
    private fun initOwnAdapter() {
        // 设置布局管理器
        binding.list.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)


        // 创建适配器
        twoAdapter =
            BuiltCoalTwoAdapter(R.layout.item_self_built_library_layout)

        // 设置适配器
        binding.list.adapter = twoAdapter
        // The adapter gets the ownCoals list, and the click handlers below index ownCoals by the
        // same position.
        twoAdapter!!.setList(ownCoals) // 设置初始数据

        // 设置列表项点击事件
        twoAdapter!!.setOnItemClickListener { adapter, view, position ->
            binding.list.closeMenu()
            startActivity(
                Intent(this, CoalStorageDataActivity::class.java).putExtra(
                    "id", ownCoals[position].id
                ).putExtra("matchType", "自建库配煤查看")

            )
        }
        // 添加子项点击事件，这个来让某个组控件有监听事件，会覆盖list点击事件
        twoAdapter!!.addChildClickViewIds(R.id.checkbox_id)
        // Registering delete and edit as child click views routes their taps to the child listener
        // below, not the row listener.
        twoAdapter!!.addChildClickViewIds(R.id.btn_delete)
        twoAdapter!!.addChildClickViewIds(R.id.btn_edit)
        // 设置子项点击监听器
        twoAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Writes the check state into ownCoals so onSubmitClick can find it.
                R.id.checkbox_id -> {
                    val checkbox = view as CheckBox
                    ownCoals[position].isCheck = checkbox.isChecked
                    adapter.notifyDataSetChanged()
                }

                R.id.btn_delete -> {

                    showDeleteConfirm("请谨慎操作，确定要删除吗？", position)
                }

                // Opens CoalEditActivity through resultLauncher, so a result_key of "100" reloads
                // the own list.
                R.id.btn_edit -> {
                    binding.list.closeMenu()
                    val intent = Intent(this, CoalEditActivity::class.java)
                        .putExtra("id", ownCoals[position].id).putExtra("type", "自建库煤源编辑")
                    resultLauncher.launch(intent)


                }


            }
        }

        // Posted for the same reason as in initSystemAdapter: the first row must be laid out
        // before it can be measured.
        binding.list.post {
            adjustOwnListHeight()
        }
    }

    /**
     * Sizes binding.listKu to show three rows: a 120 px row gives 120 * 3 + 40 = 400 px; if row 0
     * has no view holder yet, the height is left as it is.
     */
    private fun adjustSystemListHeight() {
        // 获取第一个 item 的视图
        val holder = binding.listKu.findViewHolderForAdapterPosition(0)
        val itemHeight = holder?.itemView?.height
        Log.d("RecyclerView", "Item Height: $itemHeight")
        itemHeight?.let {
            // 根据 item 的高度计算列表高度
            val desiredHeight = it * 3 + 40
            val layoutParams = binding.listKu.layoutParams
            layoutParams.height = desiredHeight

            // 设置调整后的高度给 RecyclerView
            binding.listKu.layoutParams = layoutParams
        }
    }


    /**
     * Sizes binding.list to two rows: a 120 px row gives 120 * 2 + 30 = 270 px; nothing changes if
     * row 0 is not laid out.
     */
    private fun adjustOwnListHeight() {
        // 获取第一个 item 的视图
        val holder = binding.list.findViewHolderForAdapterPosition(0)
        val itemHeight = holder?.itemView?.height
        Log.d("RecyclerView", "Item Height: $itemHeight")
        itemHeight?.let {
            // 根据 item 的高度计算列表高度
            val desiredHeight = it * 2 + 30
            val layoutParams = binding.list.layoutParams
            layoutParams.height = desiredHeight

            // 设置调整后的高度给 RecyclerView
            binding.list.layoutParams = layoutParams
        }
    }

    /**
     * Handles results from both the add and the edit screen launched through resultLauncher.
     */
    private fun onResultReturned(result: ActivityResult) {
        // 处理返回结果
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with result_key equal to "100" reloads ownCoals; any other result
            // leaves the lists as they are.
            val data: Intent? = result.data
            // 从返回的 Intent 中获取数据
            if (data?.getStringExtra("result_key") == "100") {
                //加载自建库配煤
                loadSystemCoals()
            }
        }
    }

    /**
     * Needs a stored userId to go on; if the key is missing it shows the login-required dialog
     * instead of loading stations.
     */
    private fun loadStationNames() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        // contains is checked first so a missing key gives null rather than the default 0.
        val userId = if (sharedPreferences.contains("userId")) sharedPreferences.getInt("userId", 0) else null
        if (userId != null) {
            val observable = RetrofitClient.getInstance().createService(CocalApiService::class.java)
                .getStationListByCompanyId(token).compose(RxSchedulers.ioToMain())
            observable.subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(result: Any?) {
                    val json = JsonUtils.toJson2(result, true)
                    Log.e("jieguo", "响应体: $json")
                    if (json != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $json")
                        try {
                            val jsonObject = JSONObject(json)
                            val code = jsonObject.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // Takes the name field of each object in the data array, in
                                    // order, so picker indices match the response order.
                                    val data = jsonObject.optJSONArray("data")
                                    locations.clear()
                                    for (i in 0 until data.length()) {
                                        val textMeaning = data.optJSONObject(i)
                                        locations.add(textMeaning.optString("name"))
                                    }

                                }

                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.getString("msg"))
                                }
                            }

                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }

                override fun onError(code: Throwable?, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

            })
        } else {
            goToLogin()
        }


    }


    /**
     * Shows the login-required dialog; its button opens LoginActivity and closes this screen.
     */
    private fun goToLogin() {
        val intent = Intent(mContext, LoginActivity::class.java)

        DialogUtils.showLoginRequired(mContext, object : ClickListener {
            override fun onClick(dialog: BaseDialog?) {
                dialog?.dismiss()
                // 跳转到登录页面
                startActivity(intent)
                finish()
            }

        })
    }


    private fun showDeleteConfirm(content: String, position: Int) {
        DialogUtils.showConfirm(this, content, object : ConfirmListener {
            override fun onConfirm(dialog: BaseDialog?) {
                dialog?.dismiss()
            }

            override fun onCancel(dialog: BaseDialog?) {
                dialog?.dismiss()
                deleteOwnCoal(position)
            }
        })

    }

    /**
     * Sends the id of the own entry at position as a one-element JSON array and, on code 0, shows
     * the msg, calls closeMenu and reloads ownCoals.
     */
    private fun deleteOwnCoal(position: Int) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        // The id is read from ownCoals when the request is built, so position must still match the
        // list shown.
        val params = arrayOf(ownCoals[position].id)
        val observable = RetrofitClient.getInstance().createService(CocalApiService::class.java)
            .deleteCocalTemplateOwner(token, RequestBodyUtils.arrayToJsonBody(params)).compose(RxSchedulers.ioToMain())
        observable.subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(result: Any?) {
                LogUtils2.debug("返回结果" + Gson().toJson(result))
                val json = JsonUtils.toJson2(result, true)
                // 1. 将 JSON 字符串解析为 JSONObject
                val jsonObject = JSONObject(json)
                val code = jsonObject.optInt("code")
                if (code == 0) {
                    PictureThreadUtils.runOnUiThread {
                        ToastUtils.show(jsonObject.optString("msg"))
                        binding.list.closeMenu()
                        loadSystemCoals()
                    }


                } else {
                    PictureThreadUtils.runOnUiThread {
                        ToastUtils.show(jsonObject.optString("msg"))
                    }
                }
            }

            override fun onError(code: Throwable?, errorCode: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
            }

        })
    }


    /**
     * Posts the blend request to saveCocalMatchOwner as a JSON body and, on success, opens the
     * result screen or just closes this one.
     */
    fun submitMatch(
        targetHots: Int,
        targetLiufen: Double,
        totalCount: Int,
        arrtiveStation: String,
        selectSystemCocalIds: String,
        selectOwnCocals: String,
        maxMnWeight: Int,
        selectOwnWeightCocals: String
    ) {//输入的参与配煤的热值


        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        // Values are sent as Any so the numbers keep their int and double types in the JSON body.
        val params = mutableMapOf<String, Any>()

        params["targetHots"] = targetHots
        params["targetLiufen"] = targetLiufen
        params["totalCount"] = totalCount
        params["arrtiveStation"] = arrtiveStation
        params["selectSystemCocalIds"] = selectSystemCocalIds
        params["selectOwnWeightCocals"] = selectOwnWeightCocals

        params["selectOwnCocals"] = selectOwnCocals
        params["maxMnWeight"] = maxMnWeight
        // The match type is fixed for this screen, apart from the fields built in onSubmitClick.
        params["matchType"] = "自建库配煤"


        val observable = RetrofitClient.getInstance().createService(CocalApiService::class.java)
            .saveCocalMatchOwner(token, RequestBodyUtils.mapToJsonBody(params)).compose(RxSchedulers.ioToMain())
        observable.subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(result: Any?) {

                val json = JsonUtils.toJson2(result, true)
                Log.e("jieguo", "响应体: $json")

                if (json != null) {
                    Log.d("jieguo", "网络请求成功 onResponse: $json")
                    // 1. 将 JSON 字符串解析为 JSONObject
                    try {
                        val jsonObject = JSONObject(json)

                        // cocalMatchResult carries the saved record's id, totalCount and
                        // arrtiveStation, which are passed on to CoalActivity.
                        val jsonObject2 = jsonObject.optJSONObject("cocalMatchResult")
                        val code = jsonObject.optInt("code")

                        if (code == 0) {
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObject.optString("msg"))

                                // A non-zero id opens CoalActivity with that record; with id 0 the
                                // screen only closes.
                                if (jsonObject2.optInt("id") != 0) {
                                    startActivity(
                                        Intent(this@BuiltCoalActivity, CoalActivity::class.java).putExtra(
                                            "blendRecordId", jsonObject2.optInt("id")
                                        ).putExtra("totalCount", jsonObject2.optInt("totalCount"))
                                            .putExtra(
                                                "arrtiveStation", jsonObject2.optString("arrtiveStation")
                                            )
                                    )
                                    finish()
                                } else {
                                    finish()

                                }
                            }

                        } else {
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObject.optString("msg"))
                            }
                        }

                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }
                }
            }

            override fun onError(code: Throwable?, errorCode: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
            }

        })
    }

    /**
     * Shows locations in a bottom dialog titled "场地" and forwards the chosen option to
     * onLocationSelected; the picker can open while locations is still empty.
     */
    fun showLocationPicker(mContext: Context) {
        BottomDialog(mContext)
            .setData(locations)
            .setTitle("场地")
            .setListener(
                { options1, opt2, opt3, option4 ->
                    onLocationSelected(options1,
                        opt2,
                        opt3,
                        option4)
                }

            )
            .show()
    }
}
