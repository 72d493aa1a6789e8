/*
 * Maps a fixed set of names in the androidx.leanback package to int identifiers, with one public
 * static field per name and no methods or instances. Callers read a field by name to get its int,
 * and nothing in this class touches the values after class initialization assigns them. The values
 * are all distinct and rise in the order the fields are declared, in runs of consecutive numbers
 * separated by gaps. Because the fields are not final, each read happens at run time rather than
 * being folded into the calling code as a compile-time constant.
 */
package androidx.leanback;

/**
 * The class is final and has only static members, so it cannot be subclassed, and the private
 * constructor at the end keeps it from being instantiated. Each field exists once per class loader
 * and is shared by every reader.
 */
public final class R$style {
  /**
   * The first run has ten consecutive values, 2132083210 through 2132083219, ending at
   * TextAppearance_Compat_Notification_Title_Media; each field is the previous one plus one.
   */
  public static int TextAppearance_Compat_Notification = 2132083210;
  
  public static int TextAppearance_Compat_Notification_Info = 2132083211;
  
  public static int TextAppearance_Compat_Notification_Info_Media = 2132083212;
  
  public static int TextAppearance_Compat_Notification_Line2 = 2132083213;
  
  public static int TextAppearance_Compat_Notification_Line2_Media = 2132083214;
  
  public static int TextAppearance_Compat_Notification_Media = 2132083215;
  
  public static int TextAppearance_Compat_Notification_Time = 2132083216;
  
  public static int TextAppearance_Compat_Notification_Time_Media = 2132083217;
  
  public static int TextAppearance_Compat_Notification_Title = 2132083218;
  
  public static int TextAppearance_Compat_Notification_Title_Media = 2132083219;
  
  /**
   * A new run starts here at 2132083231. The numbers 2132083220 to 2132083230 have no field in
   * this class, so code that walks or indexes these identifiers must not assume they are dense
   * across runs.
   */
  public static int TextAppearance_Leanback = 2132083231;
  
  public static int TextAppearance_Leanback_DetailsActionButton = 2132083232;
  
  public static int TextAppearance_Leanback_DetailsDescriptionBody = 2132083233;
  
  public static int TextAppearance_Leanback_DetailsDescriptionSubtitle = 2132083234;
  
  public static int TextAppearance_Leanback_DetailsDescriptionTitle = 2132083235;
  
  public static int TextAppearance_Leanback_ErrorMessage = 2132083236;
  
  public static int TextAppearance_Leanback_Header = 2132083237;
  
  public static int TextAppearance_Leanback_Header_Section = 2132083238;
  
  public static int TextAppearance_Leanback_ImageCardView = 2132083239;
  
  public static int TextAppearance_Leanback_ImageCardView_Content = 2132083240;
  
  public static int TextAppearance_Leanback_ImageCardView_Title = 2132083241;
  
  public static int TextAppearance_Leanback_PlaybackControlLabel = 2132083242;
  
  public static int TextAppearance_Leanback_PlaybackControlsTime = 2132083243;
  
  public static int TextAppearance_Leanback_PlaybackMediaItemDuration = 2132083244;
  
  public static int TextAppearance_Leanback_PlaybackMediaItemName = 2132083245;
  
  public static int TextAppearance_Leanback_PlaybackMediaItemNumber = 2132083246;
  
  public static int TextAppearance_Leanback_PlaybackMediaListHeaderTitle = 2132083247;
  
  public static int TextAppearance_Leanback_Row_Header = 2132083248;
  
  public static int TextAppearance_Leanback_Row_Header_Description = 2132083249;
  
  public static int TextAppearance_Leanback_Row_HoverCardDescription = 2132083250;
  
  public static int TextAppearance_Leanback_Row_HoverCardTitle = 2132083251;
  
  public static int TextAppearance_Leanback_SearchTextEdit = 2132083252;
  
  public static int TextAppearance_Leanback_Title = 2132083253;
  
  /**
   * This closes the run that began at TextAppearance_Leanback: 2132083254 minus 2132083231 is 23,
   * which matches the 24 fields from there to here inclusive.
   */
  public static int TextAppearance_LeanbackBase = 2132083254;
  
  /**
   * Another run begins with eleven consecutive values, 2132083348 through 2132083358, ending at
   * Theme_LeanbackBase.
   */
  public static int Theme_Leanback = 2132083348;
  
  public static int Theme_Leanback_Browse = 2132083349;
  
  public static int Theme_Leanback_Details = 2132083350;
  
  public static int Theme_Leanback_Details_NoSharedElementTransition = 2132083351;
  
  public static int Theme_Leanback_GuidedStep = 2132083352;
  
  public static int Theme_Leanback_GuidedStep_Half = 2132083353;
  
  public static int Theme_Leanback_GuidedStep_HalfBase = 2132083354;
  
  public static int Theme_Leanback_GuidedStepBase = 2132083355;
  
  public static int Theme_Leanback_Onboarding = 2132083356;
  
  public static int Theme_Leanback_VerticalGrid = 2132083357;
  
  public static int Theme_LeanbackBase = 2132083358;
  
  /**
   * This is a two-value run, 2132083630 and 2132083631; the next field jumps to 2132083643.
   */
  public static int Widget_Compat_NotificationActionContainer = 2132083630;
  
  public static int Widget_Compat_NotificationActionText = 2132083631;
  
  /**
   * The longest run starts here: 76 fields from 2132083643 through 2132083718, ending at
   * Widget_LeanbackBase, with each value one more than the field before.
   */
  public static int Widget_Leanback = 2132083643;
  
  public static int Widget_Leanback_BaseCardViewStyle = 2132083644;
  
  public static int Widget_Leanback_DetailsActionButtonStyle = 2132083645;
  
  public static int Widget_Leanback_DetailsActionButtonStyleBase = 2132083646;
  
  public static int Widget_Leanback_DetailsDescriptionBodyStyle = 2132083647;
  
  public static int Widget_Leanback_DetailsDescriptionSubtitleStyle = 2132083648;
  
  public static int Widget_Leanback_DetailsDescriptionTitleStyle = 2132083649;
  
  public static int Widget_Leanback_ErrorMessageStyle = 2132083650;
  
  public static int Widget_Leanback_GridItems = 2132083651;
  
  public static int Widget_Leanback_GridItems_VerticalGridView = 2132083652;
  
  public static int Widget_Leanback_GuidanceBreadcrumbStyle = 2132083653;
  
  public static int Widget_Leanback_GuidanceContainerStyle = 2132083654;
  
  public static int Widget_Leanback_GuidanceDescriptionStyle = 2132083655;
  
  public static int Widget_Leanback_GuidanceIconStyle = 2132083656;
  
  public static int Widget_Leanback_GuidanceTitleStyle = 2132083657;
  
  public static int Widget_Leanback_GuidedActionItemCheckmarkStyle = 2132083658;
  
  public static int Widget_Leanback_GuidedActionItemChevronStyle = 2132083659;
  
  public static int Widget_Leanback_GuidedActionItemContainerStyle = 2132083660;
  
  public static int Widget_Leanback_GuidedActionItemContentStyle = 2132083661;
  
  public static int Widget_Leanback_GuidedActionItemDescriptionStyle = 2132083662;
  
  public static int Widget_Leanback_GuidedActionItemIconStyle = 2132083663;
  
  public static int Widget_Leanback_GuidedActionItemTitleStyle = 2132083664;
  
  public static int Widget_Leanback_GuidedActionsContainerStyle = 2132083665;
  
  public static int Widget_Leanback_GuidedActionsListStyle = 2132083666;
  
  public static int Widget_Leanback_GuidedActionsSelectorStyle = 2132083667;
  
  public static int Widget_Leanback_GuidedButtonActionsListStyle = 2132083668;
  
  public static int Widget_Leanback_GuidedSubActionsListStyle = 2132083669;
  
  /**
   * These fields are not constant expressions, so they cannot be used as case labels in a switch
   * statement. Code that branches on them needs if/else chains or a lookup keyed by the value read
   * at run time.
   */
  public static int Widget_Leanback_Header = 2132083670;
  
  public static int Widget_Leanback_Header_Section = 2132083671;
  
  public static int Widget_Leanback_Headers = 2132083672;
  
  public static int Widget_Leanback_Headers_VerticalGridView = 2132083673;
  
  public static int Widget_Leanback_ImageCardView = 2132083674;
  
  public static int Widget_Leanback_ImageCardView_BadgeStyle = 2132083675;
  
  public static int Widget_Leanback_ImageCardView_ContentStyle = 2132083676;
  
  public static int Widget_Leanback_ImageCardView_ImageStyle = 2132083677;
  
  public static int Widget_Leanback_ImageCardView_InfoAreaStyle = 2132083678;
  
  public static int Widget_Leanback_ImageCardView_TitleStyle = 2132083679;
  
  public static int Widget_Leanback_ImageCardViewStyle = 2132083680;
  
  public static int Widget_Leanback_OnboardingDescriptionStyle = 2132083681;
  
  public static int Widget_Leanback_OnboardingHeaderStyle = 2132083682;
  
  public static int Widget_Leanback_OnboardingLogoStyle = 2132083683;
  
  public static int Widget_Leanback_OnboardingMainIconStyle = 2132083684;
  
  public static int Widget_Leanback_OnboardingNavigatorContainerStyle = 2132083685;
  
  public static int Widget_Leanback_OnboardingPageIndicatorStyle = 2132083686;
  
  public static int Widget_Leanback_OnboardingStartButtonStyle = 2132083687;
  
  public static int Widget_Leanback_OnboardingStartButtonStyleBase = 2132083688;
  
  public static int Widget_Leanback_OnboardingTitleStyle = 2132083689;
  
  /**
   * Any class can assign a new value to a field like this one, since it is public and not final.
   * The change is seen by every later read in the same class loader, and nothing here checks that
   * the values stay distinct after such an assignment.
   */
  public static int Widget_Leanback_PlaybackControlLabelStyle = 2132083690;
  
  public static int Widget_Leanback_PlaybackControlsActionIconsStyle = 2132083691;
  
  public static int Widget_Leanback_PlaybackControlsButtonStyle = 2132083692;
  
  public static int Widget_Leanback_PlaybackControlsTimeStyle = 2132083693;
  
  public static int Widget_Leanback_PlaybackMediaItemDetailsStyle = 2132083694;
  
  public static int Widget_Leanback_PlaybackMediaItemDurationStyle = 2132083695;
  
  public static int Widget_Leanback_PlaybackMediaItemNameStyle = 2132083696;
  
  public static int Widget_Leanback_PlaybackMediaItemNumberStyle = 2132083697;
  
  public static int Widget_Leanback_PlaybackMediaItemNumberViewFlipperStyle = 2132083698;
  
  public static int Widget_Leanback_PlaybackMediaItemRowStyle = 2132083699;
  
  public static int Widget_Leanback_PlaybackMediaItemSeparatorStyle = 2132083700;
  
  public static int Widget_Leanback_PlaybackMediaListHeaderStyle = 2132083701;
  
  public static int Widget_Leanback_PlaybackMediaListHeaderTitleStyle = 2132083702;
  
  public static int Widget_Leanback_PlaybackRow = 2132083703;
  
  public static int Widget_Leanback_Row = 2132083704;
  
  public static int Widget_Leanback_Row_Header = 2132083705;
  
  public static int Widget_Leanback_Row_Header_Description = 2132083706;
  
  public static int Widget_Leanback_Row_HeaderDock = 2132083707;
  
  public static int Widget_Leanback_Row_HorizontalGridView = 2132083708;
  
  public static int Widget_Leanback_Row_HoverCardDescription = 2132083709;
  
  public static int Widget_Leanback_Row_HoverCardTitle = 2132083710;
  
  public static int Widget_Leanback_Rows = 2132083711;
  
  public static int Widget_Leanback_Rows_VerticalGridView = 2132083712;
  
  public static int Widget_Leanback_SearchOrbViewStyle = 2132083713;
  
  public static int Widget_Leanback_Title = 2132083714;
  
  public static int Widget_Leanback_Title_Icon = 2132083715;
  
  public static int Widget_Leanback_Title_Text = 2132083716;
  
  public static int Widget_Leanback_TitleView = 2132083717;
  
  public static int Widget_LeanbackBase = 2132083718;
  
  /**
   * This field stands alone with the largest value, 2132084011, far past the run above, so
   * ascending order still holds but adjacency does not.
   */
  public static int Widget_Support_CoordinatorLayout = 2132084011;
  
  /**
   * The constructor is private and empty, so no instance can be created from outside; all access
   * goes through the static fields above.
   */
  private R$style() {}
}
