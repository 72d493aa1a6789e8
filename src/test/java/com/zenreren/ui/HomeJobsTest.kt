/*
 * Tests the home tab and each screen it opens, through the real MainActivity, against a
 * CocalServer storing its data in a per-test temporary folder. openHome logs in, builds
 * MainActivity, keeps the home fragment's view in home, and waits until the news and coal lists
 * have drawn rows. list and html read that view and a detail screen's WebView. Extra server data
 * is saved through ScreenTests.api with the signed-in token, and screens reached by clicks are
 * picked up with ScreenTests.next. Asynchronous results are polled with ScreenTests.until instead
 * of being checked once.
 */
package com.zenreren.ui

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.charts.LineChart
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.zenreren.R
import com.zenreren.ui.activity.AdvertDataActivity
import com.zenreren.ui.activity.AdvertMoreListActivity
import com.zenreren.ui.activity.CoalActivity
import com.zenreren.ui.adapter.CoalAdapter
import com.zenreren.ui.activity.CoalRankingDateActivity
import com.zenreren.ui.activity.CoalStorageDataActivity
import com.zenreren.ui.activity.CoalStorageMatchActivity
import com.zenreren.ui.activity.ScreenTests.api
import com.zenreren.ui.adapter.PageZiXunAdapter
import com.zenreren.ui.activity.ScreenTests.login
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.ScreenTests.pick
import com.zenreren.ui.activity.ScreenTests.row
import com.zenreren.ui.activity.ScreenTests.texts
import com.zenreren.ui.activity.ScreenTests.token
import com.zenreren.ui.activity.ScreenTests.until
import http.FilePathUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.CocalServer

/** The home tab (RankingAdvertFragment) and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer
    /**
     * Assigned by openHome. Reading it before that throws, as lateinit does.
     */
    private lateinit var home: View

    @Before fun start() { server = CocalServer.start(8082, tmp.root.toPath()) }

    @After fun stop() = server.stop()

    /** Logs in, opens the main screen (home tab first) and waits for its news and coal rows. */
    private fun openHome(account: String, password: String) {
        login(account, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The home fragment is found by type among the main screen's fragments; requireView throws
        // if its view does not exist yet.
        home = main.supportFragmentManager.fragments.first { it is RankingAdvertFragment }.requireView()
        // childCount counts laid-out rows, so the wait ends only once both lists have drawn
        // something, not merely loaded data.
        until { list(R.id.list_zixun_id).childCount > 0 && list(R.id.list_id).childCount > 0 }
    }

    private fun list(id: Int) = home.findViewById<RecyclerView>(id)

    /**
     * Returns the HTML last given to the WebView through loadDataWithBaseURL, or an empty string
     * while there is none, so contains checks inside until just fail and retry.
     */
    private fun html(a: Activity) = shadowOf(a.findViewById<WebView>(R.id.x5WebView)).lastLoadDataWithBaseURL?.data ?: ""

    // B1
    @Test fun b1_homeShowsAdvertsNewsCoalsChartsNoticesAndRefreshes() {
        openHome("13800000001", "pass1")   // orgType 1: the coal rows come cheapest first
        val banner = home.findViewById<Banner<*, *>>(R.id.banner)
        // realCount counts the adverts themselves, not any extra pages a looping banner adds.
        until { banner.realCount == 3 }
        val news = list(R.id.list_zixun_id).adapter as PageZiXunAdapter
        // The news titles come in descending order of their number.
        assertEquals(listOf("煤市资讯3", "煤市资讯2", "煤市资讯1"), texts(list(R.id.list_zixun_id), R.id.item_title))
        assertEquals(3, list(R.id.list_zixun_id).childCount)   // the page scrolls: every news row is drawn
        assertEquals("杭锦旗洗煤泥", row(list(R.id.list_id), 0).findViewById<TextView>(R.id.item_title).text.toString())
        val trend = home.findViewById<ViewPager2>(R.id.viewpager_trend)
        assertEquals(3, trend.adapter!!.itemCount)
        // The chart's data arrives asynchronously, so the test waits for it.
        until { home.findViewById<LineChart>(R.id.chart4)?.data != null }
        val notices = home.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, notices.adapter!!.itemCount)
        // The notice pager's first page is a RecyclerView whose first row holds its own list. The
        // check counts 0 while any level is absent and waits until that inner list draws a row.
        until { (notices.getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById<RecyclerView>(R.id.list_id)?.childCount ?: 0 > 0 }

        // a cheaper coal source saved meanwhile shows first after a pull-to-refresh; the news are not doubled
        val coal = mapOf("cocalName" to "新到煤", "cocalType" to "原煤", "hots" to "4800", "liufen" to "0.5", "unitPrice" to "100")
        // The reply is read as a map, and its code compares equal to 0.0 because the number comes
        // back as a Double.
        assertEquals(0.0, (api().saveCocalTemplate(token(), FilePathUtils.json(coal)).blockingFirst() as Map<*, *>)["code"])
        // Keeps the current last news item. A reload puts in new item objects, which the identity
        // check below detects.
        val shown = news.data.last()
        // autoRefresh starts the pull-to-refresh from code, so both coals and news reload.
        home.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        until { row(list(R.id.list_id), 0).findViewById<TextView>(R.id.item_title).text.toString() == "新到煤" }
        until { news.data.last() !== shown }   // the news reloaded
        // After the reload the same three titles appear once each, so the refresh replaced the
        // news rather than appending them.
        assertEquals(listOf("煤市资讯3", "煤市资讯2", "煤市资讯1"), texts(list(R.id.list_zixun_id), R.id.item_title))
    }

    // B2
    @Test fun b2_bannerItemOpensTheAdvertsDetail() {
        openHome("13800000002", "pass2")
        val banner = home.findViewById<Banner<*, *>>(R.id.banner)
        until { banner.realCount == 3 }
        banner.setCurrentItem(2, false)   // the second advert (the first opens the tutorials)
        // The banner's pages live in the RecyclerView that is the first child of its ViewPager2,
        // and row reads page 2 from it.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        row(pages, 2).performClick()
        val detail = next(AdvertDataActivity::class.java)
        assertEquals("广告详情", detail.findViewById<TextView>(R.id.title_id).text.toString())
        // The advert body reaches the WebView later, so the wait polls its HTML.
        until { html(detail).contains("配煤平台广告内容2") }
    }

    // B3
    @Test fun b3_newsRowAndMoreOpenTheNewsListAndDetail() {
        openHome("13800000002", "pass2")
        row(list(R.id.list_zixun_id), 0).performClick()
        val detail = next(AdvertDataActivity::class.java)
        assertEquals("资讯详情", detail.findViewById<TextView>(R.id.title_id).text.toString())
        // The first news row is item 3, matching the descending order on the home tab.
        until { html(detail).contains("本周动力煤价格小幅波动3") }

        // The more link opens the full news list, which must show the same three titles in the
        // same order.
        home.findViewById<View>(R.id.zixun_peimei_more).performClick()
        val more = next(AdvertMoreListActivity::class.java)
        val news = more.findViewById<RecyclerView>(R.id.list_id)
        until { texts(news, R.id.item_title) == listOf("煤市资讯3", "煤市资讯2", "煤市资讯1") }
        // Row 1 must open the second item's text, so each row opens its own detail.
        row(news, 1).performClick()
        val second = next(AdvertDataActivity::class.java)
        until { html(second).contains("本周动力煤价格小幅波动2") }
    }

    // B5
    @Test fun b5_galleryRowOpensItsCoalSourceAndMoreOpensTheLibrary() {
        openHome("13800000002", "pass2")
        // The first coal row's title is read before the click, so the detail screen can be matched
        // against it.
        val first = row(list(R.id.list_id), 0)
        val name = first.findViewById<TextView>(R.id.item_title).text.toString()
        first.performClick()
        val detail = next(CoalStorageDataActivity::class.java)
        until { detail.findViewById<TextView>(R.id.title_name_id).text.toString() == name }

        // The more link sits inside the coal row's layout, not on the home tab itself.
        row(list(R.id.list_id), 0).findViewById<View>(R.id.coal_more_layout).performClick()
        val library = next(CoalRankingDateActivity::class.java).findViewById<RecyclerView>(R.id.list_id)
        until { library.childCount > 0 }
    }

    // C9, C13: the system blend from the home tab, then its result screen
    @Test fun c9_c13_systemBlendSavesAndShowsItsSchemes() {
        openHome("13800000002", "pass2")
        // Saves two coals before the form opens: 甲煤 at 6000 kcal for 300 and 乙煤 at 4000 kcal for
        // 100, the pair that the price check below is built on.
        for ((name, hots, price) in listOf(Triple("甲煤", "6000", "300"), Triple("乙煤", "4000", "100"))) {
            val coal = mapOf("cocalName" to name, "cocalType" to "原煤", "hots" to hots, "liufen" to "0.5", "unitPrice" to price)
            api().saveCocalTemplate(token(), FilePathUtils.json(coal)).blockingFirst()
        }
        home.findViewById<View>(R.id.coal_match_id).performClick()
        val form = next(CoalStorageMatchActivity::class.java)
        // Submitting before anything is filled in hits the check that a destination is required.
        form.findViewById<View>(R.id.count_button).performClick()
        assertEquals("运往地不能为空！", ShadowToast.getTextOfLatestToast())
        // pick chooses entry 1 of the destination picker and returns its entries, so the
        // destination becomes 包头东站, as the stored record later confirms.
        assertEquals(listOf("巴图塔站台", "包头东站"), pick(form.findViewById(R.id.addres_id), 1))
        form.findViewById<EditText>(R.id.heat_id).setText("6500")   // above every coal (府谷精煤 6200 kcal the most): no mix
        form.findViewById<EditText>(R.id.sulfur_id).setText("1.0")
        form.findViewById<EditText>(R.id.stock_id).setText("1000")
        form.findViewById<View>(R.id.count_button).performClick()
        // A heat target above every coal cannot be mixed, so only the no-scheme toast appears and
        // no result screen opens.
        until { ShadowToast.getTextOfLatestToast() == "没有满足目标热值、硫分和煤泥比例的配煤方案" }
        assertEquals(null, shadowOf(form).peekNextStartedActivity())
        // Only the heat changes; the sulfur and stock from the first attempt stay in the form.
        form.findViewById<EditText>(R.id.heat_id).setText("5000")
        form.findViewById<View>(R.id.count_button).performClick()
        until { ShadowToast.getTextOfLatestToast() == "配煤成功" }

        val result = next(CoalActivity::class.java)
        val rows = result.findViewById<RecyclerView>(R.id.list_id)
        until { rows.childCount > 0 }
        // The result screen carries the saved record's id as the blendRecordId extra, with 0 if it
        // is absent, and the test reads that record back from the server.
        val id = result.intent.getIntExtra("blendRecordId", 0)
        val stored = api().getCocalMatchResultInfo(token(), id).blockingFirst() as Map<*, *>
        assertEquals("包头东站", (stored["data"] as Map<*, *>)["arrtiveStation"])
        // resultPrice comes back as a string, so each price is parsed to compare with the row
        // texts as numbers.
        val schemes = (stored["cocalMatchList"] as List<*>).map { ((it as Map<*, *>)["resultPrice"] as String).toDouble() }
        assertEquals(schemes, texts(rows, R.id.meizhong_text).map { it.toDouble() })
        // Being equal to its sorted copy means the schemes are stored, and shown, in rising price
        // order.
        assertEquals(schemes.sorted(), schemes)
        // every coal's delivered cost is at least 0.1 * kcal - 300, 甲煤 and 乙煤 exactly, the seeded ones more, so no mix
        // of 5000 kcal beats 50 % 甲煤 + 50 % 乙煤 = 0.5 * 300 + 0.5 * 100 = 200
        assertEquals("200", result.findViewById<TextView>(R.id.price_id).text.toString())
        // The first and cheapest row is the 50/50 mix: price 200, heat 0.5 × 6000 + 0.5 × 4000 =
        // 5000, and sulfur 0.5 because both coals have 0.5.
        assertEquals(listOf("200", "热值5000大卡", "硫分0.5"), listOf(R.id.meizhong_text, R.id.rezhi_text, R.id.liufen_text).map { texts(rows, it)[0] })
        assertEquals("5000", result.findViewById<TextView>(R.id.heat_id).text.toString())
        assertEquals("包头东站", result.findViewById<TextView>(R.id.dest_id).text.toString())
        assertEquals("发运量：1000吨", result.findViewById<TextView>(R.id.total_id).text.toString())
        // zip pairs each row's heat and sulfur texts. The labels are stripped to reach the
        // numbers, and heat + sulfur becomes the failure message.
        for ((heat, sulfur) in texts(rows, R.id.rezhi_text).zip(texts(rows, R.id.liufen_text)))   // each scheme meets the targets
            assertTrue(heat + sulfur, heat.removeSurrounding("热值", "大卡").toDouble() >= 5000 && sulfur.removePrefix("硫分").toDouble() <= 1.0)
        val adapter = rows.adapter as CoalAdapter   // a row reused from a recommended scheme shows only the plain icon
        // Copying the first match with starFlag N and full stock gives a plain row, whatever the
        // server returned.
        val plain = adapter.data[0].copy(starFlag = "N", hasFullStock = true)
        // The same row is bound first as a recommended scheme and then as the plain one; idling
        // after each setList lets the list rebind.
        for (match in listOf(plain.copy(starFlag = "Y"), plain)) { adapter.setList(listOf(match)); ShadowLooper.idleMainLooper() }
        // After the rebind the plain icon shows and the recommend icon is gone, so the recommended
        // look does not stay on a reused row.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.icon_id, R.id.icon_recommend_id).map { row(rows, 0).findViewById<View>(it).visibility })
    }
}
