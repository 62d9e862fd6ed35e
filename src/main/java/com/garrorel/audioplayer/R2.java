/*
 * Assigns a fixed int to each named resource, split into nine nested static classes: style,
 * styleable, dimen, drawable, attr, bool, color, anim and array. A caller reads a value by
 * qualifying the name with its group, as in R2.style.AppTheme, which yields 0xa02, that is 2562;
 * no method, object or mutable state takes part, so there is no call order to respect. The numbers
 * climb in blocks that follow the alphabetical order of the group names, from anim starting at 1
 * up to styleable ending at 0x1116 (4374). Because those blocks do not overlap and no value
 * repeats inside a block, no two fields in R2 share a value, even across groups.
 */
package com.garrorel.audioplayer;

// This file is one slice of a large generated resource-id class. This slice holds the
// integer id constants for the styleable and style groups.
/**
 * Every field in this class is a static final int with a constant initializer, so the Java
 * compiler copies each value into every class that reads it. A changed value only takes effect in
 * callers after they are recompiled too. Because they are compile-time constants, the fields can
 * also be used as switch case labels and as annotation arguments. Removing final from any field
 * would break those uses.
 */
// Resource-constant class R2. The nested drawable and dimen classes hold
// compile-time integer IDs for drawable and dimension resources.
// Integer resource identifiers, grouped by resource type.
public final class R2 {
  /**
   * Holds 476 style ids in four numeric stretches: 0x9f8 to 0xabd (2552 to 2749) written in hex,
   * 2750 to 2993 written in decimal, 3072 to 3104, and 3119 on its own. The switch of notation
   * between 0xabd and 2750 does not change the values, since Java reads both forms as the same
   * int, but a text search for a hex value finds nothing past Base_Widget_AppCompat_ListView_Menu.
   * Names that share a suffix across the Base_ and plain groups carry unrelated numbers, so look
   * each one up rather than deriving it from a neighbour.
   */
  public static final class style {
    /**
     * The lowest style value: 0x9f8 is 9×256 + 15×16 + 8 = 2552. The 198 hex entries from here
     * down to Base_Widget_AppCompat_ListView_Menu fill 2552 through 2749 with no value used twice,
     * though not always in source order.
     */
    public static final int AlertDialog_AppCompat=0x9f8;

    public static final int AlertDialog_AppCompat_Light=0x9f9;

    /**
     * 0x9fa (2554) places this entry between the two AlertDialog_AppCompat entries (2552 and 2553)
     * and the Animation_ run that starts at 0x9fb (2555). The similarly named
     * ThemeOverlayColorAccentRed sits far away at 3119, so the two colour-accent styles share no
     * numeric pattern and neither can be found from the other.
     */
    public static final int AndroidThemeColorAccentYellow=0x9fa;

    /**
     * The five Animation_ entries run 0x9fb to 0x9ff (2555 to 2559), and the three Base_Animation_
     * entries with the same suffixes sit at 0xa06 to 0xa08 (2566 to 2568). For Dialog, DropDownUp
     * and Tooltip the offset between the pairs is 11, but nothing in the class keeps that offset
     * for other Base_ and plain pairs, as the CardView and TextAppearance pairs further down show.
     */
    public static final int Animation_AppCompat_Dialog=0x9fb;

    public static final int Animation_AppCompat_DropDownUp=0x9fc;

    public static final int Animation_AppCompat_Tooltip=0x9fd;

    public static final int Animation_Design_BottomSheetDialog=0x9fe;

    public static final int Animation_MaterialComponents_BottomSheetDialog=0x9ff;

    /**
     * 0xa00 is exactly 10×256 = 2560, which makes it a handy anchor when converting nearby hex ids
     * by hand: AppDialogTheme at 0xa01 is 2561 and AppTheme at 0xa02 is 2562.
     */
    public static final int AppAlertDialogTheme=0xa00;

    public static final int AppDialogTheme=0xa01;

    /**
     * R2.style.AppTheme evaluates to 2562 and AppTheme_Base next to it to 2563, so the two are
     * distinct values even though one name extends the other; passing one where the other is
     * wanted still compiles, because both are plain int.
     */
    public static final int AppTheme=0xa02;

    public static final int AppTheme_Base=0xa03;

    public static final int Base_AlertDialog_AppCompat=0xa04;

    public static final int Base_AlertDialog_AppCompat_Light=0xa05;

    public static final int Base_Animation_AppCompat_Dialog=0xa06;

    public static final int Base_Animation_AppCompat_DropDownUp=0xa07;

    public static final int Base_Animation_AppCompat_Tooltip=0xa08;

    /**
     * Base_CardView is 0xa09 (2569) while the plain CardView further down is 2781, a distance of
     * 212. One cannot be computed from the other, and CardView_Dark and CardView_Light at 2782 and
     * 2783 have no Base_ counterpart at all in this class.
     */
    public static final int Base_CardView=0xa09;

    /**
     * Listed before Base_DialogWindowTitle_AppCompat yet numbered one higher, 0xa0b (2571) against
     * 0xa0a (2570), so source order and numeric order part ways here. A check that walks the
     * fields in text order and expects rising values would stop at this pair.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=0xa0b;

    public static final int Base_DialogWindowTitle_AppCompat=0xa0a;

    /**
     * The three Base_MaterialAlertDialog title styles take 0xa0c to 0xa0e (2572 to 2574). Their
     * plain MaterialAlertDialog_MaterialComponents_Title_ counterparts sit at 2792, 2794 and 2796,
     * each followed by a CenterStacked variant one higher, so the offset between Base and plain
     * grows from 220 to 222 across the three.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0xa0c;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0xa0d;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0xa0e;

    /**
     * Starts the Base_TextAppearance_ block at 0xa0f (2575), which runs to 0xa42 (2626) over 52
     * entries. The plain TextAppearance_AppCompat_ names further down are not a fixed distance
     * away: Body1 is 2576 here and 2896 there (320 apart), Medium is 2590 against 2912 (322), and
     * Widget_Button is 2610 against 2933 (323), because the two lists do not hold the same set of
     * suffixes.
     */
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

    /**
     * This Base list has a plain SearchResult entry at 0xa21 (2593) that the plain
     * TextAppearance_AppCompat_ list lacks, so after it the distance to matching plain names drops
     * by one: SearchResult_Subtitle is 0xa22 (2594) here and 2915 there, 321 apart, where Medium
     * just above was 322 apart.
     */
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

    /**
     * ActionMode_Subtitle at 0xa30 (2608) and ActionMode_Title at 0xa31 (2609) have no Inverse
     * partners in this Base list, while the plain list gives each of them one. The distance to the
     * plain names therefore moves from 321 at ActionMode_Subtitle (2929) to 322 at
     * ActionMode_Title (2931) and 323 at Widget_Button.
     */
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

    /**
     * The Base MaterialComponents text styles occupy 0xa3c to 0xa3f (2620 to 2623). The plain
     * TextAppearance_MaterialComponents_Badge is 2973, 353 higher, while the plain Headline6 at
     * 2984 is 362 above the Base one at 0xa3e (2622), another case where paired names drift apart.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge=0xa3c;

    public static final int Base_TextAppearance_MaterialComponents_Button=0xa3d;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=0xa3e;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0xa3f;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0xa40;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0xa41;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0xa42;

    /**
     * Base_Theme_ entries take 0xa43 to 0xa63 (2627 to 2659), 33 values, with the AppCompat themes
     * first and the MaterialComponents themes from 0xa51 (2641). Within the block the Light_
     * variants and their Dialog, FixedSize and MinWidth forms follow each base theme in source
     * order.
     */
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

    /**
     * Base_ThemeOverlay_ entries fill 0xa64 to 0xa6f (2660 to 2671), twelve values. The plain
     * ThemeOverlay_AppCompat at 3072 is 412 higher, so the Base and plain overlay groups are not
     * numbered in step and neither gives the other by arithmetic.
     */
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
     * The three V14 ThemeOverlay entries are listed ahead of the nine V14 Theme entries but hold
     * the higher values 0xa79 to 0xa7b (2681 to 2683), while the Theme entries below take 0xa70 to
     * 0xa78 (2672 to 2680). Code that assumes field order equals value order has to treat this
     * block as an exception.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0xa79;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0xa7a;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0xa7b;

    /**
     * 0xa70 is 2560 + 112 = 2672; the nine V14 Theme values are consecutive from here to 0xa78
     * (2680), and the ThemeOverlay values listed above pick up at 0xa79.
     */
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
     * As with V14, the lone V21 ThemeOverlay comes first in the text but takes 0xa84 (2692), after
     * the eight V21 Theme values 0xa7c to 0xa83 (2684 to 2691) that are listed below it.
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

    /**
     * V22, V23, V26 and V28 each contribute a pair of themes in order from 0xa85 to 0xa8d (2693 to
     * 2701), and V26 adds a third entry, its Toolbar widget at 0xa8b (2699), between its Light
     * theme and V28.
     */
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
     * The V7 ThemeOverlay is listed first yet sits at 0xa92 (2706), between the four V7 Theme
     * values 0xa8e to 0xa91 (2702 to 2705) and the three V7 widget values 0xa93 to 0xa95 (2707 to
     * 2709).
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0xa92;

    public static final int Base_V7_Theme_AppCompat=0xa8e;

    public static final int Base_V7_Theme_AppCompat_Dialog=0xa8f;

    public static final int Base_V7_Theme_AppCompat_Light=0xa90;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0xa91;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0xa93;

    public static final int Base_V7_Widget_AppCompat_EditText=0xa94;

    public static final int Base_V7_Widget_AppCompat_Toolbar=0xa95;

    /**
     * Opens the Base_Widget_AppCompat_ run at 0xa96 (2710). It carries on past the last hex
     * literal into decimal: forty entries end at 0xabd (2749) and eighteen more go from 2750 to
     * 2767, so one group of names is split across two number notations.
     */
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

    /**
     * 0xabd is 10×256 + 11×16 + 13 = 2749, the last hex value in style. The next field,
     * Base_Widget_AppCompat_PopupMenu, is written as 2750, which keeps the run unbroken across the
     * change of notation.
     */
    public static final int Base_Widget_AppCompat_ListView_Menu=0xabd;

		/**
		 * From here on the style values are decimal. 2750 is 0xabe, exactly one above the previous
		 * field, so converting any later value to hex only needs the usual base change; no offset
		 * is involved.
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
		/**
		 * Base_Widget_Design_TabLayout at 2768 separates the AppCompat widget run, which ends at
		 * 2767, from the eleven Base_Widget_MaterialComponents entries at 2769 to 2779.
		 */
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
		 * CarTheme at 2780 starts the styles without a Base_ prefix. From here to 2993 the values
		 * rise by one per field in source order, 214 fields with no holes, so within this stretch
		 * the text order does give the numeric order.
		 */
		public static final int CarTheme = 2780;
		public static final int CardView = 2781;
		public static final int CardView_Dark = 2782;
		public static final int CardView_Light = 2783;
		/**
		 * Custom_Widget_AppCompat_SeekBar (2784) comes before CustomSearchViewStyle (2785), so
		 * here a name with an underscore after the shared prefix is numbered ahead of one with a
		 * capital letter. The color group does the opposite, numbering colorToolbar (893) before
		 * color_black_12 (894), so no single text ordering predicts ids across groups.
		 */
		public static final int Custom_Widget_AppCompat_SeekBar = 2784;
		public static final int CustomSearchViewStyle = 2785;
		public static final int EmptyTheme = 2786;
		/**
		 * MSB_Dialog_Default takes 2787, between EmptyTheme at 2786 and the MaterialAlertDialog
		 * group from 2788; its upper-case prefix does not place it in another part of the range.
		 */
		public static final int MSB_Dialog_Default = 2787;
		/**
		 * The MaterialAlertDialog_MaterialComponents group covers 2788 to 2797. Each Title_ style
		 * sits directly before its CenterStacked variant, so Icon is 2792 and 2793, Panel 2794 and
		 * 2795, and Text 2796 and 2797.
		 */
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
		/**
		 * NotificationAction, NotificationText and NotificationTitle hold 2798 to 2800. They are
		 * separate from the ten TextAppearance_Compat_Notification_ styles at 2943 to 2952, so a
		 * similar name does not put them in the same range.
		 */
		public static final int NotificationAction = 2798;
		public static final int NotificationText = 2799;
		public static final int NotificationTitle = 2800;
		/**
		 * The fourteen Platform_ styles take 2801 to 2814, with the V21 and V25 pairs at 2810 to
		 * 2813 and Platform_Widget_AppCompat_Spinner last.
		 */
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
		/**
		 * Preference and its 21 underscore variants take 2815 to 2836; the four PreferenceFragment
		 * entries follow at 2837 to 2840 and the three PreferenceThemeOverlay entries at 2841 to
		 * 2843. Each _Material form sits one above its plain form, for example CheckBoxPreference
		 * at 2818 and its Material variant at 2819.
		 */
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
		/**
		 * Although these two text styles begin with Preference_, they sit at 2844 and 2845, after
		 * PreferenceThemeOverlay_v14_Material at 2843, rather than inside the 2816 to 2836 block
		 * of the other Preference_ names.
		 */
		public static final int Preference_TextAppearanceMaterialBody2 = 2844;
		public static final int Preference_TextAppearanceMaterialSubhead = 2845;
		/**
		 * The fifteen RtlOverlay_ styles run from 2846 to 2860, and the two RtlUnderlay_ styles
		 * follow at 2861 and 2862.
		 */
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
		/**
		 * The six ShapeAppearance_MaterialComponents entries take 2863 to 2868. The fifteen
		 * ShapeAppearanceOverlay entries follow at 2869 to 2883, so the bare
		 * ShapeAppearanceOverlay name comes after all the ShapeAppearance_ names rather than
		 * before them.
		 */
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
		 * Five Test_ styles (2884 to 2888) precede six TestStyle and TestTheme entries (2889 to
		 * 2894), another place where an underscore after a shared prefix is numbered first.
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
		/**
		 * The TextAppearance_AppCompat_ styles hold 2895 to 2942, 48 values against 45 in the
		 * matching Base_ block, which is why the distance between paired names varies from 320 to
		 * 323.
		 */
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
		/**
		 * The two Light_SearchResult entries at 2908 and 2909 have no Base_ counterpart. They push
		 * the following Light_Widget_PopupMenu pair to 2910 and 2911, 322 above its Base twin at
		 * 0xa1c (2588), where Large_Inverse just above was only 320 away.
		 */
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
		/**
		 * ActionMode_Subtitle (2929) and its Inverse (2930) come before ActionMode_Title (2931)
		 * and its Inverse (2932), so in this group each Inverse name sits one above its plain
		 * form.
		 */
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
		/**
		 * The ten TextAppearance_Compat_Notification_ styles run 2943 to 2952. Where a Media
		 * variant exists it follows its plain form by one, as Info at 2944 and Info_Media at 2945,
		 * or Title at 2951 and Title_Media at 2952.
		 */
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
		/**
		 * The three Controls text styles take 2953 to 2955, and the eleven TextAppearance_Design_
		 * styles follow from 2956 to 2966.
		 */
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
		/**
		 * TextAppearance_EQText is 2967, and the five TextAppearance_ListView_ styles follow at
		 * 2968 to 2972.
		 */
		public static final int TextAppearance_EQText = 2967;
		public static final int TextAppearance_ListView_Bitrate = 2968;
		public static final int TextAppearance_ListView_Header = 2969;
		public static final int TextAppearance_ListView_Main = 2970;
		public static final int TextAppearance_ListView_Main_SingleLine = 2971;
		public static final int TextAppearance_ListView_Second = 2972;
		/**
		 * Sixteen TextAppearance_MaterialComponents_ styles use 2973 to 2988, with Headline1 to
		 * Headline6 at 2979 to 2984; the Base_ Headline6 at 0xa3e (2622) is 362 lower.
		 */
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
		/**
		 * Settings at 2989 and Tooltip at 2990 come before the three TextAppearance_Widget_
		 * entries at 2991 to 2993.
		 */
		public static final int TextAppearance_Settings = 2989;
		public static final int TextAppearance_Tooltip = 2990;
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2991;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2992;
		/**
		 * 2993 is the last value of the decimal run; no style field holds 2994 through 3071, and
		 * the next one, ThemeOverlay_AppCompat, is 3072, 79 higher.
		 */
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2993;
		/**
		 * 3072 is 12×256, hexadecimal 0xc00. The nine ThemeOverlay_AppCompat styles fill 3072 to
		 * 3080, with DayNight and DayNight_ActionBar at 3076 and 3077.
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
		/**
		 * ThemeOverlay_Design_TextInputEditText holds 3081 on its own, between the AppCompat and
		 * MaterialComponents overlay groups.
		 */
		public static final int ThemeOverlay_Design_TextInputEditText = 3081;
		/**
		 * The 23 ThemeOverlay_MaterialComponents entries run 3082 to 3104 without a break, from
		 * this base overlay to MaterialAlertDialog_Centered.
		 */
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
		 * 3119 is the largest style value, 0xc2f. No style field takes 3105 to 3118, so this entry
		 * stands 15 above its predecessor; Java places no rule on the spacing of such constants,
		 * so the jump needs no special handling.
		 */
		public static final int ThemeOverlayColorAccentRed = 3119;
  }
  /**
   * Holds 86 ids written in hex from 0x10c1 to 0x1116 (4289 to 4374), each named as a group, an
   * underscore and an attribute. Within several groups the numbers do not follow source order, and
   * the Tooltip, TooltipLayout, TooltipOverlay and View groups are listed out of numeric sequence,
   * so each value must be read from its own field. Every member here is a single int; the class
   * holds no arrays.
   */
  public static final class styleable {
    /**
     * The seventeen TextInputLayout entries fill 0x10c1 to 0x10d1 (4289 to 4305), consecutive
     * values in source order from passwordToggleTintMode to suffixTextColor.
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
    /**
     * ThemeEnforcement takes 0x10d2 to 0x10d4 (4306 to 4308); its android_ entry comes first,
     * ahead of the two entries without that prefix.
     */
    public static final int ThemeEnforcement_android_textAppearance=0x10d2;
    public static final int ThemeEnforcement_enforceMaterialTheme=0x10d3;
    public static final int ThemeEnforcement_enforceTextAppearance=0x10d4;
    /**
     * The thirty Toolbar entries run 0x10d5 to 0x10f2 (4309 to 4338). The two android_ entries
     * come first at 0x10d5 and 0x10d6, and the rest follow alphabetically from buttonGravity at
     * 0x10d7.
     */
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
    /**
     * Toolbar_title is 0x10ea (4330) and Toolbar_titleMargin 0x10eb (4331), while attr.title and
     * attr.titleMargin are 763 and 765. A shared suffix does not make a styleable value
     * interchangeable with an attr value, and the compiler will not flag a swap since both are
     * int.
     */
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
     * TooltipLayout_android_gravity is listed first but is 0x10fb (4347), one above
     * TooltipLayout_android_textAppearance at 0x10fa (4346), so within this group the two android_
     * entries are numbered in the reverse of their text order.
     */
    public static final int TooltipLayout_android_gravity=0x10fb;
    public static final int TooltipLayout_android_textAppearance=0x10fa;
    /**
     * The nine TooltipLayout_ttlm_ entries take 0x10fc to 0x1104 (4348 to 4356) in source order.
     * The attr class has twelve ttlm_ names at 790 to 801, and attr.ttlm_arrowRatio is 790 while
     * this field is 4348, so the two sets cannot stand in for each other.
     */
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
     * TooltipOverlay lists alpha, color and layout_margin in that order but numbers them downward:
     * 0x1107, 0x1106, 0x1105 (4359, 4358, 4357). The two ttlm_ entries then continue upward at
     * 0x1108 and 0x1109 (4360 and 4361).
     */
    public static final int TooltipOverlay_android_alpha=0x1107;
    public static final int TooltipOverlay_android_color=0x1106;
    public static final int TooltipOverlay_android_layout_margin=0x1105;
    public static final int TooltipOverlay_ttlm_duration=0x1108;
    public static final int TooltipOverlay_ttlm_repeatCount=0x1109;
    /**
     * The Tooltip_ group appears after TooltipLayout and TooltipOverlay in the text but holds the
     * lower values 0x10f3 to 0x10f9 (4339 to 4345), directly after Toolbar_titleTextColor at
     * 0x10f2. Its six android_ entries are numbered textAppearance, padding, layout_margin,
     * minWidth, minHeight, text, which matches neither source order nor alphabetical order, and
     * backgroundTint comes last at 0x10f9.
     */
    public static final int Tooltip_android_layout_margin=0x10f5;
    public static final int Tooltip_android_minHeight=0x10f7;
    public static final int Tooltip_android_minWidth=0x10f6;
    public static final int Tooltip_android_padding=0x10f4;
    public static final int Tooltip_android_text=0x10f8;
    public static final int Tooltip_android_textAppearance=0x10f3;
    public static final int Tooltip_backgroundTint=0x10f9;
    /**
     * VerticalSeekBar_seekBarRotation is 0x110a (4362), just above TooltipOverlay_ttlm_repeatCount
     * at 0x1109 and just below the View group at 0x110b.
     */
    public static final int VerticalSeekBar_seekBarRotation=0x110a;
    /**
     * ViewBackgroundHelper takes 0x1110 to 0x1112 (4368 to 4370), numbered after the View group at
     * 0x110b to 0x110f even though the View_ entries are listed at the end of the class. Its
     * backgroundTint at 0x1111 (4369) is unrelated to attr.backgroundTint at 120.
     */
    public static final int ViewBackgroundHelper_android_background=0x1110;
    public static final int ViewBackgroundHelper_backgroundTint=0x1111;
    public static final int ViewBackgroundHelper_backgroundTintMode=0x1112;
    /**
     * ViewPager2_android_orientation is 0x1113 (4371), the only ViewPager2 entry in this class.
     */
    public static final int ViewPager2_android_orientation=0x1113;
    /**
     * ViewStubCompat numbers id, layout and inflatedId as 0x1114, 0x1115 and 0x1116, so
     * inflatedId, listed second, holds 4374, the highest value anywhere in R2.
     */
    public static final int ViewStubCompat_android_id=0x1114;
    public static final int ViewStubCompat_android_inflatedId=0x1116;
    public static final int ViewStubCompat_android_layout=0x1115;
    /**
     * The five View_ entries sit at 0x110b to 0x110f (4363 to 4367), with android_theme at 0x110b
     * below android_focusable at 0x110c despite the text order. View_theme (0x110f, 4367) and
     * View_android_theme (0x110b, 4363) are separate values, and neither equals attr.theme, which
     * is 746.
     */
    public static final int View_android_focusable=0x110c;
    public static final int View_android_theme=0x110b;
    public static final int View_paddingEnd=0x110d;
    public static final int View_paddingStart=0x110e;
    public static final int View_theme=0x110f;
  }
  /**
   * Holds 181 dimension ids, 1075 to 1255, each one above the field before it in source order;
   * 1075 follows directly after color.widget_bg at 1074. The class stores no sizes itself: margin,
   * for example, holds the number 1241 and nothing else.
   */
  public static final class dimen {
        /**
         * The 78 abc_ dimensions take 1075 to 1152 and end with the eighteen abc_text_size_
         * entries at 1135 to 1152.
         */
        public static final int abc_action_bar_content_inset_material = 1075;
        public static final int abc_action_bar_content_inset_with_nav = 1076;
        public static final int abc_action_bar_default_height_material = 1077;
        public static final int abc_action_bar_default_padding_end_material = 1078;
        public static final int abc_action_bar_default_padding_start_material = 1079;
        public static final int abc_action_bar_elevation_material = 1080;
        public static final int abc_action_bar_icon_vertical_padding_material = 1081;
        public static final int abc_action_bar_overflow_padding_end_material = 1082;
        public static final int abc_action_bar_overflow_padding_start_material = 1083;
        public static final int abc_action_bar_stacked_max_height = 1084;
        public static final int abc_action_bar_stacked_tab_max_width = 1085;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1086;
        public static final int abc_action_bar_subtitle_top_margin_material = 1087;
        public static final int abc_action_button_min_height_material = 1088;
        public static final int abc_action_button_min_width_material = 1089;
        public static final int abc_action_button_min_width_overflow_material = 1090;
        public static final int abc_alert_dialog_button_bar_height = 1091;
        public static final int abc_alert_dialog_button_dimen = 1092;
        public static final int abc_button_inset_horizontal_material = 1093;
        public static final int abc_button_inset_vertical_material = 1094;
        public static final int abc_button_padding_horizontal_material = 1095;
        public static final int abc_button_padding_vertical_material = 1096;
        public static final int abc_cascading_menus_min_smallest_width = 1097;
        public static final int abc_config_prefDialogWidth = 1098;
        public static final int abc_control_corner_material = 1099;
        public static final int abc_control_inset_material = 1100;
        public static final int abc_control_padding_material = 1101;
        public static final int abc_dialog_corner_radius_material = 1102;
        public static final int abc_dialog_fixed_height_major = 1103;
        public static final int abc_dialog_fixed_height_minor = 1104;
        public static final int abc_dialog_fixed_width_major = 1105;
        public static final int abc_dialog_fixed_width_minor = 1106;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1107;
        public static final int abc_dialog_list_padding_top_no_title = 1108;
        public static final int abc_dialog_min_width_major = 1109;
        public static final int abc_dialog_min_width_minor = 1110;
        public static final int abc_dialog_padding_material = 1111;
        public static final int abc_dialog_padding_top_material = 1112;
        public static final int abc_dialog_title_divider_material = 1113;
        /**
         * abc_disabled_alpha_material_dark (1114) and the unprefixed disabled_alpha_material_dark
         * (1223) are distinct values 109 apart; a shared name ending does not give two fields the
         * same number.
         */
        public static final int abc_disabled_alpha_material_dark = 1114;
        public static final int abc_disabled_alpha_material_light = 1115;
        public static final int abc_dropdownitem_icon_width = 1116;
        public static final int abc_dropdownitem_text_padding_left = 1117;
        public static final int abc_dropdownitem_text_padding_right = 1118;
        public static final int abc_edit_text_inset_bottom_material = 1119;
        public static final int abc_edit_text_inset_horizontal_material = 1120;
        public static final int abc_edit_text_inset_top_material = 1121;
        public static final int abc_floating_window_z = 1122;
        public static final int abc_list_item_height_large_material = 1123;
        public static final int abc_list_item_height_material = 1124;
        public static final int abc_list_item_height_small_material = 1125;
        public static final int abc_list_item_padding_horizontal_material = 1126;
        public static final int abc_panel_menu_list_width = 1127;
        public static final int abc_progress_bar_height_material = 1128;
        public static final int abc_search_view_preferred_height = 1129;
        public static final int abc_search_view_preferred_width = 1130;
        public static final int abc_seekbar_track_background_height_material = 1131;
        public static final int abc_seekbar_track_progress_height_material = 1132;
        public static final int abc_select_dialog_padding_start_material = 1133;
        public static final int abc_switch_padding = 1134;
        public static final int abc_text_size_body_1_material = 1135;
        public static final int abc_text_size_body_2_material = 1136;
        public static final int abc_text_size_button_material = 1137;
        public static final int abc_text_size_caption_material = 1138;
        public static final int abc_text_size_display_1_material = 1139;
        public static final int abc_text_size_display_2_material = 1140;
        public static final int abc_text_size_display_3_material = 1141;
        public static final int abc_text_size_display_4_material = 1142;
        public static final int abc_text_size_headline_material = 1143;
        public static final int abc_text_size_large_material = 1144;
        public static final int abc_text_size_medium_material = 1145;
        public static final int abc_text_size_menu_header_material = 1146;
        public static final int abc_text_size_menu_material = 1147;
        public static final int abc_text_size_small_material = 1148;
        public static final int abc_text_size_subhead_material = 1149;
        public static final int abc_text_size_subtitle_material_toolbar = 1150;
        public static final int abc_text_size_title_material = 1151;
        public static final int abc_text_size_title_material_toolbar = 1152;
        /**
         * dimen.action_bar_size is 1153 while attr.actionBarSize is 54. The names differ only in
         * spelling style and group, and mixing them up still compiles because both are int.
         */
        public static final int action_bar_size = 1153;
        /**
         * The three activity_ margins take 1154 to 1156, appcompat_dialog_background_inset 1157,
         * and the four bottom_bar_ entries 1158 to 1161.
         */
        public static final int activity_horizontal_margin = 1154;
        public static final int activity_horizontal_margin_half = 1155;
        public static final int activity_vertical_margin = 1156;
        public static final int appcompat_dialog_background_inset = 1157;
        public static final int bottom_bar_content_papping = 1158;
        public static final int bottom_bar_full_size = 1159;
        public static final int bottom_bar_peek_height = 1160;
        public static final int bottom_bar_size = 1161;
        public static final int browser_actions_context_menu_max_width = 1162;
        public static final int browser_actions_context_menu_min_padding = 1163;
        public static final int cardview_compat_inset_shadow = 1164;
        public static final int cardview_default_elevation = 1165;
        public static final int cardview_default_radius = 1166;
        public static final int compat_button_inset_horizontal_material = 1167;
        public static final int compat_button_inset_vertical_material = 1168;
        public static final int compat_button_padding_horizontal_material = 1169;
        public static final int compat_button_padding_vertical_material = 1170;
        public static final int compat_control_corner_material = 1171;
        public static final int compat_notification_large_icon_max_height = 1172;
        public static final int compat_notification_large_icon_max_width = 1173;
        public static final int controls_btn_size = 1174;
        public static final int def_drawer_elevation = 1175;
        public static final int default_dimension = 1176;
        /**
         * The 46 design_ dimensions run 1177 to 1222, from design_appbar_elevation through the
         * bottom navigation, bottom sheet, fab, navigation, snackbar and tab names to
         * design_textinput_caption_translate_y.
         */
        public static final int design_appbar_elevation = 1177;
        public static final int design_bottom_navigation_active_item_max_width = 1178;
        public static final int design_bottom_navigation_active_item_min_width = 1179;
        public static final int design_bottom_navigation_active_text_size = 1180;
        public static final int design_bottom_navigation_elevation = 1181;
        public static final int design_bottom_navigation_height = 1182;
        public static final int design_bottom_navigation_icon_size = 1183;
        public static final int design_bottom_navigation_item_max_width = 1184;
        public static final int design_bottom_navigation_item_min_width = 1185;
        public static final int design_bottom_navigation_margin = 1186;
        public static final int design_bottom_navigation_shadow_height = 1187;
        public static final int design_bottom_navigation_text_size = 1188;
        public static final int design_bottom_sheet_elevation = 1189;
        public static final int design_bottom_sheet_modal_elevation = 1190;
        public static final int design_bottom_sheet_peek_height_min = 1191;
        public static final int design_fab_border_width = 1192;
        public static final int design_fab_elevation = 1193;
        public static final int design_fab_image_size = 1194;
        public static final int design_fab_size_mini = 1195;
        public static final int design_fab_size_normal = 1196;
        public static final int design_fab_translation_z_hovered_focused = 1197;
        public static final int design_fab_translation_z_pressed = 1198;
        public static final int design_navigation_elevation = 1199;
        public static final int design_navigation_icon_padding = 1200;
        public static final int design_navigation_icon_size = 1201;
        public static final int design_navigation_item_horizontal_padding = 1202;
        public static final int design_navigation_item_icon_padding = 1203;
        public static final int design_navigation_max_width = 1204;
        public static final int design_navigation_padding_bottom = 1205;
        public static final int design_navigation_separator_vertical_padding = 1206;
        public static final int design_snackbar_action_inline_max_width = 1207;
        public static final int design_snackbar_action_text_color_alpha = 1208;
        public static final int design_snackbar_background_corner_radius = 1209;
        public static final int design_snackbar_elevation = 1210;
        public static final int design_snackbar_extra_spacing_horizontal = 1211;
        public static final int design_snackbar_max_width = 1212;
        public static final int design_snackbar_min_width = 1213;
        public static final int design_snackbar_padding_horizontal = 1214;
        public static final int design_snackbar_padding_vertical = 1215;
        public static final int design_snackbar_padding_vertical_2lines = 1216;
        public static final int design_snackbar_text_size = 1217;
        public static final int design_tab_max_width = 1218;
        public static final int design_tab_scrollable_min_width = 1219;
        public static final int design_tab_text_size = 1220;
        public static final int design_tab_text_size_2line = 1221;
        public static final int design_textinput_caption_translate_y = 1222;
        public static final int disabled_alpha_material_dark = 1223;
        public static final int disabled_alpha_material_light = 1224;
        /**
         * dock_controls_size (1225) and eq_height (1226) sit between the unprefixed disabled_alpha
         * pair at 1223 and 1224 and the three fastscroll_ entries at 1227 to 1229.
         */
        public static final int dock_controls_size = 1225;
        public static final int eq_height = 1226;
        public static final int fastscroll_default_thickness = 1227;
        public static final int fastscroll_margin = 1228;
        public static final int fastscroll_minimum_range = 1229;
        public static final int highlight_alpha_material_colored = 1230;
        public static final int highlight_alpha_material_dark = 1231;
        public static final int highlight_alpha_material_light = 1232;
        public static final int hint_alpha_material_dark = 1233;
        public static final int hint_alpha_material_light = 1234;
        public static final int hint_pressed_alpha_material_dark = 1235;
        public static final int hint_pressed_alpha_material_light = 1236;
        public static final int image_stroke_size = 1237;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 1238;
        public static final int item_touch_helper_swipe_escape_max_velocity = 1239;
        public static final int item_touch_helper_swipe_escape_velocity = 1240;
        /**
         * margin is 1241. Because each nested class is its own namespace, the full reference is
         * R2.dimen.margin, and a static import of R2.dimen.* is what would let code write just
         * margin for 1241.
         */
        public static final int margin = 1241;
        public static final int material_emphasis_disabled = 1242;
        public static final int material_emphasis_high_type = 1243;
        public static final int material_emphasis_medium = 1244;
        public static final int material_text_view_test_line_height = 1245;
        public static final int material_text_view_test_line_height_override = 1246;
        public static final int msbp_seekbar_width = 1247;
        /**
         * The eight mtrl_ dimensions close the class at 1248 to 1255. No field in R2 holds 1256
         * through 1475, so drawable begins at 1476, 221 above mtrl_badge_radius.
         */
        public static final int mtrl_alert_dialog_background_inset_bottom = 1248;
        public static final int mtrl_alert_dialog_background_inset_end = 1249;
        public static final int mtrl_alert_dialog_background_inset_start = 1250;
        public static final int mtrl_alert_dialog_background_inset_top = 1251;
        public static final int mtrl_alert_dialog_picker_background_inset = 1252;
        public static final int mtrl_badge_horizontal_edge_offset = 1253;
        public static final int mtrl_badge_long_text_horizontal_padding = 1254;
        public static final int mtrl_badge_radius = 1255;
  }
  /**
   * Holds 184 drawable ids from 1476 to 1659, each one above the previous field in source order,
   * so the list reads as a consecutive table where position gives value.
   */
  public static final class drawable {
        /**
         * The 86 abc_ drawables take 1476 to 1561 and end with abc_vector_test.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1476;
        public static final int abc_action_bar_item_background_material = 1477;
        public static final int abc_btn_borderless_material = 1478;
        public static final int abc_btn_check_material = 1479;
        public static final int abc_btn_check_material_anim = 1480;
        public static final int abc_btn_check_to_on_mtrl_000 = 1481;
        public static final int abc_btn_check_to_on_mtrl_015 = 1482;
        public static final int abc_btn_colored_material = 1483;
        public static final int abc_btn_default_mtrl_shape = 1484;
        public static final int abc_btn_radio_material = 1485;
        public static final int abc_btn_radio_material_anim = 1486;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1487;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1488;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1489;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1490;
        public static final int abc_cab_background_internal_bg = 1491;
        public static final int abc_cab_background_top_material = 1492;
        public static final int abc_cab_background_top_mtrl_alpha = 1493;
        public static final int abc_control_background_material = 1494;
        public static final int abc_dialog_material_background = 1495;
        public static final int abc_edit_text_material = 1496;
        public static final int abc_ic_ab_back_material = 1497;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1498;
        public static final int abc_ic_clear_material = 1499;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1500;
        public static final int abc_ic_go_search_api_material = 1501;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1502;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1503;
        public static final int abc_ic_menu_overflow_material = 1504;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1505;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1506;
        public static final int abc_ic_menu_share_mtrl_alpha = 1507;
        public static final int abc_ic_search_api_material = 1508;
        public static final int abc_ic_star_black_16dp = 1509;
        public static final int abc_ic_star_black_36dp = 1510;
        public static final int abc_ic_star_black_48dp = 1511;
        public static final int abc_ic_star_half_black_16dp = 1512;
        public static final int abc_ic_star_half_black_36dp = 1513;
        public static final int abc_ic_star_half_black_48dp = 1514;
        public static final int abc_ic_voice_search_api_material = 1515;
        public static final int abc_item_background_holo_dark = 1516;
        public static final int abc_item_background_holo_light = 1517;
        public static final int abc_list_divider_material = 1518;
        public static final int abc_list_divider_mtrl_alpha = 1519;
        public static final int abc_list_focused_holo = 1520;
        public static final int abc_list_longpressed_holo = 1521;
        public static final int abc_list_pressed_holo_dark = 1522;
        public static final int abc_list_pressed_holo_light = 1523;
        public static final int abc_list_selector_background_transition_holo_dark = 1524;
        public static final int abc_list_selector_background_transition_holo_light = 1525;
        public static final int abc_list_selector_disabled_holo_dark = 1526;
        public static final int abc_list_selector_disabled_holo_light = 1527;
        public static final int abc_list_selector_holo_dark = 1528;
        public static final int abc_list_selector_holo_light = 1529;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1530;
        public static final int abc_popup_background_mtrl_mult = 1531;
        public static final int abc_ratingbar_indicator_material = 1532;
        public static final int abc_ratingbar_material = 1533;
        public static final int abc_ratingbar_small_material = 1534;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1535;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1536;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1537;
        public static final int abc_scrubber_primary_mtrl_alpha = 1538;
        public static final int abc_scrubber_track_mtrl_alpha = 1539;
        public static final int abc_seekbar_thumb_material = 1540;
        public static final int abc_seekbar_tick_mark_material = 1541;
        public static final int abc_seekbar_track_material = 1542;
        public static final int abc_spinner_mtrl_am_alpha = 1543;
        public static final int abc_spinner_textfield_background_material = 1544;
        public static final int abc_switch_thumb_material = 1545;
        public static final int abc_switch_track_mtrl_alpha = 1546;
        public static final int abc_tab_indicator_material = 1547;
        public static final int abc_tab_indicator_mtrl_alpha = 1548;
        public static final int abc_text_cursor_material = 1549;
        public static final int abc_text_select_handle_left_mtrl_dark = 1550;
        public static final int abc_text_select_handle_left_mtrl_light = 1551;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1552;
        public static final int abc_text_select_handle_middle_mtrl_light = 1553;
        public static final int abc_text_select_handle_right_mtrl_dark = 1554;
        public static final int abc_text_select_handle_right_mtrl_light = 1555;
        public static final int abc_textfield_activated_mtrl_alpha = 1556;
        public static final int abc_textfield_default_mtrl_alpha = 1557;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1558;
        public static final int abc_textfield_search_default_mtrl_alpha = 1559;
        public static final int abc_textfield_search_material = 1560;
        public static final int abc_vector_test = 1561;
        /**
         * avd_hide_password and avd_show_password are 1562 and 1563, next to the nine btn_
         * checkbox, notification and radio drawables at 1564 to 1572.
         */
        public static final int avd_hide_password = 1562;
        public static final int avd_show_password = 1563;
        public static final int btn_checkbox_checked_mtrl = 1564;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1565;
        public static final int btn_checkbox_unchecked_mtrl = 1566;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1567;
        public static final int btn_notification_collapse = 1568;
        public static final int btn_radio_off_mtrl = 1569;
        public static final int btn_radio_off_to_on_mtrl_animation = 1570;
        public static final int btn_radio_on_mtrl = 1571;
        public static final int btn_radio_on_to_off_mtrl_animation = 1572;
        /**
         * The six design_ drawables take 1573 to 1578, with design_ic_visibility and
         * design_ic_visibility_off adjacent at 1575 and 1576.
         */
        public static final int design_bottom_navigation_item_background = 1573;
        public static final int design_fab_background = 1574;
        public static final int design_ic_visibility = 1575;
        public static final int design_ic_visibility_off = 1576;
        public static final int design_password_eye = 1577;
        public static final int design_snackbar_background = 1578;
        /**
         * The 38 ic_action_ drawables run 1579 to 1616 in alphabetical order, so the three repeat
         * icons are 1605, 1606 and 1607, and pause and play are 1599 and 1602 with pause_lost and
         * phone between them; neighbouring values follow the names, not any grouping by use.
         */
        public static final int ic_action_add_to_playlist = 1579;
        public static final int ic_action_audio_speed = 1580;
        public static final int ic_action_back = 1581;
        public static final int ic_action_close = 1582;
        public static final int ic_action_control = 1583;
        public static final int ic_action_cue_file = 1584;
        public static final int ic_action_edit = 1585;
        public static final int ic_action_equalizer = 1586;
        public static final int ic_action_fast_forward = 1587;
        public static final int ic_action_fast_rewind = 1588;
        public static final int ic_action_folder = 1589;
        public static final int ic_action_folder_plus = 1590;
        public static final int ic_action_headset = 1591;
        public static final int ic_action_help = 1592;
        public static final int ic_action_home = 1593;
        public static final int ic_action_lock_image = 1594;
        public static final int ic_action_minus = 1595;
        public static final int ic_action_more = 1596;
        public static final int ic_action_music = 1597;
        public static final int ic_action_next = 1598;
        public static final int ic_action_pause = 1599;
        public static final int ic_action_pause_lost = 1600;
        public static final int ic_action_phone = 1601;
        public static final int ic_action_play = 1602;
        public static final int ic_action_plus = 1603;
        public static final int ic_action_prev = 1604;
        public static final int ic_action_repeat = 1605;
        public static final int ic_action_repeat_none = 1606;
        public static final int ic_action_repeat_one = 1607;
        public static final int ic_action_resume = 1608;
        public static final int ic_action_save = 1609;
        public static final int ic_action_sdcard = 1610;
        public static final int ic_action_settnigs = 1611;
        public static final int ic_action_shuffle = 1612;
        public static final int ic_action_sleep_timer = 1613;
        public static final int ic_action_usb = 1614;
        public static final int ic_action_vol_down = 1615;
        public static final int ic_action_vol_up = 1616;
        /**
         * ic_arrow_down_24dp (1617), four ic_mtrl_ drawables (1618 to 1621) and ic_stat_name
         * (1622) follow the ic_action_ run.
         */
        public static final int ic_arrow_down_24dp = 1617;
        public static final int ic_mtrl_checked_circle = 1618;
        public static final int ic_mtrl_chip_checked_black = 1619;
        public static final int ic_mtrl_chip_checked_circle = 1620;
        public static final int ic_mtrl_chip_close_circle = 1621;
        public static final int ic_stat_name = 1622;
        /**
         * Seven material_ic_ drawables take 1623 to 1629.
         */
        public static final int material_ic_calendar_black_24dp = 1623;
        public static final int material_ic_clear_black_24dp = 1624;
        public static final int material_ic_edit_black_24dp = 1625;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 1626;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 1627;
        public static final int material_ic_menu_arrow_down_black_24dp = 1628;
        public static final int material_ic_menu_arrow_up_black_24dp = 1629;
        /**
         * The four msbp_ drawables take 1630 to 1633; dimen.msbp_seekbar_width is 1247, so a
         * shared prefix does not place fields of different groups in a common range.
         */
        public static final int msbp_bottom_line = 1630;
        public static final int msbp_bottom_line_disabled = 1631;
        public static final int msbp_bottom_line_enabled = 1632;
        public static final int msbp_math_compass = 1633;
        /**
         * Nine mtrl_ drawables use 1634 to 1642, followed by navigation_empty_icon at 1643.
         */
        public static final int mtrl_dialog_background = 1634;
        public static final int mtrl_dropdown_arrow = 1635;
        public static final int mtrl_ic_arrow_drop_down = 1636;
        public static final int mtrl_ic_arrow_drop_up = 1637;
        public static final int mtrl_ic_cancel = 1638;
        public static final int mtrl_ic_error = 1639;
        public static final int mtrl_popupmenu_background = 1640;
        public static final int mtrl_popupmenu_background_dark = 1641;
        public static final int mtrl_tabs_default_indicator = 1642;
        public static final int navigation_empty_icon = 1643;
        /**
         * Eleven notification_ drawables run 1644 to 1654, then notify_panel_notification_icon_bg
         * at 1655.
         */
        public static final int notification_action_background = 1644;
        public static final int notification_bg = 1645;
        public static final int notification_bg_low = 1646;
        public static final int notification_bg_low_normal = 1647;
        public static final int notification_bg_low_pressed = 1648;
        public static final int notification_bg_normal = 1649;
        public static final int notification_bg_normal_pressed = 1650;
        public static final int notification_icon_background = 1651;
        public static final int notification_template_icon_bg = 1652;
        public static final int notification_template_icon_low_bg = 1653;
        public static final int notification_tile_bg = 1654;
        public static final int notify_panel_notification_icon_bg = 1655;
        public static final int preference_list_divider_material = 1656;
        public static final int test_custom_background = 1657;
        /**
         * tooltip_frame_dark and tooltip_frame_light end drawable at 1658 and 1659;
         * color.tooltip_background_dark and color.tooltip_background_light are 1071 and 1072, a
         * separate pair in another group.
         */
        public static final int tooltip_frame_dark = 1658;
        public static final int tooltip_frame_light = 1659;
  }
  /**
   * Holds 296 attribute ids in two stretches: 50 to 228, from action to colorOnSecondary, and 707
   * to 823, from tabPaddingStart to yesNoPreferenceStyle. No attr field holds 229 through 706, and
   * the alphabetical jump from the colorOn names to the tab names lines up with that hole. Within
   * each stretch every field is one above the field before it.
   */
  public static final class attr {
    /**
     * action is 50, one above array.song_menu at 49, so attr continues the single sequence that
     * runs from anim through array.
     */
    public static final int action = 50;
    /**
     * The eleven actionBar entries run from actionBarDivider at 51 to actionBarWidgetTheme at 61
     * in alphabetical order.
     */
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
    /**
     * The thirteen actionMode entries take 67 to 79, with the Copy, Cut, Find, Paste, SelectAll,
     * Share and WebSearch drawable names mixed by alphabet among PopupWindowStyle, SplitBackground
     * and Style.
     */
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
     * adSize, adSizes and adUnitId are 86, 87 and 88; adSize and adSizes differ by one character
     * and by one in value, so a slip between them compiles and gives a different number.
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
    /**
     * background (111) through backgroundTintMode (121) form an eleven-value run.
     * attr.backgroundTint at 120 is a different number from
     * styleable.ViewBackgroundHelper_backgroundTint at 0x1111 (4369).
     */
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
    /**
     * The eleven behavior_ attributes take 126 to 136, between barLength at 125 and borderWidth at
     * 137.
     */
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
    public static final int borderWidth = 137;
    public static final int borderlessButtonStyle = 138;
    public static final int bottomAppBarStyle = 139;
    public static final int bottomNavigationStyle = 140;
    public static final int bottomSheetDialogTheme = 141;
    public static final int bottomSheetStyle = 142;
    /**
     * The eleven box attributes take 143 to 153, from boxBackgroundColor to boxStrokeWidthFocused.
     */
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
    /**
     * Five buttonBar styles take 154 to 158, ahead of buttonCompat at 159.
     */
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
    /**
     * The eight card attributes take 167 to 174, and cardViewStyle at 174 closes that run before
     * checkBoxPreferenceStyle at 175.
     */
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
    /**
     * The twenty chip attributes run 184 to 203, followed by seven closeIcon attributes at 204 to
     * 210.
     */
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
    public static final int closeIconStartPadding = 208;
    public static final int closeIconTint = 209;
    public static final int closeIconVisible = 210;
    public static final int closeItemLayout = 211;
    public static final int collapseContentDescription = 212;
    public static final int collapseIcon = 213;
    public static final int collapsedTitleGravity = 214;
    public static final int collapsedTitleTextAppearance = 215;
    /**
     * color is 216, and the colour names run on to colorOnSecondary at 228. attr.colorAccent is
     * 217 while color.colorAccent is 886; static-importing both fields makes the bare name
     * colorAccent ambiguous, and any use of it then fails to compile.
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
     * colorOnSecondary at 228 is the last value of the first attr stretch; the next field jumps to
     * 707.
     */
    public static final int colorOnSecondary = 228;
    /**
     * tabPaddingStart opens the second stretch at 707, 479 above colorOnSecondary, and the eight
     * tab attributes run to tabUnboundedRipple at 714.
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
    /**
     * The 22 textAppearance attributes take 717 to 738. They are separate from the TextAppearance_
     * styles: textAppearanceBody1 is 717 here and TextAppearance_MaterialComponents_Body1 is 2974
     * in style.
     */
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
     * theme is 746 and themeLineHeight 747; styleable.View_theme is 0x110f (4367), so the attr and
     * styleable fields with a theme name are different numbers.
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
    /**
     * The eleven title attributes run 763 to 773, from title to titleTextStyle, in the same
     * alphabetical order as the matching Toolbar_ names in styleable but at unrelated values.
     */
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
    /**
     * Four tooltip attributes take 777 to 780 and seven track attributes 781 to 787.
     */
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
     * The twelve ttlm_ attributes fill 790 to 801 in alphabetical order, including defaultStyle at
     * 793, duration at 794 and repeatCount at 799, none of which has a TooltipLayout entry in
     * styleable.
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
    /**
     * The ten window attributes take 810 to 819, from windowActionBar to windowNoTitle.
     */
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
    /**
     * yesNoPreferenceStyle at 823 is the highest attr value; bool continues directly at 824.
     */
    public static final int yesNoPreferenceStyle                        = 823;
  }
  /**
   * Holds ten ids, 824 to 833, in source order. Like every field in R2 these are int, not boolean,
   * despite the group name.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 824;
    public static final int abc_allow_stacked_button_bar = 825;
    public static final int abc_config_actionMenuItemAllCaps = 826;
    public static final int config_materialPreferenceIconSpaceReserved = 827;
    /**
     * enable_ads is 828 and enable_iap 829. Because the fields are int, a test such as if
     * (R2.bool.enable_ads) does not compile; the field holds the number 828, not a true or false
     * value.
     */
    public static final int enable_ads = 828;
    public static final int enable_iap = 829;
    public static final int enable_system_alarm_service_default = 830;
    public static final int enable_system_job_service_default = 831;
    /**
     * mtrl_btn_textappearance_all_caps at 832 and workmanager_test_configuration at 833 close the
     * group; color begins at 834.
     */
    public static final int mtrl_btn_textappearance_all_caps = 832;
    public static final int workmanager_test_configuration = 833;
  }
  /**
   * Holds 241 colour ids from 834 to 1074, each one above the previous field in source order. The
   * fields hold these small sequence numbers, not colour values.
   */
  public static final class color {
    /**
     * The 25 abc_ colours take 834 to 858, mostly in dark and light pairs such as 834 and 835.
     */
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
    /**
     * accent_material_dark and accent_material_light are 859 and 860; dark-then-light pairs recur
     * through the group because the names are in alphabetical order.
     */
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
    /**
     * color.buttonTint is 878 and attr.buttonTint is 165. The nested class name picks the value,
     * and the compiler will not catch a swap because both are int.
     */
    public static final int buttonTint = 878;
    public static final int button_material_dark = 879;
    public static final int button_material_light = 880;
    public static final int cardview_dark_background = 881;
    public static final int cardview_light_background = 882;
    public static final int cardview_shadow_end_color = 883;
    public static final int cardview_shadow_start_color = 884;
    public static final int checkbox_themeable_attribute_color = 885;
    /**
     * colorAccent is 886 and colorAccent_54 887; the entries starting with color continue to
     * colorToolbar at 893 before the color_ entries at 894 to 901.
     */
    public static final int colorAccent = 886;
    public static final int colorAccent_54 = 887;
    public static final int colorControls = 888;
    public static final int colorPrimary = 889;
    public static final int colorPrimaryDark = 890;
    public static final int colorPrimaryLight = 891;
    public static final int colorScrollbar = 892;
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
    /**
     * The thirteen design_dark_default_color_ entries (905 to 917) and thirteen
     * design_default_color_ entries (918 to 930) use the same suffixes in the same order, so each
     * pair is 13 apart, as background at 905 and 918. That distance holds only while both lists
     * keep the same names.
     */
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
     * main, mainText, mainText_54, main_bg and main_trans take 952 to 956.
     */
    public static final int main = 952;
    public static final int mainText = 953;
    public static final int mainText_54 = 954;
    public static final int main_bg = 955;
    public static final int main_trans = 956;
    /**
     * The 28 material_ colours take 957 to 984, from material_blue_grey_800 to
     * material_slider_thumb_color.
     */
    public static final int material_blue_grey_800 = 957;
    public static final int material_blue_grey_900 = 958;
    public static final int material_blue_grey_950 = 959;
    public static final int material_deep_teal_200 = 960;
    public static final int material_deep_teal_500 = 961;
    public static final int material_grey_100 = 962;
    public static final int material_grey_300 = 963;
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
    /**
     * menu_bg is 985, and the 51 mtrl_ colours run 986 to 1036 after it.
     */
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
    /**
     * Three notification_ colours take 1037 to 1039, followed by preference_fallback_accent_color
     * at 1040.
     */
    public static final int notification_action_color_filter = 1037;
    public static final int notification_icon_bg_color = 1038;
    public static final int notification_material_background_media_default_color = 1039;
    public static final int preference_fallback_accent_color = 1040;
    /**
     * Eight primary_ colours take 1041 to 1048 in dark and light pairs.
     */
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
    /**
     * Six switch_thumb_ colours take 1059 to 1064.
     */
    public static final int switch_thumb_disabled_material_dark = 1059;
    public static final int switch_thumb_disabled_material_light = 1060;
    public static final int switch_thumb_material_dark = 1061;
    public static final int switch_thumb_material_light = 1062;
    public static final int switch_thumb_normal_material_dark = 1063;
    public static final int switch_thumb_normal_material_light = 1064;
    public static final int tab_bg = 1065;
    public static final int test_mtrl_calendar_day = 1066;
    public static final int test_mtrl_calendar_day_selected = 1067;
    public static final int text_dark = 1068;
    public static final int text_norm = 1069;
    public static final int text_widget = 1070;
    public static final int tooltip_background_dark = 1071;
    public static final int tooltip_background_light = 1072;
    public static final int transpanent = 1073;
    /**
     * widget_bg at 1074 ends color; dimen starts at 1075 with
     * abc_action_bar_content_inset_material.
     */
    public static final int widget_bg = 1074;
  }
  /**
   * Holds 44 animation ids from 1 to 44, the lowest numbers in R2, each one above the field before
   * it.
   */
  public static final class anim {
    /**
     * abc_fade_in is 1, the smallest value in any group, so no field in R2 equals 0, the value
     * Java gives an int field or array element that was never assigned.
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
    /**
     * Six btn_checkbox_ animations take 13 to 18 and six btn_radio_ animations 19 to 24.
     */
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
    /**
     * The two design_bottom_sheet_ and two design_snackbar_ animations take 25 to 28.
     */
    public static final int design_bottom_sheet_slide_in                = 25;
    public static final int design_bottom_sheet_slide_out               = 26;
    public static final int design_snackbar_in                          = 27;
    public static final int design_snackbar_out                         = 28;
    /**
     * fade_in and fade_out are 29 and 30, distinct from abc_fade_in and abc_fade_out at 1 and 2.
     */
    public static final int fade_in                                     = 29;
    public static final int fade_out                                    = 30;
    /**
     * Seven fragment_ animations take 31 to 37.
     */
    public static final int fragment_close_enter                        = 31;
    public static final int fragment_close_exit                         = 32;
    public static final int fragment_fade_enter                         = 33;
    public static final int fragment_fade_exit                          = 34;
    public static final int fragment_fast_out_extra_slow_in             = 35;
    public static final int fragment_open_enter                         = 36;
    public static final int fragment_open_exit                          = 37;
    /**
     * Three mtrl_ entries at 38 to 40 precede the four nav_default_ animations at 41 to 44.
     */
    public static final int mtrl_bottom_sheet_slide_in                  = 38;
    public static final int mtrl_bottom_sheet_slide_out                 = 39;
    public static final int mtrl_card_lowers_interpolator               = 40;
    public static final int nav_default_enter_anim                      = 41;
    public static final int nav_default_exit_anim                       = 42;
    public static final int nav_default_pop_enter_anim                  = 43;
    public static final int nav_default_pop_exit_anim                   = 44;
  }
  /**
   * Holds five ids, 45 to 49, continuing the sequence directly after anim ends at 44 and directly
   * before attr starts at 50.
   */
  public static final class array {
    /**
     * freq is 45 and freq_names 46; they are two separate constants, and nothing in R2 ties one to
     * the other beyond their adjacent values.
     */
    public static final int freq                                        = 45;
    public static final int freq_names                                  = 46;
    /**
     * players_values is 47 and sleep_timer 48.
     */
    public static final int players_values                              = 47;
    public static final int sleep_timer                                 = 48;
    /**
     * song_menu at 49 is the last array value; attr.action follows at 50.
     */
    public static final int song_menu                                   = 49;
  }
}
