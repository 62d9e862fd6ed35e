package com.garrorel.audioplayer;

// This file is one slice of a large generated resource-id class. This slice holds the
// integer id constants for the styleable and style groups.
public final class R2 {
  /**
   * Each field here is a static final int set from a literal, so Java treats it as a compile-time
   * constant. It is copied into every class that reads it when that class is compiled, and it may
   * be used as a switch case label or an annotation value. If a number here changes, code compiled
   * earlier keeps the old number until it is rebuilt.
   */
  public static final class style {
    /**
     * The style ids run without gaps from 0x9f8 to 0xabd. That is 0xabd - 0x9f8 + 1 = 198 values,
     * one for each of the 198 fields in this class. No value repeats, so any two of them can sit
     * in the same switch without a duplicate-label error. Adding a field in the middle means
     * giving it a value outside this run, or renumbering the rest.
     */
    public static final int AlertDialog_AppCompat=0x9f8;

    public static final int AlertDialog_AppCompat_Light=0x9f9;

    public static final int AndroidThemeColorAccentYellow=0x9fa;

    public static final int Animation_AppCompat_Dialog=0x9fb;

    public static final int Animation_AppCompat_DropDownUp=0x9fc;

    public static final int Animation_AppCompat_Tooltip=0x9fd;

    public static final int Animation_Design_BottomSheetDialog=0x9fe;

    public static final int Animation_MaterialComponents_BottomSheetDialog=0x9ff;

    public static final int AppAlertDialogTheme=0xa00;

    public static final int AppDialogTheme=0xa01;

    public static final int AppTheme=0xa02;

    public static final int AppTheme_Base=0xa03;

    public static final int Base_AlertDialog_AppCompat=0xa04;

    public static final int Base_AlertDialog_AppCompat_Light=0xa05;

    public static final int Base_Animation_AppCompat_Dialog=0xa06;

    public static final int Base_Animation_AppCompat_DropDownUp=0xa07;

    public static final int Base_Animation_AppCompat_Tooltip=0xa08;

    public static final int Base_CardView=0xa09;

    /**
     * Fields are listed in name order, but values are not assigned in that order. This field
     * (0xa0b) appears before Base_DialogWindowTitle_AppCompat (0xa0a). An id cannot be predicted
     * from its neighbour's id plus one.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=0xa0b;

    public static final int Base_DialogWindowTitle_AppCompat=0xa0a;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0xa0c;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0xa0d;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0xa0e;

    public static final int Base_TextAppearance_AppCompat=0xa0f;

    public static final int Base_TextAppearance_AppCompat_Body1=0xa10;

    public static final int Base_TextAppearance_AppCompat_Body2=0xa11;

    public static final int Base_TextAppearance_AppCompat_Button=0xa12;

    public static final int Base_TextAppearance_AppCompat_Caption=0xa13;

    public static final int Base_TextAppearance_AppCompat_Display1=0xa14;

    public static final int Base_TextAppearance_AppCompat_Display2=0xa15;

    public static final int Base_TextAppearance_AppCompat_Display3=0xa16;

    public static final int Base_TextAppearance_AppCompat_Display4=0xa17;

    public static final int Base_TextAppearance_AppCompat_Headline=0xa18;

    public static final int Base_TextAppearance_AppCompat_Inverse=0xa19;

    public static final int Base_TextAppearance_AppCompat_Large=0xa1a;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=0xa1b;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0xa1c;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0xa1d;

    public static final int Base_TextAppearance_AppCompat_Medium=0xa1e;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0xa1f;

    public static final int Base_TextAppearance_AppCompat_Menu=0xa20;

    public static final int Base_TextAppearance_AppCompat_SearchResult=0xa21;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0xa22;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0xa23;

    public static final int Base_TextAppearance_AppCompat_Small=0xa24;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=0xa25;

    public static final int Base_TextAppearance_AppCompat_Subhead=0xa26;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0xa27;

    public static final int Base_TextAppearance_AppCompat_Title=0xa28;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=0xa29;

    public static final int Base_TextAppearance_AppCompat_Tooltip=0xa2a;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0xa2b;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0xa2c;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0xa2d;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0xa2e;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0xa2f;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0xa30;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0xa31;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=0xa32;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0xa33;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0xa34;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0xa35;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0xa36;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0xa37;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0xa38;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0xa39;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=0xa3a;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0xa3b;

    public static final int Base_TextAppearance_MaterialComponents_Badge=0xa3c;

    public static final int Base_TextAppearance_MaterialComponents_Button=0xa3d;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=0xa3e;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0xa3f;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0xa40;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0xa41;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0xa42;

    public static final int Base_Theme_AppCompat=0xa43;

    public static final int Base_Theme_AppCompat_CompactMenu=0xa44;

    public static final int Base_Theme_AppCompat_Dialog=0xa45;

    public static final int Base_Theme_AppCompat_Dialog_Alert=0xa46;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0xa47;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0xa48;

    public static final int Base_Theme_AppCompat_DialogWhenLarge=0xa49;

    public static final int Base_Theme_AppCompat_Light=0xa4a;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0xa4b;

    public static final int Base_Theme_AppCompat_Light_Dialog=0xa4c;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0xa4d;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0xa4e;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0xa4f;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0xa50;

    public static final int Base_Theme_MaterialComponents=0xa51;

    public static final int Base_Theme_MaterialComponents_Bridge=0xa52;

    public static final int Base_Theme_MaterialComponents_CompactMenu=0xa53;

    public static final int Base_Theme_MaterialComponents_Dialog=0xa54;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0xa55;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0xa56;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0xa57;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0xa58;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0xa59;

    public static final int Base_Theme_MaterialComponents_Light=0xa5a;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=0xa5b;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0xa5c;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0xa5d;

    public static final int Base_Theme_MaterialComponents_Light_Dialog=0xa5e;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0xa5f;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0xa60;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0xa61;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0xa62;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0xa63;

    public static final int Base_ThemeOverlay_AppCompat=0xa64;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=0xa65;

    public static final int Base_ThemeOverlay_AppCompat_Dark=0xa66;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0xa67;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=0xa68;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0xa69;

    public static final int Base_ThemeOverlay_AppCompat_Light=0xa6a;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0xa6b;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0xa6c;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0xa6d;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0xa6e;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0xa6f;

    /**
     * The three Base_V14_ThemeOverlay fields come first by name, since 'O' sorts before '_'. Their
     * values are 0xa79 to 0xa7b. The Base_V14_Theme fields that follow hold the lower block 0xa70
     * to 0xa78.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0xa79;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0xa7a;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0xa7b;

    public static final int Base_V14_Theme_MaterialComponents=0xa70;

    public static final int Base_V14_Theme_MaterialComponents_Bridge=0xa71;

    public static final int Base_V14_Theme_MaterialComponents_Dialog=0xa72;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0xa73;

    public static final int Base_V14_Theme_MaterialComponents_Light=0xa74;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0xa75;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0xa76;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0xa77;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0xa78;

    /**
     * Same split as the V14 group: this ThemeOverlay entry holds 0xa84, after the four
     * Base_V21_Theme_AppCompat and four Base_V21_Theme_MaterialComponents values 0xa7c to 0xa83
     * listed below it.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0xa84;

    public static final int Base_V21_Theme_AppCompat=0xa7c;

    public static final int Base_V21_Theme_AppCompat_Dialog=0xa7d;

    public static final int Base_V21_Theme_AppCompat_Light=0xa7e;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=0xa7f;

    public static final int Base_V21_Theme_MaterialComponents=0xa80;

    public static final int Base_V21_Theme_MaterialComponents_Dialog=0xa81;

    public static final int Base_V21_Theme_MaterialComponents_Light=0xa82;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0xa83;

    public static final int Base_V22_Theme_AppCompat=0xa85;

    public static final int Base_V22_Theme_AppCompat_Light=0xa86;

    public static final int Base_V23_Theme_AppCompat=0xa87;

    public static final int Base_V23_Theme_AppCompat_Light=0xa88;

    public static final int Base_V26_Theme_AppCompat=0xa89;

    public static final int Base_V26_Theme_AppCompat_Light=0xa8a;

    public static final int Base_V26_Widget_AppCompat_Toolbar=0xa8b;

    public static final int Base_V28_Theme_AppCompat=0xa8c;

    public static final int Base_V28_Theme_AppCompat_Light=0xa8d;

    /**
     * Same split again: 0xa92 here, after Base_V7_Theme_* at 0xa8e to 0xa91. The Base_V7_Widget
     * entries then resume at 0xa93.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0xa92;

    public static final int Base_V7_Theme_AppCompat=0xa8e;

    public static final int Base_V7_Theme_AppCompat_Dialog=0xa8f;

    public static final int Base_V7_Theme_AppCompat_Light=0xa90;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0xa91;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0xa93;

    public static final int Base_V7_Widget_AppCompat_EditText=0xa94;

    public static final int Base_V7_Widget_AppCompat_Toolbar=0xa95;

    public static final int Base_Widget_AppCompat_ActionBar=0xa96;

    public static final int Base_Widget_AppCompat_ActionBar_Solid=0xa97;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0xa98;

    public static final int Base_Widget_AppCompat_ActionBar_TabText=0xa99;

    public static final int Base_Widget_AppCompat_ActionBar_TabView=0xa9a;

    public static final int Base_Widget_AppCompat_ActionButton=0xa9b;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0xa9c;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0xa9d;

    public static final int Base_Widget_AppCompat_ActionMode=0xa9e;

    public static final int Base_Widget_AppCompat_ActivityChooserView=0xa9f;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0xaa0;

    public static final int Base_Widget_AppCompat_Button=0xaa1;

    public static final int Base_Widget_AppCompat_Button_Borderless=0xaa2;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0xaa3;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0xaa4;

    public static final int Base_Widget_AppCompat_Button_Colored=0xaa5;

    public static final int Base_Widget_AppCompat_Button_Small=0xaa6;

    public static final int Base_Widget_AppCompat_ButtonBar=0xaa7;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0xaa8;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0xaa9;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0xaaa;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch=0xaab;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle=0xaac;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0xaad;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0xaae;

    public static final int Base_Widget_AppCompat_EditText=0xaaf;

    public static final int Base_Widget_AppCompat_ImageButton=0xab0;

    public static final int Base_Widget_AppCompat_Light_ActionBar=0xab1;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0xab2;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0xab3;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0xab4;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0xab5;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0xab6;

    public static final int Base_Widget_AppCompat_Light_PopupMenu=0xab7;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0xab8;

    public static final int Base_Widget_AppCompat_ListMenuView=0xab9;

    public static final int Base_Widget_AppCompat_ListPopupWindow=0xaba;

    public static final int Base_Widget_AppCompat_ListView=0xabb;

    public static final int Base_Widget_AppCompat_ListView_DropDown=0xabc;

    public static final int Base_Widget_AppCompat_ListView_Menu=0xabd;
  }

  /**
   * The styleable ids run without gaps from 0x10c1 to 0x1116. That is 0x1116 - 0x10c1 + 1 = 86
   * values, one per field, none repeated. None of them overlaps the style range above, so ids from
   * both classes can share a switch.
   */
  public static final class styleable {
    /**
     * Each name has the form group_attribute, and each group holds a run of consecutive values.
     * Toolbar_*, for example, covers 0x10d5 to 0x10f2. The listing order by full name does not
     * always match the order of those runs, as the Tooltip and View groups below show.
     */
    public static final int TextInputLayout_passwordToggleTintMode=0x10c1;
    public static final int TextInputLayout_placeholderText=0x10c2;
    public static final int TextInputLayout_placeholderTextAppearance=0x10c3;
    public static final int TextInputLayout_placeholderTextColor=0x10c4;
    public static final int TextInputLayout_prefixText=0x10c5;
    public static final int TextInputLayout_prefixTextAppearance=0x10c6;
    public static final int TextInputLayout_prefixTextColor=0x10c7;
    public static final int TextInputLayout_shapeAppearance=0x10c8;
    public static final int TextInputLayout_shapeAppearanceOverlay=0x10c9;
    public static final int TextInputLayout_startIconCheckable=0x10ca;
    public static final int TextInputLayout_startIconContentDescription=0x10cb;
    public static final int TextInputLayout_startIconDrawable=0x10cc;
    public static final int TextInputLayout_startIconTint=0x10cd;
    public static final int TextInputLayout_startIconTintMode=0x10ce;
    public static final int TextInputLayout_suffixText=0x10cf;
    public static final int TextInputLayout_suffixTextAppearance=0x10d0;
    public static final int TextInputLayout_suffixTextColor=0x10d1;
    public static final int ThemeEnforcement_android_textAppearance=0x10d2;
    public static final int ThemeEnforcement_enforceMaterialTheme=0x10d3;
    public static final int ThemeEnforcement_enforceTextAppearance=0x10d4;
    public static final int Toolbar_android_gravity=0x10d5;
    public static final int Toolbar_android_minHeight=0x10d6;
    public static final int Toolbar_buttonGravity=0x10d7;
    public static final int Toolbar_collapseContentDescription=0x10d8;
    public static final int Toolbar_collapseIcon=0x10d9;
    public static final int Toolbar_contentInsetEnd=0x10da;
    public static final int Toolbar_contentInsetEndWithActions=0x10db;
    public static final int Toolbar_contentInsetLeft=0x10dc;
    public static final int Toolbar_contentInsetRight=0x10dd;
    public static final int Toolbar_contentInsetStart=0x10de;
    public static final int Toolbar_contentInsetStartWithNavigation=0x10df;
    public static final int Toolbar_logo=0x10e0;
    public static final int Toolbar_logoDescription=0x10e1;
    public static final int Toolbar_maxButtonHeight=0x10e2;
    public static final int Toolbar_menu=0x10e3;
    public static final int Toolbar_navigationContentDescription=0x10e4;
    public static final int Toolbar_navigationIcon=0x10e5;
    public static final int Toolbar_popupTheme=0x10e6;
    public static final int Toolbar_subtitle=0x10e7;
    public static final int Toolbar_subtitleTextAppearance=0x10e8;
    public static final int Toolbar_subtitleTextColor=0x10e9;
    public static final int Toolbar_title=0x10ea;
    public static final int Toolbar_titleMargin=0x10eb;
    public static final int Toolbar_titleMarginBottom=0x10ec;
    public static final int Toolbar_titleMarginEnd=0x10ed;
    public static final int Toolbar_titleMarginStart=0x10ee;
    public static final int Toolbar_titleMarginTop=0x10ef;
    public static final int Toolbar_titleMargins=0x10f0;
    public static final int Toolbar_titleTextAppearance=0x10f1;
    public static final int Toolbar_titleTextColor=0x10f2;
    /**
     * Inside a group the values need not follow name order either. android_gravity is 0x10fb,
     * while android_textAppearance on the next line is 0x10fa. The TooltipLayout run is 0x10fa to
     * 0x1104, which is 11 values for 11 fields.
     */
    public static final int TooltipLayout_android_gravity=0x10fb;
    public static final int TooltipLayout_android_textAppearance=0x10fa;
    public static final int TooltipLayout_ttlm_arrowRatio=0x10fc;
    public static final int TooltipLayout_ttlm_backgroundColor=0x10fd;
    public static final int TooltipLayout_ttlm_cornerRadius=0x10fe;
    public static final int TooltipLayout_ttlm_elevation=0x10ff;
    public static final int TooltipLayout_ttlm_font=0x1100;
    public static final int TooltipLayout_ttlm_overlayStyle=0x1101;
    public static final int TooltipLayout_ttlm_padding=0x1102;
    public static final int TooltipLayout_ttlm_strokeColor=0x1103;
    public static final int TooltipLayout_ttlm_strokeWeight=0x1104;
    /**
     * TooltipOverlay holds 0x1105 to 0x1109, five values for five fields. The three android_
     * fields are numbered in reverse of their listing: layout_margin 0x1105, color 0x1106, alpha
     * 0x1107. The ttlm_ fields follow them.
     */
    public static final int TooltipOverlay_android_alpha=0x1107;
    public static final int TooltipOverlay_android_color=0x1106;
    public static final int TooltipOverlay_android_layout_margin=0x1105;
    public static final int TooltipOverlay_ttlm_duration=0x1108;
    public static final int TooltipOverlay_ttlm_repeatCount=0x1109;
    /**
     * The Tooltip_ group is listed after TooltipLayout and TooltipOverlay because '_' sorts after
     * letters. Its values 0x10f3 to 0x10f9 still come first, directly after Toolbar_titleTextColor
     * at 0x10f2. So going by value, Tooltip, TooltipLayout and TooltipOverlay sit back to back in
     * that order.
     */
    public static final int Tooltip_android_layout_margin=0x10f5;
    public static final int Tooltip_android_minHeight=0x10f7;
    public static final int Tooltip_android_minWidth=0x10f6;
    public static final int Tooltip_android_padding=0x10f4;
    public static final int Tooltip_android_text=0x10f8;
    /**
     * This field holds the lowest value of the Tooltip run (0x10f3), although it is listed last
     * among its android_ fields. The android_ fields take 0x10f3 to 0x10f8, and backgroundTint
     * takes the last slot, 0x10f9.
     */
    public static final int Tooltip_android_textAppearance=0x10f3;
    public static final int Tooltip_backgroundTint=0x10f9;
    /**
     * This single-field group fills 0x110a, between TooltipOverlay_ttlm_repeatCount (0x1109) and
     * the View run that starts at 0x110b.
     */
    public static final int VerticalSeekBar_seekBarRotation=0x110a;
    public static final int ViewBackgroundHelper_android_background=0x1110;
    public static final int ViewBackgroundHelper_backgroundTint=0x1111;
    public static final int ViewBackgroundHelper_backgroundTintMode=0x1112;
    public static final int ViewPager2_android_orientation=0x1113;
    /**
     * The listed order is id, inflatedId, layout, but the values are 0x1114, 0x1116 and 0x1115.
     * The group ends at 0x1116, the highest value in this class.
     */
    public static final int ViewStubCompat_android_id=0x1114;
    public static final int ViewStubCompat_android_inflatedId=0x1116;
    public static final int ViewStubCompat_android_layout=0x1115;
    /**
     * The View_ fields are listed after ViewBackgroundHelper, ViewPager2 and ViewStubCompat, since
     * '_' sorts after letters. Their values 0x110b to 0x110f are lower than all three of those
     * groups. Inside the run, android_theme (0x110b) comes before android_focusable (0x110c).
     */
    public static final int View_android_focusable=0x110c;
    public static final int View_android_theme=0x110b;
    public static final int View_paddingEnd=0x110d;
    public static final int View_paddingStart=0x110e;
    public static final int View_theme=0x110f;
  }
}
