package com.zenreren.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.tencent.smtt.sdk.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The app's web view: JavaScript and DOM storage on; page and chrome events go to its clients. */
@SuppressLint("SetJavaScriptEnabled")
class BrowserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    /** Resumes, pauses and destroys the page with its owner. */
    var lifecycleOwner: LifecycleOwner? = null
        set(owner) {
            field = owner
            owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> onResume()
                    Lifecycle.Event.ON_PAUSE -> onPause()
                    Lifecycle.Event.ON_DESTROY -> destroy()
                    else -> {}
                }
            })
        }

    fun setBrowserViewClient(client: PageViewClient) = setWebViewClient(client)

    fun setBrowserChromeClient(client: ChromeClient) = setWebChromeClient(client)

    /** Page events (start, finish, error) of a BrowserView. */
    open class PageViewClient : WebViewClient()

    /** Title, icon and progress events of the given BrowserView. */
    open class ChromeClient(protected val browserView: BrowserView) : WebChromeClient()
}
