package com.zenreren.ui.activity;

import android.content.Context;
import app.net.CocalApiService;
import app.net.RetrofitClient;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the screen tests: waiting for server replies, and a logged-in user. */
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

  /** The app's service, on the client that the start-up (SdkInitializer) pointed at the server. */
  public static CocalApiService api() {
    return RetrofitClient.Companion.instance().createService(CocalApiService.class);
  }

  /** Logs in through the app's service and stores the token where the screens read it. */
  public static void login(String account, String password) {
    Map<String, String> user = new HashMap<>();
    user.put("account", account);
    user.put("password", password);
    Map<?, ?> reply = (Map<?, ?>) api().login(user).blockingFirst();
    RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        .edit().putString("token", (String) reply.get("token")).commit();
  }
}
