/*
 * Names each layout resource of the app with an integer ID that inflation calls such as
 * LayoutInflater.inflate or Activity.setContentView accept; the view tree is built from the
 * resource when the ID is passed, not by this class. Every field is public, static and marked
 * @LayoutRes, which lets lint warn when another kind of resource ID is passed to an inflation
 * call. The fields are not final, so their values are read at run time and cannot label switch
 * cases.
 */
package com.zenreren;

import androidx.annotation.LayoutRes;

/**
 * A top-level class whose name includes the dollar sign, referenced as R$layout.name; with the
 * private constructor below, the static fields are the only way in.
 */
public final class R$layout {
  /**
   * IDs follow the character order of the names, so the act_ entries (0x7f0e001d to 0x7f0e0023)
   * come before every activity_ entry: after the shared act, '_' sorts before 'i'.
   */
  @LayoutRes public static int act_guide = 0x7f0e001d;
  @LayoutRes public static int act_language = 0x7f0e001e;
  @LayoutRes public static int act_main = 0x7f0e001f;
  @LayoutRes public static int act_set = 0x7f0e0020;
  @LayoutRes public static int act_splash = 0x7f0e0021;
  @LayoutRes public static int act_webview = 0x7f0e0023;
  @LayoutRes public static int activity_about_we_layout = 0x7f0e0024;
  @LayoutRes public static int activity_adverlist_layout = 0x7f0e0025;
  @LayoutRes public static int activity_advert_data = 0x7f0e0026;
  @LayoutRes public static int activity_agent_user_cocal_layout = 0x7f0e0027;
  @LayoutRes public static int activity_agent_user_layout = 0x7f0e0028;
  @LayoutRes public static int activity_authentication_layout = 0x7f0e0029;
  @LayoutRes public static int activity_bidding_add = 0x7f0e002a;
  @LayoutRes public static int activity_bidding_add_two = 0x7f0e002b;
  @LayoutRes public static int activity_bidding_result_layout = 0x7f0e002c;
  @LayoutRes public static int activity_bidding_result_two_layout = 0x7f0e002d;
  @LayoutRes public static int activity_builtcoal_layout = 0x7f0e002e;
  @LayoutRes public static int activity_builtcoal_two_layout = 0x7f0e002f;
  @LayoutRes public static int activity_buy_coal = 0x7f0e0030;
  @LayoutRes public static int activity_calculator_data_layout = 0x7f0e0031;
  @LayoutRes public static int activity_calculator_layout = 0x7f0e0032;
  @LayoutRes public static int activity_coal_data_layout = 0x7f0e0033;
  @LayoutRes public static int activity_coal_date_ranking = 0x7f0e0034;
  @LayoutRes public static int activity_coal_layout = 0x7f0e0035;
  @LayoutRes public static int activity_coal_ranking = 0x7f0e0036;
  @LayoutRes public static int activity_coal_storage_layout = 0x7f0e0037;
  @LayoutRes public static int activity_coal_storage_match_layout = 0x7f0e0038;
  @LayoutRes public static int activity_contact_we = 0x7f0e0039;
  @LayoutRes public static int activity_driver_layout = 0x7f0e003a;
  @LayoutRes public static int activity_excel_data = 0x7f0e003b;
  @LayoutRes public static int activity_feedback_layout = 0x7f0e003c;
  @LayoutRes public static int activity_forget_password_one = 0x7f0e003d;
  @LayoutRes public static int activity_forget_password_three = 0x7f0e003e;
  @LayoutRes public static int activity_forget_password_two = 0x7f0e003f;
  @LayoutRes public static int activity_integral_layout = 0x7f0e0040;
  @LayoutRes public static int activity_login = 0x7f0e0041;
  @LayoutRes public static int activity_modify_password = 0x7f0e0042;
  @LayoutRes public static int activity_my_info = 0x7f0e0043;
  /**
   * activity_parent_coal_date_ranking (0x7f0e0044) and activity_coal_date_ranking (0x7f0e0034) are
   * separate layouts; sharing a suffix does not make one include the other.
   */
  @LayoutRes public static int activity_parent_coal_date_ranking = 0x7f0e0044;
  @LayoutRes public static int activity_pay_layout = 0x7f0e0045;
  @LayoutRes public static int activity_port_coal_storage_layout = 0x7f0e0046;
  @LayoutRes public static int activity_port_page_layout = 0x7f0e0047;
  @LayoutRes public static int activity_privacy_policy = 0x7f0e0048;
  /**
   * The activity_prot_ names are a separate set from the activity_port_ names, each with its own
   * ID, e.g. activity_prot_coal_layout 0x7f0e004b and activity_port_page_layout 0x7f0e0047; code
   * must use each name exactly as spelled to get that layout.
   */
  @LayoutRes public static int activity_prot_builtcoal_two_layout = 0x7f0e0049;
  @LayoutRes public static int activity_prot_coal_data_layout = 0x7f0e004a;
  @LayoutRes public static int activity_prot_coal_layout = 0x7f0e004b;
  @LayoutRes public static int activity_prot_coal_storage_match_layout = 0x7f0e004c;
  @LayoutRes public static int activity_register_layout = 0x7f0e004d;
  @LayoutRes public static int activity_register_out = 0x7f0e004e;
  @LayoutRes public static int activity_self_built_library_layout = 0x7f0e004f;
  @LayoutRes public static int activity_source_goods_data_layout = 0x7f0e0050;
  @LayoutRes public static int activity_source_goods_layout = 0x7f0e0051;
  @LayoutRes public static int activity_station_acquisition_data = 0x7f0e0052;
  @LayoutRes public static int activity_station_acquisition_details = 0x7f0e0053;
  @LayoutRes public static int activity_station_add_layout = 0x7f0e0054;
  @LayoutRes public static int activity_station_layout = 0x7f0e0055;
  @LayoutRes public static int activity_tutorial_layout = 0x7f0e0056;
  @LayoutRes public static int activity_video_play = 0x7f0e0057;
  @LayoutRes public static int activity_waybill_layout = 0x7f0e0058;
  /**
   * coal_add_layout (0x7f0e0061), coal_edit_layout (0x7f0e0062) and system_coal_edit_layout
   * (0x7f0e0191) are three independent layouts.
   */
  @LayoutRes public static int coal_add_layout = 0x7f0e0061;
  @LayoutRes public static int coal_edit_layout = 0x7f0e0062;
  @LayoutRes public static int dialog_agreement = 0x7f0e0073;
  @LayoutRes public static int dialog_bottom = 0x7f0e0074;
  @LayoutRes public static int dialog_bottom_layout = 0x7f0e0075;
  @LayoutRes public static int dialog_coal_stock_search_layout = 0x7f0e0076;
  @LayoutRes public static int dialog_confirm_tip = 0x7f0e0077;
  @LayoutRes public static int dialog_login_tip = 0x7f0e0079;
  @LayoutRes public static int dialog_my_tip = 0x7f0e007a;
  @LayoutRes public static int dialog_phone_info = 0x7f0e007b;
  @LayoutRes public static int dialog_share_layout = 0x7f0e007d;
  @LayoutRes public static int edittext_verification_code = 0x7f0e007f;
  @LayoutRes public static int feedback_dialog_layout = 0x7f0e008a;
  @LayoutRes public static int fragment_bidding_layout = 0x7f0e008b;
  @LayoutRes public static int fragment_port_acquisitio = 0x7f0e008c;
  @LayoutRes public static int fragment_station_acquisitio = 0x7f0e008d;
  @LayoutRes public static int fragment_trend_fivefive_layout = 0x7f0e008e;
  @LayoutRes public static int fragment_trend_fivezero_layout = 0x7f0e008f;
  @LayoutRes public static int fragment_trend_fourfive_layout = 0x7f0e0090;
  /**
   * The suffixes a to e give five separate layout IDs, 0x7f0e0091 to 0x7f0e0095, one per name.
   */
  @LayoutRes public static int frg_a = 0x7f0e0091;
  @LayoutRes public static int frg_b = 0x7f0e0092;
  @LayoutRes public static int frg_c = 0x7f0e0093;
  @LayoutRes public static int frg_d = 0x7f0e0094;
  @LayoutRes public static int frg_e = 0x7f0e0095;
  @LayoutRes public static int frg_home1 = 0x7f0e0097;
  @LayoutRes public static int frg_home2 = 0x7f0e0098;
  @LayoutRes public static int frg_home3 = 0x7f0e0099;
  /**
   * The digit in frg_waybill1 to frg_waybill7 is part of each name; single digits sort in numeric
   * order, so the IDs rise with it from 0x7f0e009a to 0x7f0e00a0, but a name ending in 10 would
   * sort before one ending in 2.
   */
  @LayoutRes public static int frg_waybill1 = 0x7f0e009a;
  @LayoutRes public static int frg_waybill2 = 0x7f0e009b;
  @LayoutRes public static int frg_waybill3 = 0x7f0e009c;
  @LayoutRes public static int frg_waybill4 = 0x7f0e009d;
  @LayoutRes public static int frg_waybill5 = 0x7f0e009e;
  @LayoutRes public static int frg_waybill6 = 0x7f0e009f;
  @LayoutRes public static int frg_waybill7 = 0x7f0e00a0;
  /**
   * image_preview_activity (0x7f0e00a1) and image_preview_forweb_activity (0x7f0e00a2) are
   * distinct layouts with adjacent IDs.
   */
  @LayoutRes public static int image_preview_activity = 0x7f0e00a1;
  @LayoutRes public static int image_preview_forweb_activity = 0x7f0e00a2;
  @LayoutRes public static int input_dialog = 0x7f0e00a7;
  @LayoutRes public static int item_agent_user_layout = 0x7f0e00a8;
  @LayoutRes public static int item_b_jilu_layout = 0x7f0e00a9;
  @LayoutRes public static int item_bidding_jilu_layout = 0x7f0e00aa;
  @LayoutRes public static int item_bidding_result_two_layout = 0x7f0e00ab;
  @LayoutRes public static int item_builtcoal_layout = 0x7f0e00ac;
  @LayoutRes public static int item_builtcoal_two_layout = 0x7f0e00ad;
  @LayoutRes public static int item_calculator_data_layout = 0x7f0e00ae;
  @LayoutRes public static int item_coal_data_layout = 0x7f0e00af;
  @LayoutRes public static int item_coal_date_ranking = 0x7f0e00b0;
  @LayoutRes public static int item_coal_date_ranking_daili = 0x7f0e00b1;
  @LayoutRes public static int item_coal_date_ranking_select = 0x7f0e00b2;
  @LayoutRes public static int item_coal_layout = 0x7f0e00b3;
  @LayoutRes public static int item_coal_match_layout = 0x7f0e00b4;
  @LayoutRes public static int item_coal_page_quesheng_ranking = 0x7f0e00b5;
  @LayoutRes public static int item_coal_page_ranking = 0x7f0e00b6;
  @LayoutRes public static int item_coal_ranking = 0x7f0e00b7;
  @LayoutRes public static int item_contact_we_layout = 0x7f0e00b8;
  @LayoutRes public static int item_grid_img = 0x7f0e00b9;
  @LayoutRes public static int item_guide1 = 0x7f0e00ba;
  @LayoutRes public static int item_guide2 = 0x7f0e00bb;
  @LayoutRes public static int item_guide3 = 0x7f0e00bc;
  @LayoutRes public static int item_integral_layout = 0x7f0e00bd;
  @LayoutRes public static int item_layout_tooable = 0x7f0e00be;
  @LayoutRes public static int item_list_zixun_layout = 0x7f0e00bf;
  @LayoutRes public static int item_page_peimei_layout = 0x7f0e00c0;
  @LayoutRes public static int item_page_port_layout = 0x7f0e00c1;
  @LayoutRes public static int item_page_station_layout = 0x7f0e00c2;
  @LayoutRes public static int item_page_zixun_layout = 0x7f0e00c3;
  @LayoutRes public static int item_self_built_coal_storage_layout = 0x7f0e00c4;
  @LayoutRes public static int item_self_built_library_layout = 0x7f0e00c5;
  @LayoutRes public static int item_self_library_layout = 0x7f0e00c6;
  @LayoutRes public static int item_source_goods_layout = 0x7f0e00c7;
  @LayoutRes public static int item_station_details_layout = 0x7f0e00c8;
  @LayoutRes public static int item_station_layout = 0x7f0e00c9;
  @LayoutRes public static int item_station_new_layout = 0x7f0e00ca;
  @LayoutRes public static int item_tutorial_layout = 0x7f0e00cb;
  @LayoutRes public static int item_waybill2 = 0x7f0e00cc;
  @LayoutRes public static int item_waybill3 = 0x7f0e00cd;
  @LayoutRes public static int item_waybill4 = 0x7f0e00ce;
  @LayoutRes public static int item_waybill5 = 0x7f0e00cf;
  @LayoutRes public static int item_waybill6 = 0x7f0e00d0;
  @LayoutRes public static int item_waybill7 = 0x7f0e00d1;
  @LayoutRes public static int layout_delete = 0x7f0e00d4;
  @LayoutRes public static int message_dialog = 0x7f0e012e;
  @LayoutRes public static int navigation_dialog_layout = 0x7f0e015e;
  @LayoutRes public static int register_out_dialog_layout = 0x7f0e0187;
  @LayoutRes public static int shiping_tishi_dialog_layout = 0x7f0e018b;
  /**
   * These are the app's own layouts, with IDs 0x7f0e018c and 0x7f0e018d, separate from the
   * platform's android.R.layout.simple_expandable_list_item_1 and _2; an R$layout reference
   * inflates the app's version.
   */
  @LayoutRes public static int simple_expandable_list_item1 = 0x7f0e018c;
  @LayoutRes public static int simple_expandable_list_item2 = 0x7f0e018d;
  @LayoutRes public static int system_coal_edit_layout = 0x7f0e0191;
  @LayoutRes public static int top_permission_prompt = 0x7f0e0192;
  @LayoutRes public static int ui_dialog = 0x7f0e019c;
  @LayoutRes public static int update_dialog = 0x7f0e019d;
  @LayoutRes public static int vip_grid_item = 0x7f0e01a7;
  /**
   * vippay_dialog_layout sorts before the vippay_gongsi_ names because 'd' precedes 'g', giving
   * the four layouts IDs 0x7f0e01a8 to 0x7f0e01ab.
   */
  @LayoutRes public static int vippay_dialog_layout = 0x7f0e01a8;
  @LayoutRes public static int vippay_gongsi_dialog_layout = 0x7f0e01a9;
  @LayoutRes public static int vippay_gongsi_lsgszh_dialog_layout = 0x7f0e01aa;
  @LayoutRes public static int vippay_gongsi_lswx_dialog_layout = 0x7f0e01ab;
  @LayoutRes public static int widget_status_layout = 0x7f0e01ac;
  @LayoutRes public static int zhibiao_dialog_layout = 0x7f0e01ad;

  /**
   * Private and empty, so the class is never instantiated.
   */
  private R$layout() {}
}
