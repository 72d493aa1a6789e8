/*
 * Drives a cold start from SplashActivity with a stored token that the local CocalServer rejects.
 * It checks that the resulting 401 leads to one LoginActivity start and clears the token. It also
 * checks that the next launch goes straight to log-in. Each test gets its own server on port 8082,
 * backed by a temporary folder and stopped afterwards.
 */
package com.zenreren.ui

import android.os.Looper
import com.zenreren.ui.activity.ScreenTests.app
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.ScreenTests.prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.UserSession
import stubs.server.CocalServer
import java.time.Duration

/** A session the server no longer knows (401) sends the user to the log-in screen once and is forgotten. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SessionExpiryTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer

    @Before fun start() { server = CocalServer.start(8082, tmp.root.toPath()) }

    @After fun stop() = server.stop()

    private fun launch() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Three seconds of main-looper time let the splash screen's posted work run, so the next
        // activity start exists when next() looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    // A8
    @Test fun expiredSessionOpensOneLoginAndTheNextLaunchStartsThere() {
        UserSession.setPrivacyAccepted(true)
        prefs().edit().putString("token", "expired").putString("orgType", "2").commit()
        launch()
        next(MainActivity::class.java)
        next(LoginActivity::class.java)
        // the main screen's other calls meet 401 too; none of them opens another log-in screen
        for (i in 0 until 30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertNull(shadowOf(app()).nextStartedActivity)
        }
        // The token is expected as an empty string rather than removed: a removed key would return
        // the null default here and fail.
        assertEquals("", prefs().getString("token", null))
        launch()
        next(LoginActivity::class.java)
    }
}
