/*
 * Runs the account screens end to end against a CocalServer that keeps its data in a per-test
 * temporary folder. Each test checks both what the screens show and what the server stored.
 * Screens are reached by clicks, and ScreenTests.next gives back the started screen of the given
 * class for further checks. ScreenTests.login sets up a signed-in session before the screens that
 * use one. ScreenTests.stored reads the server's saved data from the folder as JSON.
 */
package com.zenreren.ui

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.zenreren.R
import com.zenreren.ui.activity.PrivacyPolicyActivity
import com.zenreren.ui.activity.RegisterOutActivity
import com.zenreren.ui.activity.ScreenTests
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.UserAgreementActivity
import com.zenreren.ui.activity.VipAgreementActivity
import com.zenreren.zfbapi.PayActivity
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

/** The account jobs: the agreements, log-out and deleting the account, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountJobsTest {
    /**
     * The server writes under this folder, so stored() can read what the server holds once a flow
     * has run.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer

    /**
     * Each test starts its own server over a new, empty folder.
     */
    @Before fun start() { server = CocalServer.start(8082, tmp.root.toPath()) }

    @After fun stop() = server.stop()

    /**
     * The title bar text must match exactly, while the body only has to contain the given text,
     * since it arrives as HTML loaded into the WebView. ScreenTests.await is handed the data from
     * the WebView's last loadDataWithBaseURL call, which is null while nothing is loaded, and the
     * result must not be null.
     */
    private fun shows(screen: Activity, title: String, text: String) {
        assertEquals(title, screen.findViewById<TextView>(R.id.title_id).text.toString())
        val page = ScreenTests.await { shadowOf(screen.findViewById<WebView>(R.id.x5WebView)).lastLoadDataWithBaseURL?.data }!!
        // Passing page as the message prints the whole HTML when the expected text is not in it.
        assertTrue(page, page.contains(text))
    }

    // A7: the agreements from the login screen's links and the consent dialog's links; the VIP agreement
    @Test fun agreementScreensShowTheServersTexts() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.user_policy_id).performClick()
        shows(next(UserAgreementActivity::class.java), "用户协议", "用户注册协议正文")
        login.findViewById<View>(R.id.privacy_policy_id).performClick()
        shows(next(PrivacyPolicyActivity::class.java), "隐私政策", "隐私政策正文")

        // The splash screen is built here only to reach the consent dialog, whose text carries the
        // agreement links as clickable spans.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Advancing the main looper three seconds lets the splash screen's timed work run before
        // the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_text)
        // The test takes the first span as the user agreement link and the second as the privacy
        // policy link.
        val links = (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)
        links[0].onClick(text)
        next(UserAgreementActivity::class.java)
        links[1].onClick(text)
        next(PrivacyPolicyActivity::class.java)

        // A session is set up before PayActivity is opened, because its vip_agreement link is
        // followed as a signed-in user.
        ScreenTests.login("13800000001", "pass1")
        Robolectric.buildActivity(PayActivity::class.java).setup().get().findViewById<View>(R.id.vip_agreement).performClick()
        shows(next(VipAgreementActivity::class.java), "会员协议", "会员服务协议正文")
    }

    // A10: log out from the settings' tvBtnSubmit: the server drops the session, the app its stored one
    @Test fun logOutEndsTheSessionOnTheServer() {
        ScreenTests.login("13800000001", "pass1")
        // The token is read before logging out because the app clears its copy, and the token is
        // still needed to look it up on the server.
        val token = ScreenTests.token()
        Robolectric.buildActivity(SetActivity::class.java).setup().get().findViewById<View>(R.id.tvBtnSubmit).performClick()
        next(LoginActivity::class.java)
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        // App side: the stored token preference is gone.
        assertEquals(null, ScreenTests.prefs().getString("token", null))
        // Server side: the token is no longer a key of the stored tokens object.
        assertEquals(false, ScreenTests.stored(tmp.root.toPath()).getAsJsonObject("tokens").has(token))
    }

    // A11: delete the account: settings register_out, the SMS code, RegisterOutActivity's confirm
    @Test fun deletedAccountIsGoneFromTheServer() {
        // ScreenTests.mine gives the mine tab's view for this account, and its settings button
        // opens SetActivity.
        ScreenTests.mine("13800000002", "pass2").findViewById<View>(R.id.btnSet).performClick()
        val settings = next(SetActivity::class.java)
        settings.findViewById<View>(R.id.register_out).performClick()
        // The block confirms the dialog that register_out opened. smsCode returns this account's
        // code, which the test then types in.
        val code = ScreenTests.smsCode("13800000002") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.define_id).performClick() }
        val screen = next(RegisterOutActivity::class.java)
        assertEquals("已发送至 13800000002", screen.findViewById<TextView>(R.id.phone_text).text.toString())
        screen.findViewById<EditText>(R.id.v_edit_codeNum).setText(code)
        screen.findViewById<View>(R.id.regist_finish).performClick()
        // The deletion needs one more confirmation, tapped through ScreenTests.tapInDialog.
        ScreenTests.tapInDialog(R.id.define_id)
        next(LoginActivity::class.java)
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
        // rows reads the users table from the stored data, and no row may still carry the deleted
        // account.
        assertTrue(ScreenTests.rows(ScreenTests.stored(tmp.root.toPath()), "users").none { it["account"].asString == "13800000002" })
    }
}
