/*
 * Maps each string resource to an integer ID that calls such as Context.getString or
 * TextView.setText turn into text for the current locale; the text itself is not in this class.
 * Every field is public, static and marked @StringRes, so lint can catch an ID of another type
 * given where a string is expected. The private constructor leaves only static access, and because
 * the fields are not final their values are read at run time.
 */
package com.zenreren;

import androidx.annotation.StringRes;

public final class R$string {
  @StringRes public static int app_name = 0x7f14001c;
  /**
   * Three language button labels with consecutive IDs 0x7f140035 to 0x7f140037; each resolves to
   * whatever text the active locale supplies for it.
   */
  @StringRes public static int btn_language_cn = 0x7f140035;
  @StringRes public static int btn_language_en = 0x7f140036;
  @StringRes public static int btn_language_hans = 0x7f140037;
  @StringRes public static int btn_set_about = 0x7f140038;
  @StringRes public static int btn_set_clear_cache = 0x7f140039;
  @StringRes public static int btn_set_language = 0x7f14003a;
  @StringRes public static int btn_set_login_out = 0x7f14003b;
  @StringRes public static int btn_set_password = 0x7f14003c;
  @StringRes public static int btn_set_update = 0x7f14003d;
  @StringRes public static int common_permission_activity_recognition = 0x7f140090;
  @StringRes public static int common_permission_alert = 0x7f140091;
  @StringRes public static int common_permission_calendar = 0x7f140092;
  @StringRes public static int common_permission_call_log = 0x7f140093;
  @StringRes public static int common_permission_camera = 0x7f140094;
  @StringRes public static int common_permission_contacts = 0x7f140095;
  /**
   * Four separate strings, 0x7f140096 to 0x7f140099; the digit is part of the name, so choosing
   * one by number means mapping 1 to 4 onto these fields in code rather than computing an ID.
   */
  @StringRes public static int common_permission_fail_1 = 0x7f140096;
  @StringRes public static int common_permission_fail_2 = 0x7f140097;
  @StringRes public static int common_permission_fail_3 = 0x7f140098;
  @StringRes public static int common_permission_fail_4 = 0x7f140099;
  @StringRes public static int common_permission_goto = 0x7f14009a;
  @StringRes public static int common_permission_install = 0x7f14009b;
  @StringRes public static int common_permission_location = 0x7f14009c;
  @StringRes public static int common_permission_location_background = 0x7f14009d;
  @StringRes public static int common_permission_microphone = 0x7f14009e;
  @StringRes public static int common_permission_notification = 0x7f14009f;
  @StringRes public static int common_permission_phone = 0x7f1400a0;
  @StringRes public static int common_permission_sensors = 0x7f1400a1;
  @StringRes public static int common_permission_setting = 0x7f1400a2;
  @StringRes public static int common_permission_sms = 0x7f1400a3;
  @StringRes public static int common_permission_storage = 0x7f1400a4;
  @StringRes public static int common_permission_window = 0x7f1400a5;
  /**
   * Each web prompt has allow, reject and title strings in that ID order, because names sort by
   * character; for the SSL prompt these are 0x7f1400b2, 0x7f1400b3 and 0x7f1400b4.
   */
  @StringRes public static int common_web_call_phone_allow = 0x7f1400ac;
  @StringRes public static int common_web_call_phone_reject = 0x7f1400ad;
  @StringRes public static int common_web_call_phone_title = 0x7f1400ae;
  @StringRes public static int common_web_location_permission_allow = 0x7f1400af;
  @StringRes public static int common_web_location_permission_reject = 0x7f1400b0;
  @StringRes public static int common_web_location_permission_title = 0x7f1400b1;
  @StringRes public static int common_web_ssl_error_allow = 0x7f1400b2;
  @StringRes public static int common_web_ssl_error_reject = 0x7f1400b3;
  @StringRes public static int common_web_ssl_error_title = 0x7f1400b4;
  @StringRes public static int dialog_cancel = 0x7f1400b8;
  @StringRes public static int dialog_confirm = 0x7f1400b9;
  @StringRes public static int dialog_title = 0x7f1400ba;
  @StringRes public static int guide_immediate_use = 0x7f140105;
  @StringRes public static int guide_skip = 0x7f140106;
  @StringRes public static int status_layout_error_network = 0x7f140248;
  @StringRes public static int status_layout_error_request = 0x7f140249;
  @StringRes public static int status_layout_no_data = 0x7f14024a;
  @StringRes public static int status_layout_retry = 0x7f14024b;
  @StringRes public static int str_agreement = 0x7f14024c;
  @StringRes public static int str_agreement_title = 0x7f14024d;
  @StringRes public static int str_cache_tip1 = 0x7f14024e;
  @StringRes public static int str_new_license_agreement = 0x7f14024f;
  @StringRes public static int str_new_license_agreement1 = 0x7f140250;
  @StringRes public static int str_out_of_use = 0x7f140251;
  /**
   * Six consecutive IDs, 0x7f140257 to 0x7f14025c: here text_guide_1 plus 5 equals text_guide_6,
   * but that holds only while no other name sorts between them.
   */
  @StringRes public static int text_guide_1 = 0x7f140257;
  @StringRes public static int text_guide_2 = 0x7f140258;
  @StringRes public static int text_guide_3 = 0x7f140259;
  @StringRes public static int text_guide_4 = 0x7f14025a;
  @StringRes public static int text_guide_5 = 0x7f14025b;
  @StringRes public static int text_guide_6 = 0x7f14025c;
  @StringRes public static int title_language = 0x7f140260;
  @StringRes public static int title_setting = 0x7f140261;
  @StringRes public static int update_content = 0x7f14026c;
  @StringRes public static int update_no = 0x7f14026d;
  @StringRes public static int update_no_update = 0x7f14026e;
  /**
   * When this is used with NotificationChannel, pass the text resolved through getString, not this
   * integer.
   */
  @StringRes public static int update_notification_channel_id = 0x7f14026f;
  @StringRes public static int update_notification_channel_name = 0x7f140270;
  @StringRes public static int update_permission_hint = 0x7f140271;
  /**
   * The four status strings are ordered failed, running, start, successful by name, not by any
   * order of progress.
   */
  @StringRes public static int update_status_failed = 0x7f140272;
  @StringRes public static int update_status_running = 0x7f140273;
  @StringRes public static int update_status_start = 0x7f140274;
  @StringRes public static int update_status_successful = 0x7f140275;
  @StringRes public static int update_title = 0x7f140276;
  @StringRes public static int update_yes = 0x7f140277;
  @StringRes public static int web_title = 0x7f140278;

  private R$string() {}
}
