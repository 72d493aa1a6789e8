/*
 * Tests BaseActivity's double back-press exit through a minimal subclass that only opts into it.
 * Presses go through the activity's OnBackPressedDispatcher, and the main looper is idled before
 * the first warning toast is read.
 */
package com.module.base.app

import android.os.Bundle
import android.os.Looper
import com.zenreren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Back twice within two seconds leaves the screen; a slower second press only warns again. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    class ExitActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is applied before super.onCreate, so the base class starts with it already
            // set.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun getLayoutId() = 0
        override fun initViews() {}
        override fun initData() {}
        /**
         * enableBackPressExit(true) with exitOnBackPressedTwice as its handler is the only
         * behaviour the subclass adds. Layout id 0 and the empty hooks leave nothing else to set
         * up.
         */
        override fun initListeners() = enableBackPressExit(true) { exitOnBackPressedTwice() }
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(com.module.base.R.string.str_press_twice_exit), ShadowToast.getTextOfLatestToast())

        // the timing reads the wall clock (System.currentTimeMillis), so the test waits for real
        Thread.sleep(2100)
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
