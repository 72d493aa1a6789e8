/*
 * Checks two view helpers against Robolectric's clock and main looper. clickNoRepeat lets a second
 * tap through only after time moves on. countDown gives a tick at once, another a second later,
 * and then its finish.
 */
package ext

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    @Test
    fun throttledClickDropsASecondQuickTap() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.clickNoRepeat { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Both earlier taps happen with no time between them; advancing 600 ms lets the third tap
        // count.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun countDownTicksEachSecondThenFinishes() {
        val ticks = mutableListOf<Long>()
        var finished = false
        // With these arguments the tick callback sees 0 at once and 1 a second later, and the
        // finish callback has run by that second tick.
        countDown(0, 2, 0, 1, Any(), { ticks += it }, { finished = true })
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        assertEquals(listOf(0L), ticks)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(0L, 1L), ticks)
        assertEquals(true, finished)
    }
}
