/*
 * Drives the blend calculator in Robolectric through three taps on the count button: an empty form
 * that is refused, a fractional percentage that is refused, and valid inputs that open the result
 * screen. The test then reads that screen's list of blends. Between taps the main looper clock is
 * advanced by one second. Without that, the count button ignores a tap that comes less than 500 ms
 * after the last, and the toast checks would read stale text.
 */
package com.zenreren.ui.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** G1: the calculator runs its blend on the inputs and the result screen shows the hand-checked numbers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CalculatorActivityTest {
    // G1
    @Test
    fun countShowsTheHandCheckedBlends() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the first tap.
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        calc.findViewById<View>(R.id.count_button).performClick()
        assertEquals("目标发热量不能为空！", ShadowToast.getTextOfLatestToast())
        // A refused submit must not start the result screen, so nextStartedActivity stays null
        // when the empty target is caught.
        assertNull(shadowOf(calc).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))  // the button takes one tap per 500 ms

        calc.findViewById<EditText>(R.id.heat_id).setText("5000")
        calc.findViewById<EditText>(R.id.buy_price_id).setText("600")
        calc.findViewById<EditText>(R.id.single_id).setText("5400")
        calc.findViewById<EditText>(R.id.single_price_id).setText("680")
        calc.findViewById<EditText>(R.id.percentage_id).setText("60.5")   // not a whole percent: refused
        calc.findViewById<View>(R.id.count_button).performClick()
        assertEquals("单煤种比例必须大于等于5，小于等于95！", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        calc.findViewById<EditText>(R.id.percentage_id).setText("60")
        calc.findViewById<View>(R.id.count_button).performClick()
        // The accepted tap starts CalculatorDataActivity. Idling the looper afterwards lets its
        // RecyclerView lay out rows, so childCount and getChildAt can see them.
        val list = ScreenTests.next(CalculatorDataActivity::class.java).findViewById<RecyclerView>(R.id.list_id)
        shadowOf(Looper.getMainLooper()).idle()
        // 5400 × 60% + B × 40% within 5000..5050 takes B 4400 and 4500 (higher B heat first);
        // B's price (600 − 680 × 0.6) / 0.4 = 480, per kcal 480 / 4500 = 0.1067 and 480 / 4400 = 0.1091.
        assertEquals(2, list.childCount)
        // Every row shares the target, the main source and the 60%-40% split; only the second
        // coal's heat and the price per kcal differ. For row 0, 480 / 4500 = 0.10667, which is
        // shown rounded to four places as 0.1067.
        for ((row, bHeat, perKcal) in listOf(Triple(0, 4500, "0.1067"), Triple(1, 4400, "0.1091"))) {
            val v = list.getChildAt(row)
            fun text(id: Int) = v.findViewById<TextView>(id).text.toString()
            assertEquals("目标热值：5000大卡", text(R.id.item_title))
            assertEquals("主体煤源热值：5400大卡", text(R.id.heat_title))
            assertEquals("${bHeat}大卡", text(R.id.meizhong_text))
            assertEquals("60%-40%", text(R.id.rezhi_text))
            assertEquals("480元/吨", text(R.id.price_text))
            assertEquals("${perKcal}元", text(R.id.liufen_text))
        }
    }
}
