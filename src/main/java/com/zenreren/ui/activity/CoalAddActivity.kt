/*
 * Runs a form for entering a coal source, optionally pre-filling its lab values from a photo of a
 * test report sent to a remote text-extraction service, then saving the record through the app's
 * API. initData loads tax-point settings, stations and ports into fields and lists that the
 * pickers and text watchers read later. It also requests an access token, and recognizeUrl must be
 * filled from that token before a photo can be recognized. Picking a photo sets photoFile and
 * starts a create-task, wait and poll cycle that writes recognized numbers into the edit fields.
 * Submitting validates the required fields, asks for confirmation, uploads the photo if one was
 * picked, and sends every field as one form to one of two save endpoints chosen by the intent's
 * type extra.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.LoginActivity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import app.picture.PermissionPopup as PermissionDialogHelper
import dialog.BaseDialog
import ext.ViewUtils
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.InputFilters
import app.picture.JsonUtils
import app.picture.PictureHelper
import toast.ToastUtils
import dialogs.DialogUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.CoalAddBinding as CoalAddLayoutBinding
import com.zenreren.ui.bean.PortsBean
import com.zenreren.ui.bean.PortsData
import com.zenreren.ui.bean.StationData
import com.zenreren.ui.bean.StationListData
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ClickListener
import com.zenreren.ui.dialog.ConfirmListener
import com.module.base.app.BaseActivity
import com.module.base.widget.nine_grid.GridItem
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class CoalAddActivity : BaseActivity() {
    /**
     * The first read of binding, from whichever override or handler runs first, inflates the
     * layout and makes its root the content view. Every later read returns that same instance.
     */
    private val binding: CoalAddLayoutBinding by lazy {
        CoalAddLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Upload name for the recognition request, set as a side effect of encodeImageBase64. It is
     * the picked file's name with its last extension replaced by .jpeg, for example report.png
     * becomes report.jpeg.
     */
    private var fileName: String = ""

    /**
     * Tax and freight factors filled by loadConfigPoints. They stay 0.0 until that call succeeds,
     * and the text watchers in initListeners divide or multiply by them to derive the paired price
     * fields.
     */
    private var taxPoint = 0.0
    private var carTaxPoint = 0.0
    private var freightPoint = 0.0
    private var stationPoint = 0.0

    /**
     * Number of contact rows shown, from 1 to 3; onStepClick advances it.
     */
    private var step = 1
    /**
     * Prices of the station last chosen in onSiteSelected, sent as stationPrice and
     * bhsStationPrice on save. Both stay empty strings until a site is picked.
     */
    private var stationPrice: String = ""
    private var bhsStationPrice: String = ""
    /**
     * Photo chosen in pickImage. When it is set, confirmSubmit uploads it first and saves with the
     * file path the server returns.
     */
    private var photoFile: File? = null
    /**
     * Report path passed to the save calls when no photo was picked. It starts empty.
     */
    private var reportPath: String = ""
    /**
     * Value of the intent's type extra. The text 系统煤源添加 routes saving to addSystemCoal. Any other
     * value, including the text null when the extra is absent, routes to addCoal.
     */
    private var coalType: String = ""
    /**
     * Organisation type read from shared preferences in initData; the values 0 to 4 hide the port
     * section.
     */
    private var orgType: String = ""
    /**
     * portNames and stationNames are rebuilt from portList and stationList in the same order, so
     * index i of a names list describes element i of its data list. The pickers rely on this when
     * they map a chosen index back to its data.
     */
    private var portList: MutableList<PortsData> = mutableListOf()
    private var stationList: MutableList<StationData> = mutableListOf()
    private val coalTypes: MutableList<String> = mutableListOf()
    private var stationNames: MutableList<String> = mutableListOf()
    private var portNames: MutableList<String> = mutableListOf()

    // 缓存Token和URL
    private var accessToken: String = ""
    /**
     * Address for creating a recognition task. It stays empty until the token request in initData
     * answers, and uploadImageForRecognition refuses to run while it is empty.
     */
    private var recognizeUrl: String = ""

    // 声明类的成员变量，用于保存倒计时和延迟后的任务
    private var timeoutDisposable: Disposable? = null  // 用来追踪多长时间后进入 queryRecognitionResult
    private var retryDisposable: Disposable? = null    // 用来追踪定时重试请求

    /**
     * Registers a back handler so a system back press finishes with RESULT_OK and result_key 200.
     * This is the same result the title bar's back button gives through onBackResult, while a
     * successful save returns 100 instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 返回时带回结果码
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent().apply {
                    putExtra("result_key", "200")
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    // 在 Activity 销毁时取消倒计时
    override fun onDestroy() {
        // Disposing the pending delays stops a 10-second task wait or a 3-second retry from
        // calling queryRecognitionResult after the activity is gone.
        super.onDestroy()
        // 检查并取消倒计时
        timeoutDisposable?.dispose()
        retryDisposable?.dispose()
    }

    // 解码 Bitmap
    private fun decodeBitmap(context: Context, uri: Uri): Bitmap? {
        // Returns null when the stream cannot be opened or the data is not a decodable image;
        // encodeImageBase64 then returns an empty string.
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun onPickImageClick(view: View) {
        pickImage()
    }

    /**
     * Each click reveals one more contact row. The first click shows row 2, the second shows row 3
     * and hides the add button, and later clicks change nothing because step is then 3.
     */
    fun onStepClick(view: View) {
        if (step == 1) {
            binding.userNameLayout2.visibility = View.VISIBLE
            step++
        } else if (step == 2) {
            binding.userNameLayout3.visibility = View.VISIBLE
            step++
            binding.addButtonLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the crushing fields only while the box is checked. onSubmitClick and both save methods
     * read brokenCheck to decide whether those fields are required and sent.
     */
    fun onBrokenToggle(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.brokenLayout.visibility = View.VISIBLE
        } else {
            binding.brokenLayout.visibility = View.GONE
        }
    }

    /**
     * Checks required fields in a fixed order and stops at the first empty one with a toast, so
     * each tap shows at most one message. Crushing fee and heat drop are required only when
     * brokenCheck is on, while heat and sulfur are always required. Port fields are never checked
     * because the save methods send 0 for blank port prices. Passing every check opens the
     * confirmation dialog.
     */
    fun onSubmitClick(view: View) {
        //只验证必填项
        //煤源名称、煤源类型、采购价(含税)、采购价(不含税)、到达站点、不含税运费、含税运费、库存、知否破损、低位发热量、硫分
        if (orgType == "1" || orgType == "2") {
            if (binding.nameEdit.text.toString().isEmpty()) {
                ToastUtils.show("煤源名称不能为空！")
            } else if (binding.typeDialog.text.toString().isEmpty()) {
                ToastUtils.show("煤源类型不能为空！")
            } else if (binding.taxId.text.toString().isEmpty()) {
                ToastUtils.show("采购价(含税)不能为空！")
            } else if (binding.taxesId.text.toString().isEmpty()) {
                ToastUtils.show("采购价(不含税)不能为空！")
            } else if (binding.fieldDialog.text.toString().isEmpty()) {
                ToastUtils.show("到达站点不能为空！")
            } else if (binding.taxesFreightId.text.toString().isEmpty()) {
                ToastUtils.show("不含税运费不能为空！")
            } else if (binding.taxFreightId.text.toString().isEmpty()) {
                ToastUtils.show("含税运费不能为空！")
            } else if (binding.stockEdit.text.toString().isEmpty()) {
                ToastUtils.show("库存不能为空！")
            } else {
                if (binding.brokenCheck.isChecked) {
                    if (binding.posuiPriceEdit.text.toString().isEmpty()) {
                        ToastUtils.show("破碎费不能为空！")
                    } else if (binding.jianHostEdit.text.toString().isEmpty()) {
                        ToastUtils.show("降热值不能为空！")
                    } else if (binding.heatEdit.text.toString().isEmpty()) {
                        ToastUtils.show("低位发热量不能为空！")
                    } else if (binding.sulfurEdit.text.toString().isEmpty()) {
                        ToastUtils.show("硫分不能为空！")
                    } else {
                        confirmSubmit()
                    }
                } else {
                    if (binding.heatEdit.text.toString().isEmpty()) {
                        ToastUtils.show("低位发热量不能为空！")
                    } else if (binding.sulfurEdit.text.toString().isEmpty()) {
                        ToastUtils.show("硫分不能为空！")
                    } else {
                        confirmSubmit()
                    }
                }

            }

        } else {
            if (binding.nameEdit.text.toString().isEmpty()) {
                ToastUtils.show("煤源名称不能为空！")
            } else if (binding.typeDialog.text.toString().isEmpty()) {
                ToastUtils.show("煤源类型不能为空！")
            } else if (binding.taxId.text.toString().isEmpty()) {
                ToastUtils.show("采购价(含税)不能为空！")
            } else if (binding.taxesId.text.toString().isEmpty()) {
                ToastUtils.show("采购价(不含税)不能为空！")
            } else if (binding.fieldDialog.text.toString().isEmpty()) {
                ToastUtils.show("到达站点不能为空！")
            } else if (binding.taxesFreightId.text.toString().isEmpty()) {
                ToastUtils.show("不含税运费不能为空！")
            } else if (binding.taxFreightId.text.toString().isEmpty()) {
                ToastUtils.show("含税运费不能为空！")
            } else if (binding.stockEdit.text.toString().isEmpty()) {
                ToastUtils.show("库存不能为空！")
            } else {
                if (binding.brokenCheck.isChecked) {
                    if (binding.posuiPriceEdit.text.toString().isEmpty()) {
                        ToastUtils.show("破碎费不能为空！")
                    } else if (binding.jianHostEdit.text.toString().isEmpty()) {
                        ToastUtils.show("降热值不能为空！")
                    } else if (binding.heatEdit.text.toString().isEmpty()) {
                        ToastUtils.show("低位发热量不能为空！")
                    } else if (binding.sulfurEdit.text.toString().isEmpty()) {
                        ToastUtils.show("硫分不能为空！")
                    } else {
                        confirmSubmit()
                    }
                } else {
                    if (binding.heatEdit.text.toString().isEmpty()) {
                        ToastUtils.show("低位发热量不能为空！")
                    } else if (binding.sulfurEdit.text.toString().isEmpty()) {
                        ToastUtils.show("硫分不能为空！")
                    } else {
                        confirmSubmit()
                    }
                }

            }
        }
    }

    /**
     * Saving runs from the listener's onCancel callback; onConfirm only closes the dialog.
     */
    private fun confirmSubmit() {
        DialogUtils.showConfirm(this, "确定要提交吗？", object : ConfirmListener {
            override fun onConfirm(dialog: BaseDialog?) {
                dialog?.dismiss()
            }

            override fun onCancel(dialog: BaseDialog?) {
                dialog?.dismiss()
                // With a photo, saving waits for uploadChemicalReport to return a server file
                // path. Without one, the save request goes out at once with reportPath.
                if (photoFile != null) {
                    uploadChemicalReport()
                } else {
                    if (coalType == "系统煤源添加") {
                        addSystemCoal(reportPath)
                    } else {
                        addCoal(reportPath)
                    }
                }
            }
        })
    }

    /**
     * Title-bar back action; it returns the same 200 result as the system back handler registered
     * in onCreate.
     */
    fun onBackResult(view: View) {
        val intent = Intent().apply {
            putExtra("result_key", "200")
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 跳转到登录界面
     */
    private fun navigateToLogin() {
        // Shows a click dialog and opens the login screen only when that dialog is clicked.
        // Finishing afterwards takes this form off the back stack.
        val intent = Intent(this, LoginActivity::class.java)
        DialogUtils.showClickDialog(this, object : ClickListener {
            override fun onClick(dialog: BaseDialog?) {
                dialog?.dismiss()
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * Fetches the company's stations with the stored token and replaces stationList and
     * stationNames on the UI thread. A missing token is sent as an empty string. If code is
     * missing or not a number, getInt throws; the catch only logs this and leaves the lists as
     * they were.
     */
    private fun loadStations() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences.getString("token", "")
        val userId = sharedPreferences.getInt("userId", 0)
        if (userId != null) {
            RetrofitClient.instance.createService(CocalApiService::class.java)
                .getStationListByCompanyId(token.toString())
                .compose(RxSchedulers.transformer()) // 应用线程调度
                .subscribe(object : ApiObserver<Any?>(mContext) {
                    override fun onSuccess(data: Any?) {
                        // The response arrives as a parsed object. Turning it back into JSON text
                        // lets JSONObject read the code while Gson maps the same text onto
                        // StationListData.
                        val json = JsonUtils.toJson2(data, true)
                        Log.e("jieguo", "响应体: $json")

                        // 手动解析 JSON 字符串
                        if (json != null) {
                            Log.d("jieguo", "网络请求成功 onResponse: $json")
                            try {
                                val jsonObject = JSONObject(json)
                                val bean = Gson().fromJson(json, StationListData::class.java)

                                val code = jsonObject.getInt("code")
                                if (code == 0) {
                                    // Both lists are cleared and refilled in one UI-thread block,
                                    // so stationNames matches stationList in length and order
                                    // whenever a picker reads them.
                                    PictureThreadUtils.runOnUiThread {
                                        stationList.clear()
                                        stationList.addAll(bean.data)
                                        stationNames.clear()
                                        for (i in stationList.indices) {
                                            stationNames.add(stationList[i].name)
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

                    override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                        ToastUtils.show(errorMsg)
                    }
                })
        } else {
            navigateToLogin()
        }

    }

    /**
     * options1 indexes both stationNames and stationList because loadStations fills them in the
     * same order. An empty list shows a hint instead of indexing.
     */
    private fun onSiteSelected(options1: Int, options2: Int, options3: Int, v: View) {
        if (stationNames.isNotEmpty()) {
            binding.fieldDialog.setText(stationNames[options1])
            bhsStationPrice = stationList[options1].bhsPrice.toString()
            stationPrice = stationList[options1].price.toString()
        } else {
            ToastUtils.show("请先添加到场地！")
        }
    }

    /**
     * Writes the chosen port name and copies that port's price into portPriceEdit, which the save
     * methods send as gangzaPrice.
     */
    private fun onPortSelected(options1: Int, options2: Int, options3: Int, v: View) {
        if (portNames.isNotEmpty()) {
            binding.portDialog.setText(portNames[options1])
            binding.portPriceEdit.setText(portList[options1].portPrice.toString())
        } else {
            ToastUtils.show("请先添加港口！")
        }
    }

    /**
     * Unlike the site and port pickers there is no empty check here; coalTypes gets its three
     * entries in initData.
     */
    private fun onTypeSelected(options1: Int, options2: Int, options3: Int, v: View) {
        binding.typeDialog.setText(coalTypes[options1])
    }

    /**
     * Shows stationNames in a bottom sheet and passes the chosen index to onSiteSelected. The
     * names come from loadStations.
     */
    private fun showSitePicker(context: Context) {
        val dialog = BottomDialog(context).apply {
            setData(stationNames)
            setTitle("场地")
            setListener { options1, options2, options3, v ->
                this@CoalAddActivity.onSiteSelected(options1, options2, options3, v)
            }
        }
        dialog.show()
    }

    /**
     * Same pattern as showSitePicker, but over portNames; the choice goes to onPortSelected.
     */
    fun showPortPicker(context: Context) {
        val dialog = BottomDialog(context).apply {
            setData(portNames)
            setTitle("港口")
            setListener { options1, options2, options3, v ->
                this@CoalAddActivity.onPortSelected(options1, options2, options3, v)
            }
        }
        dialog.show()
    }

    /**
     * Same pattern over the coal types; the choice goes to onTypeSelected.
     */
    fun showTypePicker(context: Context) {
        val dialog = BottomDialog(context).apply {
            setData(coalTypes)
            setTitle("类型")
            setListener { options1, options2, options3, v ->
                this@CoalAddActivity.onTypeSelected(options1, options2, options3, v)
            }
        }
        dialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.coal_add_layout
    }

    /**
     * Reading binding here inflates the layout and sets the content view if that has not happened
     * yet.
     */
    override fun createRootView(): View {
        return binding.layoutTopTab.titleBar
    }

    /**
     * Each picker field click hides the keyboard tied to that field first, then opens the matching
     * picker.
     */
    fun onTypeFieldClick(view: View) {
        hideKeyboard(binding.typeDialog)
        showTypePicker(this)
    }

    fun onSiteFieldClick(view: View) {
        hideKeyboard(binding.fieldDialog)
        showSitePicker(this)
    }

    fun onPortFieldClick(view: View) {
        hideKeyboard(binding.portDialog)
        showPortPicker(this)
    }

    /**
     * Asks for the first page of ports, with up to 300 entries ordered by id descending. It then
     * rebuilds portList and portNames in the same order, so ports beyond that page are never
     * requested.
     */
    fun loadPorts() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences.getString("token", "")
        val params = mapOf(
            "page" to "1",
            "limit" to "300",
            "order" to "desc",
            "sort" to "id"
        )
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .getPortPage(token.toString(), params)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    val json = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $json")

                    // 手动解析 JSON 字符串
                    if (json != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $json")
                        try {
                            val jsonObject = JSONObject(json)
                            val bean = Gson().fromJson(json, PortsBean::class.java)

                            // optInt gives 0 when code is missing, so a body without code counts
                            // as success here. In loadStations, getInt throws instead.
                            val code = jsonObject.optInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    portList.clear()
                                    portList.addAll(bean.data.list)
                                    portNames.clear()
                                    for (i in portList.indices) {
                                        portNames.add(portList[i].portName)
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

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })
    }

    /**
     * Loads the four tax and freight factors. Until this succeeds they stay 0.0. In that state the
     * purchase-price and port-freight watchers clear their targets, and the freight watcher writes
     * 0.0.
     */
    fun loadConfigPoints() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences.getString("token", "")
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .getBaseCocalConfig(token.toString())
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val result2 = JsonUtils.toJson2(data, true)
                    val res = JSONObject(result2)
                    runOnUiThread {
                        if (res.optInt("code") == 0) {
                            val data = res.optJSONObject("data")!!
                            taxPoint = data.optDouble("taxPoint")
                            carTaxPoint = data.optDouble("carTaxPoint")
                            freightPoint = data.optDouble("freightPoint")
                            stationPoint = data.optDouble("stationPoint")
                        } else {
                            ToastUtils.show("获取配置税点失败，无法进行不含税或含税的相关价格计算！")
                        }
                    }

                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show("获取配置税点失败，无法进行不含税或含税的相关价格计算！")
                }
            })
    }

    /**
     * Runs setup in this order: orgType and port visibility, three network loads that may answer
     * in any order, the fixed coal types, the type extra, and finally the token request for
     * recognition. Every later handler depends on state filled here.
     */
    override fun initData() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        orgType = sharedPreferences.getString("orgType", "").toString()
        // Only orgType values 0 through 4 hide the port section; any other stored value leaves it
        // visible.
        when (orgType) {
            "0", "1", "2", "3", "4" -> {
                binding.portLayout.visibility = View.GONE
            }

            else -> {

            }
        }
        //配置系统税点
        loadConfigPoints()
        loadStations()
        loadPorts()
        coalTypes.add("原煤")
        coalTypes.add("粉煤")
        coalTypes.add("煤泥")
        coalType = intent.getStringExtra("type").toString()

        // Client-credentials request for the recognition access token. Its onError does nothing,
        // so after a failure recognizeUrl stays empty and every photo recognition stops at the
        // check in uploadImageForRecognition.
        val form = mutableMapOf<String, String>()
        form["grant_type"] = "client_credentials"
        form["client_id"] = "YOUR_CLIENT_ID"
        form["client_secret"] = "YOUR_CLIENT_SECRET"
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .postUrlWithParams("https://aip.baidubce.com/oauth/2.0/token", form)
            .compose(RxSchedulers.transformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                // Reads access_token from the response and puts it into the task address as a
                // query parameter. uploadImageForRecognition later builds the query address from
                // the same accessToken.
                override fun onNext(t: Any) {
                    val access_token = JSONObject(Gson().toJson(t))
                    accessToken = access_token.getString("access_token")
                    recognizeUrl =
                        "https://aip.baidubce.com/rest/2.0/brain/online/v1/extract/task?access_token=" + accessToken
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Uploads photoFile as a multipart part. On code 0 it passes the returned file path to the
     * save method chosen by coalType. It is called from confirmSubmit when photoFile is set.
     */
    fun uploadChemicalReport() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences.getString("token", "").toString()
        val body1 = FilePathUtils.createPart(photoFile!!.path)
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .uploadFile(token, body1)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val result2 = JsonUtils.toJson2(data, true)
                    val res = JSONObject(result2)
                    runOnUiThread {
                        // On code 0, the returned file value becomes the filePath of the save in
                        // place of reportPath. Any other code stops with a toast and nothing is
                        // saved.
                        if (res.optInt("code") == 0) {
                            if (coalType == "系统煤源添加") {
                                addSystemCoal(res.optString("file"))
                            } else {
                                addCoal(res.optString("file"))
                            }
                        } else {
                            ToastUtils.show("化验单上传失败，请检查您的网络！")
                        }
                    }
                }


                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

            })
    }

    /**
     * Collects every form field into one map and posts it to saveCocalTemplateOwner. Blank
     * optional port prices default to 0. When the box is unchecked, the crushing fields are sent
     * as 0 with isBroken 否. On code 0 it finishes with result_key 100, which differs from the 200
     * sent on back.
     */
    fun addCoal(file: String) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences.getString("token", "").toString()
        val params = mutableMapOf<String, String?>()
        params["cocalName"] = binding.nameEdit.text.toString()
        params["cocalType"] = binding.typeDialog.text.toString()
        params["personName1"] = binding.userNameEdit.text.toString()
        params["mobile1"] = binding.userNamePhoneEdit.text.toString()
        params["personName2"] = binding.userNameEdit2.text.toString()
        params["mobile2"] = binding.userNamePhoneEdit2.text.toString()
        params["personName3"] = binding.userNameEdit3.text.toString()
        params["mobile3"] = binding.userNamePhoneEdit3.text.toString()
        params["unitPrice"] = binding.taxId.text.toString()
        params["bhsUnitPrice"] = binding.taxesId.text.toString()
        params["arriveStation"] = binding.fieldDialog.text.toString()
        params["hsPrice"] = binding.taxFreightId.text.toString()
        params["bhsPrice"] = binding.taxesFreightId.text.toString()
        params["portName"] = binding.portDialog.text.toString()
        params["gangzaPrice"] =
            if (binding.portPriceEdit.text.toString() == "") "0" else binding.portPriceEdit.text.toString()
        params["trainPrice"] =
            if (binding.portTaxFreightId.text.toString() == "") "0" else binding.portTaxFreightId.text.toString()
        params["bhsTrainPrice"] =
            if (binding.portTaxesFreightId.text.toString() == "") "0" else binding.portTaxesFreightId.text.toString()
        params["stock"] = binding.stockEdit.text.toString()
        params["hots"] = binding.heatEdit.text.toString()
        params["liufen"] = binding.sulfurEdit.text.toString()
        if (binding.brokenCheck.isChecked) {
            params["isBroken"] = "是"
            params["brokenPrice"] = binding.posuiPriceEdit.text.toString()
            params["fallHots"] = binding.jianHostEdit.text.toString()
        } else {
            params["isBroken"] = "否"
            params["brokenPrice"] = "0"
            params["fallHots"] = "0"
        }
        // These stay empty strings unless a site was picked in onSiteSelected.
        params["bhsStationPrice"] = bhsStationPrice
        params["stationPrice"] = stationPrice
        params["sdjhScore"] = binding.ashEdit.text.toString()
        params["quanshui"] = binding.moistureEdit.text.toString()
        params["kqgzjhfScore"] = binding.fiveEdit.text.toString()
        params["kqgzjgdt"] = binding.sixEdit.text.toString()
        // jztz falls back to 0 when blank, unlike sdjhScore, quanshui, kqgzjhfScore and kqgzjgdt,
        // which are sent exactly as typed, blank included.
        if (binding.sevenEdit.text.toString().isEmpty()) {
            params["jztz"] = "0"
        } else {
            params["jztz"] = binding.sevenEdit.text.toString()
        }
        // This is either the server path from uploadChemicalReport or reportPath when no photo was
        // picked.
        params["filePath"] = file
        val body = FilePathUtils.createBody(params)

        RetrofitClient.instance.createService(CocalApiService::class.java)
            .saveCocalTemplateOwner(token, body)
            .compose(RxSchedulers.transformer()) // 应用线程调度
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val result2 = JsonUtils.toJson2(data, true)
                    val res = JSONObject(result2)
                    // The result code is read with optInt, so a reply without code also counts as
                    // success and closes the screen.
                    if (res.optInt("code") == 0) {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(res.optString("msg"))
                            val intent = Intent().apply {
                                putExtra("result_key", "100")
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(res.optString("msg"))
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })
    }

    /**
     * Builds the same parameter map as addCoal, field for field, and differs only in posting to
     * saveCocalTemplate. A change to the form fields has to be made in both methods.
     */
    fun addSystemCoal(file: String) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences.getString("token", "").toString()
        val params = mutableMapOf<String, String?>()
        params["cocalName"] = binding.nameEdit.text.toString()
        params["cocalType"] = binding.typeDialog.text.toString()
        params["personName1"] = binding.userNameEdit.text.toString()
        params["mobile1"] = binding.userNamePhoneEdit.text.toString()
        params["personName2"] = binding.userNameEdit2.text.toString()
        params["mobile2"] = binding.userNamePhoneEdit2.text.toString()
        params["personName3"] = binding.userNameEdit3.text.toString()
        params["mobile3"] = binding.userNamePhoneEdit3.text.toString()
        params["unitPrice"] = binding.taxId.text.toString()
        params["bhsUnitPrice"] = binding.taxesId.text.toString()
        params["arriveStation"] = binding.fieldDialog.text.toString()
        params["hsPrice"] = binding.taxFreightId.text.toString()
        params["bhsPrice"] = binding.taxesFreightId.text.toString()
        params["portName"] = binding.portDialog.text.toString()
        params["gangzaPrice"] =
            if (binding.portPriceEdit.text.toString() == "") "0" else binding.portPriceEdit.text.toString()
        params["trainPrice"] =
            if (binding.portTaxFreightId.text.toString() == "") "0" else binding.portTaxFreightId.text.toString()
        params["bhsTrainPrice"] =
            if (binding.portTaxesFreightId.text.toString() == "") "0" else binding.portTaxesFreightId.text.toString()
        params["stock"] = binding.stockEdit.text.toString()
        params["hots"] = binding.heatEdit.text.toString()
        params["liufen"] = binding.sulfurEdit.text.toString()
        if (binding.brokenCheck.isChecked) {
            params["isBroken"] = "是"
            params["brokenPrice"] = binding.posuiPriceEdit.text.toString()
            params["fallHots"] = binding.jianHostEdit.text.toString()
        } else {
            params["isBroken"] = "否"
            params["brokenPrice"] = "0"
            params["fallHots"] = "0"
        }
        params["bhsStationPrice"] = bhsStationPrice
        params["stationPrice"] = stationPrice
        params["sdjhScore"] = binding.ashEdit.text.toString()
        params["quanshui"] = binding.moistureEdit.text.toString()
        params["kqgzjhfScore"] = binding.fiveEdit.text.toString()
        params["kqgzjgdt"] = binding.sixEdit.text.toString()
        if (binding.sevenEdit.text.toString().isEmpty()) {
            params["jztz"] = "0"
        } else {
            params["jztz"] = binding.sevenEdit.text.toString()
        }
        params["filePath"] = file
        val body = FilePathUtils.createBody(params)
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .saveCocalTemplate(token, body)
            .compose(RxSchedulers.transformer()) // 应用线程调度
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val result2 = JsonUtils.toJson2(data, true)
                    val res = JSONObject(result2)
                    if (res.optInt("code") == 0) {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(res.optString("msg"))
                            val intent = Intent().apply {
                                putExtra("result_key", "100")
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(res.optString("msg"))
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })

    }

    /**
     * Sets up the title bar, routes its back button to onBackResult, and attaches InputFilters to
     * the sulfur, heat, ash, moisture and three other quality fields.
     */
    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "煤源添加"
        binding.layoutTopTab.backButton.setOnClickListener { onBackResult(it) }
        InputFilters.setDecimalFilter10(binding.sulfurEdit)
        InputFilters.setIntegerFilter10000(binding.heatEdit)
        InputFilters.setDecimalFilter100(binding.ashEdit)
        InputFilters.setDecimalFilter100(binding.moistureEdit)
        InputFilters.setDecimalFilter100(binding.fiveEdit)
        InputFilters.setDecimalFilter100(binding.sixEdit)
        InputFilters.setFocalFilter(binding.sevenEdit)

    }

    /**
     * Shows an explanation popup first. If all listed permissions are already granted, it opens
     * the gallery at once; otherwise it requests them. The popup is dismissed on the granted,
     * partially granted and denied paths alike.
     */
    fun pickImage() {
        PermissionDialogHelper.showPopup(
            mContext,
            "相机和存储权限使用说明",
            "相机权限用于拍摄煤源化验单使用。\n存储权限用于读取相册照片，选择煤源化验单使用。"
        )
        // Runs on the pick result. It builds a File from the first returned path, starts
        // recognition for it, and then stores it in photoFile. photoFile is set even when
        // recognition is refused for lack of a token, so the photo is still uploaded on submit.
        val onPicked: (ArrayList<LocalMedia>?) -> Unit = { list ->
            val paths = PictureHelper.getRealPaths(mContext, list)
            val dataList = arrayListOf<GridItem>()
            val fileList = mutableListOf<File>()
            for (path in paths) {
                dataList.add(GridItem.create(path))
                val file = File(GridItem.create(path).getUrl())
                fileList.add(file)
            }
            Log.e("mmm", "选择的照片路径：" + Uri.fromFile(fileList[0]))

            val uri = Uri.fromFile(fileList[0])
            uploadImageForRecognition(uri)
            photoFile = fileList[0]
        }

        // 判断权限是否已授予
        val hasPermissions = XXPermissions.isGranted(
            this,
            Permission.CAMERA,
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_MEDIA_IMAGES,
            Permission.READ_MEDIA_VIDEO,
            Permission.READ_MEDIA_AUDIO
        )

        if (hasPermissions) {
            // 权限已授予，直接打开相册
            PermissionDialogHelper.dismissPopup()
            PictureHelper.openGallery2(
                this@CoalAddActivity,
                1,
                true,
                null,
                block = onPicked
            )
        } else {
            // 权限未授予，发起请求
            XXPermissions.with(this)
                .permission(
                    Permission.CAMERA,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO,
                    Permission.READ_MEDIA_AUDIO
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        PermissionDialogHelper.dismissPopup()
                        // A partial grant dismisses the popup but does not open the gallery.
                        if (!allGranted) {
                            return
                        }
                        PictureHelper.openGallery2(
                            this@CoalAddActivity,
                            1,
                            true,
                            null,
                            block = onPicked
                        )
                    }

                    // After the toast, opens the system permission page for the denied
                    // permissions.
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        PermissionDialogHelper.dismissPopup()
                        ToastUtils.show("您已拒绝存储权限申请，如需要此功能，请您到设置->隐私->权限管理，手动打开AI配煤相关权限。")
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    }
                })
        }

    }

    /**
     * Decodes the image, re-encodes it as JPEG at quality 100, and returns the bytes as Base64
     * without line breaks. An undecodable image returns an empty string and leaves fileName
     * unchanged.
     */
    fun encodeImageBase64(imageUri: Uri): String {
        var base64Image: String = ""
        val bitmap = decodeBitmap(this, imageUri)
        if (bitmap != null) {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val imageBytes = outputStream.toByteArray()
            val originalFileName = getFileName(imageUri) ?: "default_name" // 获取原始文件名
            // substringBeforeLast keeps the whole name when there is no dot. So scan.png becomes
            // scan.jpeg, scan also becomes scan.jpeg, and a name the Uri cannot supply becomes
            // default_name.jpeg.
            fileName = originalFileName.substringBeforeLast(".") + ".jpeg"
            Log.e("mmm", "文件名称：$fileName")
            base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
        }
        return base64Image
    }

    // 从 Uri 中获取原始文件名
    fun getFileName(uri: Uri): String? {
        // For content Uris, reads the display-name column of the first row. For file Uris, uses
        // the last path segment, and any other scheme gives null. The Uri built in pickImage comes
        // from Uri.fromFile, so it takes the file branch.
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor = contentResolver.query(uri, null, null, null, null)
            cursor?.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                result = it.getString(nameIndex)
            }
        } else if (uri.scheme == "file") {
            result = uri.path?.let { File(it).name }
        }
        return result
    }

    // 从字符串中提取数字
    fun extractNumber(text: String?): String {
        // Removes every character except digits and dots, so 8.25% becomes 8.25 and Mt 10.3
        // becomes 10.3, and null becomes an empty string. Digits from separate numbers are joined,
        // so 1.2 (3) becomes 1.23.
        return text?.replace("[^0-9.]".toRegex(), "") ?: ""
    }

    // 取字段值，为空时返回空字符串
    fun JSONObject.optStringOrEmpty(key: String): String {
        // Gives the value stored under key, or an empty string when the key is absent.
        return optString(key, "").takeIf { it.isNotEmpty() } ?: ""
    }

    // 查询百度识别结果
    fun queryRecognitionResult(queryUrl: String, taskId: String) {
        // Queries one extraction task by its id. A Success status copies recognized values into
        // the form and Failed shows a toast. Any other status schedules another query through
        // scheduleRetry, while a request error ends polling without a message.
        val params = mapOf("taskId" to taskId)
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .postUrlQuery(queryUrl, params)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val result = JsonUtils.toJson2(data, true)
                    val json = JSONObject(result) // 将字符串转换为 JSONObject
                    // Only error_code 0 leads to reading the task status; optInt gives 0 when
                    // error_code is missing.
                    val error_code = json.optInt("error_code")
                    if (error_code == 0) {
                        // 请求成功，解析数据
                        PictureThreadUtils.runOnUiThread {
                            val result = json.optJSONObject("result")!!
                            val status = result.optString("status")
                            if (status == "Success") {
                                // 识别成功
                                val singleKey = result.optJSONArray("extractResult")!!.optJSONObject(0)!!
                                    .optJSONObject("data")!!.optJSONObject("singleKey")

                                // Only the first element of extractResult and of each field's
                                // array is read. A field whose keys are all absent keeps the text
                                // it already had.
                                if (singleKey != null) {
                                    //全水
                                    val moisture = singleKey.optJSONArray("全水")
                                    // Moisture uses 全水 when that key is present and otherwise 全水分.
                                    if (moisture != null) {
                                        moisture.optJSONObject(0)?.let {
                                            binding.moistureEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    } else {
                                        singleKey.optJSONArray("全水分")?.optJSONObject(0)?.let {
                                            binding.moistureEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    }

                                    //全硫：优先“收到基全硫”，其次“全硫”，最后“空气干燥基全硫”
                                    val sulfur = singleKey.optJSONArray("收到基全硫")
                                    if (sulfur != null) {
                                        sulfur.optJSONObject(0)?.let {
                                            binding.sulfurEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    } else {
                                        val sulfur2 = singleKey.optJSONArray("全硫")
                                        if (sulfur2 != null) {
                                            sulfur2.optJSONObject(0)?.let {
                                                binding.sulfurEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                            }
                                        } else {
                                            singleKey.optJSONArray("空气干燥基全硫")?.optJSONObject(0)?.let {
                                                binding.sulfurEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                            }
                                        }
                                    }

                                    //灰分：优先“收到基灰分”，其次“灰分”
                                    val ash = singleKey.optJSONArray("收到基灰分")
                                    if (ash != null) {
                                        ash.optJSONObject(0)?.let {
                                            binding.ashEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    } else {
                                        singleKey.optJSONArray("灰分")?.optJSONObject(0)?.let {
                                            binding.ashEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    }

                                    //可燃挥发分：优先“收到基挥发分”，其次“挥发分”
                                    val five = singleKey.optJSONArray("收到基挥发分")
                                    if (five != null) {
                                        five.optJSONObject(0)?.let {
                                            binding.fiveEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    } else {
                                        singleKey.optJSONArray("挥发分")?.optJSONObject(0)?.let {
                                            binding.fiveEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    }

                                    //可燃固定碳：优先“空气干燥基固定碳”，其次“固定碳”
                                    val six = singleKey.optJSONArray("空气干燥基固定碳")
                                    if (six != null) {
                                        six.optJSONObject(0)?.let {
                                            binding.sixEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    } else {
                                        singleKey.optJSONArray("固定碳")?.optJSONObject(0)?.let {
                                            binding.sixEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                        }
                                    }

                                    //焦渣特征
                                    singleKey.optJSONArray("焦渣特征")?.optJSONObject(0)?.let {
                                        binding.sevenEdit.setText(extractNumber(it.optStringOrEmpty("word")))
                                    }

                                    // 发热量超过4位时去掉小数点并只取前4位
                                    fun showHeat(item: JSONObject) {
                                        // Values longer than four characters lose their dots and
                                        // keep the first four characters, so 5123.45 becomes
                                        // 512345 and then 5123. Shorter values such as 4800 pass
                                        // through extractNumber unchanged.
                                        if (item.optString("word").length > 4) {
                                            val heat = item.optString("word")
                                            binding.heatEdit.setText(
                                                extractNumber(heat.replace(".", "").substring(0, 4))
                                            )
                                        } else {
                                            binding.heatEdit.setText(extractNumber(item.optStringOrEmpty("word")))
                                        }
                                    }

                                    //低位发热量：优先“收到基低位发热量”，其次“发热量”，最后“低位发热量”
                                    val heat = singleKey.optJSONArray("收到基低位发热量")
                                    if (heat != null) {
                                        heat.optJSONObject(0)?.let { showHeat(it) }
                                    } else {
                                        val heat2 = singleKey.optJSONArray("发热量")
                                        if (heat2 != null) {
                                            heat2.optJSONObject(0)?.let { showHeat(it) }
                                        } else {
                                            singleKey.optJSONArray("低位发热量")?.optJSONObject(0)?.let { showHeat(it) }
                                        }
                                    }

                                } else {
                                    // 如果没有singleKey数据
                                    ToastUtils.show("没有识别到结果！")
                                }

                            } else if (status == "Failed") {
                                // Failed is final, so no retry is scheduled and the form keeps its
                                // current values.
                                ToastUtils.show("识别失败，请联系服务商！")
                            } else {
                                // 任务未完成，重新查询
                                scheduleRetry(queryUrl, taskId)  // 使用定时重试
                            }
                        }
                    } else {
                        // A non-zero error_code ends polling with the failure message.
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show("识别失败，请联系服务商！")
                        }

                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                }
            })
    }

    /**
     * Shows the loading indicator during a wait of about 3 seconds, then hides it and queries
     * again. Each call replaces retryDisposable, so onDestroy disposes whichever wait is still
     * pending.
     */
    fun scheduleRetry(queryUrl: String, taskId: String) {
        showLoading() // 显示加载提示
        retryDisposable = ViewUtils.delay(3000, this) {
            dismissLoading() // 隐藏加载提示
            queryRecognitionResult(queryUrl, taskId)  // 继续轮询
        }
    }

    /**
     * Posts the Base64 image to recognizeUrl with OkHttp, reads taskId from a successful reply,
     * and hands it to startQueryTask. On success the loading indicator shown here stays up until
     * startQueryTask's wait ends; error codes and parse failures hide it.
     */
    fun uploadImageForRecognition(imageUri: Uri) {
        // Without the token from initData there is no recognition address to post to.
        if (recognizeUrl.isEmpty()) {
            ToastUtils.show("识别失败，请联系服务商！")
            return
        }
        // 显示加载效果
        showLoading()

        Log.e("mmm", "转换完的格式路径：" + encodeImageBase64(imageUri))

        val client = OkHttpClient()

        // Builder arguments are evaluated in order. encodeImageBase64 runs for the file entry
        // before fileName is read for the next entry, so fileName matches the image just encoded.
        val requestBody = FormBody.Builder()
            .add("file", encodeImageBase64(imageUri))
            .add("fileName", fileName)
            .add("manifestVersionId", "YOUR_MANIFEST_VERSION_ID")
            .build()

        // recognizeUrl is filled once the token request in initData has returned.
        val request = Request.Builder()
            .url(recognizeUrl)
            .post(requestBody)
            .build()

        // OkHttp calls back on a background thread, so the parsing and UI work in onResponse are
        // posted with runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d("jieguo", "okhttp 网络请求失败 onFailure: ${e.message}")
                dismissLoading() // 请求失败时停止显示加载
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once the body has been read.
                response.use {
                    val responseBody = response.body?.string()
                    Log.d("jieguo", "接口: " + recognizeUrl.substringBefore("?"))
                    LogUtils2.log("返回结果：$responseBody")
                    responseBody?.let { body ->
                        runOnUiThread {
                            // A reply that is not JSON, or that lacks result, ends in the catch,
                            // which logs and hides the loading indicator.
                            try {
                                val json = JSONObject(body)
                                val error_code = json.optInt("error_code")
                                if (error_code == 0) {
                                    // 成功创建任务，获取 taskId
                                    val result = json.optJSONObject("result")!!
                                    val taskId = result.optString("taskId")
                                    // The query address reuses the accessToken already in the task
                                    // address.
                                    val queryUrl =
                                        "https://aip.baidubce.com/rest/2.0/brain/online/v1/extract/query_task?access_token=" + accessToken
                                    startQueryTask(queryUrl, taskId)
                                } else {
                                    ToastUtils.show("识别失败，请联系服务商！")
                                    dismissLoading() // 失败时停止显示加载
                                }
                            } catch (e: Exception) {
                                Log.e("jieguo", "JSON 解析错误: ${e.message}")
                                dismissLoading() // 失败时停止显示加载
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Waits about 10 seconds before the first query, then hides the loading indicator left by
     * uploadImageForRecognition and starts polling. The wait is kept in timeoutDisposable so
     * onDestroy can cancel it.
     */
    fun startQueryTask(queryUrl: String, taskId: String) {
        // 使用 delay 来倒计时10秒，延迟后再执行 queryRecognitionResult
        timeoutDisposable = ViewUtils.delay(10000, this) {
            dismissLoading()
            queryRecognitionResult(queryUrl, taskId)  // 调用查询任务
        }
    }

    /**
     * 初始化监听器。
     */
    override fun initListeners() {


        // Wires the form's clicks to the handlers above and adds watchers. Each watcher derives
        // one price field from another every time its source text changes.
        binding.typeDialog.setOnClickListener { onTypeFieldClick(it) }
        binding.fieldDialog.setOnClickListener { onSiteFieldClick(it) }
        binding.portDialog.setOnClickListener { onPortFieldClick(it) }
        binding.tackPhoto.setOnClickListener { onPickImageClick(it) }
        binding.addUserNameLayout.setOnClickListener { onStepClick(it) }
        binding.taxId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Derives the tax-exclusive price as typed price divided by taxPoint, rounded to
                // one decimal, for example 113 with a taxPoint of 1.13 gives "100.0". taxPoint
                // stays 0.0 until loadConfigPoints succeeds. optDouble yields NaN when the key is
                // missing. A blank source, text that is not a number such as a lone ".", or a
                // taxPoint still 0.0 clears the target instead of converting.
                if (s.toString() == "" || s.toString() == "NaN" || taxPoint == 0.0) {
                    binding.taxesId.setText("")
                } else {
                    binding.taxesId.setText(
                        String.format(
                            "%.1f",
                            (s.toString().toDoubleOrNull() ?: return binding.taxesId.setText("")) / taxPoint
                        )
                    )
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 这里可以处理输入前的情况
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 这里可以处理输入内容变化的情况
            }
        })
        binding.taxesFreightId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.d("EditText", "输入的文字: $s")
                // The tax-inclusive freight is taxesFreightId times freightPoint, written into
                // taxFreightId. taxFreightId has no watcher, so there
                // is no feedback loop.
                if (s.toString() == "" || s.toString() == "NaN") {
                    binding.taxFreightId.setText("")
                } else {
                    // For example, 100 with a freightPoint of 1.09 gives 109.0. There is no zero
                    // check here, so the target shows 0.0 until loadConfigPoints succeeds.
                    binding.taxFreightId.setText(
                        String.format(
                            "%.1f",
                            (s.toString().toDoubleOrNull() ?: return binding.taxFreightId.setText("")) * freightPoint
                        )
                    )
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 这里可以处理输入前的情况
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 这里可以处理输入内容变化的情况
            }
        })
        binding.portTaxFreightId.addTextChangedListener(object : TextWatcher {
            // Derives portTaxesFreightId as portTaxFreightId divided by carTaxPoint, rounded to
            // one decimal; for example, 109 with a carTaxPoint of 1.09 gives 100.0. The target is
            // cleared while carTaxPoint is still 0.0 or the text does not parse.
            override fun afterTextChanged(s: Editable?) {
                Log.d("EditText", "输入的文字: $s")
                if (s.toString() == "" || s.toString() == "NaN" || carTaxPoint == 0.0) {
                    binding.portTaxesFreightId.setText("")
                } else {
                    binding.portTaxesFreightId.setText(
                        String.format(
                            "%.1f",
                            (s.toString().toDoubleOrNull() ?: return binding.portTaxesFreightId.setText("")) / carTaxPoint
                        )
                    )
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 这里可以处理输入前的情况
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 这里可以处理输入内容变化的情况
            }
        })
        // brokenLayout visibility follows the check box through onBrokenToggle.
        binding.brokenCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            onBrokenToggle(
                buttonView,
                isChecked
            )
        }
        // The submit button goes through onSubmitClick's validation before any save request is
        // made.
        binding.addSysCoal.setOnClickListener { onSubmitClick(it) }
    }
}
