/*
 * Shows a screen whose title bar is recolored and titled in initViews, with a back button that
 * closes the activity and a hidden right button. The binding is created lazily, so the first
 * method that reads it inflates the layout and sets the content view, whether that is initViews or
 * createRootView.
 */
package com.zenreren.ui.logistics

import android.view.LayoutInflater
import android.view.View
import com.zenreren.R
import app.binding.AuthenticationBinding as ActivityAuthenticationLayoutBinding
import com.module.base.app.BaseActivity

class AuthenticationActivity : BaseActivity() {

    // Inflates the binding reflectively and makes its root the content view
    private val binding by lazy {
        // getMethod throws if the binding class has no static inflate(LayoutInflater), and invoke
        // is given null as receiver because that method is static.
        val viewBinding = ActivityAuthenticationLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAuthenticationLayoutBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_authentication_layout
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun initViews() {
        // The two-argument getColor resolves the color against this activity's theme.
        binding.topTabLayout.titleBar.setBackgroundColor(resources.getColor(com.zenreren.R.color.yellow_text_color, theme))
        binding.topTabLayout.backButton.visibility = View.VISIBLE
        binding.topTabLayout.rightButton.visibility = View.INVISIBLE
        binding.topTabLayout.titleText.text = "身份选择"
        binding.topTabLayout.backButton.setOnClickListener { finish() }
    }

    /**
     * Returns the title bar taken from the binding, not the binding root.
     */
    override fun createRootView(): View {
        return binding.topTabLayout.titleBar
    }
}
