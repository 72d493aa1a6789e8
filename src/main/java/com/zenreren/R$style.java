/*
 * Holds seven style resource IDs that style and theme calls such as Context.setTheme accept; the
 * private constructor leaves only static access.
 */
package com.zenreren;

import androidx.annotation.StyleRes;

public final class R$style {
  @StyleRes public static int Button = 0x7f150123;
  @StyleRes public static int CustomCardShape = 0x7f15012b;
  @StyleRes public static int CustomTabTextAppearance = 0x7f15012d;
  @StyleRes public static int MyDialog = 0x7f150166;
  @StyleRes public static int MyEditText = 0x7f150167;
  @StyleRes public static int PopWindowAnimStyle = 0x7f15017d;
  @StyleRes public static int Theme_MyBase = 0x7f1502ed;

  private R$style() {}
}
