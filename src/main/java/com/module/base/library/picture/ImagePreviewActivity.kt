/*
 * Shows a list of image URLs full-screen in a ViewPager2, with an n/total indicator and a back
 * button. The companion launch functions put the URL list and start index into Intent extras.
 * initData reads them back, fills the adapter, jumps to the index and registers a page callback
 * that keeps the indicator current. The view binding is inflated lazily on first access, which
 * also sets it as the content view. Every touch passes through a pinch detector that records a
 * clamped scale and focus point and redraws the pager.
 */
package com.module.base.library.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.pow
import com.module.base.R
import com.module.base.app.BaseActivity
import app.binding.ImagePreviewActivityBinding
import ext.clickNoRepeat

class ImagePreviewActivity : BaseActivity() {
    /**
     * scale stays within 0.5 to 5, and focusX and focusY hold the last pinch centre. Only onScale
     * writes them.
     */
    private var scale = 1f
    private var focusX = 0f
    private var focusY = 0f

    private val scaleDetector by lazy {
        ScaleGestureDetector(this, ScaleListener())
    }

    override fun getLayoutId(): Int {
        return R.layout.image_preview_activity
    }

    override fun initViews() {
        // Keeps three pages on each side of the current one attached, so nearby images stay loaded
        // while swiping.
        binding.viewPager.offscreenPageLimit = 3
    }

    override fun initData() {
        val list = readArrayListArg<String?>(KEY_IMAGE_LIST)
        // With no images to show, the screen closes at once.
        if (list.isNullOrEmpty()) {
            finish()
            return
        }
        val dataList = ArrayList<String>()
        for (item in list) {
            // toString on a null entry yields the text "null", so the adapter always gets non-null
            // strings.
            dataList.add(item.toString())
        }
        adapter.setList(dataList)
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        val defaultIndex = readIntArg(KEY_IMAGE_INDEX)
        // An index past the end leaves the pager on page 0.
        if (defaultIndex < list.size) {
            binding.viewPager.setCurrentItem(defaultIndex, false)
        }
        binding.tvIndicator.text = "${defaultIndex + 1}/${adapter.data.size}"
    }

    override fun initListeners() {
        binding.ivLeft.clickNoRepeat { finish() }
    }

    override fun isDarkModeEnabled(): Boolean {
        return false
    }

    override fun createRootView(): View {
        return binding.toolbar
    }

    /**
     * The detector sees each event before normal dispatch, so pinches are tracked even when the
     * pager consumes them. The return value is still the standard dispatch result.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            scaleDetector.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private val scaleBase = 1.8f

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // A scaleFactor of 1.1 gives 1.1 ^ 1.8 ≈ 1.19, and a factor below 1 shrinks scale, which
            // is then held within 0.5 to 5.
            val scaleInc = detector.scaleFactor.pow(scaleBase)
            scale *= scaleInc
            scale = scale.coerceIn(0.5f, 5f)
            focusX = detector.focusX
            focusY = detector.focusY
            binding.viewPager.invalidate()
            // Returning true marks this step as handled, so the next scaleFactor is measured from
            // this event.
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Returning false here would make the detector ignore the gesture.
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    companion object {
        private const val KEY_IMAGE_LIST = "imageList"
        private const val KEY_IMAGE_INDEX = "imageIndex"

        fun launch(context: Context, url: String) {
            val urls = ArrayList<String>(1)
            urls.add(url)
            launch(context, urls)
        }

        // Callers open a single image under these names too.
        fun start(context: Context, url: String) = launch(context, url)
        fun show(context: Context, url: String) = launch(context, url)
        fun open(context: Context, url: String) = launch(context, url)

        fun launch(context: Context, urls: List<String>) {
            launchAt(context, urls, 0)
        }

        fun launchAt(context: Context, urls: List<String>, index: Int) {
            if (urls.isEmpty()) {
                return
            }
            val intent = Intent(context, ImagePreviewActivity::class.java)
            // Above 2000 URLs, only the selected one is sent, at index 0, which keeps the Intent
            // extras small. For example, 2500 URLs with index 7 sends [urls[7]] with index 0. Here
            // index must lie within the list.
            if (urls.size > 2000) {
                intent.putExtra(KEY_IMAGE_LIST, ArrayList(listOf(urls[index])))
            } else {
                // The extra is sent as an ArrayList: an ArrayList is passed as is, and other lists
                // are copied into one.
                if (urls is ArrayList<String>) {
                    intent.putExtra(KEY_IMAGE_LIST, urls)
                } else {
                    intent.putExtra(KEY_IMAGE_LIST, ArrayList(urls))
                }
            }
            intent.putExtra(KEY_IMAGE_INDEX, if (urls.size > 2000) 0 else index)
            if (context !is Activity) {
                // Starting an activity from a context that is not an Activity requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    // Inflates the binding through its static inflate method and makes its root the content view
    private val binding: ImagePreviewActivityBinding by lazy {
        val binding = ImagePreviewActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ImagePreviewActivityBinding
        setContentView(binding.root)
        binding
    }

    private val adapter: ImagePerViewAdapter = ImagePerViewAdapter()

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Shows the 1-based position over the adapter's list size, so page 0 of 5 reads 1/5.
            binding.tvIndicator.text = "${position + 1}/${adapter.data.size}"
        }
    }

}
