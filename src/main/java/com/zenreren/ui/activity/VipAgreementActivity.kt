/*
 * Shows the membership agreement by fetching its HTML from the API and wrapping it in a styled
 * page. The wrapped page is loaded into a WebView. Once a page finishes loading,
 * PageFinishedClient injects a script that routes taps on any image to the native preview screen
 * through the interface registered as "android". initViews must configure the WebView, its client
 * and the interface before loadAgreement's callback loads content. Parse failures, non-zero codes
 * and request errors each end in a toast.
 */
package com.zenreren.ui.activity

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import app.binding.PrivacyPolicyBinding
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.module.base.app.BaseActivity
import com.module.base.library.picture.ImagePreviewActivity
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import toast.ToastUtils
import http.ApiObserver
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject

class VipAgreementActivity : BaseActivity() {
    /**
     * Reflection calls the static inflate method and sets its root as the content view, so the
     * first read of binding installs the layout.
     */
    private val binding: PrivacyPolicyBinding by lazy {
        PrivacyPolicyBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
            .invoke(null, layoutInflater)?.let {
                it as PrivacyPolicyBinding
                setContentView(it.root)
                it
            } ?: throw NullPointerException("null cannot be cast to non-null type com.zenreren.databinding.ActivityPrivacyPolicyBinding")
    }

    override fun getLayoutId(): Int = R.layout.activity_privacy_policy
    override fun initData() {
        // Starts the network request; the page stays blank until the success callback loads HTML.
        loadAgreement()
    }

    override fun initListeners() {
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    override fun initViews() {
        binding.layoutTopTab.root.setBackgroundColor(resources.getColor(R.color.touming_back, this.theme))
        binding.layoutTopTab.leftBack.visibility = View.VISIBLE
        binding.layoutTopTab.rightTitle.visibility = View.GONE
        binding.layoutTopTab.rightImage.visibility = View.GONE
        binding.layoutTopTab.title.visibility = View.VISIBLE
        binding.layoutTopTab.title.text = "会员协议"
        binding.layoutTopTab.leftBack.setOnClickListener { view ->
            finish()
        }
        val webSettings = binding.webView.settings


        // JavaScript must be on for the injected script and the image-click bridge to run.
        webSettings.javaScriptEnabled = true
        // Enable DOM storage
        webSettings.domStorageEnabled = true
        // 设置使用宽屏视口和页面适应屏幕
        webSettings.loadWithOverviewMode = true
        // Wide viewport with overview mode fits the page to the screen width, matching the
        // viewport meta tag in buildHtml.
        webSettings.useWideViewPort = true
        // 启用缩放功能
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false
        // 禁用文件访问和内容访问
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = false
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // 页面加载完毕后注入 JavaScript 监听图片点击事件
        binding.webView.webViewClient = PageFinishedClient()
        // 允许 JavaScript 与 Android 通信
        binding.webView.addJavascriptInterface(object {

            // Only methods with this annotation can be called from page JavaScript; the image
            // source URL is passed straight to the preview screen.
            @JavascriptInterface
            fun onImageClick(imageUrl: String) {
                ImagePreviewActivity.launch(this@VipAgreementActivity,imageUrl )

            }
        }, "android")
    }
    override fun createRootView(): View {
        // The toolbar view from the binding is returned as the root view for the base class.
        return binding.toolbar
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView once the activity itself is torn down.
        binding.webView.destroy()
    }

    /**
     * A nested, non-inner class, so it holds no reference to the activity.
     */
    class PageFinishedClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Repaints the body in the same background as buildHtml and gives every img an onclick
            // that sends its src to the native interface.
            val script = """(function() {
    // 设置背景色
    document.body.style.backgroundColor = '#29405D';

    // 为图片添加点击事件
    var imgs = document.getElementsByTagName('img');
    for (var i = 0; i < imgs.length; i++) {
        imgs[i].onclick = function() {
            window.android.onImageClick(this.src);
        }
    }
})();"""
            // The result callback is null because the script returns nothing useful.
            view?.evaluateJavascript(script, null)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadAgreement() {
        // RxSchedulers decides the threads, and ApiObserver splits the outcome into onSuccess or
        // onError.
        RetrofitClient.instance.getApiService(ApiService::class.java).getUserAgreement2().compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<Any?>(mContext) {
            override fun onSuccess(data: Any?) {
                LogUtils2.log("返回结果" + Gson().toJson(data))
                // The untyped response is serialized back to a JSON string so JSONObject can read
                // it; a null result makes the callback do nothing.
                val json = JsonUtils.toJson2(data, true)
                // 打印响应体到 Logcat
                Log.e("jieguo", "响应体: $json")
                if (json != null) {
                    Log.d("jieguo", "网络请求成功 onResponse: $json")
                    try {
                        val jsonObject = JSONObject(json)
                        // A code of 0 is success; a missing or non-numeric code throws and falls
                        // into the catch below.
                        val code = jsonObject.getInt("code")
                        if (code == 0) {
                            // WebView and toast calls are posted to the UI thread because this
                            // callback's thread is set by the scheduler.
                            PictureThreadUtils.runOnUiThread {
                                val objData = jsonObject.optJSONObject("data")
                                if (objData != null) {
                                    // optString yields an empty string when "context" is absent,
                                    // which renders a page with an empty body.
                                    val context = objData.optString("context")
                                    val html = buildHtml(context)
                                    // The null base URL loads the page from the string itself, as
                                    // UTF-8 HTML.
                                    binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                                } else {
                                    ToastUtils.show("数据异常，请联系平台客服！")
                                }
                            }
                        } else {
                            PictureThreadUtils.runOnUiThread {
                                // 请求失败，处理错误信息
                                val message = jsonObject.getString("msg")
                                ToastUtils.show(message)
                            }
                        }
                    } catch (e: Exception) {
                        // Covers JSON parsing and the code lookup; the user sees a generic toast.
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show("数据异常，请联系平台客服！")
                        }
                    }
                }
            }

            override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                // Request failures show the message supplied by ApiObserver.
                ToastUtils.show(errorMsg)

            }
        })
    }

    /**
     * Embeds the server HTML unescaped inside a fixed page. The style forces images, videos and
     * iframes to full viewport width with proportional height, and blocks horizontal scrolling.
     */
    private fun buildHtml(htmlContent: String): String {
        return """
    <html>
    <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=yes">
        <style type="text/css">
            body {
                margin: 0;
                padding: 0;
                color: #FFFFFF; /* 字体颜色 */
                font-size: 15px; /* 字体大小 */
                background-color: #29405D; /* 背景色 */
                overflow-x: hidden; /* 禁止水平滚动 */
            }
            img { 
                width: 100vw; /* 强制图片宽度为视口宽度 */
                height: auto; /* 高度按比例缩放 */
                display: block; 
                margin: 0; /* 去除多余空白 */
            }
            video, iframe {
                    width: 100vw; /* 强制图片宽度为视口宽度 */
                    height: auto; /* 高度按比例缩放 */
                    display: block;
                    margin: 0; /* 去除多余空白 */
                    background-color: #29405D; /* 设置背景色 */
                }
        </style>
    </head>
    <body>
        $htmlContent
    </body>
    </html>
    """.trimIndent()
    }
}
