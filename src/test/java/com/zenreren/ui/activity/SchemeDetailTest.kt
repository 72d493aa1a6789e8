/*
 * Checks that a scheme opened from a blend result list, or from the recommended list, shows the
 * coal rows stored for it. start saves a blend and a port blend through the app's service, then
 * restarts the server with the user made VIP. expected rebuilds a scheme's rows from data.json,
 * shown reads the drawn rows, and schemeRows compares the two once the row counts agree.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.R
import com.zenreren.ui.activity.ScreenTests.app
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.ScreenTests.rows
import com.zenreren.ui.activity.ScreenTests.stored
import com.zenreren.ui.activity.ScreenTests.texts
import com.zenreren.ui.activity.ScreenTests.until
import com.zenreren.ui.activity.port.ProtCoalActivity
import com.zenreren.ui.activity.port.ProtCoalDataActivity
import http.FilePathUtils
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

/** A blend scheme's detail lists its coals, highest ratio first, with their tons of the shipment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-mdpi")
class SchemeDetailTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer
    /**
     * Read again on each use; the rule has created the folder before start runs, and the server
     * keeps its data.json here.
     */
    private val dir get() = tmp.root.toPath()
    private var blendId = 0
    private var portBlendId = 0

    /** A blend and a port blend of 1000 t, saved as the blend screens send them; the user has paid (VIP). */
    @Before fun start() {
        server = CocalServer.start(8082, dir)
        ScreenTests.login("13800000002", "pass2")
        val token = ScreenTests.token()
        // totalCount 1000 is what secondScheme passes on and what expected's tons assume; the port
        // blend reuses this map with an empty portName.
        val blend = mapOf("targetHots" to 5000, "targetLiufen" to 1.0, "totalCount" to 1000, "arrtiveStation" to "巴图塔站台",
            "maxMnWeight" to 100, "matchType" to "系统配煤")
        // Goes through Number because the reply maps hold JSON numbers as Doubles, as login's
        // check of code against 0.0 shows.
        fun id(reply: Any) = (((reply as Map<*, *>)["data"] as Map<*, *>)["id"] as Number).toInt()
        blendId = id(ScreenTests.api().saveCocalMatchResult(token, FilePathUtils.json(blend)).blockingFirst())
        portBlendId = id(ScreenTests.api().savePortMatchResult(token, FilePathUtils.json(blend + ("portName" to ""))).blockingFirst())
        // Stopped first because ScreenTests.server starts and stops a server on port 8082 itself,
        // then writes the VIP flag into data.json and starts again.
        server.stop()
        server = ScreenTests.server(dir) { root ->
            rows(root, "users").first { it["account"].asString == "13800000002" }.addProperty("vipFlag", 1)
        }
    }

    @After fun stop() = server.stop()

    /** The stored scheme's coals as the screen must list them: name, ratio and tons, highest ratio first. */
    private fun expected(blend: Int, sort: Int, tons: (Int) -> String): List<List<String>> {
        // Finds the stored blend by id, then its scheme by the sort field rather than by array
        // position.
        val scheme = rows(stored(dir), "matches").first { it["id"].asInt == blend }.getAsJsonArray("schemes")
            .map { it.asJsonObject }.first { it["sort"].asInt == sort }
        // Empty names mark unused slots among the five, and ratios are parsed as doubles and then
        // truncated. For example, a weight of "50.0" gives 50, and at 1000 t that gives tons(500):
        // "500.0吨" on the blend screens and "500吨" on the port one. Equal ratios keep their slot
        // order because the sort is stable.
        return (1..5).filter { scheme["cocalName$it"].asString.isNotEmpty() }
            .map { scheme["cocalName$it"].asString to scheme["weight$it"].asString.toDouble().toInt() }
            .sortedByDescending { it.second }.map { (name, ratio) -> listOf(name, "$ratio%", tons(ratio * 10) + "吨") }
    }

    private fun shown(list: RecyclerView) =
        (0 until list.childCount).map { i -> listOf(R.id.item_title, R.id.item_ratio, R.id.item_number).map { texts(list, it)[i] } }

    private fun schemeRows(screen: android.app.Activity, rows: List<List<String>>) {
        val list = screen.findViewById<RecyclerView>(R.id.list_id)
        // Waits for the row count first so the comparison never sees a half-loaded list.
        until { list.childCount == rows.size }
        assertEquals(rows, shown(list))
    }

    /** Opens the result screen of a 1000 t blend, taps its second scheme row and gives the detail screen it opens. */
    private fun <T : android.app.Activity> secondScheme(result: Class<out android.app.Activity>, blend: Int, station: String, detail: Class<T>): T {
        val intent = Intent(app(), result).putExtra("blendRecordId", blend).putExtra("totalCount", 1000).putExtra("arrtiveStation", station)
        val list = Robolectric.buildActivity(result, intent).setup().visible().get().findViewById<RecyclerView>(R.id.list_id)
        // Row 1 is the second scheme; the tests pair it with sort 2 in expected.
        until { list.childCount > 1 }
        list.getChildAt(1).performClick()
        return next(detail)
    }

    // C14
    @Test fun blendResultRowOpensItsScheme() {
        val detail = secondScheme(CoalActivity::class.java, blendId, "巴图塔站台", CoalDataActivity::class.java)
        schemeRows(detail, expected(blendId, 2) { "${it.toDouble()}" })
    }

    // C10
    @Test fun recommendedBlendOpensItsScheme() {
        val match = Robolectric.buildActivity(CoalStorageMatchActivity::class.java).setup().visible().get()
        val list = match.findViewById<RecyclerView>(R.id.list_id)
        until { list.childCount > 0 }
        list.getChildAt(0).performClick()
        val detail = next(CoalDataActivity::class.java)
        // The blend id comes from the detail's own intent, so whichever stored blend the first
        // recommended row stands for is the one checked.
        schemeRows(detail, expected(detail.intent.getIntExtra("id", 0), 1) { "${it.toDouble()}" })
    }

    // E8
    @Test fun portResultRowOpensItsScheme() {
        val detail = secondScheme(ProtCoalActivity::class.java, portBlendId, "", ProtCoalDataActivity::class.java)
        schemeRows(detail, expected(portBlendId, 2) { "$it" })
        val scheme = rows(stored(dir), "matches").first { it["id"].asInt == portBlendId }.getAsJsonArray("schemes")[1].asJsonObject
        // Compared as numbers, so "486" and "486.0" both pass; here the scheme is taken by array
        // index 1.
        assertEquals(scheme["resultPrice"].asString.toDouble(), detail.findViewById<TextView>(R.id.price_id).text.toString().toDouble(), 0.001)
    }
}
