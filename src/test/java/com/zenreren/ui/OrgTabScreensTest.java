package com.zenreren.ui;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenreren.R;
import com.zenreren.ui.activity.AgentUserActivity;
import com.zenreren.ui.activity.ScreenTests;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.CocalServer;

/** The organisation tab's tree and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrgTabScreensTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;

  /** A branch under the mine company's org with two users of its own. */
  @Before public void start() throws Exception {
    Path dir = tmp.getRoot().toPath();
    CocalServer.start(8082, dir).stop();
    Path file = dir.resolve("data.json");
    JsonObject root = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    JsonObject company = null;
    for (JsonElement e : root.getAsJsonArray("orgs")) {
      if ("org1".equals(e.getAsJsonObject().get("code").getAsString())) company = e.getAsJsonObject();
    }
    JsonObject branch = company.deepCopy();
    branch.addProperty("id", 9100);
    branch.addProperty("orgName", "鄂尔多斯一矿");
    branch.addProperty("code", "org1a");
    branch.addProperty("orgSupId", company.get("id").getAsInt());
    root.getAsJsonArray("orgs").add(branch);
    JsonArray users = root.getAsJsonArray("users");
    JsonObject agent = users.get(users.size() - 1).getAsJsonObject();
    for (int i = 1; i <= 2; i++) {
      JsonObject u = agent.deepCopy();
      u.addProperty("id", 9100 + i);
      u.addProperty("account", "1390000010" + i);
      u.addProperty("fullName", "一矿用户" + i);
      u.addProperty("orgId", 9100);
      users.add(u);
    }
    Files.writeString(file, root.toString());
    server = CocalServer.start(8082, dir);
    ScreenTests.login("13800000001", "pass1");
  }

  @After public void stop() { server.stop(); }

  // E2: a branch of the tree opens the agent users screen, which draws the branch's users.
  @Test public void e2_branchOpensItsAgentUsers() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    main.findViewById(R.id.ll_wuliu).performClick();
    ExpandableListView tree = await(() -> {
      ExpandableListView t = main.findViewById(R.id.expandableListView);
      return t != null && t.getExpandableListAdapter() != null ? t : null;
    });
    assertNotNull(tree);
    tree.expandGroup(1);
    ShadowLooper.idleMainLooper();
    int flat = tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
    tree.performItemClick(tree.getChildAt(flat - tree.getFirstVisiblePosition()), flat, tree.getItemIdAtPosition(flat));
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(AgentUserActivity.class.getName(), next.getComponent().getClassName());

    Activity agents = Robolectric.buildActivity(AgentUserActivity.class, next).setup().visible().get();
    RecyclerView list = agents.findViewById(R.id.list_id);
    assertNotNull(await(() -> list.getChildCount() == 2 ? list : null));
    assertEquals("代理用户：一矿用户2", ((TextView) list.getChildAt(1).findViewById(R.id.text2)).getText().toString());
  }
}
