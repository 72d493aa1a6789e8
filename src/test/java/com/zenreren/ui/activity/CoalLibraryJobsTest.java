/*
 * Follows a purchase enquiry from the match button on a coal source library row to the JSON the
 * server writes under the temporary folder. ScreenTests.mine runs first so the enquiry screen has
 * the user's profile to prefill. The test remembers the coal name on the first library row and
 * submits the enquiry through the confirm dialog. It then checks the stored enquiry against that
 * coal's id, found by name among the stored coals rows.
 */
package com.zenreren.ui.activity;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenreren.R;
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

/** Jobs that start on the coal source library, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoalLibraryJobsTest {
  /**
   * This is the server's data root, and ScreenTests.stored reads the saved JSON back from the same
   * path.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.mine("13800000002", "pass2");   // the main screen stores the user's name, phone and company
  }

  @After public void stop() { server.stop(); }

  // C8: a platform coal's 匹配 opens the enquiry filled from the user's profile; an empty amount is refused; the enquiry is stored.
  @Test public void c8_purchaseEnquiryIsStored() throws Exception {
    // visible() attaches the window so the RecyclerView lays out rows. The test then waits for the
    // first row of the page the server returns.
    CoalRankingDateActivity library = Robolectric.buildActivity(CoalRankingDateActivity.class).setup().visible().get();
    RecyclerView rows = library.findViewById(R.id.list_id);
    View row = await(() -> rows.getChildCount() > 0 ? rows.getChildAt(0) : null);
    String coal = ((TextView) row.findViewById(R.id.item_title)).getText().toString();
    row.findViewById(R.id.coal_match_id).performClick();
    BuyCoalActivity buy = ScreenTests.next(BuyCoalActivity.class);

    // The name and phone are already filled from the stored profile before anything is typed.
    assertEquals("电厂采购", ((TextView) buy.findViewById(R.id.tax_id)).getText().toString());
    assertEquals("13800000002", ((TextView) buy.findViewById(R.id.user_name_phone_edit)).getText().toString());
    RecyclerView contacts = buy.findViewById(R.id.list_id);
    // Contacts load after the screen opens, so the test waits for exactly two rows.
    assertNotNull(await(() -> contacts.getChildCount() == 2 ? contacts : null));   // the server's two contacts

    buy.findViewById(R.id.add_sys_coal).performClick();
    assertEquals("采购量不能为空！", ShadowToast.getTextOfLatestToast());
    ((EditText) buy.findViewById(R.id.taxes_id)).setText("3000");
    ((EditText) buy.findViewById(R.id.taxes_freight_id)).setText("巴图塔站台");
    // On this screen taxes_id holds the amount and taxes_freight_id the station, as the stored
    // userStock and userStation below show.
    buy.findViewById(R.id.add_sys_coal).performClick();
    ScreenTests.tapInDialog(R.id.define_id);
    assertNotNull(await(() -> buy.isFinishing() ? buy : null));
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

    // The enquiry is checked in the server's stored file rather than through the API, which shows
    // it was written out.
    JsonObject data = ScreenTests.stored(tmp.getRoot().toPath());
    JsonArray enquiries = data.getAsJsonArray("enquiries");
    assertEquals(1, enquiries.size());
    JsonObject e = enquiries.get(0).getAsJsonObject();
    // coalId stays empty if no stored coal has the row's name, and the comparison with
    // sourceCocalId then fails.
    String coalId = "";
    for (JsonObject c : ScreenTests.rows(data, "coals"))
      if (c.get("cocalName").getAsString().equals(coal)) coalId = c.get("id").getAsString();
    assertEquals(coalId, e.get("sourceCocalId").getAsString());
    assertEquals("包头电厂", e.get("companyName").getAsString());
    assertEquals("电厂采购", e.get("userName").getAsString());
    assertEquals("3000", e.get("userStock").getAsString());
    assertEquals("巴图塔站台", e.get("userStation").getAsString());
  }
}
