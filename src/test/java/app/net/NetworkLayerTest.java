/*
 * Drives the app's Retrofit service through blocking calls against a CocalServer that is started
 * before each test and stopped after it, and reads every reply as JSON with Gson. One test logs in
 * and reuses the returned token for three calls: a paged list, saving a blend, and reading that
 * blend back by the id the save returned. The other test sends a token the server does not know.
 * It checks that the 401 reply shows up on the main looper as a toast and a started login
 * activity.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import http.FilePathUtils;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** The app's own RetrofitClient and CocalApiService, as the start-up sets them up, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
  private CocalServer server;

  @Before
  public void startServer() throws Exception {
    // Each test hands the server a new temporary directory, so no directory is shared between
    // tests.
    server = CocalServer.start(8082, Files.createTempDirectory("server"));
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * Turns any reply object into a JsonObject by way of Gson's tree, whatever type the service
   * declares. A reply that is not a JSON object makes getAsJsonObject throw, which fails the test.
   */
  private static JsonObject json(Object reply) {
    return new Gson().toJsonTree(reply).getAsJsonObject();
  }

  @Test
  public void logInPageAndSaveABlendThatReadsBack() {
    // BaseApplication's start-up (SdkInitializer) has given the client its base URL
    CocalApiService api = RetrofitClient.Companion.getInstance().createService(CocalApiService.class);
    Map<String, String> user = new HashMap<>();
    user.put("account", "13800000001");
    user.put("password", "pass1");
    // blockingFirst waits for the first emission, so the login has finished before the token is
    // read. A reply without a token field makes get return null, and the test then fails with an
    // exception.
    String token = json(api.login(user).blockingFirst()).get("token").getAsString();

    Map<String, String> page = new HashMap<>();
    page.put("page", "1");
    page.put("limit", "2");
    JsonObject list = json(api.getCocalTemplatePage(token, page).blockingFirst()).getAsJsonObject("data");
    // With limit 2 the page holds exactly two rows while total counts every row, so a total above
    // 2 shows the server paged the result instead of returning all of it.
    assertEquals(2, list.getAsJsonArray("list").size());
    assertTrue(list.get("total").getAsInt() > 2);

    Map<String, Object> blend = new HashMap<>();
    blend.put("targetHots", 4500);
    blend.put("targetLiufen", 1.0);
    blend.put("totalCount", 1000);
    blend.put("arrtiveStation", "巴图塔站台");
    JsonObject saved = json(api.saveCocalMatchResult(token, FilePathUtils.toRequestBody(blend)).blockingFirst());
    // Code 0 marks a successful save, and the reply's cocalMatchResult.id is the key the info call
    // needs.
    assertEquals(0, saved.get("code").getAsInt());
    int id = saved.getAsJsonObject("cocalMatchResult").get("id").getAsInt();
    // Reading back by the saved id with the same token shows that the stored record carries
    // targetHots 4500, not just the save reply.
    JsonObject back = json(api.getCocalMatchResultInfo(token, id).blockingFirst());
    assertEquals(4500, back.getAsJsonObject("data").get("targetHots").getAsInt());
    assertTrue(back.getAsJsonArray("cocalMatchList").size() > 0);
  }

  @Test
  public void aTokenTheServerDoesNotKnowMeetsTheLoginExpiredPath() {
    CocalApiService api = RetrofitClient.Companion.getInstance().createService(CocalApiService.class);
    // The server does not know this token, yet blockingFirst still returns a reply, and that reply
    // carries code 401 instead of an error on the stream.
    JsonObject reply = json(api.getSession("no-such-token").blockingFirst());
    assertEquals(401, reply.get("code").getAsInt());
    // Runs the main looper's pending work, where the app's reaction to the 401 takes effect,
    // before the toast and the started activity are checked.
    ShadowLooper.idleMainLooper();
    // AuthInterceptor -> DialogUtils: the message, and the login screen
    assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
    Context app = RuntimeEnvironment.getApplication();
    assertEquals("com.zenreren.ui.LoginActivity",
        org.robolectric.Shadows.shadowOf((android.app.Application) app).getNextStartedActivity().getComponent().getClassName());
  }
}
