/*
 * Shows a local spreadsheet file in a WebView under a title bar with a back button and a share
 * label. The view binding is inflated lazily on first access, which also sets it as the content
 * view, so every later member reads the same views. The WebView is set up for wide, zoomable pages
 * and local file access before the file URL is loaded, and it is destroyed with the activity.
 */
package com.zenreren.ui.activity

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import com.zenreren.R
import app.binding.ExcelDataBinding as ActivityExcelDataBinding
import com.module.base.app.BaseActivity
import com.tencent.smtt.sdk.WebSettings
import java.io.File

class ExcelDataActivity : BaseActivity() {

    // 通过反射调用 inflate 创建绑定，并设置为页面内容
    private val binding: ActivityExcelDataBinding by lazy {
        // Lazy initialisation makes this run once, on whichever member first touches binding, and
        // setContentView happens inside it.
        val inflated = ActivityExcelDataBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityExcelDataBinding
        setContentView(inflated.root)
        inflated
    }

    private fun closeOnClick(activity: ExcelDataActivity, view: View) {
        activity.finish()
    }




    override fun getLayoutId(): Int = R.layout.activity_excel_data

    override fun createRootView(): View {
        return binding.layoutTopTab.titleBar
    }

    override fun initViews() {
        binding.layoutTopTab.apply {
            backButton.visibility = View.VISIBLE
            rightText.visibility = View.VISIBLE
            rightText.text = "分享"
            titleText.text = "表格详情"
            backButton.setOnClickListener {
                closeOnClick(this@ExcelDataActivity, it)
            }
        }

        // 设置 WebView 设置
        val webSettings: WebSettings = binding.webView.settings

        // 启用 DOM 存储
        webSettings.domStorageEnabled = true
        // Together with useWideViewPort, this lays the page out at a wide width and then zooms it
        // out to fit the screen.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true

        // 启用缩放控制
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom stays available through builtInZoomControls, while the on-screen zoom buttons
        // are hidden.
        webSettings.displayZoomControls = false

        // 允许文件访问
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
    }

    override fun initData() {
        // The file name is fixed, so the file is looked up in the app-specific Documents directory
        // of external storage.
        val excelFile = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "example.xlsx")
        val fileUrl = "file://${excelFile.absolutePath}" // 文件路径需要是本地路径

        // 加载文件
        binding.webView.loadUrl(fileUrl)
    }

    override fun initListeners() {

    }



    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView's resources once the activity is torn down.
        binding.webView.destroy()
    }
}
