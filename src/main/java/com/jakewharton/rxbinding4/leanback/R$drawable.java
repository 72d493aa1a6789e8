/*
 * Holds int identifiers in the form Android drawable lookups such as Resources.getDrawable take,
 * one per public static field. The rules match the dimension class: final class, private
 * constructor, and non-final static fields that are not compile-time constants and can be
 * reassigned at run time. Values rise by one in alphabetical name order from 0x7f08033f to
 * 0x7f080370 across the fifty lb_ fields, then jump to 0x7f080419 for the notification fields.
 */
package com.jakewharton.rxbinding4.leanback;

public final class R$drawable {
  public static int lb_action_bg = 0x7f08033f;

  public static int lb_action_bg_focused = 0x7f080340;

  public static int lb_background = 0x7f080341;

  public static int lb_card_foreground = 0x7f080342;

  public static int lb_card_shadow_focused = 0x7f080343;

  public static int lb_card_shadow_normal = 0x7f080344;

  public static int lb_control_button_primary = 0x7f080345;

  public static int lb_control_button_secondary = 0x7f080346;

  public static int lb_headers_right_fading = 0x7f080347;

  public static int lb_ic_actions_right_arrow = 0x7f080348;

  public static int lb_ic_cc = 0x7f080349;

  public static int lb_ic_fast_forward = 0x7f08034a;

  public static int lb_ic_fast_rewind = 0x7f08034b;

  public static int lb_ic_guidedactions_item_chevron = 0x7f08034c;

  public static int lb_ic_hq = 0x7f08034d;

  public static int lb_ic_in_app_search = 0x7f08034e;

  public static int lb_ic_loop = 0x7f08034f;

  public static int lb_ic_loop_one = 0x7f080350;

  public static int lb_ic_more = 0x7f080351;

  public static int lb_ic_nav_arrow = 0x7f080352;

  public static int lb_ic_pause = 0x7f080353;

  public static int lb_ic_pip = 0x7f080354;

  public static int lb_ic_play = 0x7f080355;

  public static int lb_ic_play_fit = 0x7f080356;

  public static int lb_ic_playback_loop = 0x7f080357;

  public static int lb_ic_replay = 0x7f080358;

  public static int lb_ic_sad_cloud = 0x7f080359;

  public static int lb_ic_search_mic = 0x7f08035a;

  public static int lb_ic_search_mic_out = 0x7f08035b;

  public static int lb_ic_shuffle = 0x7f08035c;

  public static int lb_ic_skip_next = 0x7f08035d;

  public static int lb_ic_skip_previous = 0x7f08035e;

  public static int lb_ic_stop = 0x7f08035f;

  public static int lb_ic_thumb_down = 0x7f080360;

  public static int lb_ic_thumb_down_outline = 0x7f080361;

  public static int lb_ic_thumb_up = 0x7f080362;

  public static int lb_ic_thumb_up_outline = 0x7f080363;

  public static int lb_in_app_search_bg = 0x7f080364;

  public static int lb_in_app_search_shadow_focused = 0x7f080365;

  public static int lb_in_app_search_shadow_normal = 0x7f080366;

  public static int lb_onboarding_start_button_background = 0x7f080367;

  public static int lb_playback_now_playing_bar = 0x7f080368;

  public static int lb_playback_progress_bar = 0x7f080369;

  public static int lb_search_orb = 0x7f08036a;

  public static int lb_selectable_item_rounded_rect = 0x7f08036b;

  public static int lb_speech_orb = 0x7f08036c;

  public static int lb_text_dot_one = 0x7f08036d;

  public static int lb_text_dot_one_small = 0x7f08036e;

  public static int lb_text_dot_two = 0x7f08036f;

  public static int lb_text_dot_two_small = 0x7f080370;

  /**
   * Gap from 0x7f080370 to 0x7f080419, followed by eight values in a row up to 0x7f080420.
   */
  public static int notification_action_background = 0x7f080419;

  public static int notification_bg = 0x7f08041a;

  public static int notification_bg_low = 0x7f08041b;

  public static int notification_bg_low_normal = 0x7f08041c;

  public static int notification_bg_low_pressed = 0x7f08041d;

  public static int notification_bg_normal = 0x7f08041e;

  public static int notification_bg_normal_pressed = 0x7f08041f;

  public static int notification_icon_background = 0x7f080420;

  /**
   * 0x7f080421 is skipped: this field follows 0x7f080420 with 0x7f080422, so arithmetic between
   * neighbouring fields fails here too.
   */
  public static int notification_template_icon_bg = 0x7f080422;

  public static int notification_template_icon_low_bg = 0x7f080423;

  public static int notification_tile_bg = 0x7f080424;

  public static int notify_panel_notification_icon_bg = 0x7f080425;

  /**
   * Private and empty, so the class cannot be instantiated; its fields are read statically.
   */
  private R$drawable() {
  }
}
