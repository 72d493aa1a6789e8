package com.zenreren.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.zenreren.ui.activity.ScreenTests.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.zenreren.R;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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
import stubs.server.CocalServer;

/** Forgot password: the phone gets a code from the server, and the server's code check opens step three. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgetPasswordFlowTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private PrintStream stdout;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.api();
    stdout = System.out;
    System.setOut(new PrintStream(out, true));
  }

  @After public void stop() { System.setOut(stdout); server.stop(); }

  @Test public void codeFromServerLeadsToStepThree() throws Exception {
    Activity one = Robolectric.buildActivity(ForgetPasswordActivityOne.class).setup().get();
    ((EditText) one.findViewById(R.id.name_edit)).setText("13800000000");
    one.findViewById(R.id.regist_finish).performClick();
    Intent toTwo = await(() -> shadowOf(one).getNextStartedActivity());
    assertNotNull(toTwo);
    assertEquals(ForgetPasswordActivityTwo.class.getName(), toTwo.getComponent().getClassName());
    Matcher m = Pattern.compile("code for 13800000000 \\(passwordReset\\): (\\d{6})").matcher(out.toString());
    assertEquals(true, m.find());

    Activity two = Robolectric.buildActivity(ForgetPasswordActivityTwo.class, toTwo).setup().get();
    ((EditText) two.findViewById(R.id.v_edit_codeNum)).setText(m.group(1));
    two.findViewById(R.id.regist_finish).performClick();
    Intent toThree = await(() -> shadowOf(two).getNextStartedActivity());
    assertNotNull(toThree);
    assertEquals(ForgetPasswordActivityThree.class.getName(), toThree.getComponent().getClassName());
    assertEquals(m.group(1), toThree.getStringExtra("code"));
  }
}
