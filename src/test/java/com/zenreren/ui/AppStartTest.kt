/*
 * Walks through the app's first and later launches against a CocalServer that ScreenTests.server
 * creates under a temporary folder. The test can add records to the server's data before the
 * server starts. The first-launch test goes from the consent dialog through a refused and a
 * successful login to the main screen, then opens each of the five tabs. After each tap it waits
 * with ScreenTests.until for the tab's fragment to show its expected content. The later-launch
 * test stores consent and a token beforehand and checks that the splash screen goes straight to
 * MainActivity.
 */
package com.zenreren.ui

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenreren.R
import com.zenreren.ui.activity.ScreenTests
import com.zenreren.ui.activity.ScreenTests.app
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.ScreenTests.prefs
import com.zenreren.ui.activity.ScreenTests.rows
import com.zenreren.ui.activity.ScreenTests.until
import org.junit.After
import org.junit.Assert.assertEquals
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
import session.UserSession
import stubs.server.CocalServer
import java.time.Duration

/** The app's start as a user goes through it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer

    /**
     * The block receives the server's data root as JSON before the server starts, and looks up
     * that account's user id so the added rows belong to it.
     */
    @Before fun startServer() {
        // Two blend records and two auctions of the user, so that those tabs have rows to show.
        server = ScreenTests.server(tmp.root.toPath()) { root ->
            val uid = rows(root, "users").first { it["account"].asString == "13800000001" }["id"].asInt
            // Each table gets ids id and id+1, so matches get 9001 and 9002 and auctions 9003 and
            // 9004. JsonObject.add replaces any table already held under that name, leaving
            // exactly these two rows.
            for ((table, id) in listOf("matches" to 9001, "auctions" to 9003)) {
                root.add(table, JsonArray().apply { for (i in 0..1) add(JsonObject().apply {
                    addProperty("id", id + i); addProperty("userId", uid); addProperty("arrtiveStation", "巴图塔站台")
                    addProperty("addTime", System.currentTimeMillis()) }) })
            }
        }
    }

    @After fun stopServer() = server.stop()

    // A1 (splash, consent, routing), A3 (log-in with phone + password), I1 (mine tab: the server's user)
    @Test fun firstLaunchAsksConsentThenLoginOpensTheFiveTabs() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Advancing three seconds of looper time lets the splash screen's timed work show the
        // consent dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgreement).performClick()
        // Accepting the consent is recorded in UserSession before the login screen opens.
        assertEquals(true, UserSession.isPrivacyAccepted())
        val login = next(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.user_name).setText("13800000001")
        login.findViewById<CheckBox>(R.id.agree_with_check).isChecked = true
        login.findViewById<View>(R.id.login_id).performClick()
        // Only the account is filled in, and the empty-field toast is checked at once without
        // waiting.
        assertEquals("手机号或密码不能为空！", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<EditText>(R.id.password_text).setText("pass2")   // another user's password: refused, no main screen
        login.findViewById<View>(R.id.login_id).performClick()
        // The refused login answers asynchronously, so until polls for the error toast.
        until { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        // peek leaves the queue untouched, and null means the refused login started no activity.
        assertEquals(null, shadowOf(app()).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<EditText>(R.id.password_text).setText("pass1")
        login.findViewById<View>(R.id.login_id).performClick()
        // A started activity marks a finished login, so the success toast is checked only after
        // that.
        until { shadowOf(app()).peekNextStartedActivity() != null }
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast())
        val main = next(MainActivity::class.java)

        // Tabs and checks pair up by index: tab i must show the fragment of class i in tab() and
        // pass shows[i].
        val tabs = listOf(R.id.ll_home, R.id.ll_category, R.id.ll_service, R.id.ll_wuliu, R.id.ll_mine)
        // For the mine tab, the name, organisation, points and membership texts must all equal the
        // expected values for this user.
        val shows: List<(View) -> Boolean> = listOf(
            { v -> drawn(v.findViewById<RecyclerView>(R.id.list_id)) > 0 },   // coal ranking
            { v -> drawn(v.findViewById<RecyclerView>(R.id.list_id)) == 2 },  // C12 blend records: both rows drawn
            { v -> drawn(v.findViewById<RecyclerView>(R.id.list_id)) == 2 },  // D1 auctions: both rows drawn
            { v -> (v.findViewById<ExpandableListView>(R.id.expandableListView).expandableListAdapter?.groupCount ?: 0) > 0 },
            { v -> listOf(R.id.user_name, R.id.organ_id, R.id.points_text, R.id.vip_time).map { v.findViewById<TextView>(it).text.toString() } ==
                listOf("煤矿代理", "鄂尔多斯煤矿", "100", "未开通会员") })
        for (i in tabs.indices) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.findViewById<View>(tabs[i]).performClick()
            // until retries until tab i's fragment exists, has a view and passes its check. A
            // missing fragment or view gives null, which is not equal to true, so the wait goes
            // on.
            until { tab(main, i)?.view?.let(shows[i]) == true }
        }
    }

    // A1: a later launch with a stored session skips consent and log-in
    @Test fun laterLaunchGoesStraightToTheMainScreen() {
        UserSession.setPrivacyAccepted(true)
        // commit writes synchronously, so the token is stored before the splash screen starts.
        prefs().edit().putString("token", "t").commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // No dialog was shown in this test, so getLatestDialog stays null.
        assertEquals(null, ShadowDialog.getLatestDialog())
        // With consent and a token stored, the splash screen's next activity is MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app()).nextStartedActivity.component!!.className)
    }

    /**
     * Finds tab i's fragment by exact class, so a subclass does not count. Returns null while the
     * fragment manager holds no fragment of that class.
     */
    private fun tab(main: MainActivity, i: Int): Fragment? =
        main.supportFragmentManager.fragments.firstOrNull { it.javaClass == listOf(RankingAdvertFragment::class.java,
            RecordListFragment::class.java, BiddingListFragment::class.java, OrgListFragment::class.java, MineFragment::class.java)[i] }

    /** Rows the list has laid out on screen (none without a layout manager), not only those its adapter holds. */
    private fun drawn(list: RecyclerView?) = list?.layoutManager?.childCount ?: 0
}
