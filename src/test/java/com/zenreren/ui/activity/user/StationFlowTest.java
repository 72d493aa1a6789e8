package com.zenreren.ui.activity.user;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenreren.R;
import com.zenreren.ui.activity.ScreenTests;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** The station screens from the mine tab: a company without stations adds one, then edits it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StationFlowTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;
  private int company;

  @Before public void start() throws Exception {
    server = ScreenTests.server(tmp.getRoot().toPath(), root -> {   // the system company (13800000000's) has no stations yet
      company = root.getAsJsonArray("users").get(0).getAsJsonObject().get("companyId").getAsInt();
      JsonArray kept = new JsonArray();
      for (JsonElement st : root.getAsJsonArray("stations"))
        if (st.getAsJsonObject().get("companyId").getAsInt() != company) kept.add(st);
      root.add("stations", kept);
    });
  }

  @After public void stop() { server.stop(); }

  /** Taps the list's 添加/编辑, fills the screen it opens (name, if given, and fee: net fee = fee / station point 1.06), saves and hands the result back. */
  private static <T extends Activity> T save(Activity list, Class<T> screen, String name, String fee, String netFee) throws Exception {
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);   // the right button drops taps within 500 ms of the last
    list.findViewById(R.id.right_layout).performClick();
    T form = ScreenTests.next(screen);
    EditText nameEdit = form.findViewById(R.id.name_edit), feeEdit = form.findViewById(R.id.tax_id);
    if (name == null) assertNotNull(await(() -> nameEdit.length() > 0 ? form : null));   // the edit screen loads the station first
    else {   // the add screen starts empty
      form.findViewById(R.id.add_sys_coal).performClick();
      assertEquals("场地名称不能为空！", ShadowToast.getTextOfLatestToast());
    }
    assertNotNull(await(() -> {   // the net fee is worked out once the company's station point has arrived
      feeEdit.setText(fee);
      return netFee.equals(((TextView) form.findViewById(R.id.taxes_id)).getText().toString()) ? form : null;
    }));
    if (name != null) nameEdit.setText(name);
    form.findViewById(R.id.add_sys_coal).performClick();
    assertNotNull(await(() -> form.isFinishing() ? form : null));
    ShadowActivity done = shadowOf(form);
    shadowOf(list).receiveResult(form.getIntent(), done.getResultCode(), done.getResultIntent());
    return form;
  }

  private static List<String> row(RecyclerView rv) {
    List<String> texts = new ArrayList<>();
    for (int id : new int[] {R.id.name_id, R.id.price_text, R.id.bhs_price_text})
      texts.add(((TextView) rv.getChildAt(0).findViewById(id)).getText().toString());
    return texts;
  }

  // I5: the empty list offers 添加; an empty name is refused; the added station is drawn with its fees; 编辑 changes that one station.
  @Test public void i5_stationIsAddedThenEdited() throws Exception {
    ScreenTests.mine("13800000000", "pass0").findViewById(R.id.station_id).performClick();
    StationActivity list = ScreenTests.next(StationActivity.class);
    RecyclerView rv = list.findViewById(R.id.list_id);
    assertNotNull(await(() -> rv.getAdapter() != null ? rv : null));   // the company's (empty) list has arrived
    TextView right = list.findViewById(R.id.right_title_id);
    assertEquals("添加", right.getText().toString());

    save(list, StationAddActivity.class, "测试场地", "106", "100.0");
    assertNotNull(await(() -> rv.getChildCount() == 1 && right.getText().toString().equals("编辑") ? rv : null));
    assertEquals(List.of("测试场地", "106.0", "100.0"), row(rv));

    StationEditActivity edit = save(list, StationEditActivity.class, null, "212", "200.0");
    assertEquals("测试场地", ((TextView) edit.findViewById(R.id.name_edit)).getText().toString());
    assertNotNull(await(() -> rv.getChildCount() == 1 && row(rv).get(1).equals("212.0") ? rv : null));
    assertEquals(List.of("测试场地", "212.0", "200.0"), row(rv));

    List<JsonObject> stored = new ArrayList<>();
    for (JsonObject st : ScreenTests.rows(ScreenTests.stored(tmp.getRoot().toPath()), "stations"))
      if (st.get("companyId").getAsInt() == company) stored.add(st);
    assertEquals(1, stored.size());
    assertEquals(212.0, stored.get(0).get("price").getAsDouble(), 0);
    assertEquals(200.0, stored.get(0).get("bhsPrice").getAsDouble(), 0);
  }
}
