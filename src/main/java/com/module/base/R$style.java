/*
 * Resource IDs of the module's styles and themes, passed wherever a style or theme ID is taken,
 * such as Activity.setTheme or a Dialog constructor; IDs follow name order, with AppTheme first.
 */
package com.module.base;

public final class R$style {
  public static int AppTheme = 2132082699;

  public static int BaseDialogTheme = 2132082977;

  public static int BottomAnimStyle = 2132082978;

  public static int Custom_Progress = 2132082990;

  public static int FullScreenTheme = 2132083023;

  public static int IOSAnimStyle = 2132083024;

  public static int LeftAnimStyle = 2132083025;

  public static int RightAnimStyle = 2132083070;

  public static int ScaleAnimStyle = 2132083088;

  public static int Theme_Splash = 2132083438;

  public static int TopAnimStyle = 2132083556;

  private R$style() {}
}
