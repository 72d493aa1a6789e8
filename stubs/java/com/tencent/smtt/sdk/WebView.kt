// Stand-in for Tencent X5's WebView, WebSettings and WebViewClient: they hand on to android.webkit
// (the X5 core itself can't be had here).
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet

typealias WebSettings = android.webkit.WebSettings

open class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.webkit.WebView(context, attrs)

open class WebViewClient : android.webkit.WebViewClient() {
    open fun onPageFinished(view: WebView?, url: String?) {}

    override fun onPageFinished(view: android.webkit.WebView?, url: String?) = onPageFinished(view as? WebView, url)
}
