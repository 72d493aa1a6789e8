/*
 * Sets up the process once at startup: attachBaseContext applies the saved app language, then
 * onCreate stores the instance in the companion object and initialises the libraries in a fixed
 * order. The X5 web engine starts loading first, with a callback that only logs the result,
 * followed by app info, the SDK initializer, preferences, app modules and languages. Last,
 * SmartRefreshLayout gets global defaults, a white-accented classic header and footer, and Chinese
 * labels for every refresh layout created afterwards.
 */
package com.module.base.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import app.picture.AppInfo
import com.hjq.language.MultiLanguages
import com.module.base.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.QbSdk
import prefs.PrefsStore
import sdk.AppModules
import sdk.SdkInitializer

/**
 * BaseApplication
 * 基类
 */
open class BaseApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any library is initialised, so code run during initialisation can
        // already read instance; reading it before onCreate throws.
        instance = this
        initThirdPartySdks()
    }

    private fun initThirdPartySdks() {
        // Lets the X5 core download over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(this, X5InitCallback())
        val map = HashMap<String, Any>().apply {
            put("use_speedy_classloader", true)
            put("use_dexloader_service", true)
        }
        QbSdk.initTbsSettings(map)
        AppInfo.init(this)
        SdkInitializer.init(this)
        // Runs after AppInfo.init so AppInfo.getApplication has an application to return.
        PrefsStore.configure(AppInfo.getApplication())
        AppModules.getInstance().attach(this)
        MultiLanguages.init(this)
        initSmartRefresh()

    }

    /**
     * The defaults apply only to SmartRefreshLayout instances created after this runs: load-more
     * works even when content does not fill the screen, over-scroll is off, and the footer has
     * height 45 and a maximum drag rate of 4.
     */
    private fun initSmartRefresh() {
        // 全局初始化配置
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableAutoLoadMore(true)
            layout.setEnableOverScrollDrag(false)
            layout.setEnableOverScrollBounce(false)
            layout.setEnableFooterFollowWhenNoMoreData(false)
            layout.setEnableScrollContentWhenLoaded(true)
            layout.setFooterMaxDragRate(4f)
            layout.setFooterHeight(45f)
        }

        // 全局设置默认 Header 为 ClassicsHeader（经典风格）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(true)
            // Header and footer both use white as accent colour and move the content while pulled.
            ClassicsHeader(context).apply {
                setAccentColor(context.getColor(R.color.white))
            }
        }

        // 全局设置默认 Footer 为 ClassicsFooter（经典风格）
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setEnableFooterTranslationContent(true)
            ClassicsFooter(context).apply {
                setAccentColor(context.getColor(R.color.white))
            }
        }

        //自定义Header字符串
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新"
        // These labels are static fields, so setting them changes the text of every ClassicsHeader
        // and ClassicsFooter in the app.
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新"
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新..."
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成"
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败"
        ClassicsHeader.REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm"

        //自定义Footer字符串
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多"
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载"
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载..."
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败"
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了"
    }

    private class X5InitCallback : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {
            // 内核初始化完成
        }

        override fun onViewInitFinished(isTbsCoreInited: Boolean) {
            if (isTbsCoreInited) {
                // Logs at error level in both cases; nothing in this class acts on the result.
                Log.e("X5", "内核加载成功,为true")
            } else {
                Log.e("X5", "内核加载失败，false")
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: BaseApplication
    }
}
