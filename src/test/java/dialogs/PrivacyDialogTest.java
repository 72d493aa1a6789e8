/*
 * Each tap builds a fresh activity and shows the privacy dialog through DialogUtils, with a
 * listener that records which callback fires. It then clicks one button in the latest dialog and
 * returns the recorded calls.
 */
package dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import com.zenreren.R;
import com.zenreren.ui.dialog.ActionListener;
import dialog.BaseDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The privacy dialog hands each button to the listener method the splash expects. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

  private static String tap(int buttonId) {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The theme is set before the dialog is shown, so the dialog is built from an activity
    // carrying the app theme.
    activity.setTheme(R.style.AppTheme);
    List<String> calls = new ArrayList<>();
    DialogUtils.showPrivacyDialog(activity, new ActionListener() {
      @Override public void onConfirm(BaseDialog dialog) { calls.add("confirm"); }
      @Override public void onCancel(BaseDialog dialog) { calls.add("cancel"); }
    });
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(buttonId).performClick();
    // Calls are joined with commas, so two callbacks give two names and none gives an empty
    // string, and either fails the checks.
    return String.join(",", calls);
  }

  @Test
  public void agreeGoesToOnCancelAndTheRefusalsToOnConfirm() {
    // the splash stores consent in onCancel and closes in onConfirm
    assertEquals("cancel", tap(R.id.tvAgreement));
    assertEquals("confirm", tap(R.id.tvCancel));
    assertEquals("confirm", tap(R.id.iv_cancel));
  }
}
