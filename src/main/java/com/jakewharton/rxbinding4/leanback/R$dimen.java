/*
 * Holds int identifiers, one per public static field, in the form that Android resource lookups
 * such as Resources.getDimension or getDimensionPixelSize take; there are no methods, and the
 * fields are the only state. Values are set when the class initializes. Within a run, they rise by
 * one from field to field in the same order as the alphabetical field names, and there are jumps
 * between runs (0x7f070082 is followed by 0x7f070261). The fields are not final, so they are not
 * compile-time constants. They cannot be used as switch case labels or annotation arguments, and
 * any code can overwrite one, which changes every later read made through that name.
 */
package com.jakewharton.rxbinding4.leanback;

/**
 * The class is final and its constructor is private, so it is neither subclassed nor instantiated.
 * Fields are read statically, and Java source names the class as R$dimen.
 */
public final class R$dimen {
  /**
   * First run: seven fields step by one from 0x7f07007c here to 0x7f070082 at
   * compat_notification_large_icon_max_width.
   */
  public static int compat_button_inset_horizontal_material = 0x7f07007c;

  public static int compat_button_inset_vertical_material = 0x7f07007d;

  public static int compat_button_padding_horizontal_material = 0x7f07007e;

  public static int compat_button_padding_vertical_material = 0x7f07007f;

  public static int compat_control_corner_material = 0x7f070080;

  public static int compat_notification_large_icon_max_height = 0x7f070081;

  public static int compat_notification_large_icon_max_width = 0x7f070082;

  /**
   * Values jump from 0x7f070082 to 0x7f070261, so neighbouring fields are not always neighbouring
   * integers. Never derive one identifier by adding an offset to another. This run covers three
   * fields, 0x7f070261 to 0x7f070263.
   */
  public static int fastscroll_default_thickness = 0x7f070261;

  public static int fastscroll_margin = 0x7f070262;

  public static int fastscroll_minimum_range = 0x7f070263;

  /**
   * Another jump, from 0x7f070263 to 0x7f07026b. From here the values climb by one with no gap
   * through lb_vertical_grid_padding_bottom at 0x7f07035b, which is 241 fields, since 0x35b minus
   * 0x26b plus one is 241.
   */
  public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f07026b;

  public static int item_touch_helper_swipe_escape_max_velocity = 0x7f07026c;

  public static int item_touch_helper_swipe_escape_velocity = 0x7f07026d;

  /**
   * The lb_ fields start here at 0x7f07026e and end at 0x7f07035b, 238 contiguous values. For
   * example, lb_action_2_lines_height below is 0x7f07026f, exactly one more.
   */
  public static int lb_action_1_line_height = 0x7f07026e;

  public static int lb_action_2_lines_height = 0x7f07026f;

  public static int lb_action_button_corner_radius = 0x7f070270;

  public static int lb_action_icon_margin = 0x7f070271;

  public static int lb_action_padding_horizontal = 0x7f070272;

  public static int lb_action_text_size = 0x7f070273;

  public static int lb_action_with_icon_padding_end = 0x7f070274;

  public static int lb_action_with_icon_padding_start = 0x7f070275;

  public static int lb_basic_card_content_text_size = 0x7f070276;

  public static int lb_basic_card_info_badge_margin = 0x7f070277;

  public static int lb_basic_card_info_badge_size = 0x7f070278;

  public static int lb_basic_card_info_height = 0x7f070279;

  public static int lb_basic_card_info_height_no_content = 0x7f07027a;

  public static int lb_basic_card_info_padding_bottom = 0x7f07027b;

  public static int lb_basic_card_info_padding_horizontal = 0x7f07027c;

  public static int lb_basic_card_info_padding_top = 0x7f07027d;

  public static int lb_basic_card_info_text_margin = 0x7f07027e;

  public static int lb_basic_card_main_height = 0x7f07027f;

  public static int lb_basic_card_main_width = 0x7f070280;

  public static int lb_basic_card_title_text_size = 0x7f070281;

  public static int lb_browse_expanded_row_no_hovercard_bottom_padding = 0x7f070282;

  public static int lb_browse_expanded_selected_row_top_padding = 0x7f070283;

  public static int lb_browse_header_description_text_size = 0x7f070284;

  public static int lb_browse_header_fading_length = 0x7f070285;

  public static int lb_browse_header_height = 0x7f070286;

  public static int lb_browse_header_padding_end = 0x7f070287;

  /**
   * Only an identifier is stored, even where a name mentions a duration or scale. Whatever number
   * a lookup returns comes from the resource value, not from this int.
   */
  public static int lb_browse_header_select_duration = 0x7f070288;

  public static int lb_browse_header_select_scale = 0x7f070289;

  public static int lb_browse_header_text_size = 0x7f07028a;

  public static int lb_browse_headers_vertical_spacing = 0x7f07028b;

  public static int lb_browse_headers_width = 0x7f07028c;

  public static int lb_browse_headers_z = 0x7f07028d;

  public static int lb_browse_item_horizontal_spacing = 0x7f07028e;

  public static int lb_browse_item_vertical_spacing = 0x7f07028f;

  public static int lb_browse_padding_bottom = 0x7f070290;

  public static int lb_browse_padding_end = 0x7f070291;

  public static int lb_browse_padding_start = 0x7f070292;

  public static int lb_browse_padding_top = 0x7f070293;

  public static int lb_browse_row_hovercard_description_font_size = 0x7f070294;

  public static int lb_browse_row_hovercard_max_width = 0x7f070295;

  public static int lb_browse_row_hovercard_title_font_size = 0x7f070296;

  public static int lb_browse_rows_fading_edge = 0x7f070297;

  public static int lb_browse_rows_margin_start = 0x7f070298;

  public static int lb_browse_rows_margin_top = 0x7f070299;

  public static int lb_browse_section_header_text_size = 0x7f07029a;

  public static int lb_browse_selected_row_top_padding = 0x7f07029b;

  public static int lb_browse_title_height = 0x7f07029c;

  public static int lb_browse_title_icon_height = 0x7f07029d;

  public static int lb_browse_title_icon_max_width = 0x7f07029e;

  public static int lb_browse_title_text_size = 0x7f07029f;

  public static int lb_control_button_diameter = 0x7f0702a0;

  public static int lb_control_button_height = 0x7f0702a1;

  public static int lb_control_button_secondary_diameter = 0x7f0702a2;

  public static int lb_control_button_secondary_height = 0x7f0702a3;

  public static int lb_control_button_text_size = 0x7f0702a4;

  public static int lb_control_icon_height = 0x7f0702a5;

  public static int lb_control_icon_width = 0x7f0702a6;

  /**
   * Every value in this class is distinct, checked across all runs. An identifier compared with ==
   * against these fields therefore matches at most one name.
   */
  public static int lb_details_cover_drawable_parallax_movement = 0x7f0702a7;

  public static int lb_details_description_body_line_spacing = 0x7f0702a8;

  public static int lb_details_description_body_text_size = 0x7f0702a9;

  public static int lb_details_description_subtitle_text_size = 0x7f0702aa;

  public static int lb_details_description_title_baseline = 0x7f0702ab;

  public static int lb_details_description_title_line_spacing = 0x7f0702ac;

  public static int lb_details_description_title_padding_adjust_bottom = 0x7f0702ad;

  public static int lb_details_description_title_padding_adjust_top = 0x7f0702ae;

  public static int lb_details_description_title_resized_text_size = 0x7f0702af;

  public static int lb_details_description_title_text_size = 0x7f0702b0;

  public static int lb_details_description_under_subtitle_baseline_margin = 0x7f0702b1;

  public static int lb_details_description_under_title_baseline_margin = 0x7f0702b2;

  public static int lb_details_overview_action_items_spacing = 0x7f0702b3;

  public static int lb_details_overview_action_select_duration = 0x7f0702b4;

  public static int lb_details_overview_actions_fade_size = 0x7f0702b5;

  public static int lb_details_overview_actions_height = 0x7f0702b6;

  public static int lb_details_overview_actions_padding_end = 0x7f0702b7;

  public static int lb_details_overview_actions_padding_start = 0x7f0702b8;

  public static int lb_details_overview_description_margin_bottom = 0x7f0702b9;

  public static int lb_details_overview_description_margin_end = 0x7f0702ba;

  public static int lb_details_overview_description_margin_start = 0x7f0702bb;

  public static int lb_details_overview_description_margin_top = 0x7f0702bc;

  public static int lb_details_overview_height_large = 0x7f0702bd;

  public static int lb_details_overview_height_small = 0x7f0702be;

  public static int lb_details_overview_image_margin_horizontal = 0x7f0702bf;

  public static int lb_details_overview_image_margin_vertical = 0x7f0702c0;

  public static int lb_details_overview_margin_bottom = 0x7f0702c1;

  public static int lb_details_overview_margin_end = 0x7f0702c2;

  public static int lb_details_overview_margin_start = 0x7f0702c3;

  public static int lb_details_overview_z = 0x7f0702c4;

  public static int lb_details_rows_align_top = 0x7f0702c5;

  public static int lb_details_v2_actions_height = 0x7f0702c6;

  /**
   * The fields are not final, so callers read them at run time instead of copying the number in at
   * compile time. An assignment to one of them is seen by every later reader in the same process.
   */
  public static int lb_details_v2_align_pos_for_actions = 0x7f0702c7;

  public static int lb_details_v2_align_pos_for_description = 0x7f0702c8;

  public static int lb_details_v2_blank_height = 0x7f0702c9;

  public static int lb_details_v2_card_height = 0x7f0702ca;

  public static int lb_details_v2_description_margin_end = 0x7f0702cb;

  public static int lb_details_v2_description_margin_start = 0x7f0702cc;

  public static int lb_details_v2_description_margin_top = 0x7f0702cd;

  public static int lb_details_v2_left = 0x7f0702ce;

  public static int lb_details_v2_logo_margin_start = 0x7f0702cf;

  public static int lb_details_v2_logo_max_height = 0x7f0702d0;

  public static int lb_details_v2_logo_max_width = 0x7f0702d1;

  public static int lb_error_image_max_height = 0x7f0702d2;

  public static int lb_error_message_max_width = 0x7f0702d3;

  public static int lb_error_message_text_size = 0x7f0702d4;

  public static int lb_error_under_image_baseline_margin = 0x7f0702d5;

  public static int lb_error_under_message_baseline_margin = 0x7f0702d6;

  public static int lb_guidedactions_elevation = 0x7f0702d7;

  public static int lb_guidedactions_item_bottom_padding = 0x7f0702d8;

  public static int lb_guidedactions_item_checkmark_diameter = 0x7f0702d9;

  public static int lb_guidedactions_item_delimiter_padding = 0x7f0702da;

  public static int lb_guidedactions_item_description_font_size = 0x7f0702db;

  public static int lb_guidedactions_item_disabled_chevron_alpha = 0x7f0702dc;

  public static int lb_guidedactions_item_disabled_description_text_alpha = 0x7f0702dd;

  public static int lb_guidedactions_item_disabled_text_alpha = 0x7f0702de;

  public static int lb_guidedactions_item_enabled_chevron_alpha = 0x7f0702df;

  public static int lb_guidedactions_item_end_padding = 0x7f0702e0;

  public static int lb_guidedactions_item_icon_height = 0x7f0702e1;

  public static int lb_guidedactions_item_icon_width = 0x7f0702e2;

  public static int lb_guidedactions_item_space_between_title_and_description = 0x7f0702e3;

  public static int lb_guidedactions_item_start_padding = 0x7f0702e4;

  public static int lb_guidedactions_item_text_width = 0x7f0702e5;

  public static int lb_guidedactions_item_text_width_no_icon = 0x7f0702e6;

  public static int lb_guidedactions_item_title_font_size = 0x7f0702e7;

  public static int lb_guidedactions_item_top_padding = 0x7f0702e8;

  public static int lb_guidedactions_item_unselected_description_text_alpha = 0x7f0702e9;

  public static int lb_guidedactions_item_unselected_text_alpha = 0x7f0702ea;

  public static int lb_guidedactions_list_padding_end = 0x7f0702eb;

  public static int lb_guidedactions_list_padding_start = 0x7f0702ec;

  public static int lb_guidedactions_list_vertical_spacing = 0x7f0702ed;

  public static int lb_guidedactions_section_shadow_width = 0x7f0702ee;

  public static int lb_guidedactions_sublist_bottom_margin = 0x7f0702ef;

  public static int lb_guidedactions_sublist_padding_bottom = 0x7f0702f0;

  public static int lb_guidedactions_sublist_padding_top = 0x7f0702f1;

  public static int lb_guidedactions_vertical_padding = 0x7f0702f2;

  public static int lb_guidedactions_width_weight = 0x7f0702f3;

  public static int lb_guidedactions_width_weight_two_panels = 0x7f0702f4;

  public static int lb_guidedbuttonactions_width_weight = 0x7f0702f5;

  public static int lb_guidedstep_height_weight = 0x7f0702f6;

  public static int lb_guidedstep_height_weight_translucent = 0x7f0702f7;

  public static int lb_guidedstep_keyline = 0x7f0702f8;

  public static int lb_guidedstep_slide_ime_distance = 0x7f0702f9;

  /**
   * Each field is public, so reflection by name also works. For example,
   * R$dimen.class.getField("lb_list_row_height").getInt(null) yields 0x7f0702fa, the same value as
   * a direct read.
   */
  public static int lb_list_row_height = 0x7f0702fa;

  public static int lb_material_shadow_details_z = 0x7f0702fb;

  public static int lb_material_shadow_focused_z = 0x7f0702fc;

  public static int lb_material_shadow_normal_z = 0x7f0702fd;

  public static int lb_onboarding_content_margin_bottom = 0x7f0702fe;

  public static int lb_onboarding_content_margin_top = 0x7f0702ff;

  public static int lb_onboarding_content_width = 0x7f070300;

  public static int lb_onboarding_header_height = 0x7f070301;

  public static int lb_onboarding_header_margin_top = 0x7f070302;

  public static int lb_onboarding_navigation_height = 0x7f070303;

  public static int lb_onboarding_start_button_height = 0x7f070304;

  public static int lb_onboarding_start_button_margin_bottom = 0x7f070305;

  public static int lb_onboarding_start_button_translation_offset = 0x7f070306;

  public static int lb_page_indicator_arrow_gap = 0x7f070307;

  public static int lb_page_indicator_arrow_radius = 0x7f070308;

  public static int lb_page_indicator_arrow_shadow_offset = 0x7f070309;

  public static int lb_page_indicator_arrow_shadow_radius = 0x7f07030a;

  public static int lb_page_indicator_dot_gap = 0x7f07030b;

  public static int lb_page_indicator_dot_radius = 0x7f07030c;

  public static int lb_playback_controls_card_height = 0x7f07030d;

  public static int lb_playback_controls_child_margin_bigger = 0x7f07030e;

  public static int lb_playback_controls_child_margin_biggest = 0x7f07030f;

  public static int lb_playback_controls_child_margin_default = 0x7f070310;

  public static int lb_playback_controls_margin_bottom = 0x7f070311;

  public static int lb_playback_controls_margin_end = 0x7f070312;

  public static int lb_playback_controls_margin_start = 0x7f070313;

  public static int lb_playback_controls_padding_bottom = 0x7f070314;

  public static int lb_playback_controls_time_text_size = 0x7f070315;

  public static int lb_playback_controls_z = 0x7f070316;

  public static int lb_playback_current_time_margin_start = 0x7f070317;

  public static int lb_playback_description_margin_end = 0x7f070318;

  public static int lb_playback_description_margin_start = 0x7f070319;

  public static int lb_playback_description_margin_top = 0x7f07031a;

  public static int lb_playback_major_fade_translate_y = 0x7f07031b;

  public static int lb_playback_media_item_radio_icon_size = 0x7f07031c;

  public static int lb_playback_media_radio_width_with_padding = 0x7f07031d;

  public static int lb_playback_media_row_details_selector_width = 0x7f07031e;

  public static int lb_playback_media_row_horizontal_padding = 0x7f07031f;

  public static int lb_playback_media_row_radio_selector_width = 0x7f070320;

  public static int lb_playback_media_row_selector_round_rect_radius = 0x7f070321;

  public static int lb_playback_media_row_separator_height = 0x7f070322;

  public static int lb_playback_minor_fade_translate_y = 0x7f070323;

  public static int lb_playback_now_playing_bar_height = 0x7f070324;

  public static int lb_playback_now_playing_bar_left_margin = 0x7f070325;

  public static int lb_playback_now_playing_bar_margin = 0x7f070326;

  public static int lb_playback_now_playing_bar_top_margin = 0x7f070327;

  public static int lb_playback_now_playing_bar_width = 0x7f070328;

  public static int lb_playback_now_playing_view_size = 0x7f070329;

  public static int lb_playback_other_rows_center_to_bottom = 0x7f07032a;

  public static int lb_playback_play_icon_size = 0x7f07032b;

  public static int lb_playback_time_padding_top = 0x7f07032c;

  public static int lb_playback_total_time_margin_end = 0x7f07032d;

  public static int lb_playback_transport_control_info_margin_bottom = 0x7f07032e;

  public static int lb_playback_transport_control_row_padding_bottom = 0x7f07032f;

  public static int lb_playback_transport_controlbar_margin_start = 0x7f070330;

  public static int lb_playback_transport_hero_thumbs_height = 0x7f070331;

  public static int lb_playback_transport_hero_thumbs_width = 0x7f070332;

  public static int lb_playback_transport_image_height = 0x7f070333;

  public static int lb_playback_transport_image_margin_end = 0x7f070334;

  public static int lb_playback_transport_progressbar_active_bar_height = 0x7f070335;

  public static int lb_playback_transport_progressbar_active_radius = 0x7f070336;

  public static int lb_playback_transport_progressbar_bar_height = 0x7f070337;

  public static int lb_playback_transport_progressbar_height = 0x7f070338;

  public static int lb_playback_transport_thumbs_bottom_margin = 0x7f070339;

  public static int lb_playback_transport_thumbs_height = 0x7f07033a;

  public static int lb_playback_transport_thumbs_margin = 0x7f07033b;

  public static int lb_playback_transport_thumbs_width = 0x7f07033c;

  public static int lb_playback_transport_time_margin = 0x7f07033d;

  public static int lb_playback_transport_time_margin_top = 0x7f07033e;

  /**
   * Within this contiguous run the value follows from position. lb_rounded_rect_corner_radius at
   * 0x7f07033f sits 0xd1, or 209, steps after lb_action_1_line_height at 0x7f07026e. This holds
   * only inside the run, not across the jumps.
   */
  public static int lb_rounded_rect_corner_radius = 0x7f07033f;

  public static int lb_search_bar_edit_text_margin_start = 0x7f070340;

  public static int lb_search_bar_height = 0x7f070341;

  public static int lb_search_bar_hint_margin_start = 0x7f070342;

  public static int lb_search_bar_icon_height = 0x7f070343;

  public static int lb_search_bar_icon_margin_start = 0x7f070344;

  public static int lb_search_bar_icon_width = 0x7f070345;

  public static int lb_search_bar_inner_margin_bottom = 0x7f070346;

  public static int lb_search_bar_inner_margin_top = 0x7f070347;

  public static int lb_search_bar_items_height = 0x7f070348;

  public static int lb_search_bar_items_layout_margin_top = 0x7f070349;

  public static int lb_search_bar_items_margin_start = 0x7f07034a;

  public static int lb_search_bar_items_width = 0x7f07034b;

  public static int lb_search_bar_padding_start = 0x7f07034c;

  public static int lb_search_bar_padding_top = 0x7f07034d;

  public static int lb_search_bar_speech_orb_margin_start = 0x7f07034e;

  public static int lb_search_bar_speech_orb_size = 0x7f07034f;

  public static int lb_search_bar_text_size = 0x7f070350;

  public static int lb_search_bar_unfocused_text_size = 0x7f070351;

  public static int lb_search_browse_row_padding_start = 0x7f070352;

  public static int lb_search_browse_rows_align_top = 0x7f070353;

  public static int lb_search_orb_focused_z = 0x7f070354;

  public static int lb_search_orb_margin_bottom = 0x7f070355;

  public static int lb_search_orb_margin_end = 0x7f070356;

  public static int lb_search_orb_margin_start = 0x7f070357;

  public static int lb_search_orb_margin_top = 0x7f070358;

  public static int lb_search_orb_size = 0x7f070359;

  public static int lb_search_orb_unfocused_z = 0x7f07035a;

  /**
   * This is the last field of the long run at 0x7f07035b. The next field jumps to 0x7f0705d8.
   */
  public static int lb_vertical_grid_padding_bottom = 0x7f07035b;

  /**
   * New run: notification_ and then picker_ fields step by one from 0x7f0705d8 to 0x7f0705ea,
   * which is nineteen fields in name order.
   */
  public static int notification_action_icon_size = 0x7f0705d8;

  public static int notification_action_text_size = 0x7f0705d9;

  public static int notification_big_circle_margin = 0x7f0705da;

  public static int notification_content_margin_start = 0x7f0705db;

  public static int notification_large_icon_height = 0x7f0705dc;

  public static int notification_large_icon_width = 0x7f0705dd;

  public static int notification_main_column_padding_top = 0x7f0705de;

  public static int notification_media_narrow_margin = 0x7f0705df;

  public static int notification_right_icon_size = 0x7f0705e0;

  public static int notification_right_side_padding_top = 0x7f0705e1;

  public static int notification_small_icon_background_padding = 0x7f0705e2;

  public static int notification_small_icon_size_as_large = 0x7f0705e3;

  public static int notification_subtext_size = 0x7f0705e4;

  public static int notification_top_pad = 0x7f0705e5;

  public static int notification_top_pad_large_text = 0x7f0705e6;

  /**
   * The picker_ fields continue the notification_ run without a gap: 0x7f0705e6 is followed by
   * 0x7f0705e7 here.
   */
  public static int picker_column_horizontal_padding = 0x7f0705e7;

  public static int picker_item_height = 0x7f0705e8;

  public static int picker_item_spacing = 0x7f0705e9;

  public static int picker_separator_horizontal_padding = 0x7f0705ea;

  /**
   * The empty private constructor means no instance can exist outside the class. None is needed,
   * because every member is static.
   */
  private R$dimen() {
  }
}
