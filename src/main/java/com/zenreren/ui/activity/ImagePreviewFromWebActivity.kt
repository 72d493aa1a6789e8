/*
 * Opens a one-page image preview. The page's content is a string stored in CacheStore under a key
 * passed as an extra, and the screen closes at once if the key or the stored value is missing.
 * Every touch event first goes through a ScaleGestureDetector, which updates a clamped scale
 * factor and focus point and then invalidates the pager. Launcher.start builds the intent for
 * callers.
 */
package com.zenreren.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.pow
import androidx.viewpager2.widget.ViewPager2
import app.coal.sort.CacheStore
import com.zenreren.R
import com.module.base.app.BaseActivity
import com.module.base.library.picture.ImagePerViewAdapter
import app.binding.ImagePreviewBinding
import ext.clickNoRepeat as debouncedClick

class ImagePreviewFromWebActivity : BaseActivity() {

    private val binding by lazy {
        ImagePreviewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun isDarkModeEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.image_preview_forweb_activity
    }

    override fun initViews() {

        binding.imagePager.offscreenPageLimit = 3 // 预加载 ±3 页
    }

    override fun createRootView(): View {
        return binding.toolbar
    }

    /**
     * Created with the activity, but it only gets its single row in initData.
     */
    private val previewAdapter = ImagePerViewAdapter()

    override fun initData() {

        val key = intent.getStringExtra("cacheKey")
        if (key.isNullOrEmpty()) {
            finish()
            return
        }
        // The value stored under the key must be a String or null; any other type fails this cast.
        val rawJson = CacheStore.get(key) as String?
        if (rawJson.isNullOrEmpty()) {
            finish()
            return
        }
        // The cached string is the only row, which is why the indicator total is fixed at 1.
        val rows = listOf(rawJson)
        previewAdapter.setList(rows)
        binding.imagePager.adapter = previewAdapter

        binding.imagePager.registerOnPageChangeCallback(pageChangeListener)
        binding.imagePager.setCurrentItem(0,false)
        binding.indicatorText.text = "1/1"
    }

    override fun initListeners() {

        binding.ivLeft.debouncedClick {
            finish()
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The total is fixed at 1 to match the one-row list.
            binding.indicatorText.text = "${position + 1}/1"
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // The detector sees each event before normal dispatch, and its result is ignored, so the
        // child views still receive the same touch.
        ev?.let { scaleDetector.onTouchEvent(it) }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The scale starts at 1 and is kept within 0.5..5 by onScale; the focus starts at the origin
     * until the first pinch.
     */
    private var scale = 1f
    private var focusX = 0f
    private var focusY = 0f

    /**
     * Built on the first touch, because dispatchTouchEvent is its first user.
     */
    val scaleDetector by lazy {
        ScaleGestureDetector(this, PinchZoomListener())
    }

    inner class PinchZoomListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private val scaleBoost = 1.8f
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each callback multiplies the scale by scaleFactor raised to the power 1.8. Spreading
            // the fingers grows the scale and pinching in shrinks it, faster than the raw gesture.
            // The clamp keeps the scale within 0.5..5.
            val finalScale = detector.scaleFactor.pow(scaleBoost)
            // Example: a scaleFactor of 1.1 becomes about 1.187, so a scale of 1 grows to about
            // 1.19. A scale of 4.8 would reach about 5.70 and be clamped to 5.
            scale *= finalScale
            scale = scale.coerceIn(0.5f, 5f)

            focusX = detector.focusX
            focusY = detector.focusY

            binding.imagePager.invalidate()
            return true
        }

        /**
         * Returning true accepts the gesture; without it, the detector sends no onScale calls.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration made in initData.
        binding.imagePager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    companion object Launcher {

        fun start(context: Context, cacheKey: String) {
            Intent(context, ImagePreviewFromWebActivity::class.java).apply {
                putExtra("cacheKey", cacheKey)
                // A context that isn't an Activity has no task to start into, so Android needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also(context::startActivity)
        }
    }
}
