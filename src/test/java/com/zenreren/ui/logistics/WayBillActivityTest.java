/*
 * Builds the waybill screen and checks seven status tabs, the last titled 已完成. It then checks that
 * the first status page lists six rows sharing one waybill number and one freight text.
 */
package com.zenreren.ui.logistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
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
public class WayBillActivityTest {

  // H2
  @Test
  public void listsTheWaybillsUnderSevenStatusTabs() throws Exception {
    WayBillActivity a = Robolectric.buildActivity(WayBillActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    TabLayout tabs = a.findViewById(R.id.tabLayout);
    assertEquals(7, tabs.getTabCount());
    assertEquals("已完成", tabs.getTabAt(6).getText().toString());

    // No tab is selected, so the page tagged "f0" must already have been created by the single
    // idle above.
    RecyclerView list = a.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.list_id);
    assertEquals(Collections.nCopies(6, "YD21387617823612783"), ScreenTests.texts(list, R.id.waybill_id));
    assertEquals(Collections.nCopies(6, "运费 37.0 元"), ScreenTests.texts(list, R.id.freight_id));
  }
}
