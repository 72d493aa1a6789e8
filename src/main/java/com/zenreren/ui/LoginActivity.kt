/*
 * Runs a login screen with two modes: phone plus password, and phone plus SMS code. Two tabs
 * switch between them by setting loginType and changing which input layout is visible. The login
 * button checks the inputs for the active mode and the agreement checkbox, then sends the account
 * or code login request. A response with code 0 stores token, userId and orgType in the
 * "user_storage" preferences, opens MainActivity and finishes this screen. Sending a code starts a
 * one-second countdown chain on the send button, driven by countdown, timerDisposable and
 * waitingForCode; onPause stops the chain and onResume picks it up from the time left.
 */
package com.zenreren.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.toColorInt
import app.net.CocalApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.activity.ForgetPasswordActivityOne
import com.zenreren.ui.activity.PrivacyPolicyActivity
import com.zenreren.ui.activity.UserAgreementActivity
import com.module.base.R as BaseR
import com.module.base.app.BaseActivity
import com.module.base.dialog.ToastDialog
import app.binding.LoginBinding
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import app.picture.CommonUtils
import app.picture.JsonUtils
import ext.clickNoRepeat as onClick
import ext.runDelayed

/**
 * The register, forgotten-password, agreement and privacy screens are opened with plain intents
 * and leave this screen on the back stack; only a successful login finishes it.
 */
class LoginActivity : BaseActivity() {

    // 通过反射调用 inflate 创建视图绑定，并设置为当前页面的内容视图
    val binding: LoginBinding by lazy {
        val inflateMethod = LoginBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = inflateMethod.invoke(null, layoutInflater) as LoginBinding
        // Because the content view is set inside the lazy initializer, the layout is installed the
        // first time anything reads binding, such as createRootView or initListeners; later reads
        // reuse the same instance.
        setContentView(binding.root)
        binding
    }


    /**
     * 1 selects account/password login and 2 selects SMS code login; only the two tab click
     * handlers write it, and the login button's when has no branch for any other value.
     */
    private var loginType = 1
    /**
     * Holds the dialog made by showLoadingDialog so dismissLoadingDialog can close it; it is reset
     * to null after each dismissal, so each show builds a new dialog.
     */
    private var loadingDialog2: ToastDialog? = null

    // 统一关闭弹窗的方法
    override fun dismissLoadingDialog() {
        // Only a dialog still on screen is dismissed; a null or already hidden dialog is simply
        // dropped by the next line.
        if (loadingDialog2 != null&&loadingDialog2?.isShowing == true) {
            loadingDialog2?.dismiss()
        }
        loadingDialog2 = null
    }

    // 统一显示弹窗的方法
    override fun showLoadingDialog() {
        // Each call replaces the reference with a new dialog; a dialog still showing from an
        // earlier call is not dismissed here.
        loadingDialog2  = ToastDialog(mContext)
        loadingDialog2!!.setMessage("登录中...")
        loadingDialog2!!.setAutoDismiss(false) // 禁止自动关闭
        loadingDialog2!!.setIconType(1)
        loadingDialog2!!.show()
    }

    /**
     * Handle of the pending one-second tick from runDelayed; onPause and onDestroy dispose it, and
     * each tick replaces it with the next one.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Seconds left before a new code may be requested. It is set from the server's "times" value,
     * goes down by one per tick, and onResume also subtracts the time spent paused.
     */
    private var countdown = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {

    }

    override fun initListeners() {

        // 登录按钮点击事件
        binding.loginId.onClick {
            // Both modes check in this order: both fields non-empty, then a valid phone per
            // CommonUtils.isValidPhone, then the agreement checkbox. The first failing check shows
            // its own toast and stops.
            when (loginType) {
                1 -> {
                    if (binding.userName.text.toString() != "" && binding.passwordText.text.toString() != ""
                    ) {
                        if (CommonUtils.isValidPhone(binding.userName.text.toString())) {
                            if (binding.agreeWithCheck.isChecked) {
                                //登录方法
                                loginByAccount()
                            } else {
                                ToastUtils.show("请先阅读并同意用户协议和隐私政策！")
                            }
                        } else {
                            ToastUtils.show("请输入有效的手机号！")
                        }
                    } else {
                        ToastUtils.show("手机号或密码不能为空！")
                    }

                }

                // Same checks as mode 1 but on the SMS fields, with the code field taking the
                // password field's place in the empty check.
                2 -> {
                    if (binding.smsUserName.text.toString() != "" && binding.smsPasswordText.text.toString() != ""
                    ) {
                        if (CommonUtils.isValidPhone(binding.smsUserName.text.toString())) {
                            if (binding.agreeWithCheck.isChecked) {
                                //验证码登录方法
                                loginByMsg()
                            } else {
                                ToastUtils.show("请先阅读并同意用户协议和隐私政策！")

                            }
                        } else {
                            ToastUtils.show("请输入有效的手机号！")

                        }
                    } else {
                        ToastUtils.show("手机号或验证码不能为空！")
                    }
                }
            }
        }

        // 跳转注册页面
        binding.registerId.onClick {
            val intent = Intent(
                this@LoginActivity,
                RegisterActivity::class.java
            )
            startActivity(intent)
        }

        // 密码眼睛点击事件切换输入框是否可见
        binding.passwordDisplay.onClick {
            //初始点击选中，选中 输入明文
            if (binding.passwordDisplay.isSelected){
                binding.passwordDisplay.isSelected = false
                // 切换为密文显示
                val mypassLength = binding.passwordText.text?.length ?: 0
                binding.passwordText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.passwordText.setSelection(mypassLength)
            }else{
                binding.passwordDisplay.isSelected = true
                val mypassLength = binding.passwordText.text?.length ?: 0
                // OR-ing the two variations gives 0x80 | 0x90 = 0x90, the visible-password
                // variation, so this branch shows the text in plain form.
                binding.passwordText.setInputType( InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or  InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.passwordText.setSelection(mypassLength)
            }
        }


        // 账号登录tab点击事件
        binding.accountText.onClick {
            // Selecting this tab enlarges and colours its label, dims the SMS label and shows the
            // forgotten-password link; the SMS tab below does the mirror image.
            loginType = 1
            binding.accountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(BaseR.dimen.sp_17))
            binding.accountText.setTextColor("#35FFF4".toColorInt())
            binding.smsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(BaseR.dimen.sp_15))
            binding.smsText.setTextColor("#999999".toColorInt())
            binding.accountLayout.visibility = View.VISIBLE
            binding.smsLayout.visibility = View.GONE
            binding.forgetPassword.visibility = View.VISIBLE
        }

        // 短信登录tab点击事件
        binding.smsText.onClick {
            loginType = 2
            binding.accountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(BaseR.dimen.sp_15))
            binding.accountText.setTextColor("#999999".toColorInt())
            binding.smsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(BaseR.dimen.sp_17))
            binding.smsText.setTextColor("#35FFF4".toColorInt())
            binding.accountLayout.visibility = View.GONE
            binding.smsLayout.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the link's space in the layout, so nearby views do
            // not move when tabs switch.
            binding.forgetPassword.visibility = View.INVISIBLE
        }


        // 发送验证码点击事件
        binding.smsSend.onClick {
            // Only an empty phone field is rejected before the code request is sent.
            if (binding.smsUserName.text.toString().isEmpty()) {
                ToastUtils.show("请输入正确的手机号！")
            } else {
                // 只有不在倒计时中才允许发送
                if (binding.smsSend.text == "发送验证码" || binding.smsSend.text == "再次发送") {
                    sendSmsCode()

                }

            }
        }

        // 忘记密码跳转页面
        binding.forgetPassword.setOnClickListener {
            val intent = Intent(
                this@LoginActivity,
                ForgetPasswordActivityOne::class.java
            )
            startActivity(intent)
        }

        // 用户协议点击事件
        binding.userPolicyId.setOnClickListener {
            // 跳转用户协议
            val intent = Intent(
                this@LoginActivity,
                UserAgreementActivity::class.java
            )
            startActivity(intent)
        }
        // 隐私协议点击事件
        binding.privacyPolicyId.setOnClickListener {
            //跳转隐私协议
            val intent = Intent(
                this@LoginActivity,
                PrivacyPolicyActivity::class.java
            )
            startActivity(intent)
        }
    }

    override fun initViews() {

    }

    override fun createRootView(): View {
        // Returns the toolbar view from binding; reading binding here also runs the lazy inflate
        // and setContentView on first use.
        return binding.toobarId
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending tick so it cannot update the button after the screen is destroyed.
        timerDisposable?.dispose()
    }

    /**
     * True from a successful code send until the countdown reaches zero; onResume restarts the
     * timer only while it is set.
     */
    private var waitingForCode = false

    override fun onPause() {
        super.onPause()
        // Stored even when no countdown is running; refreshCountdown reads it only when
        // waitingForCode is true.
        pausedAt = System.currentTimeMillis()
        // The pending tick is stopped here; onResume starts a new chain from the adjusted count.
        timerDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Order matters: refreshCountdown first removes the paused seconds from countdown, then
        // restartCountdown schedules the next tick from that lower value. Example: a 10.4 s pause
        // with 45 s left counts as 10 whole seconds, so the label shows 35 s and ticking resumes
        // from there.
        if (waitingForCode) {
            refreshCountdown() // 刷新剩余时间
            restartCountdown() // 重启定时器
        }
    }

    /**
     * Shows the loading dialog, then sends account and password as a map to the login endpoint.
     * The error handler, the parse-failure catch and each response-code branch below close the
     * dialog.
     */
    private fun loginByAccount() {
        showLoadingDialog()
        val loginMap = mutableMapOf<String, String>()
        loginMap["account"] = binding.userName.text.toString()
        loginMap["password"] = binding.passwordText.text.toString()
        //获取服务接口
        val cocalService = RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
        cocalService.login(loginMap).compose(RxSchedulers.applySchedulers())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    // 请求失败时关闭弹窗
                    dismissLoadingDialog()
                    ToastUtils.show("登录失败，请检查网络后重试！")
                }

                override fun onComplete() {

                }

                override fun onNext(o: Any) {
                    // The response arrives as a plain object, so Gson turns it back into JSON text
                    // and JSONObject parses it to read code, token, userId, orgType and msg.
                    val responseBody = Gson().toJson(o)
                    if (responseBody != null) {
                        // 在这里处理成功的网络响应
                        try {
                            // 解析 JSON
                            val jsonObject = JSONObject(responseBody)

                            // 获取状态码
                            val code = jsonObject.getInt("code")
                            // Code 0 means success; 500 and any other code both close the dialog
                            // and show the server's msg. A response without an integer "code"
                            // makes getInt throw and goes to the catch below.
                            when (code) {
                                0 -> {
                                    // 对数据进行处理
                                    runOnUiThread {
                                        // 保存用户信息
                                        val sharedPreferences = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
                                        sharedPreferences.edit().apply {
                                            // optString and optInt fall back to an empty string
                                            // and 0 when a field is missing, so those defaults get
                                            // stored. apply writes in memory at once and to disk
                                            // in the background.
                                            putString("token", jsonObject.optString("token"))
                                            putInt("userId", jsonObject.optInt("userId"))
                                            putString("orgType", jsonObject.optString("orgType"))
                                            apply()
                                        }
                                        // 隐藏加载动画
                                        dismissLoadingDialog()
                                        // 显示Toast
                                        ToastUtils.show( "登录成功！")
                                        // 启动新Activity
                                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                                        startActivity(intent)
                                        finish()
                                    }
                                }

                                500 -> {
                                    runOnUiThread {
                                        // 隐藏加载动画
                                        dismissLoadingDialog()
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                }

                                else -> {
                                    // 对数据进行处理
                                    runOnUiThread {
                                        // 隐藏加载动画
                                        dismissLoadingDialog()
                                        ToastUtils.show(
                                        "" + jsonObject.getString(
                                            "msg"
                                        )
                                    )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A parse failure only closes the dialog and logs the message; the
                            // user sees no toast.
                            dismissLoadingDialog()
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }

                    }
                }

            })

    }

    private fun loginByMsg() {

        // Sends the phone number and typed code to the code-login endpoint; the onSuccess and
        // onError overrides below handle the outcome.
        val smsLoginMap = mutableMapOf<String, String>()
        smsLoginMap["account"] =  binding.smsUserName.text.toString()
        smsLoginMap["code"] =  binding.smsPasswordText.text.toString()
        val cocalService = RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
        val observable = cocalService.loginByCode(smsLoginMap).compose(RxSchedulers.applySchedulers())
        observable.subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(data: Any?) {
                // Object->String
                val json = JsonUtils.toJson2(data,true)
                val jsonObject = JSONObject(json)
                // optInt returns 0 when "code" is missing, so such a response takes the success
                // path below.
                val code = jsonObject.optInt("code")
                // On success the same three fields are saved to "user_storage" as in
                // loginByAccount, then MainActivity opens and this screen finishes; any other code
                // only shows msg.
                if (code==0){
                    // 对数据进行处理
                    runOnUiThread {
                        // 保存用户信息
                        getSharedPreferences("user_storage", Context.MODE_PRIVATE).edit().apply {
                            putString("token", jsonObject.optString("token"))
                            putInt("userId", jsonObject.optInt("userId"))
                            putString("orgType", jsonObject.optString("orgType"))
                            apply()
                        }
                        // 隐藏加载动画
                        dismissLoading()
                        // 显示Toast
                        ToastUtils.show( "登录成功！")
                        // 启动新Activity
                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }else{
                    // 对数据进行处理
                    PictureThreadUtils.runOnUiThread {
                        ToastUtils.show(jsonObject.optString("msg"))
                    }

                }
            }

            // Both branches show errorMsg on the UI thread; the 500 check does not change the
            // result.
            override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                if (code == 500) {
                    runOnUiThread {
                        ToastUtils.show(errorMsg)
                    }
                } else {
                    // 对数据进行处理
                    runOnUiThread {
                        ToastUtils.show(errorMsg)
                    }

                }
            }

        })

    }

    // 开始计时
    private fun restartCountdown() {
        // Same tick as startCountdown, called from onResume; after its first tick the chain goes
        // on through startCountdown.
        timerDisposable = runDelayed(1000, this) {
                countdown--
                binding.smsSend.text = "再次发送(${countdown}s)"
                binding.smsSend.setTextColor(Color.GRAY)
                // Zero or below ends the chain: no new tick is scheduled, and the label goes back
                // to "再次发送", which lets the send button work again. waitingForCode is also
                // cleared.
                if (countdown <= 0) {
                    timerDisposable?.dispose()
                    binding.smsSend.text = "再次发送"
                    binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
                    waitingForCode = false
                }else{
                    startCountdown()
                }

        }

    }

    /**
     * Requests an SMS code of type "login" for the entered phone. On code 0 it shows the server
     * msg and starts the countdown from the returned "times" seconds.
     */
    private fun sendSmsCode() {

        val baiduSmsMap  = mutableMapOf<String, String>()
        baiduSmsMap["mobile"] =  binding.smsUserName.text.toString()
        baiduSmsMap["type"] =  "login"

        val cocalService = RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
        val observable = cocalService.sendBaiduSms(baiduSmsMap).compose(RxSchedulers.applySchedulers())
        observable.subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(data: Any?) {
                LogUtils2.debug("返回结果"+ Gson().toJson(data))
                // Object->String
                val json = JsonUtils.toJson2(data,true)
                Log.e("jieguo", "响应体: $json")
                Log.d("jieguo", "网络请求成功 onResponse: $json")
                // 在这里处理成功的网络响应
                try {
                    // 解析 JSON
                    val jsonObject = JSONObject(json)

                    // 获取状态码
                    val code = jsonObject.getInt("code")
                    when (code) {
                        0 -> {
                            // 对数据进行处理
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(jsonObject.getString("msg"))
                                // 开始倒计时
                                countdown = jsonObject.optInt("times")
                                startCountdown()
                                // Lets onResume restart the countdown after a pause; the tick
                                // clears it again when the count runs out.
                                waitingForCode = true
                            }

                        }

                        else -> {
                            // 对数据进行处理
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(
                                    jsonObject.getString(
                                        "msg"
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // JSON errors here are only logged; the button label and countdown stay as
                    // they were, so the user can tap send again.
                    Log.e("jieguo", "JSON 解析错误: ${e.message}")
                }

            }

            override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                if (code == 500) {
                    runOnUiThread {
                        ToastUtils.show(errorMsg)
                    }
                } else {
                    // 对数据进行处理
                    runOnUiThread {
                        ToastUtils.show(errorMsg)
                    }

                }
            }

        })
    }

    // 开始计时
    private fun startCountdown() {
        // Schedules one tick a second later and keeps its handle. Each tick lowers countdown,
        // updates the label and, if time is left, calls this method again to schedule the next
        // tick.
        timerDisposable = runDelayed(1000,this) {
                countdown--
                binding.smsSend.text = "再次发送(${countdown}s)"
                binding.smsSend.setTextColor(Color.GRAY)
                if (countdown <= 0) {
                    timerDisposable?.dispose()
                    binding.smsSend.text = "再次发送"
                    binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
                    waitingForCode = false
                }else{
                    startCountdown()
                }
        }
    }


    /**
     * Wall-clock time of the last onPause in milliseconds, read by refreshCountdown.
     */
    private var pausedAt: Long = 0

    private fun refreshCountdown() {
        // Integer division drops partial seconds, so a 2,900 ms pause counts as 2 seconds.
        val elapsedTime = ((System.currentTimeMillis() - pausedAt) / 1000).toInt()
        countdown -= elapsedTime
        // If the pause lasted longer than the time left, for example 50 s away with 45 s left,
        // countdown becomes -5 and the button goes back to its ready state here.
        if (countdown > 0) {
            binding.smsSend.text = "再次发送(${countdown}s)"
            binding.smsSend.setTextColor(Color.GRAY)
        } else {
            timerDisposable?.dispose()
            binding.smsSend.text = "再次发送"
            binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
            waitingForCode = false
        }
    }

}
