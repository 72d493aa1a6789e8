/*
 * Robolectric tests that drive jobs started from the home tab and check both the drawn views and
 * the JSON a CocalServer keeps in a temporary folder. Each test creates the server, in some tests
 * first editing its root JSON through the ScreenTests.server callback. It then logs in and only
 * afterwards builds MainActivity and reads a fragment's view. Helpers build notice rows, create
 * own coals through the app's API, and record outgoing blend bodies by rebuilding the shared
 * RetrofitClient with an OkHttp interceptor. The server field is stopped after each test whenever
 * one was set.
 */
package com.zenreren.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.net.RetrofitClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenreren.R
import com.zenreren.ui.activity.AdvertDataActivity
import com.zenreren.ui.activity.BuiltCoalActivity
import com.zenreren.ui.activity.CoalActivity
import com.zenreren.ui.activity.CoalDataActivity
import com.zenreren.ui.activity.ParentCoalRankingDataActivity
import com.zenreren.ui.activity.ScreenTests
import com.zenreren.ui.activity.ScreenTests.await
import com.zenreren.ui.activity.ScreenTests.login
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.ScreenTests.pick
import com.zenreren.ui.activity.ScreenTests.row
import com.zenreren.ui.activity.ScreenTests.rows
import com.zenreren.ui.activity.ScreenTests.stored
import com.zenreren.ui.activity.ScreenTests.tapInDialog
import com.zenreren.ui.activity.ScreenTests.texts
import com.zenreren.ui.activity.ScreenTests.token
import com.zenreren.ui.activity.ScreenTests.until
import app.trend.PortAcquisitionFragment
import app.trend.StationAcquisitionFragment
import http.FilePathUtils
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.CocalServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/** Jobs started from the home tab: the acquisition notices, the price rankings, the self-built blend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-mdpi")
class HomeScreensTest {
    /**
     * A fresh folder for each test; dir hands the same path to the server and to stored(), so
     * assertions read the files the server wrote.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Stays null until a test assigns it, so stop() does nothing when a test fails before creating
     * a server.
     */
    private var server: CocalServer? = null
    private val dir get() = tmp.root.toPath()

    @After fun stop() { server?.stop() }

    /** The view of [cls] in the main screen, once it is there. */
    private fun view(main: MainActivity, cls: Class<*>): View =
        await { main.supportFragmentManager.fragments.firstOrNull { it.javaClass == cls }?.view }!!

    /**
     * setup() and visible() take the activity through its start-up and attach its window, so the
     * fragments that view() searches for exist; every caller logs in before this.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

    /**
     * The body wraps the title as "<p>title正文</p>", which lets the detail check search the loaded
     * HTML for the title plus 正文. The image is empty, isShow is "1", and addTime and updateTime
     * share the same time.
     */
    private fun notice(id: Int, type: String, title: String, time: Long) = JsonObject().apply {
        addProperty("id", id); addProperty("type", type); addProperty("title", title); addProperty("context", "<p>${title}正文</p>")
        addProperty("img", ""); addProperty("isShow", "1"); addProperty("addTime", time); addProperty("updateTime", time)
    }

    // B4
    @Test fun noticesShowTheirTitlesAndOpenTheirDetail() {
        // 86,400,000 ms is one day.
        val day = System.currentTimeMillis() + 86_400_000L  // newer than any seeded notice
        // The callback gets the server's root JSON and appends three notices to its portMessages
        // array, two of type "2" and one of type "1".
        server = ScreenTests.server(dir) { root ->
            root.getAsJsonArray("portMessages").apply {
                // 9102 is one minute (60,000 ms) newer than 9101, so the station tab is expected
                // to list 9102 (站台收购乙) first, while 9103 is the only type "1" notice.
                add(notice(9101, "2", "站台收购甲", day)); add(notice(9102, "2", "站台收购乙", day + 60_000)); add(notice(9103, "1", "港口收购丙", day))
            }
        }
        login("13800000002", "pass2")
        val main = main()
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Each triple gives a tab's fragment class, the title expected in that tab's first row,
        // and the time expected in that row's date text.
        for ((tab, title, time) in listOf(Triple(StationAcquisitionFragment::class.java, "站台收购乙", day + 60_000),
                Triple(PortAcquisitionFragment::class.java, "港口收购丙", day))) {
            val list = view(main, tab).findViewById<RecyclerView>(R.id.list_id)
            // Waits until the newest notice of the tab's type heads the list, not just until any
            // row is drawn.
            until { list.childCount > 0 && texts(list, R.id.item_title)[0] == title }
            // price_text holds the notice time formatted as yyyy-MM-dd HH:mm:ss in the JVM's
            // default time zone, matching the formatter built above.
            assertEquals(date.format(Date(time)), texts(list, R.id.price_text)[0])
            row(list, 0).performClick()
            val detail = next(AdvertDataActivity::class.java)
            val web = detail.findViewById<android.webkit.WebView>(R.id.x5WebView)
            // The detail screen must pass the notice's context HTML to the WebView through
            // loadDataWithBaseURL.
            until { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("${title}正文") == true }
        }
    }

    // B7
    @Test @Config(qualifiers = "w360dp-h3000dp-mdpi")
    fun priceRankingsFollowTheirPriceAndDeleteRunsOnConfirm() {
        // pingcangPrice values keyed by coal name; any coal not listed here or in port gets 0.0
        // for that price.
        val flat = mapOf("神木块煤" to 700.0, "准格尔混煤" to 500.0, "东胜末煤" to 600.0)
        val port = mapOf("乌海高硫煤" to 820.0, "府谷精煤" to 780.0)
        server = ScreenTests.server(dir) { root ->
            for (c in rows(root, "coals")) {
                c.addProperty("pingcangPrice", flat[c["cocalName"].asString] ?: 0.0)
                c.addProperty("portPrice", port[c["cocalName"].asString] ?: 0.0)
            }
        }
        login("13800000001", "pass1")
        val gallery = view(main(), RankingAdvertFragment::class.java).findViewById<RecyclerView>(R.id.list_id)
        until { gallery.childCount > 0 }
        gallery.getChildAt(0).findViewById<View>(R.id.coal_more_layout).performClick()
        val ranking = next(ParentCoalRankingDataActivity::class.java)
        val list = ranking.findViewById<RecyclerView>(R.id.list_id)
        // The expected first row under the default type is the stored coal with the lowest
        // cocalPrice; minBy throws if the store has no coals.
        val cheapest = rows(stored(dir), "coals").minBy { it["cocalPrice"].asDouble }["cocalName"].asString
        until { list.childCount > 0 && texts(list, R.id.item_title)[0] == cheapest }  // 单卡价, the first list
        // the picker's types: 公司煤源, 单卡价, 车板价, 平仓价, 到港价
        for ((type, names) in listOf(3 to listOf("准格尔混煤", "东胜末煤", "神木块煤"), 4 to listOf("府谷精煤", "乌海高硫煤"))) {
            pick(ranking.findViewById(R.id.right_layout), type)
            until { texts(list, R.id.item_title) == names }
        }
        pick(ranking.findViewById(R.id.right_layout), 0)
        // Type 0's contents are not fixed here, so the wait only checks that the list has changed
        // away from the port list.
        until { list.childCount > 0 && texts(list, R.id.item_title) != listOf("府谷精煤", "乌海高硫煤") }
        val name = texts(list, R.id.item_title)[0]
        // Reads the stored JSON again on every call, so it reflects the server's state at that
        // moment.
        fun stillStored() = rows(stored(dir), "coals").any { it["cocalName"].asString == name }
        list.getChildAt(0).findViewById<View>(R.id.btn_delete).performClick()
        tapInDialog(R.id.cancel_id)
        // Gives any request that a cancel had sent 300 ms and runs queued main-thread work, so the
        // next assertion would catch a deletion made despite the cancel.
        Thread.sleep(300); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(stillStored())
        list.getChildAt(0).findViewById<View>(R.id.btn_delete).performClick()
        tapInDialog(R.id.define_id)
        // A confirmed delete must remove the coal both from the server's store and from the
        // redrawn list.
        until { !stillStored() && list.childCount > 0 && name !in texts(list, R.id.item_title) }
    }

    /** Own coals of the logged-in user with these stocks, made through the app's service; their ids. */
    private fun ownCoals(vararg stocks: Int): List<Int> {
        // Each stock creates one own coal named 自有煤 plus its index, with the stock sent as a
        // string. blockingFirst waits for each reply, so the coals are saved one after another.
        for ((i, stock) in stocks.withIndex()) ScreenTests.api().saveCocalTemplateOwner(token(), FilePathUtils.json(mapOf(
            "cocalName" to "自有煤$i", "cocalType" to "原煤", "hots" to "5200", "liufen" to "0.5", "unitPrice" to "500",
            "hsPrice" to "20", "stock" to "$stock", "arriveStation" to "巴图塔站台"))).blockingFirst()
        // Returns the id of every stored ownCoals row, not only the rows just created.
        return rows(stored(dir), "ownCoals").map { it["id"].asInt }
    }

    /** Bodies of the self-built blend requests as they leave the app's client. */
    private fun sentBlends(): List<String> {
        // The interceptor runs on OkHttp's threads while the test reads on its own thread, so the
        // list must allow concurrent access.
        val sent = CopyOnWriteArrayList<String>()
        val client = RetrofitClient.instance
        // Replaces the shared instance's retrofit with a copy whose OkHttp client carries the
        // interceptor; both tests call this before opening the blend screen.
        client.retrofit = client.retrofit.newBuilder().client(client.okHttpClient.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            // Only requests whose path ends in cocalMatchResult/saveOwner are recorded. The body
            // is copied into an okio Buffer and read as UTF-8, and the request still proceeds
            // unchanged.
            if (request.url.encodedPath.endsWith("cocalMatchResult/saveOwner")) sent.add(Buffer().also { request.body!!.writeTo(it) }.readUtf8())
            chain.proceed(request)
        }.build()).build()
        return sent
    }

    /** Opens the self-built blend from the home tab with its targets filled and both own coals ticked. */
    private fun builtBlend(): BuiltCoalActivity {
        // Expects the two own coals made by ownCoals as the own list's only rows. The first count
        // tap, made before a destination is picked, must be refused with the empty-destination
        // toast.
        view(main(), RankingAdvertFragment::class.java).findViewById<View>(R.id.built_coal_id).performClick()
        val built = next(BuiltCoalActivity::class.java)
        until { built.binding.list.childCount == 2 }
        built.binding.countButton.performClick()
        assertEquals("运往地不能为空！", ShadowToast.getTextOfLatestToast())
        pick(built.binding.addressText, 0)
        built.binding.heatId.setText("5000")
        built.binding.sulfurId.setText("1.0")
        built.binding.stockEdit.setText("1000")
        for (row in 0..1) {
            built.binding.list.getChildAt(row).findViewById<View>(R.id.checkbox_id).performClick()
            // Runs the work posted by each tick before the next row is ticked.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        return built
    }

    /**
     * Types the strings into the rows' sulfur_id fields in row order; an empty string clears a
     * field, and rows beyond the given strings keep their text.
     */
    private fun amounts(built: BuiltCoalActivity, vararg typed: String) =
        typed.forEachIndexed { row, t -> built.binding.list.getChildAt(row).findViewById<EditText>(R.id.sulfur_id).setText(t) }

    // C11 (a phone's screen: the page scrolls, both lists show their rows)
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun selfBuiltBlendSendsTheTypedOwnAmounts() {
        // Started directly on port 8082 with no seeding callback.
        server = CocalServer.start(8082, dir)
        login("13800000002", "pass2")
        val ids = ownCoals(5000, 5000)
        val sent = sentBlends()
        val built = builtBlend()
        amounts(built, "200", "300")
        val system = built.binding.listKu
        // Ticks 东胜末煤 in the system list by locating its row through the drawn titles.
        row(system, texts(system, R.id.item_title).indexOf("东胜末煤")).findViewById<View>(R.id.checkbox_id).performClick()
        built.binding.countButton.performClick()
        until { sent.isNotEmpty() }
        // Each own coal is sent as id:percent of the 1000 t target, so 200 t becomes 20 and 300 t
        // becomes 30, joined in row order.
        assertEquals("${ids[0]}:20,${ids[1]}:30", JsonParser.parseString(sent[0]).asJsonObject["selectOwnWeightCocals"].asString)
        // the best scheme keeps 200 t and 300 t of 1000 t as 20 % and 30 %; 东胜末煤 fills the other 50 % (5100 kcal)
        val schemes = next(CoalActivity::class.java).findViewById<RecyclerView>(R.id.list_id)
        row(schemes, 0).performClick()
        val coals = next(CoalDataActivity::class.java).findViewById<RecyclerView>(R.id.list_id)
        until { coals.adapter?.itemCount == 3 }
        // The detail rows are expected by share, highest first: 50 %, then 30 %, then 20 %.
        assertEquals(listOf("东胜末煤 50%", "自有煤1 30%", "自有煤0 20%"),
            texts(coals, R.id.item_title).zip(texts(coals, R.id.item_ratio)) { name, share -> "$name $share" })
    }

    // C11: a typed amount above the coal's stock, at most 5 % of the shipment, or typed amounts above 90 % stop the blend
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun selfBuiltBlendChecksTheTypedAmounts() {
        server = CocalServer.start(8082, dir)
        login("13800000002", "pass2")
        // The first own coal holds only 250 t, which makes the stock check reachable; the second
        // holds 5000 t.
        ownCoals(250, 5000)
        val sent = sentBlends()
        val built = builtBlend()
        // Worked cases against a 1000 t target: 300 exceeds the 250 t stock; 50 is exactly 5 % and
        // is refused because it is not above 5 %; 200 + 750 = 950 is 95 %, above 90 %.
        for ((typed, toast) in listOf(listOf("300", "") to "输入的自建煤源调用量不能大于本身库存，请检查后重试！",
                listOf("50", "") to "选择的煤源调用量必须大于总调运量的5%，请检查后重试！",
                listOf("200", "750") to "输入的总调用量不能超过目标调运量的90%，请重新输入！")) {
            amounts(built, *typed.toTypedArray())
            built.binding.countButton.performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // Gives any request 300 ms to reach the interceptor, so an empty list means none of the
        // three refused taps sent a blend.
        Thread.sleep(300)
        assertTrue(sent.isEmpty())
    }
}
