/*
 * Maps each animation resource name of the module to its integer resource ID, which a Resources or
 * AnimationUtils lookup turns into the animation at run time. The fields are non-final static
 * ints, so they are not compile-time constants: javac reads them at run time instead of inlining
 * them, and they cannot be switch case labels.
 */
package com.module.base;

public final class R$anim {
  public static int activity_alpha_in = 2130771980;

  public static int activity_alpha_out = 2130771981;

  public static int anim_bottom_in = 2130771982;

  public static int anim_bottom_out = 2130771983;

  public static int anim_left_in = 2130771984;

  public static int anim_left_out = 2130771985;

  public static int anim_right_in = 2130771986;

  public static int anim_right_out = 2130771987;

  public static int anim_top_in = 2130771988;

  public static int anim_top_out = 2130771989;

  /**
   * IDs rise by one per field in name order but jump here, from anim_top_out at 2130771989 to
   * 2130772008, so no ID can be worked out from its neighbour's.
   */
  public static int indicator_animator = 2130772008;

  public static int indicator_animator_reverse = 2130772009;

  public static int layout_fall_down = 2130772010;

  public static int layout_fall_down_item = 2130772011;

  public static int layout_from_bottom = 2130772012;

  public static int layout_from_bottom_item = 2130772013;

  public static int layout_from_right = 2130772014;

  public static int layout_from_right_item = 2130772015;

  public static int shake_anim = 2130772055;

  public static int shake_interpolator = 2130772056;

  public static int window_bottom_in = 2130772061;

  public static int window_bottom_out = 2130772062;

  public static int window_ios_in = 2130772063;

  public static int window_ios_out = 2130772064;

  public static int window_left_in = 2130772065;

  public static int window_left_out = 2130772066;

  public static int window_right_in = 2130772067;

  public static int window_right_out = 2130772068;

  public static int window_scale_in = 2130772069;

  public static int window_scale_out = 2130772070;

  public static int window_top_in = 2130772071;

  public static int window_top_out = 2130772072;

  private R$anim() {}
}
