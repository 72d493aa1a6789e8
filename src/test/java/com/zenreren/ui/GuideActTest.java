package com.zenreren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;
import com.zenreren.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The first-run guide (started by Intent). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideActTest {

  // A2: three pages, the indicator row lifted a third of a ninth of the width off the bottom; 确定 on the last page starts the app.
  @Test public void a2_guidePagesThenStart() {
    GuideAct guide = Robolectric.buildActivity(GuideAct.class).setup().visible().get();
    ViewPager pager = guide.findViewById(R.id.viewPager);
    assertEquals(3, pager.getAdapter().getCount());
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) guide.findViewById(R.id.ll).getLayoutParams();
    assertEquals(720 / 9 / 3, lp.bottomMargin);

    pager.setCurrentItem(2);
    ShadowLooper.idleMainLooper();
    View ok = guide.findViewById(R.id.btnOk);
    assertEquals(View.VISIBLE, ok.getVisibility());
    ok.performClick();
    Intent next = shadowOf(guide).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(guide.isFinishing());
  }
}
