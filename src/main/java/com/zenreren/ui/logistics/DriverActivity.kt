/*
 * Driver center screen. initViews styles the title bar the same way as AuthenticationActivity,
 * initData puts a fixed amount string into the wallet view, and initListeners makes the
 * attestation text open AuthenticationActivity. All three read the lazily created binding, so
 * whichever runs first inflates the layout and sets the content view.
 */
package com.zenreren.ui.logistics

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.zenreren.R
import app.binding.ActivityDriverLayoutBinding
import com.module.base.app.BaseActivity
import ext.clickNoRepeat

class DriverActivity : BaseActivity() {

    // Inflates the binding reflectively and makes its root the content view
    private val binding by lazy {
        val viewBinding = ActivityDriverLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityDriverLayoutBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_layout
    }

    override fun initData() {
        // The amount is a literal display string with its currency unit already attached, not a
        // number formatted here.
        binding.wallet.setAmount("5.78元")
    }

    override fun initListeners() {
        binding.attestationText.clickNoRepeat {
            // Each click starts a new AuthenticationActivity while this one stays on the back
            // stack, so the back button there, which only calls finish(), returns here.
            startActivity(Intent(this@DriverActivity, AuthenticationActivity::class.java))
        }
    }

    override fun initViews() {
        binding.topTabLayout.titleBar.setBackgroundColor(resources.getColor(com.zenreren.R.color.yellow_text_color, theme))
        binding.topTabLayout.backButton.visibility = View.VISIBLE
        binding.topTabLayout.rightButton.visibility = View.INVISIBLE
        binding.topTabLayout.titleText.text = "司机中心"
        binding.topTabLayout.backButton.setOnClickListener { finish() }
    }

    override fun createRootView(): View {
        return binding.topTabLayout.titleBar
    }
}
