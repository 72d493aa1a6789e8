/*
 * Gives each drawable resource of the app a named integer ID, which Android calls such as
 * ContextCompat.getDrawable or ImageView.setImageResource take in place of the image itself. The
 * class holds only these numbers; the image is loaded through the resource system when one of
 * these IDs is passed in. Every field is public, static and annotated @DrawableRes, so lint can
 * warn when an ID from another resource class, such as R$color, is passed where a drawable is
 * expected. The private constructor leaves the static fields as the only way in.
 */
package com.zenreren;

import androidx.annotation.DrawableRes;

/**
 * The dollar sign is part of this top-level class name, so code in the program refers to
 * R$drawable.name. The fields are static but not final: javac does not inline their values into
 * callers, each read goes to the field at run time, and they cannot be used as case labels in a
 * switch, which requires compile-time constants. Choosing among drawables by ID therefore needs
 * if/else chains or a map. None of the values is 0, which Android treats as no resource (ID_NULL).
 */
public final class R$drawable {
  /**
   * IDs in this list follow the character order of the names rather than any order of meaning;
   * back_arrow_black is 0x7f08007a and back_black, which sorts after it because 'a' comes before
   * 'b' after the shared back_ prefix, is 0x7f08007b.
   */
  @DrawableRes public static int back_arrow_black = 0x7f08007a;
  @DrawableRes public static int back_black = 0x7f08007b;
  @DrawableRes public static int back_coal_xitong = 0x7f08007c;
  @DrawableRes public static int back_coal_zijian = 0x7f08007d;
  @DrawableRes public static int back_home_banner = 0x7f08007e;
  @DrawableRes public static int back_home_banner2 = 0x7f08007f;
  @DrawableRes public static int back_home_banner3 = 0x7f080080;
  @DrawableRes public static int back_red_round = 0x7f080081;
  @DrawableRes public static int back_white = 0x7f080082;
  @DrawableRes public static int baiduditu = 0x7f080083;
  @DrawableRes public static int bg_adver_bgi = 0x7f080087;
  @DrawableRes public static int bg_b_item_one = 0x7f080088;
  @DrawableRes public static int bg_b_item_two = 0x7f080089;
  @DrawableRes public static int bg_bidding_background = 0x7f08008a;
  /**
   * bg_blue_cornor (0x7f08008b) and bg_blue_cornor_25 (0x7f08008c) are distinct IDs; the trailing
   * number is part of the name and passes no value to the drawable.
   */
  @DrawableRes public static int bg_blue_cornor = 0x7f08008b;
  @DrawableRes public static int bg_blue_cornor_25 = 0x7f08008c;
  @DrawableRes public static int bg_blue_login_cornor = 0x7f08008d;
  @DrawableRes public static int bg_blue_two = 0x7f08008e;
  @DrawableRes public static int bg_border_bottom_gold = 0x7f08008f;
  @DrawableRes public static int bg_btn_excel_out = 0x7f080090;
  @DrawableRes public static int bg_check_selector = 0x7f080091;
  @DrawableRes public static int bg_coal_type_fen = 0x7f080092;
  @DrawableRes public static int bg_coal_type_ni = 0x7f080093;
  @DrawableRes public static int bg_coal_type_yuan = 0x7f080094;
  @DrawableRes public static int bg_cocal_cornor_lv = 0x7f080095;
  @DrawableRes public static int bg_context1_cornor = 0x7f080096;
  @DrawableRes public static int bg_daili_user_item = 0x7f080097;
  @DrawableRes public static int bg_delete_hua = 0x7f080098;
  @DrawableRes public static int bg_edit_hua = 0x7f080099;
  @DrawableRes public static int bg_edit_hua4 = 0x7f08009a;
  @DrawableRes public static int bg_feedback_background = 0x7f08009b;
  @DrawableRes public static int bg_feedback_content_background = 0x7f08009c;
  @DrawableRes public static int bg_feedback_img_background = 0x7f08009d;
  @DrawableRes public static int bg_frgc_background = 0x7f08009e;
  @DrawableRes public static int bg_gangkou_background = 0x7f08009f;
  @DrawableRes public static int bg_gray_line = 0x7f0800a0;
  @DrawableRes public static int bg_gray_line_ruid = 0x7f0800a1;
  @DrawableRes public static int bg_greed_cornor = 0x7f0800a2;
  @DrawableRes public static int bg_green_circular_five = 0x7f0800a3;
  @DrawableRes public static int bg_grey_cornor = 0x7f0800a4;
  @DrawableRes public static int bg_grey_line = 0x7f0800a5;
  @DrawableRes public static int bg_guodu_background = 0x7f0800a6;
  @DrawableRes public static int bg_guodu_background_three = 0x7f0800a7;
  @DrawableRes public static int bg_guodu_background_two = 0x7f0800a8;
  @DrawableRes public static int bg_hui_cornor = 0x7f0800a9;
  @DrawableRes public static int bg_integral_item_one = 0x7f0800aa;
  @DrawableRes public static int bg_integral_item_two = 0x7f0800ab;
  @DrawableRes public static int bg_integral_title = 0x7f0800ac;
  @DrawableRes public static int bg_jilu_huang = 0x7f0800ad;
  @DrawableRes public static int bg_jilu_huang_shi_one = 0x7f0800ae;
  @DrawableRes public static int bg_jilu_huang_shi_two = 0x7f0800af;
  @DrawableRes public static int bg_jilu_lan = 0x7f0800b0;
  @DrawableRes public static int bg_jilu_lan_shi_one = 0x7f0800b1;
  @DrawableRes public static int bg_jilu_lan_shi_two = 0x7f0800b2;
  @DrawableRes public static int bg_jilu_lv = 0x7f0800b3;
  @DrawableRes public static int bg_jilu_lv_shi_one = 0x7f0800b4;
  @DrawableRes public static int bg_jilu_lv_shi_two = 0x7f0800b5;
  /**
   * Word suffixes sort as text, so _three (0x7f0800b7) falls between _one (0x7f0800b6) and _two
   * (0x7f0800b8); stepping through these by adding 1 to an ID visits one, three, two, not one,
   * two, three.
   */
  @DrawableRes public static int bg_jilu_result_one = 0x7f0800b6;
  @DrawableRes public static int bg_jilu_result_three = 0x7f0800b7;
  @DrawableRes public static int bg_jilu_result_two = 0x7f0800b8;
  @DrawableRes public static int bg_kongxin_bian = 0x7f0800b9;
  @DrawableRes public static int bg_kongxin_hui = 0x7f0800ba;
  @DrawableRes public static int bg_layout_cornor = 0x7f0800bb;
  @DrawableRes public static int bg_layout_cornor_qian = 0x7f0800bc;
  @DrawableRes public static int bg_login_round = 0x7f0800bd;
  @DrawableRes public static int bg_login_round5 = 0x7f0800be;
  @DrawableRes public static int bg_my_cornor = 0x7f0800bf;
  @DrawableRes public static int bg_ocr_background = 0x7f0800c0;
  @DrawableRes public static int bg_ocr_background_title = 0x7f0800c1;
  @DrawableRes public static int bg_orange_circular = 0x7f0800c2;
  @DrawableRes public static int bg_orange_circular_20 = 0x7f0800c3;
  @DrawableRes public static int bg_orange_circular_five = 0x7f0800c4;
  @DrawableRes public static int bg_orange_cornor = 0x7f0800c5;
  @DrawableRes public static int bg_orange_line = 0x7f0800c6;
  @DrawableRes public static int bg_page_blue_cornor = 0x7f0800c7;
  @DrawableRes public static int bg_page_bottom_round13 = 0x7f0800c8;
  @DrawableRes public static int bg_page_item_background = 0x7f0800c9;
  @DrawableRes public static int bg_page_item_round13 = 0x7f0800ca;
  @DrawableRes public static int bg_page_item_round5 = 0x7f0800cb;
  @DrawableRes public static int bg_page_tab = 0x7f0800cc;
  @DrawableRes public static int bg_page_tab_select = 0x7f0800cd;
  @DrawableRes public static int bg_page_theme = 0x7f0800ce;
  @DrawableRes public static int bg_pay_zhifu = 0x7f0800cf;
  @DrawableRes public static int bg_phone_cornor = 0x7f0800d0;
  @DrawableRes public static int bg_phone_cornor_two = 0x7f0800d1;
  @DrawableRes public static int bg_pingtai_coal_type = 0x7f0800d2;
  @DrawableRes public static int bg_pink_cornor = 0x7f0800d3;
  @DrawableRes public static int bg_port_item_round13 = 0x7f0800d4;
  @DrawableRes public static int bg_purple_cornor = 0x7f0800d5;
  @DrawableRes public static int bg_red_cornor = 0x7f0800d6;
  @DrawableRes public static int bg_result_price = 0x7f0800d7;
  @DrawableRes public static int bg_result_zhanbi = 0x7f0800d8;
  @DrawableRes public static int bg_select_checkbox = 0x7f0800d9;
  @DrawableRes public static int bg_share_background = 0x7f0800da;
  @DrawableRes public static int bg_station_cornor = 0x7f0800db;
  @DrawableRes public static int bg_storage_background_three = 0x7f0800dc;
  @DrawableRes public static int bg_storage_background_two = 0x7f0800dd;
  @DrawableRes public static int bg_storage_item_lv = 0x7f0800de;
  @DrawableRes public static int bg_storage_item_one = 0x7f0800df;
  @DrawableRes public static int bg_storage_item_two = 0x7f0800e0;
  @DrawableRes public static int bg_theme_cornor = 0x7f0800e1;
  @DrawableRes public static int bg_theme_jianbian = 0x7f0800e2;
  @DrawableRes public static int bg_title_cornor = 0x7f0800e3;
  @DrawableRes public static int bg_vip_dangwei_one = 0x7f0800e4;
  @DrawableRes public static int bg_vip_dangwei_two = 0x7f0800e5;
  @DrawableRes public static int bg_vip_img = 0x7f0800e6;
  @DrawableRes public static int bg_vip_img_two = 0x7f0800e7;
  @DrawableRes public static int bg_volume_data = 0x7f0800e8;
  @DrawableRes public static int bg_volume_data_nei = 0x7f0800e9;
  @DrawableRes public static int bg_weight_data = 0x7f0800ea;
  @DrawableRes public static int bg_weight_data_nei = 0x7f0800eb;
  @DrawableRes public static int bg_white_cornor = 0x7f0800ec;
  /**
   * '2' sorts before '_', so bg_white_cornor25_ban (0x7f0800ed) lands between bg_white_cornor
   * (0x7f0800ec) and bg_white_cornor_25 (0x7f0800ee); the two names differ by one underscore and
   * still refer to different IDs.
   */
  @DrawableRes public static int bg_white_cornor25_ban = 0x7f0800ed;
  @DrawableRes public static int bg_white_cornor_25 = 0x7f0800ee;
  @DrawableRes public static int bg_white_cornor_line = 0x7f0800ef;
  @DrawableRes public static int bg_white_cornor_two = 0x7f0800f0;
  @DrawableRes public static int bg_white_line = 0x7f0800f1;
  @DrawableRes public static int bg_white_top_cornor = 0x7f0800f2;
  @DrawableRes public static int bg_whitetwo_cornor = 0x7f0800f3;
  @DrawableRes public static int bg_xianshizhe = 0x7f0800f4;
  @DrawableRes public static int bg_xufei_btn = 0x7f0800f5;
  @DrawableRes public static int bg_xufei_cornor = 0x7f0800f6;
  @DrawableRes public static int bg_zixun_drawable = 0x7f0800f7;
  @DrawableRes public static int bgimg_my = 0x7f0800f8;
  @DrawableRes public static int btn_icon_cancel = 0x7f0800fd;
  @DrawableRes public static int btn_icon_competitive_bidding = 0x7f0800fe;
  @DrawableRes public static int btn_icon_port = 0x7f0800ff;
  /**
   * checkbox_checked_ic, checkbox_disable_ic, checkbox_normal_ic and checkbox_selector hold the
   * consecutive IDs 0x7f08013c to 0x7f08013f; this class states no link between them beyond their
   * names.
   */
  @DrawableRes public static int checkbox_checked_ic = 0x7f08013c;
  @DrawableRes public static int checkbox_disable_ic = 0x7f08013d;
  @DrawableRes public static int checkbox_normal_ic = 0x7f08013e;
  @DrawableRes public static int checkbox_selector = 0x7f08013f;
  @DrawableRes public static int custom_cursor = 0x7f080153;
  @DrawableRes public static int custom_cursor_blue = 0x7f080154;
  @DrawableRes public static int dialog_background = 0x7f08015a;
  @DrawableRes public static int dialog_input_bg = 0x7f08015b;
  @DrawableRes public static int dialog_share_background = 0x7f08015c;
  @DrawableRes public static int down_progress_style = 0x7f08015d;
  /**
   * empyt_ic (0x7f08015f), error_ic (0x7f080160) and network_ic (0x7f080418) are separate from the
   * status_empty_ic, status_error_ic and status_network_ic entries further down; each name
   * resolves to its own ID.
   */
  @DrawableRes public static int empyt_ic = 0x7f08015f;
  @DrawableRes public static int error_ic = 0x7f080160;
  @DrawableRes public static int fade_background = 0x7f0801b2;
  @DrawableRes public static int fade_background_blue = 0x7f0801b3;
  @DrawableRes public static int gaodeditu = 0x7f0801b7;
  @DrawableRes public static int go_right_gray = 0x7f0801b8;
  @DrawableRes public static int group_indicator = 0x7f0801bb;
  @DrawableRes public static int home_banner_background = 0x7f0801bc;
  /**
   * ic_launcher_foreground also exists in R$mipmap, with the different ID 0x7f110001; the two are
   * separate resources of different types, so refer to this one through R$drawable to get the
   * intended one.
   */
  @DrawableRes public static int ic_launcher_background = 0x7f0801ee;
  @DrawableRes public static int ic_launcher_foreground = 0x7f0801ef;
  @DrawableRes public static int ic_login_errey_two = 0x7f0801f0;
  /**
   * Each tab has a separate _no and _ok drawable with adjacent IDs, for example ic_zx_tab1_no
   * 0x7f080289 and ic_zx_tab1_ok 0x7f08028a; since one ID names one resource, showing the other
   * state means passing the other ID.
   */
  @DrawableRes public static int ic_zx_tab1_no = 0x7f080289;
  @DrawableRes public static int ic_zx_tab1_ok = 0x7f08028a;
  @DrawableRes public static int ic_zx_tab2_no = 0x7f08028b;
  @DrawableRes public static int ic_zx_tab2_ok = 0x7f08028c;
  @DrawableRes public static int ic_zx_tab3_no = 0x7f08028d;
  @DrawableRes public static int ic_zx_tab3_ok = 0x7f08028e;
  @DrawableRes public static int ic_zx_tab4_no = 0x7f08028f;
  @DrawableRes public static int ic_zx_tab4_ok = 0x7f080290;
  @DrawableRes public static int icon_about_us = 0x7f080291;
  @DrawableRes public static int icon_add = 0x7f080292;
  @DrawableRes public static int icon_addcoal_bgi = 0x7f080293;
  /**
   * icon_back_black (0x7f080294) and back_black (0x7f08007b) share a suffix but are separate IDs;
   * using one in place of the other compiles and loads whichever image that ID names.
   */
  @DrawableRes public static int icon_back_black = 0x7f080294;
  @DrawableRes public static int icon_back_white = 0x7f080295;
  @DrawableRes public static int icon_banner_back = 0x7f080296;
  @DrawableRes public static int icon_bianji = 0x7f080297;
  @DrawableRes public static int icon_biaoqian_back = 0x7f080298;
  @DrawableRes public static int icon_bitian = 0x7f080299;
  @DrawableRes public static int icon_change_password = 0x7f08029a;
  @DrawableRes public static int icon_cheliangziliao = 0x7f08029b;
  @DrawableRes public static int icon_chezhu = 0x7f08029c;
  @DrawableRes public static int icon_cial_source = 0x7f08029d;
  @DrawableRes public static int icon_circle_of_friends = 0x7f08029e;
  @DrawableRes public static int icon_clean = 0x7f08029f;
  @DrawableRes public static int icon_close_black = 0x7f0802a0;
  @DrawableRes public static int icon_close_jiantou = 0x7f0802a1;
  @DrawableRes public static int icon_coal_acquisition = 0x7f0802a2;
  @DrawableRes public static int icon_coal_blending = 0x7f0802a3;
  @DrawableRes public static int icon_coal_source_warehouse = 0x7f0802a4;
  @DrawableRes public static int icon_coal_source_warehouse2 = 0x7f0802a5;
  @DrawableRes public static int icon_coal_source_warehouse3 = 0x7f0802a6;
  @DrawableRes public static int icon_contact_us = 0x7f0802a7;
  @DrawableRes public static int icon_copy = 0x7f0802a8;
  @DrawableRes public static int icon_decline = 0x7f0802a9;
  @DrawableRes public static int icon_default_page = 0x7f0802aa;
  @DrawableRes public static int icon_delete = 0x7f0802ab;
  @DrawableRes public static int icon_dianhua = 0x7f0802ac;
  @DrawableRes public static int icon_download = 0x7f0802ad;
  @DrawableRes public static int icon_duozhanghao = 0x7f0802ae;
  @DrawableRes public static int icon_edit = 0x7f0802af;
  @DrawableRes public static int icon_error_zheng = 0x7f0802b0;
  @DrawableRes public static int icon_expand_jiantou = 0x7f0802b1;
  @DrawableRes public static int icon_feedback = 0x7f0802b2;
  @DrawableRes public static int icon_gangkou_black = 0x7f0802b3;
  @DrawableRes public static int icon_gangkou_white = 0x7f0802b4;
  @DrawableRes public static int icon_gengduo = 0x7f0802b5;
  @DrawableRes public static int icon_gengduo_hongse = 0x7f0802b6;
  @DrawableRes public static int icon_gengduo_lanse = 0x7f0802b7;
  @DrawableRes public static int icon_gengduo_yello = 0x7f0802b8;
  @DrawableRes public static int icon_gerentouxiang = 0x7f0802b9;
  @DrawableRes public static int icon_guache = 0x7f0802ba;
  @DrawableRes public static int icon_huoyuan_menu = 0x7f0802bb;
  @DrawableRes public static int icon_img_add = 0x7f0802bc;
  @DrawableRes public static int icon_integral = 0x7f0802bd;
  @DrawableRes public static int icon_item_coal_date_ranking_back = 0x7f0802be;
  /**
   * Selected and unselected forms are separate IDs that sit next to each other because _select
   * sorts before _unselect, so the _select one holds the lower ID; the same holds for the jilu,
   * shoucang, shouye, wode and wuliu pairs below.
   */
  @DrawableRes public static int icon_jiaruwomen_select = 0x7f0802bf;
  @DrawableRes public static int icon_jiaruwomen_unselect = 0x7f0802c0;
  @DrawableRes public static int icon_jilu_select = 0x7f0802c1;
  @DrawableRes public static int icon_jilu_unselect = 0x7f0802c2;
  @DrawableRes public static int icon_kilocalorie = 0x7f0802c3;
  @DrawableRes public static int icon_lianjie = 0x7f0802c4;
  @DrawableRes public static int icon_lianxikefu = 0x7f0802c5;
  @DrawableRes public static int icon_linechart_back = 0x7f0802c6;
  @DrawableRes public static int icon_linechart_title_back = 0x7f0802c7;
  @DrawableRes public static int icon_load_fail = 0x7f0802c8;
  @DrawableRes public static int icon_loading = 0x7f0802c9;
  @DrawableRes public static int icon_logistics = 0x7f0802ca;
  @DrawableRes public static int icon_meikuang = 0x7f0802cb;
  @DrawableRes public static int icon_meikuang_zijianku = 0x7f0802cc;
  @DrawableRes public static int icon_meitanzixun = 0x7f0802cd;
  @DrawableRes public static int icon_more_yellow = 0x7f0802ce;
  @DrawableRes public static int icon_mudidi = 0x7f0802cf;
  @DrawableRes public static int icon_navigation = 0x7f0802d0;
  @DrawableRes public static int icon_noselect_checkbox = 0x7f0802d1;
  @DrawableRes public static int icon_not_selected = 0x7f0802d2;
  @DrawableRes public static int icon_old_password = 0x7f0802d6;
  @DrawableRes public static int icon_paizhao = 0x7f0802d7;
  @DrawableRes public static int icon_password = 0x7f0802d8;
  /**
   * Four password drawables take IDs 0x7f0802d9 to 0x7f0802dc in name order: display, false, hide,
   * true. They are independent resources, and nothing in this class ties display to hide or true
   * to false.
   */
  @DrawableRes public static int icon_password_display = 0x7f0802d9;
  @DrawableRes public static int icon_password_false = 0x7f0802da;
  @DrawableRes public static int icon_password_hide = 0x7f0802db;
  @DrawableRes public static int icon_password_true = 0x7f0802dc;
  @DrawableRes public static int icon_peizhihoutai = 0x7f0802dd;
  @DrawableRes public static int icon_personal_information = 0x7f0802de;
  @DrawableRes public static int icon_phmoe = 0x7f0802df;
  @DrawableRes public static int icon_profile_picture = 0x7f0802e0;
  @DrawableRes public static int icon_qianbao = 0x7f0802e1;
  @DrawableRes public static int icon_qq = 0x7f0802e2;
  @DrawableRes public static int icon_recommend = 0x7f0802e3;
  @DrawableRes public static int icon_recycler_back = 0x7f0802e4;
  @DrawableRes public static int icon_sanjiao = 0x7f0802e5;
  @DrawableRes public static int icon_saoyisao = 0x7f0802e6;
  @DrawableRes public static int icon_select_checkbox = 0x7f0802e7;
  @DrawableRes public static int icon_select_sanjiao = 0x7f0802e8;
  @DrawableRes public static int icon_selected = 0x7f0802e9;
  @DrawableRes public static int icon_self_built_database = 0x7f0802ea;
  @DrawableRes public static int icon_set_up = 0x7f0802eb;
  @DrawableRes public static int icon_shanchu = 0x7f0802ec;
  @DrawableRes public static int icon_share = 0x7f0802ed;
  @DrawableRes public static int icon_shenfenzheng_fanmian = 0x7f0802ee;
  @DrawableRes public static int icon_shenfenzheng_zhengmian = 0x7f0802ef;
  @DrawableRes public static int icon_shoucang_select = 0x7f0802f0;
  @DrawableRes public static int icon_shoucang_unselect = 0x7f0802f1;
  @DrawableRes public static int icon_shouqi = 0x7f0802f2;
  @DrawableRes public static int icon_shouye_select = 0x7f0802f3;
  @DrawableRes public static int icon_shouye_unselect = 0x7f0802f4;
  @DrawableRes public static int icon_siji = 0x7f0802f5;
  @DrawableRes public static int icon_siji_code = 0x7f0802f6;
  @DrawableRes public static int icon_siji_menu = 0x7f0802f7;
  @DrawableRes public static int icon_sousuo = 0x7f0802f8;
  @DrawableRes public static int icon_station_img = 0x7f0802f9;
  @DrawableRes public static int icon_station_xiao = 0x7f0802fa;
  @DrawableRes public static int icon_success = 0x7f0802fb;
  @DrawableRes public static int icon_sulfur_content = 0x7f0802fc;
  @DrawableRes public static int icon_switch = 0x7f0802fd;
  @DrawableRes public static int icon_sys_discount = 0x7f0802fe;
  @DrawableRes public static int icon_tanhao = 0x7f0802ff;
  @DrawableRes public static int icon_tianping = 0x7f080300;
  @DrawableRes public static int icon_tuijian = 0x7f080301;
  @DrawableRes public static int icon_tuikuan = 0x7f080302;
  /**
   * icon_tutorial (0x7f080303) and icon_tutorial_1 (0x7f080304) are two distinct resources; the _1
   * is part of the name, not an index that code can compute from the first ID.
   */
  @DrawableRes public static int icon_tutorial = 0x7f080303;
  @DrawableRes public static int icon_tutorial_1 = 0x7f080304;
  @DrawableRes public static int icon_user = 0x7f080305;
  @DrawableRes public static int icon_version = 0x7f080306;
  @DrawableRes public static int icon_vip = 0x7f080307;
  /**
   * As with the bg_jilu_result entries, the text order puts _three (0x7f080309) before _two
   * (0x7f08030a).
   */
  @DrawableRes public static int icon_vip_quanyi_one = 0x7f080308;
  @DrawableRes public static int icon_vip_quanyi_three = 0x7f080309;
  @DrawableRes public static int icon_vip_quanyi_two = 0x7f08030a;
  @DrawableRes public static int icon_warehouse = 0x7f08030b;
  @DrawableRes public static int icon_warn = 0x7f08030c;
  @DrawableRes public static int icon_wechat = 0x7f08030d;
  @DrawableRes public static int icon_wechat_two = 0x7f08030e;
  @DrawableRes public static int icon_weixuanzhong = 0x7f08030f;
  @DrawableRes public static int icon_wode_select = 0x7f080310;
  @DrawableRes public static int icon_wode_unselect = 0x7f080311;
  @DrawableRes public static int icon_wuliu_back = 0x7f080312;
  @DrawableRes public static int icon_wuliu_biaoqian = 0x7f080313;
  @DrawableRes public static int icon_wuliu_select = 0x7f080314;
  @DrawableRes public static int icon_wuliu_unselect = 0x7f080315;
  @DrawableRes public static int icon_xi = 0x7f080316;
  @DrawableRes public static int icon_xia_jiantou = 0x7f080317;
  @DrawableRes public static int icon_xitongshezhi = 0x7f080318;
  @DrawableRes public static int icon_xuanzhong = 0x7f080319;
  @DrawableRes public static int icon_xufei_img = 0x7f08031a;
  @DrawableRes public static int icon_yaona_more = 0x7f08031b;
  @DrawableRes public static int icon_yijianfankui = 0x7f08031c;
  @DrawableRes public static int icon_yonghuxieyi = 0x7f08031d;
  @DrawableRes public static int icon_you_jiantou_white = 0x7f08031e;
  @DrawableRes public static int icon_yundan_menu = 0x7f08031f;
  @DrawableRes public static int icon_zanwushuju = 0x7f080320;
  @DrawableRes public static int icon_zhankai = 0x7f080321;
  @DrawableRes public static int icon_zhuxiaozhanghu = 0x7f080322;
  @DrawableRes public static int icon_zi = 0x7f080323;
  @DrawableRes public static int icon_zoushitu = 0x7f080324;
  @DrawableRes public static int icon_zuirezhi = 0x7f080325;
  /**
   * The number in these names is text, so image10 (0x7f080326) and image11 (0x7f080327) sort
   * before image7 (0x7f080328) because '1' precedes '7'. Adding 1 moves from image7 to image8 to
   * image9, but image9 plus 1 is 0x7f08032b, which is image_error_ic, so a loop over IDs does not
   * visit the images in their numbered order.
   */
  @DrawableRes public static int image10 = 0x7f080326;
  @DrawableRes public static int image11 = 0x7f080327;
  @DrawableRes public static int image7 = 0x7f080328;
  @DrawableRes public static int image8 = 0x7f080329;
  @DrawableRes public static int image9 = 0x7f08032a;
  @DrawableRes public static int image_error_ic = 0x7f08032b;
  @DrawableRes public static int image_loading_ic = 0x7f08032d;
  @DrawableRes public static int img_coal_source_warehouse = 0x7f08032e;
  @DrawableRes public static int img_contact_background = 0x7f08032f;
  @DrawableRes public static int img_frgb_title = 0x7f080330;
  /**
   * img_guide_one is 0x7f080331, img_guide_three 0x7f080332 and img_guide_two 0x7f080333, so the
   * ID order here is one, three, two.
   */
  @DrawableRes public static int img_guide_one = 0x7f080331;
  @DrawableRes public static int img_guide_three = 0x7f080332;
  @DrawableRes public static int img_guide_two = 0x7f080333;
  @DrawableRes public static int img_manage_title = 0x7f080334;
  @DrawableRes public static int img_my_background = 0x7f080335;
  @DrawableRes public static int img_port_business = 0x7f080336;
  @DrawableRes public static int img_result = 0x7f080337;
  @DrawableRes public static int img_splash_bg = 0x7f080338;
  @DrawableRes public static int img_warehouse = 0x7f080339;
  @DrawableRes public static int img_woshou = 0x7f08033a;
  @DrawableRes public static int img_yinsizhengce = 0x7f08033b;
  @DrawableRes public static int indicator_shouqi = 0x7f08033c;
  @DrawableRes public static int indicator_zhankai = 0x7f08033d;
  @DrawableRes public static int loading = 0x7f080371;
  @DrawableRes public static int login_img_bg = 0x7f080373;
  @DrawableRes public static int login_password_select = 0x7f080374;
  @DrawableRes public static int network_ic = 0x7f080418;
  @DrawableRes public static int num_select_bg = 0x7f080426;
  @DrawableRes public static int num_unselect_bg = 0x7f080427;
  @DrawableRes public static int pay_ma_wechat = 0x7f08042a;
  @DrawableRes public static int progress_gradient_bg = 0x7f08042f;
  @DrawableRes public static int red_dot_background = 0x7f08049b;
  @DrawableRes public static int sel_verification_code = 0x7f08049c;
  @DrawableRes public static int shape_black_indicator3 = 0x7f08049e;
  @DrawableRes public static int shape_black_indicator3_unselected = 0x7f08049f;
  @DrawableRes public static int shape_tab_indicator = 0x7f0804a3;
  @DrawableRes public static int shape_toast_bg = 0x7f0804a6;
  @DrawableRes public static int shape_verification_no = 0x7f0804a7;
  @DrawableRes public static int shape_verification_ok = 0x7f0804a8;
  @DrawableRes public static int share_haoyou_button = 0x7f0804aa;
  @DrawableRes public static int status_empty_ic = 0x7f0804ac;
  @DrawableRes public static int status_error_ic = 0x7f0804ad;
  @DrawableRes public static int status_network_ic = 0x7f0804ae;
  @DrawableRes public static int tab_background_selector = 0x7f0804af;
  /**
   * The letters a to e and the word guanli are plain name suffixes; the six IDs 0x7f0804b1 to
   * 0x7f0804b6 are consecutive only because the names sort that way.
   */
  @DrawableRes public static int tab_bottom_sel_a = 0x7f0804b1;
  @DrawableRes public static int tab_bottom_sel_b = 0x7f0804b2;
  @DrawableRes public static int tab_bottom_sel_c = 0x7f0804b3;
  @DrawableRes public static int tab_bottom_sel_d = 0x7f0804b4;
  @DrawableRes public static int tab_bottom_sel_e = 0x7f0804b5;
  @DrawableRes public static int tab_bottom_sel_guanli = 0x7f0804b6;
  @DrawableRes public static int tab_icon_guanli_default = 0x7f0804b7;
  @DrawableRes public static int tab_icon_guanli_selete = 0x7f0804b8;
  /**
   * The home, logistics, manage, my and record icons each have an _activation and a _default form;
   * _activation sorts first, so it holds the lower ID of each pair, e.g. home at 0x7f0804b9 and
   * 0x7f0804ba.
   */
  @DrawableRes public static int tab_icon_home_activation = 0x7f0804b9;
  @DrawableRes public static int tab_icon_home_default = 0x7f0804ba;
  @DrawableRes public static int tab_icon_logistics_activation = 0x7f0804bb;
  @DrawableRes public static int tab_icon_logistics_default = 0x7f0804bc;
  @DrawableRes public static int tab_icon_manage_activation = 0x7f0804bd;
  @DrawableRes public static int tab_icon_manage_default = 0x7f0804be;
  @DrawableRes public static int tab_icon_my_activation = 0x7f0804bf;
  @DrawableRes public static int tab_icon_my_default = 0x7f0804c0;
  @DrawableRes public static int tab_icon_record_activation = 0x7f0804c1;
  @DrawableRes public static int tab_icon_record_default = 0x7f0804c2;
  @DrawableRes public static int top_permission_white = 0x7f0804c6;
  @DrawableRes public static int transparent_selector = 0x7f0804c7;
  @DrawableRes public static int update_app_top_bg = 0x7f0804de;
  @DrawableRes public static int xxx1 = 0x7f0804fd;
  /**
   * zhifu_weixinzhifu (0x7f0804fe) sorts before zhifubaozhifu (0x7f0804ff) because '_' comes
   * before 'b' in character order.
   */
  @DrawableRes public static int zhifu_weixinzhifu = 0x7f0804fe;
  @DrawableRes public static int zhifubaozhifu = 0x7f0804ff;

  /**
   * Private and empty, so no instance of R$drawable is created outside the class; all use goes
   * through the static fields.
   */
  private R$drawable() {}
}
