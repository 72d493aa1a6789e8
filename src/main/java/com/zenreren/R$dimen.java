/*
 * Holds three dimension resource IDs, which a resource lookup turns into sizes.
 */
package com.zenreren;

import androidx.annotation.DimenRes;

public final class R$dimen {
  @DimenRes public static int button_circle_size = 0x7f070053;
  @DimenRes public static int dialog_ui_round_size = 0x7f0700b4;
  @DimenRes public static int line_size = 0x7f07035c;

  private R$dimen() {}
}
