/*
 * Holds two sets of named int constants, one under style and one under styleable. Each is a static
 * final field with a literal value, so every one is a compile-time constant that Java copies into
 * any class that reads it, rather than loading it from here at run time. There are no methods and
 * no changing state; readers name a field as R2.style.X or R2.styleable.X. Within each nested
 * class the values climb by exactly one from field to field, with no gap and no repeat, and the
 * two ranges never overlap. Because of the inlining, an edited value only reaches callers that are
 * recompiled.
 */
package com.galrevan.autolink;

/**
 * Declared final, so it cannot be subclassed. It has no instance fields, so every value lives in
 * the two static nested holders below, and creating an instance gives access to nothing extra.
 */
public final class R2 {

    /**
     * Holds 53 constants running from 9426 to 9478, since 9478 minus 9426 plus one is 53. Names
     * keep ascending character-code order, so uppercase letters sort below the underscore. For
     * example, BaseDialogTheme at 9437 comes before Base_AlertDialog_AppCompat at 9438, because
     * 'D' sorts below '_'. Likewise Base_DialogWindowTitleBackground_AppCompat precedes
     * Base_DialogWindowTitle_AppCompat, because 'B' sorts below '_'.
     */
    public static final class style {

        /**
         * The lowest value in this holder. Every later field adds one to the field above it, so
         * any entry's value is 9426 plus its position counted from zero here.
         */
        public static final int ActionSheetDialogStyle = 9426;
        public static final int AlertDialog_AppCompat = 9427;
        public static final int AlertDialog_AppCompat_Light = 9428;
        public static final int AndroidThemeColorAccentYellow = 9429;
        public static final int AnimDialogBottom = 9430;
        public static final int Animation_AppCompat_Dialog = 9431;
        public static final int Animation_AppCompat_DropDownUp = 9432;
        public static final int Animation_AppCompat_Tooltip = 9433;
        public static final int Animation_Design_BottomSheetDialog = 9434;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 9435;
        /**
         * Sits at position ten of the run, and 9426 plus 10 gives 9436. This is a quick check that
         * no field between here and the top was skipped or doubled.
         */
        public static final int AppTheme = 9436;
        public static final int BaseDialogTheme = 9437;
        /**
         * Starts the long run of names beginning with Base_. It continues unbroken from 9438 to
         * the end of this holder at 9478, which makes 41 consecutive values.
         */
        public static final int Base_AlertDialog_AppCompat = 9438;
        public static final int Base_AlertDialog_AppCompat_Light = 9439;
        public static final int Base_Animation_AppCompat_Dialog = 9440;
        public static final int Base_Animation_AppCompat_DropDownUp = 9441;
        public static final int Base_Animation_AppCompat_Tooltip = 9442;
        public static final int Base_CardView = 9443;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 9444;
        public static final int Base_DialogWindowTitle_AppCompat = 9445;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9446;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9447;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9448;
        /**
         * Starts the text-appearance names at 9449. A name that extends another, such as the Body1
         * form of this one, sorts directly after its shorter prefix and takes the next value.
         */
        public static final int Base_TextAppearance_AppCompat = 9449;
        public static final int Base_TextAppearance_AppCompat_Body1 = 9450;
        public static final int Base_TextAppearance_AppCompat_Body2 = 9451;
        public static final int Base_TextAppearance_AppCompat_Button = 9452;
        public static final int Base_TextAppearance_AppCompat_Caption = 9453;
        public static final int Base_TextAppearance_AppCompat_Display1 = 9454;
        public static final int Base_TextAppearance_AppCompat_Display2 = 9455;
        public static final int Base_TextAppearance_AppCompat_Display3 = 9456;
        public static final int Base_TextAppearance_AppCompat_Display4 = 9457;
        public static final int Base_TextAppearance_AppCompat_Headline = 9458;
        public static final int Base_TextAppearance_AppCompat_Inverse = 9459;
        public static final int Base_TextAppearance_AppCompat_Large = 9460;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 9461;
        /**
         * Large_Inverse at 9461 precedes this field at 9462, because after the shared prefix 'a'
         * sorts below 'i'. This is the same character-code order used throughout the holder.
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9462;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9463;
        public static final int Base_TextAppearance_AppCompat_Medium = 9464;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 9465;
        public static final int Base_TextAppearance_AppCompat_Menu = 9466;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 9467;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 9468;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 9469;
        public static final int Base_TextAppearance_AppCompat_Small = 9470;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 9471;
        public static final int Base_TextAppearance_AppCompat_Subhead = 9472;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 9473;
        public static final int Base_TextAppearance_AppCompat_Title = 9474;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 9475;
        /**
         * Adding a field mid-run while keeping the one-step pattern means shifting every later
         * value. Each shifted value then reaches reading classes only when they are recompiled,
         * since the old numbers are already copied into them.
         */
        public static final int Base_TextAppearance_AppCompat_Tooltip = 9476;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 9477;
        /**
         * The highest value in this holder, at 9478. It lies 3097 below the first styleable value
         * of 12575, so a given number belongs to only one of the two holders.
         */
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9478;
    }

    /**
     * Holds 301 constants from 12575 to 12875, since 12875 minus 12575 plus one is 301, again with
     * a step of exactly one. Fields are grouped by the part of the name before the first
     * underscore, and each group's entries follow one after another. Groups whose names start with
     * a lowercase letter come after all the uppercase-led groups.
     */
    public static final class styleable {

        /**
         * The first TextInputLayout entry and the lowest value in this holder. This group runs
         * through suffixTextColor at 12619, which makes 45 consecutive values.
         */
        public static final int TextInputLayout_counterTextAppearance = 12575;
        public static final int TextInputLayout_counterTextColor = 12576;
        public static final int TextInputLayout_endIconCheckable = 12577;
        public static final int TextInputLayout_endIconContentDescription = 12578;
        public static final int TextInputLayout_endIconDrawable = 12579;
        public static final int TextInputLayout_endIconMode = 12580;
        public static final int TextInputLayout_endIconTint = 12581;
        public static final int TextInputLayout_endIconTintMode = 12582;
        public static final int TextInputLayout_errorContentDescription = 12583;
        public static final int TextInputLayout_errorEnabled = 12584;
        public static final int TextInputLayout_errorIconDrawable = 12585;
        public static final int TextInputLayout_errorIconTint = 12586;
        public static final int TextInputLayout_errorIconTintMode = 12587;
        public static final int TextInputLayout_errorTextAppearance = 12588;
        public static final int TextInputLayout_errorTextColor = 12589;
        public static final int TextInputLayout_expandedHintEnabled = 12590;
        public static final int TextInputLayout_helperText = 12591;
        public static final int TextInputLayout_helperTextEnabled = 12592;
        public static final int TextInputLayout_helperTextTextAppearance = 12593;
        public static final int TextInputLayout_helperTextTextColor = 12594;
        public static final int TextInputLayout_hintAnimationEnabled = 12595;
        public static final int TextInputLayout_hintEnabled = 12596;
        public static final int TextInputLayout_hintTextAppearance = 12597;
        public static final int TextInputLayout_hintTextColor = 12598;
        /**
         * The password-toggle entries fill 12599 to 12603 in the middle of the group, sorted by
         * attribute name like their neighbours and not kept as a separate block.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 12599;
        public static final int TextInputLayout_passwordToggleDrawable = 12600;
        public static final int TextInputLayout_passwordToggleEnabled = 12601;
        public static final int TextInputLayout_passwordToggleTint = 12602;
        public static final int TextInputLayout_passwordToggleTintMode = 12603;
        public static final int TextInputLayout_placeholderText = 12604;
        public static final int TextInputLayout_placeholderTextAppearance = 12605;
        public static final int TextInputLayout_placeholderTextColor = 12606;
        public static final int TextInputLayout_prefixText = 12607;
        public static final int TextInputLayout_prefixTextAppearance = 12608;
        public static final int TextInputLayout_prefixTextColor = 12609;
        public static final int TextInputLayout_shapeAppearance = 12610;
        public static final int TextInputLayout_shapeAppearanceOverlay = 12611;
        public static final int TextInputLayout_startIconCheckable = 12612;
        public static final int TextInputLayout_startIconContentDescription = 12613;
        public static final int TextInputLayout_startIconDrawable = 12614;
        public static final int TextInputLayout_startIconTint = 12615;
        public static final int TextInputLayout_startIconTintMode = 12616;
        public static final int TextInputLayout_suffixText = 12617;
        public static final int TextInputLayout_suffixTextAppearance = 12618;
        public static final int TextInputLayout_suffixTextColor = 12619;
        /**
         * Starts the Theme group, which spans 12620 to 12727, or 108 values and the largest group
         * in the holder. Inside the group, names with the android_ prefix sort among the lowercase
         * attribute names. For example, android_windowAnimationStyle falls between
         * alertDialogTheme and autoCompleteTextViewStyle.
         */
        public static final int Theme_actionBarDivider = 12620;
        public static final int Theme_actionBarItemBackground = 12621;
        public static final int Theme_actionBarPopupTheme = 12622;
        public static final int Theme_actionBarSize = 12623;
        public static final int Theme_actionBarSplitStyle = 12624;
        public static final int Theme_actionBarStyle = 12625;
        public static final int Theme_actionBarTabBarStyle = 12626;
        public static final int Theme_actionBarTabStyle = 12627;
        public static final int Theme_actionBarTabTextStyle = 12628;
        public static final int Theme_actionBarTheme = 12629;
        public static final int Theme_actionBarWidgetTheme = 12630;
        public static final int Theme_actionButtonStyle = 12631;
        public static final int Theme_actionDropDownStyle = 12632;
        public static final int Theme_actionMenuTextAppearance = 12633;
        public static final int Theme_actionMenuTextColor = 12634;
        public static final int Theme_actionModeBackground = 12635;
        public static final int Theme_actionModeCloseButtonStyle = 12636;
        public static final int Theme_actionModeCloseDrawable = 12637;
        public static final int Theme_actionModeCopyDrawable = 12638;
        public static final int Theme_actionModeCutDrawable = 12639;
        public static final int Theme_actionModeFindDrawable = 12640;
        public static final int Theme_actionModePasteDrawable = 12641;
        public static final int Theme_actionModePopupWindowStyle = 12642;
        public static final int Theme_actionModeSelectAllDrawable = 12643;
        public static final int Theme_actionModeShareDrawable = 12644;
        public static final int Theme_actionModeSplitBackground = 12645;
        public static final int Theme_actionModeStyle = 12646;
        public static final int Theme_actionModeWebSearchDrawable = 12647;
        public static final int Theme_actionOverflowButtonStyle = 12648;
        public static final int Theme_actionOverflowMenuStyle = 12649;
        public static final int Theme_activityChooserViewStyle = 12650;
        public static final int Theme_alertDialogButtonGroupStyle = 12651;
        public static final int Theme_alertDialogCenterButtons = 12652;
        public static final int Theme_alertDialogStyle = 12653;
        public static final int Theme_alertDialogTheme = 12654;
        /**
         * One of two android_-prefixed Theme entries, at 12655 and 12656. They sit where character
         * order places them rather than at the start or end of the group.
         */
        public static final int Theme_android_windowAnimationStyle = 12655;
        public static final int Theme_android_windowIsFloating = 12656;
        public static final int Theme_autoCompleteTextViewStyle = 12657;
        public static final int Theme_borderlessButtonStyle = 12658;
        public static final int Theme_buttonBarButtonStyle = 12659;
        public static final int Theme_buttonBarNegativeButtonStyle = 12660;
        public static final int Theme_buttonBarNeutralButtonStyle = 12661;
        public static final int Theme_buttonBarPositiveButtonStyle = 12662;
        public static final int Theme_buttonBarStyle = 12663;
        public static final int Theme_buttonStyle = 12664;
        public static final int Theme_buttonStyleSmall = 12665;
        public static final int Theme_checkboxStyle = 12666;
        public static final int Theme_checkedTextViewStyle = 12667;
        /**
         * The color entries run from 12668 to 12675 with the same one-step spacing. Reordering or
         * removing one would change every value after it in the holder.
         */
        public static final int Theme_colorAccent = 12668;
        public static final int Theme_colorButtonNormal = 12669;
        public static final int Theme_colorControlActivated = 12670;
        public static final int Theme_colorControlHighlight = 12671;
        public static final int Theme_colorControlNormal = 12672;
        public static final int Theme_colorPrimary = 12673;
        public static final int Theme_colorPrimaryDark = 12674;
        public static final int Theme_colorSwitchThumbNormal = 12675;
        public static final int Theme_controlBackground = 12676;
        public static final int Theme_dialogPreferredPadding = 12677;
        public static final int Theme_dialogTheme = 12678;
        public static final int Theme_dividerHorizontal = 12679;
        public static final int Theme_dividerVertical = 12680;
        public static final int Theme_dropDownListViewStyle = 12681;
        public static final int Theme_dropdownListPreferredItemHeight = 12682;
        public static final int Theme_editTextBackground = 12683;
        public static final int Theme_editTextColor = 12684;
        public static final int Theme_editTextStyle = 12685;
        public static final int Theme_homeAsUpIndicator = 12686;
        public static final int Theme_listChoiceBackgroundIndicator = 12687;
        public static final int Theme_listDividerAlertDialog = 12688;
        public static final int Theme_listPopupWindowStyle = 12689;
        public static final int Theme_listPreferredItemHeight = 12690;
        public static final int Theme_listPreferredItemHeightLarge = 12691;
        public static final int Theme_listPreferredItemHeightSmall = 12692;
        public static final int Theme_listPreferredItemPaddingLeft = 12693;
        public static final int Theme_listPreferredItemPaddingRight = 12694;
        public static final int Theme_panelBackground = 12695;
        public static final int Theme_panelMenuListTheme = 12696;
        public static final int Theme_panelMenuListWidth = 12697;
        public static final int Theme_popupMenuStyle = 12698;
        public static final int Theme_popupWindowStyle = 12699;
        public static final int Theme_radioButtonStyle = 12700;
        public static final int Theme_ratingBarStyle = 12701;
        public static final int Theme_searchViewStyle = 12702;
        public static final int Theme_selectableItemBackground = 12703;
        public static final int Theme_selectableItemBackgroundBorderless = 12704;
        public static final int Theme_spinnerDropDownItemStyle = 12705;
        public static final int Theme_spinnerStyle = 12706;
        public static final int Theme_switchStyle = 12707;
        public static final int Theme_textAppearanceLargePopupMenu = 12708;
        public static final int Theme_textAppearanceListItem = 12709;
        public static final int Theme_textAppearanceListItemSmall = 12710;
        public static final int Theme_textAppearanceSearchResultSubtitle = 12711;
        public static final int Theme_textAppearanceSearchResultTitle = 12712;
        public static final int Theme_textAppearanceSmallPopupMenu = 12713;
        public static final int Theme_textColorAlertDialogListItem = 12714;
        public static final int Theme_textColorSearchUrl = 12715;
        public static final int Theme_toolbarNavigationButtonStyle = 12716;
        public static final int Theme_toolbarStyle = 12717;
        public static final int Theme_windowActionBar = 12718;
        public static final int Theme_windowActionBarOverlay = 12719;
        public static final int Theme_windowActionModeOverlay = 12720;
        public static final int Theme_windowFixedHeightMajor = 12721;
        public static final int Theme_windowFixedHeightMinor = 12722;
        public static final int Theme_windowFixedWidthMajor = 12723;
        public static final int Theme_windowFixedWidthMinor = 12724;
        public static final int Theme_windowMinWidthMajor = 12725;
        public static final int Theme_windowMinWidthMinor = 12726;
        public static final int Theme_windowNoTitle = 12727;
        /**
         * ThemeEnforcement follows the whole Theme group, even though 'E' sorts below '_'. This
         * shows that ordering here is by group first and only then by attribute within the group.
         * It holds three values, 12728 to 12730.
         */
        public static final int ThemeEnforcement_android_textAppearance = 12728;
        public static final int ThemeEnforcement_enforceMaterialTheme = 12729;
        public static final int ThemeEnforcement_enforceTextAppearance = 12730;
        /**
         * The Toolbar group spans 12731 to 12760, which is thirty values. Within it,
         * contentInsetEnd precedes contentInsetEndWithActions because a shorter prefix sorts
         * first.
         */
        public static final int Toolbar_android_gravity = 12731;
        public static final int Toolbar_android_minHeight = 12732;
        public static final int Toolbar_buttonGravity = 12733;
        public static final int Toolbar_collapseContentDescription = 12734;
        public static final int Toolbar_collapseIcon = 12735;
        public static final int Toolbar_contentInsetEnd = 12736;
        public static final int Toolbar_contentInsetEndWithActions = 12737;
        public static final int Toolbar_contentInsetLeft = 12738;
        public static final int Toolbar_contentInsetRight = 12739;
        public static final int Toolbar_contentInsetStart = 12740;
        public static final int Toolbar_contentInsetStartWithNavigation = 12741;
        public static final int Toolbar_logo = 12742;
        public static final int Toolbar_logoDescription = 12743;
        public static final int Toolbar_maxButtonHeight = 12744;
        public static final int Toolbar_menu = 12745;
        public static final int Toolbar_navigationContentDescription = 12746;
        public static final int Toolbar_navigationIcon = 12747;
        public static final int Toolbar_popupTheme = 12748;
        public static final int Toolbar_subtitle = 12749;
        public static final int Toolbar_subtitleTextAppearance = 12750;
        public static final int Toolbar_subtitleTextColor = 12751;
        public static final int Toolbar_title = 12752;
        public static final int Toolbar_titleMargin = 12753;
        public static final int Toolbar_titleMarginBottom = 12754;
        public static final int Toolbar_titleMarginEnd = 12755;
        public static final int Toolbar_titleMarginStart = 12756;
        public static final int Toolbar_titleMarginTop = 12757;
        /**
         * titleMargins at 12758 follows titleMarginTop at 12757 because 's' sorts above 'T'. Two
         * names that differ by one letter still get distinct values one apart.
         */
        public static final int Toolbar_titleMargins = 12758;
        public static final int Toolbar_titleTextAppearance = 12759;
        public static final int Toolbar_titleTextColor = 12760;
        /**
         * The Tooltip group holds eight values, 12761 to 12768. Its single non-android_ entry,
         * backgroundTint, comes last because 'b' sorts above 'a'.
         */
        public static final int Tooltip_android_layout_margin = 12761;
        public static final int Tooltip_android_minHeight = 12762;
        public static final int Tooltip_android_minWidth = 12763;
        public static final int Tooltip_android_padding = 12764;
        public static final int Tooltip_android_text = 12765;
        public static final int Tooltip_android_textAppearance = 12766;
        public static final int Tooltip_android_textColor = 12767;
        public static final int Tooltip_backgroundTint = 12768;
        /**
         * The Transform group spans 12769 to 12780, which is twelve values. transformPivotTarget
         * is the final one because it has no android_ prefix.
         */
        public static final int Transform_android_elevation = 12769;
        public static final int Transform_android_rotation = 12770;
        public static final int Transform_android_rotationX = 12771;
        public static final int Transform_android_rotationY = 12772;
        public static final int Transform_android_scaleX = 12773;
        public static final int Transform_android_scaleY = 12774;
        public static final int Transform_android_transformPivotX = 12775;
        public static final int Transform_android_transformPivotY = 12776;
        public static final int Transform_android_translationX = 12777;
        public static final int Transform_android_translationY = 12778;
        public static final int Transform_android_translationZ = 12779;
        public static final int Transform_transformPivotTarget = 12780;
        /**
         * The Transition group holds eleven values, 12781 to 12791. Variant takes the next five,
         * 12792 to 12796, and VerticalSeekBar takes the single value 12797.
         */
        public static final int Transition_android_id = 12781;
        public static final int Transition_autoTransition = 12782;
        public static final int Transition_constraintSetEnd = 12783;
        public static final int Transition_constraintSetStart = 12784;
        public static final int Transition_duration = 12785;
        public static final int Transition_layoutDuringTransition = 12786;
        public static final int Transition_motionInterpolator = 12787;
        public static final int Transition_pathMotionArc = 12788;
        public static final int Transition_staggered = 12789;
        public static final int Transition_transitionDisable = 12790;
        public static final int Transition_transitionFlags = 12791;
        public static final int Variant_constraints = 12792;
        public static final int Variant_region_heightLessThan = 12793;
        public static final int Variant_region_heightMoreThan = 12794;
        public static final int Variant_region_widthLessThan = 12795;
        public static final int Variant_region_widthMoreThan = 12796;
        public static final int VerticalSeekBar_vcbRotation = 12797;
        /**
         * The View group holds five values, 12798 to 12802. Longer group names such as
         * ViewBackgroundHelper, ViewPager2 and ViewStubCompat follow it, from 12803 to 12809.
         */
        public static final int View_android_focusable = 12798;
        public static final int View_android_theme = 12799;
        public static final int View_paddingEnd = 12800;
        public static final int View_paddingStart = 12801;
        public static final int View_theme = 12802;
        public static final int ViewBackgroundHelper_android_background = 12803;
        public static final int ViewBackgroundHelper_backgroundTint = 12804;
        public static final int ViewBackgroundHelper_backgroundTintMode = 12805;
        public static final int ViewPager2_android_orientation = 12806;
        public static final int ViewStubCompat_android_id = 12807;
        public static final int ViewStubCompat_android_inflatedId = 12808;
        public static final int ViewStubCompat_android_layout = 12809;
        /**
         * The ViewTransition group spans 12810 to 12824. SharedValue and SharedValueId come first
         * because uppercase 'S' sorts below every lowercase letter.
         */
        public static final int ViewTransition_SharedValue = 12810;
        public static final int ViewTransition_SharedValueId = 12811;
        public static final int ViewTransition_android_id = 12812;
        public static final int ViewTransition_clearsTag = 12813;
        public static final int ViewTransition_duration = 12814;
        public static final int ViewTransition_ifTagNotSet = 12815;
        public static final int ViewTransition_ifTagSet = 12816;
        public static final int ViewTransition_motionInterpolator = 12817;
        public static final int ViewTransition_motionTarget = 12818;
        public static final int ViewTransition_onStateTransition = 12819;
        public static final int ViewTransition_pathMotionArc = 12820;
        public static final int ViewTransition_setsTag = 12821;
        public static final int ViewTransition_transitionDisable = 12822;
        public static final int ViewTransition_upDuration = 12823;
        public static final int ViewTransition_viewTransitionMode = 12824;
        /**
         * The ViewfinderView group takes nineteen values, 12825 to 12843. It sorts after
         * ViewTransition because lowercase 'f' sorts above uppercase 'T'.
         */
        public static final int ViewfinderView_scankit_cornerColor = 12825;
        public static final int ViewfinderView_scankit_frameColor = 12826;
        public static final int ViewfinderView_scankit_frameHeight = 12827;
        public static final int ViewfinderView_scankit_frameWidth = 12828;
        public static final int ViewfinderView_scankit_gridColumn = 12829;
        public static final int ViewfinderView_scankit_gridHeight = 12830;
        public static final int ViewfinderView_scankit_labelText = 12831;
        public static final int ViewfinderView_scankit_labelTextColor = 12832;
        public static final int ViewfinderView_scankit_labelTextLocation = 12833;
        public static final int ViewfinderView_scankit_labelTextPadding = 12834;
        public static final int ViewfinderView_scankit_labelTextSize = 12835;
        public static final int ViewfinderView_scankit_laserColor = 12836;
        public static final int ViewfinderView_scankit_laserStyle = 12837;
        public static final int ViewfinderView_scankit_line_anim = 12838;
        public static final int ViewfinderView_scankit_maskColor = 12839;
        public static final int ViewfinderView_scankit_resultPointColor = 12840;
        public static final int ViewfinderView_scankit_showResultPoint = 12841;
        public static final int ViewfinderView_scankit_titleColor = 12842;
        public static final int ViewfinderView_scankit_titleSize = 12843;
        /**
         * YViewPager holds three values, 12844 to 12846, and ZBanner holds two, 12847 and 12848.
         * These are the last uppercase-led groups apart from ZBottomNavigationBar below.
         */
        public static final int YViewPager_circulationCount = 12844;
        public static final int YViewPager_circulatory = 12845;
        public static final int YViewPager_orientation = 12846;
        public static final int ZBanner_zautoTurningTime = 12847;
        public static final int ZBanner_zcanLoop = 12848;
        /**
         * ZBottomNavigationBar spans 12849 to 12859, which is eleven values. This closes the
         * uppercase-led groups before the lowercase-led names begin at 12860.
         */
        public static final int ZBottomNavigationBar_zbnbActiveColor = 12849;
        public static final int ZBottomNavigationBar_zbnbAnimationDuration = 12850;
        public static final int ZBottomNavigationBar_zbnbAutoHideEnable = 12851;
        public static final int ZBottomNavigationBar_zbnbBackgroundColor = 12852;
        public static final int ZBottomNavigationBar_zbnbBackgroundStyle = 12853;
        public static final int ZBottomNavigationBar_zbnbElevation = 12854;
        public static final int ZBottomNavigationBar_zbnbInactiveColor = 12855;
        public static final int ZBottomNavigationBar_zbnbItemTextAppearanceActive = 12856;
        public static final int ZBottomNavigationBar_zbnbItemTextAppearanceInactive = 12857;
        public static final int ZBottomNavigationBar_zbnbLabelScaleEnable = 12858;
        public static final int ZBottomNavigationBar_zbnbMode = 12859;
        /**
         * The first lowercase-led group, with six values from 12860 to 12865. Every lowercase
         * group sorts after all uppercase groups in this holder.
         */
        public static final int delEditStyle_hint = 12860;
        public static final int delEditStyle_hintTextColor = 12861;
        public static final int delEditStyle_hintTextSize = 12862;
        public static final int delEditStyle_inputType = 12863;
        public static final int delEditStyle_maxLen = 12864;
        public static final int delEditStyle_singleLine = 12865;
        /**
         * A one-entry group at 12866, between delEditStyle and vericationCodeInput in character
         * order.
         */
        public static final int include_constraintSet = 12866;
        /**
         * The vericationCodeInput group fills the last nine values, 12867 to 12875. Because every
         * value in this holder is distinct, any mix of these fields can serve as case labels in
         * one switch without a duplicate-label compile error.
         */
        public static final int vericationCodeInput_box = 12867;
        public static final int vericationCodeInput_box_bg_focus = 12868;
        public static final int vericationCodeInput_box_bg_normal = 12869;
        public static final int vericationCodeInput_child_h_padding = 12870;
        public static final int vericationCodeInput_child_height = 12871;
        public static final int vericationCodeInput_child_v_padding = 12872;
        public static final int vericationCodeInput_child_width = 12873;
        public static final int vericationCodeInput_inputType2 = 12874;
        /**
         * The highest value in this holder, at 12875. Counting from 12575 at the first entry, this
         * field sits at position 300 from zero, which confirms the run has no gaps.
         */
        public static final int vericationCodeInput_padding = 12875;
    }
}
