/*
 * Edits a coal-source record. It fills the form from the server and keeps two freight fields
 * converted with tax points from the server config. The user picks a station and a port from
 * server lists, and the form is checked and posted back. initData starts five independent
 * requests: tax config, stations, ports, the record detail and an OAuth token. Their responses can
 * arrive in any order, and each one writes only its own fields. The intent's "type" extra selects
 * the endpoints: "系统煤源编辑" reads getCocalTemplateInfo and saves through updateCocalTemplate, and
 * any other value uses the Owner variants. A successful save returns result_key "100"; leaving by
 * back returns "200".
 */
package com.zenreren.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.net.CocalApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.LoginActivity
import com.zenreren.ui.bean.PortsBean
import com.zenreren.ui.bean.PortsData
import com.zenreren.ui.bean.StationData
import com.zenreren.ui.bean.StationListData
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ClickListener
import com.zenreren.ui.dialog.ConfirmListener
import com.module.base.app.BaseActivity
import app.binding.SystemCoalEditBinding
import dialogs.DialogUtils
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import log.LogUtils2
import org.json.JSONObject
import toast.ToastUtils
import app.picture.JsonUtils
import dialog.BaseDialog

/**
 * Every server call reads the token from the "user_storage" preferences when it is made, so the
 * next request picks up a token that was stored in between.
 */
class SystemCoalEditActivity : BaseActivity() {

    /**
     * Taken from the intent's "id" extra and 0 when that extra is absent. It selects the record to
     * load and is sent back as the "id" param on save.
     */
    private var recordId = 0

    /**
     * Set by applyTaxPoints from the config's taxPoint. optDouble leaves it NaN when the key is
     * missing.
     */
    private var taxPoint = 0.0

    /**
     * Divisor that turns taxed train freight into untaxed. It stays 0.0 until loadTaxPoints
     * succeeds, and while it is 0.0 the train-freight watcher clears its output.
     */
    private var carTaxPoint = 0.0

    /**
     * Multiplier from untaxed to taxed road freight, filled by applyTaxPoints.
     */
    private var freightPoint= 0.0

    private var stationPoint= 0.0


    /**
     * The lazy initializer runs on the first read of binding. The getter casts the lazy value, so
     * the initializer must yield a SystemCoalEditBinding or the cast throws.
     */
    private val lazyBinding = lazy(BindingInflater(this, SystemCoalEditBinding::class.java))

    val binding: SystemCoalEditBinding
        get() = lazyBinding.value as SystemCoalEditBinding

    /**
     * Both fields start null, and onDestroy disposes whichever of them holds a subscription.
     */
    private var firstDisposable: Disposable? = null
    private var secondDisposable: Disposable? = null
    /**
     * portNames[i] is ports[i].portName, because applyPortList is the only code that fills these
     * lists and it rebuilds both together. showPortPicker relies on this to map a picked index
     * back to the port price.
     */
    private val portNames: MutableList<String> = mutableListOf()
    private val ports = mutableListOf<PortsData>()

    /**
     * Kept index-aligned with stationNames by applyStationList, so a picked name index also
     * addresses the station's prices.
     */
    private val stations = mutableListOf<StationData>()
    private val stationNames: MutableList<String> = mutableListOf()
    /**
     * When this is non-null, confirmSubmit uploads the file first and saves with the path the
     * server returns. uploadImage dereferences it with !!, so it must still be set when the upload
     * starts.
     */
    private var imageFile: File? = null

    /**
     * Filled by the token response in initData and empty until that response arrives.
     */
    private var accessToken: String = ""

    private var extractTaskUrl: String = ""

    /**
     * Holds the string "null" when the intent has no "type" extra, because toString is applied to
     * a null String?. That value routes the screen to the owner endpoints.
     */
    private var editType = ""

    /**
     * Read in initData. Only "1" and "2" select the first validation branch in the submit
     * listener.
     */
    private var orgType = ""

    private var editMode =1

    /**
     * Both station prices start empty and are sent as they are. A save with no loaded record and
     * no station pick therefore sends empty strings.
     */
    private var  stationBhsPrice =""

    private var  stationPrice =""

    override fun getLayoutId(): Int =
        R.layout.system_coal_edit_layout


    /**
     * The loads below are asynchronous and return at once. Nothing later in this method may assume
     * that the lists, the tax points or the record are present yet.
     */
    override fun initData() {
        // These preferences supply orgType here, and the token and userId to every request on this
        // screen.
        var spUser = getSharedPreferences("user_storage", MODE_PRIVATE)
        // A missing orgType reads as the empty default, which matches no branch below.
        orgType = spUser?.getString("orgType", "").toString()

        // Every listed value, "0" through "4", hides the port section. Any other orgType leaves it
        // as the layout defines it.
        when(orgType){
            "0"-> {
                binding.portLayout.visibility= View.GONE
            }
            "1","2","3","4"->{
                binding.portLayout.visibility= View.GONE
            }

        }
        // Tax points are requested before the record so that loaded freights can be converted.
        // Responses are not ordered, so applyTaxPoints recomputes the train freight in case the
        // record arrived first.
        loadTaxPoints()

        loadStations()
        loadPortList()
        editType = intent.getStringExtra("type").toString()

        recordId = intent.getIntExtra("id", 0)
        // Any type other than this exact string, including a missing one, loads through the owner
        // endpoint.
        if (editType == "系统煤源编辑") {
            loadSystemCoalDetail(recordId)
        } else {
            loadCoalDetail(recordId)
        }


        // Client-credentials grant parameters for the token request, sent as form params in
        // insertion order.
        val params2: MutableMap<String, String> = LinkedHashMap<String, String>()
        params2["grant_type"] = "client_credentials"
        params2["client_id"] = "YOUR_CLIENT_ID"
        params2["client_secret"] = "YOUR_CLIENT_SECRET"

        // Fetches an OAuth access token and builds the extract-task URL from it. Errors are
        // ignored, so both strings stay empty on failure.
        RetrofitClient.lazyHolder.createService(
            CocalApiService::class.java

        ).postUrlWithParams("https://aip.baidubce.com/oauth/2.0/token", params2)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(response: Any) {
                    // The untyped response is serialized again with Gson so that JSONObject can
                    // read access_token. getString throws when that field is missing.
                    val gsonString = Gson().toJson(response)
                    accessToken = JSONObject(gsonString).getString("access_token")
                    extractTaskUrl =
                        "https://aip.baidubce.com/rest/2.0/brain/online/v1/extract/task?access_token=${accessToken}"
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }


    override fun initListeners() {


        // 选择到场地的点击事件
        binding.fieldDialog.setOnClickListener { v: View? ->

            hideKeyboard(binding.typeDialog)

            // The picker writes the station name into fieldDialog and replaces the stored station
            // prices.
            showStationPicker(this)
        }

        // 选择港口的点击事件
        binding.portDialog.setOnClickListener { v: View? ->

            hideKeyboard(binding.typeDialog)

            // Picking a port also overwrites the port price field with that port's configured
            // price.
            showPortPicker(this)
        }

        // 不含税运费输入时，换算含税运费
        binding.taxesFreightId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Untaxed freight is multiplied by freightPoint and shown to one decimal. For example,
            // 100 with freightPoint 1.09 shows 109.0. freightPoint is 0.0 until loadTaxPoints
            // returns, and NaN if the config lacks it.
            override fun afterTextChanged(s: Editable?) {
                Log.d("EditText", "输入的运费: $s")
                // Any text containing "NaN" clears the taxed field instead of being converted.
                if (s!!.contains("NaN")) {
                    binding.taxFreightId.setText("")
                } else {
                    // Empty input clears the taxed field too, so deleting the untaxed value never
                    // leaves an old taxed value behind.
                    if (s.toString() == "") {
                        binding.taxFreightId.setText("")
                    } else {
                        if (s.toString() == "NaN") {
                            binding.taxFreightId.setText("")
                        } else
                            binding.taxFreightId.setText(
                                String.format(
                                    "%.1f", (s.toString()
                                        .toDoubleOrNull() ?: return binding.taxFreightId.setText("")) * freightPoint
                                )
                            )
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }
        })

        // 含税火车运费输入时，换算不含税火车运费
        binding.portTaxFreightId.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("EditText", "输入的文字: $s")
                // Clears the untaxed train freight when the input is empty or "NaN", or when
                // carTaxPoint is still 0.0, so the division below never runs on a zero divisor. A
                // NaN carTaxPoint passes this check and produces the text "NaN", which submitCoal
                // sends as "0".
                if (s.toString() == "" || s.toString() == "NaN" || carTaxPoint == 0.0) {
                    binding.portTaxesFreightId.setText("")
                } else {
                    // Untaxed train freight is the taxed input divided by carTaxPoint, shown to
                    // one decimal. For example, 109 with carTaxPoint 1.09 gives 100.0.
                    binding.portTaxesFreightId.setText(
                        String.format(
                            "%.1f", (s.toString()
                                .toDoubleOrNull() ?: return binding.portTaxesFreightId.setText("")) / carTaxPoint
                        )
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }
        })

        // 是否破碎
        binding.brokenCheck.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                // The crushing fields are shown, required and sent only while this box is checked.
                // applyCoalDetail sets the box in code, which runs this listener as well.
                binding.brokenLayout.visibility = View.VISIBLE
            } else {
                binding.brokenLayout.visibility = View.GONE
            }

        }

        // 提交按钮
        binding.addSysCoal.setOnClickListener { v: View? ->
            if (orgType =="1"||orgType=="2"){
                // Checks stop at the first empty field and toast its name, and confirmSubmit opens
                // only when every check passes. The order is name, type, taxed and untaxed price,
                // station, both road freights and stock. The crushing fee and heat drop come next
                // only when brokenCheck is checked, then heat and sulfur. Port, train freight and
                // the quality fields are not required. isEmpty is the only test, so whitespace
                // passes.
                if (binding.nameEdit.text.toString().isEmpty()) {
                    ToastUtils.show("煤源名称不能为空！")
                } else {
                    if (binding.typeDialog.text.toString().isEmpty()) {
                        ToastUtils.show("煤源类型不能为空！")
                    } else {
                        if (binding.taxId.text.toString().isEmpty()) {
                            ToastUtils.show("采购价(含税)不能为空！")
                        } else {
                            if (binding.taxesId.text.toString().isEmpty()) {
                                ToastUtils.show("采购价(不含税)不能为空！")
                            } else {

                                if (binding.fieldDialog.text.toString().isEmpty()) {
                                    ToastUtils.show("到场地不能为空！")
                                } else {

                                    if (binding.taxesFreightId.text.toString().isEmpty()) {
                                        ToastUtils.show("不含税运费不能为空！")
                                    } else {

                                        if (binding.taxFreightId.text.toString().isEmpty()) {
                                            ToastUtils.show("含税运费不能为空！")
                                        } else {
                                                if (binding.stockEdit.text.toString().isEmpty()) {
                                                    ToastUtils.show("库存不能为空！")
                                                } else {
                                                    // With crushing on, its fee and heat drop must be
                                                    // filled before heat and sulfur are checked.
                                                    if (binding.brokenCheck.isChecked) {
                                                        if (binding.posuiPriceEdit.text.toString().isEmpty()) {
                                                            ToastUtils.show("破碎费不能为空！")
                                                        } else {
                                                            if (binding.jianHostEdit.text.toString().isEmpty()) {
                                                                ToastUtils.show("降热值不能为空！")
                                                            } else {
                                                                if (binding.heatEdit.text.toString().isEmpty()) {
                                                                    ToastUtils.show("低位发热量不能为空！")
                                                                } else {

                                                                    if (binding.sulfurEdit.text.toString().isEmpty()) {
                                                                        ToastUtils.show("硫分不能为空！")
                                                                    } else {
                                                                        confirmSubmit()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        if (binding.heatEdit.text.toString().isEmpty()) {
                                                            ToastUtils.show("低位发热量不能为空！")
                                                        } else {

                                                            if (binding.sulfurEdit.text.toString().isEmpty()) {
                                                                ToastUtils.show("硫分不能为空！")
                                                            } else {
                                                                confirmSubmit()
                                                            }
                                                        }

                                                    }
                                                }
                                            }


                                    }
                                }
                            }
                        }
                    }


                }
            }else{
                // Every other orgType runs the same checks in the same order.
                if (binding.nameEdit.text.toString().isEmpty()) {
                    ToastUtils.show("煤源名称不能为空！")
                } else {
                    if (binding.typeDialog.text.toString().isEmpty()) {
                        ToastUtils.show("煤源类型不能为空！")
                    } else {
                        if (binding.taxId.text.toString().isEmpty()) {
                            ToastUtils.show("采购价(含税)不能为空！")
                        } else {
                            if (binding.taxesId.text.toString().isEmpty()) {
                                ToastUtils.show("采购价(不含税)不能为空！")
                            } else {

                                if (binding.fieldDialog.text.toString().isEmpty()) {
                                    ToastUtils.show("到场地不能为空！")
                                } else {
                                    if (binding.taxesFreightId.text.toString().isEmpty()) {
                                        ToastUtils.show("不含税运费不能为空！")
                                    } else {
                                        if (binding.taxFreightId.text.toString().isEmpty()) {
                                            ToastUtils.show("含税运费不能为空！")
                                        } else {
                                            if (binding.stockEdit.text.toString().isEmpty()) {
                                                ToastUtils.show("库存不能为空！")
                                            } else {
                                                if (binding.brokenCheck.isChecked) {
                                                    if (binding.posuiPriceEdit.text.toString().isEmpty()) {
                                                        ToastUtils.show("破碎费不能为空！")
                                                    } else {
                                                        if (binding.jianHostEdit.text.toString().isEmpty()) {
                                                            ToastUtils.show("降热值不能为空！")
                                                        } else {
                                                            if (binding.heatEdit.text.toString().isEmpty()) {
                                                                ToastUtils.show("低位发热量不能为空！")
                                                            } else {
                                                                if (binding.sulfurEdit.text.toString().isEmpty()) {
                                                                    ToastUtils.show("硫分不能为空！")
                                                                } else {
                                                                    confirmSubmit()
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (binding.heatEdit.text.toString().isEmpty()) {
                                                        ToastUtils.show("低位发热量不能为空！")
                                                    } else {

                                                        if (binding.sulfurEdit.text.toString().isEmpty()) {
                                                            ToastUtils.show("硫分不能为空！")
                                                        } else {
                                                            confirmSubmit()
                                                        }
                                                    }

                                                }
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }


                }
            }

        }


    }

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor( resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "煤源编辑"

        // 点击按钮的后退图标
        binding.layoutTopTab.backButton.setOnClickListener { v: View? ->

            val intent = Intent()
            // result_key "200" marks leaving without saving, and a successful save returns "100".
            // Both use RESULT_OK, so the caller must tell them apart by the extra.
            intent.putExtra("result_key", "200")

            setResult(RESULT_OK, intent)
            finish()
        }


    }


    override fun createRootView(): View {

        // Returns the title bar from the binding. Reading binding here runs the lazy initializer
        // if it has not run yet.
        return binding.layoutTopTab.titleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back repeats the toolbar back button, so both exits give the caller the same
        // "200" result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            public override fun handleOnBackPressed() {
                val intent = Intent()
                intent.putExtra("result_key", "200")

                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }


    /**
     * Loads the system record through getCocalTemplateInfo. Code 0 fills the form on the main
     * thread, any other code toasts the server's msg, and parse errors are only logged.
     */
    private fun loadSystemCoalDetail(id: Int) {
        var spUser = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = spUser?.getString("token", "").toString()

        RetrofitClient
            .lazyHolder.createService(CocalApiService::class.java).getCocalTemplateInfo(
                token, id
            ).compose(RxSchedulers.ioMain()).subscribe(object :
                ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))
                    // JsonUtils.toJson2 yields the response as JSON text, which is parsed again so
                    // that code and data can be read with org.json.
                    val gsonString = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $gsonString")
                    if (gsonString != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $gsonString")
                        try {

                            val resultJson = JSONObject(gsonString)
                            val objectData = resultJson.optJSONObject("data")
                            // getInt throws when code is missing or not numeric. The catch below
                            // then only writes a log line, with no toast for the user.
                            if (resultJson.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    applyCoalDetail(objectData)
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread { showResponseError(resultJson) }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }

                // Copies the record into the form. optDouble returns NaN for a missing or
                // non-numeric key, so most numeric fields are tested for NaN first, while
                // optString returns an empty string. unitPrice and bhsUnitPrice are shown without
                // a test, so a missing one appears as "NaN", which submitCoal then sends as an
                // empty string.
                private fun applyCoalDetail(json: JSONObject) {
                    binding.nameEdit.setText(json.optString("cocalName"))
                    binding.typeDialog.setText(json.optString("cocalType"))

                    binding.taxId.setText(json.optDouble("unitPrice").toString())

                    binding.taxesId.setText(json.optDouble("bhsUnitPrice").toString())

                    binding.fieldDialog.setText(json.optString("arriveStation"))
                    // The record's station prices are the ones saved until the user picks another
                    // station.
                    stationBhsPrice = json.optString("bhsStationPrice")
                    stationPrice = json.optString("stationPrice")

                    //运费不含税
                    if(json.optDouble("bhsPrice").toString() == "NaN"){
                        binding.taxesFreightId.setText("")
                    }else{
                        binding.taxesFreightId.setText(json.optDouble("bhsPrice").toString())
                    }
                    //运费含税
                    if(json.optDouble("hsPrice").toString() == "NaN"){
                        binding.taxFreightId.setText("")
                    }else{
                        binding.taxFreightId.setText(json.optDouble("hsPrice").toString())
                    }


                    binding.portDialog.setText(json.optString("portName"))

                    // A missing port price leaves the field empty, and submitCoal then sends "0".
                    binding.portPriceEdit.setText(if(json.optDouble("gangzaPrice").isNaN()) "" else json.optDouble("gangzaPrice").toString())



                    // Setting the taxed train freight fires its watcher, which derives the untaxed
                    // value with carTaxPoint. No stored untaxed train freight is loaded.
                    binding.portTaxFreightId.setText(if(!json.optDouble("trainPrice").isNaN()) json.optDouble("trainPrice").toString() else "")

                    binding.stockEdit.setText(json.optString("stock"))

                    val broken = json.optString("isBroken")


                    // Only the exact string "是" checks the box. Checking it shows the crushing
                    // layout through the listener, and the fee and heat drop are loaded only in
                    // that case.
                    binding.brokenCheck.isChecked = (broken == "是")
                    if (binding.brokenCheck.isChecked) {

                        binding.posuiPriceEdit.setText(
                            (json.optDouble("brokenPrice")).toString()
                        )
                        // optInt gives 0 for a missing fallHots, so the field shows "0" rather
                        // than staying empty.
                        binding.jianHostEdit.setText((json.optInt("fallHots")).toString())
                    }
                    binding.heatEdit.setText(json.optString("hots"))

                    binding.sulfurEdit.setText(json.optString("liufen"))

                    // Optional quality values are written only when present, so a missing one
                    // leaves the field as it was.
                    if (!json.optDouble("sdjhScore").isNaN()) {
                        binding.ashEdit.setText((json.optDouble("sdjhScore")).toString())
                    }

                    if (!json.optDouble("quanshui").isNaN()) {
                        binding.moistureEdit.setText((json.optDouble("quanshui")).toString())
                    }

                    if (!json.optDouble("kqgzjhfScore").isNaN()) {
                        binding.fiveEdit.setText((json.optDouble("kqgzjhfScore")).toString())
                    }

                    if (!json.optDouble("kqgzjgdt").isNaN()) {
                        binding.sixEdit.setText((json.optDouble("kqgzjgdt")).toString())
                    }
                    // jztz is shown only when it is non-empty and not "0". submitCoal sends "0"
                    // for an empty field, so a value saved empty loads back empty.
                    if (json.optString("jztz").indices.count() > 0 && json.optString("jztz")!="0") {
                        binding.sevenEdit.setText(json.optString("jztz"))
                    }

                }

                private fun showResponseError(json: JSONObject) {
                    ToastUtils.show(json.getString("msg"))
                }


            })

    }


    /**
     * Same flow as loadSystemCoalDetail but reads through getCocalTemplateOwnerInfo. It is used
     * for every type other than "系统煤源编辑".
     */
    private fun loadCoalDetail(id: Int) {

        var spUser = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = spUser?.getString("token", "").toString()
        RetrofitClient.lazyHolder.createService(
            CocalApiService::class.java
        ).getCocalTemplateOwnerInfo(token, id)
            .compose(RxSchedulers.ioMain())
            // 发送网络请求

            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(t: Any?) {
                    val gsonString = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $gsonString")
                    if (gsonString != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $gsonString")
                        try {

                            val resultJson = JSONObject(gsonString)
                            val objectData = resultJson.optJSONObject("data")
                            if (resultJson.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    applyCoalDetail(objectData)
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread { showResponseError(resultJson) }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }

                // Matches applyCoalDetail in loadSystemCoalDetail field for field, so both record
                // kinds fill the form the same way.
                private fun applyCoalDetail(json: JSONObject) {
                    binding.nameEdit.setText(json.optString("cocalName"))
                    binding.typeDialog.setText(json.optString("cocalType"))

                    binding.taxId.setText(json.optDouble("unitPrice").toString())

                    binding.taxesId.setText(json.optDouble("bhsUnitPrice").toString())

                    binding.fieldDialog.setText(json.optString("arriveStation"))
                    stationBhsPrice = json.optString("bhsStationPrice")
                    stationPrice = json.optString("stationPrice")

                    //运费不含税
                    if(json.optDouble("bhsPrice").toString() == "NaN"){
                        binding.taxesFreightId.setText("")
                    }else{
                        binding.taxesFreightId.setText(json.optDouble("bhsPrice").toString())
                    }
                    //运费含税
                    if(json.optDouble("hsPrice").toString() == "NaN"){
                        binding.taxFreightId.setText("")
                    }else{
                        binding.taxFreightId.setText(json.optDouble("hsPrice").toString())
                    }


                    binding.portDialog.setText(json.optString("portName"))

                    binding.portPriceEdit.setText(if(json.optDouble("gangzaPrice").isNaN()) "" else json.optDouble("gangzaPrice").toString())



                    binding.portTaxFreightId.setText(if(!json.optDouble("trainPrice").isNaN()) json.optDouble("trainPrice").toString() else "")

                    binding.stockEdit.setText(json.optString("stock"))

                    val broken = json.optString("isBroken")


                    binding.brokenCheck.isChecked = (broken == "是")
                    if (binding.brokenCheck.isChecked) {

                        binding.posuiPriceEdit.setText(
                            (json.optDouble("brokenPrice")).toString()
                        )
                        binding.jianHostEdit.setText((json.optInt("fallHots")).toString())
                    }
                    binding.heatEdit.setText(json.optString("hots"))

                    binding.sulfurEdit.setText(json.optString("liufen"))

                    if (!json.optDouble("sdjhScore").isNaN()) {
                        binding.ashEdit.setText((json.optDouble("sdjhScore")).toString())
                    }

                    if (!json.optDouble("quanshui").isNaN()) {
                        binding.moistureEdit.setText((json.optDouble("quanshui")).toString())
                    }

                    if (!json.optDouble("kqgzjhfScore").isNaN()) {
                        binding.fiveEdit.setText((json.optDouble("kqgzjhfScore")).toString())
                    }

                    if (!json.optDouble("kqgzjgdt").isNaN()) {
                        binding.sixEdit.setText((json.optDouble("kqgzjgdt")).toString())
                    }
                    if (json.optString("jztz").indices.count() > 0 && json.optString("jztz")!="0") {
                        binding.sevenEdit.setText(json.optString("jztz"))
                    }

                }

                private fun showResponseError(json: JSONObject) {
                    ToastUtils.show(json.getString("msg"))
                }

            })
    }

    // 加载港口列表数据
    private fun loadPortList() {
        var spUser = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = spUser?.getString("token", "").toString()

        // Requests one page of up to 300 ports sorted by id descending. Ports beyond that page are
        // not offered in the picker.
        val params: MutableMap<String, String> = LinkedHashMap<String, String>()
        params["page"] = "1"
        params["limit"] = "300"
        params["order"] = "desc"
        params["sort"] = "id"

        RetrofitClient
            .lazyHolder.createService(CocalApiService::class.java).getPortPage(
                token, params
            ).compose(RxSchedulers.ioMain())
            // 发送网络请求

            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(t: Any?) {
                    val gsonString = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $gsonString")
                    if (gsonString != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $gsonString")
                        try {

                            val resultJson = JSONObject(gsonString)
                            val gson = Gson()
                            // Gson maps the same text into PortsBean for the list, and resultJson
                            // supplies code. optInt gives 0 for a missing code, which counts as
                            // success here.
                            val result = gson.fromJson(gsonString, PortsBean::class.java)
                            if (resultJson.optInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread { applyPortList(result) }
                            } else {
                                PictureThreadUtils.runOnUiThread { showResponseError(resultJson) }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }

                // Replaces both lists together so that picker index i always refers to port i.
                private fun applyPortList(result: PortsBean) {
                    ports.clear()
                    ports.addAll(result.data.list)


                    portNames.clear()
                    for (i in ports.indices) {
                        portNames.add(ports[i].portName)
                    }
                }

                private fun showResponseError(json: JSONObject) {
                    ToastUtils.show(json.getString("msg"))
                }

            })

    }


    //加载场地列表数据
    private fun loadStations() {
        var spUser = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = spUser?.getString("token", "").toString()

        val userId = spUser?.getInt("userId", 0)

        // Stations load only when a userId is stored; otherwise the login dialog opens. The getInt
        // default keeps userId non-null, so contains is the test that decides.
        if (userId == null || !spUser.contains("userId")) {
            redirectToLogin()
        } else {
            RetrofitClient
                .lazyHolder.createService(CocalApiService::class.java).getStationListByCompanyId(
                    token
                ).compose(RxSchedulers.ioMain())
                // 发送网络请求

                .subscribe(object : ApiObserver<Any?>(mContext) {
                    override fun onError(e: Throwable, errorCode: Int, errorMsg: String) {
                        ToastUtils.show(errorMsg)
                    }

                    override fun onSuccess(t: Any?) {
                        val gsonString = JsonUtils.toJson2(t, true)
                        Log.e("jieguo", "响应体: $gsonString")
                        if (gsonString != null) {
                            Log.d("jieguo", "网络请求成功 onResponse: $gsonString")
                            try {

                                val resultJson = JSONObject(gsonString)
                                val gson = Gson()
                                // Unlike optInt in the port list, getInt throws on a missing code,
                                // and the catch logs it.
                                val result = gson.fromJson(gsonString, StationListData::class.java)
                                if (resultJson.getInt("code") == 0) {
                                    PictureThreadUtils.runOnUiThread { applyStationList(result) }
                                } else {
                                    PictureThreadUtils.runOnUiThread { showResponseError(resultJson) }
                                }
                            } catch (e: Exception) {
                                Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            }
                        }
                    }

                    // Rebuilds stations and stationNames in step, so a picked index stays valid
                    // for both.
                    private fun applyStationList(result: StationListData) {
                        stations.clear()
                        stations.addAll(result.data)


                        stationNames.clear()
                        for (i in stations.indices) {
                            stationNames.add(stations[i].name)
                        }

                    }

                    private fun showResponseError(json: JSONObject) {
                        ToastUtils.show(json.getString("msg"))
                    }

                })


        }
    }


    // 展示港口下拉列表
    private fun showPortPicker(context: Context) {


        // The picked index addresses both portNames and ports. With no ports loaded, a pick only
        // shows a toast.
        BottomDialog(context).setData(portNames).setTitle("港口").setListener { index, _, _, _ ->
            if (portNames.isNotEmpty()) {
                binding.portDialog.text = portNames[index]
                // The port's price replaces whatever port price was typed or loaded before.
                binding.portPriceEdit.setText(ports[index].portPrice.toString())
            } else {
                ToastUtils.show("请先添加港口！")
            }

        }.show()
    }

    // 展示到场地的下拉列表
    private fun showStationPicker(context: Context) {

        // The station prices are kept outside the form. A loaded record fills them with its own,
        // and a pick here replaces them.
        BottomDialog(context).setData(stationNames).setTitle("场地").setListener { index, _, _, _ ->
            if (stationNames.isNotEmpty()) {
                binding.fieldDialog.text = stationNames[index]
                // The station's numbers are stored as strings and go into the save params
                // unchanged.
                stationBhsPrice = stations[index].bhsPrice.toString()
                stationPrice = stations[index].price.toString()
            } else {
                ToastUtils.show("请先添加到场地！")
            }
        }
            .show()
    }

    /**
     * Shows a login prompt. Its button dismisses the dialog, opens LoginActivity and finishes this
     * screen, so back does not return here.
     */
    private fun redirectToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        DialogUtils.showLoginDialog(this, object:  ClickListener {
             override fun onClick(dialog: BaseDialog?) {
                dialog?.dismiss()
                startActivity(intent)
                finish()
            }
        })
    }


    /**
     * Starts only the upload. uploadImage's success handler then runs the save itself.
     */
    private fun uploadImageThenSubmit() {
        uploadImage()
    }

    // 提交前的确认弹框
    private fun confirmSubmit() {
        // Opened only after every validation check passes, so saving always goes through this
        // dialog.
        DialogUtils.showConfirmDialog(this, "确定要提交吗？", object : ConfirmListener {
            // TipDialog's 确定 calls onCancel
            override fun onCancel(dialog: BaseDialog?) {
                dialog?.dismiss()


                // Without an image the record is saved at once with an empty filePath. With an
                // image the save waits for the upload result.
                if (imageFile != null) {
                    // 先上传文件，再提交
                    uploadImageThenSubmit()
                } else {
                    // The same editType split as in initData, so a record is saved through the
                    // endpoint family it was loaded from.
                    if (editType == "系统煤源编辑") {
                        submitUpdateCoalWithFile("")
                    } else {
                        submitNewCoalWithFile("")
                    }
                }
            }
            // The other button closes the dialog and saves nothing.
            override fun onConfirm(dialog: BaseDialog?) {
                dialog?.dismiss()
            }
        })
    }

    // 上传图片
    private fun uploadImage() {

        var spUser = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = spUser?.getString("token", "").toString()

        // Requires imageFile to be non-null; confirmSubmit checks this before the call, and the !!
        // throws otherwise.
        RetrofitClient
            .lazyHolder.createService(
                CocalApiService::class.java
            ).uploadFile(
                token, FilePathUtils.toPart(imageFile!!.path)
            ).compose(RxSchedulers.ioMain())
            // 发送网络请求

            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))
                    val gsonString = JsonUtils.toJson2(t, true)

                    // The upload's code decides the next step. On 0 the "file" value becomes
                    // filePath for the save, with a missing key giving an empty path. Any other
                    // code stops with a toast and nothing is saved.
                    val resultJson = JSONObject(gsonString)

                    // Activity.runOnUiThread runs the save on the main thread, where the form
                    // fields are read.
                    runOnUiThread({

                        if (resultJson.optInt("code") == 0) {
                            if (editType == "系统煤源编辑") {
                                val data = resultJson.optString("file")
                                submitUpdateCoalWithFile(data)
                            } else {
                                val data = resultJson.optString("file")
                                submitNewCoalWithFile(data)
                            }
                        } else {
                            ToastUtils.show("化验单上传失败，请检查您的网络！")
                        }
                    })
                }
            })
    }

    /**
     * Owner-record save: submitCoal with isNew true, which posts through updateCocalTemplateOwner.
     */
    private fun submitNewCoal(filePath: String) {
        submitCoal(filePath, true)
    }

    /**
     * System-record save: submitCoal with isNew false, which posts through updateCocalTemplate.
     */
    private fun submitUpdateCoal(filePath: String) {
        submitCoal(filePath, false)
    }

    /**
     * Builds the params in insertion order and posts them as one request body. isNew selects the
     * owner endpoint when true and the template endpoint when false. Text is sent as typed,
     * because validation only checks that required fields are non-empty.
     */
    private fun submitCoal(filePath: String, isNew: Boolean) {
        var spUser = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = spUser?.getString("token", "").toString()

        val params: MutableMap<String, String> = LinkedHashMap<String, String>()
        // recordId is sent on both paths and is 0 when the intent had no id.
        params["id"] = recordId.toString()
        params["cocalName"] = binding.nameEdit.text.toString()
        params["cocalType"] = binding.typeDialog.text.toString()

        // Contact fields are always sent empty from this screen.
        params["personName1"] = ""
        params["mobile1"] = ""
        params["personName2"] = ""
        params["mobile2"] = ""
        params["personName3"] = ""
        params["mobile3"] = ""

        // A literal "NaN", such as applyCoalDetail shows for a missing unitPrice or bhsUnitPrice,
        // is sent as an empty string.
        params["unitPrice"] = if(binding.taxId.text.toString()=="NaN") "" else binding.taxId.text.toString()
        params["bhsUnitPrice"] =  if(binding.taxesId.text.toString()=="NaN") "" else binding.taxesId.text.toString()
        params["arriveStation"] = if(binding.fieldDialog.text.toString()=="NaN") "" else binding.fieldDialog.text.toString()
        params["hsPrice"] = if(binding.taxFreightId.text.toString()=="NaN")"" else binding.taxFreightId.text.toString()
        params["bhsPrice"] = if(binding.taxesFreightId.text.toString()=="NaN")"" else binding.taxesFreightId.text.toString()

        params["portName"] = binding.portDialog.text.toString()
        //gangzaPrice,trainPrice,bhsTrainPrice这三个值为空时传0
        params["gangzaPrice"] = if(binding.portPriceEdit.text.toString()=="NaN" || binding.portPriceEdit.text.toString()=="") "0" else binding.portPriceEdit.text.toString()
        params["trainPrice"] = if(binding.portTaxFreightId.text.toString()=="NaN" || binding.portTaxFreightId.text.toString()=="") "0" else binding.portTaxFreightId.text.toString()
        params["bhsTrainPrice"] = if(binding.portTaxesFreightId.text.toString()=="NaN" || binding.portTaxesFreightId.text.toString()=="") "0" else binding.portTaxesFreightId.text.toString()

        params["stock"] = binding.stockEdit.text.toString()
        params["hots"] = binding.heatEdit.text.toString()
        params["liufen"] = binding.sulfurEdit.text.toString()

        // With crushing unchecked, isBroken is always "否" with zero fee and zero heat drop,
        // whatever the hidden fields still hold.
        if (binding.brokenCheck.isChecked) {
            params["isBroken"] = "是"
            params["brokenPrice"] = binding.posuiPriceEdit.text.toString()
            params["fallHots"] = binding.jianHostEdit.text.toString()
        } else {
            params["isBroken"] = "否"
            params["brokenPrice"] = "0"
            params["fallHots"] = "0"
        }
        // These come from the loaded record or the last station pick, not from the visible
        // station text.
        params["bhsStationPrice"] = stationBhsPrice
        params["stationPrice"] = stationPrice

        // Optional quality values are sent as typed, and as empty strings when left blank.
        params["sdjhScore"] = binding.ashEdit.text.toString()
        params["quanshui"] = binding.moistureEdit.text.toString()
        params["kqgzjhfScore"] = binding.fiveEdit.text.toString()
        params["kqgzjgdt"] = binding.sixEdit.text.toString()
        // An empty jztz is sent as "0", the value that applyCoalDetail treats as blank.
        if (binding.sevenEdit.text.toString().isEmpty()) {
            params["jztz"] = "0"
        } else {
            params["jztz"] = binding.sevenEdit.text.toString()
        }

        // Empty when no image was uploaded; otherwise the "file" value from the upload response.
        params["filePath"] = filePath

        // Both branches send the same body, and only the service method differs.
        val editNoticeLiveData = if (isNew) {
            RetrofitClient.lazyHolder.createService(
                CocalApiService::class.java
            ).updateCocalTemplateOwner(
                token, FilePathUtils.toRequestBody(params)
            )
        } else {
            RetrofitClient.lazyHolder.createService(
                CocalApiService::class.java
            ).updateCocalTemplate(
                token, FilePathUtils.toRequestBody(params)
            )
        }

        // Code 0 toasts msg, returns result_key "100" and finishes. Any other code only toasts msg
        // and keeps the form open for another try.
        editNoticeLiveData.compose(RxSchedulers.ioMain()).subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))
                    val gsonString = JsonUtils.toJson2(t, true)

                    val resultJson = JSONObject(gsonString)

                    if (resultJson.optInt("code") == 0) {
                        PictureThreadUtils.runOnUiThread { onSubmitSuccess(resultJson, this@SystemCoalEditActivity) }
                    } else {
                        PictureThreadUtils.runOnUiThread { showResponseError(resultJson) }
                    }
                }
                private fun onSubmitSuccess(json: JSONObject, activity: SystemCoalEditActivity) {
                ToastUtils.show(json.optString("msg"))

                    val i = Intent()
                    i.putExtra("result_key", "100")
                    activity.setResult(RESULT_OK, i)

                    activity.finish()
                }

                private fun showResponseError(json: JSONObject) {
                    ToastUtils.show(json.optString("msg"))
                }
            })

    }

    private fun submitNewCoalWithFile(filePath: String) {
        submitNewCoal(filePath)
    }

    private fun submitUpdateCoalWithFile(filePath: String) {
        submitUpdateCoal(filePath)
    }

    /**
     * Disposes any subscription held in the two fields; the ?. calls skip fields that are still
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        secondDisposable?.dispose()
        firstDisposable?.dispose()
    }


    // 获取配置的税点
    private fun loadTaxPoints() {

        var spUser = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = spUser?.getString("token", "").toString()

        // Any failure, whether network or a non-zero code, leaves every point at its previous
        // value. It then warns that taxed and untaxed price conversion is unavailable.
        RetrofitClient
            .lazyHolder.createService(CocalApiService::class.java).getBaseCocalConfig(
                token,
            ).compose(RxSchedulers.ioMain())
            // 发送网络请求

            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable, errorCode: Int, errorMsg: String) {
                    ToastUtils.show("获取配置税点失败，无法进行不含税或含税的相关价格计算！")
                }
                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))
                    val gsonString = JsonUtils.toJson2(t, true)

                    val resultJson = JSONObject(gsonString)
                    if (resultJson.optInt("code") == 0) {
                        runOnUiThread { applyTaxPoints(resultJson, this@SystemCoalEditActivity) }
                    } else {
                        runOnUiThread { ToastUtils.show("获取配置税点失败，无法进行不含税或含税的相关价格计算！") }
                    }
                }

                // Each optDouble leaves NaN for a missing key, and the road-freight watcher reads
                // freightPoint on its next text change.
                private fun applyTaxPoints(json: JSONObject, activity: SystemCoalEditActivity) {
                    val data = json.optJSONObject("data")

                    activity.taxPoint = data.optDouble("taxPoint")
                    activity.carTaxPoint = data.optDouble("carTaxPoint")
                    activity.freightPoint =data.optDouble("freightPoint")
                    activity.stationPoint =data.optDouble("stationPoint")
                    // Setting the taxed train freight to its own text fires its watcher. A value
                    // loaded before the points arrived is then converted with the new carTaxPoint.
                    activity.binding.portTaxFreightId.setText(activity.binding.portTaxFreightId.text.toString())
                }
            })

    }


}
