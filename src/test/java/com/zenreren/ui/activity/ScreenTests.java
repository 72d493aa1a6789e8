package com.zenreren.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.net.CocalApiService;
import app.net.RetrofitClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenreren.R;
import com.zenreren.ui.MainActivity;
import com.zenreren.ui.MineFragment;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.CocalServer;

/** Shared steps of the screen tests: the server and what it stored, waiting for replies, a logged-in user, the next screen, lists and pickers. */
public final class ScreenTests {
  private ScreenTests() {}

  /** Runs the main looper until the supplier gives a value (the app's calls reply on other threads). */
  public static <T> T await(Supplier<T> s) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      T t = s.get();
      if (t != null) return t;
      Thread.sleep(25);
    }
    return null;
  }

  /** As await, failing when the condition doesn't come true. */
  public static void until(BooleanSupplier cond) throws InterruptedException {
    assertNotNull("timed out", await(() -> cond.getAsBoolean() ? true : null));
  }

  /** The app's service, on the client that the start-up (SdkInitializer) pointed at the server. */
  public static CocalApiService api() {
    return RetrofitClient.Companion.instance().createService(CocalApiService.class);
  }

  /** Logs in through the app's service (the server must accept it) and stores what LoginActivity stores (token, userId, orgType). */
  public static void login(String account, String password) {
    Map<String, String> user = new HashMap<>();
    user.put("account", account);
    user.put("password", password);
    Map<?, ?> reply = (Map<?, ?>) api().login(user).blockingFirst();
    assertEquals(String.valueOf(reply.get("msg")), 0.0, reply.get("code"));
    prefs().edit().putString("token", (String) reply.get("token")).putInt("userId", ((Number) reply.get("userId")).intValue())
        .putString("orgType", (String) reply.get("orgType")).commit();
  }

  /** The stored token, as the screens read it. */
  public static String token() {
    return prefs().getString("token", "");
  }

  /** The application under test. */
  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Where the screens keep the logged-in user (token, userId, orgType, ...). */
  public static SharedPreferences prefs() {
    return app().getSharedPreferences("user_storage", Context.MODE_PRIVATE);
  }

  /** The row at [position], scrolled to and drawn. */
  public static View row(RecyclerView list, int position) throws InterruptedException {
    View row = scrollTo(list, position, false);
    assertNotNull("row " + position + " not drawn", row);
    return row;
  }

  /** Scrolls to [position]: its row once drawn, null if it isn't; with orGone, the list itself once it has no such row. */
  private static View scrollTo(RecyclerView list, int position, boolean orGone) throws InterruptedException {
    list.scrollToPosition(position);
    return await(() -> {
      if (orGone && position >= list.getAdapter().getItemCount()) return list;
      RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
      if (h == null) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);   // the list lays out on a coming frame
      return h == null ? null : h.itemView;
    });
  }

  /** The texts of view [id] in every row of the list, each read from its drawn row as the user scrolls to it. */
  public static List<String> texts(RecyclerView list, int id) throws InterruptedException {
    List<String> out = new ArrayList<>();
    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
      View row = scrollTo(list, i, true);
      assertNotNull("row " + i + " not drawn", row);
      if (row == list) { out.clear(); i = -1; continue; }   // a reply shortened the list meanwhile: read it again
      out.add(((TextView) row.findViewById(id)).getText().toString());
    }
    list.scrollToPosition(0);
    return out;
  }

  /**
   * Taps [field] for its bottom picker (BottomDialog), again until the picker has options (the screens fill them from
   * the server), turns its column to [index], confirms, and gives the options it showed.
   */
  public static List<String> pick(View field, int index) throws InterruptedException {
    NumberPicker column = await(() -> {
      field.performClick();
      Dialog dialog = ShadowDialog.getLatestDialog();
      NumberPicker c = column(dialog.getWindow().getDecorView());
      if (c == null) dialog.dismiss();
      return c;
    });
    List<String> shown = Arrays.asList(column.getDisplayedValues());
    column.setValue(index);
    tapInDialog(R.id.tv_bottom_confirm);
    return shown;
  }

  /** Taps [id] in the dialog shown last. */
  public static void tapInDialog(int id) {
    ShadowDialog.getLatestDialog().findViewById(id).performClick();
    ShadowLooper.idleMainLooper();
  }

  private static NumberPicker column(View v) {
    if (v instanceof NumberPicker) return (NumberPicker) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        NumberPicker p = column(((ViewGroup) v).getChildAt(i));
        if (p != null && p.getVisibility() == View.VISIBLE) return p;
      }
    }
    return null;
  }

  /** Starts the stand-in server on dir; seed first changes the data it seeds (data.json's root). */
  public static CocalServer server(Path dir, Consumer<JsonObject> seed) throws IOException {
    CocalServer.start(8082, dir).stop();
    JsonObject root = stored(dir);
    seed.accept(root);
    Files.writeString(dir.resolve("data.json"), root.toString());
    return CocalServer.start(8082, dir);
  }

  /** What the stand-in server holds now (its data.json). */
  public static JsonObject stored(Path dir) throws IOException {
    return JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
  }

  /** The rows of [table] in the server's data. */
  public static List<JsonObject> rows(JsonObject root, String table) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement row : root.getAsJsonArray(table)) out.add(row.getAsJsonObject());
    return out;
  }

  /** Waits for the screen the app starts next, checks it is cls and builds it from that Intent. */
  public static <T extends Activity> T next(Class<T> cls) throws InterruptedException {
    Intent intent = await(() -> shadowOf(app()).getNextStartedActivity());
    assertEquals(cls.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(cls, intent).setup().visible().get();
  }

  /** Runs a tap that makes the stand-in server "send" an SMS to mobile; returns the code it printed instead. */
  public static String smsCode(String mobile, Runnable tap) throws InterruptedException {
    PrintStream stdout = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      tap.run();
      Pattern code = Pattern.compile("code for " + mobile + " \\(\\w+\\): (\\d{6})");
      return await(() -> { Matcher m = code.matcher(out.toString()); return m.find() ? m.group(1) : null; });
    } finally {
      System.setOut(stdout);
    }
  }

  /** Logs in, opens the main screen and its mine tab; returns the tab once it shows the user and the account is stored. */
  public static View mine(String account, String password) throws InterruptedException {
    login(account, password);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    main.findViewById(R.id.ll_mine).performClick();
    return await(() -> main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MineFragment && f.getView() != null).map(f -> f.getView())
        .filter(v -> ((TextView) v.findViewById(R.id.user_name)).length() > 0 && !prefs().getString("account", "").isEmpty())
        .findFirst().orElse(null));
  }
}
