/*
 * Runs a port coal-blending screen with two lists, both loaded from CocalApiService. The user's
 * own entries go into libraryList and are shown in binding.list; paged library entries go into
 * storageList and are shown in binding.listKu. The port names for the picker are loaded as well.
 * initData fires all three requests, and picking a port stores portName and reloads both lists for
 * it. Each row's check box writes isCheck on its bean, and onSubmitClick reads those flags and
 * each row's typed amount to validate the form and build the id strings that submitMatch sends.
 */
package com.zenreren.ui.activity.port

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.CocalApiService
import app.net.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ProtBuiltCoalTwoBinding as ActivityProtBuiltcoalTwoLayoutBinding
import com.zenreren.ui.LoginActivity
import com.zenreren.ui.activity.CoalAddActivity
import com.zenreren.ui.activity.CoalEditActivity
import com.zenreren.ui.activity.CoalStorageDataActivity
import com.zenreren.ui.adapter.BuiltCoalAdapter
import com.zenreren.ui.adapter.BuiltCoalTwoAdapter
import com.zenreren.ui.bean.BuiltCoalTwoBean
import com.zenreren.ui.bean.ProtHttpBuiltCoalBean
import com.zenreren.ui.bean.ProtRankingJSONBean
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ClickListener
import com.zenreren.ui.dialog.ConfirmListener
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as RefreshLoadListener
import log.LogUtils2 as LogUtils
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import org.json.JSONObject
import dialog.BaseDialog
import dialogs.DialogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshView
import app.status.StatusHost
import toast.ToastUtils
import app.picture.InputFilters
import app.picture.JsonUtils

/**
 * 口岸版自建煤源
 */
class ProtBuiltCoalActivity : BaseActivity() , StatusHost, StatusLayout.OnRetryListener{

    /**
     * Set true by onLoadMore and false by refresh and retry; fetchLibrary's success handler reads
     * it to decide whether to end the load-more or the refresh animation on refreshLayout.
     */
    private var loadMore: Boolean = false
    private var more: Boolean = false
    private var isDataGet: Boolean = false
    /**
     * Inflates through the binding class's static inflate(LayoutInflater) method by reflection,
     * and calls setContentView with its root as a side effect. Whichever override first touches
     * binding therefore also installs the layout, and later accesses reuse the same instance.
     */
    private val binding by lazy {
        (ActivityProtBuiltcoalTwoLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityProtBuiltcoalTwoLayoutBinding).also{
            setContentView(it.root)
        }
    }

    /**
     * A new adapter is created by each initLibraryList call, so this stays null until the first
     * successful own-list response.
     */
    private var libraryAdapter: BuiltCoalTwoAdapter? = null

    /**
     * Rows of binding.listKu, filled by fetchLibrary. The select-all buttons change their isCheck
     * flags, and onSubmitClick joins the checked ids into selectSystemCocalIds.
     */
    private var storageList: MutableList<BuiltCoalTwoBean> = mutableListOf()
    /**
     * Rows of binding.list, filled by fetchStorage. The row click, the edit and delete buttons,
     * and onSubmitClick all index into it by adapter position.
     */
    private var libraryList: MutableList<BuiltCoalTwoBean> = mutableListOf()

    //选中的自建煤源列表
    private val selectedList = mutableListOf<BuiltCoalTwoBean>()
    /**
     * Page number sent by fetchLibrary. Refresh and retry reset it to 1 and load-more adds one,
     * while fetchStorage always asks for page 1 regardless.
     */
    private var page  =1
    //到达站
    val venueNames = mutableListOf<String>()
    /**
     * Set only by the port picker, and sent by every list request as the portName query value. The
     * picker offers the entries of venueNames, which loadPortNames replaces on each successful
     * response.
     */
    var portName =""

    override fun getLayoutId() = R.layout.activity_prot_builtcoal_two_layout
    override fun createRootView(): View {
        return binding.topTab.titleBar
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }

    /**
     * Retry from the error state shows the loading view and reloads page 1 of the library list
     * only; the own list and the port names are not requested again here.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading(R.raw.loading)
        loadMore = false
        page =1
        storageList.clear()
        fetchLibrary(page,portName)
    }

    override fun initViews() {
        binding.topTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back,theme))
        binding.topTab.backButton.visibility = View.VISIBLE
        binding.topTab.rightButton.visibility = View.INVISIBLE
        binding.topTab.titleText.text = "自建库配煤"

        //标题栏返回
        binding.topTab.backButton.setOnClickListener {
            onBackClick(it)
        }

        //设置部分输入框的输入内容限制
        InputFilters.setIntegerFilter10000(binding.heatId)
        InputFilters.setDecimalFilter10(binding.sulfurId)
        InputFilters.setIntegerFilter100(binding.meiniEdit)

        // Only pull-to-refresh is active at start, so the onLoadMore branch below runs only once
        // load-more has been switched on.
        binding.refreshLayout.setEnableLoadMore(false)
        //设置 刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : RefreshLoadListener {
            override fun onLoadMore(refreshLayout: RefreshView) {
                // fetchLibrary's success handler clears storageList before adding rows, so a later
                // page replaces the shown rows rather than appending to them.
                loadMore = true
                page++

                fetchLibrary(page,portName)
            }

            override fun onRefresh(refreshLayout: RefreshView) {
                loadMore = false
                page = 1
                storageList.clear()

                fetchLibrary(page, portName)
            }
        })

    }

    /**
     * The three requests are independent and may finish in any order, since each success handler
     * only rebuilds its own list or venueNames.
     */
    override fun initData() {
        //自建库煤源列表
        fetchStorage(portName)

        //煤源库煤源列表
        fetchLibrary(page,portName)

        //获取口岸/到达站
        loadPortNames()
    }

    override fun initListeners() {
        //添加自建煤源
        binding.addLibrary.setOnClickListener {
            onAddClick(it)
        }
        //全选
        binding.selectButton.setOnClickListener {
            onSelectAllClick(it)
        }
        //反全选
        binding.selectUnButton.setOnClickListener {
            onDeselectAllClick(it)
        }

        //口岸选择、到达站选择
        binding.addressText.setOnClickListener {
            onPortClick(it)
        }

        //提交按钮
        binding.countButton.setOnClickListener {
            onSubmitClick(it)
        }
    }

    /**
     * 添加自建煤源
     * @param view
     */
    private fun onAddClick(view: View) {
        // The add screen returns through launcher, which reloads the own list only when its result
        // carries result_key "100".
        val intent = Intent(this, CoalAddActivity::class.java)
            .putExtra("type","自建库煤源添加")
        launcher.launch(intent)
    }

    /**
     * 全选
     * @param view
     */
    private fun onSelectAllClick(view: View) {
        // Marks every storageList row as checked. These are the flags onSubmitClick later reads to
        // build selectSystemCocalIds, and the listKu adapter is told to redraw.
        for (i in 0 until storageList.size) {
            storageList[i].isCheck = true
            binding.listKu.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 反全选
     * @param view
     */
    private fun onDeselectAllClick(view: View) {
        // Clears the same isCheck flags that select-all sets, so no library row is sent in
        // selectSystemCocalIds until rows are ticked again.
        for (i in 0 until storageList.size) {
            storageList[i].isCheck = false
            binding.listKu.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 口岸/到达站选择
     * @param view
     */
    private fun onPortClick(view: View) {
        // If loadPortNames has not succeeded yet, venueNames is empty, and the picker's callback
        // only shows a toast instead of setting a port.
        hideKeyboard(binding.addressText)
        showPortPicker(this)
    }

    /**
     * 提交配煤
     * @param view
     */
    private fun onSubmitClick(view: View) {
        // The checks run in order and each one returns at its first failure with a toast, so
        // submitMatch is reached only when every rule below has passed.
        if ("" == binding.addressText.text) {
            ToastUtils.show("运往地不能为空！")
            return
        }

        if ("" == binding.heatId.text.toString()) {
            ToastUtils.show("目标发热量不能为空！")
            return
        }

        if ("" == binding.sulfurId.text.toString()) {
            ToastUtils.show("目标硫分不能为空！")
            return
        }

        if ("" == binding.stockEdit.text.toString()) {
            ToastUtils.show("调运量不能为空！")
            return
        }

        // The shipment amount must be a whole multiple of 100: 1200 passes, while 1250 gives a
        // remainder of 50 and stops here.
        if (binding.stockEdit.text.toString().toInt() % 100 != 0) {
            ToastUtils.show("调运量为100的整倍数！")
            return
        }

        // Stays at 100 when the sludge field is blank; otherwise the typed value is used, and
        // values above 100 are rejected.
        var maxMnWeight = 100 //煤泥最大限制比例
        if (binding.meiniEdit.text.toString().isNotEmpty()) {
            if (binding.meiniEdit.text.toString().toInt() > 100) {
                ToastUtils.show("煤泥限制比例不能大于100%")
                return
            } else {
                maxMnWeight = binding.meiniEdit.text.toString().toInt()
            }
        }

        //选中的自建煤源 并且大于0，再判断配比
        selectedList.clear()
        // selectedList is rebuilt on every submit from the checked libraryList rows. count tallies
        // the checked rows that also have a typed amount.
        var count =0
        for (i in 0 until libraryList.size) {
            if (libraryList[i].isCheck) {
                selectedList.add(libraryList[i])
                // A typed amount must not exceed the row's stock and must be more than 5 percent
                // of the total; checked rows left blank skip both checks.
                if(libraryList[i].inputText.isNotEmpty()){
                    count++
                    if(libraryList[i].inputText.toInt()>libraryList[i].stock){
                        ToastUtils.show("输入的自建煤源调用量不能大于本身库存，请检查后重试！")
                        return
                    }
                    // Integer percent of the total, truncated. With a total of 1000, an amount of
                    // 300 gives 30 and passes. An amount of 50 gives exactly 5, and 59 truncates
                    // to 5, so both are rejected because the test is <=5.
                    val proportion = (libraryList[i].inputText.toInt()
                        .toDouble() /binding.stockEdit.text.toString().toInt() * 100).toInt()
                    if(proportion<=5){
                        ToastUtils.show("选择的煤源调用量必须大于总调运量的5%，请检查后重试！")
                        return
                    }
                }
            }
        }
        // At most three checked rows may carry an amount; any number of checked rows may be left
        // blank.
        if(selectedList.size!=0){
            if(count>3){
                ToastUtils.show("最多可输入三条自建煤源的调用量！")
                return
            }
        }
        // An empty selection ends with a toast only; no request is sent.
        if (selectedList.isEmpty()) {
            ToastUtils.show("必须至少选择一项自建煤源，否则请移步去煤源库配煤！")
        } else {
            //输入配比的配比总值不超过90
            var hb =0
            // hb sums the same truncated percentages. Amounts of 400 and 500 of 1000 give
            // 40+50=90, which passes, while 400 and 510 give 91 and are rejected.
            for (i in 0 until selectedList.size) {
                if (selectedList[i].inputText.isNotEmpty()) {
                   val res = (selectedList[i].inputText.toInt()
                        .toDouble() /binding.stockEdit.text.toString().toInt() * 100).toInt()
                    hb += res
                }
            }
            if(hb>90){
                ToastUtils.show("输入的总调用量不能超过目标调运量的90%，请重新输入！")
            }else{

                //选中的煤源库煤源
                val ownList = ArrayList<BuiltCoalTwoBean>()
                // Built as "id," for each checked storageList row, for example "3,8,". The
                // trailing comma is then removed only when at least one row was added, because
                // deleteCharAt(-1) on an empty builder throws.
                var selectSystemCocalIds = ""
                for (i in 0 until storageList.size) {
                    if (storageList[i].isCheck) {
                        ownList.add(storageList[i])
                        selectSystemCocalIds += storageList[i].id.toString() +","
                    }

                }
                if(ownList.isNotEmpty()){
                    selectSystemCocalIds = StringBuilder(selectSystemCocalIds).deleteCharAt(
                        selectSystemCocalIds.length - 1
                    ) .toString()
                }

                //选中的自建煤源
                var flagCount = 0
                // Checked rows are split by whether an amount was typed. Blank rows are joined
                // into selectOwnCocals as "id,", and rows with amounts go into
                // selectOwnWeightCocals as "id:percent,", e.g. row 7 with 300 of 1000 gives
                // "7:30". flagCount and flagCount2 record whether each string got an entry, so a
                // trailing comma is stripped only where one exists.
                var flagCount2 = 0
                var selectOwnCocals = ""
                var selectOwnWeightCocals = ""
                for (i in 0 until selectedList.size) {
                    if (selectedList[i].isCheck) {
                        if(selectedList[i].inputText.isEmpty()){
                            selectOwnCocals += selectedList[i].id.toString() +","
                            flagCount =1
                        }else{
                            selectOwnWeightCocals += selectedList[i].id.toString() +":"+
                            (selectedList[i].inputText.toInt().toDouble() /
                                    binding.stockEdit.text.toString().toInt() * 100).toInt() +","
                            flagCount2=1
                        }
                    }
                }
                if(flagCount==1){
                    selectOwnCocals = StringBuilder(selectOwnCocals).deleteCharAt(
                        selectOwnCocals.length - 1
                    ) .toString()
                }
                if(flagCount2==1){
                    selectOwnWeightCocals = StringBuilder(selectOwnWeightCocals).deleteCharAt(
                        selectOwnWeightCocals.length - 1
                    ) .toString()
                }
                // The arguments are parsed again from fields that the checks above have already
                // confirmed are non-empty.
                submitMatch(
                    binding.heatId.text.toString().toInt(),
                    binding.sulfurId.text.toString().toDouble(),
                    binding.stockEdit.text.toString().toInt(),
                    binding.addressText.text.toString(),
                    selectSystemCocalIds,
                    selectOwnCocals,
                    maxMnWeight,
                    selectOwnWeightCocals
                )

            }

        }

    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * 配煤
     *  @param targetHots 目标发热量
     *  @param targetLiufen 目标硫分
     *  @param totalCount 调运量
     *  @param portNameValue 到站/口岸名称
     *  @param selectSystemCocalIds 选中的煤源库煤源 用逗号间隔
     *  @param selectOwnCocals 选中的自建煤源 用逗号间隔
     *  @param maxMnWeight 煤泥最大限制比例
     *  @param selectOwnWeightCocals 选中的自建煤源指定配比 格式（id:比例,id:比例……）
     */
    private fun submitMatch(
        targetHots: Int,
        targetLiufen: Double,
        totalCount: Int,
        portNameValue: String,
        selectSystemCocalIds: String,
        selectOwnCocals: String,
        maxMnWeight: Int,
        selectOwnWeightCocals: String
    ){
        // The token is read from user_storage on every request rather than kept in a field.
        val sh = getSharedPreferences("user_storage",MODE_PRIVATE)
        val token = sh?.getString("token","").toString()

        // LinkedHashMap keeps insertion order, so the keys are iterated in the order they are put
        // below.
        val param: MutableMap<String, Any> = LinkedHashMap()
        param["targetHots"] = targetHots
        param["targetLiufen"] = targetLiufen
        param["totalCount"] = totalCount
        param["portName"] = portNameValue
        param["selectSystemCocalIds"] = selectSystemCocalIds
        param["selectOwnWeightCocals"] = selectOwnWeightCocals
        param["selectOwnCocals"] = selectOwnCocals
        param["maxMnWeight"] = maxMnWeight
        // The same fixed matchType label is sent with every submission from this screen.
        param["matchType"] = "自建库配煤"

        RetrofitClient.lazyHolder.getService(CocalApiService::class.java)
            .saveOwnerPortMatchResult(token,FilePathUtils.toJsonString(param))
            .compose(RxSchedulers.ioToMain<Any>())
            .subscribe(object : ApiObserver<Any>(mContext) {


                override fun onSuccess(result: Any?) {
                    // The result is turned back into JSON text so that org.json can read code, msg
                    // and cocalMatchResult from it.
                    val responseBody =JsonUtils.toJson2(result,true)
                    Log.e("jieguo","响应体: " +responseBody)
                    if (responseBody != null ) {
                        Log.d("jieguo", "网络请求成功 onResponse: " + responseBody)
                        try {
                            val jsonObject = JSONObject(responseBody)
                            val row_data = jsonObject.optJSONObject("cocalMatchResult")
                            // On code 0, the msg is shown. If cocalMatchResult has a nonzero id,
                            // ProtCoalActivity is opened with that id, totalCount and
                            // arrtiveStation; the screen is finished either way. Any other code
                            // only shows msg and leaves the form open.
                            if (jsonObject.optInt("code") == 0) {
                                // UI work is posted to the main thread through PictureThreadUtils,
                                // as in every success handler in this class.
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.optString("msg"))
                                    if(row_data.optInt("id")!=0){
                                        startActivity(
                                            Intent(
                                                this@ProtBuiltCoalActivity,
                                                ProtCoalActivity::class.java
                                            )
                                                .putExtra("blendRecordId", row_data.optInt("id"))
                                                .putExtra("totalCount", row_data.optInt("totalCount"))
                                                .putExtra(
                                                    "arrtiveStation",
                                                    row_data.optString("arrtiveStation")
                                                )
                                        )
                                        finish()
                                    }else{
                                        finish()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.optString("msg"))
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)

                        }
                    }
                }

                // A failed request only shows the message, so the entered values stay in place for
                // another attempt.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

            })
    }

    //token 失效后到登录页
    private fun gotoLogin(){
        // The intent is built up front. The dialog's button starts the login screen and finishes
        // this one, so pressing back from login does not return here.
        val intentLogin = Intent(mContext,LoginActivity::class.java)
        DialogUtils.showLoginExpired(mContext,object : ClickListener{
            override fun onClick(dialog: BaseDialog?) {
                dialog?.dismiss()
                startActivity(intentLogin)
                finish()
            }

        })
    }

    //口岸
    private fun  loadPortNames(){

        val sh = getSharedPreferences("user_storage",MODE_PRIVATE)
        val token = sh?.getString("token","").toString()
        // A stored userId is treated as the logged-in check: without it, no port request is made
        // and the login-expired dialog is shown instead.
        val userId = if (sh.contains("userId")) sh.getInt("userId", 0) else null
        if(userId==null){
            gotoLogin()
        }else{
            RetrofitClient.lazyHolder.getService(CocalApiService::class.java)
                .getPortList(token)
                .compose(RxSchedulers.ioToMain<Any>())
                .subscribe(object : ApiObserver<Any>(mContext) {


                    override fun onSuccess(result: Any?) {
                        val responseBody =JsonUtils.toJson2(result,true)
                        Log.e("jieguo","响应体: " +responseBody)
                        if (responseBody != null ) {
                            Log.d("jieguo", "网络请求成功 onResponse: " + responseBody)
                            try {
                                val jsonObject = JSONObject(responseBody)
                                // getInt throws if code is missing; the catch below then only
                                // logs, and venueNames stays as it was.
                                if (jsonObject.getInt("code") == 0) {
                                    PictureThreadUtils.runOnUiThread {
                                        val array = jsonObject.optJSONArray("data")
                                        // Cleared and refilled with each data entry's portName in
                                        // array order, so the picker's index points at the same
                                        // entry it displays.
                                        venueNames.clear()
                                        for (i in 0 until array.length()) {
                                            val `object` = array.optJSONObject(i)
                                            val venueName = `object`.optString("portName")
                                            venueNames.add(venueName)
                                        }
                                    }
                                } else {
                                    PictureThreadUtils.runOnUiThread {
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("jieguo", "JSON 解析错误: " + e.message)

                            }
                        }
                    }

                    override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                        ToastUtils.show(errorMsg)
                    }

                })
        }


    }

    /**
     * Registered in a property initializer, which runs during construction and before the activity
     * starts, as registerForActivityResult requires. Both the add and edit screens return through
     * it, and only RESULT_OK with result_key "100" reloads the own list; the library list is left
     * alone.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val data = it.data
            if ("100" == data?.getStringExtra("result_key")) {
                fetchStorage(portName)

            }
        }
    }

    /**
     * 自建煤源列表数据
     */
    private fun fetchStorage(portName: String){
        val sh = getSharedPreferences("user_storage",MODE_PRIVATE)
        val token = sh?.getString("token","").toString()

        // Always requests the first page of 20 sorted by id ascending; the own list has no paging
        // or refresh of its own.
        val queryMap: MutableMap<String, String> = LinkedHashMap()
        queryMap["page"] = "1"
        queryMap["limit"] = "20"
        queryMap["order"] = "asc"
        queryMap["sort"] = "id"
        queryMap["portName"] = portName

        RetrofitClient.lazyHolder.getService(CocalApiService::class.java)
            .getCocalTemplateOwnerListByPortParams(token,queryMap)
            .compose(RxSchedulers.ioToMain<Any>())
            .subscribe(object : ApiObserver<Any>(mContext) {


                override fun onSuccess(result: Any?) {
                    val responseBody =JsonUtils.toJson2(result,true)
                    Log.e("jieguo","响应体: " +responseBody)
                    if (responseBody != null ) {
                        Log.d("jieguo", "网络请求成功 onResponse: " + responseBody)
                        try {
                            val jsonObject = JSONObject(responseBody)
                            // The same body is parsed twice: JSONObject reads code and msg, and
                            // Gson maps the rows into ProtHttpBuiltCoalBean.
                            val jsons = Gson().fromJson(responseBody, ProtHttpBuiltCoalBean::class.java)
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // Every rebuilt bean starts with isCheck false, so any reload
                                    // after an add, edit, delete or port change clears earlier
                                    // ticks in this list.
                                    libraryList.clear()
                                    for (i in 0 until jsons.data.size) {

                                        libraryList.add(
                                            BuiltCoalTwoBean(
                                                false, jsons.data[i].id, jsons.data[i].cocalName,
                                                jsons.data[i].cocalType,jsons.data[i].arriveStation,
                                                jsons.data[i].hots,jsons.data[i].liufen,
                                                jsons.data[i].unitPrice,
                                                jsons.data[i].hsPrice, jsons.data[i].stock,
                                                jsons.data[i].isBroken,
                                                "0","",null
                                            )
                                        )
                                    }
                                    // Builds a fresh adapter and listeners each time instead of
                                    // updating the existing adapter.
                                    initLibraryList()
                                    more = true
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.getString("msg"))
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)

                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

            })
    }

    /**
     * 煤源库列表数据
     */
    private fun fetchLibrary(page: Int, portName: String){
        val sh = getSharedPreferences("user_storage",MODE_PRIVATE)
        val token = sh?.getString("token","").toString()

        // Unlike fetchStorage, this request uses the page argument and sorts by cocal_price.
        val queryMap: MutableMap<String, String> = LinkedHashMap()
        queryMap["page"] = page.toString()
        queryMap["limit"] = "20"
        queryMap["order"] = "asc"
        queryMap["sort"] = "cocal_price"
        queryMap["portName"] = portName

        RetrofitClient.lazyHolder.getService(CocalApiService::class.java)
            .getCocalTemplateListByPortParams(token,queryMap)
            .compose(RxSchedulers.ioToMain<Any>())
            .subscribe(object : ApiObserver<Any>(mContext) {


                override fun onSuccess(result: Any?) {
                    val responseBody =JsonUtils.toJson2(result,true)
                    Log.e("jieguo","响应体: " +responseBody)
                    if (responseBody != null ) {
                        Log.d("jieguo", "网络请求成功 onResponse: " + responseBody)
                        try {
                            val jsonObject = JSONObject(responseBody)
                            // Rows are read into ProtRankingJSONBean, and each row's sourceType is
                            // carried into the bean.
                            val jsons = Gson().fromJson(responseBody, ProtRankingJSONBean::class.java)
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    storageList.clear()

                                    for (i in 0 until jsons.data.size) {

                                        storageList.add(
                                            BuiltCoalTwoBean(
                                                false, jsons.data[i].id, jsons.data[i].cocalName,
                                                jsons.data[i].cocalType,jsons.data[i].arriveStation,
                                                jsons.data[i].hots,jsons.data[i].liufen,
                                                jsons.data[i].unitPrice,
                                                jsons.data[i].hsPrice, jsons.data[i].stock,
                                                jsons.data[i].isBroken,
                                                jsons.data[i].sourceType,"",null
                                            )
                                        )
                                    }

                                    // Rebuilds the listKu adapter and leaves the loading or error
                                    // state. loadMore then selects which SmartRefreshLayout
                                    // animation ends, after a 1000 ms delay.
                                    initStorageList()
                                    showContent()
                                    isDataGet = true
                                    if (!loadMore) {
                                        binding.refreshLayout.finishRefresh(1000) //刷新完成
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000) //加载完成
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.getString("msg"))
                                    // On a nonzero code or a parse failure the status layout
                                    // switches to its error view; showError receives this
                                    // activity, which implements StatusLayout.OnRetryListener
                                    // through onRetry.
                                    showError(this@ProtBuiltCoalActivity)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@ProtBuiltCoalActivity)
                        }
                    }
                }

                // A network failure only shows a toast; it neither calls showError nor ends the
                // refresh animation.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

            })
    }

    /**
     * 选择口岸
     * @param context
     */
    private fun showPortPicker(context: Context) {
        // Picking an entry sets addressText and portName, then reloads both lists. fetchLibrary
        // receives the current page, which is 1 unless load-more has advanced it.
        val dialog = BottomDialog(context)
            .setData(venueNames)
            .setTitle("场地")
            .setListener { index, _, _, _ ->
                //选择后回调
                if (venueNames.isNotEmpty()) {
                    binding.addressText.text = venueNames[index]
                    portName = venueNames[index]
                    fetchStorage(portName)
                    fetchLibrary(page,portName)
                } else {
                    ToastUtils.show("请先添加到场地！")
                }
            }
        dialog.show()
    }

    /**
     * 初始化自建煤源列表
     */
    private fun initLibraryList() {
        val linearLayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )

        binding.list.layoutManager = linearLayoutManager
        // A new adapter is created on each call, and the click and child-click listeners below are
        // attached to it again.
        libraryAdapter = BuiltCoalTwoAdapter(R.layout.item_self_built_library_layout)
        binding.list.adapter = libraryAdapter
        libraryAdapter!!.setList(libraryList)
        libraryAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                binding.list.closeMenu()
                // Opens the detail screen by id with the viewing matchType; it is started directly
                // rather than through launcher, so returning does not reload the list.
                val intent = Intent(this@ProtBuiltCoalActivity, CoalStorageDataActivity::class.java)
                    .putExtra("id",libraryList[position].id)
                    .putExtra("matchType","自建库配煤查看")
                startActivity(intent)
            }
        })

        libraryAdapter!!.addChildClickViewIds(R.id.checkbox_id)
        libraryAdapter!!.addChildClickViewIds(R.id.btn_delete)
        libraryAdapter!!.addChildClickViewIds(R.id.btn_edit)

        libraryAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val id = view.id
                // Copies the check box state into the bean, which is what onSubmitClick reads,
                // then redraws the whole list.
                if (id == R.id.checkbox_id) {
                    val checkBox = view as CheckBox
                    libraryList[position].isCheck = checkBox.isChecked
                    adapter.notifyDataSetChanged()
                } else if (id == R.id.btn_delete) {
                    showConfirmDialog("请谨慎操作，确定要删除吗？",position)
                } else if (id == R.id.btn_edit) {
                    binding.list.closeMenu()
                    val intent =Intent(this@ProtBuiltCoalActivity, CoalEditActivity::class.java)
                        .putExtra("id", libraryList[position].id)
                        .putExtra("type","自建库煤源编辑")
                    launcher.launch(intent)
                }
            }

        })

        // 在设置 Adapter 和数据之后，调整 RecyclerView 的高度
        binding.list.post { adjustLibraryListHeight() }
    }


    /**
     * Runs from binding.list.post so that layout has happened and the first row's view holder
     * exists. It sizes the list to two rows plus 30 px, e.g. a 120 px row gives 270. When position
     * 0 has no view holder, as with an empty list, the height is left unchanged.
     */
    private fun adjustLibraryListHeight() {
        // 获取第一个子项的视图
        val firstChild: RecyclerView.ViewHolder? = binding.list.findViewHolderForAdapterPosition(0)
        // 获取子项的高度
        val itemHeight = firstChild?.itemView?.height
        Log.d("RecyclerView", "Item Height: $itemHeight")
        if (itemHeight != null) {
            // 设置 RecyclerView 的高度
            val layoutParams = binding.list.layoutParams
            layoutParams.height = itemHeight * 2  +15 + 15 // 将高度加上间距
            binding.list.layoutParams = layoutParams
        }
    }

    /**
     * 初始化煤源库列表
     */
    private fun initStorageList() {
        val linearLayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )

        binding.listKu.layoutManager = linearLayoutManager
        // Kept only as a local; select-all and deselect-all reach it through
        // binding.listKu.adapter.
        val storageAdapter = BuiltCoalAdapter(R.layout.item_self_built_coal_storage_layout)
        binding.listKu.adapter = storageAdapter
        storageAdapter.setList(storageList)
        storageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the row through storageAdapter.getItem(position) and opens the detail
                // screen with the system matchType label.
                val intent = Intent(this@ProtBuiltCoalActivity, CoalStorageDataActivity::class.java)
                    .putExtra("id",storageAdapter.getItem(position).id)
                    .putExtra("matchType","系统配煤")
                startActivity(intent)
            }
        })

        storageAdapter.addChildClickViewIds(R.id.checkbox_id)
        storageAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val id = view.id
                if (id == R.id.checkbox_id) {
                    val checkBox = view as CheckBox
                    storageAdapter.getItem(position).isCheck = checkBox.isChecked


                    storageAdapter.notifyDataSetChanged()
                }
            }

        })

        binding.listKu.post { adjustStorageListHeight() }

    }

    /**
     * Same measuring as the own list, but sized to three rows plus 40 px: a 120 px row gives 400.
     * It is also left unchanged when no first view holder exists.
     */
    private fun adjustStorageListHeight(){
        // 获取第一个子项的视图
        val firstChild: RecyclerView.ViewHolder? = binding.listKu.findViewHolderForAdapterPosition(0)
        // 获取子项的高度
        val itemHeight = firstChild?.itemView?.height
        Log.d("RecyclerView", "Item Height: $itemHeight")
        if (itemHeight != null) {
            // 设置 RecyclerView 的高度
            val layoutParams = binding.listKu.layoutParams
            layoutParams.height = itemHeight * 3 +20+20  // 将高度加上间距
            binding.listKu.layoutParams = layoutParams
        }
    }


    /**
     * Wraps DialogUtils.showConfirm. requestDeleteItem is wired to the listener's onCancel
     * callback, while onConfirm only dismisses the dialog.
     */
    private fun showConfirmDialog(message: String, position: Int) {
        DialogUtils.showConfirm(this, message, object : ConfirmListener {
            override fun onConfirm(dialog: BaseDialog?) {
                dialog?.dismiss()
            }

            override fun onCancel(dialog: BaseDialog?) {
                dialog?.dismiss()
                requestDeleteItem(position)
            }

        })
    }

    /**
     * 删除自建煤源
     */
    private fun requestDeleteItem(position: Int) {
        val sh = getSharedPreferences("user_storage",MODE_PRIVATE)
        val token = sh?.getString("token","").toString()

        val deleteObserver =
            object : ApiObserver<Any>(mContext) {

                override fun onSuccess(deleteResponse: Any?) {
                    LogUtils.info("返回结果" + Gson().toJson(deleteResponse))

                    val jsonBody = JsonUtils.toJson2(deleteResponse,true)
                    val json = JSONObject(jsonBody)
                    val code = json.optInt("code")
                    if (code == 0) {
                        PictureThreadUtils.runOnUiThread {
                            val msg = json.optString("msg")
                            ToastUtils.show(msg)
                            // On success, closes the open row menu and reloads the own list, which
                            // rebuilds libraryList and its adapter without the deleted entry.
                            binding.list.closeMenu()

                            fetchStorage(portName)
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            val msg = json.optString("msg")
                            ToastUtils.show(msg)
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            }

        // Sends the single id of libraryList[position] as a JSON array. The position must still
        // point at the same row, and libraryList is replaced only when fetchStorage succeeds.
        RetrofitClient.lazyHolder.getService(CocalApiService::class.java).deleteCocalTemplateOwner(
            token,
            FilePathUtils.toJsonArray(arrayOf(libraryList[position].id))
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(deleteObserver)
    }

}
