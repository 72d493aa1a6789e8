/*
 * Holds five font resource IDs, which ResourcesCompat.getFont resolves to a Typeface.
 */
package com.zenreren;

import androidx.annotation.FontRes;

public final class R$font {
  @FontRes public static int din_alternate_bold = 0x7f090000;
  @FontRes public static int pingfang_blod = 0x7f090001;
  @FontRes public static int pingfang_heavy = 0x7f090002;
  @FontRes public static int pingfang_medium = 0x7f090003;
  @FontRes public static int youshebiaotihei = 0x7f090005;

  private R$font() {}
}
