/*
 * Shows the privacy policy fetched from the server inside a WebView. initData requests it, and a
 * response with code 0 that carries a data object has its context field wrapped by buildHtml into
 * a styled page and loaded as HTML. initViews sets up the WebView with JavaScript, DOM storage,
 * zoom and viewport fitting, installs ScriptInjectingWebViewClient and exposes an object named
 * android. That client's script hooks each image's click to android.onImageClick, which opens
 * ImagePreviewActivity with the image URL, so the interface name here and in the script must
 * match. Failures show a toast, and the WebView is destroyed in onDestroy.
 */
package com.zenreren.ui.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.PrivacyPolicyBinding as ActivityPrivacyPolicyBinding
import com.module.base.app.BaseActivity
import com.module.base.library.picture.ImagePreviewActivity
import log.LogUtils2 as LogUtils
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import app.picture.JsonUtils

class PrivacyPolicyActivity : BaseActivity() {
    // Inflates the binding reflectively on first access and sets it as the content view
    private val binding: ActivityPrivacyPolicyBinding by lazy {
        val inflated = ActivityPrivacyPolicyBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityPrivacyPolicyBinding
        setContentView(inflated.root)
        inflated
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_policy
    }

    override fun initData() {
        loadPrivacyPolicy()
    }

    override fun initListeners() {
    }

    override fun initViews() {
        binding.layoutTopTab.run {
            itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
            leftBack.visibility = View.VISIBLE
            // Both right-side controls are GONE, so they take no space in the bar.
            rightTitle.visibility = View.GONE
            title.visibility = View.VISIBLE
            rightImage.visibility = View.GONE
            title.text = "隐私政策"
            leftBack.setOnClickListener { finish() }
        }
        // 开启 JS
        binding.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true  // 开启 DOM Storage
            loadWithOverviewMode = true  // 让网页适配屏幕宽度
            useWideViewPort = true  // 启用 viewport 适配
            setSupportZoom(true)  // 允许缩放
            builtInZoomControls = true  // 显示缩放控件
            displayZoomControls = false  // 隐藏缩放控件
            allowFileAccess = true  // 允许本地文件访问
            allowContentAccess = true // 允许内容提供者访问
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null) // 启用硬件加速
        // This client injects the image-click script after each page load; without it onImageClick
        // is never reached.
        binding.webView.webViewClient = ScriptInjectingWebViewClient()
        // 注册图片点击的 JS 接口
        binding.webView.addJavascriptInterface(object {
            // Only annotated methods can be called from page script; the clicked image's src
            // arrives as imageUrl and is passed unchanged to the preview screen.
            @JavascriptInterface
            fun onImageClick(imageUrl: String) {
                ImagePreviewActivity.launch(
                    this@PrivacyPolicyActivity,
                    imageUrl
                )
            }
        }, "android")
    }

    override fun createRootView(): View {
        return binding.toolbar
    }

    //获取隐私政策
    private fun loadPrivacyPolicy() {
        RetrofitClient.instance.createService(ApiService::class.java)
            .getPrivacyPolicy()
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(o: Any?) {
                    LogUtils.log("返回结果" + Gson().toJson(o))
                    val json = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: $json")
                    if (json != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $json")
                        try {
                            val obj = JSONObject(json)
                            // Success needs code 0 and a data object. A missing data object shows
                            // the support toast, a non-zero code shows msg, and a missing code
                            // field throws into the catch.
                            if (obj.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    val data = obj.optJSONObject("data")
                                    if (data != null) {
                                        // optString returns empty text when context is missing,
                                        // which loads a page with an empty body.
                                        val context = data.optString("context")
                                        val htmlData = buildHtml(context)
                                        // With no base URL the page is loaded from the string
                                        // itself; when it finishes, the client's onPageFinished
                                        // injects the click script.
                                        binding.webView.loadDataWithBaseURL(
                                            null,
                                            htmlData,
                                            "text/html",
                                            "utf-8",
                                            null
                                        )
                                    } else {
                                        ToastUtils.show("数据异常，请联系平台客服！")
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(obj.getString("msg"))
                                }
                            }
                        } catch (e: Exception) {
                            // Parse errors are logged and also reported to the user with the
                            // support toast.
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show("数据异常，请联系平台客服！")
                            }
                        }
                    }
                }

            })
    }

    /**
     * 构建 HTML
     */
    private fun buildHtml(dataContent: String): String {
        // HTML 模板
        val html = """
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
        $dataContent
    </body>
    </html>
    """.trimIndent()
        // Content goes into the body as raw markup, so its tags render; e.g. context '<p>A</p><img
        // src="x.png">' gives a paragraph and a full-width image that later gets a click handler.
        return html
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the WebView after super releases it when the activity ends; it must not be
        // used after this.
        binding.webView.destroy()
    }
}
