package com.zenreren.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenreren.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.CocalServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files

/** The coal source library and a system coal source's screen show what the stand-in server holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CoalSourceScreensTest {
    private lateinit var server: CocalServer
    private lateinit var token: String

    @Before fun start() {
        server = CocalServer.start(8082, Files.createTempDirectory("cocal"))
        token = call("POST", "users/login?account=13800000002&password=pass2", null).get("token").asString
        RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE).edit()
            .putString("token", token).putString("orgType", "2").commit()
    }

    @After fun stop() = server.stop()

    private fun call(method: String, path: String, token: String?) = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create("http://127.0.0.1:8082/cocal_dec/$path")).method(method, HttpRequest.BodyPublishers.noBody())
            .apply { if (token != null) header("token", token) }.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun libraryListsTheServersCoalSources() {
        val total = call("GET", "cocalTemplate/page?page=1&limit=10", token).getAsJsonObject("data").get("total").asInt
        val activity = Robolectric.buildActivity(CoalRankingDateActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list_id)
        waitFor { list.adapter != null }
        assertEquals(minOf(total, 10), list.adapter!!.itemCount)
    }

    @Test
    fun coalSourceScreenShowsItsData() {
        val coal = call("GET", "cocalTemplate/page?page=1&limit=1", token).getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        val intent = Intent(RuntimeEnvironment.getApplication(), CoalStorageDataActivity::class.java)
            .putExtra("id", coal.get("id").asInt).putExtra("matchType", "系统配煤")
        val title = Robolectric.buildActivity(CoalStorageDataActivity::class.java, intent).setup().get().findViewById<TextView>(R.id.title_name_id)
        waitFor { title.text.toString() == coal.get("cocalName").asString }
        assertEquals(coal.get("cocalName").asString, title.text.toString())
    }
}
