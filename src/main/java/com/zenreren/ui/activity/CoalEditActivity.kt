/*
 * Edits one coal source of the user's own library. initData fetches the record named by the "id"
 * extra, fills the form through the fields table and keeps the raw JSON in coal. A picked lab
 * report is uploaded, and the returned path is stored in coal. The save button checks three
 * required fields, then update merges coal with the form and posts it. Every request sends the
 * token from the "user_storage" preferences, and the screen finishes with a "result_key" extra
 * that tells the caller whether it saved.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.binding.CoalEditBinding as CoalEditLayoutBinding
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import app.picture.PictureHelper
import com.module.base.app.BaseActivity
import com.zenreren.R
import com.zenreren.ui.dialog.BottomDialog
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils
import java.io.File

/**
 * 煤源编辑: CoalAddActivity's form filled from one own coal source (the "id" extra) and saved back
 * through the update endpoint. On success the result extra is "100", on back "200", as in the add screen.
 */
class CoalEditActivity : BaseActivity() {
    private val binding: CoalEditLayoutBinding by lazy(BindingInflater(this, CoalEditLayoutBinding::class.java))

    /** The lab report picked through CoalEditMediaHandler. */
    var photoFile: File? = null
    /**
     * The last record loaded from the server. It starts empty, so a save made before the load
     * answers sends only the form values and isBroken.
     */
    private var coal = JSONObject()
    private val coalTypes = mutableListOf("原煤", "粉煤", "煤泥")

    /** Server field -> form field, read to fill the form and written back on save. */
    private val fields: List<Pair<String, TextView>> by lazy {
        listOf("cocalName" to binding.nameEdit, "cocalType" to binding.typeDialog, "unitPrice" to binding.taxId,
            "bhsUnitPrice" to binding.taxesId, "arriveStation" to binding.fieldDialog, "hsPrice" to binding.taxFreightId,
            "bhsPrice" to binding.taxesFreightId, "stock" to binding.stockEdit, "hots" to binding.heatEdit,
            "liufen" to binding.sulfurEdit, "brokenPrice" to binding.posuiPriceEdit, "fallHots" to binding.jianHostEdit,
            "personName1" to binding.userNameEdit, "mobile1" to binding.userNamePhoneEdit,
            "personName2" to binding.userNameEdit2, "mobile2" to binding.userNamePhoneEdit2,
            "personName3" to binding.userNameEdit3, "mobile3" to binding.userNamePhoneEdit3,
            "sdjhScore" to binding.ashEdit, "quanshui" to binding.moistureEdit, "kqgzjhfScore" to binding.fiveEdit,
            "kqgzjgdt" to binding.sixEdit, "jztz" to binding.sevenEdit)
    }

    override fun getLayoutId(): Int = R.layout.coal_edit_layout

    override fun createRootView(): View = binding.layoutTopTab.titleBar

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "煤源编辑"
        // The back button also returns RESULT_OK; only the "200" key tells the caller that nothing
        // was saved.
        binding.layoutTopTab.backButton.setOnClickListener { finishWith("200") }
        binding.portLayout.visibility = View.GONE
    }

    override fun initData() {
        // Without an "id" extra, the request asks for id 0.
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .getCocalTemplateOwnerInfo(token(), intent.getIntExtra("id", 0))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    val res = JSONObject(JsonUtils.toJson2(data, true))
                    // When "data" is absent or is not an object, the server message is shown and
                    // the form stays empty.
                    coal = res.optJSONObject("data") ?: return ToastUtils.show(res.optString("msg"))
                    for ((key, view) in fields) view.text = coal.optString(key)
                    // Only the exact string "是" counts as checked. The visibility is set directly
                    // here as well, so the broken-price block matches the loaded flag whether or
                    // not the check listener is already registered.
                    binding.brokenCheck.isChecked = coal.optString("isBroken") == "是"
                    binding.brokenLayout.visibility = if (binding.brokenCheck.isChecked) View.VISIBLE else View.GONE
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })
    }

    override fun initListeners() {
        binding.typeDialog.setOnClickListener {
            BottomDialog(this).setData(coalTypes).setTitle("煤种")
                .setListener { options1: Int, _: Int, _: Int, _: View? -> binding.typeDialog.text = coalTypes[options1] }.show()
        }
        binding.tackPhoto.setOnClickListener { PictureHelper.openGallery2(this, 1, true, null, block = CoalEditMediaHandler(this)) }
        binding.brokenCheck.setOnCheckedChangeListener { _, isChecked ->
            binding.brokenLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.addSysCoal.setOnClickListener {
            // Only name, heat and sulfur are required; every other field may be sent blank.
            if (binding.nameEdit.text.toString().isEmpty() || binding.heatEdit.text.toString().isEmpty() || binding.sulfurEdit.text.toString().isEmpty()) {
                ToastUtils.show("煤源名称、低位发热量、硫分不能为空！")
            } else {
                update()
            }
        }
    }

    /** The picked lab report goes to the server's file upload; its path is saved with the coal source. */
    fun startOcrUpload(uri: Uri) {
        // uri.path must not be null here, or the !! throws before any request is made.
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .uploadFile(token(), FilePathUtils.createPart(uri.path!!))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    val res = JSONObject(JsonUtils.toJson2(data, true))
                    // filePath is written only on code 0 and is not sent on its own. It reaches
                    // the server with the next save, because update copies every key of coal.
                    if (res.optInt("code") == 0) coal.put("filePath", res.optString("file"))
                    ToastUtils.show(if (res.optInt("code") == 0) "化验单已上传" else "化验单上传失败，请检查您的网络！")
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })
    }

    private fun update() {
        val params = mutableMapOf<String, String?>()
        // Server keys go in first and form values second, so any field the form lacks goes back as
        // loaded and each form field overwrites its loaded value. Example: coal {id: 7, hots:
        // 5000} with heatEdit "5500" sends id "7" and hots "5500"; optString turns the number into
        // text.
        for (key in coal.keys()) params[key] = coal.optString(key)
        for ((key, view) in fields) params[key] = view.text.toString()
        params["isBroken"] = if (binding.brokenCheck.isChecked) "是" else "否"
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .updateCocalTemplateOwner(token(), FilePathUtils.createBody(params))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onSuccess(data: Any?) {
                    val res = JSONObject(JsonUtils.toJson2(data, true))
                    ToastUtils.show(res.optString("msg"))
                    // A non-zero code keeps the screen open with the server message shown.
                    if (res.optInt("code") == 0) finishWith("100")
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })
    }

    private fun token() = getSharedPreferences("user_storage", MODE_PRIVATE).getString("token", "").toString()

    private fun finishWith(resultKey: String) {
        setResult(RESULT_OK, Intent().putExtra("result_key", resultKey))
        finish()
    }
}
