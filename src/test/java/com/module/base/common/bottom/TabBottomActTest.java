/*
 * Checks that TabBottomAct's bottom tabs drive a ViewPager2 and keep exactly one tab selected. At
 * start the home tab is selected. Tapping the service tab moves the pager to index 2, selects that
 * tab and clears home. The main looper is idled after start-up and after the click, so posted work
 * finishes before the checks.
 */
package com.module.base.common.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;
import com.module.base.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TabBottomActTest {

  @Test
  public void aBottomTabShowsItsPageAndIsTheOnlyOneSelected() {
    TabBottomAct a = Robolectric.buildActivity(TabBottomAct.class).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(a.findViewById(R.id.ll_home).isSelected());
    a.findViewById(R.id.ll_service).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, ((ViewPager2) a.findViewById(R.id.viewPager)).getCurrentItem());
    assertTrue(a.findViewById(R.id.ll_service).isSelected());
    assertFalse(a.findViewById(R.id.ll_home).isSelected());
  }
}
