/*
 * Shows an about page: it fetches HTML text from the server using the stored token, wraps it in a
 * styled HTML document and renders it in a WebView, where tapping an image opens a preview.
 * initViews configures the WebView, installs JsWebViewClient and registers a script bridge named
 * android. loadAboutContent, started from initData, later loads the page into that same WebView.
 * After each page finishes loading, JsWebViewClient injects a script that sends image taps through
 * the bridge to ImagePreviewActivity.
 */
package com.zenreren.ui.activity.user

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import app.net.CocalApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ActivityAboutWeBinding as ActivityAboutWeLayoutBinding
import com.module.base.app.BaseActivity
import com.module.base.library.picture.ImagePreviewActivity
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.picture.JsonUtils
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils

class AboutWeActivity : BaseActivity(){
    // 通过反射调用 inflate 方法，并设置为内容视图
    private val binding by lazy {
        val inflated = ActivityAboutWeLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAboutWeLayoutBinding
        setContentView(inflated.root)
        inflated
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_we_layout
    }

    override fun initData() {
        loadAboutContent()
    }

    override fun initListeners() {
    }

    override fun initViews() {
        // Styles the toolbar so the back arrow and title show and the right-side text and image
        // are hidden, with the background taken from the touming_back color.
        binding.itemToobar.root.setBackgroundColor(
            this@AboutWeActivity.resources.getColor(
                R.color.touming_back,
                theme
            )
        )
        binding.itemToobar.leftBack.visibility = View.VISIBLE
        binding.itemToobar.rightTitle.visibility = View.GONE
        binding.itemToobar.title.visibility = View.VISIBLE
        binding.itemToobar.rightImage.visibility = View.GONE
        binding.itemToobar.title.text = "关于我们"
        binding.itemToobar.leftBack.setOnClickListener { view: View? ->
            finish()
        }

        // JavaScript must stay enabled, because the injected image-click script and its calls into
        // the android bridge both depend on it.
        val webSettings = binding.webView.settings
        // 启用 JavaScript
        webSettings.javaScriptEnabled = true

        // 启用 DOM Storage
        webSettings.domStorageEnabled = true

        // 设置视图宽度自适应
        webSettings.loadWithOverviewMode = true
        // Together with the viewport meta tag written by wrapInHtml, these settings make the page
        // lay out at device width.
        webSettings.useWideViewPort = true

        // 允许缩放
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false

        // 允许访问文件
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true

        // 开启硬件加速
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 设置 WebViewClient，页面加载完成后注入脚本
        binding.webView.setWebViewClient(JsWebViewClient())

        // The object is exposed to page script as window.android, and the annotation marks
        // onImageClick as callable from script; the injected script passes each tapped image's src
        // to it.
        binding.webView.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun onImageClick(imageUrl: String) {
                // Opens the tapped image's src URL in ImagePreviewActivity.
                ImagePreviewActivity.launch(this@AboutWeActivity, imageUrl)
            }
        }, "android")
    }

    /**
     * Returning binding.toobar forces the lazy binding, so the layout is inflated and set as
     * content here if no earlier override has done so.
     */
    override fun createRootView(): View {
        return binding.toobar
    }

    fun loadAboutContent() {
        // The token comes from the private user_storage preferences, and a missing key yields an
        // empty string, which is still sent with the request.
        val sp = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sp?.getString("token", "").toString()
        RetrofitClient.getInstance().create(CocalApiService::class.java)
            .getSysRecommendInfo(
                token
            )
            .compose(RxSchedulers.io_main<Any?>())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(result: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(result))
                    // JsonUtils.toJson2 produces the text parsed below, and a null result skips
                    // all of the handling that follows.
                    val response = JsonUtils.toJson2(result, true)
                    Log.e("jieguo", "响应体: " + response)
                    response?.let { rest ->
                        Log.d("jieguo", "网络请求成功 onResponse: $rest")
                        // Any parse failure, including a missing code field, is only logged, so
                        // the page stays blank and no toast appears.
                        try {
                            // 解析整个 JSON 响应
                            val jsonResponse = JSONObject(rest)

                            // 获取 code 值
                            val code = jsonResponse.getInt("code")

                            // A code of 0 means success, and any other code shows the server's msg
                            // text. Both branches post to the UI thread because they touch views
                            // or show toasts.
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    val data = jsonResponse.optJSONObject("data")
                                    // A missing or non-object data field leads to the toast. A
                                    // missing context field gives an empty string, so an empty
                                    // styled page loads.
                                    if (data != null) {
                                           // 获取 HTML 内容
                                        val htmlContext = data.optString("context")

                                        // 包装为完整的 HTML
                                        val html = wrapInHtml(htmlContext ?: "")
                                        // 加载新的HTML内容
                                        binding.webView.loadDataWithBaseURL(
                                            null,
                                            html,
                                            "text/html",
                                            "utf-8",
                                            null
                                        )
                                    } else {
                                        ToastUtils.showToast("数据异常，请联系平台客服！")
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    // 返回错误
                                    // 获取错误信息
                                    val errorMsg = jsonResponse.getString("msg")
                                    ToastUtils.showToast(errorMsg)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }

                    }
                }

                // Request-level failures show the message supplied by ApiObserver.
                override fun onError(e: Throwable?, errCode: Int, msg: String) {
                    ToastUtils.showToast(msg)
                }
            })
    }

    // 封装 HTML 的方法
    private fun wrapInHtml(htmlString: String): String {
        // Embeds the server fragment as is into a full document. Its viewport tag sets the width
        // to the device width, and its CSS gives the body white text on the dark background and
        // stretches every img, video and iframe to the full viewport width with proportional
        // height.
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
            $htmlString
        </body>
        </html>
        """.trimIndent()
    }
    /**
     * Runs after each page load finishes, so only img elements present at that moment get the
     * click handler. The background color is set again in script as well as in the CSS.
     */
    class JsWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Nothing is injected when the view is null. The result callback is null because the
            // script returns nothing that is used.
            view?.evaluateJavascript(
                """
            (function() {
                // 设置背景色
                document.body.style.backgroundColor = '#29405D';

                // 为图片添加点击事件
                var imgs = document.getElementsByTagName('img');
                for (var i = 0; i < imgs.length; i++) {
                    imgs[i].onclick = function() {
                        window.android.onImageClick(this.src);
                    }
                }
            })();
            """.trimIndent(), null
            )
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView after the activity's own teardown.
        binding.webView.destroy()
    }
}
