/*
 * Starting from empty storage, writing a token straight into the user_storage preferences makes
 * UserSession report a login. Consent set through UserSession also reads back true. The test
 * relies on UserSession reading those preferences at call time.
 */
package session

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {
    @Test
    fun loginFollowsTheStoredTokenAndConsentIsKept() {
        assertFalse(UserSession.isLoggedIn())
        assertFalse(UserSession.isPrivacyAccepted())
        RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            .edit().putString("token", "t1").commit()
        UserSession.setPrivacyAccepted(true)
        assertTrue(UserSession.isLoggedIn())
        assertTrue(UserSession.isPrivacyAccepted())
    }
}
