/*
 * Runs the auction calculation screens against a local CocalServer after logging in.
 * calculationInTwoSteps fills BiddingAddActivity, ticks two coals on BiddingAddTwoActivity, and
 * checks the saved result through the API and on BiddingResultActivity. The other tests skip the
 * forms. savedAuction() posts a full calculation straight to the server with two system coals
 * found by name, and result() opens BiddingResultActivity on the returned tableId. Its scheme list
 * and best scheme's detail are then checked against values worked out in the comments.
 */
package com.zenreren.ui.activity;

import static com.zenreren.ui.activity.ScreenTests.await;
import static com.zenreren.ui.activity.ScreenTests.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenreren.R;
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

/** Auctions: the calculation's two steps, its result and a scheme's detail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BiddingJobsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.login("13800000002", "pass2");
  }

  @After public void stop() { server.stop(); }

  private static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

  private static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

  private static RecyclerView rows(Activity a, int id) throws InterruptedException {
    RecyclerView rv = a.findViewById(id);
    // Waits until the list has an adapter and at least one laid-out child, so the getChildAt calls
    // that follow see rows.
    return await(() -> rv.getAdapter() != null && rv.getChildCount() > 0 ? rv : null);
  }

  // D2: the form (a missing field first), then two system coals ticked; the server prices the bid by shipment and share.
  @Test public void calculationInTwoSteps() throws Exception {
    Activity add = Robolectric.buildActivity(BiddingAddActivity.class).setup().get();
    add.findViewById(R.id.count_button).performClick();
    assertEquals("目标场地不能为空！", ShadowToast.getTextOfLatestToast());
    ScreenTests.pick(add.findViewById(R.id.addres_id), 0);
    assertEquals("巴图塔站台", text(add.getWindow().getDecorView(), R.id.addres_id));   // station fee 25
    type(add, R.id.heat_id, "4300");
    type(add, R.id.sulfur_id, "1.0");
    type(add, R.id.stock_id, "3000");
    type(add, R.id.hetong_price_edit, "600");
    type(add, R.id.bidding_heat_id, "6000");
    type(add, R.id.bidding_sulfur_id, "0.5");
    type(add, R.id.bidding_price_edit, "200");
    type(add, R.id.bidding_stock_id, "600");
    type(add, R.id.bidding_freight_edit, "30");
    type(add, R.id.stock_id, "0");   // nothing to transport: refused, not a percentage of nothing
    add.findViewById(R.id.count_button).performClick();
    assertEquals("调运量不能为0！", ShadowToast.getTextOfLatestToast());
    type(add, R.id.stock_id, "3000");
    add.findViewById(R.id.count_button).performClick();
    Activity two = ScreenTests.next(BiddingAddTwoActivity.class);
    // The bid coal's share is its 600 t stock out of 3000 t: 600 / 3000 = 20 %.
    assertEquals("20", two.getIntent().getStringExtra("biddingCocalWeight"));

    RecyclerView rv = rows(two, R.id.list_ku_id);
    for (String coal : new String[]{"伊金霍洛煤泥", "达拉特中煤"}) {
      ShadowLooper.idleMainLooper();   // a tick redraws the rows
      // Rows are matched by title, so the server's order of coals does not matter; children are
      // re-read after each tick because the rows are redrawn.
      for (int i = 0; i < rv.getChildCount(); i++)
        if (text(rv.getChildAt(i), R.id.item_title).equals(coal)) rv.getChildAt(i).findViewById(R.id.checkbox_id).performClick();
    }
    two.findViewById(R.id.count_button).performClick();
    Activity result = ScreenTests.next(BiddingResultActivity.class);
    // The tableId extra ties the result screen to the calculation the server saved, and is used to
    // read it back below.
    String tableId = result.getIntent().getStringExtra("tableId");
    // 20 % of 3000 t is the bid coal (6000 kcal, S 0.5); 达拉特中煤 (4500 kcal, S 1.2, 360 + 24) alone is too sulphurous,
    // so d % of it and 80 - d % 伊金霍洛煤泥 (3500 kcal, S 0.9, 210 + 22): 4000 + 10d kcal >= 4300 from d = 30.
    // Others cost 3000 * (0.3 * 384 + 0.5 * 232) = 693600; (600 * 3000 - 693600) / 600 - 30 - 25 = 1789.
    Map<?, ?> info = (Map<?, ?>) ScreenTests.api().getAuctionCalculationInfo(token(), tableId).blockingFirst();
    Map<?, ?> data = (Map<?, ?>) info.get("data");
    assertEquals(3000.0, data.get("arrtiveTons"));
    assertEquals(20.0, data.get("biddingCocalWeight"));
    // Worked through: 600 * 3000 = 1800000; (1800000 - 693600) / 600 = 1844; 1844 - 30 freight -
    // 25 station fee = 1789.
    assertEquals(1789.0, data.get("maxBiddingPrice"));
    // The screen shows the same value as a double's text, 1789.0, once the result has loaded.
    assertNotNull(await(() -> "1789.0".equals(text(result.getWindow().getDecorView(), R.id.heat_id)) ? result : null));   // as shown
  }

  /** An auction as BiddingAddTwoActivity sends it: 3000 t to 巴图塔站台, 20 % bid coal, 东胜末煤 and 准格尔混煤 ticked. */
  private String savedAuction() {
    Map<String, String> p = new LinkedHashMap<>();
    // Values repeat the form of calculationInTwoSteps. The ticked coals differ, and the last five
    // fields give the bid coal's indicators for the dialog in schemeDetailAndIndicators.
    String[] kv = {"arrtiveStation", "巴图塔站台", "arrtiveTons", "3000", "targetHots", "4300", "targetLiufen", "1.0",
        "contractPrice", "600", "cocalHots", "6000", "cocalLiufen", "0.5", "startPrice", "200", "targetTons", "600",
        "cocalFreight", "30", "stationPrice", "25.0", "cocalName", "竞拍煤", "biddingCocalWeight", "20", "maxMnWeight", "100",
        "systemCocalIds", "", "ownerCocalIds", "", "sdjhScore", "10", "quanshui", "8", "kqgzjhfScore", "30", "kqgzjgdt", "50", "jztz", "3"};
    // Pairs go into a LinkedHashMap in array order, so the map keeps this field order.
    for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
    StringBuilder ids = new StringBuilder();
    // The first page of up to 20 templates is searched by name, and the matching ids are joined
    // with commas: ids 3 and 7 would give "3,7".
    for (Object row : (Iterable<?>) ((Map<?, ?>) ((Map<?, ?>) ScreenTests.api().getCocalTemplatePage(token(), Map.of("limit", "20"))
        .blockingFirst()).get("data")).get("list")) {
      Map<?, ?> c = (Map<?, ?>) row;
      if (c.get("cocalName").equals("东胜末煤") || c.get("cocalName").equals("准格尔混煤"))
        ids.append(ids.length() == 0 ? "" : ",").append(((Number) c.get("id")).intValue());
    }
    p.put("systemCocalIds", ids.toString());
    Map<?, ?> r = (Map<?, ?>) ScreenTests.api().saveAuctionCalculation(token(), FilePathUtils.mapToBody(p)).blockingFirst();
    // tableId comes back as a number that may be a double, so longValue gives digits with no
    // fractional part: 12.0 becomes "12".
    return String.valueOf(((Number) ((Map<?, ?>) r.get("resultVO")).get("tableId")).longValue());
  }

  private Activity result() throws Exception {
    Intent i = new Intent(ScreenTests.app(), BiddingResultActivity.class).putExtra("tableId", savedAuction());
    return Robolectric.buildActivity(BiddingResultActivity.class, i).setup().get();
  }

  // D3: the schemes, best bid first. Others cost per shipment ton: 东胜末煤 (5000 kcal, S 0.5) 470 + 26 = 496, 准格尔混煤
  // (5500 kcal, S 0.8) 560 + 28 = 588; bid = (600 * 3000 - 3000 * cost) / 600 - 30 - 25 = 2945 - 5 * cost.
  @Test public void resultListsTheSchemes() throws Exception {
    Activity screen = result();
    RecyclerView rv = rows(screen, R.id.list_id);
    String[][] want = {
        {"961.0", "热值5200.0大卡", "硫分0.5"},     // 80 % 东胜末煤: cost 396.8
        {"956.4", "热值5205.0大卡", "硫分0.5"},     // 79 % 东胜末煤 + 1 % 准格尔混煤: cost 397.72; S 0.503
        {"593.0", "热值5600.0大卡", "硫分0.74"}};   // 80 % 准格尔混煤: cost 470.4
    // Three schemes, best bid first. For the first, 2945 - 5 * 396.8 = 961, and heat is 0.2 * 6000
    // + 0.8 * 5000 = 5200. For the second, 2945 - 5 * 397.72 = 956.4. For the third, 2945 - 5 *
    // 470.4 = 593.
    assertEquals(want.length, rv.getChildCount());
    // The header shows the best bid, which is the first row's value.
    assertEquals("961.0", text(screen.getWindow().getDecorView(), R.id.heat_id));
    for (int i = 0; i < want.length; i++) {
      assertEquals(want[i][0], text(rv.getChildAt(i), R.id.meizhong_text));
      assertEquals(want[i][1], text(rv.getChildAt(i), R.id.rezhi_text));
      assertEquals(want[i][2], text(rv.getChildAt(i), R.id.liufen_text));
    }
  }

  // D4: the best scheme's coals with share, tons, price and freight, and its 指标 dialog.
  @Test public void schemeDetailAndIndicators() throws Exception {
    Activity screen = result();
    rows(screen, R.id.list_id).getChildAt(0).performClick();
    Activity detail = ScreenTests.next(BiddingResultTwoActivity.class);
    RecyclerView rv = rows(detail, R.id.list_id);
    // Tons are shares of 3000 t: 20 % is 600 and 80 % is 2400. The bid coal's price is the best
    // bid, 961. For 东胜末煤, 470 + 26 is the 496 per ton used above.
    String[][] want = {{"竞拍煤", "20%", "600.0", "961", "30"}, {"东胜末煤", "80%", "2400", "470", "26"}};
    assertEquals(want.length, rv.getChildCount());
    int[] ids = {R.id.item_title, R.id.item_ratio, R.id.item_number, R.id.item_price, R.id.item_freight};
    for (int i = 0; i < want.length; i++)
      for (int k = 0; k < ids.length; k++) assertEquals(want[i][k], text(rv.getChildAt(i), ids[k]));

    detail.findViewById(R.id.zhibiao_id).performClick();
    // Only a dialog that is showing is accepted, since an earlier one could still be the latest
    // after it closed.
    Dialog d = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
    View v = d.getWindow().getDecorView();
    // 20 % bid coal with ash 10, moisture 8, volatiles 30, fixed carbon 50, coke button 3; 东胜末煤 has none recorded
    String[][] shown = {{"5200大卡", "0.5%", "2.0%", "1.6%", "6.0%", "10.0%", "1"}};
    // Each ratio is the bid coal's value times its 20 % share, as 东胜末煤 adds none: 10 gives 2.0, 8
    // gives 1.6, 30 gives 6.0 and 50 gives 10.0. Heat 5200 and sulphur 0.5 match the best scheme's
    // row.
    int[] dialogIds = {R.id.heat_dialog, R.id.sulfur_dialog, R.id.hfjz_text, R.id.sfjz_text, R.id.hffjz_text, R.id.gdtjz_text, R.id.jztzjz_text};
    for (int k = 0; k < dialogIds.length; k++) assertEquals(shown[0][k], text(v, dialogIds[k]));
  }
}
