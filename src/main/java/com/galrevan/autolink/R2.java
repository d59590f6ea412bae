/*
 * Holds a flat table of int constants under the nested class styleable, read elsewhere as
 * R2.styleable.NAME; there are no methods, no mutable state and no order of calls, only
 * compile-time values. Each name is a group prefix, an underscore and a member suffix, and the
 * values form one unbroken run from 0x00002951 to 0x00002a98 with no repeats, 328 constants in
 * all. Because every field is a static final int set from a literal, other classes that read these
 * values compile them in as copies, so a changed value takes effect there only once those classes
 * are recompiled.
 */
package com.galrevan.autolink;

/**
 * Marked final so it cannot be subclassed; every member is static, so callers never need an
 * instance and reach the constants only through the class name, as in R2.styleable.Badge_number.
 */
public final class R2 {

    /**
     * Static nested holder with a lowercase name, kept as it stands because callers spell it
     * exactly as styleable. Its constants are ordered by group name in the listing, but the
     * numbers follow that listing order in every group except the AZ ones near the end, which hold
     * the lowest values of the whole run.
     */
    public static final class styleable {
        /**
         * First ActionBar constant; the ActionBar group runs from 0x0000296e to 0x0000298a, which
         * is 0x8a - 0x6e + 1 = 29 values. It starts exactly one past the last AZWaveSideBarView
         * value, 0x0000296d, so the range stays gap-free. Note that a suffix such as elevation
         * appears in several groups with different numbers: ActionBar_elevation is 0x0000297a,
         * AppBarLayout_elevation is 0x000029ba and BottomAppBar_elevation is 0x00002a95, so a
         * constant from one group never stands in for another.
         */
        public static final int ActionBar_background = 0x0000296e;
        public static final int ActionBar_backgroundSplit = 0x0000296f;
        public static final int ActionBar_backgroundStacked = 0x00002970;
        public static final int ActionBar_contentInsetEnd = 0x00002971;
        public static final int ActionBar_contentInsetEndWithActions = 0x00002972;
        public static final int ActionBar_contentInsetLeft = 0x00002973;
        public static final int ActionBar_contentInsetRight = 0x00002974;
        public static final int ActionBar_contentInsetStart = 0x00002975;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x00002976;
        public static final int ActionBar_customNavigationLayout = 0x00002977;
        public static final int ActionBar_displayOptions = 0x00002978;
        public static final int ActionBar_divider = 0x00002979;
        public static final int ActionBar_elevation = 0x0000297a;
        public static final int ActionBar_height = 0x0000297b;
        public static final int ActionBar_hideOnContentScroll = 0x0000297c;
        public static final int ActionBar_homeAsUpIndicator = 0x0000297d;
        public static final int ActionBar_homeLayout = 0x0000297e;
        public static final int ActionBar_icon = 0x0000297f;
        public static final int ActionBar_indeterminateProgressStyle = 0x00002980;
        public static final int ActionBar_itemPadding = 0x00002981;
        public static final int ActionBar_logo = 0x00002982;
        public static final int ActionBar_navigationMode = 0x00002983;
        public static final int ActionBar_popupTheme = 0x00002984;
        public static final int ActionBar_progressBarPadding = 0x00002985;
        public static final int ActionBar_progressBarStyle = 0x00002986;
        public static final int ActionBar_subtitle = 0x00002987;
        public static final int ActionBar_subtitleTextStyle = 0x00002988;
        public static final int ActionBar_title = 0x00002989;
        public static final int ActionBar_titleTextStyle = 0x0000298a;
        /**
         * ActionBarEx group, 0x0000298b through 0x00002998, 14 values, all with an extra ab_
         * segment after the prefix. It follows straight on from ActionBar_titleTextStyle at
         * 0x0000298a even though its prefix is longer, so adding a member to ActionBar would shift
         * every number from here on.
         */
        public static final int ActionBarEx_ab_backgroundLayerImageRes = 0x0000298b;
        public static final int ActionBarEx_ab_backgroundLayerLayout = 0x0000298c;
        public static final int ActionBarEx_ab_bottomLineColor = 0x0000298d;
        public static final int ActionBarEx_ab_bottomLineHeight = 0x0000298e;
        public static final int ActionBarEx_ab_bottomLineOutside = 0x0000298f;
        public static final int ActionBarEx_ab_bottomLineResId = 0x00002990;
        public static final int ActionBarEx_ab_clickToFinish = 0x00002991;
        public static final int ActionBarEx_ab_foregroundLayerLayout = 0x00002992;
        public static final int ActionBarEx_ab_immersion = 0x00002993;
        public static final int ActionBarEx_ab_statusBarColor = 0x00002994;
        public static final int ActionBarEx_ab_statusBarMode = 0x00002995;
        public static final int ActionBarEx_ab_statusBarVisible = 0x00002996;
        public static final int ActionBarEx_ab_titleBarHeight = 0x00002997;
        public static final int ActionBarEx_ab_titleBarLayout = 0x00002998;
        /**
         * Two single-member groups sit back to back: ActionBarLayout takes 0x00002999 and
         * ActionMenuItemView takes 0x0000299a. Names that carry an android_ segment after the
         * prefix are still plain members of the run and are numbered like the rest.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x00002999;
        public static final int ActionMenuItemView_android_minWidth = 0x0000299a;
        /**
         * ActionMode group, 0x0000299b through 0x000029a0, six values. Its background, height and
         * title style suffixes repeat ones from ActionBar, yet the numbers differ, for example
         * ActionMode_background 0x0000299b against ActionBar_background 0x0000296e.
         */
        public static final int ActionMode_background = 0x0000299b;
        public static final int ActionMode_backgroundSplit = 0x0000299c;
        public static final int ActionMode_closeItemLayout = 0x0000299d;
        public static final int ActionMode_height = 0x0000299e;
        public static final int ActionMode_subtitleTextStyle = 0x0000299f;
        public static final int ActionMode_titleTextStyle = 0x000029a0;
        /**
         * ActivityChooserView holds two consecutive values, 0x000029a1 and 0x000029a2.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x000029a1;
        public static final int ActivityChooserView_initialActivityCount = 0x000029a2;
        /**
         * AlertDialog group, 0x000029a3 through 0x000029aa, eight values in the same increasing
         * order as the names are listed.
         */
        public static final int AlertDialog_android_layout = 0x000029a3;
        public static final int AlertDialog_buttonIconDimen = 0x000029a4;
        public static final int AlertDialog_buttonPanelSideLayout = 0x000029a5;
        public static final int AlertDialog_listItemLayout = 0x000029a6;
        public static final int AlertDialog_listLayout = 0x000029a7;
        public static final int AlertDialog_multiChoiceItemLayout = 0x000029a8;
        public static final int AlertDialog_showTitle = 0x000029a9;
        public static final int AlertDialog_singleChoiceItemLayout = 0x000029aa;
        /**
         * Three related groups follow in turn: the Compat one has six values from 0x000029ab to
         * 0x000029b0, the Item one two values at 0x000029b1 and 0x000029b2, and the Transition one
         * four values from 0x000029b3 to 0x000029b6. Each suffix repeated across them, such as
         * android_drawable, still gets its own number.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x000029ab;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x000029ac;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x000029ad;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x000029ae;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x000029af;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x000029b0;
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x000029b1;
        public static final int AnimatedStateListDrawableItem_android_id = 0x000029b2;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x000029b3;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x000029b4;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x000029b5;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x000029b6;
        /**
         * AppBarLayout group, 0x000029b7 through 0x000029be, eight values.
         */
        public static final int AppBarLayout_android_background = 0x000029b7;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x000029b8;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x000029b9;
        public static final int AppBarLayout_elevation = 0x000029ba;
        public static final int AppBarLayout_expanded = 0x000029bb;
        public static final int AppBarLayout_liftOnScroll = 0x000029bc;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x000029bd;
        public static final int AppBarLayout_statusBarForeground = 0x000029be;
        /**
         * AppBarLayoutStates comes next in number, 0x000029bf to 0x000029c2, and only then
         * AppBarLayout_Layout at 0x000029c3 to 0x000029c5, so the longer States prefix is placed
         * between AppBarLayout and AppBarLayout_Layout, not after both.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x000029bf;
        public static final int AppBarLayoutStates_state_collapsible = 0x000029c0;
        public static final int AppBarLayoutStates_state_liftable = 0x000029c1;
        public static final int AppBarLayoutStates_state_lifted = 0x000029c2;
        /**
         * AppBarLayout_Layout group, three values; the prefix itself contains an underscore, so
         * the group boundary cannot be found by splitting a name at its first underscore.
         */
        public static final int AppBarLayout_Layout_layout_scrollEffect = 0x000029c3;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x000029c4;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x000029c5;
        /**
         * AppCompatImageView group, four values from 0x000029c6 to 0x000029c9.
         */
        public static final int AppCompatImageView_android_src = 0x000029c6;
        public static final int AppCompatImageView_srcCompat = 0x000029c7;
        public static final int AppCompatImageView_tint = 0x000029c8;
        public static final int AppCompatImageView_tintMode = 0x000029c9;
        /**
         * AppCompatSeekBar group, four values from 0x000029ca to 0x000029cd.
         */
        public static final int AppCompatSeekBar_android_thumb = 0x000029ca;
        public static final int AppCompatSeekBar_tickMark = 0x000029cb;
        public static final int AppCompatSeekBar_tickMarkTint = 0x000029cc;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x000029cd;
        /**
         * AppCompatTextHelper group, seven values from 0x000029ce to 0x000029d4; its last member,
         * android_textAppearance, repeats as the first AppCompatTextView member at 0x000029d5, one
         * higher.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x000029ce;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x000029cf;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x000029d0;
        public static final int AppCompatTextHelper_android_drawableRight = 0x000029d1;
        public static final int AppCompatTextHelper_android_drawableStart = 0x000029d2;
        public static final int AppCompatTextHelper_android_drawableTop = 0x000029d3;
        public static final int AppCompatTextHelper_android_textAppearance = 0x000029d4;
        /**
         * AppCompatTextView group, 0x000029d5 through 0x000029ea, which is 0xea - 0xd5 + 1 = 22
         * values.
         */
        public static final int AppCompatTextView_android_textAppearance = 0x000029d5;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x000029d6;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x000029d7;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x000029d8;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x000029d9;
        public static final int AppCompatTextView_autoSizeTextType = 0x000029da;
        public static final int AppCompatTextView_drawableBottomCompat = 0x000029db;
        public static final int AppCompatTextView_drawableEndCompat = 0x000029dc;
        public static final int AppCompatTextView_drawableLeftCompat = 0x000029dd;
        public static final int AppCompatTextView_drawableRightCompat = 0x000029de;
        public static final int AppCompatTextView_drawableStartCompat = 0x000029df;
        public static final int AppCompatTextView_drawableTint = 0x000029e0;
        public static final int AppCompatTextView_drawableTintMode = 0x000029e1;
        public static final int AppCompatTextView_drawableTopCompat = 0x000029e2;
        public static final int AppCompatTextView_emojiCompatEnabled = 0x000029e3;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x000029e4;
        public static final int AppCompatTextView_fontFamily = 0x000029e5;
        public static final int AppCompatTextView_fontVariationSettings = 0x000029e6;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x000029e7;
        public static final int AppCompatTextView_lineHeight = 0x000029e8;
        public static final int AppCompatTextView_textAllCaps = 0x000029e9;
        public static final int AppCompatTextView_textLocale = 0x000029ea;
        /**
         * AppCompatTheme is by far the largest group, 0x000029eb through 0x00002a69, 0x7e + 1 =
         * 127 values. Its run crosses a byte boundary between actionModeCutDrawable at 0x000029ff
         * and actionModeFindDrawable at 0x00002a00, which is only the ordinary carry of adding
         * one, so the step stays exactly one.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x000029eb;
        public static final int AppCompatTheme_actionBarItemBackground = 0x000029ec;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x000029ed;
        public static final int AppCompatTheme_actionBarSize = 0x000029ee;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x000029ef;
        public static final int AppCompatTheme_actionBarStyle = 0x000029f0;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x000029f1;
        public static final int AppCompatTheme_actionBarTabStyle = 0x000029f2;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x000029f3;
        public static final int AppCompatTheme_actionBarTheme = 0x000029f4;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x000029f5;
        public static final int AppCompatTheme_actionButtonStyle = 0x000029f6;
        public static final int AppCompatTheme_actionDropDownStyle = 0x000029f7;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x000029f8;
        public static final int AppCompatTheme_actionMenuTextColor = 0x000029f9;
        public static final int AppCompatTheme_actionModeBackground = 0x000029fa;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x000029fb;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x000029fc;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x000029fd;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x000029fe;
        /**
         * Last value before the carry, 0x000029ff; the next constant is 0x000029ff + 1 =
         * 0x00002a00.
         */
        public static final int AppCompatTheme_actionModeCutDrawable = 0x000029ff;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00002a00;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00002a01;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00002a02;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00002a03;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00002a04;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x00002a05;
        public static final int AppCompatTheme_actionModeStyle = 0x00002a06;
        public static final int AppCompatTheme_actionModeTheme = 0x00002a07;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x00002a08;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x00002a09;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x00002a0a;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x00002a0b;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x00002a0c;
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x00002a0d;
        public static final int AppCompatTheme_alertDialogStyle = 0x00002a0e;
        public static final int AppCompatTheme_alertDialogTheme = 0x00002a0f;
        /**
         * The two android_window members sit in the middle of AppCompatTheme rather than at its
         * start or end, keeping the same numbering as their neighbours.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x00002a10;
        public static final int AppCompatTheme_android_windowIsFloating = 0x00002a11;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00002a12;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00002a13;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00002a14;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00002a15;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00002a16;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00002a17;
        public static final int AppCompatTheme_buttonBarStyle = 0x00002a18;
        public static final int AppCompatTheme_buttonStyle = 0x00002a19;
        public static final int AppCompatTheme_buttonStyleSmall = 0x00002a1a;
        public static final int AppCompatTheme_checkboxStyle = 0x00002a1b;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x00002a1c;
        public static final int AppCompatTheme_colorAccent = 0x00002a1d;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x00002a1e;
        public static final int AppCompatTheme_colorButtonNormal = 0x00002a1f;
        public static final int AppCompatTheme_colorControlActivated = 0x00002a20;
        public static final int AppCompatTheme_colorControlHighlight = 0x00002a21;
        public static final int AppCompatTheme_colorControlNormal = 0x00002a22;
        public static final int AppCompatTheme_colorError = 0x00002a23;
        public static final int AppCompatTheme_colorPrimary = 0x00002a24;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00002a25;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00002a26;
        public static final int AppCompatTheme_controlBackground = 0x00002a27;
        public static final int AppCompatTheme_dialogCornerRadius = 0x00002a28;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x00002a29;
        public static final int AppCompatTheme_dialogTheme = 0x00002a2a;
        public static final int AppCompatTheme_dividerHorizontal = 0x00002a2b;
        public static final int AppCompatTheme_dividerVertical = 0x00002a2c;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x00002a2d;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x00002a2e;
        public static final int AppCompatTheme_editTextBackground = 0x00002a2f;
        public static final int AppCompatTheme_editTextColor = 0x00002a30;
        public static final int AppCompatTheme_editTextStyle = 0x00002a31;
        /**
         * AppCompatTheme_homeAsUpIndicator is 0x00002a32 while ActionBar_homeAsUpIndicator is
         * 0x0000297d; code that branches on these must name the right group.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00002a32;
        public static final int AppCompatTheme_imageButtonStyle = 0x00002a33;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00002a34;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00002a35;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00002a36;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x00002a37;
        public static final int AppCompatTheme_listMenuViewStyle = 0x00002a38;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x00002a39;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x00002a3a;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x00002a3b;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x00002a3c;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x00002a3d;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x00002a3e;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x00002a3f;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x00002a40;
        public static final int AppCompatTheme_panelBackground = 0x00002a41;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00002a42;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00002a43;
        public static final int AppCompatTheme_popupMenuStyle = 0x00002a44;
        public static final int AppCompatTheme_popupWindowStyle = 0x00002a45;
        public static final int AppCompatTheme_radioButtonStyle = 0x00002a46;
        public static final int AppCompatTheme_ratingBarStyle = 0x00002a47;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x00002a48;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x00002a49;
        public static final int AppCompatTheme_searchViewStyle = 0x00002a4a;
        public static final int AppCompatTheme_seekBarStyle = 0x00002a4b;
        public static final int AppCompatTheme_selectableItemBackground = 0x00002a4c;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x00002a4d;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x00002a4e;
        public static final int AppCompatTheme_spinnerStyle = 0x00002a4f;
        public static final int AppCompatTheme_switchStyle = 0x00002a50;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00002a51;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00002a52;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00002a53;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00002a54;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x00002a55;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00002a56;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00002a57;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x00002a58;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x00002a59;
        public static final int AppCompatTheme_textColorSearchUrl = 0x00002a5a;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x00002a5b;
        public static final int AppCompatTheme_toolbarStyle = 0x00002a5c;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x00002a5d;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x00002a5e;
        /**
         * Sits among the last AppCompatTheme members; the group ends at
         * AppCompatTheme_windowNoTitle, 0x00002a69.
         */
        public static final int AppCompatTheme_viewInflaterClass = 0x00002a5f;
        public static final int AppCompatTheme_windowActionBar = 0x00002a60;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x00002a61;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00002a62;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00002a63;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x00002a64;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x00002a65;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x00002a66;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x00002a67;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x00002a68;
        public static final int AppCompatTheme_windowNoTitle = 0x00002a69;
        /**
         * AspectRatioFrameLayout is a one-member group at 0x00002a6a, immediately after the end of
         * AppCompatTheme.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 0x00002a6a;
        /**
         * AutoCheckView group, two values, 0x00002a6b and 0x00002a6c; the next number in the run,
         * 0x00002a6d, jumps past the AZ block to Badge.
         */
        public static final int AutoCheckView_enabled = 0x00002a6b;
        public static final int AutoCheckView_isChecked = 0x00002a6c;
        /**
         * AZSideBarView group, 0x00002951 through 0x0000295e, 14 values, the lowest of the whole
         * run even though it is listed after AutoCheckView. Together with AZWaveSideBarView it
         * fills exactly the space below ActionBar_background, so no number is missing between
         * 0x00002951 and 0x00002a98.
         */
        public static final int AZSideBarView_backgroundColor = 0x00002951;
        public static final int AZSideBarView_barPadding = 0x00002952;
        public static final int AZSideBarView_barWidth = 0x00002953;
        public static final int AZSideBarView_contentPadding = 0x00002954;
        public static final int AZSideBarView_hintCircleColor = 0x00002955;
        public static final int AZSideBarView_hintCircleRadius = 0x00002956;
        public static final int AZSideBarView_hintShape = 0x00002957;
        /**
         * The hint text members of this group end in 2, while the matching ones in
         * AZWaveSideBarView end in 1; the names are used as they stand.
         */
        public static final int AZSideBarView_hintTextColor2 = 0x00002958;
        public static final int AZSideBarView_hintTextSize2 = 0x00002959;
        public static final int AZSideBarView_selectTextColor = 0x0000295a;
        public static final int AZSideBarView_selectTextSize = 0x0000295b;
        public static final int AZSideBarView_strokeColor = 0x0000295c;
        public static final int AZSideBarView_textColor = 0x0000295d;
        public static final int AZSideBarView_textSize = 0x0000295e;
        /**
         * AZWaveSideBarView group, 0x0000295f through 0x0000296d, 15 values, one more than
         * AZSideBarView because of its two wave members at the end. Suffixes shared with
         * AZSideBarView get numbers offset by 14, for example backgroundColor 0x00002951 here
         * becomes 0x0000295f.
         */
        public static final int AZWaveSideBarView_backgroundColor = 0x0000295f;
        public static final int AZWaveSideBarView_barPadding = 0x00002960;
        public static final int AZWaveSideBarView_barWidth = 0x00002961;
        public static final int AZWaveSideBarView_contentPadding = 0x00002962;
        public static final int AZWaveSideBarView_hintCircleColor = 0x00002963;
        public static final int AZWaveSideBarView_hintCircleRadius = 0x00002964;
        public static final int AZWaveSideBarView_hintTextColor1 = 0x00002965;
        public static final int AZWaveSideBarView_hintTextSize1 = 0x00002966;
        public static final int AZWaveSideBarView_selectTextColor = 0x00002967;
        public static final int AZWaveSideBarView_selectTextSize = 0x00002968;
        public static final int AZWaveSideBarView_strokeColor = 0x00002969;
        public static final int AZWaveSideBarView_textColor = 0x0000296a;
        public static final int AZWaveSideBarView_textSize = 0x0000296b;
        public static final int AZWaveSideBarView_waveColor = 0x0000296c;
        public static final int AZWaveSideBarView_waveRadius = 0x0000296d;
        /**
         * Badge group, 0x00002a6d through 0x00002a78, 12 values, continuing straight on from
         * AutoCheckView_isChecked. Its backgroundColor is a third distinct number for that suffix,
         * after 0x00002951 and 0x0000295f in the AZ groups.
         */
        public static final int Badge_backgroundColor = 0x00002a6d;
        public static final int Badge_badgeGravity = 0x00002a6e;
        public static final int Badge_badgeRadius = 0x00002a6f;
        public static final int Badge_badgeTextColor = 0x00002a70;
        public static final int Badge_badgeWidePadding = 0x00002a71;
        public static final int Badge_badgeWithTextRadius = 0x00002a72;
        public static final int Badge_horizontalOffset = 0x00002a73;
        public static final int Badge_horizontalOffsetWithText = 0x00002a74;
        public static final int Badge_maxCharacterCount = 0x00002a75;
        public static final int Badge_number = 0x00002a76;
        public static final int Badge_verticalOffset = 0x00002a77;
        public static final int Badge_verticalOffsetWithText = 0x00002a78;
        /**
         * Banner group, 0x00002a79 through 0x00002a8a, 0x8a - 0x79 + 1 = 18 values, each with a
         * banner_ segment repeated after the prefix.
         */
        public static final int Banner_banner_auto_loop = 0x00002a79;
        public static final int Banner_banner_indicator_gravity = 0x00002a7a;
        public static final int Banner_banner_indicator_height = 0x00002a7b;
        public static final int Banner_banner_indicator_margin = 0x00002a7c;
        public static final int Banner_banner_indicator_marginBottom = 0x00002a7d;
        public static final int Banner_banner_indicator_marginLeft = 0x00002a7e;
        public static final int Banner_banner_indicator_marginRight = 0x00002a7f;
        public static final int Banner_banner_indicator_marginTop = 0x00002a80;
        public static final int Banner_banner_indicator_normal_color = 0x00002a81;
        public static final int Banner_banner_indicator_normal_width = 0x00002a82;
        public static final int Banner_banner_indicator_radius = 0x00002a83;
        public static final int Banner_banner_indicator_selected_color = 0x00002a84;
        public static final int Banner_banner_indicator_selected_width = 0x00002a85;
        public static final int Banner_banner_indicator_space = 0x00002a86;
        public static final int Banner_banner_infinite_loop = 0x00002a87;
        public static final int Banner_banner_loop_time = 0x00002a88;
        public static final int Banner_banner_orientation = 0x00002a89;
        public static final int Banner_banner_radius = 0x00002a8a;
        /**
         * BaseProgressIndicator group, nine values from 0x00002a8b to 0x00002a93.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 0x00002a8b;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 0x00002a8c;
        public static final int BaseProgressIndicator_indicatorColor = 0x00002a8d;
        public static final int BaseProgressIndicator_minHideDelay = 0x00002a8e;
        public static final int BaseProgressIndicator_showAnimationBehavior = 0x00002a8f;
        public static final int BaseProgressIndicator_showDelay = 0x00002a90;
        public static final int BaseProgressIndicator_trackColor = 0x00002a91;
        public static final int BaseProgressIndicator_trackCornerRadius = 0x00002a92;
        public static final int BaseProgressIndicator_trackThickness = 0x00002a93;
        /**
         * BottomAppBar group, five values from 0x00002a94 to 0x00002a98, the last and highest
         * constant. Every field is a constant expression and all 328 values are distinct, so any
         * mix of them can serve as case labels in one switch; giving two of them the same number
         * would make such a switch fail to compile with a duplicate label.
         */
        public static final int BottomAppBar_backgroundTint = 0x00002a94;
        public static final int BottomAppBar_elevation = 0x00002a95;
        public static final int BottomAppBar_fabAlignmentMode = 0x00002a96;
        public static final int BottomAppBar_fabAnimationMode = 0x00002a97;
        /**
         * Highest value in the run, 0x00002a98, which is 0x00002951 + 0x147; counting both ends
         * gives the 328 constants declared above.
         */
        public static final int BottomAppBar_fabCradleMargin = 0x00002a98;
    }
}
