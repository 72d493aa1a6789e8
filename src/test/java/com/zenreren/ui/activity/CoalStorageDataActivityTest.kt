package com.zenreren.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenreren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.CocalServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files

/** A system coal source's screen shows what the server holds for it. */
@RunWith(RobolectricTestRunner::class)
class CoalStorageDataActivityTest {
    private val server = CocalServer.start(8082, Files.createTempDirectory("cocal"))

    @After fun stop() = server.stop()

    private fun get(method: String, path: String, token: String?) = JsonParser.parseString(HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create("http://127.0.0.1:8082/cocal_dec/$path")).method(method, HttpRequest.BodyPublishers.noBody())
            .apply { if (token != null) header("token", token) }.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject

    @Test
    fun showsTheServersCoalSource() {
        // start-up's job, not yet done by any part in the build
        app.net.RetrofitClient.instance.init("http://www.server.example:8082/cocal_dec/")
        val token = get("POST", "users/login?account=13800000002&password=pass2", null).get("token").asString
        RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        val coal = get("GET", "cocalTemplate/page?page=1&limit=1", token).getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        val intent = Intent(RuntimeEnvironment.getApplication(), CoalStorageDataActivity::class.java)
            .putExtra("id", coal.get("id").asInt).putExtra("matchType", "系统配煤")
        val activity = Robolectric.buildActivity(CoalStorageDataActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.title_name_id)
        for (i in 0 until 100) {
            if (title.text.toString() == coal.get("cocalName").asString) break
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(coal.get("cocalName").asString, title.text.toString())
    }
}
