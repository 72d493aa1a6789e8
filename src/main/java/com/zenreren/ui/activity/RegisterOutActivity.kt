/*
 * Runs the account-deletion screen: it shows the phone number passed in the intent, counts down
 * the resend delay on the SMS button, and lets the user confirm deletion with the entered code.
 * The incoming "time" extra seeds the countdown. sendLogoffCode requests a fresh code and reseeds
 * the countdown from the response, while confirmLogoff posts the code and, on success, clears
 * stored user data and opens the login screen. The countdown, counting and pauseTime fields are
 * shared between the timer callbacks and the pause/resume hooks: pausing stops the timer, and
 * resuming shortens the remaining time by the seconds spent paused.
 */
package com.zenreren.ui.activity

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
import androidx.core.view.isVisible
import app.net.CocalApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.RegisterOutBinding as ActivityRegisterOutBinding
import com.zenreren.ui.LoginActivity
import com.module.base.app.BaseActivity
import com.youth.banner.util.LogUtils
import ext.runDelayed
import ext.clickNoRepeat as throttleClick
import io.reactivex.rxjava3.disposables.Disposable
import app.picture.JsonUtils
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils

class RegisterOutActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs it as the content view, so whichever
     * member touches binding first decides when the screen's views are created.
     */
    private val binding by lazy {
        ActivityRegisterOutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Holds the pending one-second tick; it is replaced on every tick and disposed on pause, on
     * destroy or when the count reaches zero.
     */
    private var countdownTimer: Disposable? = null
    /**
     * Seconds left before a new code may be requested; the ticks, the send response and
     * updateCountdown all write it.
     */
    private var countdown = 0

    override fun getLayoutId() = R.layout.activity_register_out


    override fun createRootView(): View
        = binding.topTab.titleBar

    override fun initData() {
        binding.phoneText.text = "已发送至 ${intent.getStringExtra("phone")}"
        // Defaults to 0 when the extra is missing, in which case the first tick drops it to -1 and
        // immediately restores the resend label.
        countdown = intent.getIntExtra("time", 0)
        startCountdown()
    }

    override fun initViews() {
        binding.topTab.apply {
            titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
            backButton.isVisible = true
            rightText.isVisible = false
            titleText.isVisible = true
            rightIcon.isVisible = false
            titleText.text = "注销账号"
            backButton.setOnClickListener(::onCancelClick)
        }

    }

    private fun onCancelClick(view: View) {
        finish()
    }


    override fun initListeners() {
        // The label reads exactly "再次发送" only after the countdown has finished, so taps during the
        // countdown do nothing.
        binding.smsSend.throttleClick {
            if (binding.smsSend.text == "再次发送") {
                sendLogoffCode()
            }
        }

        binding.registFinish.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        showLogoffDialog()
    }

    private fun showLogoffDialog() {
        val builder = Dialog(this)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(R.layout.register_out_dialog_layout)
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog can only be closed through its two buttons; back presses and outside taps are
        // ignored.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Both buttons must exist in register_out_dialog_layout, since the non-null assertions
        // below throw otherwise.
        val cancelId = builder.findViewById<Button>(R.id.cancel_id)
        val defineId = builder.findViewById<Button>(R.id.define_id)
        defineId!!.throttleClick {
            builder.dismiss()
            confirmLogoff()
        }
        cancelId!!.throttleClick {
            builder.dismiss()
        }
        builder.show()
    }

    private fun sendLogoffCode() {
        val body = mutableMapOf<String, String>().apply {
            // toString on a missing extra yields the text "null" rather than failing.
            this["mobile"] = intent.getStringExtra("phone").toString()
            this["type"] = "logoff"
        }
        val disposable = RetrofitClient.getInstance().getService(CocalApiService::class.java).sendBaiduSms(body)
        val observable = disposable
            .compose(RxSchedulers.io_main())
        // The server message is shown for any failure; only codes other than 500 also log the
        // exception message.
        observable.subscribe(object : ApiObserver<Any>(getMContext()) {
            override fun onFailure(e: Throwable?, code: Int, msg: String) {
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

            override fun onSuccess(result: Any?) {
                LogUtils2.log("返回结果" + Gson().toJson(result))
                // The result is re-serialized to a JSON string so its code, msg and times fields
                // can be read with JSONObject; a parse error or a missing code is only logged.
                val jsonString = JsonUtils.toJson2(result, true)
                Log.e("jieguo", "响应体: $jsonString")
                Log.d("jieguo", "网络请求成功 onResponse: $jsonString")
                try {
                    val res = JSONObject(jsonString)
                    if (res.getInt("code") == 0) {
                        val jsonObject = res
                        PictureThreadUtils.runOnUiThread {
                            val msgActual = jsonObject.getString("msg")
                            ToastUtils.show("$msgActual")

                            // optInt gives 0 when times is absent, so the countdown then ends on
                            // its first tick; with times 60 the label shows 59s one second later.
                            val data = jsonObject.optInt("times")
                            countdown = data

                            startCountdown()
                            // Marks the countdown active so a later resume recomputes and restarts
                            // it.
                            counting = true
                        }
                    } else {
                        val jsonObject = res
                        PictureThreadUtils.runOnUiThread {
                            val msgActual = jsonObject.getString("msg")
                            ToastUtils.show("$msgActual")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("jieguo", "JSON 解析错误: ${e.message}")
                }
            }
        })
    }

    private fun confirmLogoff() {
        val sharedPreferences = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // A missing token becomes an empty string, which is still passed to logoffUser.
        val token: String = sharedPreferences?.getString("token", "").toString()
        val body = mutableMapOf<String, String>().apply {

            this["account"] = intent.getStringExtra("phone").toString()
            // If the input layout has no EditText, the code sent is the text "null".
            this["code"] = binding.etCode.editText?.text.toString()

        }
        val disposable = RetrofitClient.getInstance().getService(CocalApiService::class.java).logoffUser(token, body)
        val observable = disposable
            .compose(RxSchedulers.io_main())
        observable.subscribe(object : ApiObserver<Any>(getMContext()) {
            override fun onFailure(e: Throwable?, code: Int, msg: String) {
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

            override fun onSuccess(result: Any?) {
                LogUtils2.log("返回结果" + Gson().toJson(result))
                val jsonString = JsonUtils.toJson2(result, true)
                Log.e("jieguo", "响应体: $jsonString")
                Log.d("jieguo", "网络请求成功 onResponse: $jsonString")
                try {
                    val res = JSONObject(jsonString)
                    if (res.getInt("code") == 0) {
                        val jsonObject = res
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(jsonObject.optString("msg"))
                            val sharedPreferences =
                                getSharedPreferences("user_storage", Context.MODE_PRIVATE)
                            // Clearing removes every entry in user_storage, including the token
                            // read above, before the login screen is opened and this screen
                            // finishes.
                            val editor = sharedPreferences?.edit()
                            editor!!.clear()
                            editor.apply()
                            startActivity(Intent(this@RegisterOutActivity, LoginActivity::class.java))
                            this@RegisterOutActivity.finish()
                        }
                    } else {
                        val jsonObject = res
                        PictureThreadUtils.runOnUiThread {
                            val msgActual = jsonObject.getString("msg")
                            ToastUtils.show("$msgActual")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("jieguo", "JSON 解析错误: ${e.message}")
                }
            }
        })
    }

    private var counting = false
    /**
     * Schedules one tick a second from now with the same tick logic as startCountdown, then hands
     * off to startCountdown to keep ticking while seconds remain.
     */
    private fun startResendTimer() {
        countdownTimer = runDelayed(1000, this) {
            countdown--
            binding.smsSend.text = "再次发送(${countdown}s)"
            binding.smsSend.setTextColor(Color.GRAY)

            if (countdown <= 0) {
                countdownTimer?.dispose()
                binding.smsSend.text = "再次发送"
                binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
                counting = false
            } else {
                startCountdown()
            }
        }
    }

    private fun startCountdown() {
        // Each call schedules a single tick and that tick reschedules itself, so one tick is
        // pending at a time; for example, a countdown of 3 shows 2s, then 1s, then restores "再次发送"
        // after three seconds.
        countdownTimer = runDelayed(1000, this) {
            countdown--
            binding.smsSend.text = "再次发送(${countdown}s)"
            binding.smsSend.setTextColor(Color.GRAY)

            if (countdown <= 0) {
                countdownTimer?.dispose()
                binding.smsSend.text = "再次发送"
                binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
                counting = false
            } else {
                startCountdown()
            }
        }
    }

    /**
     * Wall-clock time of the last onPause, read by updateCountdown.
     */
    private var pauseTime = 0L

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Disposing here stops ticks while the screen is hidden; the elapsed time is made up on
        // resume instead.
        pauseTime = System.currentTimeMillis()
        countdownTimer?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // counting starts false, so the first resume leaves any running countdown alone and just
        // sets the flag; later resumes after a pause recompute the remaining seconds and restart
        // ticking.
        if (counting) {
            updateCountdown()
            startResendTimer()
        }
        counting = true
    }

    // Subtracts the seconds spent paused from the remaining countdown.
    private fun updateCountdown() {
        // Example: with 40 s left and a 12.7 s pause, integer division gives 12 elapsed seconds,
        // leaving 28; a pause longer than the remaining time ends the countdown at once.
        val currentTime = System.currentTimeMillis()
        val elapsedSeconds = ((currentTime - pauseTime) / 1000).toInt()

        countdown -= elapsedSeconds

        if (countdown > 0) {
            binding.smsSend.text = "再次发送(${countdown}s)"
            binding.smsSend.setTextColor(Color.GRAY)
        } else {
            countdownTimer?.dispose()
            binding.smsSend.text = "再次发送"
            binding.smsSend.setTextColor(Color.parseColor("#35FFF4"))
            counting = false
        }
    }
}
