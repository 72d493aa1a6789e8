/*
 * Declares one resource ID for each custom attribute the module defines for its views and themes.
 * The arrays in R$styleable list these same values in ascending order, and the index fields there
 * locate each attribute's value in the TypedArray that obtainStyledAttributes returns for such an
 * array. The fields are non-final ints, so they are read at run time and are not constant
 * expressions.
 */
package com.module.base;

public final class R$attr {
  /**
   * LoadingStyle holds the lowest ID here, 2130968576, because IDs follow the ASCII order of names
   * and its capital L sorts before every lowercase name below.
   */
  public static int LoadingStyle = 2130968576;

  /**
   * The twenty bar_ attributes take the consecutive IDs 2130968714 to 2130968733, and SettingBar
   * in R$styleable lists exactly these values in the same order, so SettingBar_bar_leftDrawable is
   * index 0 and SettingBar_bar_rightTextSize is index 19.
   */
  public static int bar_leftDrawable = 2130968714;

  public static int bar_leftDrawablePadding = 2130968715;

  public static int bar_leftDrawableSize = 2130968716;

  public static int bar_leftDrawableTint = 2130968717;

  public static int bar_leftText = 2130968718;

  public static int bar_leftTextColor = 2130968719;

  public static int bar_leftTextHint = 2130968720;

  public static int bar_leftTextSize = 2130968721;

  public static int bar_lineDrawable = 2130968722;

  public static int bar_lineMargin = 2130968723;

  public static int bar_lineSize = 2130968724;

  public static int bar_lineVisible = 2130968725;

  public static int bar_rightDrawable = 2130968726;

  public static int bar_rightDrawablePadding = 2130968727;

  public static int bar_rightDrawableSize = 2130968728;

  public static int bar_rightDrawableTint = 2130968729;

  public static int bar_rightText = 2130968730;

  public static int bar_rightTextColor = 2130968731;

  public static int bar_rightTextHint = 2130968732;

  public static int bar_rightTextSize = 2130968733;

  /**
   * After bar_rightTextSize at 2130968733 the IDs jump to 2130968750, so an attribute ID cannot be
   * computed from the one before it; refer to the field by name.
   */
  public static int bindLifeCircle = 2130968750;

  public static int bookRadius = 2130968752;

  public static int bottomOffset = 2130968760;

  public static int bottomShadowHeight = 2130968761;

  public static int cardBackgroundColor = 2130968807;

  public static int cornerRadius = 2130969060;

  public static int curvature = 2130969076;

  public static int curveShadowEffect = 2130969078;

  public static int customIsAttach = 2130969085;

  public static int customIsDrag = 2130969086;

  public static int dashGap = 2130969091;

  public static int dashLength = 2130969092;

  public static int dashThickness = 2130969093;

  public static int deleteBtnWidth = 2130969112;

  public static int divider_line_color = 2130969135;

  public static int divider_orientation = 2130969136;

  public static int drawableHeight = 2130969152;

  public static int drawableWidth = 2130969160;

  /**
   * This elevation is the module's own attribute, 2130969172, used at LCardView index 8; it is a
   * separate ID from the platform attribute of the same name, so a value written under the android
   * namespace is not read through it.
   */
  public static int elevation = 2130969172;

  public static int elevationAffectShadowColor = 2130969173;

  public static int elevationAffectShadowSize = 2130969174;

  public static int errorColor = 2130969193;

  public static int fillDrawable = 2130969241;

  public static int fixedContentHeight = 2130969243;

  public static int fixedContentWidth = 2130969244;

  public static int grade = 2130969309;

  public static int gradeCount = 2130969310;

  public static int gradeHeight = 2130969311;

  public static int gradeSpace = 2130969312;

  public static int gradeStep = 2130969313;

  public static int gradeWidth = 2130969314;

  public static int halfDrawable = 2130969367;

  public static int inputRegex = 2130969432;

  public static int leftBottomCornerRadius = 2130969572;

  public static int leftOffset = 2130969581;

  public static int leftShadowWidth = 2130969582;

  public static int leftTopCornerRadius = 2130969588;

  public static int linearBookEffect = 2130969598;

  public static int loading_view_size = 2130969615;

  /**
   * The seven msv_ attributes hold the consecutive IDs 2130969787 to 2130969793 and appear in the
   * same order as MultiStateView indices 0 to 6.
   */
  public static int msv_animateViewChanges = 2130969787;

  public static int msv_customView = 2130969788;

  public static int msv_emptyView = 2130969789;

  public static int msv_errorView = 2130969790;

  public static int msv_loadingView = 2130969791;

  public static int msv_noNetView = 2130969792;

  public static int msv_viewState = 2130969793;

  /**
   * The eight mv attributes, 2130969795 to 2130969802, map one to one onto MarqueeViewStyle
   * indices 0 to 7.
   */
  public static int mvAnimDuration = 2130969795;

  public static int mvDirection = 2130969796;

  public static int mvFont = 2130969797;

  public static int mvGravity = 2130969798;

  public static int mvInterval = 2130969799;

  public static int mvSingleLine = 2130969800;

  public static int mvTextColor = 2130969801;

  public static int mvTextSize = 2130969802;

  public static int normalDrawable = 2130969813;

  public static int paperCorner = 2130969854;

  public static int paperSyncCorner = 2130969855;

  public static int pb_animDuration = 2130969865;

  public static int pb_lineColor = 2130969866;

  public static int pb_lineSize = 2130969867;

  public static int progressColor = 2130969923;

  public static int progressStyle = 2130969924;

  public static int regexType = 2130969945;

  public static int rightBottomCornerRadius = 2130969966;

  public static int rightOffset = 2130969975;

  public static int rightShadowWidth = 2130969976;

  public static int rightTopCornerRadius = 2130969982;

  /**
   * The twelve riv_ attributes, 2130969984 to 2130969995, fill RoundedImageView indices 1 to 12;
   * index 0 goes to the platform scaleType attribute, whose ID is smaller.
   */
  public static int riv_border_color = 2130969984;

  public static int riv_border_width = 2130969985;

  public static int riv_corner_radius = 2130969986;

  public static int riv_corner_radius_bottom_left = 2130969987;

  public static int riv_corner_radius_bottom_right = 2130969988;

  public static int riv_corner_radius_top_left = 2130969989;

  public static int riv_corner_radius_top_right = 2130969990;

  public static int riv_mutate_background = 2130969991;

  public static int riv_oval = 2130969992;

  public static int riv_tile_mode = 2130969993;

  public static int riv_tile_mode_x = 2130969994;

  public static int riv_tile_mode_y = 2130969995;

  public static int scaleRatio = 2130970009;

  public static int shadowColor = 2130970039;

  public static int shadowFluidShape = 2130970040;

  public static int shadowSize = 2130970041;

  public static int shadowStartAlpha = 2130970042;

  public static int sizeRatio = 2130970157;

  public static int succeedColor = 2130970275;

  public static int topOffset = 2130970452;

  public static int topShadowHeight = 2130970453;

  public static int triangle = 2130970476;

  public static int useShadowPool = 2130970503;

  /**
   * xOffset and yOffset hold the two highest IDs here, 2130970542 and 2130970543, and so are the
   * last two LCardView entries, at indices 31 and 32.
   */
  public static int xOffset = 2130970542;

  public static int yOffset = 2130970543;

  private R$attr() {}
}
