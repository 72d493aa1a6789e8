/*
 * Provides a shared activity base: onCreate runs init(), which sets the layout from getLayoutId()
 * and then calls initViews, initData and initListeners in that order, registering with the event
 * bus if asked. After init, the status bar is styled through a lazily built ImmersionBar, and the
 * view from createRootView, if any, is padded as a title bar. Subclasses change behaviour through
 * isImmersionBarEnabled, isDarkModeEnabled and isEventBusEnabled, and onDestroy reads
 * isEventBusEnabled again to unregister. It also offers a loading dialog, double-press exit,
 * back-press callbacks, keyboard hiding on blank taps, a per-app language and text that ignores
 * the system font size.
 */
package com.module.base.app

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.hjq.language.MultiLanguages
import com.module.base.R
import com.module.base.dialog.ToastDialog
import contract.ArgReader
import contract.KeyboardHelper
import contract.PostHost
import eventbus.EventBusHelper
import log.LogUtils2
import toast.ToastUtils

/**
 * BaseActivity
 * 基类
 */
abstract class BaseActivity : AppCompatActivity(), PostHost, KeyboardHelper, ArgReader {

    /**
     * Set to this at the start of onCreate, before init(), so subclass hooks called from init can
     * use it; reading it any earlier throws.
     */
    lateinit var mContext: BaseActivity
    private var rootView: View? = null
    private var immersionBar: ImmersionBar? = null
    private var loadingDialog: ToastDialog? = null
    /**
     * Time of the last back press that showed the exit toast, in milliseconds; 0 means none yet,
     * so the first press always shows the toast.
     */
    private var lastBackPressTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils2.writer.warn("当前界面")
        LogUtils2.writer.info("当前界面 onCreate ${javaClass.canonicalName}")
        mContext = this
        init()
        // Runs after init(), so the layout already exists when the status bar is styled and the
        // title-bar view is padded.
        if (isImmersionBarEnabled()) {
            getImmersionBar().init()
            rootView = createRootView()
            if (rootView != null) {
                ImmersionBar.setTitleBar(this, rootView!!)
            }
        }
    }

    /**
     * Builds the bar on the first call through createImmersionBar and returns that same instance
     * afterwards.
     */
    open fun getImmersionBar(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createImmersionBar()
        }
        return immersionBar!!
    }

    open fun createImmersionBar(): ImmersionBar {
        val bar = ImmersionBar.with(this).statusBarDarkFont(isDarkModeEnabled()).navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
        return bar
    }

    fun init() {
        setupContentView()
        initViews()
        initData()
        initListeners()
        // Registered last, after listeners are set; onDestroy unregisters under the same check, so
        // isEventBusEnabled must give the same answer both times.
        if (isEventBusEnabled()) {
            EventBusHelper.getInstance().register(this)
        }
    }

    open fun setupContentView() {
        // A layout id of 0 or less skips this whole step and leaves the subclass to set its own
        // content, and the blank-tap keyboard hiding is then not attached.
        if (getLayoutId() > 0) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setContentView(getLayoutId())
            setRootClickListener()
        }
    }

    // 点击界面空白处时隐藏软键盘
    open fun setRootClickListener() {
        // Uses the window's android.R.id.content frame, so taps that reach it without a child
        // consuming them hide the keyboard of the focused view.
        val view = getContentView()
        view?.setOnClickListener { hideKeyboard(currentFocus) }
    }

    open fun getContentView(): ViewGroup? {
        return findViewById<View>(android.R.id.content) as ViewGroup?
    }


    open fun exitOnBackPressedTwice() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast and records the time; a press at 11500 ms
        // is 1500 ms later, not over 2000, so the activity finishes; a press at 12500 ms would
        // show the toast again and restart the window.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.showText(resources.getString(R.string.str_press_twice_exit))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    open fun createRootView(): View? {
        return null
    }


    abstract fun getLayoutId(): Int

    open fun isDarkModeEnabled(): Boolean {
        return false
    }

    open fun isImmersionBarEnabled(): Boolean {
        return true
    }

    open fun isEventBusEnabled(): Boolean {
        return false
    }

    fun AppCompatActivity.addBackPressedCallback(
        enabled: Boolean,
        callback: () -> Unit
    ) {
        // Inside this extension, this is the receiver activity, so the callback is tied to that
        // activity's lifecycle and removed when it is destroyed; while enabled it replaces the
        // default back action.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                callback()
            }
        })
    }

    /**
     * Registers the callback on the given activity rather than on this one.
     */
    fun handleBackPressed(activity: AppCompatActivity, enabled: Boolean, callback: () -> Unit) =
        activity.addBackPressedCallback(enabled, callback)

    fun enableBackPressExit(enabled: Boolean, callback: () -> Unit) = addBackPressedCallback(enabled, callback)

    /** The view a subclass's loading/empty states stand for; none by default. */
    open fun getStateTargetView(): View? = null

    @JvmName("mContext")
    fun getMContext(): BaseActivity = mContext

    fun getBaseActivity(): BaseActivity = this

    open fun showLoadingDialog() = showLoading()

    open fun dismissLoadingDialog() = dismissLoading()

    abstract fun initViews()
    abstract fun initData()
    abstract fun initListeners()

    /**
     * Shows a dialog that does not close by itself; it stays up until dismissLoading closes it
     * through loadingDialog.
     */
    open fun showLoading() {
        loadingDialog = ToastDialog(mContext).apply {
            setMessage("正在加载中...")
            setAutoDismiss(false)
            setIconType(1)
            show()
        }
    }

    open fun dismissLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        // Cleared even when the dialog was not showing, so a later call with no dialog does
        // nothing.
        loadingDialog = null
    }

    override fun finish() {
        super.finish()
        // Hides the keyboard of whichever view still has focus as the activity closes.
        hideKeyboard(currentFocus)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeAllCallbacks()
        if (isEventBusEnabled()) {
            EventBusHelper.getInstance().unregister(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls read the new extras, not the ones
        // from the first launch.
        setIntent(intent)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the language chosen through MultiLanguages, so resources
        // load in that locale.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    override fun getResources(): Resources {
        // Works on a copy of the current configuration with fontScale forced to 1.0, so text sizes
        // ignore the system font-size setting; a new configuration context is built on every call.
        val configuration = Configuration(super.getResources().configuration)
        configuration.fontScale = 1.0f
        val resources: Resources =
            createConfigurationContext(configuration).resources

        val displayMetrics = resources.displayMetrics
        displayMetrics.density = configuration.fontScale * displayMetrics.density

        return resources
    }
}
