/*
 * Exercises the coal source library and the screens it opens against a CocalServer on port 8082,
 * logging in through ScreenTests where a test needs a user. Shared helpers open the library and
 * wait for its first page, read view text, and tap after idling the main looper a second so the
 * app's click guard takes the tap. Data a test needs is first saved through the API. Results are
 * checked on screen and then by querying the API. The recognition test runs its own local HTTP
 * server that answers each request with the next queued JSON reply.
 */
package com.zenreren.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sun.net.httpserver.HttpServer
import com.zenreren.R
import com.zenreren.ui.activity.ScreenTests.api
import com.zenreren.ui.activity.ScreenTests.login
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.ScreenTests.pick
import com.zenreren.ui.activity.ScreenTests.row
import com.zenreren.ui.activity.ScreenTests.texts
import com.zenreren.ui.activity.ScreenTests.token
import com.zenreren.ui.activity.ScreenTests.until
import com.zenreren.ui.adapter.CoalDateRankingAdapter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.CocalServer
import java.net.InetSocketAddress
import java.time.LocalDate

/** The coal source library and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CoalSourceScreensTest {
    /**
     * JUnit gives each test a new folder, used both as the server's data root and for the photo
     * files the tests write.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer

    @Before fun start() { server = CocalServer.start(8082, tmp.root.toPath()) }

    @After fun stop() = server.stop()

    /**
     * Builds the library screen and waits until its first page has rows. The screen is returned
     * with the list because some tests tap its search controls.
     */
    private fun library(): Pair<Activity, RecyclerView> {
        val screen = Robolectric.buildActivity(CoalRankingDateActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.list_id)
        until { list.childCount > 0 }
        return screen to list
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Clicks after the 500 ms that the app's single-click guard waits for. */
    private fun tap(v: View) {
        // Moves the main looper clock on a second so a tap soon after the previous one is not
        // dropped by the guard.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        v.performClick()
    }

    // B6
    @Test fun b6_libraryPagesFiltersAndSearches() {
        login("13800000002", "pass2")
        for (i in 1..3) {   // 8 seeded and 3 saved: two pages of 10
            // hots is sent as a string: 4100, 4200 and 4300 for i = 1..3.
            val coal = mapOf("cocalName" to "补充煤$i", "cocalType" to "粉煤", "hots" to "${4000 + 100 * i}", "liufen" to "0.5", "unitPrice" to "300")
            api().saveCocalTemplate(token(), FilePathUtils.json(coal)).blockingFirst()
        }
        val (screen, list) = library()
        val adapter = list.adapter as CoalDateRankingAdapter
        // The first page holds exactly 10 rows.
        assertEquals(10, adapter.itemCount)
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        until { adapter.itemCount == 11 }
        // The 11 titles are distinct, which shows load-more appended the second page rather than
        // repeating the first.
        assertEquals(11, texts(list, R.id.item_title).distinct().size)
        tap(screen.findViewById(R.id.search_button))   // a new search after the last page pages again
        until { adapter.itemCount == 10 }
        // Right after a new search, load-more may not start at once. Each attempt therefore idles
        // the looper two seconds first, and until repeats this until autoLoadMore reports it
        // started.
        until { ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); refresh.autoLoadMore() }
        until { adapter.itemCount == 11 }

        tap(screen.findViewById(R.id.search_id))
        screen.findViewById<EditText>(R.id.name_edit).setText("煤泥")
        tap(screen.findViewById(R.id.search_button))
        // The name search matches part of a name, so both titles containing the typed text come
        // back.
        until { texts(list, R.id.item_title).sorted() == listOf("伊金霍洛煤泥", "杭锦旗洗煤泥") }

        tap(screen.findViewById(R.id.cancel_button))   // empties the name: all names again
        // pick returns the options the picker offered and chooses index 0, the first type, which
        // every row below then shows.
        assertEquals(listOf("原煤", "粉煤", "煤泥", "矸石"), pick(screen.findViewById(R.id.addres_id), 0))
        screen.findViewById<EditText>(R.id.heat_id).setText("5000")
        screen.findViewById<EditText>(R.id.heat_two_id).setText("5900")
        tap(screen.findViewById(R.id.search_button))
        // The type and the heat range apply together, leaving only sources of that type with heat
        // from 5000 to 5900.
        until { texts(list, R.id.item_title).sorted() == listOf("乌海高硫煤", "准格尔混煤") }
        assertEquals(listOf("原煤", "原煤"), texts(list, R.id.meizhong_text))
    }

    // C1
    @Test fun c1_libraryRowOpensTheCoalSourceWithItsPriceHistory() {
        login("13800000002", "pass2")
        val (_, list) = library()
        val first = row(list, 0)
        // The first row's title, heat and price are kept to compare with the detail screen the row
        // opens.
        val name = text(first, R.id.item_title)
        first.performClick()
        val detail = next(CoalStorageDataActivity::class.java)
        // The detail screen loads after it opens; a title equal to the row's shows the right
        // source was fetched.
        until { text(detail.window.decorView, R.id.title_name_id) == name }
        assertEquals(text(first, R.id.rezhi_text), text(detail.window.decorView, R.id.heat_id))
        assertEquals(text(first, R.id.price_text), text(detail.window.decorView, R.id.price_id))
        val chart = detail.findViewById<LineChart>(R.id.chart4)
        until { chart.data != null }
        // The first data set holds one point per day of price history, with the last index being
        // today.
        val points = (chart.data.dataSets[0] as LineDataSet).entries
        assertEquals(8, points.size)   // the seed's 8 days
        assertEquals(text(first, R.id.price_text).toFloat(), points[7].y)   // today's price last
        // substring(5) drops the year and its dash from the ISO date, leaving the month-day text
        // the axis shows for index 7.
        assertEquals(LocalDate.now().toString().substring(5), chart.xAxis.valueFormatter.getFormattedValue(7f))
    }

    // C7
    @Test fun c7_deleteRemovesTheRowOnConfirmOnly() {
        login("13800000000", "pass0")   // the operator may delete any system coal source
        val (_, list) = library()
        val name = text(row(list, 0), R.id.item_title)
        // The id is read before deleting so the server can be asked about the same source
        // afterwards.
        val id = (list.adapter as CoalDateRankingAdapter).data[0].id
        row(list, 0).findViewById<View>(R.id.btn_delete).performClick()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id))
        // Cancelling must keep the source: the info call still answers with code 0, a JSON number
        // read as Double.
        assertEquals(0.0, (api().getCocalTemplateInfo(token(), id).blockingFirst() as Map<*, *>)["code"])
        tap(row(list, 0).findViewById(R.id.btn_delete))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.define_id))
        until { ShadowToast.getTextOfLatestToast() == "删除成功" }
        // Waits for the reloaded list to lack that id and to have rows again, so the title check
        // below reads the refreshed list.
        until { (list.adapter as CoalDateRankingAdapter).data.none { it.id == id } && list.childCount > 0 }
        assertTrue(name !in texts(list, R.id.item_title))
        // After confirming, the server no longer has the record.
        assertEquals("记录不存在", (api().getCocalTemplateInfo(token(), id).blockingFirst() as Map<*, *>)["msg"])
    }

    // C6
    @Test fun c6_ownCoalSourceEditedWithItsLabReport() {
        login("13800000002", "pass2")
        for (n in listOf("自有煤甲", "自有煤乙")) {
            val coal = mapOf("cocalName" to n, "cocalType" to "原煤", "hots" to "5000", "liufen" to "0.8", "unitPrice" to "400", "stock" to "500")
            // saveCocalTemplateOwner creates the user's own sources, which BuiltCoalActivity lists
            // as two rows.
            api().saveCocalTemplateOwner(token(), FilePathUtils.json(coal)).blockingFirst()
        }
        val built = Robolectric.buildActivity(BuiltCoalActivity::class.java).setup().get()
        val own = built.findViewById<RecyclerView>(R.id.list_id)
        until { own.adapter?.itemCount == 2 }
        row(own, 1).findViewById<View>(R.id.btn_edit).performClick()
        // The edit screen is started for a result. Its request intent is kept so the result can be
        // handed back to the list screen at the end.
        val asked = shadowOf(built).peekNextStartedActivityForResult().intent
        val edit = next(CoalEditActivity::class.java)
        val name = edit.findViewById<EditText>(R.id.name_edit)
        until { name.text.toString() == "自有煤乙" }
        // An empty name must be refused before any request is sent.
        name.setText("")
        edit.findViewById<View>(R.id.add_sys_coal).performClick()
        assertEquals("煤源名称、低位发热量、硫分不能为空！", ShadowToast.getTextOfLatestToast())

        name.setText("自有煤丙")
        edit.findViewById<EditText>(R.id.heat_edit).setText("5200")
        // the picker's double-tap guard keeps its last time across tests; then the picker hands back one picture
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        tap(edit.findViewById(R.id.tack_photo))
        // A small file under tmp is passed to the picker's result listener as the chosen picture,
        // and its upload ends with the report-uploaded toast.
        val photo = tmp.newFile("report.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        // Calls the listener the picker registered, just as the picker would on returning one
        // picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
            realPath = photo.path; path = photo.path; mimeType = "image/jpeg"; width = 10; height = 10 }))
        until { ShadowToast.getTextOfLatestToast() == "化验单已上传" }
        edit.findViewById<View>(R.id.add_sys_coal).performClick()
        until { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())

        val page = api().getCocalTemplateOwnerPage(token(), mapOf("page" to "1", "limit" to "10")).blockingFirst() as Map<*, *>
        // The stored row is found by its new name. hots is a Double from JSON, and filePath must
        // end with the uploaded file's name.
        val stored = ((page["data"] as Map<*, *>)["list"] as List<*>).map { it as Map<*, *> }.first { it["cocalName"] == "自有煤丙" }
        assertEquals(5200.0, stored["hots"])
        assertTrue(stored["filePath"].toString(), stored["filePath"].toString().endsWith("report.jpg"))
        // Handing the edit screen's result back to the list screen makes it reload, after which it
        // shows the renamed source next to the unchanged one.
        shadowOf(built).receiveResult(asked, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        until { texts(own, R.id.item_title).sorted() == listOf("自有煤丙", "自有煤甲") }
    }

    // C16: the station picker of the add screen offers the company's stations and fills the one chosen
    @Test fun c16_stationPickerFillsTheChosenStation() {
        login("13800000002", "pass2")
        val add = Robolectric.buildActivity(CoalAddActivity::class.java, Intent().putExtra("type", "系统煤源添加")).setup().get()
        val field = add.findViewById<TextView>(R.id.field_dialog)
        // pick returns the stations offered and chooses index 1; the field then shows that
        // station.
        assertEquals(listOf("巴图塔站台", "包头东站"), pick(field, 1))
        assertEquals("包头东站", field.text.toString())
    }

    // C4: the app's part of the lab-report recognition: polling the task until done, then filling the form from its result
    @Test fun c4_recognitionResultFillsTheLabValues() {
        login("13800000002", "pass2")
        // Replies are used in request order: Running then Success for T1, an empty extraction for
        // T2, Failed for T3, and an error code for T4.
        val replies = ArrayDeque(listOf("""{"error_code":0,"result":{"status":"Running"}}""",
            """{"error_code":0,"result":{"status":"Success","extractResult":[{"data":{"singleKey":{"收到基低位发热量":[{"word":"5123.45"}],
               "收到基全硫":[{"word":"0.62%"}],"全水":[{"word":"12.5%"}],"灰分":[{"word":"18.3"}]}}}]}}""",
            """{"error_code":0,"result":{"status":"Success","extractResult":[{"data":{}}]}}""",
            """{"error_code":0,"result":{"status":"Failed"}}""", """{"error_code":282000,"error_msg":"internal error"}"""))
        // Records each request's query string so the test can check the task id sent and count the
        // polls.
        val asked = mutableListOf<String>()
        // Port 0 lets the system choose a free port, which is read back from ocr.address to build
        // the URL.
        val ocr = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // removeFirst throws once the queue is empty, so a poll beyond the five replies would
            // break that exchange.
            createContext("/") { ex -> asked += ex.requestURI.query; val b = replies.removeFirst().toByteArray()
                ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
            start()
        }
        try {
            val add = Robolectric.buildActivity(CoalAddActivity::class.java, Intent().putExtra("type", "系统煤源添加")).setup().get()
            val url = "http://127.0.0.1:${ocr.address.port}/query_task"
            // The query is called directly with the local URL, skipping the upload step.
            add.queryRecognitionResult(url, "T1")
            // After the Running reply nothing is filled in yet.
            until { asked.size == 1 && add.findViewById<EditText>(R.id.heat_edit).text.isEmpty() }
            // The next poll is scheduled on the main looper, so advancing its clock is what sends
            // it.
            until { ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); asked.size == 2 }   // polled again after 3 s
            val form = add.window.decorView
            // The heat 5123.45 appears as 5123, with its fraction dropped. Sulfur and moisture
            // lose their % sign, and ash is kept as given.
            until { text(form, R.id.heat_edit) == "5123" }
            assertEquals(listOf("0.62", "12.5", "18.3"), listOf(R.id.sulfur_edit, R.id.moisture_edit, R.id.ash_edit).map { text(form, it) })
            assertEquals(listOf("taskId=T1", "taskId=T1"), asked)
            add.queryRecognitionResult(url, "T2")
            // A Success reply with no extracted fields ends with a no-result toast.
            until { ShadowToast.getTextOfLatestToast() == "没有识别到结果！" }
            for (task in listOf("T3", "T4")) {   // a failed task or an error code ends the polling with a message
                // The toast is reset so each pass waits for its own message, not the previous
                // task's.
                ShadowToast.reset()
                add.queryRecognitionResult(url, task)
                until { ShadowToast.getTextOfLatestToast() == "识别失败，请联系服务商！" }
            }
            // Four idle seconds give any further poll a chance to fire. Five requests in all (two
            // for T1, one each for T2, T3 and T4) shows those three stopped after one reply.
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
            assertEquals(5, asked.size)
            ShadowToast.reset()   // no recognition token: the picked photo is kept, and no request is built
            add.uploadImageForRecognition(android.net.Uri.fromFile(tmp.newFile("report.jpg")))
            assertEquals("识别失败，请联系服务商！", ShadowToast.getTextOfLatestToast())
        } finally { ocr.stop(0) }
    }
}
