package com.zenreren.ui.activity.port;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenreren.R;
import com.zenreren.ui.activity.ScreenTests;
import http.FilePathUtils;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.CocalServer;

/** A port blend saved on the server (as the port match screen sends it) is shown with its coal rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PortCoalResultTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.login("13800000000", "pass0");
  }

  @After public void stop() { server.stop(); }

  @Test public void savedBlendIsListed() throws Exception {
    Map<String, Object> match = new LinkedHashMap<>();
    match.put("targetHots", 5000);
    match.put("targetLiufen", 1.0);
    match.put("totalCount", 1000);
    match.put("portName", "");
    match.put("maxMnWeight", 100);
    match.put("matchType", "系统配煤");
    String token = RuntimeEnvironment.getApplication()
        .getSharedPreferences("user_storage", Context.MODE_PRIVATE).getString("token", "");
    Map<?, ?> saved = (Map<?, ?>) ScreenTests.api().savePortMatchResult(token, FilePathUtils.json(match)).blockingFirst();
    assertEquals(0.0, saved.get("code"));
    int id = ((Number) ((Map<?, ?>) saved.get("data")).get("id")).intValue();

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtCoalActivity.class).putExtra("blendRecordId", id);
    Activity screen = Robolectric.buildActivity(ProtCoalActivity.class, intent).setup().get();
    RecyclerView rv = screen.findViewById(R.id.list_id);
    assertNotNull(await(() -> rv.getAdapter() != null && rv.getChildCount() > 0 ? rv : null));
    assertEquals("5000", ((TextView) screen.findViewById(R.id.heat_id)).getText().toString());
    assertTrue(((TextView) screen.findViewById(R.id.total_id)).getText().toString().contains("1000"));
  }
}
