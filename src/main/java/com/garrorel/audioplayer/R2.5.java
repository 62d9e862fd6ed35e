package com.garrorel.audioplayer;

/**
 * Every field in this class is a static final int with a constant initializer, so javac copies the
 * number into each class that reads it. Changing a value here does nothing for callers compiled
 * earlier until they are recompiled as well. The same property lets these fields appear as switch
 * case labels and annotation arguments, where only constant expressions are allowed. The outer
 * class and every nested class are final, so no subclass can add or hide a constant.
 */
public final class R2 {
  /**
   * The anim group holds 1 to 44 with no gaps. The array group continues at 45. An anim entry
   * added at 45 would collide with freq unless every later value is moved up as well.
   */
  public static final class anim {
    /**
     * Prefixes such as abc_, btn_, design_, fragment_, mtrl_ and nav_ are part of the identifiers
     * as written. Code should refer to these constants by name, never by the bare number, because
     * the number can shift when entries are added or removed.
     */
    public static final int abc_fade_in                                 = 1;
    public static final int abc_fade_out                                = 2;
    public static final int abc_grow_fade_in_from_bottom                = 3;
    public static final int abc_popup_enter                             = 4;
    public static final int abc_popup_exit                              = 5;
    public static final int abc_shrink_fade_out_from_bottom             = 6;
    public static final int abc_slide_in_bottom                         = 7;
    public static final int abc_slide_in_top                            = 8;
    public static final int abc_slide_out_bottom                        = 9;
    public static final int abc_slide_out_top                           = 10;
    public static final int abc_tooltip_enter                           = 11;
    public static final int abc_tooltip_exit                            = 12;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
    public static final int btn_radio_to_off_mtrl_dot_group_animation   = 19;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation  = 20;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
    public static final int btn_radio_to_on_mtrl_dot_group_animation    = 22;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation   = 23;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
    public static final int design_bottom_sheet_slide_in                = 25;
    public static final int design_bottom_sheet_slide_out               = 26;
    public static final int design_snackbar_in                          = 27;
    public static final int design_snackbar_out                         = 28;
    public static final int fade_in                                     = 29;
    public static final int fade_out                                    = 30;
    public static final int fragment_close_enter                        = 31;
    public static final int fragment_close_exit                         = 32;
    public static final int fragment_fade_enter                         = 33;
    public static final int fragment_fade_exit                          = 34;
    public static final int fragment_fast_out_extra_slow_in             = 35;
    public static final int fragment_open_enter                         = 36;
    public static final int fragment_open_exit                          = 37;
    public static final int mtrl_bottom_sheet_slide_in                  = 38;
    public static final int mtrl_bottom_sheet_slide_out                 = 39;
    public static final int mtrl_card_lowers_interpolator               = 40;
    public static final int nav_default_enter_anim                      = 41;
    public static final int nav_default_exit_anim                       = 42;
    public static final int nav_default_pop_enter_anim                  = 43;
    public static final int nav_default_pop_exit_anim                   = 44;
  }
  /**
   * Five entries, 45 to 49. Across the groups here, 50 to 706 is unused. A new value must be
   * checked against every group, because the compiler does not reject two fields in different
   * nested classes that share a number.
   */
  public static final class array {
    public static final int freq                                        = 45;
    public static final int freq_names                                  = 46;
    public static final int players_values                              = 47;
    public static final int sleep_timer                                 = 48;
    public static final int song_menu                                   = 49;
  }
  /**
   * Values in this group run from 707 to 823, one per field, rising with the alphabetical order of
   * the names. Keep every number distinct across the whole class, not just within one group. Two
   * constants with the same value used as case labels in one switch are a compile error. Any map
   * or lookup keyed by the number could not tell them apart.
   */
  public static final class attr {
    /**
     * Values follow the names' alphabetical order, for example tabPaddingStart is 707,
     * tabPaddingTop is 708 and title is 763. An entry inserted in sorted position forces every
     * later value up by one. Only code compiled after that change sees the new numbers.
     */
    public static final int tabPaddingStart                             = 707;
    public static final int tabPaddingTop                               = 708;
    public static final int tabRippleColor                              = 709;
    public static final int tabSelectedTextColor                        = 710;
    public static final int tabStyle                                    = 711;
    public static final int tabTextAppearance                           = 712;
    public static final int tabTextColor                                = 713;
    public static final int tabUnboundedRipple                          = 714;
    public static final int targetPackage                               = 715;
    public static final int textAllCaps                                 = 716;
    public static final int textAppearanceBody1                         = 717;
    public static final int textAppearanceBody2                         = 718;
    public static final int textAppearanceButton                        = 719;
    public static final int textAppearanceCaption                       = 720;
    public static final int textAppearanceHeadline1                     = 721;
    public static final int textAppearanceHeadline2                     = 722;
    public static final int textAppearanceHeadline3                     = 723;
    public static final int textAppearanceHeadline4                     = 724;
    public static final int textAppearanceHeadline5                     = 725;
    public static final int textAppearanceHeadline6                     = 726;
    public static final int textAppearanceLargePopupMenu                = 727;
    public static final int textAppearanceLineHeightEnabled             = 728;
    public static final int textAppearanceListItem                      = 729;
    public static final int textAppearanceListItemSecondary             = 730;
    public static final int textAppearanceListItemSmall                 = 731;
    public static final int textAppearanceOverline                      = 732;
    public static final int textAppearancePopupMenuHeader               = 733;
    public static final int textAppearanceSearchResultSubtitle          = 734;
    public static final int textAppearanceSearchResultTitle             = 735;
    public static final int textAppearanceSmallPopupMenu                = 736;
    public static final int textAppearanceSubtitle1                     = 737;
    public static final int textAppearanceSubtitle2                     = 738;
    public static final int textColorAlertDialogListItem                = 739;
    public static final int textColorSearchUrl                          = 740;
    public static final int textEndPadding                              = 741;
    public static final int textInputLayoutFocusedRectEnabled           = 742;
    public static final int textInputStyle                              = 743;
    public static final int textLocale                                  = 744;
    public static final int textStartPadding                            = 745;
    /**
     * This field is named theme, inside a nested class named attr. It is reached as R2.attr.theme,
     * so it does not clash with fields of the same name in other groups.
     */
    public static final int theme                                       = 746;
    public static final int themeLineHeight                             = 747;
    public static final int thickness                                   = 748;
    public static final int thumbColor                                  = 749;
    public static final int thumbElevation                              = 750;
    public static final int thumbRadius                                 = 751;
    public static final int thumbTextPadding                            = 752;
    public static final int thumbTint                                   = 753;
    public static final int thumbTintMode                               = 754;
    public static final int tickColor                                   = 755;
    public static final int tickColorActive                             = 756;
    public static final int tickColorInactive                           = 757;
    public static final int tickMark                                    = 758;
    public static final int tickMarkTint                                = 759;
    public static final int tickMarkTintMode                            = 760;
    public static final int tint                                        = 761;
    public static final int tintMode                                    = 762;
    public static final int title                                       = 763;
    public static final int titleEnabled                                = 764;
    public static final int titleMargin                                 = 765;
    public static final int titleMarginBottom                           = 766;
    public static final int titleMarginEnd                              = 767;
    public static final int titleMarginStart                            = 768;
    public static final int titleMarginTop                              = 769;
    public static final int titleMargins                                = 770;
    public static final int titleTextAppearance                         = 771;
    public static final int titleTextColor                              = 772;
    public static final int titleTextStyle                              = 773;
    public static final int toolbarId                                   = 774;
    public static final int toolbarNavigationButtonStyle                = 775;
    public static final int toolbarStyle                                = 776;
    public static final int tooltipForegroundColor                      = 777;
    public static final int tooltipFrameBackground                      = 778;
    public static final int tooltipStyle                                = 779;
    public static final int tooltipText                                 = 780;
    public static final int track                                       = 781;
    public static final int trackColor                                  = 782;
    public static final int trackColorActive                            = 783;
    public static final int trackColorInactive                          = 784;
    public static final int trackHeight                                 = 785;
    public static final int trackTint                                   = 786;
    public static final int trackTintMode                               = 787;
    public static final int transitionShapeAppearance                   = 788;
    public static final int ttcIndex                                    = 789;
    /**
     * The ttlm_ prefix is part of each field name and groups twelve entries, 790 to 801. Callers
     * name the full identifier, so renaming one of these fields breaks every reference to it at
     * compile time.
     */
    public static final int ttlm_arrowRatio                             = 790;
    public static final int ttlm_backgroundColor                        = 791;
    public static final int ttlm_cornerRadius                           = 792;
    public static final int ttlm_defaultStyle                           = 793;
    public static final int ttlm_duration                               = 794;
    public static final int ttlm_elevation                              = 795;
    public static final int ttlm_font                                   = 796;
    public static final int ttlm_overlayStyle                           = 797;
    public static final int ttlm_padding                                = 798;
    public static final int ttlm_repeatCount                            = 799;
    public static final int ttlm_strokeColor                            = 800;
    public static final int ttlm_strokeWeight                           = 801;
    public static final int uri                                         = 802;
    public static final int useCompatPadding                            = 803;
    public static final int useMaterialThemeColors                      = 804;
    public static final int values                                      = 805;
    public static final int verticalOffset                              = 806;
    public static final int viewInflaterClass                           = 807;
    public static final int voiceIcon                                   = 808;
    public static final int widgetLayout                                = 809;
    public static final int windowActionBar                             = 810;
    public static final int windowActionBarOverlay                      = 811;
    public static final int windowActionModeOverlay                     = 812;
    public static final int windowFixedHeightMajor                      = 813;
    public static final int windowFixedHeightMinor                      = 814;
    public static final int windowFixedWidthMajor                       = 815;
    public static final int windowFixedWidthMinor                       = 816;
    public static final int windowMinWidthMajor                         = 817;
    public static final int windowMinWidthMinor                         = 818;
    public static final int windowNoTitle                               = 819;
    public static final int yearSelectedStyle                           = 820;
    public static final int yearStyle                                   = 821;
    public static final int yearTodayStyle                              = 822;
    public static final int yesNoPreferenceStyle                        = 823;
  }
}
