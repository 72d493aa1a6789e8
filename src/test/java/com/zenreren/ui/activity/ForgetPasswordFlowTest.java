/*
 * Walks the three-step password reset from the login screen's link against a CocalServer on port
 * 8082. An empty phone is refused, and the SMS code the server issues for the phone is typed into
 * step two. Step three sets a new password, and logging in with it shows the server took it. Each
 * step's screen is fetched with ScreenTests.next after the tap that starts it.
 */
package com.zenreren.ui.activity;

import static com.zenreren.ui.activity.ScreenTests.await;
import static com.zenreren.ui.activity.ScreenTests.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import com.zenreren.R;
import com.zenreren.ui.LoginActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** Forgot password: the phone gets a code from the server, the server checks it, and the new password is the one it then accepts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgetPasswordFlowTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    // No user is logged in, because the flow starts from the login screen.
    ScreenTests.api();
  }

  @After public void stop() { server.stop(); }

  // A6: reset password in three steps, from the login screen's forget_password
  @Test public void codeFromServerLeadsToStepThree() throws Exception {
    Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.forget_password).performClick();
    Activity one = next(ForgetPasswordActivityOne.class);
    one.findViewById(R.id.regist_finish).performClick();
    assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
    ((EditText) one.findViewById(R.id.name_edit)).setText("13800000000");
    // Advances the main looper one second before the second tap on regist_finish, the same spacing
    // the other screen tests leave between taps.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // smsCode runs the tap and returns the code the server issued for that phone, which step two
    // needs.
    String code = ScreenTests.smsCode("13800000000", () -> one.findViewById(R.id.regist_finish).performClick());

    Activity two = next(ForgetPasswordActivityTwo.class);
    ((EditText) two.findViewById(R.id.v_edit_codeNum)).setText(code);
    two.findViewById(R.id.regist_finish).performClick();
    Activity three = next(ForgetPasswordActivityThree.class);
    ((EditText) three.findViewById(R.id.new_password_edit)).setText("abc12345");
    ((EditText) three.findViewById(R.id.two_new_password_edit)).setText("abc12345");
    three.findViewById(R.id.regist_finish).performClick();
    // await returns once a dialog exists; its text shows the server accepted the reset.
    Dialog done = await(() -> ShadowDialog.getLatestDialog());
    assertEquals("提交成功", ((TextView) done.findViewById(R.id.content_dialog)).getText().toString());
    ScreenTests.login("13800000000", "abc12345");   // the server took the new password
  }
}
