/*
 * Puts one 50 KB file in the app's cache folder, opens SetActivity and taps its clear-cache row.
 * It then waits until the file is gone and the size label reads 0K. A second tap on the now empty
 * cache must raise the expected toast.
 */
package com.zenreren.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenreren.R
import com.zenreren.ui.activity.ScreenTests.app
import com.zenreren.ui.activity.ScreenTests.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Settings' clear-cache empties the app's cache folders. */
@RunWith(RobolectricTestRunner::class)
class SetActivityCacheTest {
    // I11
    @Test fun clearCacheEmptiesA50KCacheAndSaysSoWhenEmpty() {
        // Emptying the cache first makes the file below the only thing there, so the label's size
        // before and after clearing is known.
        app().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        val cached = File(app().cacheDir, "pictures.bin").apply { writeBytes(ByteArray(50 * 1024)) }
        val settings = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.sClearCache).performClick()
        // Clearing and the label update are awaited together, because the label alone could read
        // 0K before the file is deleted.
        until { !cached.exists() && settings.findViewById<TextView>(R.id.clean_right_text).text.toString() == "0K" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))  // the button takes one tap per 500 ms
        settings.findViewById<View>(R.id.sClearCache).performClick()
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast())
    }
}
