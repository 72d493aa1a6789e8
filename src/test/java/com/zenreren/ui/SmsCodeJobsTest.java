/*
 * Exercises SMS-code log-in on LoginActivity and registration on RegisterActivity against a local
 * CocalServer that prints each code to standard output. Setup points System.out at an in-memory
 * buffer. code() searches that buffer with a regular expression until a six-digit code for the
 * given phone and purpose appears. Each test types that code back into the screen, and teardown
 * restores the old stream before stopping the server.
 */
package com.zenreren.ui;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.zenreren.R;
import com.zenreren.ui.activity.ScreenTests;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** Log-in and registration with the SMS code that the stand-in server prints instead of sending. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmsCodeJobsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;
  /**
   * The buffer is never cleared, so code() always matches the first code printed for a phone and
   * purpose.
   */
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private PrintStream stdout;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.api();
    stdout = System.out;
    // Autoflush makes each println reach the buffer at once, so a code printed on a server thread
    // is seen by the next poll.
    System.setOut(new PrintStream(out, true));
  }

  @After public void stop() { System.setOut(stdout); server.stop(); }

  /** Waits for the code the server printed for this phone and purpose. */
  private String code(String phone, String type) throws Exception {
    // Phone digits and the lower-case purpose have no regex meaning, and the escaped parentheses
    // match literal ones. For example, a printed line "code for <phone> (login): 123456" gives
    // group 1 = 123456.
    Pattern p = Pattern.compile("code for " + phone + " \\(" + type + "\\): (\\d{6})");
    // The lambda returns the matcher only after a successful find, so group(1) below is valid;
    // while nothing matches it returns null.
    Matcher m = await(() -> { Matcher x = p.matcher(out.toString()); return x.find() ? x : null; });
    assertNotNull("no code printed for " + phone, m);
    return m.group(1);
  }

  // A4: sms_send asks the server for a code (not without a phone), the label counts down, the code logs in.
  @Test public void a4_logInWithSmsCode() throws Exception {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.sms_text).performClick();
    TextView send = login.findViewById(R.id.sms_send);
    assertEquals("发送验证码", send.getText().toString());
    send.performClick();
    assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());

    ((EditText) login.findViewById(R.id.sms_user_name)).setText("13800000002");
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the click guard drops a second tap within 500 ms
    send.performClick();
    String code = code("13800000002", "login");
    // The sent toast only comes after the server answers, so it is awaited; send is returned only
    // as a non-null marker.
    assertNotNull(await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()) ? send : null));
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals("再次发送(59s)", send.getText().toString());

    ((CheckBox) login.findViewById(R.id.agree_with_check)).setChecked(true);
    ((EditText) login.findViewById(R.id.sms_password_text)).setText(code.equals("000000") ? "111111" : "000000");
    // The wrong code is 000000, or 111111 when the real code happens to be 000000, so it is always
    // different from the code sent.
    login.findViewById(R.id.login_id).performClick();   // a code not sent is refused
    assertNotNull(await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()) ? send : null));
    // No activity start shows that the refused code kept the user on the log-in screen.
    assertEquals(null, shadowOf(login).getNextStartedActivity());
    // The same guard wait as before the second send tap, so the next login tap is not dropped.
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    ((EditText) login.findViewById(R.id.sms_password_text)).setText(code);
    login.findViewById(R.id.login_id).performClick();
    Intent next = await(() -> shadowOf(login).getNextStartedActivity());
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // orgType 2 in preferences shows that the successful log-in stored this account's data from
    // the server.
    assertEquals("2", ScreenTests.prefs().getString("orgType", ""));
  }

  // A5: the register screen (login register_id) gets a code for a new phone; the code registers the user on the server.
  @Test public void a5_registerWithSmsCode() throws Exception {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.register_id).performClick();
    Activity reg = ScreenTests.next(RegisterActivity.class);
    TextView send = reg.findViewById(R.id.sms_send);
    assertEquals("发送验证码", send.getText().toString());

    ((EditText) reg.findViewById(R.id.phone_edit)).setText("13700000009");
    send.performClick();
    String code = code("13700000009", "register");
    ((EditText) reg.findViewById(R.id.name_edit)).setText("张三");
    ((EditText) reg.findViewById(R.id.company_edit)).setText("新建煤业");
    ((EditText) reg.findViewById(R.id.password_edit)).setText("abc12345");
    ((EditText) reg.findViewById(R.id.password_confirm_edit)).setText("abc12345");
    ((CheckBox) reg.findViewById(R.id.agree_with_check)).setChecked(true);
    reg.findViewById(R.id.regist_finish).performClick();
    // Every field except the code is filled and the agreement is ticked, so the empty-code toast
    // is the only one expected.
    assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

    ((EditText) reg.findViewById(R.id.verify_edit)).setText(code);
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the click guard drops a second tap within 500 ms
    reg.findViewById(R.id.regist_finish).performClick();
    // Successful registration is seen as the register screen finishing.
    assertNotNull(await(() -> reg.isFinishing() ? reg : null));

    boolean stored = false;
    // The server's stored data is read back from the temporary folder. stored turns true if any
    // users row has this phone as account and the typed password, so row order and extra rows do
    // not matter.
    for (JsonObject user : ScreenTests.rows(ScreenTests.stored(tmp.getRoot().toPath()), "users")) {
      stored |= "13700000009".equals(user.get("account").getAsString()) && "abc12345".equals(user.get("password").getAsString());
    }
    assertTrue(stored);
  }
}
