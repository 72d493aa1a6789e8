/*
 * Runs a registration screen. The title bar is set up first, then click handlers check the form
 * and call two endpoints through RetrofitClient: one sends an SMS code to the phone number, the
 * other registers the account. A successful SMS response starts a one-second countdown that
 * reschedules itself and relabels the send button. The fields timerDisposable, countdown,
 * smsCodeSent and pauseTimeMillis are shared between that countdown and the lifecycle callbacks.
 * onPause stops the timer and records the time, and onResume subtracts the time spent away and
 * restarts the timer while a code is still pending. A successful registration closes the screen.
 */
package com.zenreren.ui

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import app.picture.CommonUtils
import app.picture.JsonUtils
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.RegisterActivityBinding as ActivityRegisterLayoutBinding
import com.zenreren.ui.activity.PrivacyPolicyActivity
import com.zenreren.ui.activity.UserAgreementActivity
import com.module.base.app.BaseActivity
import com.youth.banner.util.LogUtils
import ext.runDelayed
import ext.clickNoRepeat as throttleFirst
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import log.LogUtils2
import org.json.JSONObject
import toast.ToastUtils

class RegisterActivity : BaseActivity() {

    // 反射调用 inflate 创建绑定并设置为内容视图
    private val binding: ActivityRegisterLayoutBinding by lazy {
        val inflated = ActivityRegisterLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRegisterLayoutBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Holds the pending one-second tick. It is replaced on each reschedule and disposed on pause,
     * on destroy and when the countdown reaches zero or below.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Seconds left before a new code may be requested, seeded from the server's times value.
     */
    private var countdown = 0
    /**
     * Set from a successful send until the countdown reaches zero or below; onResume only restarts
     * the timer while it is set.
     */
    private var smsCodeSent = false
    /**
     * Time of the last onPause, used by resumeCountdown to charge the time spent away against
     * countdown.
     */
    private var pauseTimeMillis: Long = 0

    override fun getLayoutId(): Int = R.layout.activity_register_layout

    override fun initData() {

    }

    /**
     * Sets up the top bar so that only the back button and the title show; back just closes the
     * activity.
     */
    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightIcon.visibility = View.GONE
        binding.layoutTopTab.titleText.visibility = View.VISIBLE
        binding.layoutTopTab.rightText.visibility = View.GONE
        binding.layoutTopTab.titleText.text = "注册账号"
        binding.layoutTopTab.backButton.setOnClickListener {
            finish()
        }
    }

    override fun createRootView(): View = binding.layoutTopTab.titleBar

    override fun initListeners() {
        //发送短信
        binding.smsSend.throttleFirst {
            if (binding.phoneEdit.text.toString().isNullOrEmpty()) {
                ToastUtils.show("手机号不能为空！")
                return@throttleFirst
            }
            if (!CommonUtils.isValidPhone(binding.phoneEdit.text.toString())) {
                ToastUtils.show("请输入有效的手机号！")
                return@throttleFirst
            }
            // A request is sent only while the button reads exactly one of its two idle labels.
            // During a countdown the label carries the remaining seconds, e.g. 再次发送(42s), so taps
            // do nothing.
            if (binding.smsSend.text == "发送验证码" || binding.smsSend.text == "再次发送") {
                requestSmsCode()
            }
        }
        //注册
        binding.registFinish.throttleFirst {
            // The checks run in order and stop at the first failure with a toast. register is
            // called only when all of them pass, including the agreement checkbox.
            if (binding.nameEdit.text.toString().isNullOrEmpty()) {
                ToastUtils.show("昵称或姓名不能为空！")
                return@throttleFirst
            }
            if (binding.companyEdit.text.toString().isNullOrEmpty()) {
                ToastUtils.show("公司名称不能为空！")
                return@throttleFirst
            }
            if (binding.phoneEdit.text.toString().isNullOrEmpty()) {
                ToastUtils.show("手机号不能为空！")
                return@throttleFirst
            }
            if (!CommonUtils.isValidPassword(binding.passwordEdit.text.toString())) {
                ToastUtils.show("密码必须是字母加数字两种以上的类型，长度为8-16位！")
                return@throttleFirst
            }
            if (binding.passwordEdit.text.toString().isNullOrEmpty()) {
                ToastUtils.show("密码不能为空！")
                return@throttleFirst
            }
            if (binding.passwordConfirmEdit.text.toString().isNullOrEmpty()) {
                ToastUtils.show("确认密码不能为空！")
                return@throttleFirst
            }
            // Because this equality must hold, register can send the confirm field as the
            // password.
            if (binding.passwordConfirmEdit.text.toString() != binding.passwordEdit.text.toString()) {
                ToastUtils.show("密码和确认密码不一致！")
                return@throttleFirst
            }
            if (binding.verifyEdit.text.toString().isNullOrEmpty()) {
                ToastUtils.show("验证码不能为空！")
                return@throttleFirst
            }
            if (!binding.agreeWithCheck.isChecked) {
                ToastUtils.show("请先阅读并同意用户协议和隐私政策！")
                return@throttleFirst
            }
            register()
        }

        //密码显示
        binding.passwordDisplay.throttleFirst {
            // The selected state tracks visibility: selected means plain text, unselected means
            // masked, and each tap flips both.
            if (binding.passwordDisplay.isSelected) {
                binding.passwordDisplay.setSelected(false)
                binding.passwordEdit.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.passwordDisplay.setSelected(true)
                binding.passwordEdit.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            // After inputType changes, the caret is put back after the last character; an empty
            // field is skipped.
            val position = binding.passwordEdit.text?.length ?: 0
            if (position > 0) {
                binding.passwordEdit.setSelection(position)
            }
        }
        //确认密码显示
        binding.passwordConfirmDisplay.throttleFirst {
            // Works the same way as the password toggle, applied to the confirm field.
            if (binding.passwordConfirmDisplay.isSelected) {
                binding.passwordConfirmDisplay.setSelected(false)
                binding.passwordConfirmEdit.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.passwordConfirmDisplay.setSelected(true)
                binding.passwordConfirmEdit.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            val position = binding.passwordConfirmEdit.text?.length ?: 0
            if (position > 0) {
                binding.passwordConfirmEdit.setSelection(position)
            }
        }
        //隐私政策
        binding.privacyPolicyId.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
        //用户协议
        binding.userPolicyId.setOnClickListener {
            startActivity(Intent(this, UserAgreementActivity::class.java))
        }
    }

    // 注册
    fun register() {
        // The token is read from the user_storage preferences, with an empty default when none is
        // stored, and is passed to registerAppUser.
        val sharedPreferences: SharedPreferences? = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()

        val params: MutableMap<String, Any?> = mutableMapOf(
            "fullName" to binding.nameEdit.text.toString(),
            "companyName" to binding.companyEdit.text.toString(),
            "account" to binding.phoneEdit.text.toString(),
            "password" to binding.passwordConfirmEdit.text.toString(),
        )
        // The invite code is sent only when something was typed; the verification code is always
        // added.
        if (binding.inviteEdit.text.toString().length > 0) {
            params["vipCode"] = binding.inviteEdit.text.toString()
        }
        params["code"] = binding.verifyEdit.text.toString()


        // The request goes through RxSchedulers.ioToMain, and the ApiObserver below receives the
        // outcome.
        RetrofitClient.getLazyHolder().createService(ApiService::class.java)
            .registerAppUser(token, FilePathUtils.toRequestBody(params))
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onFailure(
                    e: Throwable?,
                    code: Int,
                    msg: String
                ) {
                    // A 500 code only shows the server message; any other failure also logs the
                    // exception message first.
                    if (code == 500) {
                        this@RegisterActivity.runOnUiThread {
                            ToastUtils.show(msg)
                        }
                    } else {
                        this@RegisterActivity.runOnUiThread {
                            LogUtils.e(e?.message)
                            ToastUtils.show(msg)
                        }
                    }
                }

                override fun onSuccess(o: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(o))
                    // The payload is turned back into a JSON string and parsed. optInt gives 0
                    // when code is absent, so such a response also takes the success branch.
                    val response = JsonUtils.toJson2(o, true)
                    val jsonObj = JSONObject(response)
                    // On code 0 the server message is shown and the screen closes. Otherwise only
                    // the message is shown, and the form stays open for another try.
                    if (jsonObj.optInt("code") == 0) {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(jsonObj.optString("msg"))
                            finish()
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(jsonObj.optString("msg"))
                        }
                    }
                }
            })
    }

    // 发送验证码
    private fun requestSmsCode() {
        // Sends the typed phone number with type register; the response decides whether the resend
        // countdown starts.
        val params: MutableMap<String, String> = mutableMapOf(
            "mobile" to binding.phoneEdit.text.toString(),
            "type" to "register",
        )
        RetrofitClient.getLazyHolder().createService(ApiService::class.java)
            .sendBaiduSms(params)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onFailure(
                    e: Throwable?,
                    code: Int,
                    msg: String
                ) {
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

                override fun onSuccess(o: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(o))
                    val response = JsonUtils.toJson2(o, true)

                    android.util.Log.e("jieguo", "响应体: $response")
                    Log.d("jieguo", "网络请求成功 onResponse: $response")
                    try {
                        val jsonObj = JSONObject(response)
                        // getInt and getString throw when their key is missing. The catch below
                        // only logs that, so no toast or countdown follows.
                        if (jsonObj.getInt("code") == 0) {
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObj.getString("msg"))
                                // times is read with optInt, so a missing value gives 0. The first
                                // tick, after one second, then drops it to -1 and resets the
                                // button at once. With times 60, the button shows 59s after the
                                // first second.
                                countdown = jsonObj.optInt("times")
                                startCountdownTimer()
                                smsCodeSent = true
                            }
                        } else {
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObj.getString("msg"))
                            }
                        }
                    } catch (e: Exception) {
                        android.util.Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }
                }
            })
    }

    /**
     * Each call schedules one tick after one second. The tick decrements countdown and relabels
     * the button. At zero or below it resets the button and clears smsCodeSent; otherwise it calls
     * this method again for the next second.
     */
    private fun startCountdownTimer() {
        timerDisposable = runDelayed(1000L, this) {
            countdown--
            binding.smsSend.text = "再次发送(${countdown}s)"
            binding.smsSend.setTextColor(Color.GRAY)
            if (countdown <= 0) {
                timerDisposable?.dispose()
                binding.smsSend.text = "再次发送"
                binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
                smsCodeSent = false
            } else {
                startCountdownTimer()
            }
        }
    }

    /**
     * Stopping the tick here halts the decrement while the screen is hidden; the stored time lets
     * onResume account for the gap.
     */
    override fun onPause() {
        super.onPause()
        pauseTimeMillis = System.currentTimeMillis() // 记录暂停时间
        timerDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Runs only while a code is pending: the elapsed time is applied first, then a new tick
        // chain is started.
        if (smsCodeSent) {
            resumeCountdown()
            startCountdownTimer()
        }
    }

    /**
     * Whole seconds spent away are subtracted, and any fraction is dropped. Example: countdown 40
     * and 15.7 s away gives 15, so 25 is shown; 45 s away gives -5, and the button goes back to
     * 再次发送.
     */
    private fun resumeCountdown() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedTimeMillis = currentTimeMillis - pauseTimeMillis
        val elapsedSeconds = (elapsedTimeMillis / 1000).toInt() // 计算经过的秒数
        countdown -= elapsedSeconds // 更新剩余秒数

        if (countdown > 0) {
            binding.smsSend.text = "再次发送(${countdown}s)"
            binding.smsSend.setTextColor(Color.GRAY)
        } else {
            timerDisposable?.dispose()
            binding.smsSend.text = "再次发送"
            binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
            smsCodeSent = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a queued tick from running and touching the binding after the
        // activity is destroyed.
        timerDisposable?.dispose() // 销毁计时器
    }
}
