/*
 * Screen that only sets up its top bar. initViews shows a back button that finishes the activity,
 * hides the right button and sets the title, while initData and initListeners do nothing. The
 * binding is lazy, so its first read inflates the layout and sets the content view.
 */
package com.zenreren.ui.logistics

import android.view.LayoutInflater
import android.view.View
import com.zenreren.R
import app.binding.SourceGoodsDataBinding as ActivitySourceGoodsDataLayoutBinding
import com.module.base.app.BaseActivity

class SourceGoodsDataActivity : BaseActivity() {

    // Inflates the binding reflectively and makes its root the content view
    private val binding by lazy {
        val viewBinding = ActivitySourceGoodsDataLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySourceGoodsDataLayoutBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_source_goods_data_layout
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun initViews() {
        // This layout names its bar topTab rather than topTabLayout, and this screen leaves the
        // bar's background color unchanged.
        binding.topTab.backButton.visibility = View.VISIBLE
        binding.topTab.rightButton.visibility = View.INVISIBLE
        binding.topTab.titleText.text = "自建库配煤"
        binding.topTab.backButton.setOnClickListener { finish() }
    }

    override fun createRootView(): View {
        return binding.topTab.titleBar
    }
}
