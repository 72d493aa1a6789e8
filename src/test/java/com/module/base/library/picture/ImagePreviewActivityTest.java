/*
 * Checks that ImagePreviewActivity opens a list of images at a chosen position and shows a
 * one-based position/count indicator. launchAt is called with the application context, and the
 * Intent it starts is fed back to Robolectric to build the activity. A second launch with an empty
 * imageList extra makes the activity finish during setup.
 */
package com.module.base.library.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;
import com.module.base.R;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImagePreviewActivityTest {

  @Test
  public void pagesTheGivenImagesFromTheGivenIndex() {
    android.app.Application app = RuntimeEnvironment.getApplication();
    ImagePreviewActivity.Companion.launchAt(app, Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png"), 1);
    Intent launched = shadowOf(app).getNextStartedActivity();
    ImagePreviewActivity a = Robolectric.buildActivity(ImagePreviewActivity.class, launched).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();
    ViewPager2 pager = a.findViewById(R.id.vp_image_preview_pager);
    TextView indicator = a.findViewById(R.id.tv_image_preview_indicator);
    assertEquals(1, pager.getCurrentItem());
    assertEquals("2/3", indicator.getText().toString());
    // With smooth scrolling off the page switches at once, so the indicator reads 3/3 without
    // idling; index 2 of 3 images shows as 3/3.
    pager.setCurrentItem(2, false);
    assertEquals("3/3", indicator.getText().toString());

    Intent empty = new Intent(app, ImagePreviewActivity.class).putExtra("imageList", new ArrayList<String>());
    assertTrue(Robolectric.buildActivity(ImagePreviewActivity.class, empty).setup().get().isFinishing());
  }
}
