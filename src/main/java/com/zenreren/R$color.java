/*
 * Maps color names to integer resource IDs that Android resource calls such as
 * ContextCompat.getColor turn into actual colors at run time; this class only stores the IDs and
 * resolves nothing itself. Every field carries @ColorRes, so lint can warn when an ID of another
 * resource type is passed where a color is expected. The fields are static but not final, so javac
 * does not copy their values into callers and they cannot serve as switch case labels.
 */
package com.zenreren;

import androidx.annotation.ColorRes;

/**
 * The dollar sign is part of this top-level class name, so code reaches these IDs as R$color.name.
 */
public final class R$color {
  @ColorRes public static int bar_color1 = 0x7f060021;
  @ColorRes public static int bar_color2 = 0x7f060022;
  @ColorRes public static int black = 0x7f060023;
  /**
   * The hex digits in a name like black_353B47 belong to the identifier only; the field's value is
   * the resource ID 0x7f060037, and which color it yields is set by the resource, not by this
   * name.
   */
  @ColorRes public static int black_353B47 = 0x7f060037;
  @ColorRes public static int black_424855 = 0x7f060038;
  @ColorRes public static int blue_theme = 0x7f060039;
  @ColorRes public static int btn_color = 0x7f060041;
  @ColorRes public static int color_101828 = 0x7f06005f;
  @ColorRes public static int color_1373FF = 0x7f060060;
  @ColorRes public static int color_999999 = 0x7f060062;
  @ColorRes public static int color_F2F2F2 = 0x7f060064;
  @ColorRes public static int color_F4F6F9 = 0x7f060065;
  /**
   * Uppercase and lowercase names sort by character code, which puts color_F4F6F9 (0x7f060065)
   * before color_Primary (0x7f060066) and both before color_line (0x7f060067).
   */
  @ColorRes public static int color_Primary = 0x7f060066;
  @ColorRes public static int color_line = 0x7f060067;
  @ColorRes public static int common_accent_color = 0x7f060068;
  @ColorRes public static int common_button_disable_color = 0x7f060069;
  @ColorRes public static int common_button_pressed_color = 0x7f06006a;
  @ColorRes public static int common_cancel_text_color = 0x7f06006b;
  @ColorRes public static int common_confirm_text_color = 0x7f06006c;
  @ColorRes public static int common_icon_color = 0x7f060078;
  @ColorRes public static int common_line_color = 0x7f060079;
  @ColorRes public static int common_primary_color = 0x7f06007a;
  @ColorRes public static int common_primary_dark_color = 0x7f06007b;
  @ColorRes public static int common_text_color = 0x7f06007c;
  @ColorRes public static int common_text_hint_color = 0x7f06007d;
  @ColorRes public static int common_window_background_color = 0x7f06007e;
  @ColorRes public static int hyaline_bakc = 0x7f0600b6;
  @ColorRes public static int line_color = 0x7f0600ec;
  @ColorRes public static int line_color1 = 0x7f0600ed;
  @ColorRes public static int line_color2 = 0x7f0600ee;
  @ColorRes public static int line_theme_color = 0x7f0600ef;
  @ColorRes public static int one_blue = 0x7f06038f;
  @ColorRes public static int purple_200 = 0x7f0603ce;
  @ColorRes public static int purple_500 = 0x7f0603cf;
  @ColorRes public static int purple_700 = 0x7f0603d0;
  @ColorRes public static int red = 0x7f0603d1;
  @ColorRes public static int red_D0173E = 0x7f0603d2;
  @ColorRes public static int tab_bottom_text_color_app = 0x7f0603e2;
  @ColorRes public static int teal_200 = 0x7f0603e3;
  @ColorRes public static int teal_700 = 0x7f0603e4;
  @ColorRes public static int text_color3 = 0x7f0603e5;
  @ColorRes public static int text_color6 = 0x7f0603e6;
  @ColorRes public static int text_color9 = 0x7f0603e7;
  @ColorRes public static int text_title = 0x7f0603e8;
  @ColorRes public static int theme_color = 0x7f0603e9;
  @ColorRes public static int theme_color2 = 0x7f0603ea;
  @ColorRes public static int title_color = 0x7f0603eb;
  @ColorRes public static int title_theme_color = 0x7f0603ec;
  @ColorRes public static int touming_back = 0x7f0603ef;
  @ColorRes public static int white = 0x7f06040d;
  @ColorRes public static int yellow_text_color = 0x7f060421;

  /**
   * Private and empty, so no instance is created and all use goes through the static fields.
   */
  private R$color() {}
}
