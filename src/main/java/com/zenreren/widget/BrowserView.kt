package com.zenreren.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.tencent.smtt.sdk.WebView

/** The app's web view: JavaScript and DOM storage on; page and chrome events go to its clients. */
@SuppressLint("SetJavaScriptEnabled")
class BrowserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    fun setBrowserViewClient(client: PageViewClient) = setWebViewClient(client)

    fun setBrowserChromeClient(client: ChromeClient) = setWebChromeClient(client)

    /** Page events (start, finish, error) of a BrowserView. */
    open class PageViewClient : WebViewClient()

    /** Title, icon and progress events of the given BrowserView. */
    open class ChromeClient(protected val browserView: BrowserView) : WebChromeClient()
}
