/*
 * Second step of a password reset: it shows where the SMS code went, runs a resend countdown on
 * the send button, and posts the typed code to the server for checking. Each countdown tick
 * schedules the next one through startCountdown. The shared fields countdownSeconds,
 * countdownDisposable and codeSent tie the countdown to the resend request and to
 * onPause/onResume. When the server accepts the code, the code and phone are passed to
 * ForgetPasswordActivityThree and this screen finishes.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.module.base.app.BaseActivity
import com.youth.banner.util.LogUtils
import app.binding.ForgetPasswordTwoBinding
import ext.clickNoRepeat as debouncedClick
import ext.runDelayed
import io.reactivex.rxjava3.disposables.Disposable
import app.picture.JsonUtils
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils

class ForgetPasswordActivityTwo : BaseActivity() {

    /**
     * The first access inflates the layout and also calls setContentView, so whichever callback
     * touches binding first installs the view.
     */
    private val binding: ForgetPasswordTwoBinding by lazy {
        ForgetPasswordTwoBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Handle to the pending one-second tick. Each tick replaces it, so only the latest tick can be
     * disposed.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Seconds left before a resend is allowed. It starts from the "time" extra and is later reset
     * from the server's "times" value.
     */
    private var countdownSeconds = 0
    /**
     * Only while this is true do onPause stop the tick and onResume subtract the time spent away.
     * It first becomes true after a successful resend, so the countdown started from the intent
     * keeps ticking through a pause.
     */
    private var codeSent = false

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password_two
    }

    override fun initData() {
        // Any phone value, missing or not, is only shown here; the requests send the same extra.
        binding.phoneText.text = "已发送至 ${intent.getStringExtra("phone")}"
        countdownSeconds = intent.getIntExtra("time", 0)
        startCountdown()
    }

    override fun initListeners() {

        binding.smsSend.debouncedClick {
            // The button text doubles as the state check: it reads exactly "再次发送" only after the
            // countdown has reached zero, so taps during the countdown do nothing.
            if (binding.smsSend.text == "再次发送") {
                requestSmsCode()
            }
        }

        binding.registFinish.setOnClickListener {

            verifyCode()
        }

    }

    override fun initViews() {
        binding.layoutTopTab.root.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightIcon.visibility = View.GONE
        binding.layoutTopTab.titleText.visibility = View.VISIBLE
        binding.layoutTopTab.rightText.visibility = View.GONE
        binding.layoutTopTab.titleText.text = "忘记密码"
        binding.layoutTopTab.backButton.setOnClickListener {
            finish()
        }
    }

    override fun createRootView(): View? {
        return binding.layoutTopTab.root
    }

    private fun requestSmsCode() {

        // A LinkedHashMap keeps the fields in insertion order, mobile then type.
        val map: MutableMap<String, String> = LinkedHashMap()
        map.put("mobile", intent.getStringExtra("phone").toString())
        map.put("type", "passwordReset")
        RetrofitClient.instance.createService(ApiService::class.java) // 使用单例
            .sendBaiduSms(map)
            .compose(RxSchedulers.applyScheduler())
            .subscribe(object : ApiObserver<Any>(mContext) {
                // Status 500 only shows the message; every other status also logs the throwable's
                // message first.
                override fun onError(throwable: Throwable?, status: Int, msg: String) {
                    if (status == 500) {
                        runOnUiThread {
                            ToastUtils.show(msg)
                        }
                    } else {
                        runOnUiThread {
                            LogUtils.e(throwable?.message)
                            ToastUtils.show(msg)
                        }
                    }
                }

                override fun onSuccess(response: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(response))
                    // The response is turned back into a JSON string and reparsed with JSONObject.
                    // A missing "code" or "msg" throws and is only logged, so the user sees no
                    // toast.
                    val jsonRsp =
                        JsonUtils.toJson2(
                            response, true
                        )
                    Log.e("jieguo", "响应体: $jsonRsp")
                    Log.d("jieguo", "网络请求成功 onResponse: $jsonRsp")
                    try {
                        val jsonObject = JSONObject(jsonRsp)
                        if (jsonObject.getInt("code") == 0) {
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObject.getString("msg"))
                                // If "times" is absent, optInt gives 0; the first tick then takes
                                // it to -1 and the button resets at once.
                                countdownSeconds = jsonObject.optInt("times")
                                startCountdown()
                                codeSent = true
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
            })
    }

    /**
     * Example with 3 seconds: the ticks show "(2s)" and "(1s)", and the third tick reaches 0, so
     * the plain "再次发送" text and cyan colour replace "(0s)" in the same tick.
     */
    private fun startCountdown() {

        // 设置每秒回调
        countdownDisposable = runDelayed(1000L, this) {
            countdownSeconds--
            binding.smsSend.text = "再次发送(${countdownSeconds}s)"
            binding.smsSend.setTextColor(Color.GRAY)
            if (countdownSeconds <= 0) {
                countdownDisposable?.dispose()
                binding.smsSend.text = "再次发送"
                binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
                codeSent = false
            } else {
                // A tick does not repeat by itself; it calls startCountdown again to schedule the
                // next one, one second later.
                startCountdown()
            }
        }
    }

    fun verifyCode() {

        val map: MutableMap<String, String> = LinkedHashMap()
        // The server checks the code against the account, so both fields are sent together.
        map.put("account", intent.getStringExtra("phone").toString())
        map.put("code", binding.codeEdit.editText?.text.toString())


        RetrofitClient.instance.createService(ApiService::class.java) // 使用单例
            .checkCode(map)
            .compose(RxSchedulers.applyScheduler())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onError(throwable: Throwable?, status: Int, msg: String) {
                    if (status == 500) {
                        runOnUiThread {
                            ToastUtils.show(msg)
                        }
                    } else {
                        runOnUiThread {
                            LogUtils.e(throwable?.message)
                            ToastUtils.show(msg)
                        }
                    }
                }

                override fun onSuccess(response: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(response))
                    val jsonRsp =
                        JsonUtils.toJson2(
                            response, true
                        )
                    Log.e("jieguo", "响应体: $jsonRsp")
                    Log.d("jieguo", "网络请求成功 onResponse: $jsonRsp")
                    try {
                        val jsonObject = JSONObject(jsonRsp)
                        if (jsonObject.getInt("code") == 0) {
                            PictureThreadUtils.runOnUiThread {
                                // The checked code and the phone go forward as extras, and
                                // finish() takes this screen off the back stack.
                                startActivity(
                                    Intent(
                                        this@ForgetPasswordActivityTwo,
                                        ForgetPasswordActivityThree::class.java
                                    )
                                        .putExtra(
                                            "code",
                                            binding.codeEdit.editText?.text.toString()
                                        )
                                        .putExtra(
                                            "phone", intent.getStringExtra("phone").toString()
                                        )
                                )
                                finish()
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
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here drops any pending tick, so no callback touches binding after the activity
        // is destroyed.
        countdownDisposable?.dispose()
    }

    /**
     * Wall-clock time of the last pause, read by onResume to work out how long the screen was
     * away.
     */
    private var pausedAtMillis = 0L
    override fun onPause() {
        super.onPause()
        pausedAtMillis = System.currentTimeMillis()
        if (codeSent) countdownDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (codeSent) {
            // 重新计算剩余时间
            val elapsed = ((System.currentTimeMillis() - pausedAtMillis) / 1000).toInt()
            countdownSeconds -= elapsed
            if (countdownSeconds > 0) {
                binding.smsSend.text = "再次发送(${countdownSeconds}s)"
                binding.smsSend.setTextColor(Color.GRAY)
            } else {
                countdownDisposable?.dispose()
                binding.smsSend.text = "再次发送"
                binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
                codeSent = false
            }
            // Ticking restarts here even when the remaining time has run out.
            startCountdownWhenResumed()
        }
        // This runs whether or not a resend happened, so an intent-started countdown with time
        // left becomes pause-aware after its first resume.
        codeSent = countdownSeconds > 0
    }

    private fun startCountdownWhenResumed() {
        countdownDisposable = runDelayed(1000L, this) {
            countdownSeconds--
            binding.smsSend.text = "再次发送(${countdownSeconds}s)"
            binding.smsSend.setTextColor(Color.GRAY)
            if (countdownSeconds <= 0) {
                countdownDisposable?.dispose()
                binding.smsSend.text = "再次发送"
                binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
                codeSent = false
            } else {
                // After the first tick it goes back through startCountdown, so the two methods
                // share the same tick body from then on.
                startCountdown()
            }
        }
    }
}
