/*
 * Builds the driver centre screen and checks its title, the wallet amount it shows, and that
 * tapping the attestation text opens the identity-choice screen. The title helper reads title_id,
 * so it works for both screens.
 */
package com.zenreren.ui.logistics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenreren.R;
import com.zenreren.ui.activity.ScreenTests;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverActivityTest {

  private static String title(Activity a) {
    return ((TextView) a.findViewById(R.id.title_id)).getText().toString();
  }

  // H3: driver centre (Intent only): the wallet's built-in amount; attestation_text opens the identity choice
  @Test
  public void walletShownAndAttestationOpensAuthentication() throws Exception {
    DriverActivity driver = Robolectric.buildActivity(DriverActivity.class).setup().visible().get();
    assertEquals("司机中心", title(driver));
    // The amount is read from the wallet row's child at index 1, so a change in that layout's
    // child order breaks this check.
    assertEquals("5.78元", ((TextView) ((ViewGroup) driver.findViewById(R.id.wallet_id)).getChildAt(1)).getText().toString());
    driver.findViewById(R.id.attestation_text).performClick();
    assertEquals("身份选择", title(ScreenTests.next(AuthenticationActivity.class)));
  }
}
