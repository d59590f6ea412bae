/*
 * Defines a read-only table of int constants, all inside the nested class attr, with no methods,
 * no mutable state and no call order to respect; callers simply read the fields. Each name gets
 * the next integer in an unbroken run from 0x240 (576) to 0x41e (1054), handed out in ASCII order
 * of the names, so the values are unique and strictly rising. Because every field is static, final
 * and initialised with a literal, the Java compiler treats it as a constant and copies its value
 * into every class that refers to it, which also lets the fields serve as switch case labels and
 * annotation arguments.
 */
package com.galrevan.autolink;

/**
 * The outer class is final, so it cannot be subclassed, and it declares no fields of its own; it
 * serves only as a namespace for attr. It keeps Java's implicit public no-argument constructor,
 * but an instance would carry nothing, since every member is static.
 */
public final class R2
{
    
    /**
     * Static nested class, so attr members are reached without any R2 instance. Its 479 fields
     * have no gaps: any field's value is 0x240 plus its zero-based position in the list. For
     * example hint is entry 60, giving 0x240 + 0x3c = 0x27c, which matches its literal.
     */
    public static final class attr
    {
        /**
         * First and lowest value, 0x240 = 576. The ordering uses raw character codes, so uppercase
         * letters sort before the underscore and before lowercase letters; that is why
         * floatingActionButtonTertiaryStyle (0x243) precedes flow_firstHorizontalBias (0x244): at
         * the fourth character, 'a' sorts below 'w'.
         */
        public static final int floatingActionButtonSecondaryStyle = 0x240;
        public static final int floatingActionButtonStyle = 0x241;
        public static final int floatingActionButtonSurfaceStyle = 0x242;
        public static final int floatingActionButtonTertiaryStyle = 0x243;
        /**
         * The flow_ block takes 19 consecutive values, 0x244 through 0x256; flow_maxElementsWrap
         * at 0x250 = 592 sits sixteen places after the start of the table. Renaming a field here
         * would move it in name order, but its value only changes if the literal is edited, since
         * nothing computes these numbers at run time.
         */
        public static final int flow_firstHorizontalBias = 0x244;
        public static final int flow_firstHorizontalStyle = 0x245;
        public static final int flow_firstVerticalBias = 0x246;
        public static final int flow_firstVerticalStyle = 0x247;
        public static final int flow_horizontalAlign = 0x248;
        public static final int flow_horizontalBias = 0x249;
        public static final int flow_horizontalGap = 0x24a;
        public static final int flow_horizontalStyle = 0x24b;
        public static final int flow_lastHorizontalBias = 0x24c;
        public static final int flow_lastHorizontalStyle = 0x24d;
        public static final int flow_lastVerticalBias = 0x24e;
        public static final int flow_lastVerticalStyle = 0x24f;
        public static final int flow_maxElementsWrap = 0x250;
        public static final int flow_padding = 0x251;
        public static final int flow_verticalAlign = 0x252;
        public static final int flow_verticalBias = 0x253;
        public static final int flow_verticalGap = 0x254;
        public static final int flow_verticalStyle = 0x255;
        public static final int flow_wrapMode = 0x256;
        /**
         * font at 0x257 comes before fontFamily at 0x258 because a name that is a prefix of
         * another sorts first. The same rule places hintTextColor before hintTextColor1 and
         * hintTextColor2, and inputType before inputType2.
         */
        public static final int font = 0x257;
        public static final int fontFamily = 0x258;
        public static final int fontProviderAuthority = 0x259;
        public static final int fontProviderCerts = 0x25a;
        public static final int fontProviderFetchStrategy = 0x25b;
        public static final int fontProviderFetchTimeout = 0x25c;
        public static final int fontProviderPackage = 0x25d;
        public static final int fontProviderQuery = 0x25e;
        public static final int fontProviderSystemFontFamily = 0x25f;
        /**
         * fontStyle takes 0x260 right after fontProviderSystemFontFamily at 0x25f; the step of one
         * carries across the hexadecimal digit boundary, 0x25f + 1 = 0x260, with no value skipped.
         */
        public static final int fontStyle = 0x260;
        public static final int fontVariationSettings = 0x261;
        public static final int fontWeight = 0x262;
        public static final int forceApplySystemWindowInsetTop = 0x263;
        public static final int foregroundInsidePadding = 0x264;
        public static final int framePosition = 0x265;
        public static final int gapBetweenBars = 0x266;
        public static final int gestureInsetBottomIgnored = 0x267;
        public static final int goIcon = 0x268;
        public static final int gradient = 0x269;
        public static final int gradientCenterColor = 0x26a;
        public static final int gradientEndColor = 0x26b;
        public static final int gradientStartColor = 0x26c;
        /**
         * guidelineUseRtl at 0x26d sorts after gradientStartColor because the comparison is
         * case-sensitive by character code and 'u' follows 'r' at the second character.
         */
        public static final int guidelineUseRtl = 0x26d;
        public static final int haloColor = 0x26e;
        public static final int haloRadius = 0x26f;
        public static final int headerLayout = 0x270;
        public static final int height = 0x271;
        public static final int helperText = 0x272;
        public static final int helperTextEnabled = 0x273;
        public static final int helperTextTextAppearance = 0x274;
        public static final int helperTextTextColor = 0x275;
        public static final int hideAnimationBehavior = 0x276;
        public static final int hideMotionSpec = 0x277;
        public static final int hideOnContentScroll = 0x278;
        public static final int hideOnScroll = 0x279;
        /**
         * hide_during_ads (0x27a) and hide_on_touch (0x27b) follow hideOnScroll (0x279) because
         * the underscore, code 95, ranks above uppercase 'O' (79); hint at 0x27c comes next since
         * 'n' outranks 'd' at the third character.
         */
        public static final int hide_during_ads = 0x27a;
        public static final int hide_on_touch = 0x27b;
        public static final int hint = 0x27c;
        public static final int hintAnimationEnabled = 0x27d;
        public static final int hintCircleColor = 0x27e;
        public static final int hintCircleRadius = 0x27f;
        public static final int hintEnabled = 0x280;
        public static final int hintShape = 0x281;
        public static final int hintTextAppearance = 0x282;
        public static final int hintTextColor = 0x283;
        /**
         * hintTextColor1 (0x284) and hintTextColor2 (0x285) are separate constants from
         * hintTextColor (0x283); code that matches one does not match the others, because each is
         * compared as a plain int.
         */
        public static final int hintTextColor1 = 0x284;
        public static final int hintTextColor2 = 0x285;
        public static final int hintTextSize = 0x286;
        public static final int hintTextSize1 = 0x287;
        public static final int hintTextSize2 = 0x288;
        public static final int homeAsUpIndicator = 0x289;
        public static final int homeLayout = 0x28a;
        public static final int horizontalOffset = 0x28b;
        public static final int horizontalOffsetWithText = 0x28c;
        public static final int hoveredFocusedTranslationZ = 0x28d;
        /**
         * icon takes 0x28e = 654. The icon-prefixed names run to iconTintMode at 0x295, and
         * iconifiedByDefault follows at 0x296 because uppercase 'T' (84) sorts before lowercase
         * 'i' (105) at the fifth character.
         */
        public static final int icon = 0x28e;
        public static final int iconEndPadding = 0x28f;
        public static final int iconGravity = 0x290;
        public static final int iconPadding = 0x291;
        public static final int iconSize = 0x292;
        public static final int iconStartPadding = 0x293;
        public static final int iconTint = 0x294;
        public static final int iconTintMode = 0x295;
        public static final int iconifiedByDefault = 0x296;
        /**
         * ifTagNotSet (0x297) and ifTagSet (0x298) are distinct values one apart; as compile-time
         * constants both may appear as case labels in the same switch without clashing.
         */
        public static final int ifTagNotSet = 0x297;
        public static final int ifTagSet = 0x298;
        public static final int imageButtonStyle = 0x299;
        public static final int imagePanX = 0x29a;
        public static final int imagePanY = 0x29b;
        public static final int imageRotate = 0x29c;
        public static final int imageZoom = 0x29d;
        public static final int indeterminateAnimationType = 0x29e;
        public static final int indeterminateProgressStyle = 0x29f;
        public static final int indicatorColor = 0x2a0;
        public static final int indicatorDirectionCircular = 0x2a1;
        public static final int indicatorDirectionLinear = 0x2a2;
        public static final int indicatorInset = 0x2a3;
        public static final int indicatorSize = 0x2a4;
        public static final int initialActivityCount = 0x2a5;
        public static final int inputType = 0x2a6;
        public static final int inputType2 = 0x2a7;
        public static final int insetForeground = 0x2a8;
        /**
         * isChecked at 0x2a9 directly follows insetForeground at 0x2a8, since "in" sorts below
         * "is"; the neighbouring values reflect only name order.
         */
        public static final int isChecked = 0x2a9;
        public static final int isLightTheme = 0x2aa;
        public static final int isMaterial3Theme = 0x2ab;
        public static final int isMaterialTheme = 0x2ac;
        public static final int isSupportExit = 0x2ad;
        /**
         * The item-prefixed fields fill 29 consecutive values, 0x2ae to 0x2ca, since 0x2ca − 0x2ae
         * = 0x1c = 28 steps. Inserting another item name in order would push every later literal
         * up by one, and classes compiled against the old numbers keep the old values until they
         * are recompiled.
         */
        public static final int itemActiveIndicatorStyle = 0x2ae;
        public static final int itemBackground = 0x2af;
        public static final int itemFillColor = 0x2b0;
        public static final int itemHorizontalPadding = 0x2b1;
        public static final int itemHorizontalTranslationEnabled = 0x2b2;
        public static final int itemIconPadding = 0x2b3;
        public static final int itemIconSize = 0x2b4;
        public static final int itemIconTint = 0x2b5;
        public static final int itemMaxLines = 0x2b6;
        public static final int itemMinHeight = 0x2b7;
        public static final int itemPadding = 0x2b8;
        public static final int itemPaddingBottom = 0x2b9;
        public static final int itemPaddingTop = 0x2ba;
        public static final int itemRippleColor = 0x2bb;
        public static final int itemShapeAppearance = 0x2bc;
        public static final int itemShapeAppearanceOverlay = 0x2bd;
        public static final int itemShapeFillColor = 0x2be;
        public static final int itemShapeInsetBottom = 0x2bf;
        public static final int itemShapeInsetEnd = 0x2c0;
        public static final int itemShapeInsetStart = 0x2c1;
        public static final int itemShapeInsetTop = 0x2c2;
        public static final int itemSpacing = 0x2c3;
        public static final int itemStrokeColor = 0x2c4;
        public static final int itemStrokeWidth = 0x2c5;
        public static final int itemTextAppearance = 0x2c6;
        public static final int itemTextAppearanceActive = 0x2c7;
        public static final int itemTextAppearanceInactive = 0x2c8;
        public static final int itemTextColor = 0x2c9;
        public static final int itemVerticalPadding = 0x2ca;
        public static final int justifyContent = 0x2cb;
        public static final int keep_content_on_player_reset = 0x2cc;
        public static final int keyPositionType = 0x2cd;
        public static final int keyboardIcon = 0x2ce;
        public static final int keylines = 0x2cf;
        /**
         * lStar at 0x2d0 = 720 sits between keylines and labelBehavior: uppercase 'S' ranks below
         * lowercase 'a', so lStar precedes every name starting with "la".
         */
        public static final int lStar = 0x2d0;
        public static final int labelBehavior = 0x2d1;
        public static final int labelStyle = 0x2d2;
        public static final int labelVisibilityMode = 0x2d3;
        public static final int lastBaselineToBottomHeight = 0x2d4;
        public static final int lastItemDecorated = 0x2d5;
        /**
         * layout, layoutDescription, layoutDuringTransition and layoutManager take 0x2d6 to 0x2d9
         * and come before every layout_ name, which begins at layout_alignSelf with 0x2da, because
         * uppercase letters sort ahead of the underscore.
         */
        public static final int layout = 0x2d6;
        public static final int layoutDescription = 0x2d7;
        public static final int layoutDuringTransition = 0x2d8;
        public static final int layoutManager = 0x2d9;
        public static final int layout_alignSelf = 0x2da;
        public static final int layout_anchor = 0x2db;
        public static final int layout_anchorGravity = 0x2dc;
        public static final int layout_behavior = 0x2dd;
        public static final int layout_collapseMode = 0x2de;
        public static final int layout_collapseParallaxMultiplier = 0x2df;
        public static final int layout_constrainedHeight = 0x2e0;
        public static final int layout_constrainedWidth = 0x2e1;
        /**
         * The layout_constraint names occupy 44 consecutive values, 0x2e2 through 0x30d, ordered
         * by the text after the shared prefix; each field is its own number, so no arithmetic
         * between two of them has any meaning beyond their distance in the list.
         */
        public static final int layout_constraintBaseline_creator = 0x2e2;
        public static final int layout_constraintBaseline_toBaselineOf = 0x2e3;
        public static final int layout_constraintBaseline_toBottomOf = 0x2e4;
        public static final int layout_constraintBaseline_toTopOf = 0x2e5;
        public static final int layout_constraintBottom_creator = 0x2e6;
        public static final int layout_constraintBottom_toBottomOf = 0x2e7;
        public static final int layout_constraintBottom_toTopOf = 0x2e8;
        /**
         * layout_constraintCircle (0x2e9) precedes layout_constraintCircleAngle (0x2ea) and
         * layout_constraintCircleRadius (0x2eb) by the prefix rule; callers still need the exact
         * constant, as the three never compare equal.
         */
        public static final int layout_constraintCircle = 0x2e9;
        public static final int layout_constraintCircleAngle = 0x2ea;
        public static final int layout_constraintCircleRadius = 0x2eb;
        public static final int layout_constraintDimensionRatio = 0x2ec;
        public static final int layout_constraintEnd_toEndOf = 0x2ed;
        public static final int layout_constraintEnd_toStartOf = 0x2ee;
        public static final int layout_constraintGuide_begin = 0x2ef;
        public static final int layout_constraintGuide_end = 0x2f0;
        public static final int layout_constraintGuide_percent = 0x2f1;
        public static final int layout_constraintHeight = 0x2f2;
        public static final int layout_constraintHeight_default = 0x2f3;
        public static final int layout_constraintHeight_max = 0x2f4;
        public static final int layout_constraintHeight_min = 0x2f5;
        public static final int layout_constraintHeight_percent = 0x2f6;
        public static final int layout_constraintHorizontal_bias = 0x2f7;
        public static final int layout_constraintHorizontal_chainStyle = 0x2f8;
        public static final int layout_constraintHorizontal_weight = 0x2f9;
        public static final int layout_constraintLeft_creator = 0x2fa;
        public static final int layout_constraintLeft_toLeftOf = 0x2fb;
        public static final int layout_constraintLeft_toRightOf = 0x2fc;
        public static final int layout_constraintRight_creator = 0x2fd;
        public static final int layout_constraintRight_toLeftOf = 0x2fe;
        public static final int layout_constraintRight_toRightOf = 0x2ff;
        /**
         * layout_constraintStart_toEndOf holds 0x300 = 768, where the leading hexadecimal digit
         * moves from 2 to 3; the sequence continues with the next name at 0x301.
         */
        public static final int layout_constraintStart_toEndOf = 0x300;
        public static final int layout_constraintStart_toStartOf = 0x301;
        public static final int layout_constraintTag = 0x302;
        public static final int layout_constraintTop_creator = 0x303;
        public static final int layout_constraintTop_toBottomOf = 0x304;
        public static final int layout_constraintTop_toTopOf = 0x305;
        public static final int layout_constraintVertical_bias = 0x306;
        public static final int layout_constraintVertical_chainStyle = 0x307;
        public static final int layout_constraintVertical_weight = 0x308;
        public static final int layout_constraintWidth = 0x309;
        public static final int layout_constraintWidth_default = 0x30a;
        public static final int layout_constraintWidth_max = 0x30b;
        public static final int layout_constraintWidth_min = 0x30c;
        public static final int layout_constraintWidth_percent = 0x30d;
        public static final int layout_dodgeInsetEdges = 0x30e;
        public static final int layout_editor_absoluteX = 0x30f;
        public static final int layout_editor_absoluteY = 0x310;
        public static final int layout_flexBasisPercent = 0x311;
        public static final int layout_flexGrow = 0x312;
        public static final int layout_flexShrink = 0x313;
        /**
         * The seven layout_goneMargin fields run 0x314 to 0x31a, sorted by their suffixes
         * Baseline, Bottom, End, Left, Right, Start, Top.
         */
        public static final int layout_goneMarginBaseline = 0x314;
        public static final int layout_goneMarginBottom = 0x315;
        public static final int layout_goneMarginEnd = 0x316;
        public static final int layout_goneMarginLeft = 0x317;
        public static final int layout_goneMarginRight = 0x318;
        public static final int layout_goneMarginStart = 0x319;
        public static final int layout_goneMarginTop = 0x31a;
        public static final int layout_insetEdge = 0x31b;
        public static final int layout_keyline = 0x31c;
        public static final int layout_marginBaseline = 0x31d;
        /**
         * layout_maxHeight (0x31e) and layout_minHeight (0x320) have no numeric tie to maxHeight
         * (0x381) or minHeight (0x38d) further down; the prefix alone places them elsewhere in the
         * sequence, so a caller must pick the exact field.
         */
        public static final int layout_maxHeight = 0x31e;
        public static final int layout_maxWidth = 0x31f;
        public static final int layout_minHeight = 0x320;
        public static final int layout_minWidth = 0x321;
        public static final int layout_optimizationLevel = 0x322;
        public static final int layout_order = 0x323;
        public static final int layout_scrollEffect = 0x324;
        public static final int layout_scrollFlags = 0x325;
        public static final int layout_scrollInterpolator = 0x326;
        public static final int layout_wrapBefore = 0x327;
        public static final int layout_wrapBehaviorInParent = 0x328;
        public static final int liftOnScroll = 0x329;
        public static final int liftOnScrollTargetViewId = 0x32a;
        public static final int limitBoundsTo = 0x32b;
        public static final int lineHeight = 0x32c;
        public static final int lineSpacing = 0x32d;
        public static final int linearProgressIndicatorStyle = 0x32e;
        public static final int listChoiceBackgroundIndicator = 0x32f;
        public static final int listChoiceIndicatorMultipleAnimated = 0x330;
        public static final int listChoiceIndicatorSingleAnimated = 0x331;
        public static final int listDividerAlertDialog = 0x332;
        public static final int listItemLayout = 0x333;
        public static final int listLayout = 0x334;
        public static final int listMenuViewStyle = 0x335;
        public static final int listPopupWindowStyle = 0x336;
        public static final int listPreferredItemHeight = 0x337;
        public static final int listPreferredItemHeightLarge = 0x338;
        public static final int listPreferredItemHeightSmall = 0x339;
        public static final int listPreferredItemPaddingEnd = 0x33a;
        public static final int listPreferredItemPaddingLeft = 0x33b;
        public static final int listPreferredItemPaddingRight = 0x33c;
        public static final int listPreferredItemPaddingStart = 0x33d;
        public static final int loadingLayout = 0x33e;
        public static final int loginLayout = 0x33f;
        public static final int logo = 0x340;
        public static final int logoAdjustViewBounds = 0x341;
        public static final int logoDescription = 0x342;
        public static final int logoScaleType = 0x343;
        /**
         * The 16 lottie_ fields hold 0x344 to 0x353 without gaps; lottie_url at 0x353 is last
         * because 'u' is the highest letter after the prefix in this group.
         */
        public static final int lottie_autoPlay = 0x344;
        public static final int lottie_cacheComposition = 0x345;
        public static final int lottie_colorFilter = 0x346;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 0x347;
        public static final int lottie_fallbackRes = 0x348;
        public static final int lottie_fileName = 0x349;
        public static final int lottie_imageAssetsFolder = 0x34a;
        public static final int lottie_loop = 0x34b;
        public static final int lottie_progress = 0x34c;
        public static final int lottie_rawRes = 0x34d;
        public static final int lottie_renderMode = 0x34e;
        public static final int lottie_repeatCount = 0x34f;
        public static final int lottie_repeatMode = 0x350;
        public static final int lottie_scale = 0x351;
        public static final int lottie_speed = 0x352;
        public static final int lottie_url = 0x353;
        public static final int marginHorizontal = 0x354;
        public static final int marginLeftSystemWindowInsets = 0x355;
        public static final int marginRightSystemWindowInsets = 0x356;
        public static final int marginTopSystemWindowInsets = 0x357;
        /**
         * The material-prefixed fields hold 37 values, 0x358 through 0x37c (0x37c − 0x358 = 0x24 =
         * 36 steps). The materialAlertDialog names come first because 'A' is the lowest uppercase
         * letter.
         */
        public static final int materialAlertDialogBodyTextStyle = 0x358;
        public static final int materialAlertDialogButtonSpacerVisibility = 0x359;
        public static final int materialAlertDialogTheme = 0x35a;
        public static final int materialAlertDialogTitleIconStyle = 0x35b;
        public static final int materialAlertDialogTitlePanelStyle = 0x35c;
        public static final int materialAlertDialogTitleTextStyle = 0x35d;
        public static final int materialButtonOutlinedStyle = 0x35e;
        public static final int materialButtonStyle = 0x35f;
        public static final int materialButtonToggleGroupStyle = 0x360;
        public static final int materialCalendarDay = 0x361;
        public static final int materialCalendarDayOfWeekLabel = 0x362;
        public static final int materialCalendarFullscreenTheme = 0x363;
        public static final int materialCalendarHeaderCancelButton = 0x364;
        public static final int materialCalendarHeaderConfirmButton = 0x365;
        public static final int materialCalendarHeaderDivider = 0x366;
        public static final int materialCalendarHeaderLayout = 0x367;
        public static final int materialCalendarHeaderSelection = 0x368;
        public static final int materialCalendarHeaderTitle = 0x369;
        public static final int materialCalendarHeaderToggleButton = 0x36a;
        public static final int materialCalendarMonth = 0x36b;
        public static final int materialCalendarMonthNavigationButton = 0x36c;
        public static final int materialCalendarStyle = 0x36d;
        public static final int materialCalendarTheme = 0x36e;
        public static final int materialCalendarYearNavigationButton = 0x36f;
        public static final int materialCardViewElevatedStyle = 0x370;
        public static final int materialCardViewFilledStyle = 0x371;
        public static final int materialCardViewOutlinedStyle = 0x372;
        public static final int materialCardViewStyle = 0x373;
        public static final int materialCircleRadius = 0x374;
        public static final int materialClockStyle = 0x375;
        public static final int materialDisplayDividerStyle = 0x376;
        public static final int materialDividerHeavyStyle = 0x377;
        public static final int materialDividerStyle = 0x378;
        public static final int materialThemeOverlay = 0x379;
        public static final int materialTimePickerStyle = 0x37a;
        public static final int materialTimePickerTheme = 0x37b;
        public static final int materialTimePickerTitleStyle = 0x37c;
        public static final int maxAcceleration = 0x37d;
        public static final int maxActionInlineWidth = 0x37e;
        public static final int maxButtonHeight = 0x37f;
        public static final int maxCharacterCount = 0x380;
        /**
         * maxHeight at 0x381 = 897 sorts after maxButtonHeight and maxCharacterCount because 'H'
         * follows 'B' and 'C'.
         */
        public static final int maxHeight = 0x381;
        public static final int maxImageSize = 0x382;
        public static final int maxLen = 0x383;
        public static final int maxLine = 0x384;
        public static final int maxLines = 0x385;
        public static final int maxOffset = 0x386;
        public static final int maxVelocity = 0x387;
        public static final int maxWidth = 0x388;
        public static final int measureWithLargestChild = 0x389;
        public static final int menu = 0x38a;
        public static final int menuGravity = 0x38b;
        public static final int methodName = 0x38c;
        public static final int minHeight = 0x38d;
        public static final int minHideDelay = 0x38e;
        public static final int minOffset = 0x38f;
        public static final int minSeparation = 0x390;
        public static final int minTouchTargetSize = 0x391;
        public static final int minWidth = 0x392;
        /**
         * The six mock_ fields, 0x393 to 0x398, follow minWidth since 'o' sorts after 'i'; mode at
         * 0x399 = 921 comes next because "moc" sorts below "mod".
         */
        public static final int mock_diagonalsColor = 0x393;
        public static final int mock_label = 0x394;
        public static final int mock_labelBackgroundColor = 0x395;
        public static final int mock_labelColor = 0x396;
        public static final int mock_showDiagonals = 0x397;
        public static final int mock_showLabel = 0x398;
        public static final int mode = 0x399;
        public static final int motionDebug = 0x39a;
        /**
         * The motionDuration fields take 0x39b to 0x3a0; the trailing digits 1 and 2 order each
         * Long, Medium and Short pair inside the run.
         */
        public static final int motionDurationLong1 = 0x39b;
        public static final int motionDurationLong2 = 0x39c;
        public static final int motionDurationMedium1 = 0x39d;
        public static final int motionDurationMedium2 = 0x39e;
        public static final int motionDurationShort1 = 0x39f;
        public static final int motionDurationShort2 = 0x3a0;
        public static final int motionEasingAccelerated = 0x3a1;
        public static final int motionEasingDecelerated = 0x3a2;
        public static final int motionEasingEmphasized = 0x3a3;
        public static final int motionEasingLinear = 0x3a4;
        public static final int motionEasingStandard = 0x3a5;
        /**
         * The eight motionEffect_ fields run 0x3a6 to 0x3ad and follow motionEasingStandard
         * because 'f' comes after 'a' at the eighth character.
         */
        public static final int motionEffect_alpha = 0x3a6;
        public static final int motionEffect_end = 0x3a7;
        public static final int motionEffect_move = 0x3a8;
        public static final int motionEffect_start = 0x3a9;
        public static final int motionEffect_strict = 0x3aa;
        public static final int motionEffect_translationX = 0x3ab;
        public static final int motionEffect_translationY = 0x3ac;
        public static final int motionEffect_viewTransition = 0x3ad;
        public static final int motionInterpolator = 0x3ae;
        public static final int motionPath = 0x3af;
        public static final int motionPathRotate = 0x3b0;
        public static final int motionProgress = 0x3b1;
        public static final int motionStagger = 0x3b2;
        public static final int motionTarget = 0x3b3;
        /**
         * motion_postLayoutCollision (0x3b4) and motion_triggerOnCollision (0x3b5) come after
         * every motion name continuing with an uppercase letter, the last being motionTarget at
         * 0x3b3, since the underscore sorts above uppercase letters.
         */
        public static final int motion_postLayoutCollision = 0x3b4;
        public static final int motion_triggerOnCollision = 0x3b5;
        public static final int moveWhenScrollAtTop = 0x3b6;
        public static final int multiChoiceItemLayout = 0x3b7;
        public static final int navigationContentDescription = 0x3b8;
        public static final int navigationIcon = 0x3b9;
        public static final int navigationIconTint = 0x3ba;
        public static final int navigationMode = 0x3bb;
        public static final int navigationRailStyle = 0x3bc;
        public static final int navigationViewStyle = 0x3bd;
        public static final int nestedScrollFlags = 0x3be;
        public static final int nestedScrollViewStyle = 0x3bf;
        public static final int nestedScrollable = 0x3c0;
        public static final int noNetworkLayout = 0x3c1;
        public static final int normal_drawable = 0x3c2;
        public static final int number = 0x3c3;
        public static final int numericModifiers = 0x3c4;
        /**
         * The on-prefixed names take seven consecutive values, 0x3c5 through 0x3cb, each compared
         * by exact value like every other field here.
         */
        public static final int onCross = 0x3c5;
        public static final int onHide = 0x3c6;
        public static final int onNegativeCross = 0x3c7;
        public static final int onPositiveCross = 0x3c8;
        public static final int onShow = 0x3c9;
        public static final int onStateTransition = 0x3ca;
        public static final int onTouchUp = 0x3cb;
        public static final int orientation = 0x3cc;
        public static final int overlapAnchor = 0x3cd;
        public static final int overlay = 0x3ce;
        /**
         * padding at 0x3cf = 975 precedes paddingBottomNoButtons at 0x3d0 by the prefix rule;
         * paddingStart at 0x3d5 falls between the SystemWindowInsets names by plain character
         * order.
         */
        public static final int padding = 0x3cf;
        public static final int paddingBottomNoButtons = 0x3d0;
        public static final int paddingBottomSystemWindowInsets = 0x3d1;
        public static final int paddingEnd = 0x3d2;
        public static final int paddingLeftSystemWindowInsets = 0x3d3;
        public static final int paddingRightSystemWindowInsets = 0x3d4;
        public static final int paddingStart = 0x3d5;
        public static final int paddingTopNoTitle = 0x3d6;
        public static final int paddingTopSystemWindowInsets = 0x3d7;
        public static final int panelBackground = 0x3d8;
        public static final int panelMenuListTheme = 0x3d9;
        public static final int panelMenuListWidth = 0x3da;
        public static final int passwordToggleContentDescription = 0x3db;
        public static final int passwordToggleDrawable = 0x3dc;
        public static final int passwordToggleEnabled = 0x3dd;
        public static final int passwordToggleTint = 0x3de;
        public static final int passwordToggleTintMode = 0x3df;
        /**
         * pathMotionArc (0x3e0) precedes path_percent (0x3e1) because 'M' (77) ranks below the
         * underscore (95).
         */
        public static final int pathMotionArc = 0x3e0;
        public static final int path_percent = 0x3e1;
        public static final int percentHeight = 0x3e2;
        public static final int percentWidth = 0x3e3;
        public static final int percentX = 0x3e4;
        public static final int percentY = 0x3e5;
        public static final int perpendicularPath_percent = 0x3e6;
        public static final int pivotAnchor = 0x3e7;
        /**
         * placeholderText holds 0x3e8 = 1000; placeholder_emptyVisibility at 0x3eb comes after
         * placeholderTextColor for the same underscore-versus-uppercase reason.
         */
        public static final int placeholderText = 0x3e8;
        public static final int placeholderTextAppearance = 0x3e9;
        public static final int placeholderTextColor = 0x3ea;
        public static final int placeholder_emptyVisibility = 0x3eb;
        public static final int played_ad_marker_color = 0x3ec;
        public static final int played_color = 0x3ed;
        public static final int player_layout_id = 0x3ee;
        public static final int polarRelativeTo = 0x3ef;
        public static final int popupMenuBackground = 0x3f0;
        public static final int popupMenuStyle = 0x3f1;
        public static final int popupTheme = 0x3f2;
        public static final int popupWindowStyle = 0x3f3;
        public static final int position = 0x3f4;
        public static final int prefixText = 0x3f5;
        public static final int prefixTextAppearance = 0x3f6;
        public static final int prefixTextColor = 0x3f7;
        public static final int preserveIconSpacing = 0x3f8;
        public static final int pressedTranslationZ = 0x3f9;
        public static final int progColor = 0x3fa;
        public static final int progFirstColor = 0x3fb;
        public static final int progStartColor = 0x3fc;
        public static final int progWidth = 0x3fd;
        /**
         * progress is 0x3fe, progressBarPadding 0x3ff and progressBarStyle 0x400 = 1024, where a
         * fourth hexadecimal digit appears; an int has ample room for values this small, so the
         * sequence cannot overflow here.
         */
        public static final int progress = 0x3fe;
        public static final int progressBarPadding = 0x3ff;
        public static final int progressBarStyle = 0x400;
        /**
         * The ptr-prefixed fields take 20 consecutive values, 0x401 to 0x414, and sort by the text
         * after the prefix like every other group.
         */
        public static final int ptrAdapterViewBackground = 0x401;
        public static final int ptrAnimationStyle = 0x402;
        public static final int ptrDrawable = 0x403;
        public static final int ptrDrawableBottom = 0x404;
        public static final int ptrDrawableEnd = 0x405;
        public static final int ptrDrawableStart = 0x406;
        public static final int ptrDrawableTop = 0x407;
        public static final int ptrFooterLayoutStyle = 0x408;
        public static final int ptrHeaderBackground = 0x409;
        public static final int ptrHeaderSubTextColor = 0x40a;
        public static final int ptrHeaderTextAppearance = 0x40b;
        public static final int ptrHeaderTextColor = 0x40c;
        public static final int ptrListViewExtrasEnabled = 0x40d;
        public static final int ptrMode = 0x40e;
        public static final int ptrOverScroll = 0x40f;
        public static final int ptrRefreshableViewBackground = 0x410;
        public static final int ptrRotateDrawableWhilePulling = 0x411;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x412;
        public static final int ptrShowIndicator = 0x413;
        public static final int ptrSubHeaderTextAppearance = 0x414;
        /**
         * The three quantizeMotion fields take 0x415 to 0x417; quantizeMotionInterpolator comes
         * first because 'I' ranks below 'P' and 'S'.
         */
        public static final int quantizeMotionInterpolator = 0x415;
        public static final int quantizeMotionPhase = 0x416;
        public static final int quantizeMotionSteps = 0x417;
        public static final int queryBackground = 0x418;
        public static final int queryHint = 0x419;
        public static final int queryPatterns = 0x41a;
        public static final int radioButtonStyle = 0x41b;
        public static final int rangeFillColor = 0x41c;
        public static final int ratingBarStyle = 0x41d;
        /**
         * Last and highest value, 0x41e = 1054, so the table spans 1054 − 576 + 1 = 479 constants.
         * A new name sorting after this one would take 0x41f; one sorting earlier would need every
         * later literal renumbered, and all classes reading them recompiled, to keep the sequence
         * in name order.
         */
        public static final int ratingBarStyleIndicator = 0x41e;
    
    }

}
