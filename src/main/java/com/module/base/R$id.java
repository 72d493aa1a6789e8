/*
 * Holds the ID values the module assigns to views and other named items, used as keys with
 * findViewById or compared against View.getId(). Each is a non-final int, so it cannot be a switch
 * case label, and code that branches on these IDs has to use if-else comparisons.
 */
package com.module.base;

public final class R$id {
  public static int adsorption = 2131427446;

  public static int bottom_to_top = 2131427524;

  public static int center = 2131427603;

  public static int chinese = 2131427620;

  public static int clamp = 2131427624;

  /**
   * This content ID, 2131427655, belongs to the module and is a different value from the
   * platform's android.R.id.content, so the two are not interchangeable.
   */
  public static int content = 2131427655;

  public static int contentWrap = 2131427657;

  public static int count = 2131427678;

  public static int custom = 2131427687;

  public static int day = 2131427696;

  public static int empty = 2131427766;

  public static int english = 2131427773;

  public static int error = 2131427776;

  public static int half = 2131427924;

  public static int horizontal = 2131427943;

  public static int hour = 2131427945;

  public static int ic_info = 2131427952;

  public static int iv_left = 2131428017;

  public static int left = 2131428080;

  public static int left_to_right = 2131428084;

  public static int linear = 2131428093;

  public static int ll = 2131428107;

  public static int ll_category = 2131428108;

  public static int ll_home = 2131428111;

  public static int ll_left = 2131428112;

  public static int ll_mine = 2131428113;

  public static int ll_service = 2131428115;

  public static int load_more_load_complete_view = 2131428119;

  public static int load_more_load_end_view = 2131428120;

  public static int load_more_load_fail_view = 2131428121;

  public static int load_more_loading_view = 2131428122;

  public static int loading = 2131428123;

  public static int loading_progress = 2131428125;

  public static int loading_text = 2131428126;

  public static int min = 2131428184;

  public static int mirror = 2131428186;

  public static int mobile = 2131428187;

  public static int month = 2131428192;

  public static int name = 2131428283;

  public static int nine_grid_module_id_recycler_view = 2131428303;

  public static int noNet = 2131428304;

  public static int nonnull = 2131428311;

  public static int number = 2131428319;

  public static int one = 2131428327;

  /**
   * options1, options2 and options3 hold the consecutive IDs 2131428343 to 2131428345, but that
   * adjacency comes only from name order, so each field should be named directly rather than
   * reached by adding an offset to options1.
   */
  public static int options1 = 2131428343;

  public static int options2 = 2131428344;

  public static int options3 = 2131428345;

  public static int optionspicker = 2131428346;

  public static int photoView = 2131428393;

  public static int progress = 2131428431;

  public static int repeat = 2131428473;

  public static int right = 2131428481;

  public static int right_to_left = 2131428488;

  public static int second = 2131428542;

  public static int timepicker = 2131428707;

  public static int toolbar = 2131428725;

  public static int top_to_bottom = 2131428738;

  public static int tvCancel = 2131428763;

  public static int tvConfirm = 2131428765;

  public static int tvTitle = 2131428768;

  public static int tv_bottom_cancel = 2131428770;

  public static int tv_bottom_confirm = 2131428771;

  public static int tv_bottom_title = 2131428772;

  public static int tv_image_preview_indicator = 2131428783;

  public static int tv_permission_info = 2131428787;

  public static int tv_prompt = 2131428788;

  public static int vertical = 2131428852;

  public static int viewPager = 2131428860;

  public static int vp_image_preview_pager = 2131428878;

  /**
   * Field order is alphabetical, so day, hour, min, month, second and year are spread from
   * 2131427696 up to 2131428902; their IDs carry no time order and must not be compared to sort
   * them.
   */
  public static int year = 2131428902;

  private R$id() {}
}
