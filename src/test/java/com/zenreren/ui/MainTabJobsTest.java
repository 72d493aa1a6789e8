package com.zenreren.ui;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreren.R;
import com.zenreren.ui.activity.AgentUserActivity;
import com.zenreren.ui.activity.ScreenTests;
import com.zenreren.ui.activity.user.MyInfoActivity;
import com.zenreren.ui.bean.User;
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
import org.robolectric.RuntimeEnvironment;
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
  private ActivityController<MainActivity> main(String account, String password, String orgType, int tab) {
    ScreenTests.login(account, password);
    RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE).edit()
        .putString("orgType", orgType).commit();
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
    c.get().findViewById(tab).performClick();
    return c;
  }

  private static Intent next(Class<?> cls) {
    Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(cls.getName(), i.getComponent().getClassName());
    return i;
  }

  // E1: the mine company's group opens on a tap, and its sub-organisation's row opens the agent users.
  @Test public void orgTreeChildOpensAgentUsers() throws Exception {
    Activity main = main("13800000001", "pass1", "1", R.id.ll_wuliu).get();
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

    Activity users = Robolectric.buildActivity(AgentUserActivity.class, next(AgentUserActivity.class)).setup().get();
    RecyclerView list = users.findViewById(R.id.list_id);
    // the list's layout manager is another fix: read what its adapter holds
    BaseQuickAdapter<?, ?> adapter = await(() -> list.getAdapter() != null ? (BaseQuickAdapter<?, ?>) list.getAdapter() : null);
    assertEquals(1, adapter.getData().size());
    assertEquals("代理客户", ((User) adapter.getData().get(0)).getFullName());
  }

  // I3: an empty name is refused; a new name is saved on the server and the mine tab shows it back.
  @Test public void editedNameIsSavedAndShownBack() throws Exception {
    ActivityController<MainActivity> c = main("13800000003", "pass3", "3", R.id.ll_mine);
    Activity main = c.get();
    assertNotNull(await(() -> {
      TextView name = main.findViewById(R.id.user_name);
      return name != null && name.getText().toString().equals("贸易商") ? name : null;
    }));
    main.findViewById(R.id.my_information_layout).performClick();
    Activity info = Robolectric.buildActivity(MyInfoActivity.class, next(MyInfoActivity.class)).setup().get();
    EditText name = info.findViewById(R.id.name_text);
    assertEquals("贸易商", name.getText().toString());
    name.setText("");
    info.findViewById(R.id.right_layout).performClick();
    assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
    name.setText("煤炭贸易王");
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);   // the save button drops taps within 500 ms of the last
    info.findViewById(R.id.right_layout).performClick();
    assertNotNull(await(() -> RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        .getString("fullName", "").equals("煤炭贸易王") ? info : null));
    String token = RuntimeEnvironment.getApplication().getSharedPreferences("user_storage", Context.MODE_PRIVATE).getString("token", "");
    Map<?, ?> session = (Map<?, ?>) ScreenTests.api().getSession(token).blockingFirst();
    assertEquals("煤炭贸易王", ((Map<?, ?>) session.get("data")).get("fullName"));

    c.pause().resume();   // back on the mine tab
    assertNotNull(await(() -> ((TextView) main.findViewById(R.id.user_name)).getText().toString().equals("煤炭贸易王") ? main : null));
  }
}
