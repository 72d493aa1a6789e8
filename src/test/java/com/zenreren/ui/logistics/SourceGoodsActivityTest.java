package com.zenreren.ui.logistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.logistics.SourceGoodsFragment;
import com.google.android.material.tabs.TabLayout;
import com.zenreren.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SourceGoodsActivityTest {

  @Test
  public void showsThreeTabsAndOpensASourceFromTheExclusiveList() {
    SourceGoodsActivity a = Robolectric.buildActivity(SourceGoodsActivity.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    TabLayout tabs = a.findViewById(R.id.tabLayout);
    assertEquals(3, tabs.getTabCount());
    assertEquals("专属货源", tabs.getTabAt(2).getText().toString());

    tabs.getTabAt(2).select();
    shadowOf(Looper.getMainLooper()).idle();
    SourceGoodsFragment page = (SourceGoodsFragment) a.getSupportFragmentManager().findFragmentByTag("f2");
    RecyclerView list = page.requireView().findViewById(R.id.recycler);
    assertEquals(5, list.getAdapter().getItemCount());
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertEquals(SourceGoodsDataActivity.class.getName(),
        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }
}
