package com.zenreren.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.net.CocalApiService;
import app.net.RetrofitClient;
import com.zenreren.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the screen tests: waiting for server replies, a logged-in user, the next screen, lists and pickers. */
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

  /** Logs in through the app's service and stores what LoginActivity stores (token, userId, orgType). */
  public static void login(String account, String password) {
    Map<String, String> user = new HashMap<>();
    user.put("account", account);
    user.put("password", password);
    Map<?, ?> reply = (Map<?, ?>) api().login(user).blockingFirst();
    RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE).edit()
        .putString("token", (String) reply.get("token")).putInt("userId", ((Number) reply.get("userId")).intValue())
        .putString("orgType", (String) reply.get("orgType")).commit();
  }

  /** The stored token, as the screens read it. */
  public static String token() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE).getString("token", "");
  }

  /** The screen the app started last, checked for its class and built from the app's Intent. */
  public static <T extends Activity> T next(Class<T> cls) {
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull("no screen started", intent);
    assertEquals(cls.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** The row at [position], scrolled to and drawn. */
  public static View row(RecyclerView list, int position) throws InterruptedException {
    list.scrollToPosition(position);
    RecyclerView.ViewHolder row = await(() -> {
      RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
      if (h == null) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);   // the list lays out on a coming frame
      return h;
    });
    assertNotNull("row " + position + " not drawn", row);
    return row.itemView;
  }

  /** The texts of view [id] in every row of the list, each read from its drawn row as the user scrolls to it. */
  public static List<String> texts(RecyclerView list, int id) throws InterruptedException {
    List<String> out = new ArrayList<>();
    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
      out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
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
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_confirm).performClick();
    ShadowLooper.idleMainLooper();
    return shown;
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
}
