/*
 * Shows a screen whose address field opens a bottom picker of station names and writes the chosen
 * name back into the field. The station list is filled in initData and read both by the picker and
 * by the selection callback, so it must be populated before the field is tapped.
 */
package com.zenreren.ui.activity

import android.content.Context
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenreren.R
import app.binding.SelfBuiltLibraryBinding as ActivitySelfBuiltLibraryLayoutBinding
import com.zenreren.ui.dialog.BottomDialog
import com.module.base.app.BaseActivity

class SelfBuiltLibraryActivity : BaseActivity() {
    private val binding by lazy {
        ActivitySelfBuiltLibraryLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun getLayoutId() = R.layout.activity_self_built_library_layout
    override fun createRootView(): View
        = binding.topTab.titleBar

    /**
     * The picker shows these entries in order, and the first index it returns is used to look them
     * up.
     */
    private val sites = mutableListOf<String>()
    override fun initData() {
        sites.add("召壕站台")
        sites.add("神华站台")
        sites.add("神木站台")
    }

    override fun initViews() {
        binding.topTab.apply {
            backButton.isVisible = true
            rightButton.isInvisible = true
            titleText.text = "自建库配煤"
            backButton.setOnClickListener(::onBackClick)
        }

    }

    override fun initListeners() {
        binding.addressText.setOnClickListener(::onSiteClick)
    }

    private fun onSiteClick(view: View) {
        showSiteDialog(this)
    }

    /**
     * 站台
     */
    private fun showSiteDialog(context: Context) {
        val dialog = BottomDialog(context)
        dialog.setData(sites)
            .setTitle("站台")
            .setListener { i, i2, i3, view ->
                onSiteSelected(i, i2, i3, view)
            }
            .show()
    }

    private fun onSiteSelected(i: Int, i2: Int, i3: Int, view: View?) {
        // Only the first index is used; it must lie within sites or the lookup throws.
        binding.addressText.setText(sites[i])

    }

    private fun onBackClick(view: View) {
        finish()
    }
}
