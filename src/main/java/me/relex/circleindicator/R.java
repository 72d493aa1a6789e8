package me.relex.circleindicator;

public final class R {
    private R() {
    }

    public static final class layout {

        public static int abc_action_bar_title_item = 2131623936;

        public static int abc_action_bar_up_container = 2131623937;

        public static int abc_action_menu_item_layout = 2131623938;

        public static int abc_action_menu_layout = 2131623939;

        public static int abc_action_mode_bar = 2131623940;

        public static int abc_action_mode_close_item_material = 2131623941;

        public static int abc_activity_chooser_view = 2131623942;

        public static int abc_activity_chooser_view_list_item = 2131623943;

        public static int abc_alert_dialog_button_bar_material = 2131623944;

        public static int abc_alert_dialog_material = 2131623945;

        public static int abc_alert_dialog_title_material = 2131623946;

        public static int abc_cascading_menu_item_layout = 2131623947;

        public static int abc_dialog_title_material = 2131623948;

        public static int abc_expanded_menu_layout = 2131623949;

        public static int abc_list_menu_item_checkbox = 2131623950;

        public static int abc_list_menu_item_icon = 2131623951;

        public static int abc_list_menu_item_layout = 2131623952;

        public static int abc_list_menu_item_radio = 2131623953;

        public static int abc_popup_menu_header_item_layout = 2131623954;

        public static int abc_popup_menu_item_layout = 2131623955;

        public static int abc_screen_content_include = 2131623956;

        public static int abc_screen_simple = 2131623957;

        public static int abc_screen_simple_overlay_action_mode = 2131623958;

        public static int abc_screen_toolbar = 2131623959;

        public static int abc_search_dropdown_item_icons_2line = 2131623960;

        public static int abc_search_view = 2131623961;

        public static int abc_select_dialog_material = 2131623962;

        public static int abc_tooltip = 2131623963;

        public static int custom_dialog = 2131624035;

        public static int design_bottom_navigation_item = 2131624036;

        public static int design_bottom_sheet_dialog = 2131624037;

        public static int design_layout_snackbar = 2131624038;

        public static int design_layout_snackbar_include = 2131624039;

        public static int design_layout_tab_icon = 2131624040;

        public static int design_layout_tab_text = 2131624041;

        public static int design_menu_item_action_area = 2131624042;

        public static int design_navigation_item = 2131624043;

        public static int design_navigation_item_header = 2131624044;

        public static int design_navigation_item_separator = 2131624045;

        public static int design_navigation_item_subheader = 2131624046;

        public static int design_navigation_menu = 2131624047;

        public static int design_navigation_menu_item = 2131624048;

        public static int design_text_input_end_icon = 2131624049;

        public static int design_text_input_start_icon = 2131624050;

        public static int mtrl_alert_dialog = 2131624254;

        public static int mtrl_alert_dialog_actions = 2131624255;

        public static int mtrl_alert_dialog_title = 2131624256;

        public static int mtrl_alert_select_dialog_item = 2131624257;

        public static int mtrl_alert_select_dialog_multichoice = 2131624258;

        public static int mtrl_alert_select_dialog_singlechoice = 2131624259;

        public static int mtrl_calendar_day = 2131624261;

        public static int mtrl_calendar_day_of_week = 2131624262;

        public static int mtrl_calendar_days_of_week = 2131624263;

        public static int mtrl_calendar_horizontal = 2131624264;

        public static int mtrl_calendar_month = 2131624265;

        public static int mtrl_calendar_month_labeled = 2131624266;

        public static int mtrl_calendar_month_navigation = 2131624267;

        public static int mtrl_calendar_months = 2131624268;

        public static int mtrl_calendar_vertical = 2131624269;

        public static int mtrl_calendar_year = 2131624270;

        public static int mtrl_layout_snackbar = 2131624271;

        public static int mtrl_layout_snackbar_include = 2131624272;

        public static int mtrl_picker_actions = 2131624274;

        public static int mtrl_picker_dialog = 2131624275;

        public static int mtrl_picker_fullscreen = 2131624276;

        public static int mtrl_picker_header_dialog = 2131624277;

        public static int mtrl_picker_header_fullscreen = 2131624278;

        public static int mtrl_picker_header_selection_text = 2131624279;

        public static int mtrl_picker_header_title_text = 2131624280;

        public static int mtrl_picker_header_toggle = 2131624281;

        public static int mtrl_picker_text_input_date = 2131624282;

        public static int mtrl_picker_text_input_date_range = 2131624283;

        public static int notification_action = 2131624287;

        public static int notification_action_tombstone = 2131624288;

        public static int notification_template_custom_big = 2131624295;

        public static int notification_template_icon_group = 2131624296;

        public static int notification_template_part_chronometer = 2131624300;

        public static int notification_template_part_time = 2131624301;

        public static int select_dialog_item_material = 2131624328;

        public static int select_dialog_multichoice_material = 2131624329;

        public static int select_dialog_singlechoice_material = 2131624330;

        public static int support_simple_spinner_dropdown_item = 2131624336;

        private layout() {
        }
    }

    public static final class string {

        public static int abc_action_bar_home_description = 2132017152;

        public static int abc_action_bar_up_description = 2132017153;

        public static int abc_action_menu_overflow_description = 2132017154;

        public static int abc_action_mode_done = 2132017155;

        public static int abc_activity_chooser_view_see_all = 2132017156;

        public static int abc_activitychooserview_choose_application = 2132017157;

        public static int abc_capital_off = 2132017158;

        public static int abc_capital_on = 2132017159;

        public static int abc_menu_alt_shortcut_label = 2132017160;

        public static int abc_menu_ctrl_shortcut_label = 2132017161;

        public static int abc_menu_delete_shortcut_label = 2132017162;

        public static int abc_menu_enter_shortcut_label = 2132017163;

        public static int abc_menu_function_shortcut_label = 2132017164;

        public static int abc_menu_meta_shortcut_label = 2132017165;

        public static int abc_menu_shift_shortcut_label = 2132017166;

        public static int abc_menu_space_shortcut_label = 2132017167;

        public static int abc_menu_sym_shortcut_label = 2132017168;

        public static int abc_prepend_shortcut_label = 2132017169;

        public static int abc_search_hint = 2132017170;

        public static int abc_searchview_description_clear = 2132017171;

        public static int abc_searchview_description_query = 2132017172;

        public static int abc_searchview_description_search = 2132017173;

        public static int abc_searchview_description_submit = 2132017174;

        public static int abc_searchview_description_voice = 2132017175;

        public static int abc_shareactionprovider_share_with = 2132017176;

        public static int abc_shareactionprovider_share_with_application = 2132017177;

        public static int abc_toolbar_collapse_description = 2132017178;

        public static int appbar_scrolling_view_behavior = 2132017182;

        public static int bottom_sheet_behavior = 2132017195;

        public static int character_counter_content_description = 2132017273;

        public static int character_counter_overflowed_content_description = 2132017274;

        public static int character_counter_pattern = 2132017275;

        public static int clear_text_end_icon_content_description = 2132017276;

        public static int error_icon_content_description = 2132017340;

        public static int exposed_dropdown_menu_content_description = 2132017410;

        public static int fab_transformation_scrim_behavior = 2132017411;

        public static int fab_transformation_sheet_behavior = 2132017412;

        public static int hide_bottom_view_on_scroll_behavior = 2132017415;

        public static int icon_content_description = 2132017416;

        public static int item_view_role_description = 2132017419;

        public static int material_slider_range_end = 2132017511;

        public static int material_slider_range_start = 2132017512;

        public static int mtrl_badge_numberless_content_description = 2132017553;

        public static int mtrl_chip_close_icon_content_description = 2132017565;

        public static int mtrl_exceed_max_badge_number_content_description = 2132017566;

        public static int mtrl_exceed_max_badge_number_suffix = 2132017567;

        public static int mtrl_picker_a11y_next_month = 2132017568;

        public static int mtrl_picker_a11y_prev_month = 2132017569;

        public static int mtrl_picker_announce_current_selection = 2132017571;

        public static int mtrl_picker_cancel = 2132017573;

        public static int mtrl_picker_confirm = 2132017574;

        public static int mtrl_picker_date_header_selected = 2132017575;

        public static int mtrl_picker_date_header_title = 2132017576;

        public static int mtrl_picker_date_header_unselected = 2132017577;

        public static int mtrl_picker_day_of_week_column_header = 2132017578;

        public static int mtrl_picker_invalid_format = 2132017580;

        public static int mtrl_picker_invalid_format_example = 2132017581;

        public static int mtrl_picker_invalid_format_use = 2132017582;

        public static int mtrl_picker_invalid_range = 2132017583;

        public static int mtrl_picker_navigate_to_year_description = 2132017585;

        public static int mtrl_picker_out_of_range = 2132017586;

        public static int mtrl_picker_range_header_only_end_selected = 2132017587;

        public static int mtrl_picker_range_header_only_start_selected = 2132017588;

        public static int mtrl_picker_range_header_selected = 2132017589;

        public static int mtrl_picker_range_header_title = 2132017590;

        public static int mtrl_picker_range_header_unselected = 2132017591;

        public static int mtrl_picker_save = 2132017592;

        public static int mtrl_picker_text_input_date_hint = 2132017594;

        public static int mtrl_picker_text_input_date_range_end_hint = 2132017595;

        public static int mtrl_picker_text_input_date_range_start_hint = 2132017596;

        public static int mtrl_picker_text_input_day_abbr = 2132017597;

        public static int mtrl_picker_text_input_month_abbr = 2132017598;

        public static int mtrl_picker_text_input_year_abbr = 2132017599;

        public static int mtrl_picker_toggle_to_calendar_input_mode = 2132017601;

        public static int mtrl_picker_toggle_to_day_selection = 2132017602;

        public static int mtrl_picker_toggle_to_text_input_mode = 2132017603;

        public static int mtrl_picker_toggle_to_year_selection = 2132017604;

        public static int password_toggle_content_description = 2132017618;

        public static int path_password_eye = 2132017619;

        public static int path_password_eye_mask_strike_through = 2132017620;

        public static int path_password_eye_mask_visible = 2132017621;

        public static int path_password_strike_through = 2132017622;

        public static int search_menu_title = 2132017712;

        public static int status_bar_notification_info_overflow = 2132017735;

        private string() {
        }
    }
}
