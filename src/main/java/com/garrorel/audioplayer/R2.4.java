package com.garrorel.audioplayer;

// Integer resource identifiers, grouped by resource type.
public final class R2 {
  /**
   * Every constant in this file is a compile-time constant. Java copies its value into each class
   * that reads it, so changing a number here has no effect on callers until they are recompiled.
   * The same property lets these ids be used as switch case labels and annotation arguments.
   */
  public static final class attr {
    /**
     * The ids are plain ints with no type that ties them to their group. Passing an attr id where
     * a color id is expected compiles without complaint and only shows up when the lookup runs.
     */
    public static final int action = 50;
    public static final int actionBarDivider = 51;
    public static final int actionBarItemBackground = 52;
    public static final int actionBarPopupTheme = 53;
    public static final int actionBarSize = 54;
    public static final int actionBarSplitStyle = 55;
    public static final int actionBarStyle = 56;
    public static final int actionBarTabBarStyle = 57;
    public static final int actionBarTabStyle = 58;
    public static final int actionBarTabTextStyle = 59;
    public static final int actionBarTheme = 60;
    public static final int actionBarWidgetTheme = 61;
    public static final int actionButtonStyle = 62;
    public static final int actionDropDownStyle = 63;
    public static final int actionLayout = 64;
    public static final int actionMenuTextAppearance = 65;
    public static final int actionMenuTextColor = 66;
    public static final int actionModeBackground = 67;
    public static final int actionModeCloseButtonStyle = 68;
    public static final int actionModeCloseDrawable = 69;
    public static final int actionModeCopyDrawable = 70;
    public static final int actionModeCutDrawable = 71;
    public static final int actionModeFindDrawable = 72;
    public static final int actionModePasteDrawable = 73;
    public static final int actionModePopupWindowStyle = 74;
    public static final int actionModeSelectAllDrawable = 75;
    public static final int actionModeShareDrawable = 76;
    public static final int actionModeSplitBackground = 77;
    public static final int actionModeStyle = 78;
    public static final int actionModeWebSearchDrawable = 79;
    public static final int actionOverflowButtonStyle = 80;
    public static final int actionOverflowMenuStyle = 81;
    public static final int actionProviderClass = 82;
    public static final int actionTextColorAlpha = 83;
    public static final int actionViewClass = 84;
    public static final int activityChooserViewStyle = 85;
    /**
     * adSize (86) sorts before adSizes (87) because a name that is a prefix of another comes
     * first. Adding a name between them would renumber every id after it.
     */
    public static final int adSize = 86;
    public static final int adSizes = 87;
    public static final int adUnitId = 88;
    public static final int adjustable = 89;
    public static final int alertDialogButtonGroupStyle = 90;
    public static final int alertDialogCenterButtons = 91;
    public static final int alertDialogStyle = 92;
    public static final int alertDialogTheme = 93;
    public static final int allowDividerAbove = 94;
    public static final int allowDividerAfterLastItem = 95;
    public static final int allowDividerBelow = 96;
    public static final int allowStacking = 97;
    public static final int alpha = 98;
    public static final int alphabeticModifiers = 99;
    public static final int animationMode = 100;
    public static final int appBarLayoutStyle = 101;
    public static final int argType = 102;
    public static final int arrowHeadLength = 103;
    public static final int arrowShaftLength = 104;
    public static final int autoCompleteTextViewStyle = 105;
    public static final int autoSizeMaxTextSize = 106;
    public static final int autoSizeMinTextSize = 107;
    public static final int autoSizePresetSizes = 108;
    public static final int autoSizeStepGranularity = 109;
    public static final int autoSizeTextType = 110;
    public static final int background = 111;
    public static final int backgroundColor = 112;
    public static final int backgroundInsetBottom = 113;
    public static final int backgroundInsetEnd = 114;
    public static final int backgroundInsetStart = 115;
    public static final int backgroundInsetTop = 116;
    public static final int backgroundOverlayColorAlpha = 117;
    public static final int backgroundSplit = 118;
    public static final int backgroundStacked = 119;
    public static final int backgroundTint = 120;
    public static final int backgroundTintMode = 121;
    public static final int badgeGravity = 122;
    public static final int badgeStyle = 123;
    public static final int badgeTextColor = 124;
    public static final int barLength = 125;
    public static final int behavior_autoHide = 126;
    public static final int behavior_autoShrink = 127;
    public static final int behavior_draggable = 128;
    public static final int behavior_expandedOffset = 129;
    public static final int behavior_fitToContents = 130;
    public static final int behavior_halfExpandedRatio = 131;
    public static final int behavior_hideable = 132;
    public static final int behavior_overlapTop = 133;
    public static final int behavior_peekHeight = 134;
    public static final int behavior_saveFlags = 135;
    public static final int behavior_skipCollapsed = 136;
    /**
     * borderWidth (137) precedes borderlessButtonStyle (138) because 'W' sorts before 'l'. Sorting
     * is by exact characters, not ignoring case.
     */
    public static final int borderWidth = 137;
    public static final int borderlessButtonStyle = 138;
    public static final int bottomAppBarStyle = 139;
    public static final int bottomNavigationStyle = 140;
    public static final int bottomSheetDialogTheme = 141;
    public static final int bottomSheetStyle = 142;
    public static final int boxBackgroundColor = 143;
    public static final int boxBackgroundMode = 144;
    public static final int boxCollapsedPaddingTop = 145;
    public static final int boxCornerRadiusBottomEnd = 146;
    public static final int boxCornerRadiusBottomStart = 147;
    public static final int boxCornerRadiusTopEnd = 148;
    public static final int boxCornerRadiusTopStart = 149;
    public static final int boxStrokeColor = 150;
    public static final int boxStrokeErrorColor = 151;
    public static final int boxStrokeWidth = 152;
    public static final int boxStrokeWidthFocused = 153;
    public static final int buttonBarButtonStyle = 154;
    public static final int buttonBarNegativeButtonStyle = 155;
    public static final int buttonBarNeutralButtonStyle = 156;
    public static final int buttonBarPositiveButtonStyle = 157;
    public static final int buttonBarStyle = 158;
    public static final int buttonCompat = 159;
    public static final int buttonGravity = 160;
    public static final int buttonIconDimen = 161;
    public static final int buttonPanelSideLayout = 162;
    public static final int buttonStyle = 163;
    public static final int buttonStyleSmall = 164;
    public static final int buttonTint = 165;
    public static final int buttonTintMode = 166;
    public static final int cardBackgroundColor = 167;
    public static final int cardCornerRadius = 168;
    public static final int cardElevation = 169;
    public static final int cardForegroundColor = 170;
    public static final int cardMaxElevation = 171;
    public static final int cardPreventCornerOverlap = 172;
    public static final int cardUseCompatPadding = 173;
    public static final int cardViewStyle = 174;
    public static final int checkBoxPreferenceStyle = 175;
    public static final int checkboxStyle = 176;
    public static final int checkedButton = 177;
    public static final int checkedChip = 178;
    public static final int checkedIcon = 179;
    public static final int checkedIconEnabled = 180;
    public static final int checkedIconTint = 181;
    public static final int checkedIconVisible = 182;
    public static final int checkedTextViewStyle = 183;
    public static final int chipBackgroundColor = 184;
    public static final int chipCornerRadius = 185;
    public static final int chipEndPadding = 186;
    public static final int chipGroupStyle = 187;
    public static final int chipIcon = 188;
    public static final int chipIconEnabled = 189;
    public static final int chipIconSize = 190;
    public static final int chipIconTint = 191;
    public static final int chipIconVisible = 192;
    public static final int chipMinHeight = 193;
    public static final int chipMinTouchTargetSize = 194;
    public static final int chipSpacing = 195;
    public static final int chipSpacingHorizontal = 196;
    public static final int chipSpacingVertical = 197;
    public static final int chipStandaloneStyle = 198;
    public static final int chipStartPadding = 199;
    public static final int chipStrokeColor = 200;
    public static final int chipStrokeWidth = 201;
    public static final int chipStyle = 202;
    public static final int chipSurfaceColor = 203;
    public static final int closeIcon = 204;
    public static final int closeIconEnabled = 205;
    public static final int closeIconEndPadding = 206;
    public static final int closeIconSize = 207;
    /**
     * The same name appears in the color group with id 878. Code must name the nested group, for
     * example attr.buttonTint versus color.buttonTint, to get the intended id.
     */
    public static final int closeIconStartPadding = 208;
    public static final int closeIconTint = 209;
    public static final int closeIconVisible = 210;
    public static final int closeItemLayout = 211;
    public static final int collapseContentDescription = 212;
    public static final int collapseIcon = 213;
    public static final int collapsedTitleGravity = 214;
    public static final int collapsedTitleTextAppearance = 215;
    /**
     * The lone name color here is an attr id. It is unrelated to the nested color group declared
     * further down.
     */
    public static final int color = 216;
    public static final int colorAccent = 217;
    public static final int colorBackgroundFloating = 218;
    public static final int colorButtonNormal = 219;
    public static final int colorControlActivated = 220;
    public static final int colorControlHighlight = 221;
    public static final int colorControlNormal = 222;
    public static final int colorError = 223;
    public static final int colorOnBackground = 224;
    public static final int colorOnError = 225;
    public static final int colorOnPrimary = 226;
    public static final int colorOnPrimarySurface = 227;
    /**
     * This is the last attr entry, at 228. Its id follows from its position: 50 plus the 178
     * entries before it.
     */
    public static final int colorOnSecondary = 228;
  }

  /**
   * Boolean resource ids run contiguously from 824 to 833, ten entries, in the same character-code
   * name order.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 824;
    public static final int abc_allow_stacked_button_bar = 825;
    public static final int abc_config_actionMenuItemAllCaps = 826;
    public static final int config_materialPreferenceIconSpaceReserved = 827;
    /**
     * enable_ads and enable_iap take consecutive ids 828 and 829. Code must reference them by
     * name, never by number, because inserting an earlier bool shifts both.
     */
    public static final int enable_ads = 828;
    public static final int enable_iap = 829;
    public static final int enable_system_alarm_service_default = 830;
    public static final int enable_system_job_service_default = 831;
    public static final int mtrl_btn_textappearance_all_caps = 832;
    /**
     * This is the last bool id, at 833. The color group starts at 834, so adding a bool would
     * collide with color's first id unless every later id moves up by one.
     */
    public static final int workmanager_test_configuration = 833;
  }

  /**
   * Color ids continue the numbering straight from bool, 834 through 1074, 241 entries. Every id
   * in this file is therefore distinct across all three groups.
   */
  public static final class color {
    public static final int abc_background_cache_hint_selector_material_dark = 834;
    public static final int abc_background_cache_hint_selector_material_light = 835;
    public static final int abc_btn_colored_borderless_text_material = 836;
    public static final int abc_btn_colored_text_material = 837;
    public static final int abc_color_highlight_material = 838;
    public static final int abc_decor_view_status_guard = 839;
    public static final int abc_decor_view_status_guard_light = 840;
    public static final int abc_hint_foreground_material_dark = 841;
    public static final int abc_hint_foreground_material_light = 842;
    public static final int abc_primary_text_disable_only_material_dark = 843;
    public static final int abc_primary_text_disable_only_material_light = 844;
    public static final int abc_primary_text_material_dark = 845;
    public static final int abc_primary_text_material_light = 846;
    public static final int abc_search_url_text = 847;
    public static final int abc_search_url_text_normal = 848;
    public static final int abc_search_url_text_pressed = 849;
    public static final int abc_search_url_text_selected = 850;
    public static final int abc_secondary_text_material_dark = 851;
    public static final int abc_secondary_text_material_light = 852;
    public static final int abc_tint_btn_checkable = 853;
    public static final int abc_tint_default = 854;
    public static final int abc_tint_edittext = 855;
    public static final int abc_tint_seek_thumb = 856;
    public static final int abc_tint_spinner = 857;
    public static final int abc_tint_switch_track = 858;
    public static final int accent_material_dark = 859;
    public static final int accent_material_light = 860;
    public static final int androidx_core_ripple_material_light = 861;
    public static final int androidx_core_secondary_text_default_material_light = 862;
    public static final int background_floating_material_dark = 863;
    public static final int background_floating_material_light = 864;
    public static final int background_material_dark = 865;
    public static final int background_material_light = 866;
    public static final int bright_foreground_disabled_material_dark = 867;
    public static final int bright_foreground_disabled_material_light = 868;
    public static final int bright_foreground_inverse_material_dark = 869;
    public static final int bright_foreground_inverse_material_light = 870;
    public static final int bright_foreground_material_dark = 871;
    public static final int bright_foreground_material_light = 872;
    public static final int browser_actions_bg_grey = 873;
    public static final int browser_actions_divider_color = 874;
    public static final int browser_actions_text_color = 875;
    public static final int browser_actions_title_color = 876;
    public static final int btn_pressed_bg = 877;
    public static final int buttonTint = 878;
    public static final int button_material_dark = 879;
    public static final int button_material_light = 880;
    public static final int cardview_dark_background = 881;
    public static final int cardview_light_background = 882;
    public static final int cardview_shadow_end_color = 883;
    public static final int cardview_shadow_start_color = 884;
    public static final int checkbox_themeable_attribute_color = 885;
    /**
     * This colorAccent (886) and attr.colorAccent (217) are separate ids. Using the wrong group's
     * constant compiles but resolves to a different resource.
     */
    public static final int colorAccent = 886;
    /**
     * colorAccent_54 directly follows colorAccent because a name sorts after any name that is its
     * prefix.
     */
    public static final int colorAccent_54 = 887;
    public static final int colorControls = 888;
    public static final int colorPrimary = 889;
    public static final int colorPrimaryDark = 890;
    public static final int colorPrimaryLight = 891;
    public static final int colorScrollbar = 892;
    /**
     * colorToolbar (893) comes before color_black_12 (894) because 'T' (84) sorts before '_' (95).
     * Mixed-case and underscore names do not group by meaning.
     */
    public static final int colorToolbar = 893;
    public static final int color_black_12 = 894;
    public static final int color_black_54 = 895;
    public static final int color_black_87 = 896;
    public static final int color_bottom_line_disabled = 897;
    public static final int color_bottom_line_enabled = 898;
    public static final int color_dialog = 899;
    public static final int color_white_54 = 900;
    public static final int color_white_87 = 901;
    public static final int controls_panel_bg = 902;
    public static final int design_bottom_navigation_shadow_color = 903;
    public static final int design_box_stroke_color = 904;
    public static final int design_dark_default_color_background = 905;
    public static final int design_dark_default_color_error = 906;
    public static final int design_dark_default_color_on_background = 907;
    public static final int design_dark_default_color_on_error = 908;
    public static final int design_dark_default_color_on_primary = 909;
    public static final int design_dark_default_color_on_secondary = 910;
    public static final int design_dark_default_color_on_surface = 911;
    public static final int design_dark_default_color_primary = 912;
    public static final int design_dark_default_color_primary_dark = 913;
    public static final int design_dark_default_color_primary_variant = 914;
    public static final int design_dark_default_color_secondary = 915;
    public static final int design_dark_default_color_secondary_variant = 916;
    public static final int design_dark_default_color_surface = 917;
    public static final int design_default_color_background = 918;
    public static final int design_default_color_error = 919;
    public static final int design_default_color_on_background = 920;
    public static final int design_default_color_on_error = 921;
    public static final int design_default_color_on_primary = 922;
    public static final int design_default_color_on_secondary = 923;
    public static final int design_default_color_on_surface = 924;
    public static final int design_default_color_primary = 925;
    public static final int design_default_color_primary_dark = 926;
    public static final int design_default_color_primary_variant = 927;
    public static final int design_default_color_secondary = 928;
    public static final int design_default_color_secondary_variant = 929;
    public static final int design_default_color_surface = 930;
    public static final int design_error = 931;
    public static final int design_fab_shadow_end_color = 932;
    public static final int design_fab_shadow_mid_color = 933;
    public static final int design_fab_shadow_start_color = 934;
    public static final int design_fab_stroke_end_inner_color = 935;
    public static final int design_fab_stroke_end_outer_color = 936;
    public static final int design_fab_stroke_top_inner_color = 937;
    public static final int design_fab_stroke_top_outer_color = 938;
    public static final int design_icon_tint = 939;
    public static final int design_snackbar_background_color = 940;
    public static final int dim_foreground_disabled_material_dark = 941;
    public static final int dim_foreground_disabled_material_light = 942;
    public static final int dim_foreground_material_dark = 943;
    public static final int dim_foreground_material_light = 944;
    public static final int error_color_material_dark = 945;
    public static final int error_color_material_light = 946;
    public static final int foreground_material_dark = 947;
    public static final int foreground_material_light = 948;
    public static final int highlighted_text_material_dark = 949;
    public static final int highlighted_text_material_light = 950;
    public static final int ic_launcher_background = 951;
    /**
     * main (952), mainText (953), mainText_54 (954) and main_bg (955) show the same rule again.
     * The prefix comes first, then the uppercase continuation, then the underscore one.
     */
    public static final int main = 952;
    public static final int mainText = 953;
    public static final int mainText_54 = 954;
    public static final int main_bg = 955;
    public static final int main_trans = 956;
    public static final int material_blue_grey_800 = 957;
    public static final int material_blue_grey_900 = 958;
    public static final int material_blue_grey_950 = 959;
    public static final int material_deep_teal_200 = 960;
    public static final int material_deep_teal_500 = 961;
    /**
     * The grey shades are ordered as text, not as numbers. 100 (962) and 300 (963) come before 50
     * (964) because '1' and '3' sort before '5'. Code must not assume numerically larger shades
     * have larger ids.
     */
    public static final int material_grey_100 = 962;
    public static final int material_grey_300 = 963;
    /**
     * material_grey_50 takes 964 because of that textual ordering. A new shade such as 200 would
     * sit between 100 and 300 and shift this and every later id.
     */
    public static final int material_grey_50 = 964;
    public static final int material_grey_600 = 965;
    public static final int material_grey_800 = 966;
    public static final int material_grey_850 = 967;
    public static final int material_grey_900 = 968;
    public static final int material_on_background_disabled = 969;
    public static final int material_on_background_emphasis_high_type = 970;
    public static final int material_on_background_emphasis_medium = 971;
    public static final int material_on_primary_disabled = 972;
    public static final int material_on_primary_emphasis_high_type = 973;
    public static final int material_on_primary_emphasis_medium = 974;
    public static final int material_on_surface_disabled = 975;
    public static final int material_on_surface_emphasis_high_type = 976;
    public static final int material_on_surface_emphasis_medium = 977;
    public static final int material_on_surface_stroke = 978;
    public static final int material_slider_active_tick_marks_color = 979;
    public static final int material_slider_active_track_color = 980;
    public static final int material_slider_halo_color = 981;
    public static final int material_slider_inactive_tick_marks_color = 982;
    public static final int material_slider_inactive_track_color = 983;
    public static final int material_slider_thumb_color = 984;
    public static final int menu_bg = 985;
    public static final int mtrl_bottom_nav_colored_item_tint = 986;
    public static final int mtrl_bottom_nav_colored_ripple_color = 987;
    public static final int mtrl_bottom_nav_item_tint = 988;
    public static final int mtrl_bottom_nav_ripple_color = 989;
    public static final int mtrl_btn_bg_color_selector = 990;
    public static final int mtrl_btn_ripple_color = 991;
    public static final int mtrl_btn_stroke_color_selector = 992;
    public static final int mtrl_btn_text_btn_bg_color_selector = 993;
    public static final int mtrl_btn_text_btn_ripple_color = 994;
    public static final int mtrl_btn_text_color_disabled = 995;
    public static final int mtrl_btn_text_color_selector = 996;
    public static final int mtrl_btn_transparent_bg_color = 997;
    public static final int mtrl_calendar_item_stroke_color = 998;
    public static final int mtrl_calendar_selected_range = 999;
    /**
     * Ids continue past 999 into four digits here with no change in numbering. No code should
     * assume an id fits a fixed digit width.
     */
    public static final int mtrl_card_view_foreground = 1000;
    public static final int mtrl_card_view_ripple = 1001;
    public static final int mtrl_chip_background_color = 1002;
    public static final int mtrl_chip_close_icon_tint = 1003;
    public static final int mtrl_chip_ripple_color = 1004;
    public static final int mtrl_chip_surface_color = 1005;
    public static final int mtrl_chip_text_color = 1006;
    public static final int mtrl_choice_chip_background_color = 1007;
    public static final int mtrl_choice_chip_ripple_color = 1008;
    public static final int mtrl_choice_chip_text_color = 1009;
    public static final int mtrl_error = 1010;
    public static final int mtrl_fab_bg_color_selector = 1011;
    public static final int mtrl_fab_icon_text_color_selector = 1012;
    public static final int mtrl_fab_ripple_color = 1013;
    public static final int mtrl_filled_background_color = 1014;
    public static final int mtrl_filled_icon_tint = 1015;
    public static final int mtrl_filled_stroke_color = 1016;
    public static final int mtrl_indicator_text_color = 1017;
    public static final int mtrl_navigation_item_background_color = 1018;
    public static final int mtrl_navigation_item_icon_tint = 1019;
    public static final int mtrl_navigation_item_text_color = 1020;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1021;
    public static final int mtrl_outlined_icon_tint = 1022;
    public static final int mtrl_outlined_stroke_color = 1023;
    public static final int mtrl_popupmenu_overlay_color = 1024;
    public static final int mtrl_scrim_color = 1025;
    public static final int mtrl_tabs_colored_ripple_color = 1026;
    public static final int mtrl_tabs_icon_color_selector = 1027;
    public static final int mtrl_tabs_icon_color_selector_colored = 1028;
    public static final int mtrl_tabs_legacy_text_color_selector = 1029;
    public static final int mtrl_tabs_ripple_color = 1030;
    public static final int mtrl_text_btn_text_color_selector = 1031;
    public static final int mtrl_textinput_default_box_stroke_color = 1032;
    public static final int mtrl_textinput_disabled_color = 1033;
    public static final int mtrl_textinput_filled_box_default_background_color = 1034;
    public static final int mtrl_textinput_focused_box_stroke_color = 1035;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1036;
    public static final int notification_action_color_filter = 1037;
    public static final int notification_icon_bg_color = 1038;
    public static final int notification_material_background_media_default_color = 1039;
    public static final int preference_fallback_accent_color = 1040;
    public static final int primary_dark_material_dark = 1041;
    public static final int primary_dark_material_light = 1042;
    public static final int primary_material_dark = 1043;
    public static final int primary_material_light = 1044;
    public static final int primary_text_default_material_dark = 1045;
    public static final int primary_text_default_material_light = 1046;
    public static final int primary_text_disabled_material_dark = 1047;
    public static final int primary_text_disabled_material_light = 1048;
    public static final int radiobutton_themeable_attribute_color = 1049;
    public static final int rec_color = 1050;
    public static final int recording = 1051;
    public static final int ripple_material_dark = 1052;
    public static final int ripple_material_light = 1053;
    public static final int secondary_text_default_material_dark = 1054;
    public static final int secondary_text_default_material_light = 1055;
    public static final int secondary_text_disabled_material_dark = 1056;
    public static final int secondary_text_disabled_material_light = 1057;
    public static final int shadow = 1058;
    public static final int switch_thumb_disabled_material_dark = 1059;
    public static final int switch_thumb_disabled_material_light = 1060;
    public static final int switch_thumb_material_dark = 1061;
    public static final int switch_thumb_material_light = 1062;
    public static final int switch_thumb_normal_material_dark = 1063;
    public static final int switch_thumb_normal_material_light = 1064;
    public static final int tab_bg = 1065;
    /**
     * These two color ids are ordinary entries in the sequence and take ids like any other.
     * Removing them would renumber everything from 1066 on.
     */
    public static final int test_mtrl_calendar_day = 1066;
    public static final int test_mtrl_calendar_day_selected = 1067;
    public static final int text_dark = 1068;
    public static final int text_norm = 1069;
    public static final int text_widget = 1070;
    public static final int tooltip_background_dark = 1071;
    public static final int tooltip_background_light = 1072;
    /**
     * The name is used exactly as spelled. Any lookup by resource name must match these
     * characters, or it will not find id 1073.
     */
    public static final int transpanent = 1073;
    /**
     * This is the last color id, at 1074, 834 plus 240. With no gaps in the group, the count of
     * entries is always last minus first plus one.
     */
    public static final int widget_bg = 1074;
  }
}
