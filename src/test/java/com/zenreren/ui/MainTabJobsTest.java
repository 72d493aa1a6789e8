package com.zenreren.ui;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenreren.R;
import com.zenreren.ui.activity.AgentUserActivity;
import com.zenreren.ui.activity.AgentUserCocalActivity;
import com.zenreren.ui.activity.ScreenTests;
import com.zenreren.ui.activity.user.MyInfoActivity;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** Jobs that start on the main screen's tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTabJobsTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  @Before public void start() throws Exception {
    server = CocalServer.start(8082, tmp.getRoot().toPath());
  }

  @After public void stop() { server.stop(); }

  /** Logs in as LoginActivity does (token and orgType stored) and opens the main screen on a tab. */
  private ActivityController<MainActivity> main(String account, String password, int tab) {
    ScreenTests.login(account, password);
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
    c.get().findViewById(tab).performClick();
    return c;
  }

  // E1: the mine company's group opens on a tap, and its sub-organisation's row opens the agent users;
  // E2: that screen draws the sub-organisation's users.
  @Test public void orgTreeChildOpensAgentUsers() throws Exception {
    Activity main = main("13800000001", "pass1", R.id.ll_wuliu).get();
    ExpandableListView tree = await(() -> {
      ExpandableListView v = main.findViewById(R.id.expandableListView);
      return v != null && v.getChildCount() > 1 ? v : null;
    });
    int group = -1;
    for (int i = 0; i < tree.getChildCount(); i++)
      if (((TextView) tree.getChildAt(i).findViewById(R.id.text1)).getText().toString().equals("鄂尔多斯煤矿")) group = i;
    tree.performItemClick(tree.getChildAt(group), group, tree.getItemIdAtPosition(group));
    await(() -> tree.getChildCount() > 5 ? tree : null);
    int child = group + 1;
    tree.performItemClick(tree.getChildAt(child), child, tree.getItemIdAtPosition(child));

    Activity users = ScreenTests.next(AgentUserActivity.class);
    RecyclerView list = users.findViewById(R.id.list_id);
    assertNotNull(await(() -> list.getChildCount() > 0 ? list : null));
    assertEquals(1, list.getChildCount());
    assertEquals("代理用户：代理客户", ((TextView) list.getChildAt(0).findViewById(R.id.text2)).getText().toString());

    // a pull-down reloads the users and ends
    SmartRefreshLayout refresh = users.findViewById(R.id.refresh_layout);
    refresh.autoRefresh();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertEquals(RefreshState.None, refresh.getState());
    assertNotNull(await(() -> list.getChildCount() == 1 ? list : null));
  }

  // E3: an agent user's row opens that customer's coal library: the platform's coal sources of the customer's company,
  // drawn from the price ranking, cheapest first.
  @Test public void agentUserOpensTheCustomersCoalLibrary() throws Exception {
    ScreenTests.login("13800000001", "pass1");   // orgType 1
    String org = "";
    for (var o : ScreenTests.stored(tmp.getRoot().toPath()).getAsJsonArray("orgs"))
      if (o.getAsJsonObject().get("orgName").getAsString().equals("代理客户部")) org = o.getAsJsonObject().get("id").getAsString();
    Intent fromTree = new Intent(ScreenTests.app(), AgentUserActivity.class).putExtra("id", org);
    Activity users = Robolectric.buildActivity(AgentUserActivity.class, fromTree).setup().get();
    RecyclerView list = users.findViewById(R.id.list_id);
    await(() -> list.getChildCount() > 0 ? list : null).getChildAt(0).performClick();

    Activity library = ScreenTests.next(AgentUserCocalActivity.class);
    assertEquals("代理煤源库", ((TextView) library.findViewById(R.id.title_id)).getText().toString());
    RecyclerView coals = library.findViewById(R.id.list_id);
    assertNotNull(await(() -> coals.getChildCount() > 1 ? coals : null));
    // the mine company's sources by price: 杭锦旗洗煤泥 150, 伊金霍洛煤泥 210, ...
    assertEquals("杭锦旗洗煤泥", ((TextView) coals.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
    assertEquals("伊金霍洛煤泥", ((TextView) coals.getChildAt(1).findViewById(R.id.item_title)).getText().toString());
  }

  // I3: an empty name is refused; a new name is saved on the server and the mine tab shows it back.
  @Test public void editedNameIsSavedAndShownBack() throws Exception {
    ActivityController<MainActivity> c = main("13800000003", "pass3", R.id.ll_mine);
    Activity main = c.get();
    assertNotNull(await(() -> {
      TextView name = main.findViewById(R.id.user_name);
      return name != null && name.getText().toString().equals("贸易商") ? name : null;
    }));
    main.findViewById(R.id.my_information_layout).performClick();
    Activity info = ScreenTests.next(MyInfoActivity.class);
    EditText name = info.findViewById(R.id.name_text);
    assertEquals("贸易商", name.getText().toString());
    name.setText("");
    info.findViewById(R.id.right_layout).performClick();
    assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
    name.setText("煤炭贸易王");
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);   // the save button drops taps within 500 ms of the last
    info.findViewById(R.id.right_layout).performClick();
    assertNotNull(await(() -> ScreenTests.prefs().getString("fullName", "").equals("煤炭贸易王") ? info : null));
    Map<?, ?> session = (Map<?, ?>) ScreenTests.api().getSession(ScreenTests.token()).blockingFirst();
    assertEquals("煤炭贸易王", ((Map<?, ?>) session.get("data")).get("fullName"));

    c.pause().resume();   // back on the mine tab
    assertNotNull(await(() -> ((TextView) main.findViewById(R.id.user_name)).getText().toString().equals("煤炭贸易王") ? main : null));
  }
}
