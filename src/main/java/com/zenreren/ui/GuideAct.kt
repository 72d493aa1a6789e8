/*
 * Shows a three-page onboarding pager with a circle indicator, then a confirm button that appears
 * only on the last page. Tapping the button records that the guide was shown, launches the next
 * screen through AppLauncher and finishes this activity. The binding is lazy, so the first member
 * that touches it inflates the layout and sets it as the content view. Before the pager is built,
 * the bottom margin of the button container is sized from the screen dimensions.
 */
package com.zenreren.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenreren.R
import app.binding.ActGuideBinding
import com.module.base.app.BaseActivity
import config.AppPrefs
import ext.clickNoRepeat as singleClick
import launcher.AppLauncher
import util.ScreenUtils

class GuideAct : BaseActivity() {
    // Inflates the binding reflectively and attaches it as the content view on first access
    private val binding: ActGuideBinding by lazy {
        val inflated = ActGuideBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActGuideBinding
        setContentView(inflated.root)
        inflated
    }

    override fun getLayoutId(): Int = R.layout.act_guide

    override fun initData() {
    }

    override fun initListeners() {
        // The flag is saved before the launch, and finish() removes this guide from the back
        // stack.
        binding.btnOk.singleClick {
            AppPrefs.setGuideShown(true)
            AppLauncher.launch(mContext)
            finish()
        }
    }

    override fun initViews() {
        adjustLayoutMargins()
        // Each page view is inflated once here and kept for the activity's lifetime; the adapter
        // reuses these same instances.
        val list: MutableList<View> = ArrayList()
        var view: View = View.inflate(mContext, R.layout.item_guide1, null)
        list.add(view)

        view = View.inflate(mContext, R.layout.item_guide2, null)
        list.add(view)

        view = View.inflate(mContext, R.layout.item_guide3, null)
        list.add(view)

        val adapter: PagerAdapter = GuidePagerAdapter(list)
        binding.viewPager.adapter = adapter
        binding.circleIndicator.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // With three pages, only index 2 shows the button. INVISIBLE rather than GONE
                // keeps the button's space, so the layout does not shift between pages.
                if (position == list.size - 1) {
                    binding.btnOk.visibility = View.VISIBLE
                } else {
                    binding.btnOk.visibility = View.INVISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun createRootView(): View = binding.toolbar

    /**
     * instantiateItem adds the stored view and returns that same view as the page key. That is why
     * isViewFromObject can compare the view with the key directly, and destroyItem only detaches
     * the view without discarding it.
     */
    class GuidePagerAdapter(private val views: MutableList<out View>) : PagerAdapter() {
        override fun getCount(): Int = views.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views[position])
        }
    }

    /**
     * This assumes content in a 1920:1080 proportion fitted to the screen width. When the fitted
     * height is taller than the screen, the content is fitted to the height instead and centred
     * horizontally. Example: 1080x1920 gives imgHeight 607.5, so the margin is 1080/9 = 120, and
     * 40 px is applied. Example: 2400x1080 gives imgHeight 1350, so h = 1920 and the margin is
     * 213.3 + 240 = 453.3, and 151 px is applied.
     */
    private fun adjustLayoutMargins() {
        val width = ScreenUtils.getScreenWidth(mContext)
        val height = ScreenUtils.getScreenHeight(mContext)
        val floatWidth = width.toFloat()
        val floatHeight = height.toFloat()
        val bottomMargin: Float
        val imgHeight: Float = floatWidth / 1920F * 1080
        if (imgHeight > floatHeight) {
            val h: Float = floatHeight / 1080F * 1920
            bottomMargin = h / 9F + (floatWidth - h) / 2
        } else {
            bottomMargin = floatWidth / 9F
        }
        // The cast requires llContainer's parent to be a FrameLayout; any other parent throws
        // ClassCastException. Assigning layoutParams back triggers a relayout.
        val layoutParams = binding.llContainer.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, (bottomMargin / 3).toInt())
        binding.llContainer.layoutParams = layoutParams
    }
}
