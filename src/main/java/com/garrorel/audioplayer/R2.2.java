package com.garrorel.audioplayer;

/**
 * Every field in this class is a static final int with a constant initializer, so the Java
 * compiler copies each value into every class that reads it. A changed value only takes effect in
 * callers after they are recompiled too. Because they are compile-time constants, the fields can
 * also be used as switch case labels and as annotation arguments. Removing final from any field
 * would break those uses.
 */
public final class R2 {

	/**
	 * Holds one int per style name and nothing else. There are no methods and no state, so nothing
	 * here needs to be created or set up before a field is read.
	 */
	public static final class style {

		/**
		 * Values in this block rise by one per line, from 2750 up to 2993. Within this class no
		 * two fields share a value. Keep it that way: two case labels in one switch that resolve
		 * to the same constant will not compile, and a lookup keyed by these ints would mix up two
		 * styles.
		 */
		public static final int Base_Widget_AppCompat_PopupMenu = 2750;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2751;
		public static final int Base_Widget_AppCompat_PopupWindow = 2752;
		public static final int Base_Widget_AppCompat_ProgressBar = 2753;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2754;
		public static final int Base_Widget_AppCompat_RatingBar = 2755;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2756;
		public static final int Base_Widget_AppCompat_RatingBar_Small = 2757;
		public static final int Base_Widget_AppCompat_SearchView = 2758;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2759;
		public static final int Base_Widget_AppCompat_SeekBar = 2760;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2761;
		public static final int Base_Widget_AppCompat_Spinner = 2762;
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 2763;
		public static final int Base_Widget_AppCompat_TextView = 2764;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2765;
		public static final int Base_Widget_AppCompat_Toolbar = 2766;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2767;
		public static final int Base_Widget_Design_TabLayout = 2768;
		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2769;
		public static final int Base_Widget_MaterialComponents_CheckedTextView = 2770;
		public static final int Base_Widget_MaterialComponents_Chip = 2771;
		public static final int Base_Widget_MaterialComponents_PopupMenu = 2772;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2773;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2774;
		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2775;
		public static final int Base_Widget_MaterialComponents_Slider = 2776;
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 2777;
		public static final int Base_Widget_MaterialComponents_TextInputLayout = 2778;
		public static final int Base_Widget_MaterialComponents_TextView = 2779;
		/**
		 * Names here follow their own capitalisation, for example CarTheme next to CardView. Refer
		 * to each field by its exact name. Similar-looking names are separate fields with separate
		 * values.
		 */
		public static final int CarTheme = 2780;
		public static final int CardView = 2781;
		public static final int CardView_Dark = 2782;
		public static final int CardView_Light = 2783;
		public static final int Custom_Widget_AppCompat_SeekBar = 2784;
		public static final int CustomSearchViewStyle = 2785;
		public static final int EmptyTheme = 2786;
		public static final int MSB_Dialog_Default = 2787;
		public static final int MaterialAlertDialog_MaterialComponents = 2788;
		public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2789;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2790;
		public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2791;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2792;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2793;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2794;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2795;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2796;
		public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2797;
		public static final int NotificationAction = 2798;
		public static final int NotificationText = 2799;
		public static final int NotificationTitle = 2800;
		public static final int Platform_AppCompat = 2801;
		public static final int Platform_AppCompat_Light = 2802;
		public static final int Platform_MaterialComponents = 2803;
		public static final int Platform_MaterialComponents_Dialog = 2804;
		public static final int Platform_MaterialComponents_Light = 2805;
		public static final int Platform_MaterialComponents_Light_Dialog = 2806;
		public static final int Platform_ThemeOverlay_AppCompat = 2807;
		public static final int Platform_ThemeOverlay_AppCompat_Dark = 2808;
		public static final int Platform_ThemeOverlay_AppCompat_Light = 2809;
		public static final int Platform_V21_AppCompat = 2810;
		public static final int Platform_V21_AppCompat_Light = 2811;
		public static final int Platform_V25_AppCompat = 2812;
		public static final int Platform_V25_AppCompat_Light = 2813;
		public static final int Platform_Widget_AppCompat_Spinner = 2814;
		public static final int Preference = 2815;
		public static final int Preference_Category = 2816;
		public static final int Preference_Category_Material = 2817;
		public static final int Preference_CheckBoxPreference = 2818;
		public static final int Preference_CheckBoxPreference_Material = 2819;
		public static final int Preference_DialogPreference = 2820;
		public static final int Preference_DialogPreference_EditTextPreference = 2821;
		public static final int Preference_DialogPreference_EditTextPreference_Material = 2822;
		public static final int Preference_DialogPreference_Material = 2823;
		public static final int Preference_DropDown = 2824;
		public static final int Preference_DropDown_Material = 2825;
		public static final int Preference_Information = 2826;
		public static final int Preference_Information_Material = 2827;
		public static final int Preference_Material = 2828;
		public static final int Preference_PreferenceScreen = 2829;
		public static final int Preference_PreferenceScreen_Material = 2830;
		public static final int Preference_SeekBarPreference = 2831;
		public static final int Preference_SeekBarPreference_Material = 2832;
		public static final int Preference_SwitchPreference = 2833;
		public static final int Preference_SwitchPreference_Material = 2834;
		public static final int Preference_SwitchPreferenceCompat = 2835;
		public static final int Preference_SwitchPreferenceCompat_Material = 2836;
		public static final int PreferenceFragment = 2837;
		public static final int PreferenceFragment_Material = 2838;
		public static final int PreferenceFragmentList = 2839;
		public static final int PreferenceFragmentList_Material = 2840;
		public static final int PreferenceThemeOverlay = 2841;
		public static final int PreferenceThemeOverlay_v14 = 2842;
		public static final int PreferenceThemeOverlay_v14_Material = 2843;
		public static final int Preference_TextAppearanceMaterialBody2 = 2844;
		public static final int Preference_TextAppearanceMaterialSubhead = 2845;
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2846;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2847;
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2848;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2849;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2850;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2851;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2852;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2853;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2854;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2855;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2856;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2857;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2858;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2859;
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2860;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2861;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2862;
		public static final int ShapeAppearance_MaterialComponents = 2863;
		public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2864;
		public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2865;
		public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2866;
		public static final int ShapeAppearance_MaterialComponents_Test = 2867;
		public static final int ShapeAppearance_MaterialComponents_Tooltip = 2868;
		public static final int ShapeAppearanceOverlay = 2869;
		public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2870;
		public static final int ShapeAppearanceOverlay_BottomRightCut = 2871;
		public static final int ShapeAppearanceOverlay_Cut = 2872;
		public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2873;
		public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2874;
		public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2875;
		public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2876;
		public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2877;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2878;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2879;
		public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2880;
		public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2881;
		public static final int ShapeAppearanceOverlay_TopLeftCut = 2882;
		public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2883;
		/**
		 * Fields with a Test prefix are ordinary constants like the rest. Nothing in this class
		 * marks or treats them differently.
		 */
		public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2884;
		public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2885;
		public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2886;
		public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2887;
		public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2888;
		public static final int TestStyleWithLineHeight = 2889;
		public static final int TestStyleWithLineHeightAppearance = 2890;
		public static final int TestStyleWithThemeLineHeightAttribute = 2891;
		public static final int TestStyleWithoutLineHeight = 2892;
		public static final int TestThemeWithLineHeight = 2893;
		public static final int TestThemeWithLineHeightDisabled = 2894;
		public static final int TextAppearance_AppCompat = 2895;
		public static final int TextAppearance_AppCompat_Body1 = 2896;
		public static final int TextAppearance_AppCompat_Body2 = 2897;
		public static final int TextAppearance_AppCompat_Button = 2898;
		public static final int TextAppearance_AppCompat_Caption = 2899;
		public static final int TextAppearance_AppCompat_Display1 = 2900;
		public static final int TextAppearance_AppCompat_Display2 = 2901;
		public static final int TextAppearance_AppCompat_Display3 = 2902;
		public static final int TextAppearance_AppCompat_Display4 = 2903;
		public static final int TextAppearance_AppCompat_Headline = 2904;
		public static final int TextAppearance_AppCompat_Inverse = 2905;
		public static final int TextAppearance_AppCompat_Large = 2906;
		public static final int TextAppearance_AppCompat_Large_Inverse = 2907;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2908;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2909;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2910;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2911;
		public static final int TextAppearance_AppCompat_Medium = 2912;
		public static final int TextAppearance_AppCompat_Medium_Inverse = 2913;
		public static final int TextAppearance_AppCompat_Menu = 2914;
		public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2915;
		public static final int TextAppearance_AppCompat_SearchResult_Title = 2916;
		public static final int TextAppearance_AppCompat_Small = 2917;
		public static final int TextAppearance_AppCompat_Small_Inverse = 2918;
		public static final int TextAppearance_AppCompat_Subhead = 2919;
		public static final int TextAppearance_AppCompat_Subhead_Inverse = 2920;
		public static final int TextAppearance_AppCompat_Title = 2921;
		public static final int TextAppearance_AppCompat_Title_Inverse = 2922;
		public static final int TextAppearance_AppCompat_Tooltip = 2923;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2924;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2925;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2926;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2927;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2928;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2929;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2930;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2931;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2932;
		public static final int TextAppearance_AppCompat_Widget_Button = 2933;
		public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2934;
		public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2935;
		public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2936;
		public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2937;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2938;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2939;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2940;
		public static final int TextAppearance_AppCompat_Widget_Switch = 2941;
		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2942;
		public static final int TextAppearance_Compat_Notification = 2943;
		public static final int TextAppearance_Compat_Notification_Info = 2944;
		public static final int TextAppearance_Compat_Notification_Info_Media = 2945;
		public static final int TextAppearance_Compat_Notification_Line2 = 2946;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 2947;
		public static final int TextAppearance_Compat_Notification_Media = 2948;
		public static final int TextAppearance_Compat_Notification_Time = 2949;
		public static final int TextAppearance_Compat_Notification_Time_Media = 2950;
		public static final int TextAppearance_Compat_Notification_Title = 2951;
		public static final int TextAppearance_Compat_Notification_Title_Media = 2952;
		public static final int TextAppearance_Controls_Main = 2953;
		public static final int TextAppearance_Controls_Text = 2954;
		public static final int TextAppearance_Controls_Text_Title = 2955;
		public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2956;
		public static final int TextAppearance_Design_Counter = 2957;
		public static final int TextAppearance_Design_Counter_Overflow = 2958;
		public static final int TextAppearance_Design_Error = 2959;
		public static final int TextAppearance_Design_HelperText = 2960;
		public static final int TextAppearance_Design_Hint = 2961;
		public static final int TextAppearance_Design_Placeholder = 2962;
		public static final int TextAppearance_Design_Prefix = 2963;
		public static final int TextAppearance_Design_Snackbar_Message = 2964;
		public static final int TextAppearance_Design_Suffix = 2965;
		public static final int TextAppearance_Design_Tab = 2966;
		public static final int TextAppearance_EQText = 2967;
		public static final int TextAppearance_ListView_Bitrate = 2968;
		public static final int TextAppearance_ListView_Header = 2969;
		public static final int TextAppearance_ListView_Main = 2970;
		public static final int TextAppearance_ListView_Main_SingleLine = 2971;
		public static final int TextAppearance_ListView_Second = 2972;
		public static final int TextAppearance_MaterialComponents_Badge = 2973;
		public static final int TextAppearance_MaterialComponents_Body1 = 2974;
		public static final int TextAppearance_MaterialComponents_Body2 = 2975;
		public static final int TextAppearance_MaterialComponents_Button = 2976;
		public static final int TextAppearance_MaterialComponents_Caption = 2977;
		public static final int TextAppearance_MaterialComponents_Chip = 2978;
		public static final int TextAppearance_MaterialComponents_Headline1 = 2979;
		public static final int TextAppearance_MaterialComponents_Headline2 = 2980;
		public static final int TextAppearance_MaterialComponents_Headline3 = 2981;
		public static final int TextAppearance_MaterialComponents_Headline4 = 2982;
		public static final int TextAppearance_MaterialComponents_Headline5 = 2983;
		public static final int TextAppearance_MaterialComponents_Headline6 = 2984;
		public static final int TextAppearance_MaterialComponents_Overline = 2985;
		public static final int TextAppearance_MaterialComponents_Subtitle1 = 2986;
		public static final int TextAppearance_MaterialComponents_Subtitle2 = 2987;
		public static final int TextAppearance_MaterialComponents_Tooltip = 2988;
		public static final int TextAppearance_Settings = 2989;
		public static final int TextAppearance_Tooltip = 2990;
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2991;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2992;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2993;
		/**
		 * The values jump here from 2993 to 3072, leaving 78 numbers unused. Code must not assume
		 * the styles form one contiguous range. For example, it must not compute a field's value
		 * as an offset from Base_Widget_AppCompat_PopupMenu, or loop from the lowest value to the
		 * highest expecting every number to match a field. From this line on, values again rise by
		 * one per line up to 3104.
		 */
		public static final int ThemeOverlay_AppCompat = 3072;
		public static final int ThemeOverlay_AppCompat_ActionBar = 3073;
		public static final int ThemeOverlay_AppCompat_Dark = 3074;
		public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 3075;
		public static final int ThemeOverlay_AppCompat_DayNight = 3076;
		public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 3077;
		public static final int ThemeOverlay_AppCompat_Dialog = 3078;
		public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3079;
		public static final int ThemeOverlay_AppCompat_Light = 3080;
		public static final int ThemeOverlay_Design_TextInputEditText = 3081;
		public static final int ThemeOverlay_MaterialComponents = 3082;
		public static final int ThemeOverlay_MaterialComponents_ActionBar = 3083;
		public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 3084;
		public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 3085;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 3086;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 3087;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3088;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3089;
		public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3090;
		public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 3091;
		public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 3092;
		public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 3093;
		public static final int ThemeOverlay_MaterialComponents_Dark = 3094;
		public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3095;
		public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 3096;
		public static final int ThemeOverlay_MaterialComponents_Dialog = 3097;
		public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3098;
		public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 3099;
		public static final int ThemeOverlay_MaterialComponents_Light = 3100;
		public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 3101;
		public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 3102;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3103;
		public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 3104;
		/**
		 * A second gap sits here: 3104 is followed by 3119, so 14 numbers in between are unused.
		 * This is the last field and the highest value in the class. A bounds check over these
		 * constants needs 2750 as its lower limit and 3119 as its upper limit. Even then, values
		 * that fall inside the gaps match no field.
		 */
		public static final int ThemeOverlayColorAccentRed = 3119;
	}
}
