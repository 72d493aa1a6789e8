package com.zenreren.ui.activity.user;

import static com.zenreren.ui.activity.ForgetPasswordFlowTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.net.CocalApiService;
import app.net.RetrofitClient;
import com.zenreren.R;
import java.util.HashMap;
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

/** A station added on the add screen is saved by the server and listed on the station screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StationFlowTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
    RetrofitClient.Companion.instance().init("http://www.server.example:8082/cocal_dec/");
    Map<String, String> user = new HashMap<>();
    user.put("account", "13800000000");
    user.put("password", "pass0");
    Map<?, ?> reply = (Map<?, ?>) RetrofitClient.Companion.instance()
        .createService(CocalApiService.class).login(user).blockingFirst();
    RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        .edit().putString("token", (String) reply.get("token")).commit();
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
