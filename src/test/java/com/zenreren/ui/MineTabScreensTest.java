/*
 * Robolectric tests of screens opened from the mine tab, each checking views drawn from the
 * server's rows and, where an action writes, the server's stored JSON. start() creates a
 * CocalServer on port 8082 in the temporary folder and logs in 13800000001 before each test, and
 * stop() shuts it down. openFromMine builds a new MainActivity, opens the mine tab, waits for the
 * entry view, clicks it and returns the activity it started. drawn waits for a list to show an
 * exact number of rows, and find searches a view tree for the player's VideoView.
 */
package com.zenreren.ui;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenreren.R;
import com.zenreren.ui.activity.ScreenTests;
import com.zenreren.ui.activity.TutorialActivity;
import com.zenreren.ui.activity.VideoPlayActivity;
import com.zenreren.ui.activity.user.ContactWeActivity;
import com.zenreren.zfbapi.PayActivity;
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
import org.robolectric.shadows.ShadowVideoView;
import stubs.server.CocalServer;

/** Screens the mine tab opens, drawn with the server's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTabScreensTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.login("13800000001", "pass1");
  }

  @After public void stop() { server.stop(); }

  /** Taps the mine tab's view and builds the screen it starts. */
  private Activity openFromMine(int viewId, Class<? extends Activity> screen) throws Exception {
    // A new MainActivity is built on every call, so each test starts from a fresh main screen.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    main.findViewById(R.id.ll_mine).performClick();
    // The lambda yields null until the mine tab has inflated the entry view.
    View entry = await(() -> main.findViewById(viewId));
    assertNotNull(entry);
    entry.performClick();
    return ScreenTests.next(screen);
  }

  /**
   * Waits for exactly the given number of children, so extra rows also make the wait fail.
   */
  private static RecyclerView drawn(Activity screen, int listId, int rows) throws Exception {
    RecyclerView list = screen.findViewById(listId);
    assertNotNull(await(() -> list.getChildCount() == rows ? list : null));
    return list;
  }

  // J1: the server's plans are drawn; a plan and the WeChat row record an unpaid order; without WeChat the user is told.
  @Test public void j1_buyVipRecordsAnUnpaidOrder() throws Exception {
    Activity pay = openFromMine(R.id.pay_layout, PayActivity.class);
    // The server supplies two plans; the second is the annual one.
    RecyclerView plans = drawn(pay, R.id.recyclerView, 2);
    assertEquals("年度会员", ((TextView) plans.getChildAt(1).findViewById(R.id.name_id)).getText().toString());

    pay.findViewById(R.id.btn_pay).performClick();
    // Paying with no plan chosen is refused with a toast and no dialog.
    assertEquals("请先选择套餐！", ShadowToast.getTextOfLatestToast());

    plans.getChildAt(1).performClick();
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the click guard drops a second tap within 500 ms
    pay.findViewById(R.id.btn_pay).performClick();
    // After a plan is chosen, the pay button opens the channel dialog taken here.
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.wechat_pay_layout).performClick();
    // Waits for the toast telling the user that WeChat is not installed.
    assertNotNull(await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()) ? pay : null));

    // Even though WeChat is missing, exactly one order is stored: channel wechat, status unpaid,
    // amount 899.
    JsonArray orders = ScreenTests.stored(tmp.getRoot().toPath()).getAsJsonArray("orders");
    assertEquals(1, orders.size());
    JsonObject order = orders.get(0).getAsJsonObject();
    assertEquals("wechat", order.get("channel").getAsString());
    assertEquals("unpaid", order.get("status").getAsString());
    assertEquals(899, order.get("amount").getAsInt());
  }

  // I8: both contacts of the server are drawn as rows, name and phone; the phone opens the dialler.
  @Test public void i8_contactScreenDrawsItsRows() throws Exception {
    Activity contact = openFromMine(R.id.contact_we_id, ContactWeActivity.class);
    RecyclerView list = drawn(contact, R.id.list_id, 2);
    // The second contact row is checked for its name label and phone.
    View row = list.getChildAt(1);
    assertEquals("客服小王：", ((TextView) row.findViewById(R.id.password_text)).getText().toString());
    assertEquals("13800138001", ((TextView) row.findViewById(R.id.phone_text)).getText().toString());

    row.findViewById(R.id.phone_text).performClick();
    // Tapping the phone starts a dial intent, not a call, with the number as a tel: URI.
    Intent dial = shadowOf(contact).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:13800138001", dial.getDataString());
  }

  // I9: the tutorials screen draws the server's courses (type 2) in their order.
  @Test public void i9_tutorialsDrawTheCourses() throws Exception {
    Activity tutorials = openFromMine(R.id.tutorial_id, TutorialActivity.class);
    // Three course rows are expected, titled 配煤课程1 to 配煤课程3 in order.
    RecyclerView list = drawn(tutorials, R.id.list_id, 3);
    for (int i = 0; i < 3; i++)
      assertEquals("配煤课程" + (i + 1), ((TextView) list.getChildAt(i).findViewById(R.id.text2)).getText().toString());
  }

  // K2: a tutorial row opens the player, titled after the course; its start button plays the course's video from the server.
  @Test public void k2_tutorialRowPlaysItsVideo() throws Exception {
    Activity tutorials = openFromMine(R.id.tutorial_id, TutorialActivity.class);
    // Row 1 is the second course, so the player title is 配煤课程2 followed by 教程.
    drawn(tutorials, R.id.list_id, 3).getChildAt(1).performClick();
    Activity player = ScreenTests.next(VideoPlayActivity.class);
    assertEquals("配煤课程2教程", ((TextView) player.findViewById(R.id.title_id)).getText().toString());
    // The player's VideoView is nested inside the library's layout, so it is found by type from
    // the decor view.
    VideoView video = find(player.getWindow().getDecorView(), VideoView.class);
    player.findViewById(com.shuyu.gsyvideoplayer.R.id.start).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.define_id).performClick();   // off Wi-Fi the player asks first
    // Confirming the dialog must set the course's video URI from the server and put the view into
    // the START state.
    assertEquals("http://media.example:8082/files/upload/course.mp4", shadowOf(video).getVideoURIString());
    assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
  }

  /**
   * Depth-first, pre-order search: returns v itself when it matches, otherwise the first match
   * among its children from left to right, and null when the tree holds none.
   */
  private static <V extends View> V find(View v, Class<V> cls) {
    if (cls.isInstance(v)) return cls.cast(v);
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        V found = find(((ViewGroup) v).getChildAt(i), cls);
        if (found != null) return found;
      }
    return null;
  }
}
