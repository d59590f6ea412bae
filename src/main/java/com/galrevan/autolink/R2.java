/*
 * ButterKnife's R2 for the car-link screens' module (com.galrevan.autolink), merged from its generated
 * pieces: one nested class per resource kind, values as given. R2 only feeds the @BindView and
 * @OnClick annotations; the generated _ViewBinding classes read R.
 */
package com.galrevan.autolink;

/**
 * Marked final so it cannot be subclassed; every member is static, so callers never need an
 * instance and reach the constants only through the class name, as in R2.styleable.Badge_number.
 */
public final class R2 {
    /**
     * Holds animation identifiers numbered 1 through 78, one per line with no gaps, so the entry
     * count equals the last value. Each field is a constant expression, so these values can serve
     * as switch case labels or annotation arguments; a non-final field or one set by a method call
     * could not.
     */
    public static final class anim {
        /**
         * Names starting with an underscore come first because '_' (code 95) sorts before every
         * lowercase letter (97 and up). The twelve of them take values 1 to 12, one per name.
         */
        public static final int _bottom_in_window = 1;
        public static final int _bottom_out_window = 2;
        public static final int _ios_in_window = 3;
        public static final int _ios_out_window = 4;
        public static final int _left_in_window = 5;
        public static final int _left_out_window = 6;
        public static final int _right_in_window = 7;
        public static final int _right_out_window = 8;
        public static final int _scale_in_window = 9;
        public static final int _scale_out_window = 10;
        public static final int _top_in_window = 11;
        public static final int _top_out_window = 12;
        /**
         * The abc_ entries follow at 13 through 24. A new name inserted above this point, with the
         * run kept free of gaps, would push every later value up by one. Any class compiled
         * against the old numbers would keep the old inlined values until it is rebuilt.
         */
        public static final int abc_fade_in = 13;
        public static final int abc_fade_out = 14;
        public static final int abc_grow_fade_in_from_bottom = 15;
        public static final int abc_popup_enter = 16;
        public static final int abc_popup_exit = 17;
        public static final int abc_shrink_fade_out_from_bottom = 18;
        public static final int abc_slide_in_bottom = 19;
        public static final int abc_slide_in_top = 20;
        public static final int abc_slide_out_bottom = 21;
        public static final int abc_slide_out_top = 22;
        public static final int abc_tooltip_enter = 23;
        public static final int abc_tooltip_exit = 24;
        /**
         * The three anim_container_loading entries sit at 25 to 27. The bare
         * anim_container_loading_videoplayer sorts before the _s variant because a shorter name
         * that is a prefix of a longer one always sorts first.
         */
        public static final int anim_container_loading_prob = 25;
        public static final int anim_container_loading_videoplayer = 26;
        public static final int anim_container_loading_videoplayer_s = 27;
        public static final int blink = 28;
        /**
         * The btn_ names fill 29 to 40, twelve entries. All btn_checkbox names come before all
         * btn_radio names because 'c' sorts before 'r' at the first differing character.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 29;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 30;
        public static final int btn_checkbox_to_checked_icon_null_animation = 31;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 32;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 33;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 34;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 35;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 36;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 37;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 38;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 39;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 40;
        /**
         * The design_ entries occupy 41 to 46, six values. The bottom sheet, fab and snackbar
         * names each come in an in/out pair that sits on adjacent numbers.
         */
        public static final int design_bottom_sheet_slide_in = 41;
        public static final int design_bottom_sheet_slide_out = 42;
        public static final int design_fab_in = 43;
        public static final int design_fab_out = 44;
        public static final int design_snackbar_in = 45;
        public static final int design_snackbar_out = 46;
        public static final int dialog_enter = 47;
        public static final int dialog_exit = 48;
        public static final int fade_in = 49;
        public static final int fade_out = 50;
        /**
         * The fragment_ names run from 51 to 57. fragment_fast_out_extra_slow_in lands between the
         * fade and open pairs at 55 because "fas" sorts after "fad" and before "ope".
         */
        public static final int fragment_close_enter = 51;
        public static final int fragment_close_exit = 52;
        public static final int fragment_fade_enter = 53;
        public static final int fragment_fade_exit = 54;
        public static final int fragment_fast_out_extra_slow_in = 55;
        public static final int fragment_open_enter = 56;
        public static final int fragment_open_exit = 57;
        public static final int getchecknum_progressbar = 58;
        public static final int in_from_bottom = 59;
        public static final int loading = 60;
        public static final int mtrl_bottom_sheet_slide_in = 61;
        public static final int mtrl_bottom_sheet_slide_out = 62;
        public static final int mtrl_card_lowers_interpolator = 63;
        public static final int music_progress = 64;
        public static final int music_progress_small = 65;
        public static final int navi_progrss_big = 66;
        public static final int out_to_bottom = 67;
        public static final int progress_small = 68;
        public static final int slide_in_from_bottom = 69;
        public static final int slide_in_from_top = 70;
        public static final int slide_out_to_bottom = 71;
        public static final int slide_out_to_top = 72;
        public static final int translatein = 73;
        public static final int translateleft = 74;
        public static final int translateout = 75;
        public static final int translateright = 76;
        public static final int wx2_progress = 77;
        /**
         * zoom_in at 78 is the highest anim value. The array group starts at 79, so in this class
         * every number from 1 through 82 names exactly one field across anim and array.
         */
        public static final int zoom_in = 78;
    }

    /**
     * Holds four array identifiers, 79 to 82, which continue directly from anim's last value of
     * 78. A switch over a value that could come from either group therefore never sees two case
     * labels with the same number.
     */
    public static final class array {
        public static final int apps = 79;
        /**
         * The two exo_ names sit next to each other at 80 and 81. exo_playback_speeds comes first
         * because 'p' sorts before 's'.
         */
        public static final int exo_playback_speeds = 80;
        public static final int exo_speed_multiplied_by_100 = 81;
        public static final int slide_bar_value_list = 82;
    }

    /**
     * Two constants, 83 and 84, far below every other range in the document. They are the only
     * values under 1000 here.
     */
    public static final class attr {
        /**
         * These names are capitalised, unlike every other field. They are used as they stand, and
         * in the same code-point ordering the capital letters still place SharedValue (83) before
         * SharedValueId (84).
         */
        public static final int SharedValue = 83;
        public static final int SharedValueId = 84;

    /**
     * Static nested class, so attr members are reached without any R2 instance. Its 479 fields
     * have no gaps: any field's value is 0x240 plus its zero-based position in the list. For
     * example hint is entry 60, giving 0x240 + 0x3c = 0x27c, which matches its literal.
     */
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
    

    /**
     * Holds 389 attribute identifiers, running from 1055 to 1443 (1443 − 1055 + 1 = 389) with one
     * per line and no gaps. The base is far above array's top value of 82, so no attr value equals
     * any anim or array value in this class.
     */
        /**
         * ratingBarStyleSmall holds the lowest attr value. Subtracting 1055 gives an entry's
         * offset within the group: rcv_bottomLeftRadiu at 1056 is offset 1, and zcanLoop at 1443
         * is offset 388.
         */
        public static final int ratingBarStyleSmall = 1055;
        /**
         * The four rcv_ names take 1056 to 1059 and come before reactiveGuide_ because "rc" sorts
         * before "re". The names are used exactly as spelled, so any reference must match them
         * letter for letter.
         */
        public static final int rcv_bottomLeftRadiu = 1056;
        public static final int rcv_bottomRightRadiu = 1057;
        public static final int rcv_topLeftRadiu = 1058;
        public static final int rcv_topRightRadiu = 1059;
        public static final int reactiveGuide_animateChange = 1060;
        public static final int reactiveGuide_applyToAllConstraintSets = 1061;
        public static final int reactiveGuide_applyToConstraintSet = 1062;
        public static final int reactiveGuide_valueId = 1063;
        public static final int realtimeBlurRadius = 1064;
        public static final int realtimeDownsampleFactor = 1065;
        public static final int realtimeOverlayColor = 1066;
        public static final int recyclerViewStyle = 1067;
        public static final int region_heightLessThan = 1068;
        public static final int region_heightMoreThan = 1069;
        public static final int region_widthLessThan = 1070;
        public static final int region_widthMoreThan = 1071;
        public static final int removeDefaultPadding = 1072;
        public static final int repeat_toggle_modes = 1073;
        public static final int resize_mode = 1074;
        public static final int reverseLayout = 1075;
        public static final int rippleColor = 1076;
        public static final int rotationCenterId = 1077;
        /**
         * round at 1078 comes before roundPercent at 1079, following the same rule that a name
         * which is a prefix of another sorts first.
         */
        public static final int round = 1078;
        public static final int roundPercent = 1079;
        public static final int runText = 1080;
        public static final int saturation = 1081;
        public static final int scaleFromTextSize = 1082;
        /**
         * The eleven scan_ entries (1083 to 1093), plus scan_view_title_text at 1094, come before
         * every scankit_ entry from 1095 onward. At the fifth character, '_' (95) sorts below 'k'
         * (107).
         */
        public static final int scan_line_color = 1083;
        public static final int scan_line_move_speed = 1084;
        public static final int scan_line_res = 1085;
        public static final int scan_rect_corner_color = 1086;
        public static final int scan_rect_corner_length = 1087;
        public static final int scan_rect_corner_width = 1088;
        public static final int scan_rect_padding_top = 1089;
        public static final int scan_text_above_rect = 1090;
        public static final int scan_text_padding_rect = 1091;
        public static final int scan_tip_text = 1092;
        public static final int scan_tip_text_size = 1093;
        public static final int scan_view_title_text = 1094;
        /**
         * The scankit_ names cover 1095 to 1113, nineteen values. Mixed-case suffixes such as
         * scankit_labelText and scankit_line_anim still follow the plain ASCII order of each
         * character.
         */
        public static final int scankit_cornerColor = 1095;
        public static final int scankit_frameColor = 1096;
        public static final int scankit_frameHeight = 1097;
        public static final int scankit_frameWidth = 1098;
        public static final int scankit_gridColumn = 1099;
        public static final int scankit_gridHeight = 1100;
        public static final int scankit_labelText = 1101;
        public static final int scankit_labelTextColor = 1102;
        public static final int scankit_labelTextLocation = 1103;
        public static final int scankit_labelTextPadding = 1104;
        public static final int scankit_labelTextSize = 1105;
        public static final int scankit_laserColor = 1106;
        public static final int scankit_laserStyle = 1107;
        public static final int scankit_line_anim = 1108;
        public static final int scankit_maskColor = 1109;
        public static final int scankit_resultPointColor = 1110;
        public static final int scankit_showResultPoint = 1111;
        public static final int scankit_titleColor = 1112;
        public static final int scankit_titleSize = 1113;
        /**
         * The three scrim names at 1114 to 1116 come before the scrubber_ names because "scri"
         * sorts below "scru".
         */
        public static final int scrimAnimationDuration = 1114;
        public static final int scrimBackground = 1115;
        public static final int scrimVisibleHeightTrigger = 1116;
        public static final int scrubber_color = 1117;
        public static final int scrubber_disabled_size = 1118;
        public static final int scrubber_dragged_size = 1119;
        public static final int scrubber_drawable = 1120;
        public static final int scrubber_enabled_size = 1121;
        public static final int searchHintIcon = 1122;
        public static final int searchIcon = 1123;
        public static final int searchViewStyle = 1124;
        public static final int seekBarStyle = 1125;
        public static final int selectTextColor = 1126;
        public static final int selectTextSize = 1127;
        public static final int selectableItemBackground = 1128;
        public static final int selectableItemBackgroundBorderless = 1129;
        public static final int selected_drawable = 1130;
        public static final int selectionRequired = 1131;
        public static final int selectorSize = 1132;
        public static final int setsTag = 1133;
        public static final int shapeAppearance = 1134;
        public static final int shapeAppearanceLargeComponent = 1135;
        public static final int shapeAppearanceMediumComponent = 1136;
        public static final int shapeAppearanceOverlay = 1137;
        public static final int shapeAppearanceSmallComponent = 1138;
        public static final int shortcutMatchRequired = 1139;
        public static final int showAnimationBehavior = 1140;
        public static final int showAsAction = 1141;
        /**
         * The showX names run in ASCII order: showText (1149) and showTitle (1150) come before
         * show_buffering (1151). Uppercase 'T' (84) sorts below '_' (95), which in turn sorts
         * below every lowercase letter.
         */
        public static final int showDelay = 1142;
        public static final int showDivider = 1143;
        public static final int showDividerHorizontal = 1144;
        public static final int showDividerVertical = 1145;
        public static final int showDividers = 1146;
        public static final int showMotionSpec = 1147;
        public static final int showPaths = 1148;
        public static final int showText = 1149;
        public static final int showTitle = 1150;
        /**
         * The show_ names with underscores follow at 1151 to 1159, nine values. show_buffering is
         * first because 'b' is the lowest letter among them.
         */
        public static final int show_buffering = 1151;
        public static final int show_fastforward_button = 1152;
        public static final int show_next_button = 1153;
        public static final int show_previous_button = 1154;
        public static final int show_rewind_button = 1155;
        public static final int show_shuffle_button = 1156;
        public static final int show_subtitle_button = 1157;
        public static final int show_timeout = 1158;
        public static final int show_vr_button = 1159;
        /**
         * shrinkMotionSpec at 1160 follows the whole show group because "shr" sorts after "sho".
         */
        public static final int shrinkMotionSpec = 1160;
        public static final int shutter_background_color = 1161;
        public static final int simpleItemLayout = 1162;
        public static final int simpleItems = 1163;
        public static final int singleChoiceItemLayout = 1164;
        public static final int singleLine = 1165;
        public static final int singleSelection = 1166;
        public static final int sizePercent = 1167;
        public static final int sizeRatio = 1168;
        public static final int sliderStyle = 1169;
        public static final int snackbarButtonStyle = 1170;
        public static final int snackbarStyle = 1171;
        public static final int snackbarTextViewStyle = 1172;
        /**
         * spanCount and spinBars sit on adjacent values 1173 and 1174 because "spa" sorts before
         * "spi". No other name starts between them in the sorted run.
         */
        public static final int spanCount = 1173;
        public static final int spinBars = 1174;
        public static final int spinnerDropDownItemStyle = 1175;
        public static final int spinnerStyle = 1176;
        public static final int splitTrack = 1177;
        public static final int springBoundary = 1178;
        public static final int springDamping = 1179;
        public static final int springMass = 1180;
        public static final int springStiffness = 1181;
        public static final int springStopThreshold = 1182;
        public static final int srcCompat = 1183;
        public static final int stackFromEnd = 1184;
        public static final int staggered = 1185;
        public static final int startIconCheckable = 1186;
        public static final int startIconContentDescription = 1187;
        public static final int startIconDrawable = 1188;
        public static final int startIconTint = 1189;
        public static final int startIconTintMode = 1190;
        /**
         * The state_ entries occupy 1191 to 1196. Each value is separate from the others, so code
         * that tests one of these ints against several of them cannot match two names at once.
         */
        public static final int state_above_anchor = 1191;
        public static final int state_collapsed = 1192;
        public static final int state_collapsible = 1193;
        public static final int state_dragged = 1194;
        public static final int state_liftable = 1195;
        public static final int state_lifted = 1196;
        public static final int statusBarBackground = 1197;
        public static final int statusBarForeground = 1198;
        public static final int statusBarScrim = 1199;
        /**
         * strokeColor at 1200 and strokeWidth at 1201 sort after state_lifted through the
         * statusBar names because "str" comes after "sta".
         */
        public static final int strokeColor = 1200;
        public static final int strokeWidth = 1201;
        public static final int subMenuArrow = 1202;
        public static final int subheaderColor = 1203;
        public static final int subheaderInsetEnd = 1204;
        public static final int subheaderInsetStart = 1205;
        public static final int subheaderTextAppearance = 1206;
        public static final int submitBackground = 1207;
        public static final int subtitle = 1208;
        public static final int subtitleCentered = 1209;
        public static final int subtitleTextAppearance = 1210;
        public static final int subtitleTextColor = 1211;
        public static final int subtitleTextStyle = 1212;
        public static final int suffixText = 1213;
        public static final int suffixTextAppearance = 1214;
        public static final int suffixTextColor = 1215;
        public static final int suggestionRowLayout = 1216;
        public static final int surface_type = 1217;
        public static final int switchMinWidth = 1218;
        public static final int switchPadding = 1219;
        public static final int switchStyle = 1220;
        public static final int switchTextAppearance = 1221;
        /**
         * The tab group spans 1222 to 1249, twenty-eight consecutive entries. tabIndicator at 1227
         * comes before its longer variants through tabIndicatorHeight at 1233, following the
         * prefix rule.
         */
        public static final int tabBackground = 1222;
        public static final int tabContentStart = 1223;
        public static final int tabGravity = 1224;
        public static final int tabIconTint = 1225;
        public static final int tabIconTintMode = 1226;
        public static final int tabIndicator = 1227;
        public static final int tabIndicatorAnimationDuration = 1228;
        public static final int tabIndicatorAnimationMode = 1229;
        public static final int tabIndicatorColor = 1230;
        public static final int tabIndicatorFullWidth = 1231;
        public static final int tabIndicatorGravity = 1232;
        public static final int tabIndicatorHeight = 1233;
        public static final int tabInlineLabel = 1234;
        public static final int tabMaxWidth = 1235;
        public static final int tabMinWidth = 1236;
        public static final int tabMode = 1237;
        public static final int tabPadding = 1238;
        public static final int tabPaddingBottom = 1239;
        public static final int tabPaddingEnd = 1240;
        public static final int tabPaddingStart = 1241;
        public static final int tabPaddingTop = 1242;
        public static final int tabRippleColor = 1243;
        public static final int tabSecondaryStyle = 1244;
        public static final int tabSelectedTextColor = 1245;
        public static final int tabStyle = 1246;
        public static final int tabTextAppearance = 1247;
        public static final int tabTextColor = 1248;
        public static final int tabUnboundedRipple = 1249;
        public static final int targetId = 1250;
        public static final int telltales_tailColor = 1251;
        public static final int telltales_tailScale = 1252;
        public static final int telltales_velocityMode = 1253;
        /**
         * textAllCaps at 1254 comes before textAppearanceBody1 because "textAl" sorts below
         * "textAp".
         */
        public static final int textAllCaps = 1254;
        /**
         * The textAppearance entries run from 1255 to 1291, thirty-seven values. Digit suffixes
         * sort before letters, so textAppearanceBody1 and Body2 precede BodyLarge.
         */
        public static final int textAppearanceBody1 = 1255;
        public static final int textAppearanceBody2 = 1256;
        public static final int textAppearanceBodyLarge = 1257;
        public static final int textAppearanceBodyMedium = 1258;
        public static final int textAppearanceBodySmall = 1259;
        public static final int textAppearanceButton = 1260;
        public static final int textAppearanceCaption = 1261;
        public static final int textAppearanceDisplayLarge = 1262;
        public static final int textAppearanceDisplayMedium = 1263;
        public static final int textAppearanceDisplaySmall = 1264;
        public static final int textAppearanceHeadline1 = 1265;
        public static final int textAppearanceHeadline2 = 1266;
        public static final int textAppearanceHeadline3 = 1267;
        public static final int textAppearanceHeadline4 = 1268;
        public static final int textAppearanceHeadline5 = 1269;
        public static final int textAppearanceHeadline6 = 1270;
        public static final int textAppearanceHeadlineLarge = 1271;
        public static final int textAppearanceHeadlineMedium = 1272;
        public static final int textAppearanceHeadlineSmall = 1273;
        public static final int textAppearanceLabelLarge = 1274;
        public static final int textAppearanceLabelMedium = 1275;
        public static final int textAppearanceLabelSmall = 1276;
        public static final int textAppearanceLargePopupMenu = 1277;
        public static final int textAppearanceLineHeightEnabled = 1278;
        public static final int textAppearanceListItem = 1279;
        public static final int textAppearanceListItemSecondary = 1280;
        public static final int textAppearanceListItemSmall = 1281;
        public static final int textAppearanceOverline = 1282;
        public static final int textAppearancePopupMenuHeader = 1283;
        public static final int textAppearanceSearchResultSubtitle = 1284;
        public static final int textAppearanceSearchResultTitle = 1285;
        public static final int textAppearanceSmallPopupMenu = 1286;
        public static final int textAppearanceSubtitle1 = 1287;
        public static final int textAppearanceSubtitle2 = 1288;
        public static final int textAppearanceTitleLarge = 1289;
        public static final int textAppearanceTitleMedium = 1290;
        public static final int textAppearanceTitleSmall = 1291;
        public static final int textBackground = 1292;
        public static final int textBackgroundPanX = 1293;
        public static final int textBackgroundPanY = 1294;
        public static final int textBackgroundRotate = 1295;
        public static final int textBackgroundZoom = 1296;
        public static final int textColor = 1297;
        public static final int textColorAlertDialogListItem = 1298;
        public static final int textColorError = 1299;
        public static final int textColorSearchUrl = 1300;
        public static final int textEndPadding = 1301;
        public static final int textFillColor = 1302;
        public static final int textFont = 1303;
        public static final int textInputFilledDenseStyle = 1304;
        public static final int textInputFilledExposedDropdownMenuStyle = 1305;
        public static final int textInputFilledStyle = 1306;
        public static final int textInputLayoutFocusedRectEnabled = 1307;
        public static final int textInputOutlinedDenseStyle = 1308;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 1309;
        public static final int textInputOutlinedStyle = 1310;
        public static final int textInputStyle = 1311;
        public static final int textLocale = 1312;
        public static final int textOutlineColor = 1313;
        public static final int textOutlineThickness = 1314;
        public static final int textPanX = 1315;
        public static final int textPanY = 1316;
        public static final int textSize = 1317;
        public static final int textStartPadding = 1318;
        /**
         * textureBlurFactor at 1319 comes after textStartPadding at 1318. At the fifth character,
         * uppercase 'S' (83) sorts below lowercase 'u' (117).
         */
        public static final int textureBlurFactor = 1319;
        public static final int textureEffect = 1320;
        public static final int textureHeight = 1321;
        public static final int textureWidth = 1322;
        /**
         * theme at 1323 comes before themeLineHeight at 1324 because it is a prefix of the longer
         * name.
         */
        public static final int theme = 1323;
        public static final int themeLineHeight = 1324;
        public static final int thickness = 1325;
        public static final int thumbColor = 1326;
        public static final int thumbElevation = 1327;
        public static final int thumbRadius = 1328;
        public static final int thumbStrokeColor = 1329;
        public static final int thumbStrokeWidth = 1330;
        public static final int thumbTextPadding = 1331;
        public static final int thumbTint = 1332;
        public static final int thumbTintMode = 1333;
        public static final int tickColor = 1334;
        public static final int tickColorActive = 1335;
        public static final int tickColorInactive = 1336;
        public static final int tickMark = 1337;
        public static final int tickMarkTint = 1338;
        public static final int tickMarkTintMode = 1339;
        public static final int tickVisible = 1340;
        public static final int timeOutLayout = 1341;
        public static final int time_bar_min_update_interval = 1342;
        /**
         * tint at 1343 is followed by tintMode at 1344, and title at 1345 by its longer variants
         * up to titleTextStyle at 1358. This is the same rule as before: a shorter prefix always
         * sorts first.
         */
        public static final int tint = 1343;
        public static final int tintMode = 1344;
        public static final int title = 1345;
        public static final int titleCentered = 1346;
        public static final int titleCollapseMode = 1347;
        public static final int titleEnabled = 1348;
        public static final int titleMargin = 1349;
        public static final int titleMarginBottom = 1350;
        public static final int titleMarginEnd = 1351;
        public static final int titleMarginStart = 1352;
        public static final int titleMarginTop = 1353;
        public static final int titleMargins = 1354;
        public static final int titlePositionInterpolator = 1355;
        public static final int titleTextAppearance = 1356;
        public static final int titleTextColor = 1357;
        public static final int titleTextStyle = 1358;
        public static final int toolbarId = 1359;
        public static final int toolbarNavigationButtonStyle = 1360;
        public static final int toolbarStyle = 1361;
        public static final int toolbarSurfaceStyle = 1362;
        public static final int tooltipForegroundColor = 1363;
        public static final int tooltipFrameBackground = 1364;
        public static final int tooltipStyle = 1365;
        public static final int tooltipText = 1366;
        public static final int topInsetScrimEnabled = 1367;
        public static final int touchAnchorId = 1368;
        public static final int touchAnchorSide = 1369;
        public static final int touchRegionId = 1370;
        /**
         * touch_target_height at 1371 comes after touchRegionId at 1370 because uppercase 'R' (82)
         * sorts below '_' (95).
         */
        public static final int touch_target_height = 1371;
        /**
         * The track names take 1372 to 1380, nine values, with the bare track first as the shared
         * prefix.
         */
        public static final int track = 1372;
        public static final int trackColor = 1373;
        public static final int trackColorActive = 1374;
        public static final int trackColorInactive = 1375;
        public static final int trackCornerRadius = 1376;
        public static final int trackHeight = 1377;
        public static final int trackThickness = 1378;
        public static final int trackTint = 1379;
        public static final int trackTintMode = 1380;
        public static final int transformPivotTarget = 1381;
        public static final int transitionDisable = 1382;
        public static final int transitionEasing = 1383;
        public static final int transitionFlags = 1384;
        public static final int transitionPathRotate = 1385;
        public static final int transitionShapeAppearance = 1386;
        public static final int triggerId = 1387;
        public static final int triggerReceiver = 1388;
        public static final int triggerSlack = 1389;
        public static final int ttcIndex = 1390;
        /**
         * unplayed_color at 1391 follows ttcIndex at 1390. Names starting with 'u' run from here
         * up to use_controller at 1397.
         */
        public static final int unplayed_color = 1391;
        public static final int upDuration = 1392;
        public static final int useAnimation = 1393;
        public static final int useCompatPadding = 1394;
        public static final int useMaterialThemeColors = 1395;
        /**
         * use_artwork and use_controller at 1396 and 1397 come after useMaterialThemeColors at
         * 1395 because 'M' (77) sorts below '_' (95).
         */
        public static final int use_artwork = 1396;
        public static final int use_controller = 1397;
        /**
         * values is an ordinary field name here; it reads as R2.attr.values and does not clash
         * with any method of the same name on another type.
         */
        public static final int values = 1398;
        public static final int vcbRotation = 1399;
        public static final int verticalOffset = 1400;
        public static final int verticalOffsetWithText = 1401;
        public static final int viewInflaterClass = 1402;
        public static final int viewTransitionMode = 1403;
        public static final int viewTransitionOnCross = 1404;
        public static final int viewTransitionOnNegativeCross = 1405;
        public static final int viewTransitionOnPositiveCross = 1406;
        public static final int visibilityMode = 1407;
        public static final int voiceIcon = 1408;
        public static final int warmth = 1409;
        /**
         * The wave entries run from 1410 to 1417, eight in a row ordered by the letter after
         * "wave".
         */
        public static final int waveColor = 1410;
        public static final int waveDecay = 1411;
        public static final int waveOffset = 1412;
        public static final int wavePeriod = 1413;
        public static final int wavePhase = 1414;
        public static final int waveRadius = 1415;
        public static final int waveShape = 1416;
        public static final int waveVariesBy = 1417;
        /**
         * The window entries take 1418 to 1427. The Major and Minor pairs sit on adjacent numbers
         * because they share everything up to their last word.
         */
        public static final int windowActionBar = 1418;
        public static final int windowActionBarOverlay = 1419;
        public static final int windowActionModeOverlay = 1420;
        public static final int windowFixedHeightMajor = 1421;
        public static final int windowFixedHeightMinor = 1422;
        public static final int windowFixedWidthMajor = 1423;
        public static final int windowFixedWidthMinor = 1424;
        public static final int windowMinWidthMajor = 1425;
        public static final int windowMinWidthMinor = 1426;
        public static final int windowNoTitle = 1427;
        public static final int yearSelectedStyle = 1428;
        public static final int yearStyle = 1429;
        public static final int yearTodayStyle = 1430;
        /**
         * The z names close the group. zautoTurningTime at 1431 comes first, then zbnb entries
         * 1432 to 1442, ordered by the letter after 'z' ('a' before 'b' before 'c').
         */
        public static final int zautoTurningTime = 1431;
        /**
         * The eleven zbnb entries fill 1432 to 1442, with zbnbActiveColor first because 'A' is the
         * lowest uppercase letter among them.
         */
        public static final int zbnbActiveColor = 1432;
        public static final int zbnbAnimationDuration = 1433;
        public static final int zbnbAutoHideEnable = 1434;
        public static final int zbnbBackgroundColor = 1435;
        public static final int zbnbBackgroundStyle = 1436;
        public static final int zbnbElevation = 1437;
        public static final int zbnbInactiveColor = 1438;
        public static final int zbnbItemTextAppearanceActive = 1439;
        public static final int zbnbItemTextAppearanceInactive = 1440;
        public static final int zbnbLabelScaleEnable = 1441;
        public static final int zbnbMode = 1442;
        /**
         * zcanLoop holds 1443, the highest value in the class. Its offset of 388 from the 1055
         * base plus one gives the attr entry count of 389, which matches the number of lines in
         * this group.
         */
        public static final int zcanLoop = 1443;
    }

    /**
     * Nine constants whose values run without gaps from 1444 to 1452. A given value is the first
     * one plus the entry's position counted from zero, so the fifth entry is 1444 + 4 = 1448.
     */
    public static final class bool {
        /**
         * This is the lowest value in bool. Its name shares a prefix with the next two entries,
         * but the values alone are 1444, 1445 and 1446, so code that compares numbers cannot tell
         * which names belong together.
         */
        public static final int abc_action_bar_embed_tabs = 1444;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1445;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1446;
        public static final int abc_allow_stacked_button_bar = 1447;
        public static final int abc_config_actionMenuItemAllCaps = 1448;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1449;
        public static final int abc_config_closeDialogWhenTouchOutside = 1450;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1451;
        /**
         * This is the only mtrl_ name in bool, and it closes the bool range at 1452. The mtrl_
         * names under color start much later, at 2058, so the two categories never share a number.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1452;
    }

    /**
     * There are 370 constants in this group, from 1831 to 2200 (2200 − 1831 + 1 = 370). The fields
     * are plain int, so the compiler does not stop a bool constant such as 1444 being passed where
     * a color constant is expected. The receiving code simply gets the number 1444. Keeping
     * categories apart depends on the caller, not on the type system.
     */
    public static final class color {
        /**
         * The m3_sys_color_dark_ names take 1831 to 1850, which is 20 entries. Every name in this
         * run starts with on_, outline, primary, secondary, surface or tertiary, in code-point
         * order.
         */
        public static final int m3_sys_color_dark_on_background = 1831;
        public static final int m3_sys_color_dark_on_error = 1832;
        public static final int m3_sys_color_dark_on_error_container = 1833;
        public static final int m3_sys_color_dark_on_primary = 1834;
        public static final int m3_sys_color_dark_on_primary_container = 1835;
        public static final int m3_sys_color_dark_on_secondary = 1836;
        public static final int m3_sys_color_dark_on_secondary_container = 1837;
        public static final int m3_sys_color_dark_on_surface = 1838;
        public static final int m3_sys_color_dark_on_surface_variant = 1839;
        public static final int m3_sys_color_dark_on_tertiary = 1840;
        public static final int m3_sys_color_dark_on_tertiary_container = 1841;
        public static final int m3_sys_color_dark_outline = 1842;
        public static final int m3_sys_color_dark_primary = 1843;
        public static final int m3_sys_color_dark_primary_container = 1844;
        public static final int m3_sys_color_dark_secondary = 1845;
        public static final int m3_sys_color_dark_secondary_container = 1846;
        public static final int m3_sys_color_dark_surface = 1847;
        public static final int m3_sys_color_dark_surface_variant = 1848;
        public static final int m3_sys_color_dark_tertiary = 1849;
        public static final int m3_sys_color_dark_tertiary_container = 1850;
        /**
         * The m3_sys_color_dynamic_dark_ names take 1851 to 1872, which is 22 entries. The extra
         * background and inverse_ names put this run two entries longer than the plain dark run
         * above.
         */
        public static final int m3_sys_color_dynamic_dark_background = 1851;
        public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 1852;
        public static final int m3_sys_color_dynamic_dark_inverse_primary = 1853;
        public static final int m3_sys_color_dynamic_dark_inverse_surface = 1854;
        public static final int m3_sys_color_dynamic_dark_on_background = 1855;
        public static final int m3_sys_color_dynamic_dark_on_primary = 1856;
        public static final int m3_sys_color_dynamic_dark_on_primary_container = 1857;
        public static final int m3_sys_color_dynamic_dark_on_secondary = 1858;
        public static final int m3_sys_color_dynamic_dark_on_secondary_container = 1859;
        public static final int m3_sys_color_dynamic_dark_on_surface = 1860;
        public static final int m3_sys_color_dynamic_dark_on_surface_variant = 1861;
        public static final int m3_sys_color_dynamic_dark_on_tertiary = 1862;
        public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 1863;
        public static final int m3_sys_color_dynamic_dark_outline = 1864;
        public static final int m3_sys_color_dynamic_dark_primary = 1865;
        public static final int m3_sys_color_dynamic_dark_primary_container = 1866;
        public static final int m3_sys_color_dynamic_dark_secondary = 1867;
        public static final int m3_sys_color_dynamic_dark_secondary_container = 1868;
        public static final int m3_sys_color_dynamic_dark_surface = 1869;
        public static final int m3_sys_color_dynamic_dark_surface_variant = 1870;
        public static final int m3_sys_color_dynamic_dark_tertiary = 1871;
        public static final int m3_sys_color_dynamic_dark_tertiary_container = 1872;
        /**
         * The m3_sys_color_dynamic_light_ names take 1873 to 1894 and list the same 22 suffixes as
         * the dynamic_dark run. Each light entry therefore currently sits exactly 22 above its
         * dark twin, for example background 1851 against 1873. Nothing in the code enforces that
         * offset, so deriving one value from another by adding 22 would silently break if a name
         * were added to either run.
         */
        public static final int m3_sys_color_dynamic_light_background = 1873;
        public static final int m3_sys_color_dynamic_light_inverse_on_surface = 1874;
        public static final int m3_sys_color_dynamic_light_inverse_primary = 1875;
        public static final int m3_sys_color_dynamic_light_inverse_surface = 1876;
        public static final int m3_sys_color_dynamic_light_on_background = 1877;
        public static final int m3_sys_color_dynamic_light_on_primary = 1878;
        public static final int m3_sys_color_dynamic_light_on_primary_container = 1879;
        public static final int m3_sys_color_dynamic_light_on_secondary = 1880;
        public static final int m3_sys_color_dynamic_light_on_secondary_container = 1881;
        public static final int m3_sys_color_dynamic_light_on_surface = 1882;
        public static final int m3_sys_color_dynamic_light_on_surface_variant = 1883;
        public static final int m3_sys_color_dynamic_light_on_tertiary = 1884;
        public static final int m3_sys_color_dynamic_light_on_tertiary_container = 1885;
        public static final int m3_sys_color_dynamic_light_outline = 1886;
        public static final int m3_sys_color_dynamic_light_primary = 1887;
        public static final int m3_sys_color_dynamic_light_primary_container = 1888;
        public static final int m3_sys_color_dynamic_light_secondary = 1889;
        public static final int m3_sys_color_dynamic_light_secondary_container = 1890;
        public static final int m3_sys_color_dynamic_light_surface = 1891;
        public static final int m3_sys_color_dynamic_light_surface_variant = 1892;
        public static final int m3_sys_color_dynamic_light_tertiary = 1893;
        public static final int m3_sys_color_dynamic_light_tertiary_container = 1894;
        /**
         * The m3_sys_color_light_ names take 1895 to 1920, which is 26 entries. Background, error,
         * error_container and the three inverse_ names appear here but not in the plain dark run,
         * so the two runs differ in length (26 against 20). Entries found in both runs sit 70
         * apart, for example on_background 1831 and 1901.
         */
        public static final int m3_sys_color_light_background = 1895;
        public static final int m3_sys_color_light_error = 1896;
        public static final int m3_sys_color_light_error_container = 1897;
        public static final int m3_sys_color_light_inverse_on_surface = 1898;
        public static final int m3_sys_color_light_inverse_primary = 1899;
        public static final int m3_sys_color_light_inverse_surface = 1900;
        public static final int m3_sys_color_light_on_background = 1901;
        public static final int m3_sys_color_light_on_error = 1902;
        public static final int m3_sys_color_light_on_error_container = 1903;
        public static final int m3_sys_color_light_on_primary = 1904;
        public static final int m3_sys_color_light_on_primary_container = 1905;
        public static final int m3_sys_color_light_on_secondary = 1906;
        public static final int m3_sys_color_light_on_secondary_container = 1907;
        public static final int m3_sys_color_light_on_surface = 1908;
        public static final int m3_sys_color_light_on_surface_variant = 1909;
        public static final int m3_sys_color_light_on_tertiary = 1910;
        public static final int m3_sys_color_light_on_tertiary_container = 1911;
        public static final int m3_sys_color_light_outline = 1912;
        public static final int m3_sys_color_light_primary = 1913;
        public static final int m3_sys_color_light_primary_container = 1914;
        public static final int m3_sys_color_light_secondary = 1915;
        public static final int m3_sys_color_light_secondary_container = 1916;
        public static final int m3_sys_color_light_surface = 1917;
        public static final int m3_sys_color_light_surface_variant = 1918;
        public static final int m3_sys_color_light_tertiary = 1919;
        public static final int m3_sys_color_light_tertiary_container = 1920;
        /**
         * The remaining m3_ names for tabs, text buttons, text fields, the time picker and the
         * tonal button run from 1921 to 1941. They directly follow the light run with no gap.
         */
        public static final int m3_tabs_icon_color = 1921;
        public static final int m3_tabs_ripple_color = 1922;
        public static final int m3_text_button_background_color_selector = 1923;
        public static final int m3_text_button_foreground_color_selector = 1924;
        public static final int m3_text_button_ripple_color_selector = 1925;
        public static final int m3_textfield_filled_background_color = 1926;
        public static final int m3_textfield_indicator_text_color = 1927;
        public static final int m3_textfield_input_text_color = 1928;
        public static final int m3_textfield_label_color = 1929;
        public static final int m3_textfield_stroke_color = 1930;
        public static final int m3_timepicker_button_background_color = 1931;
        public static final int m3_timepicker_button_ripple_color = 1932;
        public static final int m3_timepicker_button_text_color = 1933;
        public static final int m3_timepicker_clock_text_color = 1934;
        public static final int m3_timepicker_display_background_color = 1935;
        public static final int m3_timepicker_display_ripple_color = 1936;
        public static final int m3_timepicker_display_stroke_color = 1937;
        public static final int m3_timepicker_display_text_color = 1938;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 1939;
        public static final int m3_timepicker_secondary_text_button_text_color = 1940;
        public static final int m3_tonal_button_ripple_color_selector = 1941;
        /**
         * The material_ names occupy 1942 to 2045. Those sharing a longer prefix, such as
         * material_dynamic_ and material_timepicker_, form unbroken sub-runs inside that span.
         */
        public static final int material_blue_grey_800 = 1942;
        public static final int material_blue_grey_900 = 1943;
        public static final int material_blue_grey_950 = 1944;
        public static final int material_cursor_color = 1945;
        public static final int material_deep_teal_200 = 1946;
        public static final int material_deep_teal_500 = 1947;
        public static final int material_divider_color = 1948;
        /**
         * The tone suffixes are ordered as text, not as numbers. neutral0 is 1949 and neutral10 is
         * 1950, then neutral100 is 1951 before neutral20 at 1952. The numeric suffix therefore
         * does not give a tone's position, and neutral100 is the third entry, not the last.
         */
        public static final int material_dynamic_neutral0 = 1949;
        public static final int material_dynamic_neutral10 = 1950;
        public static final int material_dynamic_neutral100 = 1951;
        public static final int material_dynamic_neutral20 = 1952;
        public static final int material_dynamic_neutral30 = 1953;
        public static final int material_dynamic_neutral40 = 1954;
        public static final int material_dynamic_neutral50 = 1955;
        public static final int material_dynamic_neutral60 = 1956;
        public static final int material_dynamic_neutral70 = 1957;
        public static final int material_dynamic_neutral80 = 1958;
        public static final int material_dynamic_neutral90 = 1959;
        public static final int material_dynamic_neutral95 = 1960;
        public static final int material_dynamic_neutral99 = 1961;
        /**
         * Each material_dynamic_ family has the same 13 suffixes, so each family starts 13 after
         * the previous one. neutral starts at 1949, neutral_variant at 1962, primary at 1975,
         * secondary at 1988 and tertiary at 2001. A family's 99 entry is always its start plus 12,
         * for example 1962 + 12 = 1974.
         */
        public static final int material_dynamic_neutral_variant0 = 1962;
        public static final int material_dynamic_neutral_variant10 = 1963;
        public static final int material_dynamic_neutral_variant100 = 1964;
        public static final int material_dynamic_neutral_variant20 = 1965;
        public static final int material_dynamic_neutral_variant30 = 1966;
        public static final int material_dynamic_neutral_variant40 = 1967;
        public static final int material_dynamic_neutral_variant50 = 1968;
        public static final int material_dynamic_neutral_variant60 = 1969;
        public static final int material_dynamic_neutral_variant70 = 1970;
        public static final int material_dynamic_neutral_variant80 = 1971;
        public static final int material_dynamic_neutral_variant90 = 1972;
        public static final int material_dynamic_neutral_variant95 = 1973;
        public static final int material_dynamic_neutral_variant99 = 1974;
        public static final int material_dynamic_primary0 = 1975;
        public static final int material_dynamic_primary10 = 1976;
        public static final int material_dynamic_primary100 = 1977;
        public static final int material_dynamic_primary20 = 1978;
        public static final int material_dynamic_primary30 = 1979;
        public static final int material_dynamic_primary40 = 1980;
        public static final int material_dynamic_primary50 = 1981;
        public static final int material_dynamic_primary60 = 1982;
        public static final int material_dynamic_primary70 = 1983;
        public static final int material_dynamic_primary80 = 1984;
        public static final int material_dynamic_primary90 = 1985;
        public static final int material_dynamic_primary95 = 1986;
        public static final int material_dynamic_primary99 = 1987;
        public static final int material_dynamic_secondary0 = 1988;
        public static final int material_dynamic_secondary10 = 1989;
        public static final int material_dynamic_secondary100 = 1990;
        public static final int material_dynamic_secondary20 = 1991;
        public static final int material_dynamic_secondary30 = 1992;
        public static final int material_dynamic_secondary40 = 1993;
        public static final int material_dynamic_secondary50 = 1994;
        public static final int material_dynamic_secondary60 = 1995;
        public static final int material_dynamic_secondary70 = 1996;
        public static final int material_dynamic_secondary80 = 1997;
        public static final int material_dynamic_secondary90 = 1998;
        public static final int material_dynamic_secondary95 = 1999;
        public static final int material_dynamic_secondary99 = 2000;
        public static final int material_dynamic_tertiary0 = 2001;
        public static final int material_dynamic_tertiary10 = 2002;
        public static final int material_dynamic_tertiary100 = 2003;
        public static final int material_dynamic_tertiary20 = 2004;
        public static final int material_dynamic_tertiary30 = 2005;
        public static final int material_dynamic_tertiary40 = 2006;
        public static final int material_dynamic_tertiary50 = 2007;
        public static final int material_dynamic_tertiary60 = 2008;
        public static final int material_dynamic_tertiary70 = 2009;
        public static final int material_dynamic_tertiary80 = 2010;
        public static final int material_dynamic_tertiary90 = 2011;
        public static final int material_dynamic_tertiary95 = 2012;
        public static final int material_dynamic_tertiary99 = 2013;
        /**
         * The text ordering also applies to the grey shades. material_grey_50 gets 2016, which
         * places it after 300 (2015) and before 600 (2017), not before 100 (2014).
         */
        public static final int material_grey_100 = 2014;
        public static final int material_grey_300 = 2015;
        public static final int material_grey_50 = 2016;
        public static final int material_grey_600 = 2017;
        public static final int material_grey_800 = 2018;
        public static final int material_grey_850 = 2019;
        public static final int material_grey_900 = 2020;
        /**
         * There are four harmonized entries, 2021 to 2024. error comes first because a bare suffix
         * sorts before any longer name that begins with the same characters.
         */
        public static final int material_harmonized_color_error = 2021;
        public static final int material_harmonized_color_error_container = 2022;
        public static final int material_harmonized_color_on_error = 2023;
        public static final int material_harmonized_color_on_error_container = 2024;
        /**
         * Ten material_on_ entries run from 2025 to 2034. They are grouped by the word after on_
         * (background, primary, surface), and within each group disabled sorts ahead of the
         * emphasis names.
         */
        public static final int material_on_background_disabled = 2025;
        public static final int material_on_background_emphasis_high_type = 2026;
        public static final int material_on_background_emphasis_medium = 2027;
        public static final int material_on_primary_disabled = 2028;
        public static final int material_on_primary_emphasis_high_type = 2029;
        public static final int material_on_primary_emphasis_medium = 2030;
        public static final int material_on_surface_disabled = 2031;
        public static final int material_on_surface_emphasis_high_type = 2032;
        public static final int material_on_surface_emphasis_medium = 2033;
        public static final int material_on_surface_stroke = 2034;
        /**
         * Six slider entries run from 2035 to 2040. The active ones come before halo and inactive
         * because of letter order, not grouping.
         */
        public static final int material_slider_active_tick_marks_color = 2035;
        public static final int material_slider_active_track_color = 2036;
        public static final int material_slider_halo_color = 2037;
        public static final int material_slider_inactive_tick_marks_color = 2038;
        public static final int material_slider_inactive_track_color = 2039;
        public static final int material_slider_thumb_color = 2040;
        /**
         * The material_timepicker_ entries, 2041 to 2045, are separate from the similarly named
         * m3_timepicker_ entries at 1931 to 1940. Matching on the word timepicker alone would
         * therefore mix two unrelated ranges.
         */
        public static final int material_timepicker_button_background = 2041;
        public static final int material_timepicker_button_stroke = 2042;
        public static final int material_timepicker_clock_text_color = 2043;
        public static final int material_timepicker_clockface = 2044;
        public static final int material_timepicker_modebutton_tint = 2045;
        /**
         * The mine_ entries cover 2046 to 2057. mine_gray is 2048, then mine_gray2 to mine_gray8
         * take 2049 to 2055, and mine_gray_mainBg follows at 2056 because digits sort before the
         * underscore.
         */
        public static final int mine_black = 2046;
        public static final int mine_black2 = 2047;
        public static final int mine_gray = 2048;
        public static final int mine_gray2 = 2049;
        public static final int mine_gray3 = 2050;
        public static final int mine_gray4 = 2051;
        public static final int mine_gray5 = 2052;
        public static final int mine_gray6 = 2053;
        public static final int mine_gray7 = 2054;
        public static final int mine_gray8 = 2055;
        public static final int mine_gray_mainBg = 2056;
        public static final int mine_white_ring = 2057;
        /**
         * The mtrl_ run holds 56 entries, 2058 to 2113, covering bottom navigation, buttons,
         * calendar, cards, chips, fab, navigation, tabs and text input in name order.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 2058;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2059;
        public static final int mtrl_bottom_nav_item_tint = 2060;
        public static final int mtrl_bottom_nav_ripple_color = 2061;
        public static final int mtrl_btn_bg_color_selector = 2062;
        public static final int mtrl_btn_ripple_color = 2063;
        public static final int mtrl_btn_stroke_color_selector = 2064;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2065;
        public static final int mtrl_btn_text_btn_ripple_color = 2066;
        public static final int mtrl_btn_text_color_disabled = 2067;
        public static final int mtrl_btn_text_color_selector = 2068;
        public static final int mtrl_btn_transparent_bg_color = 2069;
        public static final int mtrl_calendar_item_stroke_color = 2070;
        public static final int mtrl_calendar_selected_range = 2071;
        public static final int mtrl_card_view_foreground = 2072;
        public static final int mtrl_card_view_ripple = 2073;
        public static final int mtrl_chip_background_color = 2074;
        public static final int mtrl_chip_close_icon_tint = 2075;
        public static final int mtrl_chip_ripple_color = 2076;
        public static final int mtrl_chip_surface_color = 2077;
        public static final int mtrl_chip_text_color = 2078;
        public static final int mtrl_choice_chip_background_color = 2079;
        public static final int mtrl_choice_chip_ripple_color = 2080;
        public static final int mtrl_choice_chip_text_color = 2081;
        public static final int mtrl_error = 2082;
        public static final int mtrl_fab_bg_color_selector = 2083;
        public static final int mtrl_fab_icon_text_color_selector = 2084;
        public static final int mtrl_fab_ripple_color = 2085;
        public static final int mtrl_filled_background_color = 2086;
        public static final int mtrl_filled_icon_tint = 2087;
        public static final int mtrl_filled_stroke_color = 2088;
        public static final int mtrl_indicator_text_color = 2089;
        public static final int mtrl_navigation_bar_colored_item_tint = 2090;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2091;
        public static final int mtrl_navigation_bar_item_tint = 2092;
        public static final int mtrl_navigation_bar_ripple_color = 2093;
        public static final int mtrl_navigation_item_background_color = 2094;
        public static final int mtrl_navigation_item_icon_tint = 2095;
        public static final int mtrl_navigation_item_text_color = 2096;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2097;
        public static final int mtrl_on_surface_ripple_color = 2098;
        public static final int mtrl_outlined_icon_tint = 2099;
        public static final int mtrl_outlined_stroke_color = 2100;
        public static final int mtrl_popupmenu_overlay_color = 2101;
        public static final int mtrl_scrim_color = 2102;
        public static final int mtrl_tabs_colored_ripple_color = 2103;
        public static final int mtrl_tabs_icon_color_selector = 2104;
        public static final int mtrl_tabs_icon_color_selector_colored = 2105;
        public static final int mtrl_tabs_legacy_text_color_selector = 2106;
        public static final int mtrl_tabs_ripple_color = 2107;
        public static final int mtrl_text_btn_text_color_selector = 2108;
        public static final int mtrl_textinput_default_box_stroke_color = 2109;
        public static final int mtrl_textinput_disabled_color = 2110;
        public static final int mtrl_textinput_filled_box_default_background_color = 2111;
        public static final int mtrl_textinput_focused_box_stroke_color = 2112;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2113;
        /**
         * From here on the names share no common prefix, but the code-point ordering still holds.
         * mylocationblack (2114) follows the mtrl_ run because y comes after t.
         */
        public static final int mylocationblack = 2114;
        public static final int navi_blue_balck = 2115;
        public static final int navi_blue_qian = 2116;
        public static final int navi_hint = 2117;
        public static final int navi_main = 2118;
        public static final int navi_text = 2119;
        public static final int navigraynavigray = 2120;
        public static final int navigraynavigray2 = 2121;
        public static final int naviline = 2122;
        /**
         * navitextGrayBlack (2123) and navitextGrayBlack2 (2124) are separate entries. The longer
         * name sorts after the shorter one it begins with.
         */
        public static final int navitextGrayBlack = 2123;
        public static final int navitextGrayBlack2 = 2124;
        public static final int nohistory = 2125;
        public static final int noresultgray = 2126;
        public static final int notification_action_color_filter = 2127;
        public static final int notification_icon_bg_color = 2128;
        public static final int notification_material_background_media_default_color = 2129;
        /**
         * offlineBlue (2130) precedes offlinetianchong (2131) because upper-case letters sort
         * before lower-case ones. The same rule decides other mixed-case names in this list.
         */
        public static final int offlineBlue = 2130;
        public static final int offlinetianchong = 2131;
        public static final int orange = 2132;
        public static final int other_text = 2133;
        public static final int primary_dark_material_dark = 2134;
        public static final int primary_dark_material_light = 2135;
        public static final int primary_material_dark = 2136;
        public static final int primary_material_light = 2137;
        public static final int primary_text_default_material_dark = 2138;
        public static final int primary_text_default_material_light = 2139;
        public static final int primary_text_disabled_material_dark = 2140;
        public static final int primary_text_disabled_material_light = 2141;
        public static final int radiobutton_themeable_attribute_color = 2142;
        /**
         * red (2143), red_color (2144) and redspeed (2145) share a prefix but hold distinct
         * values. Code that compares these numbers always tells the three apart.
         */
        public static final int red = 2143;
        public static final int red_color = 2144;
        public static final int redspeed = 2145;
        public static final int ripple_material_dark = 2146;
        public static final int ripple_material_light = 2147;
        public static final int routechoose_bottom = 2148;
        public static final int routechoose_bottom_text = 2149;
        public static final int routechoose_bottom_text_info = 2150;
        public static final int routechoose_graytext = 2151;
        /**
         * The eight scankit_ entries take 2152 to 2159, a contiguous sub-run. mask sorts before
         * the viewfinder_ names.
         */
        public static final int scankit_mask = 2152;
        public static final int scankit_viewfinder_corner = 2153;
        public static final int scankit_viewfinder_frame = 2154;
        public static final int scankit_viewfinder_lasers = 2155;
        public static final int scankit_viewfinder_mask = 2156;
        public static final int scankit_viewfinder_result_point_color = 2157;
        public static final int scankit_viewfinder_text_color = 2158;
        public static final int scankit_viewfinder_translant = 2159;
        public static final int screen_default = 2160;
        public static final int search_text = 2161;
        public static final int secondary_text_default_material_dark = 2162;
        public static final int secondary_text_default_material_light = 2163;
        public static final int secondary_text_disabled_material_dark = 2164;
        public static final int secondary_text_disabled_material_light = 2165;
        public static final int selector_white = 2166;
        public static final int switch_thumb_disabled_material_dark = 2167;
        public static final int switch_thumb_disabled_material_light = 2168;
        public static final int switch_thumb_material_dark = 2169;
        public static final int switch_thumb_material_light = 2170;
        public static final int switch_thumb_normal_material_dark = 2171;
        public static final int switch_thumb_normal_material_light = 2172;
        /**
         * The test_ entries, 2173 to 2175, are ordinary constants with their own values inside the
         * color range. Nothing separates them from the other entries.
         */
        public static final int test_color = 2173;
        public static final int test_mtrl_calendar_day = 2174;
        public static final int test_mtrl_calendar_day_selected = 2175;
        /**
         * textGray (2176) comes before text_black (2177) because G sorts before the underscore.
         * textblack (2181) is yet another entry, so near-identical names need care when choosing a
         * field.
         */
        public static final int textGray = 2176;
        public static final int text_black = 2177;
        public static final int text_grey = 2178;
        public static final int text_qq = 2179;
        public static final int text_wechat = 2180;
        public static final int textblack = 2181;
        public static final int texthint = 2182;
        public static final int tooltip_background_dark = 2183;
        public static final int tooltip_background_light = 2184;
        public static final int translateblacktext3 = 2185;
        /**
         * transparent (2186) and transport (2187) sit next to each other with consecutive values.
         * Picking the wrong one of these close names still compiles.
         */
        public static final int transparent = 2186;
        public static final int transport = 2187;
        public static final int tv_player_progress_bg = 2188;
        public static final int tv_player_progress_color = 2189;
        /**
         * Several white-related names hold different numbers: uwhite 2190, white 2194, whitebg
         * 2195, whitepress 2196 and whitepressbg 2197. Each is its own entry.
         */
        public static final int uwhite = 2190;
        public static final int versiontextGray = 2191;
        public static final int videosqbg = 2192;
        public static final int weixinlogin = 2193;
        public static final int white = 2194;
        public static final int whitebg = 2195;
        public static final int whitepress = 2196;
        public static final int whitepressbg = 2197;
        public static final int xieyi_textcolor = 2198;
        public static final int yanzhengma = 2199;
        /**
         * This is the last and largest value in R2, closing the color range at 2200. Together with
         * the first entry at 1831 it gives the 370-entry count, and every name listed before it
         * holds a smaller number.
         */
        public static final int yellowtext = 2200;
    }

    /**
     * Static nested class, so R2.id needs no enclosing R2 instance and each field is reached as
     * R2.id.fieldName. Being final, it cannot be extended, and its fields are its only content.
     * All 531 names share one namespace, so adding a field whose name already appears here is a
     * compile error.
     */
    public static final class id {
        /**
         * Base of the sequence: 0x1a43 is 26×256 + 67 = 6656 + 67 = 6723. Every later field equals
         * 6723 plus the number of fields declared before it, so ll_weather directly below is 6724.
         * Callers compile this number into their own class files, so changing it without
         * rebuilding every class that refers to it leaves them holding the old value.
         */
        public static final int ll_waylist_container = 0x00001a43;
        public static final int ll_weather = 0x00001a44;
        public static final int loadAllTV = 0x00001a45;
        public static final int load_more_load_end_view = 0x00001a46;
        public static final int load_more_load_fail_view = 0x00001a47;
        public static final int load_more_loading_view = 0x00001a48;
        /**
         * loading sits six fields after the base, so it is 6723 + 6 = 6729, which is 0x1a49. The
         * loading-prefixed names that follow each take the next integer, ending with loading_text
         * at 0x1a51 = 6656 + 81 = 6737.
         */
        public static final int loading = 0x00001a49;
        public static final int loadingBar = 0x00001a4a;
        public static final int loadingLayout = 0x00001a4b;
        public static final int loadingLinear = 0x00001a4c;
        public static final int loadingSongsIV = 0x00001a4d;
        public static final int loadingTV = 0x00001a4e;
        public static final int loading_more = 0x00001a4f;
        public static final int loading_progress = 0x00001a50;
        public static final int loading_text = 0x00001a51;
        public static final int locationIv = 0x00001a52;
        public static final int locationTv = 0x00001a53;
        public static final int location_info_top = 0x00001a54;
        public static final int lockLayout = 0x00001a55;
        public static final int lockView = 0x00001a56;
        public static final int loginIV = 0x00001a57;
        public static final int loginUserTV = 0x00001a58;
        public static final int logoIV = 0x00001a59;
        public static final int logoPoint = 0x00001a5a;
        /**
         * Running check of the count: logoTV is 24 fields below the base, so 6723 + 24 = 6747, and
         * 0x1a5b is 6656 + 91 = 6747. No value has been skipped or reused up to this point.
         */
        public static final int logoTV = 0x00001a5b;
        public static final int lottie_layer_name = 0x00001a5c;
        public static final int lukou_iv = 0x00001a5d;
        public static final int lv_addcity = 0x00001a5e;
        public static final int lv_chat_window = 0x00001a5f;
        public static final int lv_next7day = 0x00001a60;
        public static final int lv_searchCity = 0x00001a61;
        public static final int mAmapMapView = 0x00001a62;
        public static final int mAmapView = 0x00001a63;
        public static final int mPlayerView = 0x00001a64;
        public static final int m_dialog_header_tv = 0x00001a65;
        public static final int m_dialog_list_layout = 0x00001a66;
        public static final int m_dialog_list_lv = 0x00001a67;
        public static final int m_dialog_m_tv = 0x00001a68;
        public static final int m_dialog_qx_tv = 0x00001a69;
        public static final int m_list_dialog_item_tv = 0x00001a6a;
        public static final int mainPoint = 0x00001a6b;
        public static final int main_content = 0x00001a6c;
        public static final int main_window_line = 0x00001a6d;
        public static final int mainstyle = 0x00001a6e;
        public static final int mapLayout = 0x00001a6f;
        public static final int map_frame = 0x00001a70;
        public static final int map_layout = 0x00001a71;
        public static final int map_scale_view = 0x00001a72;
        public static final int mapview = 0x00001a73;
        public static final int mapview_enter = 0x00001a74;
        public static final int masked = 0x00001a75;
        /**
         * match_constraint and match_parent are ordinary entries in the same count, 51 and 52
         * fields after the base. That gives 6774 (0x1a76) and 6775 (0x1a77), and code that reads
         * them sees only those two numbers.
         */
        public static final int match_constraint = 0x00001a76;
        public static final int match_parent = 0x00001a77;
        /**
         * Values are written as literals, not computed from their neighbours, so a field inserted
         * here gets no value automatically. Giving it a value already used in this table would
         * make two names equal. A switch that used both as case labels would then fail to compile
         * with a duplicate label. The material_ run from here to material_value_index is 19
         * values, 0x1a78 to 0x1a8a (6776 to 6794).
         */
        public static final int material_clock_display = 0x00001a78;
        public static final int material_clock_face = 0x00001a79;
        public static final int material_clock_hand = 0x00001a7a;
        public static final int material_clock_period_am_button = 0x00001a7b;
        public static final int material_clock_period_pm_button = 0x00001a7c;
        public static final int material_clock_period_toggle = 0x00001a7d;
        public static final int material_hour_text_input = 0x00001a7e;
        public static final int material_hour_tv = 0x00001a7f;
        public static final int material_label = 0x00001a80;
        public static final int material_minute_text_input = 0x00001a81;
        public static final int material_minute_tv = 0x00001a82;
        public static final int material_textinput_timepicker = 0x00001a83;
        public static final int material_timepicker_cancel_button = 0x00001a84;
        public static final int material_timepicker_container = 0x00001a85;
        public static final int material_timepicker_edit_text = 0x00001a86;
        public static final int material_timepicker_mode_button = 0x00001a87;
        public static final int material_timepicker_ok_button = 0x00001a88;
        public static final int material_timepicker_view = 0x00001a89;
        public static final int material_value_index = 0x00001a8a;
        public static final int matrix = 0x00001a8b;
        public static final int media_actions = 0x00001a8c;
        public static final int media_controller_compat_view_tag = 0x00001a8d;
        public static final int membersGV = 0x00001a8e;
        /**
         * message is 0x1a8f = 6656 + 143 = 6799, which is 76 fields after the base (6723 + 76).
         * meta and method below continue at 6800 and 6801.
         */
        public static final int message = 0x00001a8f;
        public static final int meta = 0x00001a90;
        public static final int method = 0x00001a91;
        public static final int miClassify = 0x00001a92;
        public static final int mi_shortvideo = 0x00001a93;
        public static final int micIV = 0x00001a94;
        public static final int micOrderLayout = 0x00001a95;
        public static final int micView = 0x00001a96;
        public static final int middle = 0x00001a97;
        public static final int minePoint = 0x00001a98;
        public static final int mini = 0x00001a99;
        public static final int mirrorPermissonLayout = 0x00001a9a;
        public static final int month_grid = 0x00001a9b;
        public static final int month_navigation_bar = 0x00001a9c;
        public static final int month_navigation_fragment_toggle = 0x00001a9d;
        public static final int month_navigation_next = 0x00001a9e;
        public static final int month_navigation_previous = 0x00001a9f;
        public static final int month_title = 0x00001aa0;
        public static final int moreApplicationBtn = 0x00001aa1;
        public static final int motion_base = 0x00001aa2;
        public static final int movepoi_list = 0x00001aa3;
        /**
         * The mtrl_ prefixed fields from here to mtrl_view_tag_bottom_padding form an unbroken run
         * of 23 values. It starts at 0x1aa4 = 6656 + 164 = 6820 and ends at 0x1aba = 6656 + 186 =
         * 6842. Java gives them no grouping, so the shared prefix is the only thing linking them.
         */
        public static final int mtrl_anchor_parent = 0x00001aa4;
        public static final int mtrl_calendar_day_selector_frame = 0x00001aa5;
        public static final int mtrl_calendar_days_of_week = 0x00001aa6;
        public static final int mtrl_calendar_frame = 0x00001aa7;
        public static final int mtrl_calendar_main_pane = 0x00001aa8;
        public static final int mtrl_calendar_months = 0x00001aa9;
        public static final int mtrl_calendar_selection_frame = 0x00001aaa;
        public static final int mtrl_calendar_text_input_frame = 0x00001aab;
        public static final int mtrl_calendar_year_selector_frame = 0x00001aac;
        public static final int mtrl_card_checked_layer_id = 0x00001aad;
        public static final int mtrl_child_content_container = 0x00001aae;
        public static final int mtrl_internal_children_alpha_tag = 0x00001aaf;
        public static final int mtrl_motion_snapshot_view = 0x00001ab0;
        public static final int mtrl_picker_fullscreen = 0x00001ab1;
        public static final int mtrl_picker_header = 0x00001ab2;
        public static final int mtrl_picker_header_selection_text = 0x00001ab3;
        public static final int mtrl_picker_header_title_and_selection = 0x00001ab4;
        public static final int mtrl_picker_header_toggle = 0x00001ab5;
        public static final int mtrl_picker_text_input_date = 0x00001ab6;
        public static final int mtrl_picker_text_input_range_end = 0x00001ab7;
        public static final int mtrl_picker_text_input_range_start = 0x00001ab8;
        public static final int mtrl_picker_title_text = 0x00001ab9;
        public static final int mtrl_view_tag_bottom_padding = 0x00001aba;
        /**
         * multiply at 0x1abb = 6843 directly follows 6842 from the mtrl_ run. The table is ordered
         * by field name as a whole, not by prefix groups, and values rise in step with that order.
         */
        public static final int multiply = 0x00001abb;
        public static final int musicContent = 0x00001abc;
        public static final int musicH10 = 0x00001abd;
        public static final int musicH16 = 0x00001abe;
        public static final int musicH43 = 0x00001abf;
        public static final int musicH60 = 0x00001ac0;
        public static final int musicLayout = 0x00001ac1;
        public static final int musicLocationLayout = 0x00001ac2;
        public static final int musicName = 0x00001ac3;
        public static final int musicNextBtn = 0x00001ac4;
        public static final int musicNextLayout = 0x00001ac5;
        public static final int musicPic = 0x00001ac6;
        public static final int musicPicBg = 0x00001ac7;
        public static final int musicPicIv = 0x00001ac8;
        public static final int musicPlayPauseBtn = 0x00001ac9;
        public static final int musicPlayPauseLayout = 0x00001aca;
        public static final int musicTitle1 = 0x00001acb;
        public static final int musicTitle2 = 0x00001acc;
        public static final int myDriveWayView = 0x00001acd;
        public static final int myDriveWayView_lukou = 0x00001ace;
        public static final int myPagerView = 0x00001acf;
        public static final int myTrafficBar = 0x00001ad0;
        /**
         * Names sort by character code, not ignoring case: uppercase letters (65 to 90) come
         * before the underscore (95), which comes before lowercase letters (97 to 122). That is
         * why myDriveWayView through myTrafficBar (6861 to 6864) precede my_la_aw at 0x1ad1 = 6656
         * + 209 = 6865. Because values rise with this sort, a name's value can be located from
         * where it sorts.
         */
        public static final int my_la_aw = 0x00001ad1;
        public static final int my_mapview = 0x00001ad2;
        /**
         * name is 0x1ad3 = 6867, which is 144 fields after the base. nameTV and name_size follow
         * at 6868 and 6869 because 'T' (84) sorts before '_' (95).
         */
        public static final int name = 0x00001ad3;
        public static final int nameTV = 0x00001ad4;
        public static final int name_size = 0x00001ad5;
        public static final int naviH60 = 0x00001ad6;
        public static final int naviLayout = 0x00001ad7;
        public static final int naviView = 0x00001ad8;
        public static final int navi_parent = 0x00001ad9;
        public static final int navi_progress = 0x00001ada;
        public static final int navi_sdk_apiTmcBarCar = 0x00001adb;
        public static final int navi_sdk_apiTmcBarView = 0x00001adc;
        public static final int navibar = 0x00001add;
        public static final int navigation_bar_item_active_indicator_view = 0x00001ade;
        public static final int navigation_bar_item_icon_container = 0x00001adf;
        public static final int navigation_bar_item_icon_view = 0x00001ae0;
        public static final int navigation_bar_item_labels_group = 0x00001ae1;
        public static final int navigation_bar_item_large_label_view = 0x00001ae2;
        public static final int navigation_bar_item_small_label_view = 0x00001ae3;
        public static final int navigation_header_container = 0x00001ae4;
        public static final int nearby_content = 0x00001ae5;
        public static final int nearby_listview = 0x00001ae6;
        public static final int negativeButton = 0x00001ae7;
        /**
         * never, neverCompleteToEnd and neverCompleteToStart hold 6888, 6889 and 6890 (0x1ae8 to
         * 0x1aea). A name that is a prefix of another sorts first, so the shortest of the three
         * takes the lowest value.
         */
        public static final int never = 0x00001ae8;
        public static final int neverCompleteToEnd = 0x00001ae9;
        public static final int neverCompleteToStart = 0x00001aea;
        public static final int newVersionTV = 0x00001aeb;
        public static final int newsH60 = 0x00001aec;
        public static final int newsLayout = 0x00001aed;
        public static final int newsName = 0x00001aee;
        public static final int newsTitle = 0x00001aef;
        public static final int nextIV = 0x00001af0;
        public static final int next_street_name_lukou = 0x00001af1;
        public static final int noMoreText = 0x00001af2;
        public static final int noState = 0x00001af3;
        public static final int noTeamNoticeTV = 0x00001af4;
        public static final int noTeamTV = 0x00001af5;
        public static final int noTouchView = 0x00001af6;
        public static final int nogps = 0x00001af7;
        public static final int none = 0x00001af8;
        public static final int nonet = 0x00001af9;
        public static final int normal = 0x00001afa;
        public static final int normalLayout = 0x00001afb;
        public static final int north = 0x00001afc;
        public static final int noticeET = 0x00001afd;
        public static final int noticeLayout = 0x00001afe;
        public static final int noticeTV = 0x00001aff;
        /**
         * noticeView is 0x1b00 = 6912, one above noticeTV at 0x1aff = 6911. Only the hex digits
         * carry over here; the decimal sequence continues unbroken.
         */
        public static final int noticeView = 0x00001b00;
        public static final int notification_background = 0x00001b01;
        public static final int notification_main_column = 0x00001b02;
        public static final int notification_main_column_container = 0x00001b03;
        public static final int nowrap = 0x00001b04;
        /**
         * num0 at 0x1b05 = 6917 through num9 at 0x1b0e = 6926 are ten consecutive fields. So
         * R2.id.num0 + k equals the numk field for k from 0 to 9; for example, num7 is 6917 + 7 =
         * 6924 = 0x1b0c. That holds only while no field sits between them and none is renumbered.
         */
        public static final int num0 = 0x00001b05;
        public static final int num1 = 0x00001b06;
        public static final int num2 = 0x00001b07;
        public static final int num3 = 0x00001b08;
        public static final int num4 = 0x00001b09;
        public static final int num5 = 0x00001b0a;
        public static final int num6 = 0x00001b0b;
        public static final int num7 = 0x00001b0c;
        public static final int num8 = 0x00001b0d;
        public static final int num9 = 0x00001b0e;
        public static final int num_left_bottom = 0x00001b0f;
        public static final int numberLayout = 0x00001b10;
        /**
         * off is 0x1b11 = 6929 and on is 0x1b12 = 6930. They are plain table entries and take no
         * part in any logic in this class.
         */
        public static final int off = 0x00001b11;
        public static final int on = 0x00001b12;
        public static final int onAttachStateChangeListener = 0x00001b13;
        public static final int onDateChanged = 0x00001b14;
        public static final int ordinary = 0x00001b15;
        public static final int orientation = 0x00001b16;
        public static final int outTouchLayout = 0x00001b17;
        public static final int outline = 0x00001b18;
        public static final int outward = 0x00001b19;
        public static final int overshoot = 0x00001b1a;
        public static final int packed = 0x00001b1b;
        public static final int parallax = 0x00001b1c;
        public static final int parent = 0x00001b1d;
        /**
         * parentH10 through parentH96 are nine fields from 0x1b1e = 6942 to 0x1b26 = 6950. Their
         * numeric suffixes sort as text and are unrelated to their values: parentH96 holds 6950,
         * not anything derived from 96.
         */
        public static final int parentH10 = 0x00001b1e;
        public static final int parentH13 = 0x00001b1f;
        public static final int parentH30 = 0x00001b20;
        public static final int parentH40 = 0x00001b21;
        public static final int parentH48 = 0x00001b22;
        public static final int parentH57 = 0x00001b23;
        public static final int parentH74 = 0x00001b24;
        public static final int parentH79 = 0x00001b25;
        public static final int parentH96 = 0x00001b26;
        public static final int parentLayout = 0x00001b27;
        public static final int parentPanel = 0x00001b28;
        public static final int parentRelative = 0x00001b29;
        public static final int parentV10 = 0x00001b2a;
        public static final int parent_matrix = 0x00001b2b;
        public static final int password_toggle = 0x00001b2c;
        public static final int path = 0x00001b2d;
        public static final int pathRelative = 0x00001b2e;
        public static final int pauseOrPlayIV = 0x00001b2f;
        public static final int pb_loading = 0x00001b30;
        public static final int percent = 0x00001b31;
        public static final int permissionLayout = 0x00001b32;
        public static final int permissionTV = 0x00001b33;
        public static final int permissionTV2 = 0x00001b34;
        public static final int permissionTitleTV = 0x00001b35;
        public static final int permission_icon = 0x00001b36;
        public static final int permission_next_btn = 0x00001b37;
        public static final int pg_big = 0x00001b38;
        public static final int phoneH60 = 0x00001b39;
        public static final int phoneLayout = 0x00001b3a;
        public static final int phoneName = 0x00001b3b;
        public static final int phonePoint = 0x00001b3c;
        public static final int phoneText = 0x00001b3d;
        public static final int phoneTitle = 0x00001b3e;
        public static final int phone_keyboard = 0x00001b3f;
        public static final int photo_viewpager = 0x00001b40;
        public static final int pic_search = 0x00001b41;
        public static final int pin = 0x00001b42;
        public static final int playListTV = 0x00001b43;
        public static final int playOrPause = 0x00001b44;
        public static final int playerLayout = 0x00001b45;
        public static final int playerTV = 0x00001b46;
        public static final int playerView = 0x00001b47;
        public static final int poidetail_scrollview = 0x00001b48;
        public static final int point = 0x00001b49;
        public static final int pointIV = 0x00001b4a;
        public static final int points = 0x00001b4b;
        public static final int position = 0x00001b4c;
        public static final int position_fuction = 0x00001b4d;
        public static final int position_layout = 0x00001b4e;
        public static final int positioninfo_layout = 0x00001b4f;
        public static final int positiveButton = 0x00001b50;
        public static final int postLayout = 0x00001b51;
        public static final int presentationVoiceViewLocation = 0x00001b52;
        public static final int prob_loading = 0x00001b53;
        /**
         * progress is 0x1b54 = 6912 + 84 = 6996, which is 273 fields after the base (6723 + 273).
         * This confirms the count is still unbroken past the 0x1b00 carry.
         */
        public static final int progress = 0x00001b54;
        public static final int progressBar = 0x00001b55;
        public static final int progressView = 0x00001b56;
        public static final int progress_circular = 0x00001b57;
        public static final int progress_horizontal = 0x00001b58;
        public static final int progrssbar_getchecknum = 0x00001b59;
        public static final int protocol = 0x00001b5a;
        public static final int pull_to_refresh_image = 0x00001b5b;
        public static final int pull_to_refresh_progress = 0x00001b5c;
        public static final int pull_to_refresh_sub_text = 0x00001b5d;
        public static final int pull_to_refresh_text = 0x00001b5e;
        public static final int qrCodeBg = 0x00001b5f;
        public static final int qrLayout = 0x00001b60;
        public static final int qrcodeIV = 0x00001b61;
        public static final int radio = 0x00001b62;
        public static final int radioChannel = 0x00001b63;
        public static final int radioH10 = 0x00001b64;
        public static final int radioH16 = 0x00001b65;
        public static final int radioH43 = 0x00001b66;
        public static final int radioH60 = 0x00001b67;
        public static final int radioLayout = 0x00001b68;
        public static final int radioName = 0x00001b69;
        public static final int radioNextBtn = 0x00001b6a;
        public static final int radioNextLayout = 0x00001b6b;
        public static final int radioPicBg = 0x00001b6c;
        public static final int radioPicIv = 0x00001b6d;
        public static final int radioPlayPauseBtn = 0x00001b6e;
        public static final int radioPlayPauseLayout = 0x00001b6f;
        public static final int radioTitle1 = 0x00001b70;
        public static final int radioTitle2 = 0x00001b71;
        /**
         * realTime is 0x1b72 = 6912 + 114 = 7026, 303 fields after the base. recommend_line
         * through rectangles then take 7027 to 7029.
         */
        public static final int realTime = 0x00001b72;
        public static final int recommend_line = 0x00001b73;
        public static final int rectangle = 0x00001b74;
        public static final int rectangles = 0x00001b75;
        public static final int recyclerView = 0x00001b76;
        public static final int redPoint = 0x00001b77;
        public static final int refreshView = 0x00001b78;
        public static final int relativeLayout = 0x00001b79;
        public static final int reloadBtn = 0x00001b7a;
        public static final int request_size = 0x00001b7b;
        public static final int request_time = 0x00001b7c;
        public static final int response = 0x00001b7d;
        public static final int response_size = 0x00001b7e;
        public static final int response_time = 0x00001b7f;
        public static final int restart = 0x00001b80;
        public static final int reverse = 0x00001b81;
        public static final int reverseSawtooth = 0x00001b82;
        public static final int right = 0x00001b83;
        public static final int rightBtn = 0x00001b84;
        public static final int rightLayout = 0x00001b85;
        public static final int rightText = 0x00001b86;
        public static final int rightToLeft = 0x00001b87;
        public static final int right_icon = 0x00001b88;
        public static final int right_side = 0x00001b89;
        public static final int rim = 0x00001b8a;
        public static final int rlDel = 0x00001b8b;
        public static final int rlLike = 0x00001b8c;
        public static final int rlLikeMy = 0x00001b8d;
        /**
         * From here to the end, every field starts with rl_, giving 200 fields from 0x1b8e = 7054
         * to 7253. The suffixes sort as text, so rl_11, rl_12 and rl_13 (7055 to 7057) come before
         * rl_2 at 0x1b92 = 6912 + 146 = 7058.
         */
        public static final int rl_1 = 0x00001b8e;
        public static final int rl_11 = 0x00001b8f;
        public static final int rl_12 = 0x00001b90;
        public static final int rl_13 = 0x00001b91;
        public static final int rl_2 = 0x00001b92;
        public static final int rl_21 = 0x00001b93;
        public static final int rl_22 = 0x00001b94;
        public static final int rl_23 = 0x00001b95;
        public static final int rl_3 = 0x00001b96;
        /**
         * rl_UIsetting is 0x1b97 = 7063. It sorts after rl_3 and before rl_about because 'U' (85)
         * is below 'a' (97).
         */
        public static final int rl_UIsetting = 0x00001b97;
        public static final int rl_about = 0x00001b98;
        public static final int rl_add = 0x00001b99;
        public static final int rl_add_m = 0x00001b9a;
        public static final int rl_address = 0x00001b9b;
        public static final int rl_addwaypoint = 0x00001b9c;
        public static final int rl_agree = 0x00001b9d;
        public static final int rl_album = 0x00001b9e;
        public static final int rl_alert = 0x00001b9f;
        public static final int rl_all = 0x00001ba0;
        public static final int rl_android_navi = 0x00001ba1;
        public static final int rl_android_wifi = 0x00001ba2;
        public static final int rl_audio = 0x00001ba3;
        public static final int rl_audio_text = 0x00001ba4;
        public static final int rl_back = 0x00001ba5;
        public static final int rl_back2 = 0x00001ba6;
        public static final int rl_back_example = 0x00001ba7;
        public static final int rl_back_fail = 0x00001ba8;
        public static final int rl_back_favor = 0x00001ba9;
        public static final int rl_back_fm = 0x00001baa;
        public static final int rl_back_play = 0x00001bab;
        public static final int rl_back_tv = 0x00001bac;
        public static final int rl_back_white = 0x00001bad;
        public static final int rl_background = 0x00001bae;
        public static final int rl_bg = 0x00001baf;
        public static final int rl_bitrate = 0x00001bb0;
        public static final int rl_bmsf = 0x00001bb1;
        public static final int rl_book_next = 0x00001bb2;
        public static final int rl_book_previous = 0x00001bb3;
        public static final int rl_bottom = 0x00001bb4;
        public static final int rl_bottom_edit = 0x00001bb5;
        public static final int rl_btn = 0x00001bb6;
        public static final int rl_button = 0x00001bb7;
        public static final int rl_bzgs = 0x00001bb8;
        public static final int rl_cal_fail_lauout = 0x00001bb9;
        public static final int rl_calculate_loading = 0x00001bba;
        public static final int rl_call = 0x00001bbb;
        public static final int rl_call_coming = 0x00001bbc;
        public static final int rl_call_going = 0x00001bbd;
        public static final int rl_calling = 0x00001bbe;
        public static final int rl_cancel = 0x00001bbf;
        public static final int rl_cancel_pay = 0x00001bc0;
        public static final int rl_cannotcalculate = 0x00001bc1;
        public static final int rl_chajian = 0x00001bc2;
        public static final int rl_check_pic = 0x00001bc3;
        public static final int rl_city = 0x00001bc4;
        public static final int rl_click = 0x00001bc5;
        public static final int rl_close = 0x00001bc6;
        public static final int rl_close_bottom = 0x00001bc7;
        public static final int rl_company = 0x00001bc8;
        public static final int rl_connhelp = 0x00001bc9;
        public static final int rl_contact = 0x00001bca;
        /**
         * rl_container is 0x1bcb = 6912 + 203 = 7115, which is 392 fields after the base.
         * rl_content and rl_content1 to rl_content4 follow at 7116 to 7120.
         */
        public static final int rl_container = 0x00001bcb;
        public static final int rl_content = 0x00001bcc;
        public static final int rl_content1 = 0x00001bcd;
        public static final int rl_content2 = 0x00001bce;
        public static final int rl_content3 = 0x00001bcf;
        public static final int rl_content4 = 0x00001bd0;
        public static final int rl_control = 0x00001bd1;
        public static final int rl_country = 0x00001bd2;
        public static final int rl_cover = 0x00001bd3;
        public static final int rl_cover_mysheet = 0x00001bd4;
        public static final int rl_create_cancel = 0x00001bd5;
        public static final int rl_create_delete = 0x00001bd6;
        public static final int rl_create_sure = 0x00001bd7;
        public static final int rl_curday = 0x00001bd8;
        /**
         * rl_current1 to rl_current4 run from 0x1bd9 = 7129 to 0x1bdc = 7132. So rl_current1 + (k
         * − 1) gives rl_currentk for k from 1 to 4, as long as the four stay adjacent.
         */
        public static final int rl_current1 = 0x00001bd9;
        public static final int rl_current2 = 0x00001bda;
        public static final int rl_current3 = 0x00001bdb;
        public static final int rl_current4 = 0x00001bdc;
        public static final int rl_day = 0x00001bdd;
        public static final int rl_dbyd = 0x00001bde;
        public static final int rl_default = 0x00001bdf;
        public static final int rl_delete = 0x00001be0;
        public static final int rl_deleteCity = 0x00001be1;
        public static final int rl_delete_phonenum = 0x00001be2;
        public static final int rl_detail = 0x00001be3;
        public static final int rl_detail_back = 0x00001be4;
        public static final int rl_detail_intro = 0x00001be5;
        public static final int rl_detail_select = 0x00001be6;
        public static final int rl_dialog_text = 0x00001be7;
        public static final int rl_down = 0x00001be8;
        public static final int rl_drive = 0x00001be9;
        public static final int rl_ecard = 0x00001bea;
        public static final int rl_edit = 0x00001beb;
        public static final int rl_edit_company = 0x00001bec;
        public static final int rl_edit_home = 0x00001bed;
        public static final int rl_erge = 0x00001bee;
        public static final int rl_exchange = 0x00001bef;
        public static final int rl_exit = 0x00001bf0;
        public static final int rl_favor = 0x00001bf1;
        public static final int rl_finish = 0x00001bf2;
        public static final int rl_foot = 0x00001bf3;
        public static final int rl_footer = 0x00001bf4;
        public static final int rl_fragme = 0x00001bf5;
        public static final int rl_gaikuang = 0x00001bf6;
        public static final int rl_get_checknum = 0x00001bf7;
        public static final int rl_gif_hanyu = 0x00001bf8;
        public static final int rl_gif_huayu = 0x00001bf9;
        public static final int rl_gif_like = 0x00001bfa;
        public static final int rl_gif_listen = 0x00001bfb;
        public static final int rl_gif_oumei = 0x00001bfc;
        public static final int rl_gif_riyu = 0x00001bfd;
        public static final int rl_gothere = 0x00001bfe;
        public static final int rl_grade_all = 0x00001bff;
        /**
         * rl_grey is 0x1c00 = 7168, one above rl_grade_all at 0x1bff = 7167. It is 445 fields
         * after the base (6723 + 445 = 7168).
         */
        public static final int rl_grey = 0x00001c00;
        public static final int rl_group_image = 0x00001c01;
        public static final int rl_gsyx = 0x00001c02;
        public static final int rl_guesslike = 0x00001c03;
        public static final int rl_hanyu = 0x00001c04;
        public static final int rl_head = 0x00001c05;
        public static final int rl_help = 0x00001c06;
        public static final int rl_home = 0x00001c07;
        public static final int rl_home_bottom = 0x00001c08;
        public static final int rl_home_chat = 0x00001c09;
        public static final int rl_home_example = 0x00001c0a;
        public static final int rl_home_nonet = 0x00001c0b;
        public static final int rl_home_select = 0x00001c0c;
        public static final int rl_home_skill = 0x00001c0d;
        public static final int rl_home_tab = 0x00001c0e;
        public static final int rl_hot = 0x00001c0f;
        public static final int rl_huayu = 0x00001c10;
        public static final int rl_info = 0x00001c11;
        public static final int rl_intro = 0x00001c12;
        public static final int rl_layout = 0x00001c13;
        public static final int rl_learn = 0x00001c14;
        public static final int rl_left = 0x00001c15;
        public static final int rl_like = 0x00001c16;
        public static final int rl_limit_speed = 0x00001c17;
        public static final int rl_list = 0x00001c18;
        public static final int rl_listen = 0x00001c19;
        public static final int rl_listen_recom = 0x00001c1a;
        public static final int rl_loading = 0x00001c1b;
        public static final int rl_local = 0x00001c1c;
        public static final int rl_location = 0x00001c1d;
        public static final int rl_login = 0x00001c1e;
        public static final int rl_logo = 0x00001c1f;
        public static final int rl_lukou = 0x00001c20;
        /**
         * rl_lulou_top is 0x1c21 = 7168 + 33 = 7201. It comes right after rl_lukou at 7200 because
         * 'k' (107) sorts below 'l' (108) at the first character where the two names differ.
         */
        public static final int rl_lulou_top = 0x00001c21;
        public static final int rl_main_turnPic = 0x00001c22;
        public static final int rl_menu = 0x00001c23;
        public static final int rl_menu_cancel_m = 0x00001c24;
        public static final int rl_menu_cancel_r = 0x00001c25;
        public static final int rl_menu_content_m = 0x00001c26;
        public static final int rl_menu_content_r = 0x00001c27;
        public static final int rl_message = 0x00001c28;
        public static final int rl_middle = 0x00001c29;
        public static final int rl_mode = 0x00001c2a;
        public static final int rl_more_detail = 0x00001c2b;
        public static final int rl_move_bg = 0x00001c2c;
        public static final int rl_music = 0x00001c2d;
        public static final int rl_mustsong = 0x00001c2e;
        public static final int rl_mylocation = 0x00001c2f;
        public static final int rl_mylocation_move = 0x00001c30;
        public static final int rl_mytoast = 0x00001c31;
        public static final int rl_navi_info_1 = 0x00001c32;
        public static final int rl_navi_traffic = 0x00001c33;
        public static final int rl_navi_tvInfo = 0x00001c34;
        public static final int rl_nearby = 0x00001c35;
        public static final int rl_nearby_shape = 0x00001c36;
        public static final int rl_net = 0x00001c37;
        public static final int rl_news_recommend = 0x00001c38;
        public static final int rl_newsong = 0x00001c39;
        /**
         * rl_next is 0x1c3a = 7168 + 58 = 7226, which is 503 fields after the base.
         * rl_next_next_day and rl_nextday then take 7227 and 7228, because '_' sorts before 'd'.
         */
        public static final int rl_next = 0x00001c3a;
        public static final int rl_next_next_day = 0x00001c3b;
        public static final int rl_nextday = 0x00001c3c;
        public static final int rl_none_favor = 0x00001c3d;
        public static final int rl_num = 0x00001c3e;
        public static final int rl_offline = 0x00001c3f;
        public static final int rl_offlineMap = 0x00001c40;
        public static final int rl_open = 0x00001c41;
        public static final int rl_other = 0x00001c42;
        public static final int rl_other1 = 0x00001c43;
        public static final int rl_other2 = 0x00001c44;
        public static final int rl_oumei = 0x00001c45;
        public static final int rl_padding = 0x00001c46;
        public static final int rl_parent_progrssbar = 0x00001c47;
        public static final int rl_parentitem = 0x00001c48;
        public static final int rl_pause = 0x00001c49;
        public static final int rl_pay = 0x00001c4a;
        public static final int rl_person_message = 0x00001c4b;
        public static final int rl_phone = 0x00001c4c;
        public static final int rl_photo = 0x00001c4d;
        public static final int rl_pic_gaikuang = 0x00001c4e;
        public static final int rl_playall = 0x00001c4f;
        public static final int rl_poidetail = 0x00001c50;
        public static final int rl_previous = 0x00001c51;
        public static final int rl_price = 0x00001c52;
        public static final int rl_progress = 0x00001c53;
        public static final int rl_q = 0x00001c54;
        /**
         * Last entry: 0x1c55 = 7168 + 85 = 7253, which is 530 fields after the base, so the table
         * holds 531 fields. Every value lies between 6723 and 7253, so none is zero or negative
         * and all fit easily in an int.
         */
        public static final int rl_qqgroup = 0x00001c55;
        /**
         * Not in the given slice: the ids that the bindings of the car-link screens name beyond it,
         * each with a new value of its own from 0x3000 on (the values only feed the annotations).
         */
        public static final int addressTV = 0x00003000;
        public static final int backBtn = 0x00003001;
        public static final int backLayout_change = 0x00003002;
        public static final int bg_getcheck = 0x00003003;
        public static final int btn1 = 0x00003004;
        public static final int btn2 = 0x00003005;
        public static final int btn3 = 0x00003006;
        public static final int btn4 = 0x00003007;
        public static final int btn5 = 0x00003008;
        public static final int btnStragery = 0x00003009;
        public static final int btn_add = 0x0000300a;
        public static final int btn_addCity = 0x0000300b;
        public static final int btn_back_searchresult = 0x0000300c;
        public static final int btn_back_searchresult_loading = 0x0000300d;
        public static final int btn_cancel = 0x0000300e;
        public static final int btn_cancelDelete = 0x0000300f;
        public static final int btn_cargroup = 0x00003010;
        public static final int btn_check = 0x00003011;
        public static final int btn_close = 0x00003012;
        public static final int btn_continueNavi = 0x00003013;
        public static final int btn_delete = 0x00003014;
        public static final int btn_deleteCity = 0x00003015;
        public static final int btn_exitnavi = 0x00003016;
        public static final int btn_go2delete = 0x00003017;
        public static final int btn_hangup = 0x00003018;
        public static final int btn_help = 0x00003019;
        public static final int btn_menu = 0x0000301a;
        public static final int btn_mute = 0x0000301b;
        public static final int btn_navi_novoice = 0x0000301c;
        public static final int btn_openList = 0x0000301d;
        public static final int btn_qiehuan = 0x0000301e;
        public static final int btn_reduce = 0x0000301f;
        public static final int btn_reload = 0x00003020;
        public static final int btn_save = 0x00003021;
        public static final int btn_search = 0x00003022;
        public static final int btn_seeall = 0x00003023;
        public static final int btn_send = 0x00003024;
        public static final int btn_start = 0x00003025;
        public static final int btn_startnavi = 0x00003026;
        public static final int btn_talk_silence = 0x00003027;
        public static final int btn_unstart = 0x00003028;
        public static final int cb_checkCity = 0x00003029;
        public static final int clHome_fm = 0x0000302a;
        public static final int clLeft = 0x0000302b;
        public static final int clLoading = 0x0000302c;
        public static final int clNormalNavi = 0x0000302d;
        public static final int cl_book_detail = 0x0000302e;
        public static final int cl_closeUserView = 0x0000302f;
        public static final int cl_deleteAll = 0x00003030;
        public static final int cl_home = 0x00003031;
        public static final int cl_listen = 0x00003032;
        public static final int cl_loading = 0x00003033;
        public static final int cl_must = 0x00003034;
        public static final int cl_navi_info = 0x00003035;
        public static final int cl_newSong = 0x00003036;
        public static final int cl_rank = 0x00003037;
        public static final int cl_recommend = 0x00003038;
        public static final int cl_record = 0x00003039;
        public static final int cl_remaininfo = 0x0000303a;
        public static final int cl_singer = 0x0000303b;
        public static final int cover_modify_nickname = 0x0000303c;
        public static final int createTeamBtn = 0x0000303d;
        public static final int delEditView = 0x0000303e;
        public static final int edit_nickname = 0x0000303f;
        public static final int edit_phone = 0x00003040;
        public static final int et_search = 0x00003041;
        public static final int gv_all_listen = 0x00003042;
        public static final int gv_all_singer = 0x00003043;
        public static final int gv_below = 0x00003044;
        public static final int gv_below_diantai = 0x00003045;
        public static final int gv_below_listen = 0x00003046;
        public static final int gv_below_singer = 0x00003047;
        public static final int gv_city = 0x00003048;
        public static final int gv_detailSelect = 0x00003049;
        public static final int gv_detail_select = 0x0000304a;
        public static final int gv_detail_set = 0x0000304b;
        public static final int gv_listen_recom = 0x0000304c;
        public static final int gv_must = 0x0000304d;
        public static final int gv_rank = 0x0000304e;
        public static final int gv_recom = 0x0000304f;
        public static final int gv_recommend = 0x00003050;
        public static final int gv_top = 0x00003051;
        public static final int gv_top_diantai = 0x00003052;
        public static final int gv_top_listen = 0x00003053;
        public static final int gv_top_singer = 0x00003054;
        public static final int imgCover1 = 0x00003055;
        public static final int imgCoverPlay = 0x00003056;
        public static final int imgNext = 0x00003057;
        public static final int imgPause = 0x00003058;
        public static final int img_background = 0x00003059;
        public static final int img_background_default = 0x0000305a;
        public static final int img_bg_play = 0x0000305b;
        public static final int img_cancel = 0x0000305c;
        public static final int img_check = 0x0000305d;
        public static final int img_clear = 0x0000305e;
        public static final int img_cover1 = 0x0000305f;
        public static final int img_cover_play = 0x00003060;
        public static final int img_delete = 0x00003061;
        public static final int img_detailCover = 0x00003062;
        public static final int img_detail_cover = 0x00003063;
        public static final int img_gifHanyu = 0x00003064;
        public static final int img_gifHuayu = 0x00003065;
        public static final int img_gifLike = 0x00003066;
        public static final int img_gifOumei = 0x00003067;
        public static final int img_gifRiyu = 0x00003068;
        public static final int img_gif_hanyu = 0x00003069;
        public static final int img_gif_huayu = 0x0000306a;
        public static final int img_gif_oumei = 0x0000306b;
        public static final int img_gif_riyu = 0x0000306c;
        public static final int img_hangup = 0x0000306d;
        public static final int img_listen_back = 0x0000306e;
        public static final int img_local = 0x0000306f;
        public static final int img_menu = 0x00003070;
        public static final int img_menuPlay = 0x00003071;
        public static final int img_menu_play = 0x00003072;
        public static final int img_mode = 0x00003073;
        public static final int img_modePlay = 0x00003074;
        public static final int img_mode_play = 0x00003075;
        public static final int img_mute = 0x00003076;
        public static final int img_next = 0x00003077;
        public static final int img_nextPlay = 0x00003078;
        public static final int img_next_play = 0x00003079;
        public static final int img_pause = 0x0000307a;
        public static final int img_pausePlay = 0x0000307b;
        public static final int img_pause_play = 0x0000307c;
        public static final int img_prePlay = 0x0000307d;
        public static final int img_pre_play = 0x0000307e;
        public static final int img_remove = 0x0000307f;
        public static final int img_send = 0x00003080;
        public static final int img_vip = 0x00003081;
        public static final int img_vip_detail = 0x00003082;
        public static final int imgv_background = 0x00003083;
        public static final int imgv_cover1 = 0x00003084;
        public static final int imgv_cover_play = 0x00003085;
        public static final int iv = 0x00003086;
        public static final int ivLogo = 0x00003087;
        public static final int iv_clearSearch = 0x00003088;
        public static final int iv_exit_login = 0x00003089;
        public static final int iv_guide = 0x0000308a;
        public static final int iv_guide_lukou = 0x0000308b;
        public static final int iv_head = 0x0000308c;
        public static final int iv_logo = 0x0000308d;
        public static final int iv_lukou_pic = 0x0000308e;
        public static final int iv_mapshot = 0x0000308f;
        public static final int iv_more = 0x00003090;
        public static final int iv_more_nick = 0x00003091;
        public static final int iv_more_phone = 0x00003092;
        public static final int iv_more_wx = 0x00003093;
        public static final int iv_set = 0x00003094;
        public static final int iv_touxiang = 0x00003095;
        public static final int iv_weatherIcon = 0x00003096;
        public static final int iv_xieyi = 0x00003097;
        public static final int keybordview = 0x00003098;
        public static final int layout1 = 0x00003099;
        public static final int layout2 = 0x0000309a;
        public static final int layout_button = 0x0000309b;
        public static final int layout_call = 0x0000309c;
        public static final int layout_company = 0x0000309d;
        public static final int layout_fm = 0x0000309e;
        public static final int layout_help = 0x0000309f;
        public static final int layout_home = 0x000030a0;
        public static final int layout_list = 0x000030a1;
        public static final int layout_loadfail = 0x000030a2;
        public static final int layout_loading = 0x000030a3;
        public static final int layout_message = 0x000030a4;
        public static final int layout_music = 0x000030a5;
        public static final int layout_nickname = 0x000030a6;
        public static final int layout_noNet = 0x000030a7;
        public static final int layout_nonet = 0x000030a8;
        public static final int layout_phone = 0x000030a9;
        public static final int layout_play = 0x000030aa;
        public static final int layout_play_bar = 0x000030ab;
        public static final int layout_playlist = 0x000030ac;
        public static final int layout_radio = 0x000030ad;
        public static final int layout_record_help = 0x000030ae;
        public static final int layout_skill = 0x000030af;
        public static final int layout_tab = 0x000030b0;
        public static final int layout_touxiang = 0x000030b1;
        public static final int layout_wx = 0x000030b2;
        public static final int llMenu = 0x000030b3;
        public static final int llSeekbar = 0x000030b4;
        public static final int ll_choose_fuc1 = 0x000030b5;
        public static final int ll_choose_fuc2 = 0x000030b6;
        public static final int ll_dots = 0x000030b7;
        public static final int ll_item = 0x000030b8;
        public static final int ll_localCity = 0x000030b9;
        public static final int ll_menu = 0x000030ba;
        public static final int ll_seek_bar = 0x000030bb;
        public static final int ll_seekbar = 0x000030bc;
        public static final int ll_traffic = 0x000030bd;
        public static final int mLlDots = 0x000030be;
        public static final int mPager = 0x000030bf;
        public static final int mapScaleView = 0x000030c0;
        public static final int mySeekBar = 0x000030c1;
        public static final int nextStreetName_lukou = 0x000030c2;
        public static final int rlBackFm = 0x000030c3;
        public static final int rlBookNext = 0x000030c4;
        public static final int rlBookPrevious = 0x000030c5;
        public static final int rlNext = 0x000030c6;
        public static final int rl_gifHanyu = 0x000030c7;
        public static final int rl_gifHuayu = 0x000030c8;
        public static final int rl_gifLike = 0x000030c9;
        public static final int rl_gifOumei = 0x000030ca;
        public static final int rl_gifRiyu = 0x000030cb;
        public static final int rl_lis_recom = 0x000030cc;
        public static final int rl_return = 0x000030cd;
        public static final int rl_set = 0x000030ce;
        public static final int rl_show_piclist = 0x000030cf;
        public static final int rl_skip = 0x000030d0;
        public static final int rl_up = 0x000030d1;
        public static final int rv = 0x000030d2;
        public static final int rv_home_radio = 0x000030d3;
        public static final int rv_listAlbum = 0x000030d4;
        public static final int rv_listBook = 0x000030d5;
        public static final int rv_listSheet = 0x000030d6;
        public static final int rv_listSong = 0x000030d7;
        public static final int rv_listTrack = 0x000030d8;
        public static final int rv_list_album = 0x000030d9;
        public static final int rv_list_book = 0x000030da;
        public static final int rv_list_fm = 0x000030db;
        public static final int rv_list_song = 0x000030dc;
        public static final int rv_list_track = 0x000030dd;
        public static final int rv_normal = 0x000030de;
        public static final int rv_playlistBook = 0x000030df;
        public static final int rv_playlistFm = 0x000030e0;
        public static final int rv_playlistMusic = 0x000030e1;
        public static final int rv_playlist_book = 0x000030e2;
        public static final int rv_playlist_fm = 0x000030e3;
        public static final int rv_playlist_music = 0x000030e4;
        public static final int rv_record = 0x000030e5;
        public static final int rv_search = 0x000030e6;
        public static final int rv_tips = 0x000030e7;
        public static final int sb_bar = 0x000030e8;
        public static final int seekbar = 0x000030e9;
        public static final int seekbarHome = 0x000030ea;
        public static final int seekbar_home = 0x000030eb;
        public static final int setDestinationEnter = 0x000030ec;
        public static final int setDestinationLayout = 0x000030ed;
        public static final int setDestinationStarTV = 0x000030ee;
        public static final int setDestinationTV = 0x000030ef;
        public static final int statusFrame = 0x000030f0;
        public static final int status_frame = 0x000030f1;
        public static final int sub_gridview = 0x000030f2;
        public static final int svDetailIntro = 0x000030f3;
        public static final int svHome = 0x000030f4;
        public static final int svHomeBook = 0x000030f5;
        public static final int svPhone = 0x000030f6;
        public static final int sv_detail_intro = 0x000030f7;
        public static final int sv_home = 0x000030f8;
        public static final int sv_home_book = 0x000030f9;
        public static final int switchModeLine = 0x000030fa;
        public static final int tabFm = 0x000030fb;
        public static final int tab_fm = 0x000030fc;
        public static final int tab_music = 0x000030fd;
        public static final int tab_radio = 0x000030fe;
        public static final int teamNameEnter = 0x000030ff;
        public static final int teamNameLayout = 0x00003100;
        public static final int teamNameLine = 0x00003101;
        public static final int teamNameTV = 0x00003102;
        public static final int teamNoticeContentTV = 0x00003103;
        public static final int teamNoticeEnter = 0x00003104;
        public static final int teamNoticeLayout = 0x00003105;
        public static final int teamNoticeTV = 0x00003106;
        public static final int titlebar = 0x00003107;
        public static final int topLine = 0x00003108;
        public static final int tvArriveTime = 0x00003109;
        public static final int tvDistance = 0x0000310a;
        public static final int tvMihou_lukou = 0x0000310b;
        public static final int tvNextdistance = 0x0000310c;
        public static final int tvNextdistance_lukou = 0x0000310d;
        public static final int tvTime = 0x0000310e;
        public static final int tvTraffic = 0x0000310f;
        public static final int tv_LoadText = 0x00003110;
        public static final int tv_addcity = 0x00003111;
        public static final int tv_addcity_hlTemp = 0x00003112;
        public static final int tv_address = 0x00003113;
        public static final int tv_authorPlay = 0x00003114;
        public static final int tv_author_play = 0x00003115;
        public static final int tv_bmsf = 0x00003116;
        public static final int tv_bzgs = 0x00003117;
        public static final int tv_category = 0x00003118;
        public static final int tv_clear = 0x00003119;
        public static final int tv_companyAddress = 0x0000311a;
        public static final int tv_dbyd = 0x0000311b;
        public static final int tv_deatilIntro = 0x0000311c;
        public static final int tv_deatilMore = 0x0000311d;
        public static final int tv_deatilName = 0x0000311e;
        public static final int tv_detail_intro = 0x0000311f;
        public static final int tv_detail_more = 0x00003120;
        public static final int tv_detail_name = 0x00003121;
        public static final int tv_distance = 0x00003122;
        public static final int tv_end = 0x00003123;
        public static final int tv_finish = 0x00003124;
        public static final int tv_getcheck = 0x00003125;
        public static final int tv_gsyx = 0x00003126;
        public static final int tv_hltemp = 0x00003127;
        public static final int tv_home = 0x00003128;
        public static final int tv_home_address = 0x00003129;
        public static final int tv_id = 0x0000312a;
        public static final int tv_introduce = 0x0000312b;
        public static final int tv_listenCategory = 0x0000312c;
        public static final int tv_listen_category = 0x0000312d;
        public static final int tv_listen_recom = 0x0000312e;
        public static final int tv_loading = 0x0000312f;
        public static final int tv_local = 0x00003130;
        public static final int tv_location = 0x00003131;
        public static final int tv_move = 0x00003132;
        public static final int tv_name = 0x00003133;
        public static final int tv_namePlay = 0x00003134;
        public static final int tv_name_play = 0x00003135;
        public static final int tv_newSong = 0x00003136;
        public static final int tv_nextstreet = 0x00003137;
        public static final int tv_nick = 0x00003138;
        public static final int tv_noResult = 0x00003139;
        public static final int tv_no_result = 0x0000313a;
        public static final int tv_phone = 0x0000313b;
        public static final int tv_phonenum = 0x0000313c;
        public static final int tv_playInfo = 0x0000313d;
        public static final int tv_play_info = 0x0000313e;
        public static final int tv_playbar_author = 0x0000313f;
        public static final int tv_playlist_title = 0x00003140;
        public static final int tv_position = 0x00003141;
        public static final int tv_rank = 0x00003142;
        public static final int tv_recom = 0x00003143;
        public static final int tv_set = 0x00003144;
        public static final int tv_singerCategory = 0x00003145;
        public static final int tv_sjyx = 0x00003146;
        public static final int tv_speed = 0x00003147;
        public static final int tv_start = 0x00003148;
        public static final int tv_status = 0x00003149;
        public static final int tv_sure = 0x0000314a;
        public static final int tv_title = 0x0000314b;
        public static final int tv_touxiang = 0x0000314c;
        public static final int tv_wechat_name = 0x0000314d;
        public static final int tv_weekday = 0x0000314e;
        public static final int tv_wx = 0x0000314f;
        public static final int tv_wx_band = 0x00003150;
        public static final int tv_xieyi = 0x00003151;
        public static final int tv_xieyi1 = 0x00003152;
        public static final int tv_zntj = 0x00003153;
        public static final int viewPager = 0x00003154;
        public static final int viewpager = 0x00003155;
        public static final int webview_help = 0x00003156;
    }

    /**
      * Layout identifiers take the consecutive block 8461 to 8615, which is 155 entries. Names are
      * listed in ascending name order and the values rise by one with each line, so an entry's
      * position gives its value: the n-th entry, counting from zero, is 8461 + n. Adding a name in
      * order while keeping the run unbroken would shift every later value in this block. Every class
      * that reads one of those values would then need recompiling, because the values are inlined.
      */
    public static final class layout {
        /**
          * The names beginning with an underscore come first because '_' sorts before the lowercase
          * letters in the ordering the list follows. This first entry sets the base value 8461 that the
          * rest of the block counts up from.
          */
        public static final int _actionbarex_action_bar = 8461;

        /**
          * Each name is taken as it stands. The prefix and suffix words carry no meaning the code
          * relies on; only the number does.
          */
        public static final int _brvah_quick_view_load_more = 8462;

        public static final int _intercept_clickable_layout = 8463;

        public static final int _magicindicator_pager_navigator_layout = 8464;

        public static final int _magicindicator_pager_navigator_layout_no_scroll = 8465;

        public static final int _toast_layout = 8466;

        /**
          * This line is the first name without a leading underscore. Its value 8467 is 8461 + 6,
          * because six underscore-prefixed entries come before it.
          */
        public static final int abc_action_bar_title_item = 8467;

        public static final int abc_action_bar_up_container = 8468;

        public static final int abc_action_bar_view_list_nav_layout = 8469;

        public static final int abc_action_menu_item_layout = 8470;

        public static final int abc_action_menu_layout = 8471;

        public static final int abc_action_mode_bar = 8472;

        public static final int abc_action_mode_close_item_material = 8473;

        public static final int abc_activity_chooser_view = 8474;

        public static final int abc_activity_chooser_view_list_item = 8475;

        public static final int abc_alert_dialog_button_bar_material = 8476;

        public static final int abc_alert_dialog_material = 8477;

        public static final int abc_alert_dialog_title_material = 8478;

        public static final int abc_cascading_menu_item_layout = 8479;

        public static final int abc_dialog_title_material = 8480;

        public static final int abc_expanded_menu_layout = 8481;

        public static final int abc_list_menu_item_checkbox = 8482;

        public static final int abc_list_menu_item_icon = 8483;

        public static final int abc_list_menu_item_layout = 8484;

        public static final int abc_list_menu_item_radio = 8485;

        public static final int abc_popup_menu_header_item_layout = 8486;

        public static final int abc_popup_menu_item_layout = 8487;

        public static final int abc_screen_content_include = 8488;

        public static final int abc_screen_simple = 8489;

        public static final int abc_screen_simple_overlay_action_mode = 8490;

        public static final int abc_screen_toolbar = 8491;

        public static final int abc_search_dropdown_item_icons_2line = 8492;

        public static final int abc_search_view = 8493;

        public static final int abc_select_dialog_material = 8494;

        public static final int abc_tooltip = 8495;

        /**
          * This line starts the run of activity_ names at 8496. That is 35 places after the 8461 base,
          * because 6 underscore entries and 29 abc_ entries come before it.
          */
        public static final int activity_about = 8496;

        public static final int activity_ad = 8497;

        public static final int activity_base = 8498;

        public static final int activity_base_new = 8499;

        public static final int activity_change_phone = 8500;

        public static final int activity_check_num = 8501;

        public static final int activity_clip_pitcture = 8502;

        public static final int activity_connect_help = 8503;

        public static final int activity_create_team = 8504;

        public static final int activity_defined = 8505;

        public static final int activity_edit_notice = 8506;

        public static final int activity_edit_team_name = 8507;

        public static final int activity_feedback = 8508;

        public static final int activity_game = 8509;

        public static final int activity_game_handle = 8510;

        public static final int activity_gpsguide = 8511;

        public static final int activity_help_game = 8512;

        public static final int activity_image_select = 8513;

        public static final int activity_introduction = 8514;

        public static final int activity_login = 8515;

        /**
          * Worked check of the position rule: 8516 - 8461 = 55, so this is the 56th layout entry
          * counting from one. A caller comparing a runtime id against R2.layout.activity_main is
          * comparing against the literal 8516.
          */
        public static final int activity_main = 8516;

        public static final int activity_main_navi = 8517;

        /**
          * This name and activity_main and activity_main_navi are separate constants with separate
          * values (8516, 8517, 8518). A shared prefix links them only by name.
          */
        public static final int activity_main_new = 8518;

        public static final int activity_map_choose = 8519;

        public static final int activity_member_team_setting = 8520;

        public static final int activity_mine = 8521;

        public static final int activity_modify_nickname = 8522;

        public static final int activity_navi_possible = 8523;

        public static final int activity_nearby_main = 8524;

        public static final int activity_nearby_more = 8525;

        public static final int activity_permission = 8526;

        public static final int activity_personal_information = 8527;

        public static final int activity_pic_grid_show = 8528;

        public static final int activity_pic_view_pager = 8529;

        public static final int activity_proxy = 8530;

        public static final int activity_routechoose = 8531;

        public static final int activity_scan = 8532;

        public static final int activity_scan_custom = 8533;

        public static final int activity_search = 8534;

        public static final int activity_set_address_detail = 8535;

        public static final int activity_set_home_andcompany = 8536;

        public static final int activity_setting = 8537;

        public static final int activity_team_home = 8538;

        public static final int activity_team_setting = 8539;

        public static final int activity_test = 8540;

        public static final int activity_trip_plan = 8541;

        public static final int activity_upgrade = 8542;

        public static final int activity_wakeup = 8543;

        public static final int activity_web = 8544;

        public static final int activity_web_view = 8545;

        public static final int activity_welcome = 8546;

        public static final int activity_wifi_connect_help = 8547;

        public static final int activity_wxentry = 8548;

        public static final int activity_wxpay = 8549;

        public static final int activity_yt_videoplayer = 8550;

        /**
          * This name is kept exactly as spelled. It still sorts after activity_yt_videoplayer because
          * its sixth letter comes later than 'i', which keeps the value order and the name order in
          * step.
          */
        public static final int activtiy_custom_new = 8551;

        public static final int adapter_autosearch_first = 8552;

        public static final int adapter_keyboard_chinese = 8553;

        public static final int adapter_keyboard_left = 8554;

        public static final int adapter_search_result_nopic = 8555;

        public static final int adapter_search_result_pic = 8556;

        /**
          * Values keep climbing without a gap across the change from adapter_ names to the rest, so no
          * number inside 8461 to 8615 is skipped.
          */
        public static final int addressbook_item = 8557;

        public static final int addwaylist_view = 8558;

        public static final int agreement_dialog_dialog = 8559;

        public static final int amap = 8560;

        public static final int bluethooth_search = 8561;

        public static final int bluetoothphone = 8562;

        public static final int bmap = 8563;

        public static final int bottom_dialog = 8564;

        public static final int bottom_navigation_bar_container = 8565;

        public static final int bottom_routechoose = 8566;

        public static final int btn_right = 8567;

        public static final int callrecord_item = 8568;

        public static final int child_item_age = 8569;

        public static final int child_item_language = 8570;

        public static final int child_item_scence = 8571;

        public static final int choose_point_pic = 8572;

        public static final int chuck_activity_main = 8573;

        public static final int chuck_activity_transaction = 8574;

        public static final int chuck_fragment_transaction_list = 8575;

        public static final int chuck_fragment_transaction_overview = 8576;

        public static final int chuck_fragment_transaction_payload = 8577;

        public static final int chuck_list_item_transaction = 8578;

        /**
          * This entry and common_member_offline differ only by a suffix and hold adjacent values, 8579
          * and 8580. Code that swaps one for the other compiles silently, because both are plain ints.
          */
        public static final int common_member = 8579;

        public static final int common_member_offline = 8580;

        public static final int container_app_car_recycelview_card = 8581;

        public static final int container_app_car_recycelview_icon = 8582;

        public static final int container_app_middle_tip = 8583;

        /**
          * A name that is a prefix of another, such as container_app_middle_tip before
          * container_app_middle_tip2, is listed first. So the shorter name gets the smaller number,
          * 8583 against 8584.
          */
        public static final int container_app_middle_tip2 = 8584;

        public static final int container_app_top_text = 8585;

        public static final int container_connect_expire = 8586;

        public static final int container_connect_loading = 8587;

        public static final int container_fullvideo_ad = 8588;

        public static final int container_kugou_auth = 8589;

        public static final int container_kugou_check_num = 8590;

        public static final int container_kugou_keyboard = 8591;

        public static final int container_kugou_login = 8592;

        public static final int container_kugou_tvsmall = 8593;

        public static final int container_kugou_videoplayer = 8594;

        public static final int container_network_error = 8595;

        public static final int container_network_error_retry = 8596;

        public static final int container_shortvideo_error = 8597;

        public static final int container_shortvideo_loading = 8598;

        public static final int container_shortvideo_nonet = 8599;

        public static final int container_shortvideos = 8600;

        public static final int container_without_bottom = 8601;

        public static final int container_without_bottom_loading = 8602;

        /**
          * Because these fields are plain ints, the compiler cannot tell a layout id from a string or
          * menu id. Passing R2.layout.custom_dialog (8603) where another kind of id is expected still
          * compiles.
          */
        public static final int custom_dialog = 8603;

        public static final int custom_item = 8604;

        public static final int design_bottom_navigation_item = 8605;

        public static final int design_bottom_sheet_dialog = 8606;

        public static final int design_layout_snackbar = 8607;

        public static final int design_layout_snackbar_include = 8608;

        public static final int design_layout_tab_icon = 8609;

        public static final int design_layout_tab_text = 8610;

        public static final int design_menu_item_action_area = 8611;

        public static final int design_navigation_item = 8612;

        public static final int design_navigation_item_header = 8613;

        public static final int design_navigation_item_separator = 8614;

        /**
          * This is the last layout value, 8615. The menu block starts at 9151, so the 535 numbers from
          * 8616 to 9150 are not assigned anywhere in this class.
          */
        public static final int design_navigation_item_subheader = 8615;
    }

    /**
      * Menu identifiers take the four consecutive values 9151 to 9154. Names live inside their group
      * class, so the same name could appear in two groups without a clash; each would be reached
      * through its own qualified path, such as R2.menu.x and R2.layout.x.
      */
    public static final class menu {
        /**
          * This is the first menu value. It sits directly after the 535-number gap that follows the
          * layout block.
          */
        public static final int chuck_main = 9151;

        public static final int chuck_transaction = 9152;

        public static final int example_menu = 9153;

        /**
          * example_menu2 at 9154 is followed directly by the plurals block at 9155, with no gap between
          * the two groups.
          */
        public static final int example_menu2 = 9154;
    }

    /**
      * Plural identifiers take the three values 9155 to 9157. They continue the numbering straight on
      * from the menu block. Together, menu, plurals and string form one unbroken run from 9151 to
      * 9425.
      */
    public static final class plurals {
        /**
          * Like every other entry, this is only the key number. The text it refers to is not stored in
          * this class.
          */
        public static final int exo_controls_fastforward_by_amount_description = 9155;

        public static final int exo_controls_rewind_by_amount_description = 9156;

        /**
          * This is the last plural value, 9157. The next number, 9158, opens the string block.
          */
        public static final int mtrl_badge_content_description = 9157;
    }

    /**
      * String identifiers take the consecutive block 9158 to 9425, which is 268 entries, again in
      * name order with the value rising by one per line. As with layouts, the value at zero-based
      * position n is 9158 + n. Inserting a name in order would renumber everything after it and force
      * users to recompile.
      */
    public static final class string {
        /**
          * This is the base of the string block, 9158, one past the last plural value.
          */
        public static final int abc_action_bar_home_description = 9158;

        public static final int abc_action_bar_home_description_format = 9159;

        public static final int abc_action_bar_home_subtitle_description_format = 9160;

        public static final int abc_action_bar_up_description = 9161;

        public static final int abc_action_menu_overflow_description = 9162;

        public static final int abc_action_mode_done = 9163;

        public static final int abc_activity_chooser_view_see_all = 9164;

        public static final int abc_activitychooserview_choose_application = 9165;

        public static final int abc_capital_off = 9166;

        public static final int abc_capital_on = 9167;

        public static final int abc_font_family_body_1_material = 9168;

        public static final int abc_font_family_body_2_material = 9169;

        public static final int abc_font_family_button_material = 9170;

        public static final int abc_font_family_caption_material = 9171;

        public static final int abc_font_family_display_1_material = 9172;

        public static final int abc_font_family_display_2_material = 9173;

        public static final int abc_font_family_display_3_material = 9174;

        public static final int abc_font_family_display_4_material = 9175;

        public static final int abc_font_family_headline_material = 9176;

        public static final int abc_font_family_menu_material = 9177;

        public static final int abc_font_family_subhead_material = 9178;

        public static final int abc_font_family_title_material = 9179;

        public static final int abc_menu_alt_shortcut_label = 9180;

        public static final int abc_menu_ctrl_shortcut_label = 9181;

        public static final int abc_menu_delete_shortcut_label = 9182;

        public static final int abc_menu_enter_shortcut_label = 9183;

        public static final int abc_menu_function_shortcut_label = 9184;

        public static final int abc_menu_meta_shortcut_label = 9185;

        public static final int abc_menu_shift_shortcut_label = 9186;

        public static final int abc_menu_space_shortcut_label = 9187;

        public static final int abc_menu_sym_shortcut_label = 9188;

        public static final int abc_prepend_shortcut_label = 9189;

        public static final int abc_search_hint = 9190;

        public static final int abc_searchview_description_clear = 9191;

        public static final int abc_searchview_description_query = 9192;

        public static final int abc_searchview_description_search = 9193;

        public static final int abc_searchview_description_submit = 9194;

        public static final int abc_searchview_description_voice = 9195;

        public static final int abc_shareactionprovider_share_with = 9196;

        public static final int abc_shareactionprovider_share_with_application = 9197;

        public static final int abc_toolbar_collapse_description = 9198;

        /**
          * Names outside the abc_ prefix begin here at 9199 = 9158 + 41, after 41 abc_ entries.
          */
        public static final int accessibility_description = 9199;

        public static final int app_added_header = 9200;

        /**
          * A caller that reads R2.string.app_name gets the literal 9201 inlined at compile time.
          * Editing this line without recompiling that caller leaves it holding 9201.
          */
        public static final int app_name = 9201;

        public static final int app_not_added_header = 9202;

        public static final int app_order_header = 9203;

        public static final int app_order_header_preset = 9204;

        public static final int appbar_scrolling_view_behavior = 9205;

        public static final int banner_adapter_null_error = 9206;

        public static final int banner_adapter_use_error = 9207;

        public static final int bottom_sheet_behavior = 9208;

        public static final int bottomsheet_action_expand_halfway = 9209;

        public static final int brvah_load_end = 9210;

        public static final int brvah_load_failed = 9211;

        public static final int brvah_loading = 9212;

        public static final int character_counter_content_description = 9213;

        public static final int character_counter_overflowed_content_description = 9214;

        public static final int character_counter_pattern = 9215;

        public static final int chip_text = 9216;

        /**
          * Each chuck_ entry is its own constant; the shared prefix groups them only by name. They run
          * from 9217 to 9243, which is 27 values.
          */
        public static final int chuck_body_content_truncated = 9217;

        public static final int chuck_body_omitted = 9218;

        public static final int chuck_body_unexpected_eof = 9219;

        public static final int chuck_browse_sql_database = 9220;

        public static final int chuck_clear = 9221;

        public static final int chuck_duration = 9222;

        public static final int chuck_method = 9223;

        public static final int chuck_name = 9224;

        public static final int chuck_no = 9225;

        public static final int chuck_notification_title = 9226;

        public static final int chuck_overview = 9227;

        public static final int chuck_protocol = 9228;

        public static final int chuck_request = 9229;

        public static final int chuck_request_size = 9230;

        public static final int chuck_request_time = 9231;

        public static final int chuck_response = 9232;

        public static final int chuck_response_size = 9233;

        public static final int chuck_response_time = 9234;

        public static final int chuck_search = 9235;

        public static final int chuck_share = 9236;

        public static final int chuck_share_as_curl = 9237;

        public static final int chuck_share_as_text = 9238;

        public static final int chuck_ssl = 9239;

        public static final int chuck_status = 9240;

        public static final int chuck_total_size = 9241;

        public static final int chuck_url = 9242;

        public static final int chuck_yes = 9243;

        public static final int clear_contact_dict = 9244;

        public static final int clear_text_end_icon_content_description = 9245;

        public static final int downloading = 9246;

        public static final int error_icon_content_description = 9247;

        public static final int exchange_txt_hint = 9248;

        /**
          * The exo_ names span 9249 to 9302, which is 54 entries. Digits and underscores inside names
          * such as exo_track_surround_5_point_1 sort before later letters, which places them directly
          * after exo_track_surround.
          */
        public static final int exo_controls_cc_disabled_description = 9249;

        public static final int exo_controls_cc_enabled_description = 9250;

        public static final int exo_controls_custom_playback_speed = 9251;

        public static final int exo_controls_fastforward_description = 9252;

        public static final int exo_controls_fullscreen_enter_description = 9253;

        public static final int exo_controls_fullscreen_exit_description = 9254;

        public static final int exo_controls_hide = 9255;

        public static final int exo_controls_next_description = 9256;

        public static final int exo_controls_overflow_hide_description = 9257;

        public static final int exo_controls_overflow_show_description = 9258;

        public static final int exo_controls_pause_description = 9259;

        public static final int exo_controls_play_description = 9260;

        public static final int exo_controls_playback_speed = 9261;

        public static final int exo_controls_playback_speed_normal = 9262;

        public static final int exo_controls_previous_description = 9263;

        public static final int exo_controls_repeat_all_description = 9264;

        public static final int exo_controls_repeat_off_description = 9265;

        public static final int exo_controls_repeat_one_description = 9266;

        public static final int exo_controls_rewind_description = 9267;

        public static final int exo_controls_seek_bar_description = 9268;

        public static final int exo_controls_settings_description = 9269;

        public static final int exo_controls_show = 9270;

        public static final int exo_controls_shuffle_off_description = 9271;

        public static final int exo_controls_shuffle_on_description = 9272;

        public static final int exo_controls_stop_description = 9273;

        public static final int exo_controls_time_placeholder = 9274;

        public static final int exo_controls_vr_description = 9275;

        public static final int exo_download_completed = 9276;

        public static final int exo_download_description = 9277;

        public static final int exo_download_downloading = 9278;

        public static final int exo_download_failed = 9279;

        public static final int exo_download_notification_channel_name = 9280;

        public static final int exo_download_paused = 9281;

        public static final int exo_download_paused_for_network = 9282;

        public static final int exo_download_paused_for_wifi = 9283;

        public static final int exo_download_removing = 9284;

        public static final int exo_item_list = 9285;

        public static final int exo_track_bitrate = 9286;

        public static final int exo_track_mono = 9287;

        public static final int exo_track_resolution = 9288;

        public static final int exo_track_role_alternate = 9289;

        public static final int exo_track_role_closed_captions = 9290;

        public static final int exo_track_role_commentary = 9291;

        public static final int exo_track_role_supplementary = 9292;

        public static final int exo_track_selection_auto = 9293;

        public static final int exo_track_selection_none = 9294;

        public static final int exo_track_selection_title_audio = 9295;

        public static final int exo_track_selection_title_text = 9296;

        public static final int exo_track_selection_title_video = 9297;

        public static final int exo_track_stereo = 9298;

        public static final int exo_track_surround = 9299;

        public static final int exo_track_surround_5_point_1 = 9300;

        public static final int exo_track_surround_7_point_1 = 9301;

        public static final int exo_track_unknown = 9302;

        public static final int exposed_dropdown_menu_content_description = 9303;

        public static final int fab_transformation_scrim_behavior = 9304;

        public static final int fab_transformation_sheet_behavior = 9305;

        /**
          * hello, hello_basewakeup and hello_basewakeup_ are three distinct fields with the values
          * 9306, 9307 and 9308. A trailing underscore alone is enough to make a separate identifier, so
          * referring to the wrong one compiles without complaint.
          */
        public static final int hello = 9306;

        public static final int hello_basewakeup = 9307;

        public static final int hello_basewakeup_ = 9308;

        public static final int hide_bottom_view_on_scroll_behavior = 9309;

        public static final int icon_content_description = 9310;

        public static final int indicator_color_error = 9311;

        public static final int indicator_null_error = 9312;

        public static final int item_view_role_description = 9313;

        public static final int label = 9314;

        public static final int link_connected = 9315;

        public static final int link_subtitle = 9316;

        public static final int link_title = 9317;

        public static final int link_unconnected = 9318;

        /**
          * The m3_ names sort before material_ because the digit '3' comes before 'a'. That places this
          * run at 9319 to 9333, ahead of the material_ run that starts at 9334.
          */
        public static final int m3_ref_typeface_brand_medium = 9319;

        public static final int m3_ref_typeface_brand_regular = 9320;

        public static final int m3_ref_typeface_plain_medium = 9321;

        public static final int m3_ref_typeface_plain_regular = 9322;

        public static final int m3_sys_motion_easing_emphasized = 9323;

        public static final int m3_sys_motion_easing_emphasized_accelerate = 9324;

        public static final int m3_sys_motion_easing_emphasized_decelerate = 9325;

        public static final int m3_sys_motion_easing_emphasized_path_data = 9326;

        public static final int m3_sys_motion_easing_legacy = 9327;

        public static final int m3_sys_motion_easing_legacy_accelerate = 9328;

        public static final int m3_sys_motion_easing_legacy_decelerate = 9329;

        public static final int m3_sys_motion_easing_linear = 9330;

        public static final int m3_sys_motion_easing_standard = 9331;

        public static final int m3_sys_motion_easing_standard_accelerate = 9332;

        public static final int m3_sys_motion_easing_standard_decelerate = 9333;

        public static final int material_clock_display_divider = 9334;

        public static final int material_clock_toggle_content_description = 9335;

        public static final int material_hour_selection = 9336;

        public static final int material_hour_suffix = 9337;

        public static final int material_minute_selection = 9338;

        public static final int material_minute_suffix = 9339;

        public static final int material_motion_easing_accelerated = 9340;

        public static final int material_motion_easing_decelerated = 9341;

        public static final int material_motion_easing_emphasized = 9342;

        public static final int material_motion_easing_linear = 9343;

        public static final int material_motion_easing_standard = 9344;

        public static final int material_slider_range_end = 9345;

        public static final int material_slider_range_start = 9346;

        public static final int material_timepicker_am = 9347;

        public static final int material_timepicker_clock_mode_description = 9348;

        public static final int material_timepicker_hour = 9349;

        public static final int material_timepicker_minute = 9350;

        public static final int material_timepicker_pm = 9351;

        public static final int material_timepicker_select_time = 9352;

        public static final int material_timepicker_text_input_mode_description = 9353;

        /**
          * msg_cnt_unit (9354) sorts ahead of the mtrl_ block because 's' precedes 't' in the second
          * letter, so the mtrl_ entries begin at 9355.
          */
        public static final int msg_cnt_unit = 9354;

        public static final int mtrl_badge_numberless_content_description = 9355;

        public static final int mtrl_chip_close_icon_content_description = 9356;

        public static final int mtrl_exceed_max_badge_number_content_description = 9357;

        public static final int mtrl_exceed_max_badge_number_suffix = 9358;

        public static final int mtrl_picker_a11y_next_month = 9359;

        public static final int mtrl_picker_a11y_prev_month = 9360;

        public static final int mtrl_picker_announce_current_selection = 9361;

        public static final int mtrl_picker_cancel = 9362;

        public static final int mtrl_picker_confirm = 9363;

        public static final int mtrl_picker_date_header_selected = 9364;

        public static final int mtrl_picker_date_header_title = 9365;

        public static final int mtrl_picker_date_header_unselected = 9366;

        public static final int mtrl_picker_day_of_week_column_header = 9367;

        public static final int mtrl_picker_invalid_format = 9368;

        public static final int mtrl_picker_invalid_format_example = 9369;

        public static final int mtrl_picker_invalid_format_use = 9370;

        public static final int mtrl_picker_invalid_range = 9371;

        public static final int mtrl_picker_navigate_to_year_description = 9372;

        public static final int mtrl_picker_out_of_range = 9373;

        public static final int mtrl_picker_range_header_only_end_selected = 9374;

        public static final int mtrl_picker_range_header_only_start_selected = 9375;

        public static final int mtrl_picker_range_header_selected = 9376;

        public static final int mtrl_picker_range_header_title = 9377;

        public static final int mtrl_picker_range_header_unselected = 9378;

        public static final int mtrl_picker_save = 9379;

        public static final int mtrl_picker_text_input_date_hint = 9380;

        public static final int mtrl_picker_text_input_date_range_end_hint = 9381;

        public static final int mtrl_picker_text_input_date_range_start_hint = 9382;

        public static final int mtrl_picker_text_input_day_abbr = 9383;

        public static final int mtrl_picker_text_input_month_abbr = 9384;

        public static final int mtrl_picker_text_input_year_abbr = 9385;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 9386;

        public static final int mtrl_picker_toggle_to_day_selection = 9387;

        public static final int mtrl_picker_toggle_to_text_input_mode = 9388;

        public static final int mtrl_picker_toggle_to_year_selection = 9389;

        public static final int mtrl_timepicker_confirm = 9390;

        /**
          * Entries after the mtrl_ block continue the same run with no gap. 9391 here is 9158 + 233.
          */
        public static final int no_sdcard = 9391;

        public static final int notification_category = 9392;

        public static final int num = 9393;

        public static final int password_toggle_content_description = 9394;

        public static final int path_password_eye = 9395;

        public static final int path_password_eye_mask_strike_through = 9396;

        public static final int path_password_eye_mask_visible = 9397;

        public static final int path_password_strike_through = 9398;

        public static final int pull_to_refresh_from_bottom_pull_label = 9399;

        public static final int pull_to_refresh_from_bottom_refreshing_label = 9400;

        public static final int pull_to_refresh_from_bottom_release_label = 9401;

        public static final int pull_to_refresh_pull_label = 9402;

        public static final int pull_to_refresh_refreshing_label = 9403;

        public static final int pull_to_refresh_release_label = 9404;

        /**
          * qplay_name (9405) comes before qq (9406) because 'p' precedes 'q' in the second letter. The
          * scankit_ entries then follow from 9407.
          */
        public static final int qplay_name = 9405;

        public static final int qq = 9406;

        public static final int scankit_confirm = 9407;

        public static final int scankit_light = 9408;

        public static final int scankit_light_off = 9409;

        public static final int scankit_no_code_tip = 9410;

        public static final int scankit_scan_tip = 9411;

        public static final int scankit_talkback_back = 9412;

        public static final int scankit_talkback_photo = 9413;

        public static final int scankit_title = 9414;

        public static final int search_menu_title = 9415;

        public static final int set_word_et_tip = 9416;

        public static final int set_word_hint = 9417;

        public static final int set_word_save = 9418;

        public static final int status_bar_notification_info_overflow = 9419;

        public static final int success_import_contact = 9420;

        public static final int title_link = 9421;

        public static final int title_mine = 9422;

        /**
          * v0_1_0 is a legal Java identifier because it starts with a letter. It is used as it stands,
          * with the value 9423.
          */
        public static final int v0_1_0 = 9423;

        public static final int wait_moment = 9424;

        /**
          * This is the final value in the class, 9425. Any new string appended in name order after it
          * would take 9426 without disturbing any existing number, and so would not force callers to
          * recompile.
          */
        public static final int word = 9425;
    }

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

    /**
     * Because styleable is a static nested class, its fields need no R2 instance. Because every
     * member is a constant expression, any of them can serve as a case label in a switch on an int
     * or as an annotation element value, which a non-constant field could not.
     */

        // Constraint attr constants...
        public static final int Constraint_android_alpha = 11075;
        /**
         * Names that share a suffix in different groups do not share a value:
         * Constraint_android_elevation is 11076 while ConstraintSet_android_elevation is 11431, so
         * a value from one group cannot stand in for the matching name in another.
         */
        public static final int Constraint_android_elevation = 11076;
        /**
         * Callers compiled against this value carry 11077 inside their own class files, so
         * changing the number here only reaches them once they are recompiled too.
         */
        public static final int Constraint_android_id = 11077;
        public static final int Constraint_android_layout_height = 11078;
        public static final int Constraint_android_layout_marginBottom = 11079;
        public static final int Constraint_android_layout_marginEnd = 11080;
        public static final int Constraint_android_layout_marginLeft = 11081;
        public static final int Constraint_android_layout_marginRight = 11082;
        public static final int Constraint_android_layout_marginStart = 11083;
        public static final int Constraint_android_layout_marginTop = 11084;
        public static final int Constraint_android_layout_width = 11085;
        public static final int Constraint_android_maxHeight = 11086;
        public static final int Constraint_android_maxWidth = 11087;
        public static final int Constraint_android_minHeight = 11088;
        public static final int Constraint_android_minWidth = 11089;
        public static final int Constraint_android_orientation = 11090;
        public static final int Constraint_android_rotation = 11091;
        public static final int Constraint_android_rotationX = 11092;
        public static final int Constraint_android_rotationY = 11093;
        public static final int Constraint_android_scaleX = 11094;
        public static final int Constraint_android_scaleY = 11095;
        public static final int Constraint_android_transformPivotX = 11096;
        public static final int Constraint_android_transformPivotY = 11097;
        public static final int Constraint_android_translationX = 11098;
        public static final int Constraint_android_translationY = 11099;
        public static final int Constraint_android_translationZ = 11100;
        public static final int Constraint_android_visibility = 11101;
        /**
         * The android_-prefixed names fill 11075 to 11101, and the unprefixed names start at
         * 11102, because "android_" sorts before "animate".
         */
        public static final int Constraint_animateCircleAngleTo = 11102;
        public static final int Constraint_animateRelativeTo = 11103;
        /**
         * animate_relativeTo (11104) and animateRelativeTo (11103) are separate constants with
         * distinct values, so code that compares against one will never match the other.
         */
        public static final int Constraint_animate_relativeTo = 11104;
        public static final int Constraint_barrierAllowsGoneWidgets = 11105;
        public static final int Constraint_barrierDirection = 11106;
        public static final int Constraint_barrierMargin = 11107;
        public static final int Constraint_chainUseRtl = 11108;
        public static final int Constraint_constraint_referenced_ids = 11109;
        public static final int Constraint_constraint_referenced_tags = 11110;
        public static final int Constraint_drawPath = 11111;
        /**
         * The flow_ names run from 11112 to 11129, a block of 18 consecutive values ordered by
         * suffix, from firstHorizontalBias through wrapMode.
         */
        public static final int Constraint_flow_firstHorizontalBias = 11112;
        public static final int Constraint_flow_firstHorizontalStyle = 11113;
        public static final int Constraint_flow_firstVerticalBias = 11114;
        public static final int Constraint_flow_firstVerticalStyle = 11115;
        public static final int Constraint_flow_horizontalAlign = 11116;
        public static final int Constraint_flow_horizontalBias = 11117;
        public static final int Constraint_flow_horizontalGap = 11118;
        public static final int Constraint_flow_horizontalStyle = 11119;
        public static final int Constraint_flow_lastHorizontalBias = 11120;
        public static final int Constraint_flow_lastHorizontalStyle = 11121;
        public static final int Constraint_flow_lastVerticalBias = 11122;
        public static final int Constraint_flow_lastVerticalStyle = 11123;
        public static final int Constraint_flow_maxElementsWrap = 11124;
        public static final int Constraint_flow_verticalAlign = 11125;
        public static final int Constraint_flow_verticalBias = 11126;
        public static final int Constraint_flow_verticalGap = 11127;
        public static final int Constraint_flow_verticalStyle = 11128;
        public static final int Constraint_flow_wrapMode = 11129;
        public static final int Constraint_guidelineUseRtl = 11130;
        /**
         * layout_constrainedHeight (11131) comes before layout_constraintBaseline_creator (11133)
         * because 'e' sorts before 't', which is why the two "constrained" names open the layout_
         * run.
         */
        public static final int Constraint_layout_constrainedHeight = 11131;
        public static final int Constraint_layout_constrainedWidth = 11132;
        public static final int Constraint_layout_constraintBaseline_creator = 11133;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 11134;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 11135;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 11136;
        public static final int Constraint_layout_constraintBottom_creator = 11137;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 11138;
        public static final int Constraint_layout_constraintBottom_toTopOf = 11139;
        public static final int Constraint_layout_constraintCircle = 11140;
        public static final int Constraint_layout_constraintCircleAngle = 11141;
        public static final int Constraint_layout_constraintCircleRadius = 11142;
        public static final int Constraint_layout_constraintDimensionRatio = 11143;
        public static final int Constraint_layout_constraintEnd_toEndOf = 11144;
        public static final int Constraint_layout_constraintEnd_toStartOf = 11145;
        public static final int Constraint_layout_constraintGuide_begin = 11146;
        public static final int Constraint_layout_constraintGuide_end = 11147;
        public static final int Constraint_layout_constraintGuide_percent = 11148;
        public static final int Constraint_layout_constraintHeight = 11149;
        public static final int Constraint_layout_constraintHeight_default = 11150;
        public static final int Constraint_layout_constraintHeight_max = 11151;
        public static final int Constraint_layout_constraintHeight_min = 11152;
        public static final int Constraint_layout_constraintHeight_percent = 11153;
        public static final int Constraint_layout_constraintHorizontal_bias = 11154;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 11155;
        public static final int Constraint_layout_constraintHorizontal_weight = 11156;
        public static final int Constraint_layout_constraintLeft_creator = 11157;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 11158;
        public static final int Constraint_layout_constraintLeft_toRightOf = 11159;
        public static final int Constraint_layout_constraintRight_creator = 11160;
        public static final int Constraint_layout_constraintRight_toLeftOf = 11161;
        public static final int Constraint_layout_constraintRight_toRightOf = 11162;
        public static final int Constraint_layout_constraintStart_toEndOf = 11163;
        public static final int Constraint_layout_constraintStart_toStartOf = 11164;
        public static final int Constraint_layout_constraintTag = 11165;
        public static final int Constraint_layout_constraintTop_creator = 11166;
        public static final int Constraint_layout_constraintTop_toBottomOf = 11167;
        public static final int Constraint_layout_constraintTop_toTopOf = 11168;
        public static final int Constraint_layout_constraintVertical_bias = 11169;
        public static final int Constraint_layout_constraintVertical_chainStyle = 11170;
        public static final int Constraint_layout_constraintVertical_weight = 11171;
        /**
         * This is the last Constraint value, 11172; the next value declared is 11329 in
         * ConstraintOverride, so nothing in this class uses 11173 through 11328.
         */
        public static final int Constraint_layout_constraintWidth = 11172;


        // ConstraintOverride attr constants...
        public static final int ConstraintOverride_android_layout_marginRight = 11329;
        public static final int ConstraintOverride_android_layout_marginStart = 11330;
        public static final int ConstraintOverride_android_layout_marginTop = 11331;
        public static final int ConstraintOverride_android_layout_width = 11332;
        public static final int ConstraintOverride_android_maxHeight = 11333;
        public static final int ConstraintOverride_android_maxWidth = 11334;
        public static final int ConstraintOverride_android_minHeight = 11335;
        public static final int ConstraintOverride_android_minWidth = 11336;
        public static final int ConstraintOverride_android_orientation = 11337;
        public static final int ConstraintOverride_android_rotation = 11338;
        public static final int ConstraintOverride_android_rotationX = 11339;
        public static final int ConstraintOverride_android_rotationY = 11340;
        public static final int ConstraintOverride_android_scaleX = 11341;
        public static final int ConstraintOverride_android_scaleY = 11342;
        public static final int ConstraintOverride_android_transformPivotX = 11343;
        public static final int ConstraintOverride_android_transformPivotY = 11344;
        public static final int ConstraintOverride_android_translationX = 11345;
        public static final int ConstraintOverride_android_translationY = 11346;
        public static final int ConstraintOverride_android_translationZ = 11347;
        public static final int ConstraintOverride_android_visibility = 11348;
        /**
         * Only animateRelativeTo (11350) appears in this group, so the names after it sit one
         * place closer to their neighbours than in the Constraint and ConstraintSet groups, which
         * also declare animate_relativeTo.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 11349;
        public static final int ConstraintOverride_animateRelativeTo = 11350;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 11351;
        public static final int ConstraintOverride_barrierDirection = 11352;
        public static final int ConstraintOverride_barrierMargin = 11353;
        public static final int ConstraintOverride_chainUseRtl = 11354;
        public static final int ConstraintOverride_constraint_referenced_ids = 11355;
        public static final int ConstraintOverride_drawPath = 11356;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 11357;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 11358;
        public static final int ConstraintOverride_flow_firstVerticalBias = 11359;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 11360;
        public static final int ConstraintOverride_flow_horizontalAlign = 11361;
        public static final int ConstraintOverride_flow_horizontalBias = 11362;
        public static final int ConstraintOverride_flow_horizontalGap = 11363;
        public static final int ConstraintOverride_flow_horizontalStyle = 11364;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 11365;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 11366;
        public static final int ConstraintOverride_flow_lastVerticalBias = 11367;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 11368;
        public static final int ConstraintOverride_flow_maxElementsWrap = 11369;
        public static final int ConstraintOverride_flow_verticalAlign = 11370;
        public static final int ConstraintOverride_flow_verticalBias = 11371;
        public static final int ConstraintOverride_flow_verticalGap = 11372;
        public static final int ConstraintOverride_flow_verticalStyle = 11373;
        public static final int ConstraintOverride_flow_wrapMode = 11374;
        public static final int ConstraintOverride_guidelineUseRtl = 11375;
        public static final int ConstraintOverride_layout_constrainedHeight = 11376;
        public static final int ConstraintOverride_layout_constrainedWidth = 11377;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 11378;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 11379;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 11380;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 11381;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 11382;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 11383;
        public static final int ConstraintOverride_layout_constraintGuide_end = 11384;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 11385;
        public static final int ConstraintOverride_layout_constraintHeight = 11386;
        public static final int ConstraintOverride_layout_constraintHeight_default = 11387;
        public static final int ConstraintOverride_layout_constraintHeight_max = 11388;
        public static final int ConstraintOverride_layout_constraintHeight_min = 11389;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 11390;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 11391;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 11392;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 11393;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 11394;
        public static final int ConstraintOverride_layout_constraintRight_creator = 11395;
        public static final int ConstraintOverride_layout_constraintTag = 11396;
        public static final int ConstraintOverride_layout_constraintTop_creator = 11397;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 11398;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 11399;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 11400;
        public static final int ConstraintOverride_layout_constraintWidth = 11401;
        public static final int ConstraintOverride_layout_constraintWidth_default = 11402;
        public static final int ConstraintOverride_layout_constraintWidth_max = 11403;
        public static final int ConstraintOverride_layout_constraintWidth_min = 11404;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 11405;
        /**
         * layout_editor_absoluteX and layout_editor_absoluteY take 11406 and 11407; the goneMargin
         * names that follow fill 11408 to 11414 in ASCII order of the side name.
         */
        public static final int ConstraintOverride_layout_editor_absoluteX = 11406;
        public static final int ConstraintOverride_layout_editor_absoluteY = 11407;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 11408;
        public static final int ConstraintOverride_layout_goneMarginBottom = 11409;
        public static final int ConstraintOverride_layout_goneMarginEnd = 11410;
        public static final int ConstraintOverride_layout_goneMarginLeft = 11411;
        public static final int ConstraintOverride_layout_goneMarginRight = 11412;
        public static final int ConstraintOverride_layout_goneMarginStart = 11413;
        public static final int ConstraintOverride_layout_goneMarginTop = 11414;
        public static final int ConstraintOverride_layout_marginBaseline = 11415;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 11416;
        /**
         * motionTarget (11419) falls between motionStagger and pathMotionArc here. In
         * ConstraintSet, motionStagger (11546) is followed directly by pathMotionArc (11547).
         */
        public static final int ConstraintOverride_motionProgress = 11417;
        public static final int ConstraintOverride_motionStagger = 11418;
        public static final int ConstraintOverride_motionTarget = 11419;
        public static final int ConstraintOverride_pathMotionArc = 11420;
        public static final int ConstraintOverride_pivotAnchor = 11421;
        public static final int ConstraintOverride_polarRelativeTo = 11422;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 11423;
        public static final int ConstraintOverride_quantizeMotionPhase = 11424;
        public static final int ConstraintOverride_quantizeMotionSteps = 11425;
        public static final int ConstraintOverride_transformPivotTarget = 11426;
        public static final int ConstraintOverride_transitionEasing = 11427;
        public static final int ConstraintOverride_transitionPathRotate = 11428;
        /**
         * visibilityMode ends this group at 11429, and the next integer, 11430, opens
         * ConstraintSet, so the two groups touch. A constant added here without shifting
         * ConstraintSet would collide with ConstraintSet_android_alpha.
         */
        public static final int ConstraintOverride_visibilityMode = 11429;

        // ConstraintSet attr constants...
        public static final int ConstraintSet_android_alpha = 11430;
        public static final int ConstraintSet_android_elevation = 11431;
        public static final int ConstraintSet_android_id = 11432;
        public static final int ConstraintSet_android_layout_height = 11433;
        public static final int ConstraintSet_android_layout_marginBottom = 11434;
        public static final int ConstraintSet_android_layout_marginEnd = 11435;
        public static final int ConstraintSet_android_layout_marginLeft = 11436;
        public static final int ConstraintSet_android_layout_marginRight = 11437;
        public static final int ConstraintSet_android_layout_marginStart = 11438;
        public static final int ConstraintSet_android_layout_marginTop = 11439;
        public static final int ConstraintSet_android_layout_width = 11440;
        public static final int ConstraintSet_android_maxHeight = 11441;
        public static final int ConstraintSet_android_maxWidth = 11442;
        public static final int ConstraintSet_android_minHeight = 11443;
        public static final int ConstraintSet_android_minWidth = 11444;
        public static final int ConstraintSet_android_orientation = 11445;
        /**
         * Among the groups declared here, pivotX and pivotY (11446, 11447) occur only in
         * ConstraintSet. They push every later name two places further from its Constraint
         * counterpart: alpha differs by 11430 − 11075 = 355, but rotation differs by 11448 − 11091
         * = 357.
         */
        public static final int ConstraintSet_android_pivotX = 11446;
        public static final int ConstraintSet_android_pivotY = 11447;
        public static final int ConstraintSet_android_rotation = 11448;
        public static final int ConstraintSet_android_rotationX = 11449;
        public static final int ConstraintSet_android_rotationY = 11450;
        public static final int ConstraintSet_android_scaleX = 11451;
        public static final int ConstraintSet_android_scaleY = 11452;
        public static final int ConstraintSet_android_transformPivotX = 11453;
        public static final int ConstraintSet_android_transformPivotY = 11454;
        public static final int ConstraintSet_android_translationX = 11455;
        public static final int ConstraintSet_android_translationY = 11456;
        public static final int ConstraintSet_android_translationZ = 11457;
        public static final int ConstraintSet_android_visibility = 11458;
        public static final int ConstraintSet_animateCircleAngleTo = 11459;
        public static final int ConstraintSet_animateRelativeTo = 11460;
        public static final int ConstraintSet_animate_relativeTo = 11461;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 11462;
        public static final int ConstraintSet_barrierDirection = 11463;
        public static final int ConstraintSet_barrierMargin = 11464;
        public static final int ConstraintSet_chainUseRtl = 11465;
        /**
         * constraintRotate (11466) sits between chainUseRtl and constraint_referenced_ids because
         * 'R' sorts before '_' in ASCII.
         */
        public static final int ConstraintSet_constraintRotate = 11466;
        public static final int ConstraintSet_constraint_referenced_ids = 11467;
        public static final int ConstraintSet_constraint_referenced_tags = 11468;
        /**
         * deriveConstraintsFrom (11469) sorts after constraint_referenced_tags because 'd' sorts
         * after 'c', and before drawPath because 'e' sorts before 'r'.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 11469;
        public static final int ConstraintSet_drawPath = 11470;
        public static final int ConstraintSet_flow_firstHorizontalBias = 11471;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 11472;
        public static final int ConstraintSet_flow_firstVerticalBias = 11473;
        public static final int ConstraintSet_flow_firstVerticalStyle = 11474;
        public static final int ConstraintSet_flow_horizontalAlign = 11475;
        public static final int ConstraintSet_flow_horizontalBias = 11476;
        public static final int ConstraintSet_flow_horizontalGap = 11477;
        public static final int ConstraintSet_flow_horizontalStyle = 11478;
        public static final int ConstraintSet_flow_lastHorizontalBias = 11479;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 11480;
        public static final int ConstraintSet_flow_lastVerticalBias = 11481;
        public static final int ConstraintSet_flow_lastVerticalStyle = 11482;
        public static final int ConstraintSet_flow_maxElementsWrap = 11483;
        public static final int ConstraintSet_flow_verticalAlign = 11484;
        public static final int ConstraintSet_flow_verticalBias = 11485;
        public static final int ConstraintSet_flow_verticalGap = 11486;
        public static final int ConstraintSet_flow_verticalStyle = 11487;
        public static final int ConstraintSet_flow_wrapMode = 11488;
        public static final int ConstraintSet_guidelineUseRtl = 11489;
        public static final int ConstraintSet_layout_constrainedHeight = 11490;
        public static final int ConstraintSet_layout_constrainedWidth = 11491;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 11492;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11493;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 11494;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 11495;
        public static final int ConstraintSet_layout_constraintBottom_creator = 11496;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11497;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11498;
        public static final int ConstraintSet_layout_constraintCircle = 11499;
        public static final int ConstraintSet_layout_constraintCircleAngle = 11500;
        public static final int ConstraintSet_layout_constraintCircleRadius = 11501;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 11502;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11503;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11504;
        /**
         * The three constraintGuide names take 11505 to 11507, ordered begin, end, percent by
         * suffix.
         */
        public static final int ConstraintSet_layout_constraintGuide_begin = 11505;
        public static final int ConstraintSet_layout_constraintGuide_end = 11506;
        public static final int ConstraintSet_layout_constraintGuide_percent = 11507;
        public static final int ConstraintSet_layout_constraintHeight_default = 11508;
        public static final int ConstraintSet_layout_constraintHeight_max = 11509;
        public static final int ConstraintSet_layout_constraintHeight_min = 11510;
        public static final int ConstraintSet_layout_constraintHeight_percent = 11511;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 11512;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11513;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 11514;
        public static final int ConstraintSet_layout_constraintLeft_creator = 11515;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11516;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11517;
        public static final int ConstraintSet_layout_constraintRight_creator = 11518;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11519;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 11520;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 11521;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 11522;
        public static final int ConstraintSet_layout_constraintTag = 11523;
        public static final int ConstraintSet_layout_constraintTop_creator = 11524;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11525;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 11526;
        public static final int ConstraintSet_layout_constraintVertical_bias = 11527;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11528;
        public static final int ConstraintSet_layout_constraintVertical_weight = 11529;
        public static final int ConstraintSet_layout_constraintWidth_default = 11530;
        public static final int ConstraintSet_layout_constraintWidth_max = 11531;
        public static final int ConstraintSet_layout_constraintWidth_min = 11532;
        public static final int ConstraintSet_layout_constraintWidth_percent = 11533;
        /**
         * editor_absoluteX and editor_absoluteY are 11534 and 11535 here against 11406 and 11407
         * in ConstraintOverride, an offset of 128 between the two groups at this point.
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 11534;
        public static final int ConstraintSet_layout_editor_absoluteY = 11535;
        public static final int ConstraintSet_layout_goneMarginBaseline = 11536;
        public static final int ConstraintSet_layout_goneMarginBottom = 11537;
        public static final int ConstraintSet_layout_goneMarginEnd = 11538;
        public static final int ConstraintSet_layout_goneMarginLeft = 11539;
        public static final int ConstraintSet_layout_goneMarginRight = 11540;
        public static final int ConstraintSet_layout_goneMarginStart = 11541;
        public static final int ConstraintSet_layout_goneMarginTop = 11542;
        public static final int ConstraintSet_layout_marginBaseline = 11543;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 11544;
        public static final int ConstraintSet_motionProgress = 11545;
        public static final int ConstraintSet_motionStagger = 11546;
        public static final int ConstraintSet_pathMotionArc = 11547;
        public static final int ConstraintSet_pivotAnchor = 11548;
        public static final int ConstraintSet_polarRelativeTo = 11549;
        public static final int ConstraintSet_quantizeMotionSteps = 11550;
        public static final int ConstraintSet_transitionEasing = 11551;
        /**
         * transitionPathRotate is 11552, the highest value in the class; no constant here is 11553
         * or above.
         */
        public static final int ConstraintSet_transitionPathRotate = 11552;

    /**
      * Callers reach every constant as R2.styleable.NAME, with no instance of either class. Neither
      * class declares a constructor, so each gets Java's default one, and final only stops
      * subclassing. Because the fields are inlined compile-time constants, reading one does not even
      * start initialization of this class.
      */
        /**
          * First value of the sequence. Each later field equals 12222 plus its distance down the list,
          * so PlayerControlView_unplayed_color, ten entries on, holds 12232. Since callers hold copies
          * of these values, changing a number here has no effect on already compiled callers until they
          * are rebuilt.
          */
        public static final int PlayerControlView_scrubber_drawable = 12222;

        public static final int PlayerControlView_scrubber_enabled_size = 12223;

        public static final int PlayerControlView_show_fastforward_button = 12224;

        public static final int PlayerControlView_show_next_button = 12225;

        public static final int PlayerControlView_show_previous_button = 12226;

        public static final int PlayerControlView_show_rewind_button = 12227;

        public static final int PlayerControlView_show_shuffle_button = 12228;

        /**
          * The same attribute name recurs under several prefixes, each time with a different number.
          * show_timeout is 12229 here, 12255 under PlayerView, 12439 under StyledPlayerControlView and
          * 12469 under StyledPlayerView. A caller must therefore use the constant whose prefix matches
          * the group it reads from.
          */
        public static final int PlayerControlView_show_timeout = 12229;

        public static final int PlayerControlView_time_bar_min_update_interval = 12230;

        public static final int PlayerControlView_touch_target_height = 12231;

        public static final int PlayerControlView_unplayed_color = 12232;

        /**
          * PlayerView entries run from 12233 to 12262, thirty consecutive values, starting one past the
          * last PlayerControlView entry. The next group, PopupWindow, starts at 12263, so adjacent
          * groups never share a number.
          */
        public static final int PlayerView_ad_marker_color = 12233;

        public static final int PlayerView_ad_marker_width = 12234;

        public static final int PlayerView_auto_show = 12235;

        public static final int PlayerView_bar_height = 12236;

        public static final int PlayerView_buffered_color = 12237;

        public static final int PlayerView_controller_layout_id = 12238;

        public static final int PlayerView_default_artwork = 12239;

        public static final int PlayerView_hide_during_ads = 12240;

        public static final int PlayerView_hide_on_touch = 12241;

        public static final int PlayerView_keep_content_on_player_reset = 12242;

        public static final int PlayerView_played_ad_marker_color = 12243;

        public static final int PlayerView_played_color = 12244;

        public static final int PlayerView_player_layout_id = 12245;

        public static final int PlayerView_repeat_toggle_modes = 12246;

        public static final int PlayerView_resize_mode = 12247;

        public static final int PlayerView_scrubber_color = 12248;

        public static final int PlayerView_scrubber_disabled_size = 12249;

        public static final int PlayerView_scrubber_dragged_size = 12250;

        public static final int PlayerView_scrubber_drawable = 12251;

        public static final int PlayerView_scrubber_enabled_size = 12252;

        public static final int PlayerView_show_buffering = 12253;

        public static final int PlayerView_show_shuffle_button = 12254;

        public static final int PlayerView_show_timeout = 12255;

        public static final int PlayerView_shutter_background_color = 12256;

        public static final int PlayerView_surface_type = 12257;

        public static final int PlayerView_time_bar_min_update_interval = 12258;

        public static final int PlayerView_touch_target_height = 12259;

        public static final int PlayerView_unplayed_color = 12260;

        public static final int PlayerView_use_artwork = 12261;

        public static final int PlayerView_use_controller = 12262;

        /**
          * PopupWindow, at 12263 to 12265, and PopupWindowBackgroundState, at the single value 12266,
          * are separate groups. The shorter group name sorts first because it is a leading part of the
          * longer one. android_popupBackground also appears under Spinner as 12398, a different
          * constant from 12264 here.
          */
        public static final int PopupWindow_android_popupAnimationStyle = 12263;

        public static final int PopupWindow_android_popupBackground = 12264;

        public static final int PopupWindow_overlapAnchor = 12265;

        public static final int PopupWindowBackgroundState_state_above_anchor = 12266;

        /**
          * PropertySet mixes android_ entries with unprefixed ones across 12267 to 12271 and orders
          * them by the full attribute name. As a result, layout_constraintTag at 12269 falls between
          * android_visibility and motionProgress.
          */
        public static final int PropertySet_android_alpha = 12267;

        public static final int PropertySet_android_visibility = 12268;

        public static final int PropertySet_layout_constraintTag = 12269;

        public static final int PropertySet_motionProgress = 12270;

        public static final int PropertySet_visibilityMode = 12271;

        /**
          * All twenty PullToRefresh entries, 12272 to 12291, share the ptr stem after the underscore.
          * Alphabetical order puts ptrDrawable at 12274 ahead of its Bottom, End, Start and Top forms
          * at 12275 to 12278.
          */
        public static final int PullToRefresh_ptrAdapterViewBackground = 12272;

        public static final int PullToRefresh_ptrAnimationStyle = 12273;

        public static final int PullToRefresh_ptrDrawable = 12274;

        public static final int PullToRefresh_ptrDrawableBottom = 12275;

        public static final int PullToRefresh_ptrDrawableEnd = 12276;

        public static final int PullToRefresh_ptrDrawableStart = 12277;

        public static final int PullToRefresh_ptrDrawableTop = 12278;

        public static final int PullToRefresh_ptrFooterLayoutStyle = 12279;

        public static final int PullToRefresh_ptrHeaderBackground = 12280;

        public static final int PullToRefresh_ptrHeaderSubTextColor = 12281;

        public static final int PullToRefresh_ptrHeaderTextAppearance = 12282;

        public static final int PullToRefresh_ptrHeaderTextColor = 12283;

        public static final int PullToRefresh_ptrListViewExtrasEnabled = 12284;

        public static final int PullToRefresh_ptrMode = 12285;

        public static final int PullToRefresh_ptrOverScroll = 12286;

        public static final int PullToRefresh_ptrRefreshableViewBackground = 12287;

        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 12288;

        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 12289;

        public static final int PullToRefresh_ptrShowIndicator = 12290;

        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 12291;

        /**
          * Single-entry groups such as RadialViewGroup at 12292 still take one slot in the sequence.
          * Adding or removing any entry therefore shifts every later value by one if the no-gap pattern
          * is kept.
          */
        public static final int RadialViewGroup_materialCircleRadius = 12292;

        /**
          * RadiusCardView names are spelled exactly as they stand, holding 12293 to 12296. Renaming one
          * changes the identifier that callers refer to, while the number stays the same.
          */
        public static final int RadiusCardView_rcv_bottomLeftRadiu = 12293;

        public static final int RadiusCardView_rcv_bottomRightRadiu = 12294;

        public static final int RadiusCardView_rcv_topLeftRadiu = 12295;

        public static final int RadiusCardView_rcv_topRightRadiu = 12296;

        /**
          * RangeSlider takes 12297 and 12298. These are distinct from the Slider group further down, so
          * RangeSlider_values at 12298 and Slider_android_value at 12365 are unrelated numbers.
          */
        public static final int RangeSlider_minSeparation = 12297;

        public static final int RangeSlider_values = 12298;

        public static final int RatioFrameLayout_sizeRatio = 12299;

        /**
          * RatioFrameLayout_sizeRatio at 12299 is the last value below 12300. The three
          * RealtimeBlurView entries follow at 12300, 12301 and 12302.
          */
        public static final int RealtimeBlurView_realtimeBlurRadius = 12300;

        public static final int RealtimeBlurView_realtimeDownsampleFactor = 12301;

        public static final int RealtimeBlurView_realtimeOverlayColor = 12302;

        /**
          * RecycleListView, at 12303 and 12304, sorts before RecyclerView because the comparison is
          * case sensitive and uppercase L comes before lowercase r. RecyclerView then takes the twelve
          * values 12305 to 12316.
          */
        public static final int RecycleListView_paddingBottomNoButtons = 12303;

        public static final int RecycleListView_paddingTopNoTitle = 12304;

        public static final int RecyclerView_android_clipToPadding = 12305;

        public static final int RecyclerView_android_descendantFocusability = 12306;

        public static final int RecyclerView_android_orientation = 12307;

        public static final int RecyclerView_fastScrollEnabled = 12308;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12309;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12310;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12311;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12312;

        public static final int RecyclerView_layoutManager = 12313;

        public static final int RecyclerView_reverseLayout = 12314;

        public static final int RecyclerView_spanCount = 12315;

        public static final int RecyclerView_stackFromEnd = 12316;

        /**
          * ScrimInsetsFrameLayout at 12317, ScrollLayout at 12318 to 12323 and
          * ScrollingViewBehavior_Layout at 12324 follow the same case-sensitive order. ScrollLayout
          * precedes ScrollingViewBehavior because uppercase L comes before lowercase i.
          */
        public static final int ScrimInsetsFrameLayout_insetForeground = 12317;

        public static final int ScrollLayout_allowHorizontalScroll = 12318;

        public static final int ScrollLayout_exitOffset = 12319;

        public static final int ScrollLayout_isSupportExit = 12320;

        public static final int ScrollLayout_maxOffset = 12321;

        public static final int ScrollLayout_minOffset = 12322;

        public static final int ScrollLayout_mode = 12323;

        /**
          * The group name here runs up to the second underscore. Splitting constant names at the first
          * underscore would misplace this single entry, 12324, into a ScrollingViewBehavior group.
          */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12324;

        /**
          * SearchView covers seventeen values, 12325 to 12341. The four android_ entries come first
          * because they sort ahead of the other attribute names, and the group ends with voiceIcon at
          * 12341. SearchView_android_maxWidth at 12328 is separate from the maxWidth entries of
          * SnackbarLayout and TextInputLayout.
          */
        public static final int SearchView_android_focusable = 12325;

        public static final int SearchView_android_imeOptions = 12326;

        public static final int SearchView_android_inputType = 12327;

        public static final int SearchView_android_maxWidth = 12328;

        public static final int SearchView_closeIcon = 12329;

        public static final int SearchView_commitIcon = 12330;

        public static final int SearchView_defaultQueryHint = 12331;

        public static final int SearchView_goIcon = 12332;

        public static final int SearchView_iconifiedByDefault = 12333;

        public static final int SearchView_layout = 12334;

        public static final int SearchView_queryBackground = 12335;

        public static final int SearchView_queryHint = 12336;

        public static final int SearchView_searchHintIcon = 12337;

        public static final int SearchView_searchIcon = 12338;

        public static final int SearchView_submitBackground = 12339;

        public static final int SearchView_suggestionRowLayout = 12340;

        public static final int SearchView_voiceIcon = 12341;

        /**
          * ShapeAppearance holds ten values, 12342 to 12351. A general cornerFamily and a general
          * cornerSize are each followed by their BottomLeft, BottomRight, TopLeft and TopRight forms in
          * alphabetical order.
          */
        public static final int ShapeAppearance_cornerFamily = 12342;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 12343;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 12344;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 12345;

        public static final int ShapeAppearance_cornerFamilyTopRight = 12346;

        public static final int ShapeAppearance_cornerSize = 12347;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 12348;

        public static final int ShapeAppearance_cornerSizeBottomRight = 12349;

        public static final int ShapeAppearance_cornerSizeTopLeft = 12350;

        public static final int ShapeAppearance_cornerSizeTopRight = 12351;

        /**
          * ShapeableImageView spans 12352 to 12362. Its contentPadding forms go Bottom, End, Left,
          * Right, Start, Top, which is alphabetical rather than by side, so contentPaddingLeft is 12355
          * and contentPaddingRight is 12356.
          */
        public static final int ShapeableImageView_contentPadding = 12352;

        public static final int ShapeableImageView_contentPaddingBottom = 12353;

        public static final int ShapeableImageView_contentPaddingEnd = 12354;

        public static final int ShapeableImageView_contentPaddingLeft = 12355;

        public static final int ShapeableImageView_contentPaddingRight = 12356;

        public static final int ShapeableImageView_contentPaddingStart = 12357;

        public static final int ShapeableImageView_contentPaddingTop = 12358;

        public static final int ShapeableImageView_shapeAppearance = 12359;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 12360;

        public static final int ShapeableImageView_strokeColor = 12361;

        public static final int ShapeableImageView_strokeWidth = 12362;

        /**
          * Slider holds twenty-two values, 12363 to 12384, beginning with its five android_ entries.
          * tickColor, tickColorActive, tickColorInactive and tickVisible take 12377 to 12380 in that
          * order, and trackHeight closes the group at 12384.
          */
        public static final int Slider_android_enabled = 12363;

        public static final int Slider_android_stepSize = 12364;

        public static final int Slider_android_value = 12365;

        public static final int Slider_android_valueFrom = 12366;

        public static final int Slider_android_valueTo = 12367;

        public static final int Slider_haloColor = 12368;

        public static final int Slider_haloRadius = 12369;

        public static final int Slider_labelBehavior = 12370;

        public static final int Slider_labelStyle = 12371;

        public static final int Slider_thumbColor = 12372;

        public static final int Slider_thumbElevation = 12373;

        public static final int Slider_thumbRadius = 12374;

        public static final int Slider_thumbStrokeColor = 12375;

        public static final int Slider_thumbStrokeWidth = 12376;

        public static final int Slider_tickColor = 12377;

        public static final int Slider_tickColorActive = 12378;

        public static final int Slider_tickColorInactive = 12379;

        public static final int Slider_tickVisible = 12380;

        public static final int Slider_trackColor = 12381;

        public static final int Slider_trackColorActive = 12382;

        public static final int Slider_trackColorInactive = 12383;

        public static final int Slider_trackHeight = 12384;

        /**
          * Snackbar's three style entries, 12385 to 12387, come before SnackbarLayout, whose eight
          * entries run from 12388 to 12395. SnackbarLayout_android_maxWidth at 12389 is a different
          * constant from the same attribute under SearchView or TextInputLayout.
          */
        public static final int Snackbar_snackbarButtonStyle = 12385;

        public static final int Snackbar_snackbarStyle = 12386;

        public static final int Snackbar_snackbarTextViewStyle = 12387;

        public static final int SnackbarLayout_actionTextColorAlpha = 12388;

        public static final int SnackbarLayout_android_maxWidth = 12389;

        public static final int SnackbarLayout_animationMode = 12390;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 12391;

        public static final int SnackbarLayout_backgroundTint = 12392;

        public static final int SnackbarLayout_backgroundTintMode = 12393;

        public static final int SnackbarLayout_elevation = 12394;

        public static final int SnackbarLayout_maxActionInlineWidth = 12395;

        /**
          * Spinner takes 12396 to 12400: four android_ entries, then popupTheme at 12400, which sorts
          * after them.
          */
        public static final int Spinner_android_dropDownWidth = 12396;

        public static final int Spinner_android_entries = 12397;

        public static final int Spinner_android_popupBackground = 12398;

        public static final int Spinner_android_prompt = 12399;

        public static final int Spinner_popupTheme = 12400;

        /**
          * Five groups share the State stem: State at 12401 and 12402, StateLayout at 12403 to 12409,
          * StateListDrawable at 12410 to 12415, StateListDrawableItem at 12416 and StateSet at 12417.
          * The bare State prefix sorts first because it is a leading part of the others.
          */
        public static final int State_android_id = 12401;

        public static final int State_constraints = 12402;

        public static final int StateLayout_emptyLayout = 12403;

        public static final int StateLayout_errorLayout = 12404;

        public static final int StateLayout_loadingLayout = 12405;

        public static final int StateLayout_loginLayout = 12406;

        public static final int StateLayout_noNetworkLayout = 12407;

        public static final int StateLayout_timeOutLayout = 12408;

        public static final int StateLayout_useAnimation = 12409;

        /**
          * StateListDrawable has only android_ entries, six of them at 12410 to 12415. The following
          * StateListDrawableItem group has its own android_drawable at 12416.
          */
        public static final int StateListDrawable_android_constantSize = 12410;

        public static final int StateListDrawable_android_dither = 12411;

        public static final int StateListDrawable_android_enterFadeDuration = 12412;

        public static final int StateListDrawable_android_exitFadeDuration = 12413;

        public static final int StateListDrawable_android_variablePadding = 12414;

        public static final int StateListDrawable_android_visible = 12415;

        public static final int StateListDrawableItem_android_drawable = 12416;

        public static final int StateSet_defaultState = 12417;

        /**
          * StyledPlayerControlView takes twenty-six values, 12418 to 12443. Names such as
          * scrubber_color repeat those of the other player groups, but each copy has its own number:
          * 12428 here, 12248 under PlayerView and 12461 under StyledPlayerView.
          */
        public static final int StyledPlayerControlView_ad_marker_color = 12418;

        public static final int StyledPlayerControlView_ad_marker_width = 12419;

        public static final int StyledPlayerControlView_animation_enabled = 12420;

        public static final int StyledPlayerControlView_bar_gravity = 12421;

        public static final int StyledPlayerControlView_bar_height = 12422;

        public static final int StyledPlayerControlView_buffered_color = 12423;

        public static final int StyledPlayerControlView_controller_layout_id = 12424;

        public static final int StyledPlayerControlView_played_ad_marker_color = 12425;

        public static final int StyledPlayerControlView_played_color = 12426;

        public static final int StyledPlayerControlView_repeat_toggle_modes = 12427;

        public static final int StyledPlayerControlView_scrubber_color = 12428;

        public static final int StyledPlayerControlView_scrubber_disabled_size = 12429;

        public static final int StyledPlayerControlView_scrubber_dragged_size = 12430;

        public static final int StyledPlayerControlView_scrubber_drawable = 12431;

        public static final int StyledPlayerControlView_scrubber_enabled_size = 12432;

        public static final int StyledPlayerControlView_show_fastforward_button = 12433;

        public static final int StyledPlayerControlView_show_next_button = 12434;

        public static final int StyledPlayerControlView_show_previous_button = 12435;

        public static final int StyledPlayerControlView_show_rewind_button = 12436;

        public static final int StyledPlayerControlView_show_shuffle_button = 12437;

        public static final int StyledPlayerControlView_show_subtitle_button = 12438;

        public static final int StyledPlayerControlView_show_timeout = 12439;

        public static final int StyledPlayerControlView_show_vr_button = 12440;

        public static final int StyledPlayerControlView_time_bar_min_update_interval = 12441;

        public static final int StyledPlayerControlView_touch_target_height = 12442;

        public static final int StyledPlayerControlView_unplayed_color = 12443;

        /**
          * StyledPlayerView has thirty-four entries, 12444 to 12477, four more than PlayerView's
          * thirty. The extra names are animation_enabled, bar_gravity, show_subtitle_button and
          * show_vr_button. Inserting them shifts positions within the group, so auto_show is the third
          * PlayerView entry (12235) but the fourth StyledPlayerView entry (12447).
          */
        public static final int StyledPlayerView_ad_marker_color = 12444;

        public static final int StyledPlayerView_ad_marker_width = 12445;

        public static final int StyledPlayerView_animation_enabled = 12446;

        public static final int StyledPlayerView_auto_show = 12447;

        public static final int StyledPlayerView_bar_gravity = 12448;

        public static final int StyledPlayerView_bar_height = 12449;

        public static final int StyledPlayerView_buffered_color = 12450;

        public static final int StyledPlayerView_controller_layout_id = 12451;

        public static final int StyledPlayerView_default_artwork = 12452;

        public static final int StyledPlayerView_hide_during_ads = 12453;

        public static final int StyledPlayerView_hide_on_touch = 12454;

        public static final int StyledPlayerView_keep_content_on_player_reset = 12455;

        public static final int StyledPlayerView_played_ad_marker_color = 12456;

        public static final int StyledPlayerView_played_color = 12457;

        public static final int StyledPlayerView_player_layout_id = 12458;

        public static final int StyledPlayerView_repeat_toggle_modes = 12459;

        public static final int StyledPlayerView_resize_mode = 12460;

        public static final int StyledPlayerView_scrubber_color = 12461;

        public static final int StyledPlayerView_scrubber_disabled_size = 12462;

        public static final int StyledPlayerView_scrubber_dragged_size = 12463;

        public static final int StyledPlayerView_scrubber_drawable = 12464;

        public static final int StyledPlayerView_scrubber_enabled_size = 12465;

        public static final int StyledPlayerView_show_buffering = 12466;

        public static final int StyledPlayerView_show_shuffle_button = 12467;

        public static final int StyledPlayerView_show_subtitle_button = 12468;

        public static final int StyledPlayerView_show_timeout = 12469;

        public static final int StyledPlayerView_show_vr_button = 12470;

        public static final int StyledPlayerView_shutter_background_color = 12471;

        public static final int StyledPlayerView_surface_type = 12472;

        public static final int StyledPlayerView_time_bar_min_update_interval = 12473;

        public static final int StyledPlayerView_touch_target_height = 12474;

        public static final int StyledPlayerView_unplayed_color = 12475;

        public static final int StyledPlayerView_use_artwork = 12476;

        public static final int StyledPlayerView_use_controller = 12477;

        /**
          * SwitchCompat spans fourteen values, 12478 to 12491. thumbTint at 12487 and trackTint at
          * 12490 are each followed directly by their Mode entry. android_thumb at 12480 is a separate
          * constant from both.
          */
        public static final int SwitchCompat_android_textOff = 12478;

        public static final int SwitchCompat_android_textOn = 12479;

        public static final int SwitchCompat_android_thumb = 12480;

        public static final int SwitchCompat_showText = 12481;

        public static final int SwitchCompat_splitTrack = 12482;

        public static final int SwitchCompat_switchMinWidth = 12483;

        public static final int SwitchCompat_switchPadding = 12484;

        public static final int SwitchCompat_switchTextAppearance = 12485;

        public static final int SwitchCompat_thumbTextPadding = 12486;

        public static final int SwitchCompat_thumbTint = 12487;

        public static final int SwitchCompat_thumbTintMode = 12488;

        public static final int SwitchCompat_track = 12489;

        public static final int SwitchCompat_trackTint = 12490;

        public static final int SwitchCompat_trackTintMode = 12491;

        /**
          * SwitchMaterial has a single value, 12492. TabItem follows with its three android_ entries at
          * 12493 to 12495.
          */
        public static final int SwitchMaterial_useMaterialThemeColors = 12492;

        public static final int TabItem_android_icon = 12493;

        public static final int TabItem_android_layout = 12494;

        public static final int TabItem_android_text = 12495;

        /**
          * TabLayout takes twenty-six values, 12496 to 12521. tabPadding at 12512 precedes its Bottom,
          * End, Start and Top forms at 12513 to 12516, and tabUnboundedRipple ends the group.
          */
        public static final int TabLayout_tabBackground = 12496;

        public static final int TabLayout_tabContentStart = 12497;

        public static final int TabLayout_tabGravity = 12498;

        public static final int TabLayout_tabIconTint = 12499;

        public static final int TabLayout_tabIconTintMode = 12500;

        public static final int TabLayout_tabIndicator = 12501;

        public static final int TabLayout_tabIndicatorAnimationDuration = 12502;

        public static final int TabLayout_tabIndicatorAnimationMode = 12503;

        public static final int TabLayout_tabIndicatorColor = 12504;

        public static final int TabLayout_tabIndicatorFullWidth = 12505;

        public static final int TabLayout_tabIndicatorGravity = 12506;

        public static final int TabLayout_tabIndicatorHeight = 12507;

        public static final int TabLayout_tabInlineLabel = 12508;

        public static final int TabLayout_tabMaxWidth = 12509;

        public static final int TabLayout_tabMinWidth = 12510;

        public static final int TabLayout_tabMode = 12511;

        public static final int TabLayout_tabPadding = 12512;

        public static final int TabLayout_tabPaddingBottom = 12513;

        public static final int TabLayout_tabPaddingEnd = 12514;

        public static final int TabLayout_tabPaddingStart = 12515;

        public static final int TabLayout_tabPaddingTop = 12516;

        public static final int TabLayout_tabRippleColor = 12517;

        public static final int TabLayout_tabSelectedTextColor = 12518;

        public static final int TabLayout_tabTextAppearance = 12519;

        public static final int TabLayout_tabTextColor = 12520;

        public static final int TabLayout_tabUnboundedRipple = 12521;

        /**
          * TextAppearance has sixteen values, 12522 to 12537. android_fontFamily at 12522 and the
          * unprefixed fontFamily at 12534 are two separate constants, twelve values apart, because the
          * android_ entries sort as a block first.
          */
        public static final int TextAppearance_android_fontFamily = 12522;

        public static final int TextAppearance_android_shadowColor = 12523;

        public static final int TextAppearance_android_shadowDx = 12524;

        public static final int TextAppearance_android_shadowDy = 12525;

        public static final int TextAppearance_android_shadowRadius = 12526;

        public static final int TextAppearance_android_textColor = 12527;

        public static final int TextAppearance_android_textColorHint = 12528;

        public static final int TextAppearance_android_textColorLink = 12529;

        public static final int TextAppearance_android_textFontWeight = 12530;

        public static final int TextAppearance_android_textSize = 12531;

        public static final int TextAppearance_android_textStyle = 12532;

        public static final int TextAppearance_android_typeface = 12533;

        public static final int TextAppearance_fontFamily = 12534;

        public static final int TextAppearance_fontVariationSettings = 12535;

        public static final int TextAppearance_textAllCaps = 12536;

        public static final int TextAppearance_textLocale = 12537;

        /**
          * TextEffects repeats several TextAppearance attribute names with new numbers, for example
          * android_fontFamily at 12538 rather than 12522. It then adds borderRound, borderRoundPercent
          * and the fill and outline entries up to 12551.
          */
        public static final int TextEffects_android_fontFamily = 12538;

        public static final int TextEffects_android_shadowColor = 12539;

        public static final int TextEffects_android_shadowDx = 12540;

        public static final int TextEffects_android_shadowDy = 12541;

        public static final int TextEffects_android_shadowRadius = 12542;

        public static final int TextEffects_android_text = 12543;

        public static final int TextEffects_android_textSize = 12544;

        public static final int TextEffects_android_textStyle = 12545;

        public static final int TextEffects_android_typeface = 12546;

        public static final int TextEffects_borderRound = 12547;

        public static final int TextEffects_borderRoundPercent = 12548;

        public static final int TextEffects_textFillColor = 12549;

        public static final int TextEffects_textOutlineColor = 12550;

        public static final int TextEffects_textOutlineThickness = 12551;

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 12552;

        /**
          * TextInputLayout entries start at 12553, directly after the single TextInputEditText value at
          * 12552. Its boxCornerRadius forms run BottomEnd, BottomStart, TopEnd, TopStart at 12563 to
          * 12566.
          */
        public static final int TextInputLayout_android_enabled = 12553;

        public static final int TextInputLayout_android_hint = 12554;

        public static final int TextInputLayout_android_maxEms = 12555;

        public static final int TextInputLayout_android_maxWidth = 12556;

        public static final int TextInputLayout_android_minEms = 12557;

        public static final int TextInputLayout_android_minWidth = 12558;

        public static final int TextInputLayout_android_textColorHint = 12559;

        public static final int TextInputLayout_boxBackgroundColor = 12560;

        public static final int TextInputLayout_boxBackgroundMode = 12561;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 12562;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 12563;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 12564;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 12565;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 12566;

        public static final int TextInputLayout_boxStrokeColor = 12567;

        public static final int TextInputLayout_boxStrokeErrorColor = 12568;

        public static final int TextInputLayout_boxStrokeWidth = 12569;

        public static final int TextInputLayout_boxStrokeWidthFocused = 12570;

        public static final int TextInputLayout_counterEnabled = 12571;

        public static final int TextInputLayout_counterMaxLength = 12572;

        public static final int TextInputLayout_counterOverflowTextAppearance = 12573;

        /**
          * Highest value in the class. It is 352 above the first value, 12222, which gives 353
          * constants in all. A constant appended after this one would take 12575 to keep the sequence
          * unbroken.
          */
        public static final int TextInputLayout_counterOverflowTextColor = 12574;

    /**
     * Holds 301 constants from 12575 to 12875, since 12875 minus 12575 plus one is 301, again with
     * a step of exactly one. Fields are grouped by the part of the name before the first
     * underscore, and each group's entries follow one after another. Groups whose names start with
     * a lowercase letter come after all the uppercase-led groups.
     */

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
