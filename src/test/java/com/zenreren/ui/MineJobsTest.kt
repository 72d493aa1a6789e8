/*
 * Robolectric tests of the screens reached from the mine tab for account 13800000001, checking
 * drawn views and the JSON a CocalServer stores in a temporary folder. Before each test, start()
 * creates the server and appends two 10-point pointsLog entries for that user; stop() shuts it
 * afterwards. open() logs in through ScreenTests.mine and clicks the given entry, and next() then
 * returns the activity that click started. The language test builds LanguageActivity on its own
 * and checks the restart intent and the kept locale.
 */
package com.zenreren.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenreren.R
import com.zenreren.ui.activity.ScreenTests
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.ScreenTests.rows
import com.zenreren.ui.activity.user.AboutWeActivity
import com.zenreren.ui.activity.user.FeedbackActivity
import com.zenreren.ui.activity.user.IntegralActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.CocalServer
import java.time.Duration

/** The mine tab's screens for 13800000001 (煤矿代理, who invited the agent customer), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineJobsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer
    private val dir get() = tmp.root.toPath()

    /**
     * The callback looks up the user's id by account, creates the pointsLog array when the root
     * lacks one, and appends the two entries; the second is 100,000,000 ms newer than the first.
     */
    @Before fun start() {
        server = ScreenTests.server(dir) { root ->   // two entries in the user's points log
            val uid = rows(root, "users").first { it["account"].asString == "13800000001" }["id"].asInt
            for ((why, t) in listOf("邀请用户注册" to 1_700_000_000_000L, "每日签到" to 1_700_100_000_000L))
                (root.getAsJsonArray("pointsLog") ?: JsonArray().also { root.add("pointsLog", it) }).add(JsonObject().apply {
                    addProperty("userId", uid); addProperty("context", why); addProperty("points", 10)
                    addProperty("pointFlag", "1"); addProperty("createTime", t) })
        }
    }

    @After fun stop() = server.stop()

    /**
     * Returns the clicked entry view; the screen it opens is then picked up through next().
     */
    private fun open(row: Int): View = ScreenTests.mine("13800000001", "pass1").findViewById<View>(row).also { it.performClick() }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    // I2: settings from the mine tab's btnSet: the version, the recommend switch as the server has it, switched off there
    @Test fun settingsShowAndStoreTheRecommendSwitch() {
        open(R.id.btnSet)
        val settings = next(SetActivity::class.java)
        assertEquals("设置", text(settings.window.decorView, R.id.title_id))
        assertEquals("V1.2.0", text(settings.window.decorView, R.id.update_text))
        val switch = settings.findViewById<CompoundButton>(R.id.recommend_off)
        // The switch must start checked, reflecting the user's flag as the server sends it.
        assertEquals(true, switch.isChecked)
        switch.performClick()
        // The handler lambda yields null until the toast for the switched-off recommendation
        // appears.
        ScreenTests.await { if (ShadowToast.getTextOfLatestToast() == "首页 -> 煤源库配煤 -> 今日推荐关闭") true else null }
        // Switching off is stored on the server as recommendFlag "2" for this user.
        assertEquals("2", rows(ScreenTests.stored(dir), "users").first { it["account"].asString == "13800000001" }["recommendFlag"].asString)
    }

    // I4: points from integral_layout: the totals and the two log rows drawn
    @Test fun pointsShowTotalsAndLog() {
        open(R.id.integral_layout)
        val points = next(IntegralActivity::class.java)
        val list = points.findViewById<RecyclerView>(R.id.list_id)
        // Waits for exactly the two seeded log entries to be drawn.
        ScreenTests.await { if (list.childCount == 2) list else null }
        // points_text, register_text and vip_text are expected to show 100, 1 and 0.
        assertEquals(listOf("100", "1", "0"), listOf(R.id.points_text, R.id.register_text, R.id.vip_text).map { text(points.window.decorView, it) })
        // 每日签到 has the later createTime and is expected first, so the log is listed newest first.
        assertEquals(listOf("每日签到", "邀请用户注册"), (0..1).map { text(list.getChildAt(it), R.id.title_text) })
        assertEquals("+10", text(list.getChildAt(0), R.id.integral_text))
    }

    // I6: feedback from feedback_id: an empty text is refused, a written one is stored on the server
    @Test fun feedbackIsStoredOnTheServer() {
        open(R.id.feedback_id)
        val screen = next(FeedbackActivity::class.java)
        // The screen shows the user's full name and account, joined here with a space for one
        // comparison.
        assertEquals("煤矿代理 13800000001", text(screen.window.decorView, R.id.fullName_id) + " " + text(screen.window.decorView, R.id.account_id))
        screen.findViewById<View>(R.id.finish_id).performClick()
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.content_edit).setText("希望增加港口煤价")
        // Advances the main looper clock by one second between the two taps on finish_id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.finish_id).performClick()
        // Confirms the submit prompt; the result then shows in a new dialog whose content_dialog
        // text is awaited.
        ScreenTests.tapInDialog(R.id.define_id)
        val done = ScreenTests.await { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_dialog) }
        assertEquals("提交成功", done.text.toString())
        // The first stored feedback row must carry the typed text as suggestion.
        assertEquals("希望增加港口煤价", ScreenTests.stored(dir).getAsJsonArray("feedback")[0].asJsonObject["suggestion"].asString)
    }

    // I7: about from about_id: the server's text
    @Test fun aboutShowsTheServersText() {
        open(R.id.about_id)
        val about = next(AboutWeActivity::class.java)
        assertEquals("关于我们", text(about.window.decorView, R.id.title_id))
        // Waits until the WebView has been given HTML data; assertTrue prints the page when the
        // expected text is missing.
        val page = ScreenTests.await { shadowOf(about.findViewById<WebView>(R.id.x5WebView)).lastLoadDataWithBaseURL?.data }!!
        assertTrue(page, page.contains("配煤平台简介"))
    }

    // I10: language (Intent only): 简体中文 restarts the app at the main screen in that language
    @Test fun chosenLanguageIsKeptAndTheAppRestarts() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // With no language chosen yet, the English box is expected to be ticked.
        assertEquals(true, screen.findViewById<CheckBox>(R.id.checkboxEn).isChecked)
        screen.findViewById<View>(R.id.sCn).performClick()
        val restart = shadowOf(ScreenTests.app()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart must clear the task, so MainActivity starts on its own.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A new LanguageActivity reflects the kept choice: Chinese ticked, English not, and the
        // resources' first locale zh-CN.
        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(listOf(true, false), listOf(R.id.checkboxCn, R.id.checkboxEn).map { again.findViewById<CheckBox>(it).isChecked })
        assertEquals("zh-CN", again.resources.configuration.locales[0].toLanguageTag())
    }
}
