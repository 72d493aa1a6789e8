// Stand-in for Tencent X5 (TBS) QbSdk: the X5 web core downloads itself at run time, which can't be
// had here. Init reports at once that no X5 core loaded, so the app runs on the system WebView,
// as X5 itself does when its core is missing.
package com.tencent.smtt.sdk

import android.content.Context

object QbSdk {
    @JvmStatic var downloadWithoutWifi = false
        private set
    @JvmStatic val tbsSettings = HashMap<String, Any>()

    @JvmStatic fun setDownloadWithoutWifi(enabled: Boolean) { downloadWithoutWifi = enabled }

    @JvmStatic fun initTbsSettings(settings: Map<String, Any>) { tbsSettings.putAll(settings) }

    @JvmStatic fun initX5Environment(context: Context, callback: PreInitCallback?) {
        callback?.onCoreInitFinished()
        callback?.onViewInitFinished(false)
    }

    interface PreInitCallback {
        fun onCoreInitFinished()
        fun onViewInitFinished(isX5Core: Boolean)
    }
}
