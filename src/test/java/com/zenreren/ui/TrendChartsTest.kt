/*
 * Logs in, opens MainActivity and compares each of the home tab's three chart pages with the price
 * data the same server returns for that calorific value. A page is found by class among the child
 * fragments of MainActivity's fragments. Its chart is used only once it has data, so the checks do
 * not race the load.
 */
package com.zenreren.ui

import app.trend.TrendChartFragment
import app.trend.TrendFragment
import app.trend.TrendFragment2
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.zenreren.R
import com.zenreren.ui.activity.ScreenTests
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.CocalServer

/** The home tab's 7-day price charts against the stand-in server's prices. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class TrendChartsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer

    @Before fun start() { server = CocalServer.start(8082, tmp.root.toPath()) }

    @After fun stop() = server.stop()

    // F1: the three charts (4500, 5000, 5500 kcal) of the home tab's viewpager_trend: port and mine price per day, dated
    @Test fun homeChartsShowTheServersSevenDays() {
        ScreenTests.login("13800000002", "pass2")
        val token = ScreenTests.token()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Each pair links a page class to the hots value whose prices that page should chart.
        for ((page, hots) in listOf(TrendChartFragment::class.java to "4500", TrendFragment2::class.java to "5000", TrendFragment::class.java to "5500")) {
            val chart = ScreenTests.await {
                main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { page.isInstance(it) }
                    ?.view?.findViewById<LineChart>(R.id.chart4)?.takeIf { it.data != null }
            }!!
            // The expected series comes from the server itself, with the same token, so the test
            // holds no fixed prices.
            val days = (ScreenTests.api().getCocalPriceChartList(token, mapOf("hots" to hots)).blockingFirst() as Map<*, *>)["data"] as List<*>
            assertEquals(7, days.size)
            for ((line, price) in listOf("港口" to "portPrice", "坑口" to "minePrice")) {
                val set = chart.data.dataSets.first { (it as LineDataSet).label == line }
                // The message hots + line names the failing series. The y values are compared as
                // floats because the server's doubles are narrowed before charting.
                assertEquals(hots + line, days.map { ((it as Map<*, *>)[price] as Double).toFloat() }, set.entries.map { it.y })
                val labelled = set.entries.filter { set.valueFormatter.getPointLabel(it).isNotEmpty() }   // the prices written on the line
                // At least one point must carry a label, and each label is the point's own y as
                // Float.toString writes it, so 612.5 is labelled 612.5.
                assertEquals(true, labelled.isNotEmpty() && labelled.all { set.valueFormatter.getPointLabel(it) == it.y.toString() })
            }
            // substring(5) drops the first five characters, so a day sent as yyyy-MM-dd is
            // expected as MM-dd on the axis at the day's index 0 to 6.
            assertEquals(days.map { ((it as Map<*, *>)["days"] as String).substring(5) },
                (0..6).map { chart.xAxis.valueFormatter.getAxisLabel(it.toFloat(), chart.xAxis) })
        }
    }
}
