package com.zenreren.ui.activity.port;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenreren.R;
import com.zenreren.ui.MainActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** The port blend jobs of the mine company's user (orgType 1), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PortJobsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;
  private String token;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.login("13800000001", "pass1");   // orgType 1
    token = ScreenTests.token();
  }

  @After public void stop() { server.stop(); }

  private static String text(View parent, int id) { return ((TextView) parent.findViewById(id)).getText().toString(); }

  /** The form's own field: a direct child of the screen's root, not a list row's view of the same id. */
  private static <V extends View> V field(View anyField, int id) {
    ViewGroup root = (ViewGroup) anyField.getParent();
    for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i).getId() == id) return (V) root.getChildAt(i);
    return null;
  }

  /** Picks the second port (黄骅港) on a blend screen's port field. */
  private static void pickPort(TextView port) throws Exception {
    ScreenTests.pick(port, 1);
    assertEquals("黄骅港", port.getText().toString());
  }

  private JsonObject stored() throws Exception { return ScreenTests.stored(tmp.getRoot().toPath()); }

  // E4: the organisation tab's port entry opens the port blend records, one drawn row per stored port blend, newest first.
  @Test public void e4_portRecordsDrawTheStoredBlends() throws Exception {
    double[] prices = new double[2];
    String[] ports = {"黄骅港", "天津港"};
    for (int i = 0; i < 2; i++) {
      Map<String, Object> match = new LinkedHashMap<>();
      match.put("targetHots", 5000 + 500 * i);
      match.put("targetLiufen", 1.0);
      match.put("totalCount", 1000);
      match.put("portName", ports[i]);
      match.put("matchType", "系统配煤");
      Map<?, ?> saved = (Map<?, ?>) ScreenTests.api().savePortMatchResult(token, FilePathUtils.json(match)).blockingFirst();
      prices[i] = (Double) ((Map<?, ?>) saved.get("cocalMatchResult")).get("resultPrice");
    }

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    main.findViewById(R.id.ll_wuliu).performClick();
    View entry = await(() -> main.findViewById(R.id.port_layout));
    entry.performClick();
    PortPageActivity records = ScreenTests.next(PortPageActivity.class);
    RecyclerView list = records.findViewById(R.id.list_id);
    assertNotNull(await(() -> list.getChildCount() == 2 ? list : null));
    for (int row = 0; row < 2; row++) {
      int i = 1 - row;
      View v = list.getChildAt(row);
      assertEquals(String.valueOf(5000 + 500 * i), text(v, R.id.item_title));
      assertEquals("到场地：" + ports[i], text(v, R.id.daochangdi_text));
      assertEquals("煤源库配煤", text(v, R.id.tag_text));
      assertEquals(String.valueOf(prices[i]), text(v, R.id.price_result));
    }
  }

  // E5: a missing target sulfur is refused; the blend for the picked port is stored and its result screen shows its best scheme.
  @Test public void e5_portSystemBlendOpensItsResult() throws Exception {
    PortPageActivity records = Robolectric.buildActivity(PortPageActivity.class).setup().visible().get();
    records.findViewById(R.id.coal_match_id).performClick();
    ProtCoalStorageMatchActivity match = ScreenTests.next(ProtCoalStorageMatchActivity.class);
    pickPort(match.findViewById(R.id.addres_id));
    ((EditText) match.findViewById(R.id.heat_id)).setText("5000");
    ((EditText) match.findViewById(R.id.stock_id)).setText("1000");
    match.findViewById(R.id.count_button).performClick();
    assertEquals("目标硫分不能为空！", ShadowToast.getTextOfLatestToast());
    ((EditText) match.findViewById(R.id.sulfur_id)).setText("1.0");
    match.findViewById(R.id.count_button).performClick();

    ProtCoalActivity result = ScreenTests.next(ProtCoalActivity.class);
    assertEquals("配煤成功", ShadowToast.getTextOfLatestToast());
    JsonArray matches = stored().getAsJsonArray("matches");
    assertEquals(1, matches.size());
    JsonObject m = matches.get(0).getAsJsonObject();
    assertEquals("黄骅港", m.get("portName").getAsString());
    assertEquals(5000, m.get("targetHots").getAsInt());
    assertEquals(1000, m.get("totalCount").getAsInt());
    assertEquals("系统配煤", m.get("matchType").getAsString());
    assertEquals(m.get("id").getAsInt(), result.getIntent().getIntExtra("blendRecordId", 0));
    // 黄骅港's cheapest mix at 5000 kcal: half 准格尔混煤 (560 + 28), half 达拉特中煤 (360 + 24)
    RecyclerView rows = result.findViewById(R.id.list_id);
    assertNotNull(await(() -> rows.getChildCount() > 0 ? rows : null));
    assertEquals("486.0", ((TextView) result.findViewById(R.id.price_id)).getText().toString());
  }

  /** Saves an own coal source at 黄骅港 as the add screen does; returns its id. */
  private int ownCoal(String name, int hots, double liufen, double price) throws Exception {
    Map<String, String> coal = new LinkedHashMap<>();
    coal.put("cocalName", name);
    coal.put("cocalType", "原煤");
    coal.put("hots", String.valueOf(hots));
    coal.put("liufen", String.valueOf(liufen));
    coal.put("unitPrice", String.valueOf(price));
    coal.put("hsPrice", "20");
    coal.put("stock", "5000");
    coal.put("portName", "黄骅港");
    ScreenTests.api().saveCocalTemplateOwner(token, FilePathUtils.json(coal)).blockingFirst();
    for (JsonObject c : ScreenTests.rows(stored(), "ownCoals"))
      if (c.get("cocalName").getAsString().equals(name)) return c.get("id").getAsInt();
    return 0;
  }

  // E6: with no port the blend is refused; both own coals ticked with typed amounts (200 t and 300 t of 1000 t) and the
  // port's platform coals all ticked, the blend stored carries the own coals' shares and its result screen opens.
  @Test
  public void e6_portSelfBuiltBlendStoresTheTypedOwnShares() throws Exception {
    int a = ownCoal("自建混煤甲", 5200, 0.7, 400), b = ownCoal("自建混煤乙", 4800, 0.9, 350);
    PortPageActivity records = Robolectric.buildActivity(PortPageActivity.class).setup().visible().get();
    records.findViewById(R.id.built_coal_id).performClick();
    ProtBuiltCoalActivity built = ScreenTests.next(ProtBuiltCoalActivity.class);
    View count = built.findViewById(R.id.count_button);
    count.performClick();
    assertEquals("运往地不能为空！", ShadowToast.getTextOfLatestToast());

    RecyclerView own = built.findViewById(R.id.list_id), platform = built.findViewById(R.id.list_ku_id);
    // each load sets a new adapter: wait out the unfiltered first loads, then both of the port's, before typing
    assertNotNull(await(() -> own.getAdapter() != null && platform.getAdapter() != null ? own : null));
    Object beforeRetry = platform.getAdapter();
    built.onRetry(built.getStatusLayout());   // the error panel's 重试 reloads the platform coals and shows them again
    assertNotNull(await(() -> platform.getAdapter() != beforeRetry ? platform : null));
    assertFalse(built.getStatusLayout().isShowing());
    assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Object firstOwn = own.getAdapter(), firstPlatform = platform.getAdapter();
    pickPort(built.findViewById(R.id.addres_id));
    assertNotNull(await(() -> own.getAdapter() != firstOwn && platform.getAdapter() != firstPlatform
        && own.getChildCount() == 2 && platform.getChildCount() == 2 ? own : null));
    assertEquals("达拉特中煤", text(platform.getChildAt(0), R.id.item_title));   // 黄骅港's platform coals, cheapest first
    ((EditText) field(count, R.id.heat_id)).setText("5000");
    ((EditText) field(count, R.id.sulfur_id)).setText("1.0");
    ((EditText) field(count, R.id.stock_id)).setText("1000");
    String[] amounts = {"200", "300"};
    for (int row = 0; row < 2; row++) {
      own.getChildAt(row).findViewById(R.id.checkbox_id).performClick();
      ShadowLooper.idleMainLooper();
      ((EditText) own.getChildAt(row).findViewById(R.id.sulfur_id)).setText(amounts[row]);
    }
    built.findViewById(R.id.select_button).performClick();
    count.performClick();

    ProtCoalActivity result = ScreenTests.next(ProtCoalActivity.class);
    JsonObject m = stored().getAsJsonArray("matches").get(0).getAsJsonObject();
    assertEquals(a + ":20," + b + ":30", m.get("selectOwnWeightCocals").getAsString());
    assertEquals("", m.get("selectOwnCocals").getAsString());
    assertEquals(2, m.get("selectSystemCocalIds").getAsString().split(",").length);
    assertEquals("自建库配煤", m.get("matchType").getAsString());
    assertEquals(m.get("id").getAsInt(), result.getIntent().getIntExtra("blendRecordId", 0));
  }
}
