/*
 * Lists resource IDs for the module's drawables, each a non-final int key that a Resources lookup
 * turns into a Drawable at run time; being non-final, the fields cannot be switch case labels.
 */
package com.module.base;

public final class R$drawable {
  public static int back_white = 2131230850;

  public static int home_normal = 2131231165;

  public static int home_selected = 2131231166;

  public static int icon_notify_done = 2131231443;

  public static int icon_notify_error = 2131231444;

  public static int icon_notify_info = 2131231445;

  public static int image_error_white_ic = 2131231532;

  public static int password_off_ic = 2131231784;

  public static int password_on_ic = 2131231785;

  /**
   * rating_star_fill_ic, rating_star_half_ic and rating_star_off_ic hold the consecutive IDs
   * 2131231895 to 2131231897, following name order.
   */
  public static int rating_star_fill_ic = 2131231895;

  public static int rating_star_half_ic = 2131231896;

  public static int rating_star_off_ic = 2131231897;

  public static int shape_bottom_dialog_bg = 2131231904;

  public static int shape_dotted_lin = 2131231905;

  public static int shape_stork = 2131231906;

  public static int shape_tip_bg = 2131231908;

  public static int shape_tips_point = 2131231909;

  public static int tab_bottom_sel1 = 2131231920;

  public static int top_permission_white = 2131231942;

  private R$drawable() {}
}
