/*
 * Resource IDs of the module's text strings, resolved by getString or getText against the current
 * locale at run time, so the text shown can change per language while the ID stays the same.
 */
package com.module.base;

public final class R$string {
  public static int app_name = 2132017180;

  public static int common_cancel = 2132017277;

  public static int common_confirm = 2132017278;

  public static int common_loading = 2132017294;

  public static int common_unknown_error = 2132017320;

  public static int common_video_error_not_support = 2132017321;

  public static int common_video_error_supplement = 2132017322;

  public static int common_video_error_unknown = 2132017323;

  public static int load_complete = 2132017477;

  public static int load_end = 2132017478;

  public static int load_failed = 2132017479;

  public static int loading = 2132017480;

  public static int permission_camera = 2132017623;

  public static int str_params_error = 2132017746;

  /**
   * The three str_please_allow fields and str_press_twice_exit hold the consecutive IDs 2132017747
   * to 2132017750 only because their names sort together.
   */
  public static int str_please_allow_permission = 2132017747;

  public static int str_please_allow_write_and_camera_permission = 2132017748;

  public static int str_please_allow_write_permission = 2132017749;

  public static int str_press_twice_exit = 2132017750;

  private R$string() {}
}
