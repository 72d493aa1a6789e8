/*
 * Changes a logged-in user's password from the settings screen against a CocalServer on port 8082.
 * A missing old password is refused before any request. A complete form finishes the screen with a
 * toast. Logging in again with the new password through ScreenTests.login shows the server stored
 * it.
 */
package com.zenreren.ui.activity;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;
import com.zenreren.R;
import com.zenreren.ui.SetActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** A password changed on the screen is the one the server then accepts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ModifyPasswordTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    // The user is logged in before settings opens, and the old password typed later is this
    // login's.
    ScreenTests.login("13800000001", "pass1");
  }

  @After public void stop() { server.stop(); }

  // A9: change password, from the settings' edit_password
  @Test public void newPasswordLogsIn() throws Exception {
    // The password screen is reached from settings' edit_password rather than built directly.
    Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(R.id.edit_password).performClick();
    Activity screen = ScreenTests.next(ModifyPasswordActivity.class);
    ((EditText) screen.findViewById(R.id.password_text)).setText("abc12345");
    ((EditText) screen.findViewById(R.id.confirm_password_text)).setText("abc12345");
    screen.findViewById(R.id.finish_id).performClick();
    // The new and confirm fields are filled but the old one is empty, so the old-password check is
    // what refuses.
    assertEquals("旧密码不能为空！", ShadowToast.getTextOfLatestToast());
    ((EditText) screen.findViewById(R.id.old_pwd)).setText("pass1");
    screen.findViewById(R.id.finish_id).performClick();
    // await waits until the change returns and the screen finishes.
    assertNotNull(await(() -> screen.isFinishing() ? screen : null));
    assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    ScreenTests.login("13800000001", "abc12345");   // the server took the new password
  }
}
