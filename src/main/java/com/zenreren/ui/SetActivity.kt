/*
 * Runs the settings screen: links to profile and password screens, cache clearing, an update
 * check, logout, an account-deletion request and a recommendation switch. Each server action reads
 * a token or account from the "user_storage" preferences and sends it through a CocalApiService
 * built from RetrofitClient. An ApiObserver then turns the response into a JSONObject and branches
 * on its "code" field, with 0 taken as success. Screen changes from those callbacks are posted to
 * the UI thread. The "user_storage" preferences are the shared state: they hold the token,
 * account, update flag and recommend switch, and logout wipes them all.
 */
package com.zenreren.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.net.CocalApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.SettingActivityBinding as ActSetBinding
import com.zenreren.ui.activity.ModifyPasswordActivity
import com.zenreren.ui.activity.RegisterOutActivity
import com.zenreren.ui.activity.user.MyInfoActivity
import com.module.base.app.BaseActivity
import com.youth.banner.util.LogUtils
import app.picture.JsonUtils
import ext.clickNoRepeat as onClick
import helper.CacheUtils
import dialog.UpdateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.LogUtils2
import http.ApiObserver
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils

class SetActivity : BaseActivity() {

    /**
     * The first access both inflates the layout and makes it the content view, so whichever method
     * touches binding first installs the screen; later accesses reuse the same instance.
     */
    private val binding by lazy {
        ActSetBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * True only while revertRecommendSwitch flips the switch in code, so the checked-change
     * listener can tell that change apart from a user toggle and skip the request.
     */
    private var revertingRecommend = false

    override fun getLayoutId() = R.layout.act_set

    /**
     * Reading the title bar through binding also triggers the lazy inflate and setContentView
     * above.
     */
    override fun createRootView(): View = binding.layoutTopTab.titleBar

    override fun initViews() {
        // 动态设置背景色
        binding.layoutTopTab.titleBar
            .setBackgroundColor(resources.getColor(R.color.touming_back, theme))

        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.GONE
        binding.layoutTopTab.titleText.text = "设置"
        binding.layoutTopTab.backButton.setOnClickListener { finish() }

        // 红点
        val prefs = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // The "== true" comparison treats a missing key, a false value and a null result the same
        // way, so the red dot is hidden in all three cases.
        if (prefs?.getBoolean("isUpdate", false) == true) {
            binding.redDot.visibility = View.VISIBLE
        } else {
            binding.redDot.visibility = View.GONE
        }
    }

    override fun initListeners() {
        binding.myInformation.setOnClickListener {
            startActivity(Intent(mContext, MyInfoActivity::class.java))
        }

        binding.editPassword.onClick {
            startActivity(Intent(this, ModifyPasswordActivity::class.java))
        }

        binding.sUpdate.onClick { checkUpdate() }

        binding.sClearCache.onClick {
            // The cache counts as empty only when CacheUtils returns exactly the text "0K"; in
            // that case a tip is shown instead of clearing.
            if (CacheUtils.getCacheSize(mContext) == "0K") {
                ToastUtils.showToast(getString(R.string.str_cache_tip1))
            } else {
                // The coroutine is tied to the activity's lifecycle and deletes files on the IO
                // dispatcher, then switches to Main because the label may only be changed there.
                lifecycleScope.launch(Dispatchers.IO) {
                    CacheUtils.clearCache(mContext)
                    withContext(Dispatchers.Main) {
                        binding.cleanRightText.text = CacheUtils.getCacheSize(mContext)
                    }
                }
            }
        }

        // This button opens the confirmation dialog that leads to the deletion SMS request, while
        // tvBtnSubmit below logs out at once without asking.
        binding.registerOut.setOnClickListener { showLogoutDialog() }

        binding.tvBtnSubmit.setOnClickListener { logout() }

        // A user toggle sends "1" for on and "2" for off; changes made by revertRecommendSwitch
        // are filtered out by the guard flag.
        binding.recommendOff.setOnCheckedChangeListener { _, isChecked ->
            if (!revertingRecommend) setRecommend(if (isChecked) "1" else "2")
        }
    }

    override fun initData() {
        binding.updateText.text = "V1.2.0"
        // The switch starts checked only when the stored value is "1"; the empty default and "2"
        // both leave it off.
        val recommend = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            .getString("recommend_switch", "")
            .toString()
        binding.recommendOff.isChecked = recommend == "1"
    }

    private fun checkUpdate() {
        val token = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            ?.getString("token", "")
            .toString()

        // The version request sends only the token; the response is handled in the observer below.
        RetrofitClient.getInstance().create(CocalApiService::class.java)
            .getNewVersion(token)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                }

                override fun onSuccess(response: Any?) {
                    // The response is serialized twice: with Gson for the log line, and with
                    // JsonUtils.toJson2 for parsing. A null jsonBody skips all handling without
                    // any message.
                    val responseJson = Gson().toJson(response)
                    LogUtils2.log("返回结果$responseJson")
                    val jsonBody = JsonUtils.toJson2(response, true)
                    Log.e("jieguo", "响应体: $jsonBody")
                    if (jsonBody != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonBody")
                        try {
                            val j = JSONObject(jsonBody)
                            // getInt throws when "code" is missing or not numeric, and the catch
                            // below only logs it. For example, {"code":0,"data":{...}} goes to
                            // showUpdate, while {"code":1,"msg":"x"} shows the toast "x".
                            val code = j.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread { this@SetActivity.showUpdate(j) }
                            } else {
                                PictureThreadUtils.runOnUiThread { this@SetActivity.showMessage(j) }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }
            })
    }

    /**
     * The dialog opens only when data.versionCode is above 8. A value of 9 opens it, while 8
     * reports up to date, and so does a missing field because optInt returns 0. forceUpdate is
     * true only for the string "1". The download link is a fixed address with fileName appended
     * as-is. A response without a "data" object shows an error toast instead.
     */
    private fun SetActivity.showUpdate(json: JSONObject) {
        val data = json.optJSONObject("data")
        if (data != null) {
            val versionCode = data.optInt("versionCode")
            if (versionCode > 8) {
                val forceUpdate = data.optString("forceUpdate") == "1"
                val versionName = data.optString("versionName")
                val updateLog = data.optString("updateLog")
                val fileName = data.optString("fileName")
                UpdateDialog.show(
                    mContext,
                    versionName,
                    forceUpdate,
                    updateLog,
                    "http://www.downloads.example:8082/cocal_dec/file/download?fileName=" + fileName
                )
            } else {
                ToastUtils.showToast("已是最新版本！")
            }
        } else {
            ToastUtils.showToast("数据异常，请联系平台客服！")
        }
    }

    /**
     * Uses getString, so a response without "msg" throws a JSONException inside the posted block
     * instead of showing a toast.
     */
    private fun SetActivity.showMessage(json: JSONObject) {
        ToastUtils.showToast(json.getString("msg"))
    }

    /**
     * The local session ends whatever the server says. Any onError clears preferences and returns
     * to login. A code of 0 does the same after showing the message. Any other code only shows the
     * message, and the user stays logged in.
     */
    private fun logout() {
        val token = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            ?.getString("token", "")
            .toString()

        RetrofitClient.getInstance().create(CocalApiService::class.java)
            .logout(token)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    PictureThreadUtils.runOnUiThread { this@SetActivity.clearSessionAndExit() }
                }

                override fun onSuccess(response: Any?) {
                    val responseJson = Gson().toJson(response)
                    LogUtils2.log("返回结果$responseJson")
                    val jsonBody = JsonUtils.toJson2(response, true)
                    Log.e("jieguo", "响应体: $jsonBody")
                    if (jsonBody != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonBody")
                        try {
                            val j = JSONObject(jsonBody)
                            val code = j.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread { this@SetActivity.showMessageAndExit(j) }
                            } else {
                                PictureThreadUtils.runOnUiThread { this@SetActivity.showMessage(j) }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }
            })
    }

    private fun SetActivity.showMessageAndExit(json: JSONObject) {
        // optString gives an empty toast text when "msg" is absent; the session is cleared either
        // way.
        val msg = json.optString("msg")
        ToastUtils.showToast(msg)
        clearSessionAndExit()
    }

    private fun SetActivity.clearSessionAndExit() {
        // clear() removes every key in "user_storage", not just the token, so the recommend switch
        // and update flag are reset too. apply() writes in the background. Finishing after
        // starting LoginActivity takes this screen off the back stack.
        getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Asks the server to send an SMS of type "logoff" to the stored account number. On code 0 it
     * opens RegisterOutActivity. Unlike the other handlers, it does not check jsonBody for null,
     * so a null body ends up in the catch below.
     */
    private fun requestLogoff() {
        val account = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            ?.getString("account", "")
            .toString()

        val map = mutableMapOf<String, String>().apply {
            put("mobile", account)
            put("type", "logoff")
        }

        RetrofitClient.getInstance().create(CocalApiService::class.java)
            .sendBaiduSms(map)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    // Both branches show errorMsg; only the non-500 branch also logs the
                    // throwable's message.
                    if (code == 500) {
                        runOnUiThread { ToastUtils.showToast(errorMsg) }
                    } else {
                        runOnUiThread {
                            LogUtils.e(e?.message)
                            ToastUtils.showToast(errorMsg)
                        }
                    }
                }

                override fun onSuccess(response: Any?) {
                    val responseJson = Gson().toJson(response)
                    LogUtils2.log("返回结果$responseJson")
                    val jsonBody = JsonUtils.toJson2(response, true)
                    Log.e("jieguo", "响应体: $jsonBody")
                    Log.d("jieguo", "网络请求成功 onResponse: $jsonBody")
                    try {
                        val j = JSONObject(jsonBody)
                        val code = j.getInt("code")
                        if (code == 0) {
                            PictureThreadUtils.runOnUiThread { this@SetActivity.showRequestSuccess(j, account) }
                        } else {
                            PictureThreadUtils.runOnUiThread { this@SetActivity.showMessage(j) }
                        }
                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: " + e.message)
                    }
                }
            })
    }

    private fun SetActivity.showRequestSuccess(json: JSONObject, account: String) {
        val msg = json.getString("msg")
        ToastUtils.showToast(msg)
        // "times" defaults to 0 through optInt when absent and is passed as the "time" extra,
        // along with the account as "phone".
        startActivity(
            Intent(this, RegisterOutActivity::class.java)
                .putExtra("time", json.optInt("times"))
                .putExtra("phone", account)
        )
    }

    /**
     * recommendFlag is "1" or "2" from the switch listener. On code 0 the flag is stored and a
     * toast is shown. On a network error or a nonzero code the switch is flipped back. If the
     * response cannot be parsed, the error is only logged, and both the switch and the stored
     * value stay where they are.
     */
    private fun setRecommend(recommendFlag: String) {
        val token = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            ?.getString("token", "")
            .toString()

        val map = mutableMapOf<String, String>().apply {
            put("recommendFlag", recommendFlag)
        }

        RetrofitClient.getInstance().create(CocalApiService::class.java)
            .resetRecommendFlag(token, map)
            .compose(RxSchedulers.transformer())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                    revertRecommendSwitch(recommendFlag)
                }

                override fun onSuccess(response: Any?) {
                    val responseJson = Gson().toJson(response)
                    LogUtils2.log("返回结果$responseJson")
                    val jsonBody = JsonUtils.toJson2(response, true)
                    try {
                        val j = JSONObject(jsonBody)
                        val code = j.getInt("code")
                        if (code == 0) {
                            PictureThreadUtils.runOnUiThread { this@SetActivity.showRecommendToast(recommendFlag) }
                        } else {
                            PictureThreadUtils.runOnUiThread { this@SetActivity.showErrorMessage(j) }
                            // revertRecommendSwitch posts its own work to the UI thread, so it can
                            // be called directly from the observer.
                            revertRecommendSwitch(recommendFlag)
                        }
                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: " + e.message)
                    }
                }
            })
    }

    /**
     * Sets the switch to the opposite of the failed request: a failed "1" leaves it unchecked, and
     * a failed "2" leaves it checked. The guard is set around the assignment because a change to
     * isChecked calls the listener synchronously; without the guard, the revert would send the
     * opposite request to the server.
     */
    private fun revertRecommendSwitch(recommendFlag: String) = runOnUiThread {
        revertingRecommend = true
        binding.recommendOff.isChecked = recommendFlag != "1"
        revertingRecommend = false
    }

    private fun SetActivity.showRecommendToast(recommendFlag: String) {
        if (recommendFlag == "1") {
            ToastUtils.showToast("首页 -> 煤源库配煤 -> 今日推荐开启")
        } else {
            ToastUtils.showToast("首页 -> 煤源库配煤 -> 今日推荐关闭")
        }
        // Only a value the server confirmed is stored, so initData shows the last successful
        // setting the next time the screen opens.
        getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            .edit()
            .putString("recommend_switch", recommendFlag)
            .apply()
    }

    private fun SetActivity.showErrorMessage(json: JSONObject) {
        ToastUtils.showToast(json.getString("msg"))
    }

    /**
     * The dialog can be closed only through its two buttons, because back and outside touches are
     * disabled. Confirm dismisses it before requesting the deletion SMS. The layout must contain
     * Buttons with the ids cancel_id and define_id, since the "!!" operators throw if either is
     * missing.
     */
    private fun showLogoutDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.register_out_dialog_layout)
        // A transparent window background lets the layout's own shape show through; the window
        // spans the full width and wraps its height.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val cancelBtn = dialog.findViewById<Button>(R.id.cancel_id)
        val confirmBtn = dialog.findViewById<Button>(R.id.define_id)
        confirmBtn!!.onClick {
            dialog.dismiss()
            requestLogoff()
        }
        cancelBtn!!.onClick { dialog.dismiss() }

        dialog.show()
    }
}
