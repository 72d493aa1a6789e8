/*
 * Runs the first step of a password reset: the user enters a phone number and the app requests a
 * verification SMS for it. A throttled click on the submit button validates the number, then
 * requestSmsCode sends it with the type passwordReset. The response is switched to the main
 * thread, serialised back to JSON and checked by its code field. A zero code opens
 * ForgetPasswordActivityTwo with the phone number and the times value. Any other code shows the
 * server message. Transport failures show the message passed to onFailure.
 */
package com.zenreren.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.CommonUtils
import app.picture.JsonUtils
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ForgetPasswordOneBinding as ActivityForgetPasswordOneBinding
import com.module.base.app.BaseActivity
import com.youth.banner.util.LogUtils
import ext.clickNoRepeat as throttleClick
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils

/**
 *
<p>注释：忘记密码-1</p>
 */
class ForgetPasswordActivityOne : BaseActivity() {

    // 通过反射调用 inflate 创建绑定，并设置为页面内容
    private val binding: ActivityForgetPasswordOneBinding by lazy {
        val inflated = ActivityForgetPasswordOneBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityForgetPasswordOneBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * The view argument is unused; the method only finishes the given activity.
     */
    private fun closeOnClick(activity: ForgetPasswordActivityOne, view: View) {
        activity.finish()
    }
    @SuppressLint("CheckResult")
    private fun requestSmsCode() {
        val params = mutableMapOf<String, String>()
        params["mobile"] = binding.nameEdit.text.toString()
        // This fixed type tells the SMS endpoint that the code is for a password reset.
        params["type"] = "passwordReset"
        val smsService = RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
        // ioToMain runs the request off the main thread and delivers the observer callbacks on it.
        smsService.sendBaiduSms(params)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object :
                ApiObserver<Any>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(data))
                    // The untyped payload is turned back into JSON text, so the code, msg and
                    // times fields can be read with JSONObject.
                    val json: String = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $json")
                    Log.d("jieguo", "网络请求成功 onResponse: $json")
                    try {
                        val result = JSONObject(json)
                        // If code is missing or not a number, getInt throws, the catch below only
                        // logs it, and the user sees no feedback.
                        val code: Int = result.getInt("code")
                        // Any non-zero code counts as a failure: the server's msg is shown and no
                        // navigation happens.
                        if (code != 0) {
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(result.getString("msg"))
                            }
                            return
                        }else{
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(result.getString("msg"))
                                //跳转至下面
                                startActivity(
                                    Intent(this@ForgetPasswordActivityOne,
                                        ForgetPasswordActivityTwo::class.java)
                                        .putExtra("time",result.optInt("times"))
                                        .putExtra("phone",binding.nameEdit.text.toString())
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }

                }

                override fun onFailure(e: Throwable?, code: Int, msg: String) {
                    // Both branches show msg; only non-500 failures also log the throwable's
                    // message, which may be null.
                    if (code == 500) {
                        runOnUiThread {
                            ToastUtils.show(msg)
                        }
                    } else {
                        runOnUiThread {
                            LogUtils.e(e?.message)
                            ToastUtils.show(msg)
                        }
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_forget_password_one

    override fun createRootView(): View {
        return binding.layoutTopTab.titleBar
    }

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.apply {
            backButton.visibility = View.VISIBLE
            rightIcon.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            rightText.visibility = View.GONE
            titleText.text = "忘记密码"
            backButton.setOnClickListener {
                closeOnClick(this@ForgetPasswordActivityOne,it)
            }
        }
    }

    override fun initData() {

    }

    override fun initListeners() {

        // Validation runs in this order: empty first, then format, so an empty field gets the more
        // specific message and no request is sent.
        binding.registFinish.throttleClick {
            if (binding.nameEdit.text.toString().isEmpty()) {
                ToastUtils.show("手机号不能为空！")
                return@throttleClick
            }
            if (!CommonUtils.isValidPhone(binding.nameEdit.text.toString())){
                ToastUtils.show("请输入有效的手机号！")
                return@throttleClick
            }
            requestSmsCode()

        }


    }



}
