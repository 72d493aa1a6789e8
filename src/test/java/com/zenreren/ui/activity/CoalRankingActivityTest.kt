package com.zenreren.ui.activity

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

/** The ranking screen puts the loaded sources into 100-wide heat bands (their order within a band: CoalSortingTest). */
@RunWith(RobolectricTestRunner::class)
class CoalRankingActivityTest {
    @Test
    fun sourcesLandInTheirHeatBands() {
        val activity = Robolectric.buildActivity(CoalRankingActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.list_id).adapter as CoalRankingAdapter
        assertEquals(42, adapter.data.size)
        val byTitle = adapter.data.associate { it.title to it.listData.map(CoalSourceBean::id) }
        assertEquals(listOf(8), byTitle["5801-5900大卡"])   // heat 5900
        assertEquals(listOf(2), byTitle["5301-5400大卡"])   // 5400
        assertEquals(listOf(11), byTitle["5101-5200大卡"])  // 5200
        assertEquals(listOf(3), byTitle["3901-4000大卡"])   // 4000
        assertEquals(emptyList<Int>(), byTitle["6000大卡以上"])
        // an empty band opens nothing; a filled one opens the band's detail list
        activity.onItemClick(adapter, activity.window.decorView, 0)
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.onItemClick(adapter, activity.window.decorView, 2)
        assertEquals("com.zenreren.ui.activity.CoalRankingDateActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

}
