package com.zenreren.ui

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenreren.R
import com.zenreren.ui.activity.ScreenTests
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.CocalServer
import java.net.BindException
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/** Steps of the screen tests that run on edited server data: the server, waiting, the next screen, drawn rows. */
object FitSteps {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: SharedPreferences get() = app.getSharedPreferences("user_storage", 0)

    /** Seeds the stand-in server's data in [dir], lets [edit] change it and starts the server on it. */
    fun server(dir: Path, edit: (JsonObject) -> Unit = {}): CocalServer {
        bind(dir).stop()
        val root = stored(dir)
        edit(root)
        Files.writeString(dir.resolve("data.json"), root.toString())
        return bind(dir)
    }

    /** Port 8082 may still be held by another test's stand-in server for a while. */
    fun bind(dir: Path): CocalServer {
        repeat(60) { try { return CocalServer.start(8082, dir) } catch (e: BindException) { Thread.sleep(1000) } }
        return CocalServer.start(8082, dir)
    }

    /** The data as the server last saved it. */
    fun stored(dir: Path): JsonObject = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).asJsonObject

    fun JsonObject.rows(table: String): List<JsonObject> = getAsJsonArray(table).map { it.asJsonObject }

    /** Logs in through the app's service and stores what the log-in screen stores. */
    fun login(account: String, password: String, orgType: String) {
        ScreenTests.login(account, password)
        prefs.edit().putString("orgType", orgType).commit()
    }

    /** Replies arrive on other threads and are handed to the main looper. */
    fun waitUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** The next screen the app started; it must be [cls]. */
    fun next(cls: Class<*>): Intent {
        var started: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(cls.name, started!!.component!!.className)
        return started!!
    }

    /** The text of [id] in each drawn row of [list]. */
    fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** Turns the first wheel of the picker shown last to [index] and confirms it. */
    fun pick(index: Int) {
        fun wheel(v: View): NumberPicker? = v as? NumberPicker
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }
        wheel(ShadowDialog.getLatestDialog().window!!.decorView)!!.value = index
        tapInDialog(R.id.tv_bottom_confirm)
    }

    /** Taps [id] in the dialog shown last. */
    fun tapInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
