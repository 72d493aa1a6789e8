/*
 * Holds the resource IDs of the module's colors, one public static int per color name. An ID is a
 * lookup key, not the ARGB value itself, so it must be resolved through a Context or Resources
 * lookup before it is used as a color to draw with.
 */
package com.module.base;

public final class R$color {
  public static int black = 2131099683;

  public static int black10 = 2131099684;

  public static int black15 = 2131099685;

  public static int black20 = 2131099686;

  public static int black25 = 2131099687;

  public static int black30 = 2131099688;

  public static int black35 = 2131099689;

  public static int black40 = 2131099690;

  public static int black45 = 2131099691;

  /**
   * black5 (2131099692) falls between black45 (2131099691) and black50 (2131099693) because IDs
   * follow the text order of names, not their numeric suffix. white5 is placed in the same way,
   * between white45 and white50.
   */
  public static int black5 = 2131099692;

  public static int black50 = 2131099693;

  public static int black55 = 2131099694;

  public static int black60 = 2131099695;

  public static int black65 = 2131099696;

  public static int black70 = 2131099697;

  public static int black75 = 2131099698;

  public static int black80 = 2131099699;

  public static int black85 = 2131099700;

  public static int black90 = 2131099701;

  public static int black95 = 2131099702;

  public static int color_1E1F26 = 2131099745;

  public static int color_EBEDF0 = 2131099747;

  /**
   * IDs jump between groups, as from color_EBEDF0 at 2131099747 to panda at 2131100560, so no
   * color ID can be computed from another.
   */
  public static int panda = 2131100560;

  public static int ps_color_grey = 2131100613;

  public static int tab_bottom_text_color = 2131100641;

  public static int transparent = 2131100656;

  public static int white = 2131100685;

  public static int white10 = 2131100686;

  public static int white15 = 2131100687;

  public static int white20 = 2131100688;

  public static int white25 = 2131100689;

  public static int white30 = 2131100690;

  public static int white35 = 2131100691;

  public static int white40 = 2131100692;

  public static int white45 = 2131100693;

  public static int white5 = 2131100694;

  public static int white50 = 2131100695;

  public static int white55 = 2131100696;

  public static int white60 = 2131100697;

  public static int white65 = 2131100698;

  public static int white70 = 2131100699;

  public static int white75 = 2131100700;

  public static int white80 = 2131100701;

  public static int white85 = 2131100702;

  public static int white90 = 2131100703;

  public static int white95 = 2131100704;

  private R$color() {}
}
