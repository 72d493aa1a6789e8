/*
 * Holds five attribute resource IDs, which R$styleable.VerificationCodeEditText repeats in the
 * same order.
 */
package com.zenreren;

import androidx.annotation.AttrRes;

public final class R$attr {
  @AttrRes public static int codeCursorHeight = 0x7f040172;
  @AttrRes public static int codeCursorImg = 0x7f040173;
  @AttrRes public static int codeTextBackgroud = 0x7f040174;
  @AttrRes public static int codeTextColor = 0x7f040175;
  @AttrRes public static int codeTextSize = 0x7f040176;

  private R$attr() {}
}
