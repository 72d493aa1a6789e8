/*
 * Edits a station's name and its prices with and without tax. initData starts two requests without
 * waiting on either: loadTaxPoints stores the tax points, and loadStationDetail takes the first
 * station in the company list and fills the form. While the user types the tax-inclusive price,
 * the TextWatcher divides it by stationPoint to fill the pre-tax price. onSaveClick checks that
 * every field is filled before saveStation posts them with stationId; on code 0 the activity
 * returns RESULT_OK and finishes.
 */
package com.zenreren.ui.activity.user

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import app.net.CocalApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.module.base.app.BaseActivity
import app.binding.StationAddBinding
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import app.picture.JsonUtils
import log.LogUtils2
import org.json.JSONObject
import toast.ToastUtils
import com.zenreren.ui.activity.BindingInflater

class StationEditActivity : BaseActivity() {
    /**
     * Built on first access and reused after that; every view reference in this class goes through
     * it.
     */
    private val binding by lazy { BindingInflater(this, StationAddBinding::class.java).invoke() as StationAddBinding }
  
    
     /**
      * Filled by loadTaxPoints; they stay 0.0 until that response arrives or if it fails. Only
      * stationPoint is read in this class.
      */
     private var taxPoint: Double = 0.0;
       private var carTaxPoint: Double = 0.0;
       private var freightPoint: Double = 0.0;
       private var stationPoint: Double = 0.0;
      /**
       * Set by loadStationDetail; if the user saves before that response arrives, an empty
       * stationId is sent.
       */
      private var  stationId:String =""

    override fun getLayoutId(): Int {
        return R.layout.activity_station_add_layout
    }

    override fun initData() {
        loadTaxPoints()
        loadStationDetail()
    }

    override fun initViews() {
        binding.layoutTopTab.let {
            it.titleBar.setBackgroundColor(
                resources.getColor(
                    R.color.touming_back,
                    theme
                )
                )
            it.backButton.visibility = View.VISIBLE
            it.rightIcon.visibility = View.GONE
            it.titleText.visibility = View.VISIBLE
            it.rightText.visibility = View.GONE
            //设置标题
            it.titleText.text = "场地编辑"
            // Back closes the screen with no result set, so the caller receives RESULT_CANCELED.
            it.backButton.setOnClickListener {
                onBackClick(it)
            }
        }
    }

    override fun createRootView(): View {
        return binding.layoutTopTab.titleBar
    }

    override fun initListeners() {
        // 含税价变更时，按场地税点计算不含税价
        binding.taxId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Example: input "113" with stationPoint 1.13 gives 113 / 1.13 = 100 and shows
            // "100.0". Input that won't parse, such as ".", clears the field and returns early.
            // The field is also cleared when the input is empty or stationPoint is still 0.0.
            override fun afterTextChanged(s: Editable?) {

                    val input = s.toString()
                    if (input != "" && stationPoint != 0.0) {
                        binding.taxesId.setText(  String.format("%.1f", (input.toDoubleOrNull() ?: return binding.taxesId.setText(""))  / stationPoint ))
                    }else{
                        binding.taxesId.setText( "" )
                    }


            }
        })
        binding.addSysCoal.setOnClickListener { onSaveClick(it) }
    }
    /**
     * The token comes from the "user_storage" preferences and defaults to "".
     */
    private fun saveStation(){
        val token = getSharedPreferences(
            "user_storage", Context.MODE_PRIVATE
        )?.getString("token", "")

        // Every value is sent as the field's raw text, so bhsPrice is whatever taxesId shows,
        // whether it was computed or typed.
        val params = mutableMapOf(
            "stationName" to binding.nameEdit.text.toString(),
            "hsPrice" to binding.taxId.text.toString(),
            "bhsPrice" to binding.taxesId.text.toString(),
            "stationId" to stationId
        )
        RetrofitClient.lazyHolder
            .createService(CocalApiService::class.java).registerStation(
                token.toString(),
                FilePathUtils.toRequestBody(
                    params
                )

            )
            .compose(RxSchedulers.RxSchedulersHolder.ioToMain())

            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))
                    var model = JsonUtils.toJson2(t, true)
                    var rj = JSONObject(model)
                    // Code 0 counts as success; any other code only shows the server's msg and
                    // keeps the screen open.
                    if (rj.optInt("code") == 0) {


                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(rj.optString("msg"))

                            // 返回数据到上一个Activity
                            val resultIntent =
                                Intent().apply {
                                    // The caller reads "result_key" from this intent to learn that
                                    // the save succeeded.
                                    putExtra("result_key", "108")
                                }
                            setResult(RESULT_OK, resultIntent)
                           finish()
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(rj.optString("msg"))
                        }

                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

            })
    }
    private fun loadTaxPoints(){
        val token = getSharedPreferences(
            "user_storage", Context.MODE_PRIVATE
        )?.getString("token", "")

        RetrofitClient.lazyHolder
            .createService(CocalApiService::class.java).getBaseCocalConfig(
                token.toString()

            )
            .compose(RxSchedulers.RxSchedulersHolder.ioToMain())

            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))
                    var model = JsonUtils.toJson2(t, true)
                    var rj = JSONObject(model)
                    // The tax points are written on the UI thread, the same thread on which the
                    // TextWatcher reads stationPoint.
                    runOnUiThread {
                        if (rj.optInt("code") == 0) {

                            val data = rj.optJSONObject("data")

                            // org.json's optDouble returns NaN, not 0.0, when a key is missing, so
                            // a missing stationPoint passes the watcher's non-zero check.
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
     * Only the first entry of the company's station list is edited; any other entries are ignored.
     */
    private fun loadStationDetail(){
        val token = getSharedPreferences(
            "user_storage", Context.MODE_PRIVATE
        )?.getString("token", "")

        RetrofitClient.lazyHolder
            .createService(CocalApiService::class.java).getStationListByCompanyId(
                token.toString()
            )
            .compose(RxSchedulers.RxSchedulersHolder.ioToMain())

            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(t: Any?) {
                    val jsonResponse = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: " + jsonResponse)

                    if (jsonResponse != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: " + jsonResponse)

                        try {
                            val jsonObject = JSONObject(jsonResponse)
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    val dataArray = jsonObject.optJSONArray("data")
                                    // A missing or empty data array leaves the form blank and
                                    // stationId empty.
                                    val station = dataArray?.optJSONObject(0) ?: return@runOnUiThread

                                    stationId = station.optString("stationId")

                                    binding.nameEdit.setText(station.optString("name"))
                                   // Setting taxId fires the TextWatcher, which may overwrite
                                   // taxesId. The next statement sets taxesId again, so the
                                   // server's bhsPrice wins. A missing price shows as "NaN".
                                   binding. taxId.setText(station.optDouble("price").toString())


                                    binding.taxesId.setText(station.optDouble("bhsPrice").toString())
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.getString("msg"))
                                }
                            }
                        } catch (e: Exception) {
                            // Parse failures are only logged, so the user sees no message and the
                            // form stays as it was.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

            })
    }
     private fun onSaveClick( it:View){
         // The fields are checked in order and only the first empty one is reported. A field
         // holding only spaces counts as filled.
         if(binding.nameEdit.text.toString().length==0){
             ToastUtils.show("场地名称不能为空！")
         }else if(binding.taxId.text.toString().length==0){
             ToastUtils.show("场地费(含税)不能为空！")
         }else if(binding.taxesId.text.toString().length==0){
             ToastUtils.show("场地费(不含税)不能为空！")
         }else{
             saveStation()
         }
     }
    
    private fun onBackClick( it:View){
        finish()
    }
}
