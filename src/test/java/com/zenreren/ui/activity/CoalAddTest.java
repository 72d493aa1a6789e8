/*
 * Checks the system coal source add screen against a CocalServer on port 8082 whose data lives in
 * a per-test temporary folder. The test covers the empty-name check and the live tax conversion of
 * the typed prices. It then confirms the save in the dialog and reads back, through the API, the
 * record stored under the new name. The server is started with a logged-in user before each test
 * and stopped after it.
 */
package com.zenreren.ui.activity;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.zenreren.R;
import java.util.List;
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
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** Adding a system coal source from the library, with the company's tax points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoalAddTest {
  /**
   * This is the data root handed to CocalServer.start; JUnit creates it before each test and
   * deletes it afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.login("13800000002", "pass2");
  }

  @After public void stop() { server.stop(); }

  /**
   * Reads a TextView's current text as a String. The converted price fields are read through this
   * after each setText, because the screen's listeners fill them in, not the test.
   */
  private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

  // C3: a missing name is refused; the price typed with tax is divided by 1.13, the tax-free freight times 1.09, and the source is saved.
  @Test public void addedCoalSourceIsSavedWithTaxFreePrices() throws Exception {
    // The add screen is reached through the library screen's screen_layout click rather than built
    // directly.
    Activity library = Robolectric.buildActivity(CoalRankingDateActivity.class).setup().get();
    library.findViewById(R.id.screen_layout).performClick();
    Activity add = ScreenTests.next(CoalAddActivity.class);

    add.findViewById(R.id.add_sys_coal).performClick();
    assertEquals("煤源名称不能为空！", ShadowToast.getTextOfLatestToast());
    ((EditText) add.findViewById(R.id.name_edit)).setText("测试块煤");
    ScreenTests.pick(add.findViewById(R.id.type_dialog), 0);
    ScreenTests.pick(add.findViewById(R.id.field_dialog), 0);
    ((EditText) add.findViewById(R.id.tax_id)).setText(".");   // a lone point is no price yet
    // A lone decimal point must leave the tax-free price blank instead of failing to parse.
    assertEquals("", text(add, R.id.taxes_id));
    ((EditText) add.findViewById(R.id.tax_id)).setText("600");
    ((EditText) add.findViewById(R.id.taxes_freight_id)).setText("100");
    // The result is rounded to one decimal, so both the displayed value and the stored
    // bhsUnitPrice below are 531.0. Both fields are filled as the text changes, with no button
    // pressed.
    assertEquals("531.0", text(add, R.id.taxes_id));        // 600 / 1.13 = 530.97
    assertEquals("109.0", text(add, R.id.tax_freight_id));  // 100 * 1.09
    ((EditText) add.findViewById(R.id.stock_edit)).setText("5000");
    ((EditText) add.findViewById(R.id.heat_edit)).setText("5200");
    ((EditText) add.findViewById(R.id.sulfur_edit)).setText("0.6");
    add.findViewById(R.id.add_sys_coal).performClick();
    // Saving first asks for confirmation. The screen finishes only after define_id in that dialog
    // is tapped and the save returns, which is what await waits for.
    ScreenTests.tapInDialog(R.id.define_id);
    assertNotNull(await(() -> add.isFinishing() ? add : null));

    // The record is found by a %name% pattern. Exactly one match shows the save happened once.
    Map<?, ?> page = (Map<?, ?>) ScreenTests.api().getCocalTemplatePage(ScreenTests.token(), Map.of("cocalName", "%测试块煤%")).blockingFirst();
    List<?> rows = (List<?>) ((Map<?, ?>) page.get("data")).get("list");
    assertEquals(1, rows.size());
    Map<?, ?> coal = (Map<?, ?>) rows.get(0);
    // JSON numbers come back as Double, hence 600.0. unitPrice and hsPrice hold the with-tax
    // values; bhsUnitPrice and bhsPrice hold the tax-free ones.
    assertEquals(600.0, coal.get("unitPrice"));
    assertEquals(531.0, coal.get("bhsUnitPrice"));
    assertEquals(109.0, coal.get("hsPrice"));
    assertEquals(100.0, coal.get("bhsPrice"));
    // Index 0 was picked in both pickers, so these are the first type and the first station
    // offered.
    assertEquals("原煤", coal.get("cocalType"));
    assertEquals("巴图塔站台", coal.get("arriveStation"));
  }
}
