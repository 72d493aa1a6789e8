package com.zenreren.ui.activity

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.coal.sort.CoalBlender
import com.zenreren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The calculator runs CoalBlender on its inputs and the result screen lists what it found. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CalculatorActivityTest {
    @Test
    fun countRunsTheBlendAndShowsItsResults() {
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        calc.findViewById<EditText>(R.id.heat_id).setText("5000")
        calc.findViewById<EditText>(R.id.buy_price_id).setText("600")
        calc.findViewById<EditText>(R.id.single_id).setText("5500")
        calc.findViewById<EditText>(R.id.single_price_id).setText("500")
        calc.findViewById<android.view.View>(R.id.count_button).performClick()
        var next = shadowOf(calc).nextStartedActivity
        for (i in 0 until 100) {
            if (next != null) break
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(calc).nextStartedActivity
        }
        assertEquals(CalculatorDataActivity::class.java.name, next.component!!.className)
        // target 5000..5050 with a 5500 coal at 500: a blend per B heat it can reach
        val results = CoalBlender.INSTANCE.getResults()
        assertTrue(results.size > 3)
        val data = Robolectric.buildActivity(CalculatorDataActivity::class.java, next).setup().get()
        assertEquals(results.size, data.findViewById<RecyclerView>(R.id.list_id).adapter!!.itemCount)
    }
}
