/*
 * After each page finishes loading, injects a script that sets the body background and gives every
 * img a click handler calling window.android.onImageClick with its src.
 */
package com.zenreren.ui.activity

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ScriptInjectingWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // When view is null nothing is injected; the null callback discards the script's result.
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
