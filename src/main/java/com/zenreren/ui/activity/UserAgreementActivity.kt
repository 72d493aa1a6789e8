/*
 * Shows the user agreement, fetched from the server as HTML, in a WebView and opens an image
 * preview when an image in it is tapped. initViews configures the WebView, installs
 * ImageClickWebViewClient and registers a JavaScript interface named android. loadAgreement
 * requests the text and, on a success code, wraps the data's context field with wrapHtml and loads
 * it. Once the page finishes, the client's injected script routes image taps to onImageClick,
 * which launches ImagePreviewActivity with the image URL.
 */
package com.zenreren.ui.activity

import android.util.Log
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
import toast.ToastUtils
import http.ApiObserver
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject

class UserAgreementActivity : BaseActivity() {
    /**
     * The first read inflates the layout and sets it as the content view.
     */
    private val binding: PrivacyPolicyBinding by lazy {
        PrivacyPolicyBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }


    override fun getLayoutId() = R.layout.activity_privacy_policy

    override fun createRootView(): View? = binding.toolbar

    override fun initData() {
        loadAgreement()
    }

    private fun loadAgreement() {
        RetrofitClient.getInstance().createService(ApiService::class.java)
            .getUserAgreement1()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(mContext) {
                // Network failures only show a toast; the WebView keeps whatever it already shows.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(`object`: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(`object`))
                    val jsonString = JsonUtils.toJson2(`object`, true)

                    // 打印 JSON 字符串以确认其内容
                    Log.e("jieguo", "响应体: $jsonString")
                    // A null string skips all handling, so nothing is shown or toasted.
                    if (jsonString != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonString")
                        try {
                            val json = JSONObject(jsonString)
                            if(json.getInt("code") == 0){
                                PictureThreadUtils.runOnUiThread {
                                    // optJSONObject and optString return null and an empty string
                                    // instead of throwing, so a missing context loads an empty
                                    // page while a missing data object gets the toast.
                                    val data = json.optJSONObject("data")
                                    if (data != null) {
                                        val htmlData = data.optString("context")
                                        val wrappedHtml = wrapHtml(htmlData)
                                        // Loading from a string rather than a URL still fires
                                        // onPageFinished, which is when the image click script
                                        // gets injected.
                                        binding.webView.loadDataWithBaseURL(null, wrappedHtml, "text/html", "utf-8", null)
                                    }else{
                                        ToastUtils.show("数据异常，请联系平台客服！")
                                    }
                                }
                            }else{
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(json.getString("msg"))
                                }
                            }
                        } catch (e: Exception) {
                            // Malformed JSON, or a missing code field, ends in a generic toast
                            // posted to the main thread.
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            PictureThreadUtils.runOnUiThread {
                                ToastUtils.show("数据异常，请联系平台客服！")
                            }
                        }
                    }
                }

            })
    }

    override fun initViews() {
        binding.layoutTopTab.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.leftBack.visibility = View.VISIBLE
        binding.layoutTopTab.rightLayout.visibility = View.GONE
        binding.layoutTopTab.title.visibility = View.VISIBLE
        binding.layoutTopTab.rightImage.visibility = View.GONE
        binding.layoutTopTab.title.text = "用户协议"
        binding.layoutTopTab.leftBack.setOnClickListener {
            finish()
        }
        // loadWithOverviewMode together with useWideViewPort makes the page follow the viewport
        // meta tag from wrapHtml; pinch zoom is allowed while the on-screen zoom buttons stay
        // hidden.
        binding.webView.settings.apply {
            // JavaScript must be on for the injected image-click script to run.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true
            allowContentAccess = true
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The client and the interface below work as a pair: the script the client injects calls
        // window.android.onImageClick, which resolves only to this object.
        binding.webView.setWebViewClient(ImageClickWebViewClient())
        binding.webView.addJavascriptInterface(object {
            // Without this annotation the method is not exposed to page scripts.
            @JavascriptInterface
            fun onImageClick(imageUrl: String) {
                ImagePreviewActivity.launch(this@UserAgreementActivity, imageUrl)
            }
        }, "android")
    }

    override fun initListeners() {
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }
    /**
     * HTML 包装
     */
    private fun wrapHtml(content: String): String {
        // content is inserted into the body as-is, so any tags it holds render as HTML; the body
        // colour matches the one the injected script sets, and images, videos and iframes are
        // forced to full viewport width with auto height.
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
        $content
    </body>
    </html>
    """.trimIndent()
    }

}
