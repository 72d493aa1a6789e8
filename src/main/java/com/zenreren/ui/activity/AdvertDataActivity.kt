/*
 * Shows one rich-text detail page in an embedded web view, and picks its source from the "title"
 * intent extra. Three known titles fetch the item by the "position" extra through CocalApiService,
 * and any other title renders the "context" extra directly. Each fetch passes through the shared
 * RxSchedulers transformer into an ApiObserver, which re-parses the result as JSON and, on code 0,
 * wraps data.context with buildHtml before loading it. After each page finishes,
 * ImageClickWebViewClient injects script that sends image taps through the "android" bridge, which
 * caches the URL and opens a preview screen.
 */
package com.zenreren.ui.activity

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import app.net.CocalApiService
import app.net.RetrofitClient
import app.binding.AdvertDataBinding
import app.coal.sort.CacheStore
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.module.base.app.BaseActivity
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.picture.JsonUtils
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils

class AdvertDataActivity : BaseActivity() {

    /**
     * Calls the static inflate(LayoutInflater) through reflection, passing null as the receiver,
     * and sets the result as the content view as a side effect. Whichever member touches binding
     * first, createRootView included, therefore triggers setContentView, and later accesses reuse
     * the same instance.
     */
    private val binding by lazy {
        (AdvertDataBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as AdvertDataBinding)
            .also { setContentView(it.root) }
    }
    /**
     * Gives the base class a layout resource id, while the views this activity works with come
     * from binding, which inflates its own hierarchy.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_advert_data
    }

    override fun initData() {
        // The title extra chooses the loader and also becomes the top bar text in initTopView, so
        // each of these literals is both a label and a mode. A missing title falls to the else
        // branch.
        when(intent.getStringExtra("title")){
            "广告详情"->{
                loadAdvertData()
            }
            "资讯详情"->{
                loadNewsDetail()
            }
            "收购详情"->{
                loadCollectionDetail()
            }
            else->{
                // A missing extra becomes an empty string, which gives a styled page with an empty
                // body rather than a failure.
                val context = intent.getStringExtra("context") ?: ""
                val html = buildHtml(context)
                // With a null base URL, relative links in the markup have no origin to resolve
                // against. Every fetch path loads its page with this same call.
                binding.x5WebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }
        }

    }

    override fun initListeners() {

    }

    /**
     * The top bar is set up first, then the web view. The client and bridge set in initWebView
     * must be attached before any load starts, or the image tap script is not injected into that
     * page.
     */
    override fun initViews() {
        initTopView()
        initWebView()
    }

    /**
     * Reading binding here inflates and sets the whole layout, then hands the top bar container to
     * the base class.
     */
    override fun createRootView():View{
        return binding.layoutTopTab.itemView
    }
    private fun initTopView() {
        binding.layoutTopTab.itemView.setBackgroundColor(
            resources.getColor(
                R.color.touming_back,
                theme
            )
        )
        binding.layoutTopTab.leftBack.visibility = View.VISIBLE
        binding.layoutTopTab.rightLayout.visibility = View.GONE
        binding.layoutTopTab.rightTitle.visibility = View.GONE
        binding.layoutTopTab.title.visibility = View.VISIBLE
        // Shows the raw title extra, so it must match one of the labels initData checks for a
        // network loader to be chosen.
        binding.layoutTopTab.title.text = intent.getStringExtra("title")
        binding.layoutTopTab.leftBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Fetches advert details for the id in the "position" extra, which defaults to 0 when absent.
     * Shows either the returned markup or the server's message.
     */
    private fun loadAdvertData() {
        val preferences: SharedPreferences? =
            this.getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // A missing stored token is sent as an empty string, and the request still goes out.
        val token = preferences?.getString("token","").toString()

        RetrofitClient.getLazyHolder()
            .createService(CocalApiService::class.java)
            .getAdverInfo(
                token,
                intent.getIntExtra("position",0)
            )
            .compose(RxSchedulers.RxSchedulersHolder.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                override fun onFailure(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                // The result arrives as an untyped object, so JsonUtils.toJson2 serializes it back
                // to a JSON string and org.json parses it to read the envelope fields code, msg
                // and data.
                override fun onSuccess(result: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(result))
                    val response = JsonUtils.toJson2(result, true)
                    Log.e("jieguo", "响应体: $response")
                    response?.let { apiResponse ->
                        Log.d("jieguo", "网络请求成功 onResponse: $apiResponse")
                        try {
                            val jsonObject = JSONObject(apiResponse)
                            // Code 0 leads to rendering, and any other code, for example 401, only
                            // toasts the "msg" field. A missing or non-integer code throws
                            // JSONException, which the catch below handles.
                            when (jsonObject.getInt("code")) {
                                0 -> {
                                    // PictureThreadUtils posts the work to the UI thread, so the
                                    // web view and toast are touched there whatever thread
                                    // delivered onSuccess.
                                    PictureThreadUtils.runOnUiThread {
                                        showContent(jsonObject,this@AdvertDataActivity)
                                    }
                                }
                                else -> {
                                    PictureThreadUtils.runOnUiThread {
                                        showMessage(jsonObject)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Parse failures are only logged, so the user sees no page content and
                            // no toast.
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
                // Takes the activity explicitly because inside the anonymous observer, this means
                // the observer. buildHtml still resolves to the outer activity's member.
                private fun showContent(json: JSONObject,that:AdvertDataActivity) {
                    val newsContext = json.optJSONObject("data").optString("context")
                    val html = buildHtml(newsContext)
                    that.binding.x5WebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }

                private fun showMessage(json: JSONObject) {
                    ToastUtils.show(json.getString("msg"))
                }
            })
    }
    /**
     * Same flow as loadAdvertData, but requests collection details through getCocalPortMessageInfo
     * with the same token and position extra. Only the endpoint differs.
     */
    private fun loadCollectionDetail(){
        val preferences: SharedPreferences? =
            this.getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = preferences?.getString("token","").toString()

        RetrofitClient.getLazyHolder()
            .createService(CocalApiService::class.java)
            .getCocalPortMessageInfo(
                token,
                intent.getIntExtra("position",0)
            )
            .compose(RxSchedulers.RxSchedulersHolder.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                override fun onFailure(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(result: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(result))
                    val response = JsonUtils.toJson2(result, true)
                    Log.e("jieguo", "响应体: $response")
                    response?.let { apiResponse ->
                        Log.d("jieguo", "网络请求成功 onResponse: $apiResponse")
                        try {
                            val jsonObject = JSONObject(apiResponse)
                            when (jsonObject.getInt("code")) {
                                0 -> {
                                    PictureThreadUtils.runOnUiThread {
                                        showContent(jsonObject,this@AdvertDataActivity)
                                    }
                                }
                                else -> {
                                    PictureThreadUtils.runOnUiThread {
                                        showMessage(jsonObject)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
                private fun showContent(json: JSONObject,that:AdvertDataActivity) {
                    val newsContext = json.optJSONObject("data").optString("context")
                    val html = buildHtml(newsContext)
                    that.binding.x5WebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }

                private fun showMessage(json: JSONObject) {
                    ToastUtils.show(json.getString("msg"))
                }
            })
    }
    /**
     * Same flow as loadAdvertData, for news detail through getConsultInfo. A change to the
     * response handling has to be repeated in all three observers.
     */
    private fun loadNewsDetail() {
        val preferences: SharedPreferences? =
            this.getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = preferences?.getString("token","").toString()

        RetrofitClient.getLazyHolder()
            .createService(CocalApiService::class.java)
            .getConsultInfo(
                token,
                intent.getIntExtra("position",0)
            )
            .compose(RxSchedulers.RxSchedulersHolder.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                override fun onFailure(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(result: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(result))
                    val response = JsonUtils.toJson2(result, true)
                    Log.e("jieguo", "响应体: $response")
                    response?.let { apiResponse ->
                        Log.d("jieguo", "网络请求成功 onResponse: $apiResponse")
                        try {
                            val jsonObject = JSONObject(apiResponse)
                            when (jsonObject.getInt("code")) {
                                0 -> {
                                    PictureThreadUtils.runOnUiThread {
                                        showContent(jsonObject,this@AdvertDataActivity)
                                    }
                                }
                                else -> {
                                    PictureThreadUtils.runOnUiThread {
                                        showMessage(jsonObject)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
                private fun showContent(json: JSONObject,that:AdvertDataActivity) {
                    val newsContext = json.optJSONObject("data").optString("context")
                    val html = buildHtml(newsContext)
                    that.binding.x5WebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }

                private fun showMessage(json: JSONObject) {
                    ToastUtils.show(json.getString("msg"))
                }
            })
    }

    /**
     * JavaScript must be on for the injected image script and the bridge to run. Wide viewport
     * with overview mode fits the markup from buildHtml to the screen width.
     */
    private fun initWebView() {
        val webSettings = binding.x5WebView.settings
        webSettings.apply {
            javaScriptEnabled = true // 启用 JavaScript
            domStorageEnabled = true // 启用 DOM 存储
            loadWithOverviewMode = true // 按比例缩放
            useWideViewPort = true // 支持宽视窗口
            setSupportZoom(true) // 支持缩放
            builtInZoomControls = true // 显示缩放控件
            // Pinch zoom stays enabled through builtInZoomControls, while the on-screen zoom
            // buttons are hidden.
            displayZoomControls = false // 隐藏缩放控件
            allowFileAccess = true // 允许文件访问
            allowContentAccess = true // 允许内容访问
        }

        // 设置硬件加速
        binding.x5WebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // 绑定 WebViewClient
        binding.x5WebView.webViewClient = ImageClickWebViewClient()

        // 添加 JavaScript 接口
        binding.x5WebView.addJavascriptInterface(object {
            // Registered under the name "android", which the injected script calls as
            // window.android.onImageClick, and the annotation exposes this method to page script.
            // The URL is stored in CacheStore under "preview_image", and only that key is passed
            // to the preview activity, which must read the same key.
            @JavascriptInterface
            fun onImageClick(imageUrl: String) {
                // 使用 CacheStore 缓存图片 URL
                CacheStore.put("preview_image", imageUrl)
                // 跳转到图片预览界面
                ImagePreviewFromWebActivity.Launcher.start(this@AdvertDataActivity, "preview_image")
            }
        }, "android")
    }

    /**
     * Because the script runs after every finished page, pages from each path in initData get the
     * same background and image taps. Only img elements present when the page finishes get a click
     * handler, so images added later by page script are not wired.
     */
    class ImageClickWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // 页面加载完成后执行 JavaScript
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
    """.trimIndent(),
                null
            )
        }
    }

    /**
     * Wraps the fragment in a full HTML document with a dark background, white 15px text, and
     * images, video and iframes stretched to the viewport width. The fragment is inserted as raw
     * markup, not escaped, so "<p>Hi</p>" renders as a paragraph and plain text renders as text. A
     * literal "<" in plain text would be read as the start of a tag. The background colour matches
     * the one the injected script sets.
     */
    private fun buildHtml(context: String): String {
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
        $context
    </body>
    </html>
    """.trimIndent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the web view after the base teardown to release its resources. Since binding is
        // lazy, this access inflates it if nothing else has.
        binding.x5WebView.destroy()
    }
}
