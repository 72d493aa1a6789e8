package com.zenreren.ui.logistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.zenreren.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WayBillActivityTest {

  @Test
  public void listsTheWaybillsUnderSevenStatusTabs() {
    WayBillActivity a = Robolectric.buildActivity(WayBillActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    TabLayout tabs = a.findViewById(R.id.tabLayout);
    assertEquals(7, tabs.getTabCount());
    assertEquals("已完成", tabs.getTabAt(6).getText().toString());

    RecyclerView list = a.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.list_id);
    assertEquals(6, list.getAdapter().getItemCount());
    TextView number = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.waybill_id);
    assertEquals("YD21387617823612783", number.getText().toString());
  }
}
