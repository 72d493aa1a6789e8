/*
 * Builds the source-goods screen and idles the main looper so its tab pages are in place. It
 * expects three tabs, the third titled 专属货源. It then selects that tab and idles again, and finds
 * its page by the tag "f2". Finally it tapes nothing but the first row, expecting the goods data
 * screen to open.
 */
package com.zenreren.ui.logistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.logistics.SourceGoodsFragment;
import com.google.android.material.tabs.TabLayout;
import com.zenreren.R;
import com.zenreren.ui.activity.ScreenTests;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SourceGoodsActivityTest {

  // H1
  @Test
  public void showsThreeTabsAndOpensASourceFromTheExclusiveList() throws Exception {
    SourceGoodsActivity a = Robolectric.buildActivity(SourceGoodsActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    TabLayout tabs = a.findViewById(R.id.tabLayout);
    assertEquals(3, tabs.getTabCount());
    assertEquals("专属货源", tabs.getTabAt(2).getText().toString());

    tabs.getTabAt(2).select();
    shadowOf(Looper.getMainLooper()).idle();
    // The page is looked up only after the tab select and second idle, since the cast and
    // requireView need it to exist.
    SourceGoodsFragment page = (SourceGoodsFragment) a.getSupportFragmentManager().findFragmentByTag("f2");
    RecyclerView list = page.requireView().findViewById(R.id.recycler);
    // All five rows are expected to share one origin and one freight text, so each column is
    // compared against a list of copies.
    assertEquals(Collections.nCopies(5, "巴隆图（铭泰）"), ScreenTests.texts(list, R.id.origin_id));
    assertEquals(Collections.nCopies(5, "运费 37.0 元"), ScreenTests.texts(list, R.id.freight_id));
    ScreenTests.row(list, 0).performClick();
    ScreenTests.next(SourceGoodsDataActivity.class);
  }
}
