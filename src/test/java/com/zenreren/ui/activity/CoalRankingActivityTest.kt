/*
 * Opens the ranking screen without starting any server and inspects the adapter's heat bands. The
 * bands run from the open-ended 6000-plus band downward in steps of 100. A map from band title to
 * source ids lets each source's band be checked by name rather than position. The test also taps
 * band rows: an empty band answers with a toast and starts nothing, while a filled band starts the
 * coal library screen.
 */
package com.zenreren.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.R
import com.zenreren.ui.adapter.CoalRankingAdapter
import com.zenreren.ui.bean.CoalSourceBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The ranking screen puts the loaded sources into 100-wide heat bands (their order within a band: CoalSortingTest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CoalRankingActivityTest {
    // B8
    @Test
    fun sourcesLandInTheirHeatBands() {
        val activity = Robolectric.buildActivity(CoalRankingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list_id)
        val adapter = list.adapter as CoalRankingAdapter
        // There are 42 bands in all, empty ones included.
        assertEquals(42, adapter.data.size)
        val byTitle = adapter.data.associate { it.title to it.listData.map(CoalSourceBean::id) }
        // Band titles are inclusive ranges: heat 5900 falls in 5801-5900 rather than 5901-6000,
        // and 4000 falls in 3901-4000.
        assertEquals(listOf(8), byTitle["5801-5900大卡"])   // heat 5900
        assertEquals(listOf(2), byTitle["5301-5400大卡"])   // 5400
        assertEquals(listOf(11), byTitle["5101-5200大卡"])  // 5200
        assertEquals(listOf(3), byTitle["3901-4000大卡"])   // 4000
        assertEquals(emptyList<Int>(), byTitle["6000大卡以上"])
        // the rows show each band and its count; an empty band opens nothing, a filled one the coal source library
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals(listOf("6000大卡以上", "5901-6000大卡", "5801-5900大卡"), (0..2).map { row(it).findViewById<TextView>(R.id.coal_ku).text.toString() })
        // number_id shows the band's source count, which is one for 5801-5900.
        assertEquals("1", row(2).findViewById<TextView>(R.id.number_id).text.toString())
        row(0).performClick()
        assertEquals("当前排序组合没有数据！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        row(2).performClick()
        assertEquals("com.zenreren.ui.activity.CoalRankingDateActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
