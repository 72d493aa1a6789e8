package com.zenreren.ui.activity.user;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenreren.R;
import com.zenreren.ui.activity.ScreenTests;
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

/** A station added on the add screen is saved by the server and listed on the station screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StationFlowTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    ScreenTests.login("13800000000", "pass0");
  }

  @After public void stop() { server.stop(); }

  @Test public void addedStationIsListed() throws Exception {
    Activity add = Robolectric.buildActivity(StationAddActivity.class).setup().get();
    ((EditText) add.findViewById(R.id.name_edit)).setText("测试场地");
    ((EditText) add.findViewById(R.id.tax_id)).setText("113");
    ((EditText) add.findViewById(R.id.taxes_id)).setText("100");
    add.findViewById(R.id.add_sys_coal).performClick();
    assertNotNull(await(() -> add.isFinishing() ? add : null));

    Activity list = Robolectric.buildActivity(StationActivity.class).setup().get();
    RecyclerView rv = list.findViewById(R.id.list_id);
    assertNotNull(await(() -> rv.getAdapter() != null && rv.getChildCount() > 0 ? rv : null));
    boolean found = false;
    for (int i = 0; i < rv.getChildCount(); i++) {
      found |= "测试场地".equals(((TextView) rv.getChildAt(i).findViewById(R.id.name_id)).getText().toString());
    }
    assertTrue(found);
    assertEquals("编辑", ((TextView) list.findViewById(R.id.right_title_id)).getText().toString());
  }
}
