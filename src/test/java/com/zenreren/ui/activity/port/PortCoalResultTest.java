/*
 * Saves a port blend through the app's service and checks that its result screen lists the schemes
 * with the prices, heats and sulfur the seeded 黄骅港 coals give. It then opens a port coal source's
 * detail and checks who added it. Both tests log in with a seeded account in start. They read
 * their ids from the service's replies before building the screens with those ids as extras.
 */
package com.zenreren.ui.activity.port;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.annotation.Config;
import stubs.server.CocalServer;

/** Port screens: a port blend saved on the server (as the port match screen sends it) with its schemes, and a port coal source. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PortCoalResultTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    // Each test gets a fresh folder, so the server starts from its seed data and no blend saved by
    // another test shows up.
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.login("13800000000", "pass0");
  }

  @After public void stop() { server.stop(); }

  // E7: the saved blend's schemes as rows, with the prices, heats and sulfur a hand blend gives.
  @Test public void savedBlendIsListed() throws Exception {
    Map<String, Object> match = new LinkedHashMap<>();
    match.put("targetHots", 5000);
    match.put("targetLiufen", 1.0);
    match.put("totalCount", 1000);
    match.put("portName", "黄骅港");
    match.put("maxMnWeight", 100);
    match.put("matchType", "系统配煤");
    String token = ScreenTests.token();
    Map<?, ?> saved = (Map<?, ?>) ScreenTests.api().savePortMatchResult(token, FilePathUtils.json(match)).blockingFirst();
    // The reply's numbers are Doubles, so code 0 compares as 0.0.
    assertEquals(0.0, saved.get("code"));
    Map<?, ?> result = (Map<?, ?>) saved.get("cocalMatchResult");
    // The port sent as portName comes back as the record's arrtiveStation, which the result screen
    // is given below.
    assertEquals("黄骅港", result.get("arrtiveStation"));

    Intent intent = new Intent(ScreenTests.app(), ProtCoalActivity.class)
        .putExtra("blendRecordId", ((Number) result.get("id")).intValue()).putExtra("totalCount", 1000)
        .putExtra("arrtiveStation", (String) result.get("arrtiveStation"));
    Activity screen = Robolectric.buildActivity(ProtCoalActivity.class, intent).setup().get();
    RecyclerView rv = screen.findViewById(R.id.list_id);
    // The rows come from a reply on another thread, so this waits for an adapter and at least one
    // drawn row.
    assertNotNull(await(() -> rv.getAdapter() != null && rv.getChildCount() > 0 ? rv : null));
    // The heat shows the target 5000 as sent, without a decimal.
    assertEquals("5000", ((TextView) screen.findViewById(R.id.heat_id)).getText().toString());
    assertTrue(((TextView) screen.findViewById(R.id.total_id)).getText().toString().contains("1000"));
    // 黄骅港's coals: 准格尔混煤 5500 kcal, S 0.8, 560 + 28 freight; 达拉特中煤 4500 kcal, S 1.2, 360 + 24.
    // Half and half: 5000 kcal, S 1.0, 0.5*588 + 0.5*384 = 486; 准格尔混煤 alone: 588.
    String[][] rows = {{"486.0", "热值5000.0大卡", "硫分1.0"}, {"588.0", "热值5500.0大卡", "硫分0.8"}};
    // These are exactly the two schemes of the comment above, with the half-and-half mix first.
    assertEquals(rows.length, rv.getChildCount());
    // The header price is the first scheme's, 486.0.
    assertEquals("486.0", ((TextView) screen.findViewById(R.id.price_id)).getText().toString());
    for (int i = 0; i < rows.length; i++) {
      View row = rv.getChildAt(i);
      // Each row's meizhong_text holds its scheme's price.
      assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.meizhong_text)).getText().toString());
      assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.rezhi_text)).getText().toString());
      assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.liufen_text)).getText().toString());
    }
  }

  // C2: a port coal source's detail names the phone of the user who added it.
  @Test public void portCoalSourceShowsWhoAddedIt() throws Exception {
    String token = ScreenTests.token();
    // The first coal source of a one-item page, read from data.list.
    Map<?, ?> first = (Map<?, ?>) ((java.util.List<?>) ((Map<?, ?>) ((Map<?, ?>) ScreenTests.api()
        .getCocalTemplatePage(token, Map.of("limit", "1")).blockingFirst()).get("data")).get("list")).get(0);
    Intent intent = new Intent(ScreenTests.app(), PortCoalStorageDataActivity.class)
        .putExtra("id", ((Number) first.get("id")).intValue()).putExtra("matchType", "系统配煤");
    Activity screen = Robolectric.buildActivity(PortCoalStorageDataActivity.class, intent).setup().get();
    TextView phone = screen.findViewById(R.id.add_phone_id);
    // The phone is filled only after the detail's reply arrives.
    assertNotNull(await(() -> phone.getText().length() > 0 ? phone : null));
    assertEquals("13800000001", phone.getText().toString());   // the seed's coal sources were added by the mine company's user
    // The title is the source's cocalName as the page reply gave it.
    assertEquals(first.get("cocalName"), ((TextView) screen.findViewById(R.id.title_name_id)).getText().toString());
  }
}
