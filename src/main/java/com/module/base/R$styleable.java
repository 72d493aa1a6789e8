/*
 * Groups the module's attribute IDs into one int array per styleable view, plus an index field for
 * each attribute giving its position in that array. When an array is passed to
 * obtainStyledAttributes, the returned TypedArray is read at the matching index, so
 * getDimension(LCardView_cornerRadius, 0) reads slot 5, which holds 2130969060, the cornerRadius
 * attribute. Each array is in ascending ID order, so platform attributes, whose IDs are smaller,
 * come first, and the index fields follow that order rather than their own name order. An index
 * field and its array entry must stay in step, or a read lands on another attribute's value.
 */
package com.module.base;

public final class R$styleable {
  /**
   * Each index field is a position in the array of the same prefix: AttachButton_customIsAttach,
   * 0, selects AttachButton[0], 2130969085, the same value as R$attr.customIsAttach, and
   * customIsDrag at 1 selects 2130969086.
   */
  public static int AttachButton_customIsAttach = 0;

  public static int AttachButton_customIsDrag = 1;

  /**
   * Index 0 reads the one CustomViewStub entry, 16842994, a platform attribute; the android_ part
   * of the field name marks such entries, so the value is set in XML under the android namespace
   * rather than the module's.
   */
  public static int CustomViewStub_android_layout = 0;

  /**
   * divider_line_color is 3 and divider_orientation is 4 because their IDs, 2130969135 and
   * 2130969136, are larger than the three dash attributes' IDs, 2130969091 to 2130969093; position
   * follows ID, not meaning.
   */
  public static int DividerView_dashGap = 0;

  public static int DividerView_dashLength = 1;

  public static int DividerView_dashThickness = 2;

  public static int DividerView_divider_line_color = 3;

  public static int DividerView_divider_orientation = 4;

  public static int DrawableTextView_drawableHeight = 0;

  public static int DrawableTextView_drawableWidth = 1;

  /**
   * The 33 LCardView indices run from 0 to 32 and match the 33-entry LCardView array; for example,
   * LCardView_elevation, 8, selects 2130969172, the module's own elevation attribute.
   */
  public static int LCardView_bindLifeCircle = 0;

  public static int LCardView_bookRadius = 1;

  public static int LCardView_bottomOffset = 2;

  public static int LCardView_bottomShadowHeight = 3;

  public static int LCardView_cardBackgroundColor = 4;

  public static int LCardView_cornerRadius = 5;

  public static int LCardView_curvature = 6;

  public static int LCardView_curveShadowEffect = 7;

  public static int LCardView_elevation = 8;

  public static int LCardView_elevationAffectShadowColor = 9;

  public static int LCardView_elevationAffectShadowSize = 10;

  public static int LCardView_fixedContentHeight = 11;

  public static int LCardView_fixedContentWidth = 12;

  public static int LCardView_leftBottomCornerRadius = 13;

  public static int LCardView_leftOffset = 14;

  public static int LCardView_leftShadowWidth = 15;

  public static int LCardView_leftTopCornerRadius = 16;

  public static int LCardView_linearBookEffect = 17;

  public static int LCardView_paperCorner = 18;

  public static int LCardView_paperSyncCorner = 19;

  public static int LCardView_rightBottomCornerRadius = 20;

  public static int LCardView_rightOffset = 21;

  public static int LCardView_rightShadowWidth = 22;

  public static int LCardView_rightTopCornerRadius = 23;

  public static int LCardView_shadowColor = 24;

  public static int LCardView_shadowFluidShape = 25;

  public static int LCardView_shadowSize = 26;

  public static int LCardView_shadowStartAlpha = 27;

  public static int LCardView_topOffset = 28;

  public static int LCardView_topShadowHeight = 29;

  public static int LCardView_useShadowPool = 30;

  public static int LCardView_xOffset = 31;

  public static int LCardView_yOffset = 32;

  public static int LeftDeleteView_deleteBtnWidth = 0;

  /**
   * LoadingView_android_color takes index 0 because its platform ID, 16843173, is smaller than the
   * module's loading_view_size ID, 2130969615, which therefore sits at index 1.
   */
  public static int LoadingView_android_color = 0;

  public static int LoadingView_loading_view_size = 1;

  public static int MarqueeViewStyle_mvAnimDuration = 0;

  public static int MarqueeViewStyle_mvDirection = 1;

  public static int MarqueeViewStyle_mvFont = 2;

  public static int MarqueeViewStyle_mvGravity = 3;

  public static int MarqueeViewStyle_mvInterval = 4;

  public static int MarqueeViewStyle_mvSingleLine = 5;

  public static int MarqueeViewStyle_mvTextColor = 6;

  public static int MarqueeViewStyle_mvTextSize = 7;

  public static int MultiStateView_msv_animateViewChanges = 0;

  public static int MultiStateView_msv_customView = 1;

  public static int MultiStateView_msv_emptyView = 2;

  public static int MultiStateView_msv_errorView = 3;

  public static int MultiStateView_msv_loadingView = 4;

  public static int MultiStateView_msv_noNetView = 5;

  public static int MultiStateView_msv_viewState = 6;

  public static int PlayButton_pb_animDuration = 0;

  public static int PlayButton_pb_lineColor = 1;

  public static int PlayButton_pb_lineSize = 2;

  public static int RatioFrameLayout_sizeRatio = 0;

  public static int RegexEditText_inputRegex = 0;

  public static int RegexEditText_regexType = 1;

  /**
   * Because the array is in ascending ID order, the platform scaleType takes index 0 and the
   * twelve riv_ attributes take 1 to 12; reading through these fields rather than literal numbers
   * keeps each read correct if the indices change.
   */
  public static int RoundedImageView_android_scaleType = 0;

  public static int RoundedImageView_riv_border_color = 1;

  public static int RoundedImageView_riv_border_width = 2;

  public static int RoundedImageView_riv_corner_radius = 3;

  public static int RoundedImageView_riv_corner_radius_bottom_left = 4;

  public static int RoundedImageView_riv_corner_radius_bottom_right = 5;

  public static int RoundedImageView_riv_corner_radius_top_left = 6;

  public static int RoundedImageView_riv_corner_radius_top_right = 7;

  public static int RoundedImageView_riv_mutate_background = 8;

  public static int RoundedImageView_riv_oval = 9;

  public static int RoundedImageView_riv_tile_mode = 10;

  public static int RoundedImageView_riv_tile_mode_x = 11;

  public static int RoundedImageView_riv_tile_mode_y = 12;

  public static int ScaleImageView_scaleRatio = 0;

  public static int SettingBar_bar_leftDrawable = 0;

  public static int SettingBar_bar_leftDrawablePadding = 1;

  public static int SettingBar_bar_leftDrawableSize = 2;

  public static int SettingBar_bar_leftDrawableTint = 3;

  public static int SettingBar_bar_leftText = 4;

  public static int SettingBar_bar_leftTextColor = 5;

  public static int SettingBar_bar_leftTextHint = 6;

  public static int SettingBar_bar_leftTextSize = 7;

  public static int SettingBar_bar_lineDrawable = 8;

  public static int SettingBar_bar_lineMargin = 9;

  public static int SettingBar_bar_lineSize = 10;

  public static int SettingBar_bar_lineVisible = 11;

  public static int SettingBar_bar_rightDrawable = 12;

  public static int SettingBar_bar_rightDrawablePadding = 13;

  public static int SettingBar_bar_rightDrawableSize = 14;

  public static int SettingBar_bar_rightDrawableTint = 15;

  public static int SettingBar_bar_rightText = 16;

  public static int SettingBar_bar_rightTextColor = 17;

  public static int SettingBar_bar_rightTextHint = 18;

  public static int SettingBar_bar_rightTextSize = 19;

  /**
   * The nine SimpleRatingBar indices run from 0 to 8 in ascending ID order: fillDrawable
   * (2130969241) first, the six grade attributes at 1 to 6, then halfDrawable and normalDrawable
   * at 7 and 8.
   */
  public static int SimpleRatingBar_fillDrawable = 0;

  public static int SimpleRatingBar_grade = 1;

  public static int SimpleRatingBar_gradeCount = 2;

  public static int SimpleRatingBar_gradeHeight = 3;

  public static int SimpleRatingBar_gradeSpace = 4;

  public static int SimpleRatingBar_gradeStep = 5;

  public static int SimpleRatingBar_gradeWidth = 6;

  public static int SimpleRatingBar_halfDrawable = 7;

  public static int SimpleRatingBar_normalDrawable = 8;

  /**
   * These indices are declared out of numeric order but still follow the array's ID order:
   * colorBackground 0, textSize 1, textStyle 2, textColor 3, gravity 4, text 5, the two paddings 6
   * and 7, and the module's triangle 8. For example, android_gravity 4 reads 16842927.
   */
  public static int SlantedTextView_android_colorBackground = 0;

  public static int SlantedTextView_android_gravity = 4;

  public static int SlantedTextView_android_paddingHorizontal = 6;

  public static int SlantedTextView_android_paddingVertical = 7;

  public static int SlantedTextView_android_text = 5;

  public static int SlantedTextView_android_textColor = 3;

  public static int SlantedTextView_android_textSize = 1;

  public static int SlantedTextView_android_textStyle = 2;

  public static int SlantedTextView_triangle = 8;

  public static int SubmitButton_errorColor = 0;

  public static int SubmitButton_progressColor = 1;

  public static int SubmitButton_progressStyle = 2;

  public static int SubmitButton_succeedColor = 3;

  /**
   * checked is declared first yet holds index 1: enabled has the smaller platform ID, 16842766, so
   * it is SwitchButton[0], and checked, 16843014, is SwitchButton[1].
   */
  public static int SwitchButton_android_checked = 1;

  public static int SwitchButton_android_enabled = 0;

  public static int[] AttachButton = new int[]{
    2130969085, 2130969086
  };

  public static int[] CustomViewStub = new int[]{
    16842994
  };

  public static int[] DividerView = new int[]{
    2130969091, 2130969092, 2130969093, 2130969135,
    2130969136
  };

  public static int[] DrawableTextView = new int[]{
    2130969152, 2130969160
  };

  /**
   * The 33 values line up with the LCardView_ indices, four per row with no effect from the row
   * breaks; the last value, 2130970543 at index 32, is yOffset.
   */
  public static int[] LCardView = new int[]{
    2130968750, 2130968752, 2130968760, 2130968761,
    2130968807, 2130969060, 2130969076, 2130969078,
    2130969172, 2130969173, 2130969174, 2130969243,
    2130969244, 2130969572, 2130969581, 2130969582,
    2130969588, 2130969598, 2130969854, 2130969855,
    2130969966, 2130969975, 2130969976, 2130969982,
    2130970039, 2130970040, 2130970041, 2130970042,
    2130970452, 2130970453, 2130970503, 2130970542,
    2130970543
  };

  public static int[] LeftDeleteView = new int[]{
    2130969112
  };

  public static int[] LoadingView = new int[]{
    16843173, 2130969615
  };

  public static int[] MarqueeViewStyle = new int[]{
    2130969795, 2130969796, 2130969797, 2130969798,
    2130969799, 2130969800, 2130969801, 2130969802
  };

  public static int[] MultiStateView = new int[]{
    2130969787, 2130969788, 2130969789, 2130969790,
    2130969791, 2130969792, 2130969793
  };

  public static int[] PlayButton = new int[]{
    2130969865, 2130969866, 2130969867
  };

  public static int[] RatioFrameLayout = new int[]{
    2130970157
  };

  public static int[] RegexEditText = new int[]{
    2130969432, 2130969945
  };

  /**
   * The first value, 16843037, is the platform entry read through
   * RoundedImageView_android_scaleType; the twelve that follow equal the consecutive riv_ IDs in
   * R$attr, 2130969984 to 2130969995.
   */
  public static int[] RoundedImageView = new int[]{
    16843037, 2130969984, 2130969985, 2130969986,
    2130969987, 2130969988, 2130969989, 2130969990,
    2130969991, 2130969992, 2130969993, 2130969994,
    2130969995
  };

  public static int[] ScaleImageView = new int[]{
    2130970009
  };

  public static int[] SettingBar = new int[]{
    2130968714, 2130968715, 2130968716, 2130968717,
    2130968718, 2130968719, 2130968720, 2130968721,
    2130968722, 2130968723, 2130968724, 2130968725,
    2130968726, 2130968727, 2130968728, 2130968729,
    2130968730, 2130968731, 2130968732, 2130968733
  };

  public static int[] SimpleRatingBar = new int[]{
    2130969241, 2130969309, 2130969310, 2130969311,
    2130969312, 2130969313, 2130969314, 2130969367,
    2130969813
  };

  public static int[] SlantedTextView = new int[]{
    16842801, 16842901, 16842903, 16842904,
    16842927, 16843087, 16844093, 16844094,
    2130970476
  };

  public static int[] SubmitButton = new int[]{
    2130969193, 2130969923, 2130969924, 2130970275
  };

  public static int[] SwitchButton = new int[]{
    16842766, 16843014
  };

  private R$styleable() {}
}
