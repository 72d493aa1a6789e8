/*
 * In-app browser that loads the "url" intent extra into a BrowserView. Pull-to-refresh reloads the
 * page, and the chrome client drives the progress bar and title. PageClient shows the progress bar
 * while loading, ends the refresh and shows content when a page finishes, and shows the error
 * state with a reload retry on load errors. The back key steps back through WebView history before
 * leaving the activity.
 */
package com.zenreren.ui

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import com.zenreren.R
import com.zenreren.widget.BrowserView
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import app.binding.WebViewBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshOnlyListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.status.StatusHost
import ext.clickNoRepeat as onClick

/**
 * desc   : 内置浏览器
 */
class WebActivity : BaseActivity(), StatusHost, RefreshOnlyListener {

    companion object

    /**
     * The inflate(LayoutInflater) method is found by reflection; setContentView runs on the first
     * access of binding.
     */
    private val binding: WebViewBinding by lazy {
        // 通过反射调用 inflate 创建视图绑定，并设为页面内容
        val inflated = WebViewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as WebViewBinding
        setContentView(inflated.root)
        inflated
    }

    override fun getLayoutId(): Int {
        return R.layout.act_webview
    }

    override fun initViews() {
        this.binding.browserView.lifecycleOwner = this
        this.binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun initData() {
        // The loading state stays until onPageFinished calls showContent; with no "url" extra
        // nothing is loaded.
        showLoading()
        val browserView: BrowserView = binding.browserView

        // 设置浏览器视图客户端
        browserView.setBrowserViewClient(PageClient())
        // 设置浏览器视图辅助客户端
        browserView.setBrowserChromeClient(ProgressChromeClient(browserView))

        // 显示网页内容
        val url = intent.getStringExtra("url")
        if (url != null) {
            browserView.loadUrl(url)
        }
    }

    override fun initListeners() {
        this.binding.titleBar.leftView.onClick { finish() }
    }

    /**
     * 刷新监听器
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the page; onPageFinished later ends this refresh.
        reloadPage()
    }

    private fun reloadPage() {
        binding.browserView.reload()
    }

    override fun getStateTargetView(): View {
        return this.binding.titleBar
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.hintLayout
    }

    private inner class PageClient : BrowserView.PageViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.progressBar.visibility = View.VISIBLE
        }

        /**
         * Ends the pull-to-refresh spinner and replaces the loading state with the page content.
         */
        override fun onPageFinished(view: WebView, url: String) {
            binding.progressBar.visibility = View.GONE
            binding.refreshLayout.finishRefresh()
            showContent()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // The error state is posted to run later, with a retry listener that reloads the
            // current page.
            this@WebActivity.post {
                val retryListener = RetryListener(this@WebActivity)
                showError(retryListener)
            }
        }
    }

    private inner class ProgressChromeClient(view: BrowserView) : BrowserView.ChromeClient(view) {
        override fun onReceivedTitle(view: WebView, title: String?) {
            // A null title is ignored, so the previous title stays.
            if (title == null) {
                return
            }
            setTitle(title)
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {

        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // WebView reports progress from 0 to 100, which is copied straight into the progress
            // bar.
            binding.progressBar.progress = newProgress
        }
    }

    /**
     * Holds the activity so that a retry from the error view calls its reloadPage.
     */
    private class RetryListener(val activity: WebActivity) : StatusLayout.OnRetryListener {
        override fun onRetry(layout: StatusLayout) {
            activity.reloadPage()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val webView: WebView = binding.browserView
        // 校验 WebView 能否返回，能则执行回退
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
