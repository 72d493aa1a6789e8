/*
 * Types into the widget's inner edit text and reads its six cells and cursors back through ids
 * looked up by name.
 */
package com.zenreren.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import com.zenreren.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Typed digits fill the cells in order; the next empty cell is selected and shows the cursor. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeEditTextTest {

  @Test
  public void typedDigitsFillCellsAndTheNextCellHasTheCursor() {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    VerificationCodeEditText code = new VerificationCodeEditText(context);
    code.getEditText().setText("123");

    // With "123" typed, cells 0 to 2 hold 1, 2 and 3, and cell 3 is the only selected cell. Cell 3
    // also has the only visible cursor; cells 4 and 5 stay empty with INVISIBLE, not GONE,
    // cursors.
    for (int i = 0; i < 6; i++) {
      TextView cell = code.findViewById(id(context, "v_tv_code" + i));
      View cursor = code.findViewById(id(context, "v_img_code" + i));
      assertEquals(i < 3 ? String.valueOf(i + 1) : "", cell.getText().toString());
      assertEquals("cell " + i, i == 3, cell.isSelected());
      assertEquals("cursor " + i, i == 3 ? View.VISIBLE : View.INVISIBLE, cursor.getVisibility());
    }

    // With all six digits typed there is no next empty cell, so even the last filled cell is
    // expected not to be selected.
    code.getEditText().setText("123456");
    TextView last = code.findViewById(id(context, "v_tv_code5"));
    assertEquals("6", last.getText().toString());
    assertFalse(last.isSelected());
  }

  /**
   * Resolves an id by resource name. An unknown name gives 0, and then findViewById finds nothing.
   */
  private static int id(Context context, String name) {
    return context.getResources().getIdentifier(name, "id", context.getPackageName());
  }
}
