/*
 * Splash screen that counts down in timeText and then routes the user. If privacy has not been
 * accepted, a dialog decides between closing and storing acceptance before opening login;
 * otherwise the session picks login or home. Each of these outcomes finishes the splash.
 */
package com.zenreren.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import dialog.BaseDialog
import com.zenreren.R
import com.zenreren.ui.dialog.ActionListener
import com.module.base.app.BaseActivity
import app.binding.SplashBinding
import dialogs.DialogUtils
import nav.Navigator
import session.UserSession
import ext.countDown

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    /**
     * The inflate(LayoutInflater) method is found by reflection; setContentView runs on the first
     * access of binding, not when the activity is created.
     */
    private val binding: SplashBinding by lazy {
        // 通过反射调用 inflate 创建视图绑定，并设为页面内容
        val inflated = SplashBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as SplashBinding
        setContentView(inflated.root)
        inflated
    }

    override fun getStateTargetView(): View {
        return binding.timeText
    }

    override fun getLayoutId(): Int {
        return R.layout.act_splash
    }

    override fun initViews() {
        // Each tick writes its value into timeText, and the finish callback runs the agreement
        // check.
        countDown(0, 2, 0, 1, this,
            { l -> binding.timeText.text = l.toString() },
            {
                fun action() = this.checkAgreementAndNavigate()
                action() })
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    private fun checkAgreementAndNavigate() {
        // 1. 未同意隐私协议时弹窗确认
        if (!UserSession.isPrivacyAccepted()) {
            DialogUtils.showPrivacyDialog(mContext, object : ActionListener {
                // In this listener onConfirm only closes the splash, leaving privacy unaccepted,
                // while onCancel stores acceptance and opens login.
                override fun onConfirm(dialog: BaseDialog?) {
                    dialog?.dismiss()
                    finish()
                }
                override fun onCancel(dialog: BaseDialog?) {
                    UserSession.setPrivacyAccepted(true)
                    dialog?.dismiss()
                    Navigator.openLogin(mContext)
                    finish()
                }
            })
        } else {
            // 2. 已同意，检查是否登录
            if (!UserSession.isLoggedIn()) {
                Navigator.openLogin(mContext)
            } else {
                Navigator.openHome(mContext)
            }
            // Finishing after either navigation removes the splash from the back stack.
            finish()
        }
    }
}
