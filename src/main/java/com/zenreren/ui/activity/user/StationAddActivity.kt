/*
 * Form for adding a station. The user types the price with tax, and the price without tax is
 * filled in from it using the station tax point. fetchTaxPoints loads the tax configuration at
 * start. Saving checks the three fields and submits them. On success it returns RESULT_OK with
 * "result_key" set to "108", the value StationActivity's launcher waits for before reloading its
 * list.
 */
package com.zenreren.ui.activity.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.module.base.app.BaseActivity
import app.binding.StationAddBinding
import app.picture.JsonUtils
import toast.ToastUtils
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject
import app.net.CocalApiService
import app.net.RetrofitClient

class StationAddActivity : BaseActivity() {
    private val binding by lazy { StationAddBinding.inflate(layoutInflater).apply { setContentView(root) } }

    /**
     * Filled by onTaxPointsLoaded. stationPoint is the divisor for the price without tax, and its
     * 0.0 start value means the configuration has not loaded yet.
     */
    var stationPoint: Double = 0.0
    var freightPoint: Double = 0.0
    var carTaxPoint: Double = 0.0
    var taxPoint: Double = 0.0
    override fun getLayoutId(): Int = R.layout.activity_station_add_layout


    override fun initData() {
        fetchTaxPoints()
    }

    override fun initListeners() {
        binding.taxId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The price without tax is derived from the price with tax and the station tax point
            override fun afterTextChanged(s: Editable?) {
                // An empty field clears the derived price. Text that is not a number, such as
                // "12a", also clears it through the early return inside the elvis, which leaves
                // afterTextChanged without computing anything.
                if(s.toString()!="" && stationPoint != 0.0){
                    // Net price = gross / stationPoint, rounded to one decimal. For example, 113
                    // with stationPoint 1.13 gives "100.0". Before the config loads, stationPoint
                    // is 0.0 and the net price is left empty.
                    val bhsPrice = String.format("%.1f", (s.toString().toDoubleOrNull() ?: return binding.taxesId.setText("")).div(stationPoint))
                    binding.taxesId.setText(bhsPrice)
                }else{
                    binding.taxesId.setText("")
                }

            }

        })
        binding.addSysCoal.setOnClickListener (this::onSaveClick)

    }

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.GONE
        binding.layoutTopTab.titleText.visibility = View.VISIBLE
        binding.layoutTopTab.leftTitle.visibility = View.GONE
        binding.layoutTopTab.titleText.text = "场地添加"
        binding.layoutTopTab.backButton.setOnClickListener(this::onBackClick)
    }

    override fun createRootView(): View {
        return binding.layoutTopTab.titleBar
    }


    /**
     * Uses the same "user_storage" token as the list screen. A failure only shows a toast, so
     * stationPoint stays 0.0 and the derived price stays empty.
     */
    private fun fetchTaxPoints() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        var token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.instance.create(CocalApiService::class.java).getBaseCocalConfig(token)
            .compose(RxSchedulers.compose())
            .subscribe(object : ApiObserver<Any?>(mContext) {

                override fun onSuccess(t: Any?) {
                    LogUtils2.print("返回结果" + Gson().toJson(t))
                    val result = JsonUtils.toJson2(t, true)
                    // The string is parsed here, before the switch to the UI thread; JSONObject
                    // throws if the string is malformed.
                    val jsonObject = JSONObject(result)
                    runOnUiThread(Runnable {
                        onTaxPointsLoaded(jsonObject, this@StationAddActivity)
                    })
                }

                override fun onError(e: Throwable?, errorCode: Int, errorMsg: String) {
                    ToastUtils.show("获取配置税点失败，无法进行不含税或含税的相关价格计算！")
                }


            })
    }

    private fun onTaxPointsLoaded(jsonObject: JSONObject, activity: StationAddActivity) {
        // A non-zero code leaves every point at its current value and warns that price conversion
        // is unavailable.
        if (jsonObject.optInt("code") == 0) {
            val dataObject = jsonObject.optJSONObject("data")
            activity.taxPoint = dataObject.optDouble("taxPoint")
            activity.carTaxPoint = dataObject.optDouble("carTaxPoint")
            activity.freightPoint = dataObject.optDouble("freightPoint")
            activity.stationPoint = dataObject.optDouble("stationPoint")
        } else {
            ToastUtils.show("获取配置税点失败，无法进行不含税或含税的相关价格计算！")
        }
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        // Fields are checked in order: name, price with tax, price without tax. The first empty
        // one is reported and saving stops; text made only of whitespace passes.
        if (binding.nameEdit.text.toString().length==0){
            ToastUtils.show("场地名称不能为空！")
            return
        }
       else if (binding.taxId.text.toString().length==0){
            ToastUtils.show("场地费(含税)不能为空！")
            return
        }
        else if (binding.taxesId.text.toString().length==0){
            ToastUtils.show("场地费(不含税)不能为空！")
            return
        }
        submitStation()
    }
    fun submitStation() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        var token = sharedPreferences?.getString("token", "").toString()
        // LinkedHashMap keeps the fields in insertion order when they become the request body; the
        // price without tax is sent exactly as it is currently shown.
        val partMap: MutableMap<String, String> = LinkedHashMap()
        partMap["stationName"] = binding.nameEdit.text.toString()
        partMap["hsPrice"] = binding.taxId.text.toString()
        partMap["bhsPrice"] = binding.taxesId.text.toString()
        RetrofitClient.instance.create(CocalApiService::class.java).registerStation(token,FilePathUtils.toRequestBody(partMap))
            .compose(RxSchedulers.compose())
            .subscribe(object : ApiObserver<Any?>(mContext) {

                override fun onSuccess(t: Any?) {
                    LogUtils2.print("返回结果" + Gson().toJson(t))
                    val result = JsonUtils.toJson2(t, true)
                    val jsonObject = JSONObject(result)
                    // Only code 0 counts as saved; otherwise the server's "msg" is shown and the
                    // form stays open for another try.
                    if (jsonObject.optInt("code") == 0) {
                        PictureThreadUtils.runOnUiThread(Runnable {
                            onSubmitted(jsonObject, this@StationAddActivity)
                        })
                    } else {
                        PictureThreadUtils.runOnUiThread(Runnable {
                            onSubmitFailed(jsonObject)
                        })

                    }

                }

                // Transport errors only show a toast, so the form keeps what was typed.
                override fun onError(e: Throwable?, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

            })
    }

    private fun onSubmitted(jsonObject: JSONObject, activity: StationAddActivity) {

        ToastUtils.show(jsonObject.optString("msg"))
        val intent = Intent()
        // StationActivity reloads its list only when it receives RESULT_OK together with this
        // value under "result_key".
        intent.putExtra("result_key", "108")
        activity.setResult(RESULT_OK, intent)
        activity.finish()

    }

    private fun onSubmitFailed(jsonObject: JSONObject) {
        ToastUtils.show(jsonObject.optString("msg"))

    }

}
