/*
 * Lets a user change their password: two eye toggles switch the new and confirm fields between
 * masked and plain text, and the finish button runs local checks before anything is sent. Only
 * when all checks pass does submitPasswordChange read the stored token and post the old and new
 * passwords. A response with code 0 shows the server message and closes the screen. The view
 * binding is created lazily and attaches the content view on first access, so the first override
 * that touches it decides when the layout is set.
 */
package com.zenreren.ui.activity

import android.content.SharedPreferences
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ModifyPasswordBinding as ActivityModifyPasswordBinding
import com.module.base.app.BaseActivity
import ext.ViewUtils.throttleClick as clickThrottle
import log.LogUtils2 as LogUtils
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import app.picture.CommonUtils
import app.picture.JsonUtils

class ModifyPasswordActivity : BaseActivity() {
    // Inflates the binding reflectively on first access and sets it as the content view
    private val binding: ActivityModifyPasswordBinding by lazy {
        // inflate is static, so invoke gets a null receiver, and its Object result is cast to the
        // binding type.
        val inflated = ActivityModifyPasswordBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityModifyPasswordBinding
        setContentView(inflated.root)
        inflated
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_password
    }

    override fun initData() {
    }

    override fun initListeners() {
        // The icon's selected state records whether the new password is shown in plain text; each
        // click flips it and swaps inputType to match.
        clickThrottle(binding.passwordDisplay) {
            if (binding.passwordDisplay.isSelected) {
                binding.passwordDisplay.isSelected = false
                binding.passwordText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.passwordDisplay.isSelected = true
                binding.passwordText.inputType = InputType.TYPE_CLASS_TEXT

            }
        }
        // Same toggle for the confirm field, with its own selected state so the two fields switch
        // independently.
        clickThrottle(binding.twoPasswordDisplay) {
            if (binding.twoPasswordDisplay.isSelected) {
                binding.twoPasswordDisplay.isSelected = false
                binding.confirmPasswordText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                binding.twoPasswordDisplay.isSelected = true
                binding.confirmPasswordText.inputType = InputType.TYPE_CLASS_TEXT

            }
        }
        // The first failing check shows its toast and returns, so one message appears per tap;
        // e.g. old, new and confirm all equal to one password that isValidPassword accepts stop at
        // the same-password check.
        binding.finishButton.setOnClickListener {
            if (
                binding.oldPwd.text.toString().isEmpty()
            ) {
                ToastUtils.show("旧密码不能为空！")
                return@setOnClickListener
            }
            if (!CommonUtils.isValidPassword(binding.passwordText.text.toString())) {
                ToastUtils.show("密码必须是字母加数字两种以上的类型，长度为8-16位！")
                return@setOnClickListener
            }
            if (
                binding.passwordText.text.toString().isEmpty()
            ) {
                ToastUtils.show("新密码不能为空！")
                return@setOnClickListener
            }

            if (
                binding.confirmPasswordText.text.toString().isEmpty()
            ) {
                ToastUtils.show("确认密码不能为空！")
                return@setOnClickListener
            }
            // A plain string comparison, so passwords that differ only in letter case count as a
            // change.
            if (binding.oldPwd.text.toString() == binding.passwordText.text.toString()) {
                ToastUtils.show("旧密码与新密码相同，无需修改！")
                return@setOnClickListener
            }
            if (binding.passwordText.text.toString() != binding.confirmPasswordText.text.toString()) {
                ToastUtils.show("新密码与确认密码不一致，请重新输入！")
                return@setOnClickListener
            }

            submitPasswordChange()
        }
    }

    /**
     * The right side is INVISIBLE, so it still takes space in the bar; the back arrow closes the
     * screen.
     */
    override fun initViews() {
        binding.layoutTopTab.run {
            itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
            leftBack.visibility = View.VISIBLE
            rightLayout.visibility = View.INVISIBLE
            title.text = "修改密码"
            leftBack.setOnClickListener { finish() }
        }
    }

    override fun createRootView(): View {
        return binding.layoutTopTab.itemView
    }

    //修改密码
    private fun submitPasswordChange() {
        // The token comes from the private user_storage preferences, with empty text as the
        // default when the key is absent.
        val mSharedPreferences: SharedPreferences? =
            getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = mSharedPreferences?.getString("token", "").toString()
        val params = mutableMapOf<String, String>().apply {
            put("oldPassword", binding.oldPwd.text.toString())
            // newPassword is read from the confirm field, which equals the new field once the
            // listener's mismatch check has passed.
            put("newPassword", binding.confirmPasswordText.text.toString())
        }
        RetrofitClient.instance.createService(ApiService::class.java)
            .updatePassword(token, params)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(o: Any?) {
                    LogUtils.log("返回结果" + Gson().toJson(o))
                    // The response is turned back into a JSON string so org.json can read code and
                    // msg; a null string skips all handling.
                    val json = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: $json")
                    if (json != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $json")
                        try {
                            val obj = JSONObject(json)
                            // code 0 shows msg (optString gives empty text if it is absent) and
                            // finishes; any other code only shows msg.
                            if (obj.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(obj.optString("msg"))
                                    finish()
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(obj.getString("msg"))
                                }
                            }
                        } catch (e: Exception) {
                            // Parse failures, such as a missing code field, are only logged, so
                            // the user sees nothing and the screen stays open.
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }

                }

            })

    }

}
