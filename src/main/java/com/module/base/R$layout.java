/*
 * Resource IDs of the module's layout files, each passed to an inflater or to setContentView to
 * build a view tree; an ID names a layout, not an inflated view.
 */
package com.module.base;

public final class R$layout {
  public static int act_tab_bottom = 2131623970;

  public static int dialog_date_bottom = 2131624056;

  public static int dialog_picker_bottom = 2131624060;

  public static int dialog_tip = 2131624062;

  public static int frg_home = 2131624086;

  public static int image_preview_activity = 2131624097;

  public static int image_preview_item = 2131624099;

  public static int layout_custom_load_more = 2131624147;

  public static int layout_nine_pic_view = 2131624149;

  public static int layout_no_data = 2131624150;

  public static int top_permission_prompt = 2131624338;

  private R$layout() {}
}
