/*
 * Runs the last step of a password reset: it reads the phone and code extras from the launching
 * Intent and submits a new password. A click on the confirm button runs onConfirmClick, which
 * checks the two password fields in turn and calls submitPasswordReset only if all checks pass.
 * The request result is switched to the main thread and checked by its code field. A zero code
 * opens a dialog whose dismissal finishes the activity, and any other code shows the server
 * message.
 */
package com.zenreren.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.CommonUtils
import app.picture.JsonUtils
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ForgetPasswordThreeBinding as ActivityForgetPasswordThreeBinding
import com.module.base.app.BaseActivity
import com.youth.banner.util.LogUtils
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils

/**
 *
<p>注释：忘记密码-3</p>
 */
class ForgetPasswordActivityThree : BaseActivity() {

    // 通过反射调用 inflate 创建绑定，并设置为页面内容
    private val binding: ActivityForgetPasswordThreeBinding by lazy {
        val inflated = ActivityForgetPasswordThreeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityForgetPasswordThreeBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * The checks run in a fixed order and the first failure shows its toast and stops. For
     * example, new "abc12345" with confirm "abc1234" passes the first three checks and stops at
     * the mismatch.
     */
    private fun onConfirmClick(activity: ForgetPasswordActivityThree, view: View) {
        // The format check runs before the emptiness check, so the format rule decides what an
        // empty field triggers.
        if (!CommonUtils.isValidPassword(activity.binding.newPasswordEdit.text.toString())) {
            ToastUtils.show("密码必须是字母加数字两种以上的类型，长度为8-16位！")
            return
        }
        if (activity.binding.newPasswordEdit.text.toString().isEmpty()) {
            ToastUtils.show("密码不能为空！")
            return
        }
        if (activity.binding.twoNewPasswordEdit.text.toString().isEmpty()) {
            ToastUtils.show("确认密码不能为空！")
            return
        }
        if (activity.binding.newPasswordEdit.text.toString() != activity.binding.twoNewPasswordEdit.text.toString()) {
            ToastUtils.show("密码和确认密码不一致！")
            return
        }
        // Called on the passed activity, so the request reads that activity's Intent and fields.
        activity.submitPasswordReset()
    }
    private fun closeOnClick(activity: ForgetPasswordActivityThree, view: View) {
        activity.finish()
    }
    /**
     * The dialog can be closed with back or by tapping outside it. Every way it is dismissed
     * finishes this activity.
     */
    private fun showSuccessDialog(context: android.content.Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.feedback_dialog_layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<TextView>(R.id.content_dialog).text = "提交成功"
        dialog.setOnDismissListener {
            finish()
        }
        dialog.show()
    }

    override fun getLayoutId(): Int = R.layout.activity_forget_password_three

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
            titleText.text = "设置新密码"
            backButton.setOnClickListener {
                closeOnClick(this@ForgetPasswordActivityThree,it)
            }
        }
    }

    override fun initData() {

    }

    override fun initListeners() {
        binding.registFinish.setOnClickListener {
            onConfirmClick(this@ForgetPasswordActivityThree, it)
        }
    }

    @SuppressLint("CheckResult")
    fun submitPasswordReset() {
        val params = mutableMapOf<String, String>()
        // These values come from the Intent that started this screen, not from any field on it.
        params["account"] = "${intent.getStringExtra("phone")}"
        params["code"] = "${intent.getStringExtra("code")}"
        // The confirm field is sent; after the match check in onConfirmClick, it holds the same
        // text as the new-password field.
        params["password"] = binding.twoNewPasswordEdit.text.toString()
        val smsService = RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
        smsService.updatePasswordByCode(params)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object :
                ApiObserver<Any>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(data))
                    val json: String = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $json")
                    Log.d("jieguo", "网络请求成功 onResponse: $json")
                    try {
                        val result = JSONObject(json)
                        val code: Int = result.getInt("code")
                        // A non-zero code shows msg and leaves the screen open, so the user can
                        // change the input and try again.
                        if (code != 0) {
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show(result.getString("msg"))
                            }
                            return
                        }else{
                            PictureThreadUtils.runOnUiThread {
                                // Success is shown only through the dialog, and closing it ends
                                // this step.
                                showSuccessDialog(this@ForgetPasswordActivityThree)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse errors, such as a missing code field, are only logged, so the user
                        // sees neither the dialog nor a toast.
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }

                }

                // A 500 shows only msg; other codes also log the throwable's message before
                // showing msg.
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
            })
    }

}
