package com.obmevia.pack;

public final class R {
    private R() {}

    /**
     * Attribute resources.
     */
    public static final class attr {
        private attr() {}

        public static final int auIos = 0x7f04005d;
        public static final int auLeftSwipe = 0x7f04005e;
        public static final int auSwipeEnable = 0x7f04005f;
        public static final int clickable = 0x7f040182;
        public static final int cmLineChartAverageUnit = 0x7f040191;
        public static final int cmLineChartEnableScale = 0x7f040192;
        public static final int cmLineChartEnableSelectBar = 0x7f040193;
        public static final int cmLineChartEnableYAxis = 0x7f040194;
        public static final int cmLineChartScaleColor = 0x7f040195;
        public static final int cmLineChartScaleWidth = 0x7f040196;
        public static final int cmLineChartSelectBarColor = 0x7f040197;
        public static final int cmLineChartShowAverageValue = 0x7f040198;
        public static final int cmLineChartTextColor = 0x7f040199;
        public static final int cmLineChartTextSize = 0x7f04019a;
        public static final int cmLineChartYAxisTextColor = 0x7f04019b;
        public static final int cmLineChartYAxisTextSize = 0x7f04019c;
        public static final int drawableBottomHeight = 0x7f040243;
        public static final int drawableBottomWidth = 0x7f040244;
        public static final int drawableLeftHeight = 0x7f040248;
        public static final int drawableLeftWidth = 0x7f040249;
        public static final int drawableRightHeight = 0x7f04024b;
        public static final int drawableRightWidth = 0x7f04024c;
        public static final int drawableTopHeight = 0x7f040252;
        public static final int drawableTopWidth = 0x7f040253;
        public static final int hl_angle = 0x7f04030d;
        public static final int hl_bindTextView = 0x7f04030e;
        public static final int hl_centerColor = 0x7f04030f;
        public static final int hl_cornerRadius = 0x7f040310;
        public static final int hl_cornerRadius_leftBottom = 0x7f040311;
        public static final int hl_cornerRadius_leftTop = 0x7f040312;
        public static final int hl_cornerRadius_rightBottom = 0x7f040313;
        public static final int hl_cornerRadius_rightTop = 0x7f040314;
        public static final int hl_endColor = 0x7f040315;
        public static final int hl_layoutBackground = 0x7f040316;
        public static final int hl_layoutBackground_clickFalse = 0x7f040317;
        public static final int hl_layoutBackground_true = 0x7f040318;
        public static final int hl_shadowColor = 0x7f040319;
        public static final int hl_shadowHidden = 0x7f04031a;
        public static final int hl_shadowHiddenBottom = 0x7f04031b;
        public static final int hl_shadowHiddenLeft = 0x7f04031c;
        public static final int hl_shadowHiddenRight = 0x7f04031d;
        public static final int hl_shadowHiddenTop = 0x7f04031e;
        public static final int hl_shadowLimit = 0x7f04031f;
        public static final int hl_shadowOffsetX = 0x7f040320;
        public static final int hl_shadowOffsetY = 0x7f040321;
        public static final int hl_shadowSymmetry = 0x7f040322;
        public static final int hl_shapeMode = 0x7f040323;
        public static final int hl_startColor = 0x7f040324;
        public static final int hl_strokeColor = 0x7f040325;
        public static final int hl_strokeColor_true = 0x7f040326;
        public static final int hl_strokeWith = 0x7f040327;
        public static final int hl_stroke_dashGap = 0x7f040328;
        public static final int hl_stroke_dashWidth = 0x7f040329;
        public static final int hl_text = 0x7f04032a;
        public static final int hl_textColor = 0x7f04032b;
        public static final int hl_textColor_true = 0x7f04032c;
        public static final int hl_text_true = 0x7f04032d;
        public static final int indicatorColor = 0x7f04034a;
        public static final int indicatorName = 0x7f04034e;
        public static final int isAliganCenter = 0x7f040364;
        public static final int kswAnimationDuration = 0x7f040393;
        public static final int kswBackColor = 0x7f040394;
        public static final int kswBackDrawable = 0x7f040395;
        public static final int kswBackRadius = 0x7f040396;
        public static final int kswFadeBack = 0x7f040397;
        public static final int kswTextAdjust = 0x7f040398;
        public static final int kswTextExtra = 0x7f040399;
        public static final int kswTextOff = 0x7f04039a;
        public static final int kswTextOn = 0x7f04039b;
        public static final int kswTextThumbInset = 0x7f04039c;
        public static final int kswThumbColor = 0x7f04039d;
        public static final int kswThumbDrawable = 0x7f04039e;
        public static final int kswThumbHeight = 0x7f04039f;
        public static final int kswThumbMargin = 0x7f0403a0;
        public static final int kswThumbMarginBottom = 0x7f0403a1;
        public static final int kswThumbMarginLeft = 0x7f0403a2;
        public static final int kswThumbMarginRight = 0x7f0403a3;
        public static final int kswThumbMarginTop = 0x7f0403a4;
        public static final int kswThumbRadius = 0x7f0403a5;
        public static final int kswThumbRangeRatio = 0x7f0403a6;
        public static final int kswThumbWidth = 0x7f0403a7;
        public static final int kswTintColor = 0x7f0403a8;
        public static final int maxHeight = 0x7f0404a2;
        public static final int maxWidth = 0x7f0404aa;
        public static final int minHeight = 0x7f0404b5;
        public static final int minWidth = 0x7f0404ba;
        public static final int pet_mask_character = 0x7f04053d;
        public static final int pet_text_color = 0x7f04053e;
        public static final int reportBarChartBarWidth = 0x7f04059a;
        public static final int reportBarChartEnableScale = 0x7f04059b;
        public static final int reportBarChartEnableTouch = 0x7f04059c;
        public static final int reportBarChartEnableYAxis = 0x7f04059d;
        public static final int reportBarChartScaleColor = 0x7f04059e;
        public static final int reportBarChartScaleWidth = 0x7f04059f;
        public static final int reportBarChartSelectedTextColor = 0x7f0405a0;
        public static final int reportBarChartTextColor = 0x7f0405a1;
        public static final int reportBarChartTextSize = 0x7f0405a2;
        public static final int reportBarChartYAxisTextColor = 0x7f0405a3;
        public static final int reportBarChartYAxisTextSize = 0x7f0405a4;
        public static final int reportIndicatorColor = 0x7f0405a5;
        public static final int reportLineChartAverageUnit = 0x7f0405a6;
        public static final int reportLineChartAverageXAxis = 0x7f0405a7;
        public static final int reportLineChartEnableScale = 0x7f0405a8;
        public static final int reportLineChartEnableSelectBar = 0x7f0405a9;
        public static final int reportLineChartEnableYAxis = 0x7f0405aa;
        public static final int reportLineChartScaleColor = 0x7f0405ab;
        public static final int reportLineChartScaleWidth = 0x7f0405ac;
        public static final int reportLineChartSelectBarColor = 0x7f0405ad;
        public static final int reportLineChartShowAverageValue = 0x7f0405ae;
        public static final int reportLineChartTextColor = 0x7f0405af;
        public static final int reportLineChartTextSize = 0x7f0405b0;
        public static final int reportLineChartYAxisTextColor = 0x7f0405b1;
        public static final int reportLineChartYAxisTextSize = 0x7f0405b2;
        public static final int reportProgressBackground = 0x7f0405b3;
        public static final int reportProgressColor = 0x7f0405b4;
        public static final int reportProgressShowValue = 0x7f0405b5;
        public static final int reportProgressTextColor = 0x7f0405b6;
        public static final int reportProgressTextSize = 0x7f0405b7;
        public static final int reportScaleTextColor = 0x7f0405b8;
        public static final int reportScaleTextSize = 0x7f0405b9;
        public static final int reportSelectedTextColor = 0x7f0405ba;
        public static final int reportSelectedTextSize = 0x7f0405bb;
        public static final int reportUnSelectedTextColor = 0x7f0405bc;
        public static final int reportUnSelectedTextSize = 0x7f0405bd;
        public static final int rightImageId = 0x7f0405c0;
        public static final int rightImageResId = 0x7f0405c1;
        public static final int tIos = 0x7f04076c;
        public static final int tLeftSwipe = 0x7f04076d;
        public static final int tSwipeEnable = 0x7f04076e;
        public static final int title = 0x7f0407ef;
        public static final int titleContent = 0x7f0407f2;
        public static final int wv_autoFitTextSize = 0x7f040890;
        public static final int wv_curved = 0x7f040891;
        public static final int wv_curvedArcDirection = 0x7f040892;
        public static final int wv_curvedArcDirectionFactor = 0x7f040893;
        public static final int wv_curvedRefractRatio = 0x7f040894;
        public static final int wv_cyclic = 0x7f040895;
        public static final int wv_dividerColor = 0x7f040896;
        public static final int wv_dividerHeight = 0x7f040897;
        public static final int wv_dividerPaddingForWrap = 0x7f040898;
        public static final int wv_dividerType = 0x7f040899;
        public static final int wv_drawSelectedRect = 0x7f04089a;
        public static final int wv_integerFormat = 0x7f04089b;
        public static final int wv_integerNeedFormat = 0x7f04089c;
        public static final int wv_lineSpacing = 0x7f04089d;
        public static final int wv_normalItemTextColor = 0x7f04089e;
        public static final int wv_selectedItemPosition = 0x7f04089f;
        public static final int wv_selectedItemTextColor = 0x7f0408a0;
        public static final int wv_selectedRectColor = 0x7f0408a1;
        public static final int wv_selectedTextSize = 0x7f0408a2;
        public static final int wv_showDivider = 0x7f0408a3;
        public static final int wv_suffix = 0x7f0408a4;
        public static final int wv_textAlign = 0x7f0408a5;
        public static final int wv_textBoundaryMargin = 0x7f0408a6;
        public static final int wv_textSmooth = 0x7f0408a7;
        public static final int wv_unselectedTextSize = 0x7f0408a8;
        public static final int wv_visibleItems = 0x7f0408a9;
    }

    /**
     * Animation resources.
     */
    public static final class anim {
        private anim() {}

        public static final int sdk_authorize_user_dialog_in_anim = 0x7f010054;
        public static final int sdk_authorize_user_dialog_out_anim = 0x7f010055;
        public static final int sdk_charge_manage_dialog_in_anim = 0x7f010056;
        public static final int sdk_charge_manage_dialog_out_anim = 0x7f010057;
        public static final int sdk_location_dialog_in_anim = 0x7f010058;
        public static final int sdk_location_dialog_out_anim = 0x7f010059;
        public static final int sdk_lovely_car_anim_refresh = 0x7f01005a;
        public static final int sdk_lovely_car_bottom_dialog_in_anim = 0x7f01005b;
        public static final int sdk_lovely_car_dialog_out_anim = 0x7f01005c;
        public static final int sdk_security_code_dialog_in_anim = 0x7f01005d;
        public static final int sdk_security_code_dialog_out_anim = 0x7f01005e;
        public static final int sdk_track_dialog_in_anim = 0x7f01005f;
        public static final int sdk_track_dialog_out_anim = 0x7f010060;
        public static final int sdk_travel_dialog_in_anim = 0x7f010061;
        public static final int sdk_travel_dialog_out_anim = 0x7f010062;
        public static final int sdk_user_feedback_bottom_dialog_in_anim = 0x7f010063;
        public static final int sdk_user_feedback_dialog_out_anim = 0x7f010064;
    }

    /**
     * Color resources.
     */
    public static final class color {

        private color() {
        }

        public static final int framework_toasty_blackColor =
                0x7f060144;
        public static final int framework_toasty_defaultTextColor =
                0x7f060145;
        public static final int framework_toasty_errorColor =
                0x7f060146;
        public static final int framework_toasty_infoColor =
                0x7f060147;
        public static final int framework_toasty_normalColor =
                0x7f060148;
        public static final int framework_toasty_successColor =
                0x7f060149;
        public static final int framework_toasty_warningColor =
                0x7f06014a;
        public static final int sdk_authorize_user_color_333 =
                0x7f0603da;
        public static final int sdk_authorize_user_color_666 =
                0x7f0603db;
        public static final int sdk_authorize_user_color_999 =
                0x7f0603dc;
        public static final int sdk_authorize_user_color_bg =
                0x7f0603dd;
        public static final int sdk_authorize_user_color_black =
                0x7f0603de;
        public static final int sdk_authorize_user_color_bold =
                0x7f0603df;
        public static final int sdk_authorize_user_color_ccc =
                0x7f0603e0;
        public static final int sdk_authorize_user_color_e2071c =
                0x7f0603e1;
        public static final int sdk_authorize_user_color_e9 =
                0x7f0603e2;
        public static final int sdk_authorize_user_color_friends =
                0x7f0603e3;
        public static final int sdk_authorize_user_color_kinsfolk =
                0x7f0603e4;
        public static final int sdk_authorize_user_color_light =
                0x7f0603e5;
        public static final int sdk_authorize_user_color_line =
                0x7f0603e6;
        public static final int sdk_authorize_user_color_others =
                0x7f0603e7;
        public static final int sdk_authorize_user_color_pale =
                0x7f0603e8;
        public static final int sdk_authorize_user_color_white =
                0x7f0603e9;
        public static final int sdk_authorize_user_selector_btn_text =
                0x7f0603ea;
        public static final int sdk_authorize_user_selector_friends_text =
                0x7f0603eb;
        public static final int sdk_authorize_user_selector_invited_text =
                0x7f0603ec;
        public static final int sdk_authorize_user_selector_kinsfolk_text =
                0x7f0603ed;
        public static final int sdk_authorize_user_selector_label_text =
                0x7f0603ee;
        public static final int sdk_authorize_user_selector_others_text =
                0x7f0603ef;
        public static final int sdk_authorize_user_selector_period_text =
                0x7f0603f0;
        public static final int sdk_charge_manage_color_09 =
                0x7f0603f1;
        public static final int sdk_charge_manage_color_1f =
                0x7f0603f2;
        public static final int sdk_charge_manage_color_2f =
                0x7f0603f3;
        public static final int sdk_charge_manage_color_333 =
                0x7f0603f4;
        public static final int sdk_charge_manage_color_5bcf61 =
                0x7f0603f5;
        public static final int sdk_charge_manage_color_666 =
                0x7f0603f6;
        public static final int sdk_charge_manage_color_80999999 =
                0x7f0603f7;
        public static final int sdk_charge_manage_color_999 =
                0x7f0603f8;
        public static final int sdk_charge_manage_color_bg =
                0x7f0603f9;
        public static final int sdk_charge_manage_color_black =
                0x7f0603fa;
        public static final int sdk_charge_manage_color_f38b00 =
                0x7f0603fb;
        public static final int sdk_charge_manage_color_f39800 =
                0x7f0603fc;
        public static final int sdk_charge_manage_color_shadow =
                0x7f0603fd;
        public static final int sdk_charge_manage_color_white =
                0x7f0603fe;
        public static final int sdk_charge_manage_selector_limit =
                0x7f0603ff;
        public static final int sdk_charge_manage_selector_repetition =
                0x7f060400;
        public static final int sdk_default_shadow_color =
                0x7f060401;
        public static final int sdk_default_shadowback_color =
                0x7f060402;
        public static final int sdk_default_text_color =
                0x7f060403;
        public static final int sdk_dftc_color_00000000 =
                0x7f060404;
        public static final int sdk_dftc_color_00ffffff =
                0x7f060405;
        public static final int sdk_dftc_color_0aaf6f =
                0x7f060406;
        public static final int sdk_dftc_color_1bb623 =
                0x7f060407;
        public static final int sdk_dftc_color_1f =
                0x7f060408;
        public static final int sdk_dftc_color_1f000000 =
                0x7f060409;
        public static final int sdk_dftc_color_22cde0f9 =
                0x7f06040a;
        public static final int sdk_dftc_color_23b67d =
                0x7f06040b;
        public static final int sdk_dftc_color_23d76c =
                0x7f06040c;
        public static final int sdk_dftc_color_2f =
                0x7f06040d;
        public static final int sdk_dftc_color_333 =
                0x7f06040e;
        public static final int sdk_dftc_color_333333 =
                0x7f06040f;
        public static final int sdk_dftc_color_363232 =
                0x7f060410;
        public static final int sdk_dftc_color_474747 =
                0x7f060411;
        public static final int sdk_dftc_color_47ed9f =
                0x7f060412;
        public static final int sdk_dftc_color_4f4f4f =
                0x7f060413;
        public static final int sdk_dftc_color_5bcf61 =
                0x7f060414;
        public static final int sdk_dftc_color_5f5f5f =
                0x7f060415;
        public static final int sdk_dftc_color_666 =
                0x7f060416;
        public static final int sdk_dftc_color_80e2071c =
                0x7f060417;
        public static final int sdk_dftc_color_979797 =
                0x7f060418;
        public static final int sdk_dftc_color_999 =
                0x7f060419;
        public static final int sdk_dftc_color_999999 =
                0x7f06041a;
        public static final int sdk_dftc_color_99ffffff =
                0x7f06041b;
        public static final int sdk_dftc_color_a6000000 =
                0x7f06041c;
        public static final int sdk_dftc_color_abb2b9 =
                0x7f06041d;
        public static final int sdk_dftc_color_adadad =
                0x7f06041e;
        public static final int sdk_dftc_color_c4c6d3 =
                0x7f06041f;
        public static final int sdk_dftc_color_cccccc =
                0x7f060420;
        public static final int sdk_dftc_color_cde0f9 =
                0x7f060421;
        public static final int sdk_dftc_color_d1d1d1 =
                0x7f060422;
        public static final int sdk_dftc_color_d8000000 =
                0x7f060423;
        public static final int sdk_dftc_color_e2071c =
                0x7f060424;
        public static final int sdk_dftc_color_e3e7ff =
                0x7f060425;
        public static final int sdk_dftc_color_e5e5e5 =
                0x7f060426;
        public static final int sdk_dftc_color_e6 =
                0x7f060427;
        public static final int sdk_dftc_color_ededed =
                0x7f060428;
        public static final int sdk_dftc_color_f1f1f1 =
                0x7f060429;
        public static final int sdk_dftc_color_f2f2f2 =
                0x7f06042a;
        public static final int sdk_dftc_color_f2f2f5 =
                0x7f06042b;
        public static final int sdk_dftc_color_f39800 =
                0x7f06042c;
        public static final int sdk_dftc_color_f45148 =
                0x7f06042d;
        public static final int sdk_dftc_color_f5f5f5 =
                0x7f06042e;
        public static final int sdk_dftc_color_f6f6f6 =
                0x7f06042f;
        public static final int sdk_dftc_color_feffff =
                0x7f060430;
        public static final int sdk_dftc_color_ff000000 =
                0x7f060431;
        public static final int sdk_dftc_color_ffffff =
                0x7f060432;
        public static final int sdk_location_color_09 =
                0x7f060433;
        public static final int sdk_location_color_1a1b1e =
                0x7f060434;
        public static final int sdk_location_color_2f =
                0x7f060435;
        public static final int sdk_location_color_333 =
                0x7f060436;
        public static final int sdk_location_color_3a3a3c =
                0x7f060437;
        public static final int sdk_location_color_666 =
                0x7f060438;
        public static final int sdk_location_color_81 =
                0x7f060439;
        public static final int sdk_location_color_999 =
                0x7f06043a;
        public static final int sdk_location_color_black =
                0x7f06043b;
        public static final int sdk_location_color_ccc =
                0x7f06043c;
        public static final int sdk_location_color_e2071c =
                0x7f06043d;
        public static final int sdk_location_color_e9 =
                0x7f06043e;
        public static final int sdk_location_color_f2f2f5 =
                0x7f06043f;
        public static final int sdk_location_color_f39800 =
                0x7f060440;
        public static final int sdk_location_color_f5 =
                0x7f060441;
        public static final int sdk_location_color_white =
                0x7f060442;
        public static final int sdk_location_selector_find_text =
                0x7f060443;
        public static final int sdk_lovely_car_color_5bcf61 =
                0x7f060444;
        public static final int sdk_lovely_car_color_ccc =
                0x7f060445;
        public static final int sdk_lovely_car_color_f39800 =
                0x7f060446;
        public static final int sdk_lovely_car_color_ff5232 =
                0x7f060447;
        public static final int sdk_lovely_car_color_shadow =
                0x7f060448;
        public static final int sdk_lovely_car_selector_ac_text =
                0x7f060449;
        public static final int sdk_lovely_car_selector_charge_state_text =
                0x7f06044a;
        public static final int sdk_lovely_car_selector_charge_text =
                0x7f06044b;
        public static final int sdk_lovely_car_selector_remote_text =
                0x7f06044c;
        public static final int sdk_lovely_car_selector_window_text =
                0x7f06044d;
        public static final int sdk_report_color_09 =
                0x7f06044e;
        public static final int sdk_report_color_0A973E =
                0x7f06044f;
        public static final int sdk_report_color_1071E0 =
                0x7f060450;
        public static final int sdk_report_color_1485EE =
                0x7f060451;
        public static final int sdk_report_color_182022 =
                0x7f060452;
        public static final int sdk_report_color_1a1b1e =
                0x7f060453;
        public static final int sdk_report_color_2FC266 =
                0x7f060454;
        public static final int sdk_report_color_2f =
                0x7f060455;
        public static final int sdk_report_color_333 =
                0x7f060456;
        public static final int sdk_report_color_3FAB54 =
                0x7f060457;
        public static final int sdk_report_color_4cffb36e =
                0x7f060458;
        public static final int sdk_report_color_555 =
                0x7f060459;
        public static final int sdk_report_color_666 =
                0x7f06045a;
        public static final int sdk_report_color_6B7588 =
                0x7f06045b;
        public static final int sdk_report_color_6E99FF =
                0x7f06045c;
        public static final int sdk_report_color_6F7BCD =
                0x7f06045d;
        public static final int sdk_report_color_7098FD =
                0x7f06045e;
        public static final int sdk_report_color_737098FD =
                0x7f06045f;
        public static final int sdk_report_color_81 =
                0x7f060460;
        public static final int sdk_report_color_999 =
                0x7f060461;
        public static final int sdk_report_color_a7e3b3 =
                0x7f060462;
        public static final int sdk_report_color_b7c0fd =
                0x7f060463;
        public static final int sdk_report_color_bg =
                0x7f060464;
        public static final int sdk_report_color_black =
                0x7f060465;
        public static final int sdk_report_color_black85 =
                0x7f060466;
        public static final int sdk_report_color_ccc =
                0x7f060467;
        public static final int sdk_report_color_d820 =
                0x7f060468;
        public static final int sdk_report_color_e1f2ff =
                0x7f060469;
        public static final int sdk_report_color_e2071c =
                0x7f06046a;
        public static final int sdk_report_color_eff8ff =
                0x7f06046b;
        public static final int sdk_report_color_f1 =
                0x7f06046c;
        public static final int sdk_report_color_f2f2f5 =
                0x7f06046d;
        public static final int sdk_report_color_f39800 =
                0x7f06046e;
        public static final int sdk_report_color_f4f8ff =
                0x7f06046f;
        public static final int sdk_report_color_f8 =
                0x7f060470;
        public static final int sdk_report_color_fd9d3c =
                0x7f060471;
        public static final int sdk_report_color_ff9000 =
                0x7f060472;
        public static final int sdk_report_color_ffb36e =
                0x7f060473;
        public static final int sdk_report_color_ffb79a =
                0x7f060474;
        public static final int sdk_report_color_ffb89a =
                0x7f060475;
        public static final int sdk_report_color_ffeae1 =
                0x7f060476;
        public static final int sdk_report_color_ffefd6 =
                0x7f060477;
        public static final int sdk_report_color_fff3ef =
                0x7f060478;
        public static final int sdk_report_color_fff6e1 =
                0x7f060479;
        public static final int sdk_report_color_fff9ef =
                0x7f06047a;
        public static final int sdk_report_color_shadow =
                0x7f06047b;
        public static final int sdk_report_color_white =
                0x7f06047c;
        public static final int sdk_security_code_color_09 =
                0x7f06047d;
        public static final int sdk_security_code_color_2c86ef =
                0x7f06047e;
        public static final int sdk_security_code_color_2f =
                0x7f06047f;
        public static final int sdk_security_code_color_333 =
                0x7f060480;
        public static final int sdk_security_code_color_666 =
                0x7f060481;
        public static final int sdk_security_code_color_80e2071c =
                0x7f060482;
        public static final int sdk_security_code_color_999 =
                0x7f060483;
        public static final int sdk_security_code_color_bg =
                0x7f060484;
        public static final int sdk_security_code_color_black =
                0x7f060485;
        public static final int sdk_security_code_color_ccc =
                0x7f060486;
        public static final int sdk_security_code_color_e2071c =
                0x7f060487;
        public static final int sdk_security_code_color_e6 =
                0x7f060488;
        public static final int sdk_security_code_color_e9 =
                0x7f060489;
        public static final int sdk_security_code_color_f39800 =
                0x7f06048a;
        public static final int sdk_security_code_color_ff5232 =
                0x7f06048b;
        public static final int sdk_security_code_color_line =
                0x7f06048c;
        public static final int sdk_security_code_color_white =
                0x7f06048d;
        public static final int sdk_security_code_selector_get_code_text =
                0x7f06048e;
        public static final int sdk_track_color_09 =
                0x7f06048f;
        public static final int sdk_track_color_23b67d =
                0x7f060490;
        public static final int sdk_track_color_2f =
                0x7f060491;
        public static final int sdk_track_color_333 =
                0x7f060492;
        public static final int sdk_track_color_45 =
                0x7f060493;
        public static final int sdk_track_color_666 =
                0x7f060494;
        public static final int sdk_track_color_6688cc =
                0x7f060495;
        public static final int sdk_track_color_6b7588 =
                0x7f060496;
        public static final int sdk_track_color_97 =
                0x7f060497;
        public static final int sdk_track_color_999 =
                0x7f060498;
        public static final int sdk_track_color_ad =
                0x7f060499;
        public static final int sdk_track_color_bg =
                0x7f06049a;
        public static final int sdk_track_color_black =
                0x7f06049b;
        public static final int sdk_track_color_black85 =
                0x7f06049c;
        public static final int sdk_track_color_ccc =
                0x7f06049d;
        public static final int sdk_track_color_e2071c =
                0x7f06049e;
        public static final int sdk_track_color_f2 =
                0x7f06049f;
        public static final int sdk_track_color_f38b00 =
                0x7f0604a0;
        public static final int sdk_track_color_f39800 =
                0x7f0604a1;
        public static final int sdk_track_color_f6 =
                0x7f0604a2;
        public static final int sdk_track_color_white =
                0x7f0604a3;
        public static final int sdk_track_selector_tag_text =
                0x7f0604a4;
        public static final int sdk_track_selector_time_text =
                0x7f0604a5;
        public static final int sdk_travel_color_09 =
                0x7f0604a6;
        public static final int sdk_travel_color_2c86ef =
                0x7f0604a7;
        public static final int sdk_travel_color_2f =
                0x7f0604a8;
        public static final int sdk_travel_color_333 =
                0x7f0604a9;
        public static final int sdk_travel_color_666 =
                0x7f0604aa;
        public static final int sdk_travel_color_80e2071c =
                0x7f0604ab;
        public static final int sdk_travel_color_999 =
                0x7f0604ac;
        public static final int sdk_travel_color_bg =
                0x7f0604ad;
        public static final int sdk_travel_color_black =
                0x7f0604ae;
        public static final int sdk_travel_color_ccc =
                0x7f0604af;
        public static final int sdk_travel_color_e2071c =
                0x7f0604b0;
        public static final int sdk_travel_color_e6 =
                0x7f0604b1;
        public static final int sdk_travel_color_e9 =
                0x7f0604b2;
        public static final int sdk_travel_color_f38b00 =
                0x7f0604b3;
        public static final int sdk_travel_color_f39800 =
                0x7f0604b4;
        public static final int sdk_travel_color_ff5232 =
                0x7f0604b5;
        public static final int sdk_travel_color_line =
                0x7f0604b6;
        public static final int sdk_travel_color_white =
                0x7f0604b7;
        public static final int sdk_travel_color_white_70 =
                0x7f0604b8;
        public static final int sdk_travel_selector_checkbox =
                0x7f0604b9;
        public static final int sdk_travel_selector_indicator =
                0x7f0604ba;
        public static final int sdk_travel_selector_seat_text =
                0x7f0604bb;
        public static final int sdk_travel_selector_week_text =
                0x7f0604bc;
        public static final int sdk_user_feedback_selector_color_upload_log =
                0x7f0604bd;
        public static final int sdk_user_feedback_selector_color_upload_type =
                0x7f0604be;
    }

    /**
     * Dimension value.
     */
    public static final class dimen {
        private dimen() {}

        public static final int sdk_dftc_dp_0_5 =
                0x7f0707ef;
        public static final int sdk_dftc_dp_1 =
                0x7f0707f0;
        public static final int sdk_dftc_dp_10 =
                0x7f0707f1;
        public static final int sdk_dftc_dp_1000 =
                0x7f0707f2;
        public static final int sdk_dftc_dp_101 =
                0x7f0707f3;
        public static final int sdk_dftc_dp_12 =
                0x7f0707f4;
        public static final int sdk_dftc_dp_120 =
                0x7f0707f5;
        public static final int sdk_dftc_dp_126 =
                0x7f0707f6;
        public static final int sdk_dftc_dp_13 =
                0x7f0707f7;
        public static final int sdk_dftc_dp_14 =
                0x7f0707f8;
        public static final int sdk_dftc_dp_148 =
                0x7f0707f9;
        public static final int sdk_dftc_dp_15 =
                0x7f0707fa;
        public static final int sdk_dftc_dp_150 =
                0x7f0707fb;
        public static final int sdk_dftc_dp_152 =
                0x7f0707fc;
        public static final int sdk_dftc_dp_16 =
                0x7f0707fd;
        public static final int sdk_dftc_dp_160 =
                0x7f0707fe;
        public static final int sdk_dftc_dp_165 =
                0x7f0707ff;
        public static final int sdk_dftc_dp_166 =
                0x7f070800;
        public static final int sdk_dftc_dp_17 =
                0x7f070801;
        public static final int sdk_dftc_dp_18 =
                0x7f070802;
        public static final int sdk_dftc_dp_180 =
                0x7f070803;
        public static final int sdk_dftc_dp_186 =
                0x7f070804;
        public static final int sdk_dftc_dp_19 =
                0x7f070805;
        public static final int sdk_dftc_dp_190 =
                0x7f070806;
        public static final int sdk_dftc_dp_2 =
                0x7f070807;
        public static final int sdk_dftc_dp_20 =
                0x7f070808;
        public static final int sdk_dftc_dp_22 =
                0x7f070809;
        public static final int sdk_dftc_dp_23 =
                0x7f07080a;
        public static final int sdk_dftc_dp_24 =
                0x7f07080b;
        public static final int sdk_dftc_dp_25 =
                0x7f07080c;
        public static final int sdk_dftc_dp_3 =
                0x7f07080d;
        public static final int sdk_dftc_dp_30 =
                0x7f07080e;
        public static final int sdk_dftc_dp_308 =
                0x7f07080f;
        public static final int sdk_dftc_dp_32 =
                0x7f070810;
        public static final int sdk_dftc_dp_340 =
                0x7f070811;
        public static final int sdk_dftc_dp_36 =
                0x7f070812;
        public static final int sdk_dftc_dp_380 =
                0x7f070813;
        public static final int sdk_dftc_dp_39 =
                0x7f070814;
        public static final int sdk_dftc_dp_4 =
                0x7f070815;
        public static final int sdk_dftc_dp_40 =
                0x7f070816;
        public static final int sdk_dftc_dp_42 =
                0x7f070817;
        public static final int sdk_dftc_dp_43 =
                0x7f070818;
        public static final int sdk_dftc_dp_433 =
                0x7f070819;
        public static final int sdk_dftc_dp_44 =
                0x7f07081a;
        public static final int sdk_dftc_dp_47 =
                0x7f07081b;
        public static final int sdk_dftc_dp_48 =
                0x7f07081c;
        public static final int sdk_dftc_dp_5 =
                0x7f07081d;
        public static final int sdk_dftc_dp_50 =
                0x7f07081e;
        public static final int sdk_dftc_dp_518 =
                0x7f07081f;
        public static final int sdk_dftc_dp_52 =
                0x7f070820;
        public static final int sdk_dftc_dp_580 =
                0x7f070821;
        public static final int sdk_dftc_dp_6 =
                0x7f070822;
        public static final int sdk_dftc_dp_60 =
                0x7f070823;
        public static final int sdk_dftc_dp_65 =
                0x7f070824;
        public static final int sdk_dftc_dp_68 =
                0x7f070825;
        public static final int sdk_dftc_dp_7 =
                0x7f070826;
        public static final int sdk_dftc_dp_8 =
                0x7f070827;
        public static final int sdk_dftc_dp_80 =
                0x7f070828;
        public static final int sdk_dftc_dp_82 =
                0x7f070829;
        public static final int sdk_dftc_dp_9 =
                0x7f07082a;
        public static final int sdk_dftc_dp_90 =
                0x7f07082b;
        public static final int sdk_dftc_dp_93 =
                0x7f07082c;
        public static final int sdk_dftc_sp_10 =
                0x7f07082d;
        public static final int sdk_dftc_sp_12 =
                0x7f07082e;
        public static final int sdk_dftc_sp_14 =
                0x7f07082f;
        public static final int sdk_dftc_sp_15 =
                0x7f070830;
        public static final int sdk_dftc_sp_16 =
                0x7f070831;
        public static final int sdk_dftc_sp_17 =
                0x7f070832;
        public static final int sdk_dftc_sp_36 =
                0x7f070833;
        public static final int sdk_location_navigation_bg_radius =
                0x7f070834;
        public static final int sdk_widget_shadow_dp_0 =
                0x7f070835;
        public static final int sdk_widget_shadow_dp_15 =
                0x7f070836;
        public static final int sdk_widget_shadow_dp_5 =
                0x7f070837;
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {
        private drawable() {}

        public static final int framework_toasty_ic_check_white_24dp =
                0x7f0802a1;
        public static final int framework_toasty_ic_clear_white_24dp =
                0x7f0802a2;
        public static final int framework_toasty_ic_error_outline_white_24dp =
                0x7f0802a3;
        public static final int framework_toasty_ic_info_outline_white_24dp =
                0x7f0802a4;
        public static final int framework_toasty_toast_frame =
                0x7f0802a5;
        public static final int sdk_authorize_user_dialog_shadow =
                0x7f0805ef;
        public static final int sdk_authorize_user_icon_arrow =
                0x7f0805f0;
        public static final int sdk_authorize_user_icon_car =
                0x7f0805f1;
        public static final int sdk_authorize_user_icon_checked =
                0x7f0805f2;
        public static final int sdk_authorize_user_icon_delete =
                0x7f0805f3;
        public static final int sdk_authorize_user_icon_edit =
                0x7f0805f4;
        public static final int sdk_authorize_user_icon_invalid =
                0x7f0805f5;
        public static final int sdk_authorize_user_icon_list_empty =
                0x7f0805f6;
        public static final int sdk_authorize_user_icon_name =
                0x7f0805f7;
        public static final int sdk_authorize_user_icon_phone_book =
                0x7f0805f8;
        public static final int sdk_authorize_user_icon_record =
                0x7f0805f9;
        public static final int sdk_authorize_user_icon_tip =
                0x7f0805fa;
        public static final int sdk_authorize_user_icon_tip1 =
                0x7f0805fb;
        public static final int sdk_authorize_user_icon_unchecked =
                0x7f0805fc;
        public static final int sdk_authorize_user_icon_user =
                0x7f0805fd;
        public static final int sdk_authorize_user_icon_valid =
                0x7f0805fe;
        public static final int sdk_authorize_user_img_empty =
                0x7f0805ff;
        public static final int sdk_authorize_user_selector_checkbox =
                0x7f080600;
        public static final int sdk_authorize_user_selector_confirm_btn_bg =
                0x7f080601;
        public static final int sdk_authorize_user_selector_friends_bg =
                0x7f080602;
        public static final int sdk_authorize_user_selector_invited_bg =
                0x7f080603;
        public static final int sdk_authorize_user_selector_kinsfolk_bg =
                0x7f080604;
        public static final int sdk_authorize_user_selector_label_bg =
                0x7f080605;
        public static final int sdk_authorize_user_selector_others_bg =
                0x7f080606;
        public static final int sdk_authorize_user_shape_add_btn_bg =
                0x7f080607;
        public static final int sdk_authorize_user_shape_border_cc =
                0x7f080608;
        public static final int sdk_authorize_user_shape_confirm_btn =
                0x7f080609;
        public static final int sdk_authorize_user_shape_confirm_btn_disable =
                0x7f08060a;
        public static final int sdk_authorize_user_shape_dialog_bottom =
                0x7f08060b;
        public static final int sdk_authorize_user_shape_edite_user_bg =
                0x7f08060c;
        public static final int sdk_authorize_user_shape_empty_bg =
                0x7f08060d;
        public static final int sdk_authorize_user_shape_ff5232_8 =
                0x7f08060e;
        public static final int sdk_authorize_user_shape_invited =
                0x7f08060f;
        public static final int sdk_authorize_user_shape_invited_list_bg =
                0x7f080610;
        public static final int sdk_authorize_user_shape_invited_selected =
                0x7f080611;
        public static final int sdk_authorize_user_shape_label =
                0x7f080612;
        public static final int sdk_authorize_user_shape_label_friends =
                0x7f080613;
        public static final int sdk_authorize_user_shape_label_friends_selected =
                0x7f080614;
        public static final int sdk_authorize_user_shape_label_kinsfolk =
                0x7f080615;
        public static final int sdk_authorize_user_shape_label_kinsfolk_selected =
                0x7f080616;
        public static final int sdk_authorize_user_shape_label_others =
                0x7f080617;
        public static final int sdk_authorize_user_shape_label_others_selected =
                0x7f080618;
        public static final int sdk_authorize_user_shape_user_list_bg =
                0x7f080619;
        public static final int sdk_authorize_user_shape_white_8 =
                0x7f08061a;
        public static final int sdk_charge_manage_appointe_charge =
                0x7f08061b;
        public static final int sdk_charge_manage_battery_temperature =
                0x7f08061c;
        public static final int sdk_charge_manage_bg =
                0x7f08061d;
        public static final int sdk_charge_manage_charge_bg =
                0x7f08061e;
        public static final int sdk_charge_manage_charge_limit =
                0x7f08061f;
        public static final int sdk_charge_manage_dialog_shadow =
                0x7f080620;
        public static final int sdk_charge_manage_hight_light =
                0x7f080621;
        public static final int sdk_charge_manage_icon_arrow =
                0x7f080622;
        public static final int sdk_charge_manage_icon_back =
                0x7f080623;
        public static final int sdk_charge_manage_icon_block =
                0x7f080624;
        public static final int sdk_charge_manage_icon_checked =
                0x7f080625;
        public static final int sdk_charge_manage_icon_unchecked =
                0x7f080626;
        public static final int sdk_charge_manage_icon_week_checked =
                0x7f080627;
        public static final int sdk_charge_manage_icon_week_nor =
                0x7f080628;
        public static final int sdk_charge_manage_img_base =
                0x7f080629;
        public static final int sdk_charge_manage_img_bg =
                0x7f08062a;
        public static final int sdk_charge_manage_img_car =
                0x7f08062b;
        public static final int sdk_charge_manage_img_green =
                0x7f08062c;
        public static final int sdk_charge_manage_img_red =
                0x7f08062d;
        public static final int sdk_charge_manage_img_yellow =
                0x7f08062e;
        public static final int sdk_charge_manage_light_green =
                0x7f08062f;
        public static final int sdk_charge_manage_light_red =
                0x7f080630;
        public static final int sdk_charge_manage_light_yellow =
                0x7f080631;
        public static final int sdk_charge_manage_loading =
                0x7f080632;
        public static final int sdk_charge_manage_loading_progress =
                0x7f080633;
        public static final int sdk_charge_manage_selector_checkbox =
                0x7f080634;
        public static final int sdk_charge_manage_selector_repetition =
                0x7f080635;
        public static final int sdk_charge_manage_selector_statistics_tab =
                0x7f080636;
        public static final int sdk_charge_manage_selector_week_checkbox =
                0x7f080637;
        public static final int sdk_charge_manage_shadow_green =
                0x7f080638;
        public static final int sdk_charge_manage_shadow_red =
                0x7f080639;
        public static final int sdk_charge_manage_shadow_yellow =
                0x7f08063a;
        public static final int sdk_charge_manage_shape_btn =
                0x7f08063b;
        public static final int sdk_charge_manage_shape_comfirm_bg =
                0x7f08063c;
        public static final int sdk_charge_manage_shape_dialog_bottom =
                0x7f08063d;
        public static final int sdk_charge_manage_shape_switch_bg =
                0x7f08063e;
        public static final int sdk_charge_manage_shape_switch_button_bg =
                0x7f08063f;
        public static final int sdk_charge_manage_shape_white_16 =
                0x7f080640;
        public static final int sdk_charge_manage_shape_white_18 =
                0x7f080641;
        public static final int sdk_charge_manage_slow_charge =
                0x7f080642;
        public static final int sdk_charge_manage_statistics =
                0x7f080643;
        public static final int sdk_charge_manage_tips =
                0x7f080644;
        public static final int sdk_framework_anim_dialog_loading =
                0x7f080645;
        public static final int sdk_framework_back =
                0x7f080646;
        public static final int sdk_framework_network_error =
                0x7f080647;
        public static final int sdk_framework_shape_boder_ccc_4dp =
                0x7f080648;
        public static final int sdk_framework_shape_btn_retry =
                0x7f080649;
        public static final int sdk_framework_shape_f5_8 =
                0x7f08064a;
        public static final int sdk_framework_shape_loading_bg =
                0x7f08064b;
        public static final int sdk_framework_shape_white_5dp =
                0x7f08064c;
        public static final int sdk_framework_toasty_background_black =
                0x7f08064d;
        public static final int sdk_framework_utils_toast_bg =
                0x7f08064e;
        public static final int sdk_framwork_loading =
                0x7f08064f;
        public static final int sdk_location_dialog_shadow =
                0x7f080650;
        public static final int sdk_location_icn_car =
                0x7f080651;
        public static final int sdk_location_icn_car_location =
                0x7f080652;
        public static final int sdk_location_icn_car_pre =
                0x7f080653;
        public static final int sdk_location_icn_close =
                0x7f080654;
        public static final int sdk_location_icn_find =
                0x7f080655;
        public static final int sdk_location_icn_find_pressed =
                0x7f080656;
        public static final int sdk_location_icn_loca_sel =
                0x7f080657;
        public static final int sdk_location_icn_location =
                0x7f080658;
        public static final int sdk_location_icn_my_location =
                0x7f080659;
        public static final int sdk_location_icn_navigation =
                0x7f08065a;
        public static final int sdk_location_icn_tracking =
                0x7f08065b;
        public static final int sdk_location_icn_tracking_pressed =
                0x7f08065c;
        public static final int sdk_location_icn_traffic =
                0x7f08065d;
        public static final int sdk_location_icn_traffic_off =
                0x7f08065e;
        public static final int sdk_location_icon_layer =
                0x7f08065f;
        public static final int sdk_location_icon_layer_selected =
                0x7f080660;
        public static final int sdk_location_img_2d =
                0x7f080661;
        public static final int sdk_location_img_2d_selected =
                0x7f080662;
        public static final int sdk_location_img_qq =
                0x7f080663;
        public static final int sdk_location_img_satellite =
                0x7f080664;
        public static final int sdk_location_img_triangle =
                0x7f080665;
        public static final int sdk_location_img_wechat =
                0x7f080666;
        public static final int sdk_location_loading =
                0x7f080667;
        public static final int sdk_location_loading_progress =
                0x7f080668;
        public static final int sdk_location_navigation_bg =
                0x7f080669;
        public static final int sdk_location_satellite_selected =
                0x7f08066a;
        public static final int sdk_location_selector_2dmap =
                0x7f08066b;
        public static final int sdk_location_selector_car =
                0x7f08066c;
        public static final int sdk_location_selector_find =
                0x7f08066d;
        public static final int sdk_location_selector_find_bg =
                0x7f08066e;
        public static final int sdk_location_selector_layer =
                0x7f08066f;
        public static final int sdk_location_selector_location =
                0x7f080670;
        public static final int sdk_location_selector_road_condition =
                0x7f080671;
        public static final int sdk_location_selector_satellite_map =
                0x7f080672;
        public static final int sdk_location_selector_tracking =
                0x7f080673;
        public static final int sdk_location_shape_border_btn =
                0x7f080674;
        public static final int sdk_location_shape_bottom_dialog_bg =
                0x7f080675;
        public static final int sdk_location_shape_btn_navigation =
                0x7f080676;
        public static final int sdk_location_shape_red_8 =
                0x7f080677;
        public static final int sdk_location_shape_white_8 =
                0x7f080678;
        public static final int sdk_lovely_car_ac =
                0x7f080679;
        public static final int sdk_lovely_car_ac_nor =
                0x7f08067a;
        public static final int sdk_lovely_car_ac_sel =
                0x7f08067b;
        public static final int sdk_lovely_car_activity =
                0x7f08067c;
        public static final int sdk_lovely_car_anim_dialog_loading =
                0x7f08067d;
        public static final int sdk_lovely_car_anim_download =
                0x7f08067e;
        public static final int sdk_lovely_car_anim_remote_loading =
                0x7f08067f;
        public static final int sdk_lovely_car_authority =
                0x7f080680;
        public static final int sdk_lovely_car_bluetooth_key =
                0x7f080681;
        public static final int sdk_lovely_car_blutooth_connect =
                0x7f080682;
        public static final int sdk_lovely_car_blutooth_disconnect =
                0x7f080683;
        public static final int sdk_lovely_car_charge =
                0x7f080684;
        public static final int sdk_lovely_car_charge_bg =
                0x7f080685;
        public static final int sdk_lovely_car_charge_manage =
                0x7f080686;
        public static final int sdk_lovely_car_charge_not_start =
                0x7f080687;
        public static final int sdk_lovely_car_charging =
                0x7f080688;
        public static final int sdk_lovely_car_close =
                0x7f080689;
        public static final int sdk_lovely_car_dialog_background =
                0x7f08068a;
        public static final int sdk_lovely_car_edit =
                0x7f08068b;
        public static final int sdk_lovely_car_fog_nor =
                0x7f08068c;
        public static final int sdk_lovely_car_fog_sel =
                0x7f08068d;
        public static final int sdk_lovely_car_icon_arrow =
                0x7f08068e;
        public static final int sdk_lovely_car_icon_background =
                0x7f08068f;
        public static final int sdk_lovely_car_icon_download =
                0x7f080690;
        public static final int sdk_lovely_car_icon_loading =
                0x7f080691;
        public static final int sdk_lovely_car_icon_temperature =
                0x7f080692;
        public static final int sdk_lovely_car_img_meter =
                0x7f080693;
        public static final int sdk_lovely_car_img_slider =
                0x7f080694;
        public static final int sdk_lovely_car_indicator =
                0x7f080695;
        public static final int sdk_lovely_car_iv_back =
                0x7f080696;
        public static final int sdk_lovely_car_light_left =
                0x7f080697;
        public static final int sdk_lovely_car_light_nor =
                0x7f080698;
        public static final int sdk_lovely_car_light_right =
                0x7f080699;
        public static final int sdk_lovely_car_light_sel =
                0x7f08069a;
        public static final int sdk_lovely_car_lock_nor =
                0x7f08069b;
        public static final int sdk_lovely_car_lock_sel =
                0x7f08069c;
        public static final int sdk_lovely_car_main_background1 =
                0x7f08069d;
        public static final int sdk_lovely_car_main_background2 =
                0x7f08069e;
        public static final int sdk_lovely_car_map_filling =
                0x7f08069f;
        public static final int sdk_lovely_car_minus =
                0x7f0806a0;
        public static final int sdk_lovely_car_model =
                0x7f0806a1;
        public static final int sdk_lovely_car_nor =
                0x7f0806a2;
        public static final int sdk_lovely_car_plus =
                0x7f0806a3;
        public static final int sdk_lovely_car_refresh =
                0x7f0806a4;
        public static final int sdk_lovely_car_remote_boot =
                0x7f0806a5;
        public static final int sdk_lovely_car_remote_loading =
                0x7f0806a6;
        public static final int sdk_lovely_car_remote_nor =
                0x7f0806a7;
        public static final int sdk_lovely_car_remote_parking =
                0x7f0806a8;
        public static final int sdk_lovely_car_remote_sel =
                0x7f0806a9;
        public static final int sdk_lovely_car_report =
                0x7f0806aa;
        public static final int sdk_lovely_car_right_arrow =
                0x7f0806ab;
        public static final int sdk_lovely_car_search =
                0x7f0806ac;
        public static final int sdk_lovely_car_search_nor =
                0x7f0806ad;
        public static final int sdk_lovely_car_search_sel =
                0x7f0806ae;
        public static final int sdk_lovely_car_security_code =
                0x7f0806af;
        public static final int sdk_lovely_car_select =
                0x7f0806b0;
        public static final int sdk_lovely_car_selector_bluetooth =
                0x7f0806b1;
        public static final int sdk_lovely_car_selector_charge_bg =
                0x7f0806b2;
        public static final int sdk_lovely_car_selector_charge_state_bg =
                0x7f0806b3;
        public static final int sdk_lovely_car_selector_fog =
                0x7f0806b4;
        public static final int sdk_lovely_car_selector_ventilate =
                0x7f0806b5;
        public static final int sdk_lovely_car_selector_window_bg =
                0x7f0806b6;
        public static final int sdk_lovely_car_shape_23d76c =
                0x7f0806b7;
        public static final int sdk_lovely_car_shape_333 =
                0x7f0806b8;
        public static final int sdk_lovely_car_shape_border_333 =
                0x7f0806b9;
        public static final int sdk_lovely_car_shape_border_979797 =
                0x7f0806ba;
        public static final int sdk_lovely_car_shape_bottom_dialog_bg =
                0x7f0806bb;
        public static final int sdk_lovely_car_shape_btn =
                0x7f0806bc;
        public static final int sdk_lovely_car_shape_ccc =
                0x7f0806bd;
        public static final int sdk_lovely_car_shape_d1d1d1 =
                0x7f0806be;
        public static final int sdk_lovely_car_shape_drag_item_bg =
                0x7f0806bf;
        public static final int sdk_lovely_car_shape_ededed =
                0x7f0806c0;
        public static final int sdk_lovely_car_shape_f1f1f1 =
                0x7f0806c1;
        public static final int sdk_lovely_car_shape_fff =
                0x7f0806c2;
        public static final int sdk_lovely_car_shape_fff_corner_24 =
                0x7f0806c3;
        public static final int sdk_lovely_car_shape_fff_corner_6 =
                0x7f0806c4;
        public static final int sdk_lovely_car_shape_gradient_background =
                0x7f0806c5;
        public static final int sdk_lovely_car_shape_gradient_green =
                0x7f0806c6;
        public static final int sdk_lovely_car_shape_indicator_333 =
                0x7f0806c7;
        public static final int sdk_lovely_car_shape_num_meter =
                0x7f0806c8;
        public static final int sdk_lovely_car_shape_num_overlay =
                0x7f0806c9;
        public static final int sdk_lovely_car_shape_switch_button_bg =
                0x7f0806ca;
        public static final int sdk_lovely_car_shape_white =
                0x7f0806cb;
        public static final int sdk_lovely_car_shape_white_16 =
                0x7f0806cc;
        public static final int sdk_lovely_car_switch_car =
                0x7f0806cd;
        public static final int sdk_lovely_car_time =
                0x7f0806ce;
        public static final int sdk_lovely_car_travel =
                0x7f0806cf;
        public static final int sdk_lovely_car_trunk =
                0x7f0806d0;
        public static final int sdk_lovely_car_trunk_nor =
                0x7f0806d1;
        public static final int sdk_lovely_car_trunk_open =
                0x7f0806d2;
        public static final int sdk_lovely_car_trunk_sel =
                0x7f0806d3;
        public static final int sdk_lovely_car_ventilate_nor =
                0x7f0806d4;
        public static final int sdk_lovely_car_ventilate_sel =
                0x7f0806d5;
        public static final int sdk_lovely_car_window_down =
                0x7f0806d6;
        public static final int sdk_lovely_car_window_nor =
                0x7f0806d7;
        public static final int sdk_lovely_car_window_sel =
                0x7f0806d8;
        public static final int sdk_lovely_car_window_space =
                0x7f0806d9;
        public static final int sdk_lovely_car_window_up =
                0x7f0806da;
        public static final int sdk_report_arrow_yellow =
                0x7f0806db;
        public static final int sdk_report_back =
                0x7f0806dc;
        public static final int sdk_report_badge =
                0x7f0806dd;
        public static final int sdk_report_badge_shadow =
                0x7f0806de;
        public static final int sdk_report_bg_network_error =
                0x7f0806df;
        public static final int sdk_report_blue_dot =
                0x7f0806e0;
        public static final int sdk_report_blue_dot_big =
                0x7f0806e1;
        public static final int sdk_report_charge =
                0x7f0806e2;
        public static final int sdk_report_charge_power =
                0x7f0806e3;
        public static final int sdk_report_charge_voltage =
                0x7f0806e4;
        public static final int sdk_report_close =
                0x7f0806e5;
        public static final int sdk_report_dialog_shadow =
                0x7f0806e6;
        public static final int sdk_report_driving =
                0x7f0806e7;
        public static final int sdk_report_driving_behavior =
                0x7f0806e8;
        public static final int sdk_report_green_dot =
                0x7f0806e9;
        public static final int sdk_report_green_dot_big =
                0x7f0806ea;
        public static final int sdk_report_icon_air_conditioner =
                0x7f0806eb;
        public static final int sdk_report_icon_back =
                0x7f0806ec;
        public static final int sdk_report_icon_charge =
                0x7f0806ed;
        public static final int sdk_report_icon_charge2 =
                0x7f0806ee;
        public static final int sdk_report_icon_charge3 =
                0x7f0806ef;
        public static final int sdk_report_icon_charging =
                0x7f0806f0;
        public static final int sdk_report_icon_charging2 =
                0x7f0806f1;
        public static final int sdk_report_icon_download =
                0x7f0806f2;
        public static final int sdk_report_icon_driving =
                0x7f0806f3;
        public static final int sdk_report_icon_driving2 =
                0x7f0806f4;
        public static final int sdk_report_icon_end =
                0x7f0806f5;
        public static final int sdk_report_icon_fuel =
                0x7f0806f6;
        public static final int sdk_report_icon_list_empty =
                0x7f0806f7;
        public static final int sdk_report_icon_location =
                0x7f0806f8;
        public static final int sdk_report_icon_message =
                0x7f0806f9;
        public static final int sdk_report_icon_mileage =
                0x7f0806fa;
        public static final int sdk_report_icon_oil =
                0x7f0806fb;
        public static final int sdk_report_icon_oil2 =
                0x7f0806fc;
        public static final int sdk_report_icon_oil3 =
                0x7f0806fd;
        public static final int sdk_report_icon_power =
                0x7f0806fe;
        public static final int sdk_report_icon_power2 =
                0x7f0806ff;
        public static final int sdk_report_icon_power3 =
                0x7f080700;
        public static final int sdk_report_icon_speed =
                0x7f080701;
        public static final int sdk_report_icon_speed2 =
                0x7f080702;
        public static final int sdk_report_icon_start =
                0x7f080703;
        public static final int sdk_report_icon_time =
                0x7f080704;
        public static final int sdk_report_icon_time2 =
                0x7f080705;
        public static final int sdk_report_icon_time3 =
                0x7f080706;
        public static final int sdk_report_icon_timeline =
                0x7f080707;
        public static final int sdk_report_icon_view =
                0x7f080708;
        public static final int sdk_report_icon_wechat =
                0x7f080709;
        public static final int sdk_report_img_share =
                0x7f08070a;
        public static final int sdk_report_img_share_bg =
                0x7f08070b;
        public static final int sdk_report_img_share_bg2 =
                0x7f08070c;
        public static final int sdk_report_line =
                0x7f08070d;
        public static final int sdk_report_loading =
                0x7f08070e;
        public static final int sdk_report_loading_progress =
                0x7f08070f;
        public static final int sdk_report_main_bg =
                0x7f080710;
        public static final int sdk_report_main_bg2 =
                0x7f080711;
        public static final int sdk_report_main_car =
                0x7f080712;
        public static final int sdk_report_map_point =
                0x7f080713;
        public static final int sdk_report_mileage =
                0x7f080714;
        public static final int sdk_report_orange_dot =
                0x7f080715;
        public static final int sdk_report_orange_dot_big =
                0x7f080716;
        public static final int sdk_report_power =
                0x7f080717;
        public static final int sdk_report_record =
                0x7f080718;
        public static final int sdk_report_shape_51e1a6_dot =
                0x7f080719;
        public static final int sdk_report_shape_789fff_dot =
                0x7f08071a;
        public static final int sdk_report_shape_a7e3b3_dot =
                0x7f08071b;
        public static final int sdk_report_shape_b7c0fd_dot =
                0x7f08071c;
        public static final int sdk_report_shape_border_cc =
                0x7f08071d;
        public static final int sdk_report_shape_bottom_dialog_bg =
                0x7f08071e;
        public static final int sdk_report_shape_charge_location_icon_bg1 =
                0x7f08071f;
        public static final int sdk_report_shape_charge_location_icon_bg2 =
                0x7f080720;
        public static final int sdk_report_shape_concentric_circles_blue =
                0x7f080721;
        public static final int sdk_report_shape_concentric_circles_orange =
                0x7f080722;
        public static final int sdk_report_shape_concentric_circles_white =
                0x7f080723;
        public static final int sdk_report_shape_dash =
                0x7f080724;
        public static final int sdk_report_shape_e1f2ff_left =
                0x7f080725;
        public static final int sdk_report_shape_eff8ff_right =
                0x7f080726;
        public static final int sdk_report_shape_ffeae1_left =
                0x7f080727;
        public static final int sdk_report_shape_fff3ef_right =
                0x7f080728;
        public static final int sdk_report_shape_fff6e1_left =
                0x7f080729;
        public static final int sdk_report_shape_fff9ef_right =
                0x7f08072a;
        public static final int sdk_report_shape_message_bg =
                0x7f08072b;
        public static final int sdk_report_shape_overview_bg =
                0x7f08072c;
        public static final int sdk_report_shape_share_bg =
                0x7f08072d;
        public static final int sdk_report_shape_white_16 =
                0x7f08072e;
        public static final int sdk_report_shape_white_8 =
                0x7f08072f;
        public static final int sdk_report_single_bg =
                0x7f080730;
        public static final int sdk_security_code_bg_network_error =
                0x7f080731;
        public static final int sdk_security_code_dialog_shadow =
                0x7f080732;
        public static final int sdk_security_code_dialog_top_16 =
                0x7f080733;
        public static final int sdk_security_code_icon_close =
                0x7f080734;
        public static final int sdk_security_code_icon_fingerprint =
                0x7f080735;
        public static final int sdk_security_code_icon_fingerprint_fail =
                0x7f080736;
        public static final int sdk_security_code_icon_success =
                0x7f080737;
        public static final int sdk_security_code_icon_view =
                0x7f080738;
        public static final int sdk_security_code_loading =
                0x7f080739;
        public static final int sdk_security_code_loading_progress =
                0x7f08073a;
        public static final int sdk_security_code_selector_get_code_btn =
                0x7f08073b;
        public static final int sdk_security_code_selector_red_btn =
                0x7f08073c;
        public static final int sdk_security_code_selector_verification =
                0x7f08073d;
        public static final int sdk_security_code_shape_80e2071c_4 =
                0x7f08073e;
        public static final int sdk_security_code_shape_border_cc =
                0x7f08073f;
        public static final int sdk_security_code_shape_btn =
                0x7f080740;
        public static final int sdk_security_code_shape_btn_boder =
                0x7f080741;
        public static final int sdk_security_code_shape_btn_disable =
                0x7f080742;
        public static final int sdk_security_code_shape_comfirm_bg =
                0x7f080743;
        public static final int sdk_security_code_shape_gradient_8 =
                0x7f080744;
        public static final int sdk_security_code_shape_switch_bg =
                0x7f080745;
        public static final int sdk_security_code_shape_white_18 =
                0x7f080746;
        public static final int sdk_security_code_shape_white_8 =
                0x7f080747;
        public static final int sdk_tracel_img_ac_window =
                0x7f080748;
        public static final int sdk_tracel_img_car =
                0x7f080749;
        public static final int sdk_tracel_img_seat_heat =
                0x7f08074a;
        public static final int sdk_tracel_img_seat_ventilation =
                0x7f08074b;
        public static final int sdk_track_bg_network_error =
                0x7f08074c;
        public static final int sdk_track_dash =
                0x7f08074d;
        public static final int sdk_track_dialog_shadow =
                0x7f08074e;
        public static final int sdk_track_green_dot =
                0x7f08074f;
        public static final int sdk_track_icn_back =
                0x7f080750;
        public static final int sdk_track_icn_view =
                0x7f080751;
        public static final int sdk_track_icon_car =
                0x7f080752;
        public static final int sdk_track_icon_checked =
                0x7f080753;
        public static final int sdk_track_icon_dashboard =
                0x7f080754;
        public static final int sdk_track_icon_drive_mileage =
                0x7f080755;
        public static final int sdk_track_icon_drive_time =
                0x7f080756;
        public static final int sdk_track_icon_edit =
                0x7f080757;
        public static final int sdk_track_icon_electricity =
                0x7f080758;
        public static final int sdk_track_icon_end =
                0x7f080759;
        public static final int sdk_track_icon_list_empty =
                0x7f08075a;
        public static final int sdk_track_icon_position =
                0x7f08075b;
        public static final int sdk_track_icon_power =
                0x7f08075c;
        public static final int sdk_track_icon_speed =
                0x7f08075d;
        public static final int sdk_track_icon_start =
                0x7f08075e;
        public static final int sdk_track_icon_time =
                0x7f08075f;
        public static final int sdk_track_icon_unchecked =
                0x7f080760;
        public static final int sdk_track_loading =
                0x7f080761;
        public static final int sdk_track_loading_progress =
                0x7f080762;
        public static final int sdk_track_map_point =
                0x7f080763;
        public static final int sdk_track_red_dot =
                0x7f080764;
        public static final int sdk_track_selector_checkbox =
                0x7f080765;
        public static final int sdk_track_selector_delete_btn =
                0x7f080766;
        public static final int sdk_track_selector_tag_bg =
                0x7f080767;
        public static final int sdk_track_selector_time_bg =
                0x7f080768;
        public static final int sdk_track_shape_border_cc =
                0x7f080769;
        public static final int sdk_track_shape_border_red_5 =
                0x7f08076a;
        public static final int sdk_track_shape_bottom_dialog_bg =
                0x7f08076b;
        public static final int sdk_track_shape_f38b00_4 =
                0x7f08076c;
        public static final int sdk_track_shape_f38b00_6 =
                0x7f08076d;
        public static final int sdk_track_shape_f6_5 =
                0x7f08076e;
        public static final int sdk_track_shape_fa_8 =
                0x7f08076f;
        public static final int sdk_track_shape_ff5232 =
                0x7f080770;
        public static final int sdk_track_shape_gradient_8 =
                0x7f080771;
        public static final int sdk_track_shape_red_btn =
                0x7f080772;
        public static final int sdk_track_shape_transparent =
                0x7f080773;
        public static final int sdk_track_shape_white_16 =
                0x7f080774;
        public static final int sdk_track_shape_white_8 =
                0x7f080775;
        public static final int sdk_travel_bg_network_error =
                0x7f080776;
        public static final int sdk_travel_dialog_shadow =
                0x7f080777;
        public static final int sdk_travel_heat_diasable =
                0x7f080778;
        public static final int sdk_travel_heat_selected =
                0x7f080779;
        public static final int sdk_travel_heat_unselected =
                0x7f08077a;
        public static final int sdk_travel_icon_back =
                0x7f08077b;
        public static final int sdk_travel_icon_battery =
                0x7f08077c;
        public static final int sdk_travel_icon_checked =
                0x7f08077d;
        public static final int sdk_travel_icon_checked_disable =
                0x7f08077e;
        public static final int sdk_travel_icon_close =
                0x7f08077f;
        public static final int sdk_travel_icon_delete =
                0x7f080780;
        public static final int sdk_travel_icon_edit =
                0x7f080781;
        public static final int sdk_travel_icon_list_empty =
                0x7f080782;
        public static final int sdk_travel_icon_minus =
                0x7f080783;
        public static final int sdk_travel_icon_plus =
                0x7f080784;
        public static final int sdk_travel_icon_tip =
                0x7f080785;
        public static final int sdk_travel_icon_unchecked =
                0x7f080786;
        public static final int sdk_travel_icon_unchecked_disable =
                0x7f080787;
        public static final int sdk_travel_icon_view =
                0x7f080788;
        public static final int sdk_travel_img_meter =
                0x7f080789;
        public static final int sdk_travel_img_selected =
                0x7f08078a;
        public static final int sdk_travel_img_slider =
                0x7f08078b;
        public static final int sdk_travel_loading =
                0x7f08078c;
        public static final int sdk_travel_loading_progress =
                0x7f08078d;
        public static final int sdk_travel_selector_btn_add_appointment =
                0x7f08078e;
        public static final int sdk_travel_selector_checkbox =
                0x7f08078f;
        public static final int sdk_travel_selector_heat =
                0x7f080790;
        public static final int sdk_travel_selector_minus =
                0x7f080791;
        public static final int sdk_travel_selector_plus =
                0x7f080792;
        public static final int sdk_travel_selector_seat_bg =
                0x7f080793;
        public static final int sdk_travel_selector_ventilate =
                0x7f080794;
        public static final int sdk_travel_selector_week_bg =
                0x7f080795;
        public static final int sdk_travel_shape_border_cc =
                0x7f080796;
        public static final int sdk_travel_shape_btn_add_appointment =
                0x7f080797;
        public static final int sdk_travel_shape_btn_add_appointment_disable =
                0x7f080798;
        public static final int sdk_travel_shape_btn_cancel =
                0x7f080799;
        public static final int sdk_travel_shape_btn_stop =
                0x7f08079a;
        public static final int sdk_travel_shape_comfirm_bg =
                0x7f08079b;
        public static final int sdk_travel_shape_dialog_bottom =
                0x7f08079c;
        public static final int sdk_travel_shape_et =
                0x7f08079d;
        public static final int sdk_travel_shape_ff5232_8 =
                0x7f08079e;
        public static final int sdk_travel_shape_gradient_8 =
                0x7f08079f;
        public static final int sdk_travel_shape_main_bg =
                0x7f0807a0;
        public static final int sdk_travel_shape_main_gradient =
                0x7f0807a1;
        public static final int sdk_travel_shape_switch_bg =
                0x7f0807a2;
        public static final int sdk_travel_shape_white_16 =
                0x7f0807a3;
        public static final int sdk_travel_shape_white_18 =
                0x7f0807a4;
        public static final int sdk_travel_shape_white_8 =
                0x7f0807a5;
        public static final int sdk_travel_ventilate_selected =
                0x7f0807a6;
        public static final int sdk_travel_ventilate_unselected =
                0x7f0807a7;
        public static final int sdk_user_feedback_add =
                0x7f0807a8;
        public static final int sdk_user_feedback_anim_dialog_loading =
                0x7f0807a9;
        public static final int sdk_user_feedback_back =
                0x7f0807aa;
        public static final int sdk_user_feedback_cloud_empty =
                0x7f0807ab;
        public static final int sdk_user_feedback_delete =
                0x7f0807ac;
        public static final int sdk_user_feedback_dialog_background =
                0x7f0807ad;
        public static final int sdk_user_feedback_icon_loading =
                0x7f0807ae;
        public static final int sdk_user_feedback_iv_delete =
                0x7f0807af;
        public static final int sdk_user_feedback_load_picture_preview =
                0x7f0807b0;
        public static final int sdk_user_feedback_not_select =
                0x7f0807b1;
        public static final int sdk_user_feedback_photo_normal =
                0x7f0807b2;
        public static final int sdk_user_feedback_photo_selected =
                0x7f0807b3;
        public static final int sdk_user_feedback_scrollbar_thumb =
                0x7f0807b4;
        public static final int sdk_user_feedback_scrollbar_track =
                0x7f0807b5;
        public static final int sdk_user_feedback_selector_photo =
                0x7f0807b6;
        public static final int sdk_user_feedback_selector_submit =
                0x7f0807b7;
        public static final int sdk_user_feedback_selector_upload =
                0x7f0807b8;
        public static final int sdk_user_feedback_shape_80e2071c =
                0x7f0807b9;
        public static final int sdk_user_feedback_shape_corner_4 =
                0x7f0807ba;
        public static final int sdk_user_feedback_shape_e2071c =
                0x7f0807bb;
        public static final int sdk_user_feedback_shape_preview =
                0x7f0807bc;
        public static final int sdk_user_feedback_slected =
                0x7f0807bd;
        public static final int sdk_user_feedback_toast_background =
                0x7f0807be;
    }

    /**
     * ID resources.
     */
    public static final class id {
        private id() {}

        public static final int add = 0x7f0a006c;
        public static final int anchor = 0x7f0a007f;
        public static final int appbar = 0x7f0a0091;
        public static final int back = 0x7f0a00a2;
        public static final int barChartCharge = 0x7f0a00af;
        public static final int barChartDrivingBehavior = 0x7f0a00b0;
        public static final int barChartMileage = 0x7f0a00b1;
        public static final int baseFlContainer = 0x7f0a00b9;
        public static final int baseNetworkError = 0x7f0a00ba;
        public static final int baseTitleBar = 0x7f0a00bb;
        public static final int btnAdd = 0x7f0a00eb;
        public static final int btnRetry = 0x7f0a00ee;
        public static final int btnSave = 0x7f0a00ef;
        public static final int btn_apply = 0x7f0a00ff;
        public static final int btn_delete = 0x7f0a0120;
        public static final int btn_test = 0x7f0a017f;
        public static final int btn_update = 0x7f0a018a;
        public static final int cardView = 0x7f0a01b8;
        public static final int cbAc = 0x7f0a01bf;
        public static final int cbBattery = 0x7f0a01c0;
        public static final int cbDate = 0x7f0a01c1;
        public static final int cbNoEndTime = 0x7f0a01c2;
        public static final int cbPermanent = 0x7f0a01c3;
        public static final int center = 0x7f0a01d2;
        public static final int chargeProgressBar = 0x7f0a01df;
        public static final int chargeView = 0x7f0a01e0;
        public static final int checkbox = 0x7f0a01e3;
        public static final int cl = 0x7f0a01f7;
        public static final int clNum = 0x7f0a01f8;
        public static final int clOverview = 0x7f0a01f9;
        public static final int clPic = 0x7f0a01fa;
        public static final int collapsing_toolbar = 0x7f0a0273;
        public static final int constraintLayout = 0x7f0a0280;
        public static final int cvBottom = 0x7f0a02b4;
        public static final int cvCar = 0x7f0a02b5;
        public static final int cvFindCar = 0x7f0a02b6;
        public static final int cvLayer = 0x7f0a02b7;
        public static final int cvLocation = 0x7f0a02b8;
        public static final int cvRoadCondition = 0x7f0a02b9;
        public static final int cvTracking = 0x7f0a02ba;
        public static final int dot = 0x7f0a02ea;
        public static final int errorLayout = 0x7f0a033e;
        public static final int et = 0x7f0a0346;
        public static final int etNickName = 0x7f0a0347;
        public static final int etPhone = 0x7f0a034e;
        public static final int et_input_content = 0x7f0a0358;
        public static final int fill = 0x7f0a03a6;
        public static final int fl = 0x7f0a03c4;
        public static final int flContainer = 0x7f0a03c5;
        public static final int flTitle = 0x7f0a03c8;
        public static final int gearView = 0x7f0a03f3;
        public static final int greenDot = 0x7f0a0429;
        public static final int image_preview = 0x7f0a04d1;
        public static final int indicator = 0x7f0a056c;
        public static final int item_textView = 0x7f0a0591;
        public static final int iv = 0x7f0a0595;
        public static final int iv2d = 0x7f0a0598;
        public static final int ivAddressList = 0x7f0a059d;
        public static final int ivBack = 0x7f0a05a0;
        public static final int ivBadge = 0x7f0a05a1;
        public static final int ivBattery = 0x7f0a05a2;
        public static final int ivBg = 0x7f0a05a3;
        public static final int ivBluetooth = 0x7f0a05a4;
        public static final int ivCar = 0x7f0a05a5;
        public static final int ivCbHeat = 0x7f0a05a6;
        public static final int ivCbVentilate = 0x7f0a05a7;
        public static final int ivCheck = 0x7f0a05a8;
        public static final int ivClose = 0x7f0a05a9;
        public static final int ivDelete = 0x7f0a05ab;
        public static final int ivDown = 0x7f0a05ac;
        public static final int ivEdit = 0x7f0a05ad;
        public static final int ivFindCar = 0x7f0a05ae;
        public static final int ivFog = 0x7f0a05b0;
        public static final int ivHeat = 0x7f0a05b1;
        public static final int ivLayer = 0x7f0a05b3;
        public static final int ivLeft = 0x7f0a05b4;
        public static final int ivLightLeft = 0x7f0a05b5;
        public static final int ivLightRight = 0x7f0a05b6;
        public static final int ivLocation = 0x7f0a05b7;
        public static final int ivMileage = 0x7f0a05b8;
        public static final int ivMinus = 0x7f0a05b9;
        public static final int ivNumMinus = 0x7f0a05ba;
        public static final int ivNumPlus = 0x7f0a05bb;
        public static final int ivPlus = 0x7f0a05bc;
        public static final int ivQrcode = 0x7f0a05bd;
        public static final int ivRemoteBoot = 0x7f0a05be;
        public static final int ivRight = 0x7f0a05bf;
        public static final int ivRoadCondition = 0x7f0a05c0;
        public static final int ivSatellite = 0x7f0a05c1;
        public static final int ivSearch = 0x7f0a05c3;
        public static final int ivSeat = 0x7f0a05c4;
        public static final int ivSpace = 0x7f0a05c5;
        public static final int ivStatus = 0x7f0a05c6;
        public static final int ivTip = 0x7f0a05c7;
        public static final int ivTitleBarBack = 0x7f0a05c8;
        public static final int ivTitleBarRight = 0x7f0a05c9;
        public static final int ivTop = 0x7f0a05ca;
        public static final int ivTracking = 0x7f0a05cb;
        public static final int ivType = 0x7f0a05cc;
        public static final int ivUp = 0x7f0a05cd;
        public static final int ivUpdate = 0x7f0a05ce;
        public static final int ivUser = 0x7f0a05cf;
        public static final int ivVentilate = 0x7f0a05d0;
        public static final int ivWindow = 0x7f0a05d3;
        public static final int iv_back = 0x7f0a05ea;
        public static final int iv_background = 0x7f0a05eb;
        public static final int iv_cloud_album = 0x7f0a0610;
        public static final int iv_delete = 0x7f0a061a;
        public static final int iv_photo = 0x7f0a065e;
        public static final int iv_photo_select = 0x7f0a065f;
        public static final int iv_picture = 0x7f0a0661;
        public static final int iv_remote = 0x7f0a0669;
        public static final int iv_titleBar_back = 0x7f0a0683;
        public static final int iv_titleBar_right = 0x7f0a0684;
        public static final int layout_average_consumption = 0x7f0a06c6;
        public static final int layout_charge = 0x7f0a06cf;
        public static final int layout_consumption = 0x7f0a06d6;
        public static final int layout_driving_behavior = 0x7f0a06da;
        public static final int layout_hybrid_overview = 0x7f0a06ea;
        public static final int layout_mileage = 0x7f0a0700;
        public static final int layout_mobile_empty_view = 0x7f0a0702;
        public static final int layout_overview = 0x7f0a070f;
        public static final int layout_record = 0x7f0a071d;
        public static final int left = 0x7f0a0732;
        public static final int limitSeekBar = 0x7f0a075e;
        public static final int line = 0x7f0a075f;
        public static final int line0 = 0x7f0a0760;
        public static final int line1 = 0x7f0a0761;
        public static final int line2 = 0x7f0a0762;
        public static final int line3 = 0x7f0a0763;
        public static final int line4 = 0x7f0a0764;
        public static final int lineChart = 0x7f0a0765;
        public static final int lineChartAverageConsumption = 0x7f0a0766;
        public static final int lineChartChargeAmpereVoltage = 0x7f0a0767;
        public static final int lineChartChargePower = 0x7f0a0768;
        public static final int lineChartConsumption = 0x7f0a0769;
        public static final int lineChartDumpPower = 0x7f0a076a;
        public static final int lineChartInstantaneousPowerConsumption = 0x7f0a076b;
        public static final int lineChartSpeed = 0x7f0a076c;
        public static final int llAccumulated = 0x7f0a0791;
        public static final int llAirConditioner = 0x7f0a0792;
        public static final int llAverageSpeed = 0x7f0a0793;
        public static final int llBluetoothKey = 0x7f0a0794;
        public static final int llCharge = 0x7f0a0795;
        public static final int llChargeTime = 0x7f0a0796;
        public static final int llConsumption = 0x7f0a0797;
        public static final int llConsumptionPer = 0x7f0a0798;
        public static final int llDetail = 0x7f0a0799;
        public static final int llDrivingTime = 0x7f0a079a;
        public static final int llFuel = 0x7f0a079b;
        public static final int llFunction = 0x7f0a079c;
        public static final int llLabel = 0x7f0a079e;
        public static final int llLocation = 0x7f0a079f;
        public static final int llMileage = 0x7f0a07a0;
        public static final int llNickName = 0x7f0a07a1;
        public static final int llNonactivated = 0x7f0a07a2;
        public static final int llPeriod = 0x7f0a07a3;
        public static final int llPhone = 0x7f0a07a4;
        public static final int llPower = 0x7f0a07a5;
        public static final int llPowerConsumption = 0x7f0a07a6;
        public static final int llRoot = 0x7f0a07a7;
        public static final int llSpeed = 0x7f0a07a8;
        public static final int llSuccess = 0x7f0a07a9;
        public static final int llTab = 0x7f0a07aa;
        public static final int llTime = 0x7f0a07ab;
        public static final int llTitle = 0x7f0a07ac;
        public static final int llUpdate = 0x7f0a07ad;
        public static final int llValue = 0x7f0a07ae;
        public static final int llYearReport = 0x7f0a07af;
        public static final int ll_title = 0x7f0a0821;
        public static final int ll_toast = 0x7f0a0822;
        public static final int mapViewContainer = 0x7f0a0869;
        public static final int meterView = 0x7f0a0893;
        public static final int parent = 0x7f0a0954;
        public static final int passwordEditText = 0x7f0a0963;
        public static final int pressed = 0x7f0a0998;
        public static final int progressBar = 0x7f0a099c;
        public static final int progressFuel = 0x7f0a099d;
        public static final int progressPower = 0x7f0a099e;
        public static final int radioGroup = 0x7f0a09bb;
        public static final int radio_dysfunction = 0x7f0a09ca;
        public static final int radio_optimization = 0x7f0a09cb;
        public static final int recycleView = 0x7f0a09d7;
        public static final int redDot = 0x7f0a09df;
        public static final int refreshLayout = 0x7f0a09e1;
        public static final int rg = 0x7f0a09ea;
        public static final int right = 0x7f0a09ec;
        public static final int ripple = 0x7f0a09fb;
        public static final int rl = 0x7f0a09fc;
        public static final int rlAppointment = 0x7f0a09fd;
        public static final int rlBattery = 0x7f0a09fe;
        public static final int rlBiometric = 0x7f0a09ff;
        public static final int rlBottom = 0x7f0a0a00;
        public static final int rlCity = 0x7f0a0a01;
        public static final int rlDischarge = 0x7f0a0a04;
        public static final int rlDown = 0x7f0a0a05;
        public static final int rlDriveLevel = 0x7f0a0a06;
        public static final int rlEnd = 0x7f0a0a07;
        public static final int rlHeat = 0x7f0a0a08;
        public static final int rlIndicator = 0x7f0a0a0a;
        public static final int rlLevel = 0x7f0a0a0b;
        public static final int rlMeter = 0x7f0a0a0e;
        public static final int rlMileage = 0x7f0a0a0f;
        public static final int rlPower = 0x7f0a0a11;
        public static final int rlRoot = 0x7f0a0a12;
        public static final int rlSeat = 0x7f0a0a13;
        public static final int rlSeatDetail = 0x7f0a0a14;
        public static final int rlSpace = 0x7f0a0a15;
        public static final int rlStart = 0x7f0a0a16;
        public static final int rlTemperature = 0x7f0a0a17;
        public static final int rlTitle = 0x7f0a0a18;
        public static final int rlTop = 0x7f0a0a19;
        public static final int rlTree = 0x7f0a0a1a;
        public static final int rlUp = 0x7f0a0a1b;
        public static final int rlVentilate = 0x7f0a0a1c;
        public static final int root = 0x7f0a0b3c;
        public static final int rv = 0x7f0a0b47;
        public static final int rvFunction = 0x7f0a0b48;
        public static final int rvRecord = 0x7f0a0b49;
        public static final int rvRemote = 0x7f0a0b4a;
        public static final int rv_function = 0x7f0a0b57;
        public static final int rv_mobile_photo_album = 0x7f0a0b69;
        public static final int rv_title_bar = 0x7f0a0b8c;
        public static final int rv_upload_picture = 0x7f0a0b91;
        public static final int sbAC = 0x7f0a0b9f;
        public static final int sbAppointment = 0x7f0a0ba0;
        public static final int sbBattery = 0x7f0a0ba1;
        public static final int sbSeat = 0x7f0a0ba2;
        public static final int sbSlow = 0x7f0a0ba3;
        public static final int scrollView = 0x7f0a0bb5;
        public static final int sdk_authorize_user_status_bar_util_fake_status_bar_view =
                0x7f0a0bbb;
        public static final int sdk_authorize_user_status_bar_util_translucent_view =
                0x7f0a0bbc;
        public static final int sdk_location_status_bar_util_fake_status_bar_view =
                0x7f0a0bbd;
        public static final int sdk_location_status_bar_util_translucent_view =
                0x7f0a0bbe;
        public static final int sdk_ota_utvBottomIconView =
                0x7f0a0bbf;
        public static final int sdk_ota_utvLeftIconView =
                0x7f0a0bc0;
        public static final int sdk_ota_utvRightIconView =
                0x7f0a0bc1;
        public static final int sdk_ota_utvTopIconView =
                0x7f0a0bc2;
        public static final int sdk_report_status_bar_util_fake_status_bar_view =
                0x7f0a0bc3;
        public static final int sdk_report_status_bar_util_translucent_view =
                0x7f0a0bc4;
        public static final int sdk_security_code_status_bar_util_fake_status_bar_view =
                0x7f0a0bc5;
        public static final int sdk_security_code_status_bar_util_translucent_view =
                0x7f0a0bc6;
        public static final int sdk_track_status_bar_util_fake_status_bar_view =
                0x7f0a0bc7;
        public static final int sdk_track_status_bar_util_translucent_view =
                0x7f0a0bc8;
        public static final int sdk_travel_status_bar_util_fake_status_bar_view =
                0x7f0a0bc9;
        public static final int sdk_travel_status_bar_util_translucent_view =
                0x7f0a0bca;
        public static final int sdk_widget_shadow_action_container =
                0x7f0a0bcb;
        public static final int selected = 0x7f0a0be9;
        public static final int shadowTextView = 0x7f0a0bf5;
        public static final int slCharge = 0x7f0a0c16;
        public static final int slChargeAV = 0x7f0a0c17;
        public static final int slDrivingBehavior = 0x7f0a0c18;
        public static final int slLeft = 0x7f0a0c19;
        public static final int slPower = 0x7f0a0c1a;
        public static final int slSpeed = 0x7f0a0c1b;
        public static final int space = 0x7f0a0c33;
        public static final int srl = 0x7f0a0c49;
        public static final int swipeMenuLayout = 0x7f0a0c7d;
        public static final int switchButton = 0x7f0a0c84;
        public static final int textMsg = 0x7f0a0cc0;
        public static final int title = 0x7f0a0cf1;
        public static final int toast_icon = 0x7f0a0d05;
        public static final int toast_root = 0x7f0a0d07;
        public static final int toast_text = 0x7f0a0d08;
        public static final int toolbar = 0x7f0a0d0d;
        public static final int tv = 0x7f0a0d2b;
        public static final int tv0 = 0x7f0a0d2c;
        public static final int tv1 = 0x7f0a0d2e;
        public static final int tv10 = 0x7f0a0d2f;
        public static final int tv100PerConsume = 0x7f0a0d30;
        public static final int tv11 = 0x7f0a0d31;
        public static final int tv12 = 0x7f0a0d32;
        public static final int tv13 = 0x7f0a0d33;
        public static final int tv14 = 0x7f0a0d34;
        public static final int tv15 = 0x7f0a0d35;
        public static final int tv15day = 0x7f0a0d36;
        public static final int tv16 = 0x7f0a0d37;
        public static final int tv2 = 0x7f0a0d38;
        public static final int tv3 = 0x7f0a0d3b;
        public static final int tv30day = 0x7f0a0d3c;
        public static final int tv3day = 0x7f0a0d3d;
        public static final int tv4 = 0x7f0a0d3e;
        public static final int tv5 = 0x7f0a0d3f;
        public static final int tv6 = 0x7f0a0d40;
        public static final int tv7 = 0x7f0a0d41;
        public static final int tv7Consume = 0x7f0a0d42;
        public static final int tv7day = 0x7f0a0d43;
        public static final int tv8 = 0x7f0a0d44;
        public static final int tv9 = 0x7f0a0d45;
        public static final int tvAMap = 0x7f0a0d46;
        public static final int tvAccumulatedElectric = 0x7f0a0d47;
        public static final int tvAccumulatedTime = 0x7f0a0d48;
        public static final int tvActivate = 0x7f0a0d49;
        public static final int tvAgain = 0x7f0a0d4a;
        public static final int tvAirConditionerHours = 0x7f0a0d4b;
        public static final int tvAirConditionerMinutes = 0x7f0a0d4c;
        public static final int tvAlready = 0x7f0a0d4e;
        public static final int tvAppointment = 0x7f0a0d4f;
        public static final int tvAverageConsumptionTitle = 0x7f0a0d55;
        public static final int tvAverageSpeed = 0x7f0a0d56;
        public static final int tvBack = 0x7f0a0d57;
        public static final int tvBaidu = 0x7f0a0d58;
        public static final int tvBattery = 0x7f0a0d59;
        public static final int tvBatteryTemperature = 0x7f0a0d5a;
        public static final int tvBtn = 0x7f0a0d5b;
        public static final int tvCancel = 0x7f0a0d5c;
        public static final int tvCarTemperature = 0x7f0a0d5f;
        public static final int tvChange = 0x7f0a0d60;
        public static final int tvCharge = 0x7f0a0d61;
        public static final int tvChargeHours = 0x7f0a0d63;
        public static final int tvChargeMinutes = 0x7f0a0d64;
        public static final int tvChargeTime = 0x7f0a0d65;
        public static final int tvCharging = 0x7f0a0d66;
        public static final int tvCity = 0x7f0a0d67;
        public static final int tvClose = 0x7f0a0d68;
        public static final int tvConfirm = 0x7f0a0d6b;
        public static final int tvConsumption = 0x7f0a0d6c;
        public static final int tvConsumptionPer = 0x7f0a0d6d;
        public static final int tvConsumptionPerUnit = 0x7f0a0d6e;
        public static final int tvConsumptionUnit = 0x7f0a0d6f;
        public static final int tvCount = 0x7f0a0d70;
        public static final int tvCustom = 0x7f0a0d72;
        public static final int tvCycle = 0x7f0a0d73;
        public static final int tvDate = 0x7f0a0d74;
        public static final int tvDay = 0x7f0a0d77;
        public static final int tvDelete = 0x7f0a0d79;
        public static final int tvDetail = 0x7f0a0d7a;
        public static final int tvDischarge = 0x7f0a0d7b;
        public static final int tvDown = 0x7f0a0d7c;
        public static final int tvDownload = 0x7f0a0d7d;
        public static final int tvDriveLevel = 0x7f0a0d7e;
        public static final int tvDrivingHours = 0x7f0a0d7f;
        public static final int tvDrivingMinutes = 0x7f0a0d80;
        public static final int tvDrivingTime = 0x7f0a0d81;
        public static final int tvDuring = 0x7f0a0d82;
        public static final int tvElectricity = 0x7f0a0d83;
        public static final int tvEnd = 0x7f0a0d84;
        public static final int tvEndTime = 0x7f0a0d85;
        public static final int tvErrorMessage = 0x7f0a0d86;
        public static final int tvFindCar = 0x7f0a0d87;
        public static final int tvFingerprint = 0x7f0a0d88;
        public static final int tvFog = 0x7f0a0d89;
        public static final int tvForget = 0x7f0a0d8a;
        public static final int tvFrequency = 0x7f0a0d8b;
        public static final int tvFriends = 0x7f0a0d8c;
        public static final int tvFuel = 0x7f0a0d8d;
        public static final int tvFuelMileage = 0x7f0a0d8e;
        public static final int tvFuelPer100Kilometers = 0x7f0a0d8f;
        public static final int tvGetCode = 0x7f0a0d90;
        public static final int tvHeat = 0x7f0a0d92;
        public static final int tvHigh = 0x7f0a0d94;
        public static final int tvHoliday = 0x7f0a0d95;
        public static final int tvHourUnit = 0x7f0a0d98;
        public static final int tvHours = 0x7f0a0d99;
        public static final int tvHybridMileage = 0x7f0a0d9a;
        public static final int tvKeyword = 0x7f0a0d9d;
        public static final int tvKinsfolk = 0x7f0a0d9e;
        public static final int tvLabel = 0x7f0a0d9f;
        public static final int tvLeft = 0x7f0a0da1;
        public static final int tvLeft1 = 0x7f0a0da2;
        public static final int tvLeft2 = 0x7f0a0da3;
        public static final int tvLeft3 = 0x7f0a0da4;
        public static final int tvLeftMileage = 0x7f0a0da5;
        public static final int tvLevel = 0x7f0a0da6;
        public static final int tvLimit = 0x7f0a0da9;
        public static final int tvLimitSet = 0x7f0a0daa;
        public static final int tvLocation = 0x7f0a0dab;
        public static final int tvLocationName = 0x7f0a0dac;
        public static final int tvLow = 0x7f0a0dad;
        public static final int tvMaintain = 0x7f0a0dae;
        public static final int tvMessage = 0x7f0a0daf;
        public static final int tvMiddle = 0x7f0a0db0;
        public static final int tvMileage = 0x7f0a0db1;
        public static final int tvMileageHybrid = 0x7f0a0db2;
        public static final int tvMinutes = 0x7f0a0db3;
        public static final int tvMonth = 0x7f0a0db4;
        public static final int tvName = 0x7f0a0db5;
        public static final int tvNavigation = 0x7f0a0dbc;
        public static final int tvNext = 0x7f0a0dbd;
        public static final int tvNonactivated = 0x7f0a0dbf;
        public static final int tvOnce = 0x7f0a0dc2;
        public static final int tvOperate = 0x7f0a0dc3;
        public static final int tvOthers = 0x7f0a0dc4;
        public static final int tvPer100Kilometers = 0x7f0a0dc6;
        public static final int tvPer100KilometersUnit = 0x7f0a0dc7;
        public static final int tvPeriod = 0x7f0a0dc8;
        public static final int tvPermanent = 0x7f0a0dc9;
        public static final int tvPhone = 0x7f0a0dca;
        public static final int tvPhoneNum = 0x7f0a0dcb;
        public static final int tvPower = 0x7f0a0dcc;
        public static final int tvPowerConsumption = 0x7f0a0dcd;
        public static final int tvPowerMileage = 0x7f0a0dce;
        public static final int tvPowerPer100Kilometers = 0x7f0a0dcf;
        public static final int tvProgress = 0x7f0a0dd0;
        public static final int tvQQ = 0x7f0a0dd1;
        public static final int tvRecommend = 0x7f0a0dd3;
        public static final int tvRecord = 0x7f0a0dd4;
        public static final int tvRepetition = 0x7f0a0dd8;
        public static final int tvRetry = 0x7f0a0dd9;
        public static final int tvRight = 0x7f0a0dda;
        public static final int tvRight1 = 0x7f0a0ddb;
        public static final int tvRight2 = 0x7f0a0ddc;
        public static final int tvRight3 = 0x7f0a0ddd;
        public static final int tvRoadCondition = 0x7f0a0dde;
        public static final int tvSave = 0x7f0a0ddf;
        public static final int tvSecurityCode = 0x7f0a0de0;
        public static final int tvSet = 0x7f0a0de1;
        public static final int tvShare = 0x7f0a0de2;
        public static final int tvSpace = 0x7f0a0de3;
        public static final int tvSpeed = 0x7f0a0de4;
        public static final int tvSpeedDownTimes = 0x7f0a0de5;
        public static final int tvSpeedUpTimes = 0x7f0a0de6;
        public static final int tvStart = 0x7f0a0de7;
        public static final int tvStartTime = 0x7f0a0de8;
        public static final int tvState = 0x7f0a0de9;
        public static final int tvStatistics = 0x7f0a0dea;
        public static final int tvStatus = 0x7f0a0deb;
        public static final int tvStop = 0x7f0a0dec;
        public static final int tvSwitch = 0x7f0a0ded;
        public static final int tvTempInCar = 0x7f0a0dee;
        public static final int tvTemperature = 0x7f0a0def;
        public static final int tvTemperatureUnit = 0x7f0a0df0;
        public static final int tvTime = 0x7f0a0df2;
        public static final int tvTimeHour = 0x7f0a0df3;
        public static final int tvTimeLeft = 0x7f0a0df4;
        public static final int tvTimeMinute = 0x7f0a0df5;
        public static final int tvTimeRange = 0x7f0a0df6;
        public static final int tvTimeline = 0x7f0a0df7;
        public static final int tvTip = 0x7f0a0df8;
        public static final int tvTitle = 0x7f0a0df9;
        public static final int tvTitleBarTitle = 0x7f0a0dfa;
        public static final int tvTracking = 0x7f0a0dfd;
        public static final int tvTree = 0x7f0a0dfe;
        public static final int tvType = 0x7f0a0dff;
        public static final int tvUp = 0x7f0a0e00;
        public static final int tvUpdateTime = 0x7f0a0e01;
        public static final int tvUserNum = 0x7f0a0e02;
        public static final int tvValue = 0x7f0a0e03;
        public static final int tvVentilate = 0x7f0a0e04;
        public static final int tvWechat = 0x7f0a0e06;
        public static final int tvWeek = 0x7f0a0e07;
        public static final int tvWorkDay = 0x7f0a0e08;
        public static final int tvYear = 0x7f0a0e09;
        public static final int tv_add_picture = 0x7f0a0e27;
        public static final int tv_cancel = 0x7f0a0e6a;
        public static final int tv_choose_type = 0x7f0a0e7e;
        public static final int tv_complete = 0x7f0a0e8f;
        public static final int tv_error_message = 0x7f0a0ede;
        public static final int tv_from_mobile_album = 0x7f0a0ef4;
        public static final int tv_from_take_photo = 0x7f0a0ef5;
        public static final int tv_input_content = 0x7f0a0f2d;
        public static final int tv_left = 0x7f0a0f3d;
        public static final int tv_message = 0x7f0a0f67;
        public static final int tv_my_car = 0x7f0a0f7e;
        public static final int tv_now_cert = 0x7f0a0fab;
        public static final int tv_remote = 0x7f0a0feb;
        public static final int tv_right = 0x7f0a0fef;
        public static final int tv_submit = 0x7f0a102d;
        public static final int tv_text_num = 0x7f0a104f;
        public static final int tv_time = 0x7f0a1052;
        public static final int tv_title = 0x7f0a1062;
        public static final int tv_titleBar_left = 0x7f0a1064;
        public static final int tv_titleBar_right = 0x7f0a1065;
        public static final int tv_titleBar_title = 0x7f0a1066;
        public static final int tv_tittle = 0x7f0a1068;
        public static final int tv_toast_msg = 0x7f0a106b;
        public static final int tv_upload_log = 0x7f0a1085;
        public static final int tv_upload_picture = 0x7f0a1086;
        public static final int view = 0x7f0a1113;
        public static final int viewOverlayMeter = 0x7f0a1115;
        public static final int viewOverlayMinus = 0x7f0a1116;
        public static final int viewOverlayNum = 0x7f0a1117;
        public static final int viewOverlayPlus = 0x7f0a1118;
        public static final int viewOverlaySeat = 0x7f0a1119;
        public static final int viewOverlaySwitchButton = 0x7f0a111a;
        public static final int viewOverlayTemperature = 0x7f0a111b;
        public static final int viewPager_preview = 0x7f0a111d;
        public static final int view_stub = 0x7f0a113d;
        public static final int vp = 0x7f0a1158;
        public static final int vertical_line = 0x7f0a110d;
        public static final int wrap = 0x7f0a1199;
        public static final int wvDay = 0x7f0a11a1;
        public static final int wvEndHour = 0x7f0a11a2;
        public static final int wvEndMinute = 0x7f0a11a3;
        public static final int wvHour = 0x7f0a11a4;
        public static final int wvMinute = 0x7f0a11a5;
        public static final int wvMonth = 0x7f0a11a6;
        public static final int wvStartHour = 0x7f0a11a7;
        public static final int wvStartMinute = 0x7f0a11a8;
        public static final int wvYear = 0x7f0a11a9;
    }

    /**
     * Layout resources.
     */
    public static final class layout {
        private layout() {}

        public static final int activity_test = 0x7f0d007d;
        public static final int framework_toasty_toast_layout =
                0x7f0d014d;
        public static final int sdk_authorize_user_activity_add_user =
                0x7f0d035c;
        public static final int sdk_authorize_user_activity_edit_user =
                0x7f0d035d;
        public static final int sdk_authorize_user_activity_invited_list =
                0x7f0d035e;
        public static final int sdk_authorize_user_activity_main =
                0x7f0d035f;
        public static final int sdk_authorize_user_dialog_custom_dialog =
                0x7f0d0360;
        public static final int sdk_authorize_user_dialog_period =
                0x7f0d0361;
        public static final int sdk_authorize_user_empty =
                0x7f0d0362;
        public static final int sdk_authorize_user_item_invited =
                0x7f0d0363;
        public static final int sdk_authorize_user_item_user =
                0x7f0d0364;
        public static final int sdk_authorize_user_view_empty_list =
                0x7f0d0365;
        public static final int sdk_authorize_user_view_network_error =
                0x7f0d0366;
        public static final int sdk_charge_manage_activity =
                0x7f0d0367;
        public static final int sdk_charge_manage_dialog_appointment =
                0x7f0d0368;
        public static final int sdk_charge_manage_dialog_custom_dialog =
                0x7f0d0369;
        public static final int sdk_charge_manage_dialog_limit =
                0x7f0d036a;
        public static final int sdk_charge_manage_dialog_tip =
                0x7f0d036b;
        public static final int sdk_charge_manage_item_week =
                0x7f0d036c;
        public static final int sdk_charge_manage_view_loading =
                0x7f0d036d;
        public static final int sdk_framework_layout_base =
                0x7f0d036e;
        public static final int sdk_framework_toasty_layout_black =
                0x7f0d036f;
        public static final int sdk_framework_view_loading =
                0x7f0d0370;
        public static final int sdk_framework_view_network_error =
                0x7f0d0371;
        public static final int sdk_framework_view_title_bar =
                0x7f0d0372;
        public static final int sdk_framwork_utils_toast_view =
                0x7f0d0373;
        public static final int sdk_location_activity_locatoin =
                0x7f0d0374;
        public static final int sdk_location_dialog_custom_dialog =
                0x7f0d0375;
        public static final int sdk_location_dialog_navi_dialog =
                0x7f0d0376;
        public static final int sdk_location_dialog_share_dialog =
                0x7f0d0377;
        public static final int sdk_location_pop =
                0x7f0d0378;
        public static final int sdk_location_view_car_location =
                0x7f0d0379;
        public static final int sdk_location_view_loading =
                0x7f0d037a;
        public static final int sdk_location_view_my_location =
                0x7f0d037b;
        public static final int sdk_lovely_car_activity_drag =
                0x7f0d037c;
        public static final int sdk_lovely_car_activity_function_base =
                0x7f0d037d;
        public static final int sdk_lovely_car_dialog_ac =
                0x7f0d037e;
        public static final int sdk_lovely_car_dialog_add_wallpaper =
                0x7f0d037f;
        public static final int sdk_lovely_car_dialog_custom =
                0x7f0d0380;
        public static final int sdk_lovely_car_dialog_custom_dialog =
                0x7f0d0381;
        public static final int sdk_lovely_car_dialog_drag_position =
                0x7f0d0382;
        public static final int sdk_lovely_car_dialog_window =
                0x7f0d0383;
        public static final int sdk_lovely_car_fragment =
                0x7f0d0384;
        public static final int sdk_lovely_car_item_drag =
                0x7f0d0385;
        public static final int sdk_lovely_car_item_drag_grid =
                0x7f0d0386;
        public static final int sdk_lovely_car_item_function =
                0x7f0d0387;
        public static final int sdk_lovely_car_item_remote_control =
                0x7f0d0388;
        public static final int sdk_lovely_car_loading =
                0x7f0d0389;
        public static final int sdk_report_activity_main =
                0x7f0d038a;
        public static final int sdk_report_activity_share =
                0x7f0d038b;
        public static final int sdk_report_activity_single_charge =
                0x7f0d038c;
        public static final int sdk_report_activity_single_driving =
                0x7f0d038d;
        public static final int sdk_report_activity_year_report =
                0x7f0d038e;
        public static final int sdk_report_dialog_custom_dialog =
                0x7f0d038f;
        public static final int sdk_report_fragment_report =
                0x7f0d0390;
        public static final int sdk_report_item_record =
                0x7f0d0391;
        public static final int sdk_report_layout_average_consumption =
                0x7f0d0392;
        public static final int sdk_report_layout_charge =
                0x7f0d0393;
        public static final int sdk_report_layout_consumption =
                0x7f0d0394;
        public static final int sdk_report_layout_driving_behavior =
                0x7f0d0395;
        public static final int sdk_report_layout_hybrid_overview =
                0x7f0d0396;
        public static final int sdk_report_layout_mileage =
                0x7f0d0397;
        public static final int sdk_report_layout_overview =
                0x7f0d0398;
        public static final int sdk_report_layout_record =
                0x7f0d0399;
        public static final int sdk_report_view_charge_location =
                0x7f0d039a;
        public static final int sdk_report_view_empty =
                0x7f0d039b;
        public static final int sdk_report_view_loading =
                0x7f0d039c;
        public static final int sdk_report_view_network_error =
                0x7f0d039d;
        public static final int sdk_report_view_pop1 =
                0x7f0d039e;
        public static final int sdk_report_view_pop2 =
                0x7f0d039f;
        public static final int sdk_report_view_pop3 =
                0x7f0d03a0;
        public static final int sdk_report_view_pop4 =
                0x7f0d03a1;
        public static final int sdk_report_view_pop5 =
                0x7f0d03a2;
        public static final int sdk_report_view_share_pic =
                0x7f0d03a3;
        public static final int sdk_security_code_activity_biometric =
                0x7f0d03a4;
        public static final int sdk_security_code_activity_input =
                0x7f0d03a5;
        public static final int sdk_security_code_activity_main =
                0x7f0d03a6;
        public static final int sdk_security_code_activity_verification_code =
                0x7f0d03a7;
        public static final int sdk_security_code_dialog_change_type_dialog =
                0x7f0d03a8;
        public static final int sdk_security_code_dialog_custom_dialog =
                0x7f0d03a9;
        public static final int sdk_security_code_dialog_fingerprint_fail_dialog =
                0x7f0d03aa;
        public static final int sdk_security_code_view_loading =
                0x7f0d03ab;
        public static final int sdk_security_code_view_network_error =
                0x7f0d03ac;
        public static final int sdk_track_activity_detail =
                0x7f0d03ad;
        public static final int sdk_track_activity_edit =
                0x7f0d03ae;
        public static final int sdk_track_activity_main =
                0x7f0d03af;
        public static final int sdk_track_dialog_custom_dialog =
                0x7f0d03b0;
        public static final int sdk_track_dialog_tip_dialog =
                0x7f0d03b1;
        public static final int sdk_track_item_edit =
                0x7f0d03b2;
        public static final int sdk_track_item_main =
                0x7f0d03b3;
        public static final int sdk_track_time_selector =
                0x7f0d03b4;
        public static final int sdk_track_view_empty =
                0x7f0d03b5;
        public static final int sdk_track_view_end =
                0x7f0d03b6;
        public static final int sdk_track_view_loading =
                0x7f0d03b7;
        public static final int sdk_track_view_network_error =
                0x7f0d03b8;
        public static final int sdk_track_view_start =
                0x7f0d03b9;
        public static final int sdk_travel_activity_appointment =
                0x7f0d03ba;
        public static final int sdk_travel_activity_list =
                0x7f0d03bb;
        public static final int sdk_travel_activity_main =
                0x7f0d03bc;
        public static final int sdk_travel_dialog_custom_dialog =
                0x7f0d03bd;
        public static final int sdk_travel_dialog_name =
                0x7f0d03be;
        public static final int sdk_travel_dialog_repetition =
                0x7f0d03bf;
        public static final int sdk_travel_dialog_tip =
                0x7f0d03c0;
        public static final int sdk_travel_item_appointment =
                0x7f0d03c1;
        public static final int sdk_travel_item_week =
                0x7f0d03c2;
        public static final int sdk_travel_view_empty =
                0x7f0d03c3;
        public static final int sdk_travel_view_loading =
                0x7f0d03c4;
        public static final int sdk_travel_view_network_error =
                0x7f0d03c5;
        public static final int sdk_user_feedback_activity =
                0x7f0d03c6;
        public static final int sdk_user_feedback_activity_mobile_photo_album =
                0x7f0d03c7;
        public static final int sdk_user_feedback_activity_photo_album_empty =
                0x7f0d03c8;
        public static final int sdk_user_feedback_activity_preview_photo_album =
                0x7f0d03c9;
        public static final int sdk_user_feedback_dialog_add_wallpaper =
                0x7f0d03ca;
        public static final int sdk_user_feedback_dialog_custom =
                0x7f0d03cb;
        public static final int sdk_user_feedback_dialog_custom_dialog =
                0x7f0d03cc;
        public static final int sdk_user_feedback_item_mobile_album =
                0x7f0d03cd;
        public static final int sdk_user_feedback_item_preview =
                0x7f0d03ce;
        public static final int sdk_user_feedback_item_upload_picture =
                0x7f0d03cf;
        public static final int sdk_user_feedback_loading =
                0x7f0d03d0;
        public static final int sdk_user_feedback_toast_layout =
                0x7f0d03d1;
    }

    /**
     * String resources.
     */
    public static final class string {
        private string() {}

        public static final int app_name =
                0x7f120050;
        public static final int day =
                0x7f120092;
        public static final int framework_toasty_app_name =
                0x7f1200f9;
        public static final int framework_toasty_toast_message =
                0x7f1200fa;
        public static final int hello_blank_fragment =
                0x7f120105;
        public static final int sdk_authorize_user_permission_specification =
                0x7f1201d1;
        public static final int sdk_charge_manage_tip =
                0x7f1201d2;
        public static final int sdk_framework_app_name =
                0x7f1201d3;
        public static final int sdk_location_2d_map =
                0x7f1201d4;
        public static final int sdk_location_a_map =
                0x7f1201d5;
        public static final int sdk_location_baidu_map =
                0x7f1201d6;
        public static final int sdk_location_cancel =
                0x7f1201d7;
        public static final int sdk_location_car_position =
                0x7f1201d8;
        public static final int sdk_location_choice_map_to_navigate =
                0x7f1201d9;
        public static final int sdk_location_find_car =
                0x7f1201da;
        public static final int sdk_location_map_type =
                0x7f1201db;
        public static final int sdk_location_navigate_to_car =
                0x7f1201dc;
        public static final int sdk_location_qq =
                0x7f1201dd;
        public static final int sdk_location_satellite_map =
                0x7f1201de;
        public static final int sdk_location_share =
                0x7f1201df;
        public static final int sdk_location_weixin =
                0x7f1201e0;
        public static final int sdk_lovely_car_bluetooth_buy =
                0x7f1201e1;
        public static final int sdk_lovely_car_cancel =
                0x7f1201e2;
        public static final int sdk_lovely_car_charge_begin =
                0x7f1201e3;
        public static final int sdk_lovely_car_confirm =
                0x7f1201e4;
        public static final int sdk_lovely_car_delete_wallpaper_msg =
                0x7f1201e5;
        public static final int sdk_lovely_car_endurance =
                0x7f1201e6;
        public static final int sdk_lovely_car_energy_consumption =
                0x7f1201e7;
        public static final int sdk_lovely_car_entertainment =
                0x7f1201e8;
        public static final int sdk_lovely_car_function_temperature =
                0x7f1201e9;
        public static final int sdk_lovely_car_mileage =
                0x7f1201ea;
        public static final int sdk_lovely_car_my_car =
                0x7f1201eb;
        public static final int sdk_lovely_car_permission_message =
                0x7f1201ec;
        public static final int sdk_lovely_car_permission_right =
                0x7f1201ed;
        public static final int sdk_lovely_car_permission_title =
                0x7f1201ee;
        public static final int sdk_lovely_car_power_consumption =
                0x7f1201ef;
        public static final int sdk_lovely_car_safety =
                0x7f1201f0;
        public static final int sdk_lovely_car_scene =
                0x7f1201f1;
        public static final int sdk_lovely_car_service =
                0x7f1201f2;
        public static final int sdk_lovely_car_wallpaper_from_mobile_album =
                0x7f1201f3;
        public static final int sdk_lovely_car_wallpaper_from_take_photo =
                0x7f1201f4;
        public static final int sdk_lovely_complete =
                0x7f1201f5;
        public static final int sdk_lovely_drag_sort =
                0x7f1201f6;
        public static final int sdk_lovely_intelligent_driving =
                0x7f1201f7;
        public static final int sdk_report_air_conditioner_idle_speed =
                0x7f1201f8;
        public static final int sdk_report_air_conditioner_running_times =
                0x7f1201f9;
        public static final int sdk_report_air_driving_times =
                0x7f1201fa;
        public static final int sdk_report_amount_of_charge =
                0x7f1201fb;
        public static final int sdk_report_amount_of_power =
                0x7f1201fc;
        public static final int sdk_report_average =
                0x7f1201fd;
        public static final int sdk_report_average_consumption =
                0x7f1201fe;
        public static final int sdk_report_average_fuel_consumption =
                0x7f1201ff;
        public static final int sdk_report_average_speed =
                0x7f120200;
        public static final int sdk_report_cancel =
                0x7f120201;
        public static final int sdk_report_charge_ampere_voltage =
                0x7f120202;
        public static final int sdk_report_charge_duration =
                0x7f120203;
        public static final int sdk_report_charge_information =
                0x7f120204;
        public static final int sdk_report_charge_location =
                0x7f120205;
        public static final int sdk_report_charge_power =
                0x7f120206;
        public static final int sdk_report_charge_value =
                0x7f120207;
        public static final int sdk_report_consumption =
                0x7f120208;
        public static final int sdk_report_download =
                0x7f120209;
        public static final int sdk_report_driving =
                0x7f12020a;
        public static final int sdk_report_driving_behavior =
                0x7f12020b;
        public static final int sdk_report_driving_or_charge_record =
                0x7f12020c;
        public static final int sdk_report_driving_record =
                0x7f12020d;
        public static final int sdk_report_driving_report =
                0x7f12020e;
        public static final int sdk_report_driving_speed =
                0x7f12020f;
        public static final int sdk_report_driving_speed2 =
                0x7f120210;
        public static final int sdk_report_dump_power =
                0x7f120211;
        public static final int sdk_report_duration_proportion =
                0x7f120212;
        public static final int sdk_report_empty =
                0x7f120213;
        public static final int sdk_report_end_power_value =
                0x7f120214;
        public static final int sdk_report_fuel_consumption =
                0x7f120215;
        public static final int sdk_report_fuel_consumption2 =
                0x7f120216;
        public static final int sdk_report_fuel_consumption_per_hundred_kilometers =
                0x7f120217;
        public static final int sdk_report_fuel_consumption_per_hundred_kilometers2 =
                0x7f120218;
        public static final int sdk_report_fuel_mileage =
                0x7f120219;
        public static final int sdk_report_instantaneous_fuel_consumption =
                0x7f12021a;
        public static final int sdk_report_instantaneous_power_consumption =
                0x7f12021b;
        public static final int sdk_report_mileage =
                0x7f12021c;
        public static final int sdk_report_mileage2 =
                0x7f12021d;
        public static final int sdk_report_mileage3 =
                0x7f12021e;
        public static final int sdk_report_mileage4 =
                0x7f12021f;
        public static final int sdk_report_personal_data =
                0x7f120220;
        public static final int sdk_report_power_consumption =
                0x7f120221;
        public static final int sdk_report_power_consumption2 =
                0x7f120222;
        public static final int sdk_report_power_consumption_per_hundred_kilometers =
                0x7f120223;
        public static final int sdk_report_power_consumption_per_hundred_kilometers2 =
                0x7f120224;
        public static final int sdk_report_power_mileage =
                0x7f120225;
        public static final int sdk_report_rapidly_accelerate =
                0x7f120226;
        public static final int sdk_report_rapidly_accelerate_times =
                0x7f120227;
        public static final int sdk_report_rapidly_deceleration =
                0x7f120228;
        public static final int sdk_report_rapidly_deceleration_times =
                0x7f120229;
        public static final int sdk_report_s31_with_you =
                0x7f12022a;
        public static final int sdk_report_start_power_value =
                0x7f12022b;
        public static final int sdk_report_timeline =
                0x7f12022c;
        public static final int sdk_report_times_per_hundred_kilometers =
                0x7f12022d;
        public static final int sdk_report_wechat =
                0x7f12022e;
        public static final int sdk_report_year_report =
                0x7f12022f;
        public static final int sdk_security_code_change_type =
                0x7f120230;
        public static final int sdk_security_code_forget_password =
                0x7f120231;
        public static final int sdk_track_all_check =
                0x7f120232;
        public static final int sdk_track_average_speed =
                0x7f120233;
        public static final int sdk_track_cancel =
                0x7f120234;
        public static final int sdk_track_car_driving =
                0x7f120235;
        public static final int sdk_track_confirm =
                0x7f120236;
        public static final int sdk_track_custom =
                0x7f120237;
        public static final int sdk_track_custom_time =
                0x7f120238;
        public static final int sdk_track_delete =
                0x7f120239;
        public static final int sdk_track_driving_mileage =
                0x7f12023a;
        public static final int sdk_track_driving_time =
                0x7f12023b;
        public static final int sdk_track_empty =
                0x7f12023c;
        public static final int sdk_track_fuel_consumption =
                0x7f12023d;
        public static final int sdk_track_nearly_15_days =
                0x7f12023e;
        public static final int sdk_track_nearly_30_days =
                0x7f12023f;
        public static final int sdk_track_nearly_3_days =
                0x7f120240;
        public static final int sdk_track_nearly_7_days =
                0x7f120241;
        public static final int sdk_track_power_onsumption =
                0x7f120242;
        public static final int sdk_travel_tip =
                0x7f120243;
        public static final int sdk_user_feedback =
                0x7f120244;
        public static final int sdk_user_feedback_cancel =
                0x7f120245;
        public static final int sdk_user_feedback_choose_type =
                0x7f120246;
        public static final int sdk_user_feedback_cloud_no_picture =
                0x7f120247;
        public static final int sdk_user_feedback_complete =
                0x7f120248;
        public static final int sdk_user_feedback_confirm =
                0x7f120249;
        public static final int sdk_user_feedback_delete_wallpaper_msg =
                0x7f12024a;
        public static final int sdk_user_feedback_dysfunction =
                0x7f12024b;
        public static final int sdk_user_feedback_image_selected_max_num =
                0x7f12024c;
        public static final int sdk_user_feedback_input_hint =
                0x7f12024d;
        public static final int sdk_user_feedback_input_text_num =
                0x7f12024e;
        public static final int sdk_user_feedback_input_text_num_default =
                0x7f12024f;
        public static final int sdk_user_feedback_input_title =
                0x7f120250;
        public static final int sdk_user_feedback_mobile_photo_album =
                0x7f120251;
        public static final int sdk_user_feedback_optimization_suggestions =
                0x7f120252;
        public static final int sdk_user_feedback_permission_message =
                0x7f120253;
        public static final int sdk_user_feedback_permission_right =
                0x7f120254;
        public static final int sdk_user_feedback_permission_title =
                0x7f120255;
        public static final int sdk_user_feedback_submit =
                0x7f120256;
        public static final int sdk_user_feedback_submit_fail =
                0x7f120257;
        public static final int sdk_user_feedback_submit_success =
                0x7f120258;
        public static final int sdk_user_feedback_submit_warn =
                0x7f120259;
        public static final int sdk_user_feedback_upload_logs_msg =
                0x7f12025a;
        public static final int sdk_user_feedback_upload_picture_msg =
                0x7f12025b;
        public static final int sdk_user_feedback_upload_picture_num =
                0x7f12025c;
        public static final int sdk_user_feedback_wallpaper_from_mobile_album =
                0x7f12025d;
        public static final int sdk_user_feedback_wallpaper_from_take_photo =
                0x7f12025e;
        public static final int the_end_time_must_be_greater_than_or_equal_to_the_start_time =
                0x7f1202f3;
        public static final int to_read =
                0x7f120300;
    }

    /**
     * Style value.
     */
    public static final class style {
        private style() {}

        public static final int AuthorizeUserProgressBarStyle =
                0x7f130012;
        public static final int ChargeManageProgressBarStyle =
                0x7f130120;
        public static final int LocationProgressBarStyle =
                0x7f13015a;
        public static final int ReportProgressBarStyle =
                0x7f130197;
        public static final int SDKAuthorizeUserDialog =
                0x7f1301ab;
        public static final int SDKChargeManageDialog =
                0x7f1301ac;
        public static final int SDKFrameworkAVLoadingIndicatorView =
                0x7f1301ad;
        public static final int SDKFrameworkMyDialogStyle =
                0x7f1301ae;
        public static final int SDKFrameworkProgressBarStyle =
                0x7f1301af;
        public static final int SDKLocationDialog =
                0x7f1301b0;
        public static final int SDKLovelyCarBottomDialog =
                0x7f1301b1;
        public static final int SDKReportDialog =
                0x7f1301b2;
        public static final int SDKSecurityCodeDialog =
                0x7f1301b3;
        public static final int SDKTrackDialog =
                0x7f1301b4;
        public static final int SDKTravelDialog =
                0x7f1301b5;
        public static final int SDKUserFeedbackBottomDialog =
                0x7f1301b6;
        public static final int SecurityCodeProgressBarStyle =
                0x7f1301b9;
        public static final int Theme_AuthorizeUser =
                0x7f130290;
        public static final int Theme_AuthorizeUser_TranslucentStatus =
                0x7f130291;
        public static final int Theme_ChargeManage =
                0x7f130292;
        public static final int Theme_Location =
                0x7f13029a;
        public static final int Theme_Lovely_car =
                0x7f13029b;
        public static final int Theme_Report =
                0x7f1302e5;
        public static final int Theme_Report_Translucent =
                0x7f1302e6;
        public static final int Theme_SecurityCode =
                0x7f1302e7;
        public static final int Theme_SecurityCode_TranslucentStatus =
                0x7f1302e8;
        public static final int Theme_Track =
                0x7f1302e9;
        public static final int Theme_Travel =
                0x7f1302eb;
        public static final int Theme_Travel_TranslucentStatus =
                0x7f1302ec;
        public static final int Theme_User_Feedback =
                0x7f1302ee;
        public static final int Theme_TranslucentStatus =
                0x7f1302ea;
        public static final int TrackProgressBarStyle =
                0x7f130357;
        public static final int TravelProgressBarStyle =
                0x7f13035a;
        public static final int UserFeedbackRadioButton =
                0x7f13035b;
        public static final int framework_android_component_dialogStyle =
                0x7f1304bf;
        public static final int sdk_authorizeUser_dialog_animStyle =
                0x7f1304c9;
        public static final int sdk_charge_manage_dialog_animStyle =
                0x7f1304ca;
        public static final int sdk_location_dialog_animStyle =
                0x7f1304cb;
        public static final int sdk_lovely_car_download =
                0x7f1304cc;
        public static final int sdk_lovely_car_loading_progress =
                0x7f1304cd;
        public static final int sdk_lovely_car_main_menu_animStyle =
                0x7f1304ce;
        public static final int sdk_lovely_car_remote_loading_progress =
                0x7f1304cf;
        public static final int sdk_securityCode_dialog_animStyle =
                0x7f1304d0;
        public static final int sdk_track_dialog_animStyle =
                0x7f1304d1;
        public static final int sdk_travel_dialog_animStyle =
                0x7f1304d2;
        public static final int sdk_user_feedback_loading_progress =
                0x7f1304d3;
        public static final int sdk_user_feedback_main_menu_animStyle =
                0x7f1304d4;
    }

    /**
     * Styleable attribute.
     */
    public static final class styleable {
        private styleable() {}

        public static final int[] AUSwipeMenuLayout =
                {
                        0x7f04005d, 0x7f04005e,
                        0x7f04005f
                };
        public static final int AUSwipeMenuLayout_auIos =
                0;
        public static final int AUSwipeMenuLayout_auLeftSwipe =
                1;
        public static final int AUSwipeMenuLayout_auSwipeEnable =
                2;
        public static final int[] DrawableTextView =
                {
                        0x7f040243, 0x7f040244,
                        0x7f040248, 0x7f040249,
                        0x7f04024b, 0x7f04024c,
                        0x7f040252, 0x7f040253,
                        0x7f040364
                };
        public static final int DrawableTextView_drawableBottomHeight =
                0;
        public static final int DrawableTextView_drawableBottomWidth =
                1;
        public static final int DrawableTextView_drawableLeftHeight =
                2;
        public static final int DrawableTextView_drawableLeftWidth =
                3;
        public static final int DrawableTextView_drawableRightHeight =
                4;
        public static final int DrawableTextView_drawableRightWidth =
                5;
        public static final int DrawableTextView_drawableTopHeight =
                6;
        public static final int DrawableTextView_drawableTopWidth =
                7;
        public static final int DrawableTextView_isAliganCenter =
                8;
        public static final int[] LibWidgetShadowLayout =
                {
                        0x7f040182, 0x7f04030d,
                        0x7f04030e, 0x7f04030f,
                        0x7f040310, 0x7f040311,
                        0x7f040312, 0x7f040313,
                        0x7f040314, 0x7f040315,
                        0x7f040316, 0x7f040317,
                        0x7f040318, 0x7f040319,
                        0x7f04031a, 0x7f04031b,
                        0x7f04031c, 0x7f04031d,
                        0x7f04031e, 0x7f04031f,
                        0x7f040320, 0x7f040321,
                        0x7f040322, 0x7f040323,
                        0x7f040324, 0x7f040325,
                        0x7f040326, 0x7f040327,
                        0x7f040328, 0x7f040329,
                        0x7f04032a, 0x7f04032b,
                        0x7f04032c, 0x7f04032d
                };
        public static final int LibWidgetShadowLayout_clickable =
                0;
        public static final int LibWidgetShadowLayout_hl_angle =
                1;
        public static final int LibWidgetShadowLayout_hl_bindTextView =
                2;
        public static final int LibWidgetShadowLayout_hl_centerColor =
                3;
        public static final int LibWidgetShadowLayout_hl_cornerRadius =
                4;
        public static final int LibWidgetShadowLayout_hl_cornerRadius_leftBottom =
                5;
        public static final int LibWidgetShadowLayout_hl_cornerRadius_leftTop =
                6;
        public static final int LibWidgetShadowLayout_hl_cornerRadius_rightBottom =
                7;
        public static final int LibWidgetShadowLayout_hl_cornerRadius_rightTop =
                8;
        public static final int LibWidgetShadowLayout_hl_endColor =
                9;
        public static final int LibWidgetShadowLayout_hl_layoutBackground =
                10;
        public static final int LibWidgetShadowLayout_hl_layoutBackground_clickFalse =
                11;
        public static final int LibWidgetShadowLayout_hl_layoutBackground_true =
                12;
        public static final int LibWidgetShadowLayout_hl_shadowColor =
                13;
        public static final int LibWidgetShadowLayout_hl_shadowHidden =
                14;
        public static final int LibWidgetShadowLayout_hl_shadowHiddenBottom =
                15;
        public static final int LibWidgetShadowLayout_hl_shadowHiddenLeft =
                16;
        public static final int LibWidgetShadowLayout_hl_shadowHiddenRight =
                17;
        public static final int LibWidgetShadowLayout_hl_shadowHiddenTop =
                18;
        public static final int LibWidgetShadowLayout_hl_shadowLimit =
                19;
        public static final int LibWidgetShadowLayout_hl_shadowOffsetX =
                20;
        public static final int LibWidgetShadowLayout_hl_shadowOffsetY =
                21;
        public static final int LibWidgetShadowLayout_hl_shadowSymmetry =
                22;
        public static final int LibWidgetShadowLayout_hl_shapeMode =
                23;
        public static final int LibWidgetShadowLayout_hl_startColor =
                24;
        public static final int LibWidgetShadowLayout_hl_strokeColor =
                25;
        public static final int LibWidgetShadowLayout_hl_strokeColor_true =
                26;
        public static final int LibWidgetShadowLayout_hl_strokeWith =
                27;
        public static final int LibWidgetShadowLayout_hl_stroke_dashGap =
                28;
        public static final int LibWidgetShadowLayout_hl_stroke_dashWidth =
                29;
        public static final int LibWidgetShadowLayout_hl_text =
                30;
        public static final int LibWidgetShadowLayout_hl_textColor =
                31;
        public static final int LibWidgetShadowLayout_hl_textColor_true =
                32;
        public static final int LibWidgetShadowLayout_hl_text_true =
                33;
        public static final int[] PasswordEditText =
                {
                        0x7f04053d, 0x7f04053e
                };
        public static final int PasswordEditText_pet_mask_character =
                0;
        public static final int PasswordEditText_pet_text_color =
                1;
        public static final int[] SDKChargeManageLineChart =
                {
                        0x7f040191, 0x7f040192,
                        0x7f040193, 0x7f040194,
                        0x7f040195, 0x7f040196,
                        0x7f040197, 0x7f040198,
                        0x7f040199, 0x7f04019a,
                        0x7f04019b, 0x7f04019c
                };
        public static final int SDKChargeManageLineChart_cmLineChartAverageUnit =
                0;
        public static final int SDKChargeManageLineChart_cmLineChartEnableScale =
                1;
        public static final int SDKChargeManageLineChart_cmLineChartEnableSelectBar =
                2;
        public static final int SDKChargeManageLineChart_cmLineChartEnableYAxis =
                3;
        public static final int SDKChargeManageLineChart_cmLineChartScaleColor =
                4;
        public static final int SDKChargeManageLineChart_cmLineChartScaleWidth =
                5;
        public static final int SDKChargeManageLineChart_cmLineChartSelectBarColor =
                6;
        public static final int SDKChargeManageLineChart_cmLineChartShowAverageValue =
                7;
        public static final int SDKChargeManageLineChart_cmLineChartTextColor =
                8;
        public static final int SDKChargeManageLineChart_cmLineChartTextSize =
                9;
        public static final int SDKChargeManageLineChart_cmLineChartYAxisTextColor =
                10;
        public static final int SDKChargeManageLineChart_cmLineChartYAxisTextSize =
                11;
        public static final int[] SDKFrameworkTitleBar =
                {
                        0x7f0405c1, 0x7f0407f2
                };
        public static final int SDKFrameworkTitleBar_rightImageResId =
                0;
        public static final int SDKFrameworkTitleBar_titleContent =
                1;
        public static final int[] SDKReportBarChart =
                {
                        0x7f04059a, 0x7f04059b,
                        0x7f04059c, 0x7f04059d,
                        0x7f04059e, 0x7f04059f,
                        0x7f0405a0, 0x7f0405a1,
                        0x7f0405a2, 0x7f0405a3,
                        0x7f0405a4
                };
        public static final int SDKReportBarChart_reportBarChartBarWidth =
                0;
        public static final int SDKReportBarChart_reportBarChartEnableScale =
                1;
        public static final int SDKReportBarChart_reportBarChartEnableTouch =
                2;
        public static final int SDKReportBarChart_reportBarChartEnableYAxis =
                3;
        public static final int SDKReportBarChart_reportBarChartScaleColor =
                4;
        public static final int SDKReportBarChart_reportBarChartScaleWidth =
                5;
        public static final int SDKReportBarChart_reportBarChartSelectedTextColor =
                6;
        public static final int SDKReportBarChart_reportBarChartTextColor =
                7;
        public static final int SDKReportBarChart_reportBarChartTextSize =
                8;
        public static final int SDKReportBarChart_reportBarChartYAxisTextColor =
                9;
        public static final int SDKReportBarChart_reportBarChartYAxisTextSize =
                10;
        public static final int[] SDKReportIndicator =
                {
                        0x7f0405a5, 0x7f0405ba,
                        0x7f0405bb, 0x7f0405bc,
                        0x7f0405bd
                };
        public static final int SDKReportIndicator_reportIndicatorColor =
                0;
        public static final int SDKReportIndicator_reportSelectedTextColor =
                1;
        public static final int SDKReportIndicator_reportSelectedTextSize =
                2;
        public static final int SDKReportIndicator_reportUnSelectedTextColor =
                3;
        public static final int SDKReportIndicator_reportUnSelectedTextSize =
                4;
        public static final int[] SDKReportLineChart =
                {
                        0x7f0405a6, 0x7f0405a7,
                        0x7f0405a8, 0x7f0405a9,
                        0x7f0405aa, 0x7f0405ab,
                        0x7f0405ac, 0x7f0405ad,
                        0x7f0405ae, 0x7f0405af,
                        0x7f0405b0, 0x7f0405b1,
                        0x7f0405b2
                };
        public static final int SDKReportLineChart_reportLineChartAverageUnit =
                0;
        public static final int SDKReportLineChart_reportLineChartAverageXAxis =
                1;
        public static final int SDKReportLineChart_reportLineChartEnableScale =
                2;
        public static final int SDKReportLineChart_reportLineChartEnableSelectBar =
                3;
        public static final int SDKReportLineChart_reportLineChartEnableYAxis =
                4;
        public static final int SDKReportLineChart_reportLineChartScaleColor =
                5;
        public static final int SDKReportLineChart_reportLineChartScaleWidth =
                6;
        public static final int SDKReportLineChart_reportLineChartSelectBarColor =
                7;
        public static final int SDKReportLineChart_reportLineChartShowAverageValue =
                8;
        public static final int SDKReportLineChart_reportLineChartTextColor =
                9;
        public static final int SDKReportLineChart_reportLineChartTextSize =
                10;
        public static final int SDKReportLineChart_reportLineChartYAxisTextColor =
                11;
        public static final int SDKReportLineChart_reportLineChartYAxisTextSize =
                12;
        public static final int[] SDKReportProgress =
                {
                        0x7f0405b3, 0x7f0405b4,
                        0x7f0405b5, 0x7f0405b6,
                        0x7f0405b7
                };
        public static final int SDKReportProgress_reportProgressBackground =
                0;
        public static final int SDKReportProgress_reportProgressColor =
                1;
        public static final int SDKReportProgress_reportProgressShowValue =
                2;
        public static final int SDKReportProgress_reportProgressTextColor =
                3;
        public static final int SDKReportProgress_reportProgressTextSize =
                4;
        public static final int[] SDKReportScale =
                {
                        0x7f0405b8, 0x7f0405b9
                };
        public static final int SDKReportScale_reportScaleTextColor =
                0;
        public static final int SDKReportScale_reportScaleTextSize =
                1;
        public static final int[] SdkFrameworkAVLoadingIndicatorView =
                {
                        0x7f04034a, 0x7f04034e,
                        0x7f0404a2, 0x7f0404aa,
                        0x7f0404b5, 0x7f0404ba
                };
        public static final int SdkFrameworkAVLoadingIndicatorView_indicatorColor =
                0;
        public static final int SdkFrameworkAVLoadingIndicatorView_indicatorName =
                1;
        public static final int SdkFrameworkAVLoadingIndicatorView_maxHeight =
                2;
        public static final int SdkFrameworkAVLoadingIndicatorView_maxWidth =
                3;
        public static final int SdkFrameworkAVLoadingIndicatorView_minHeight =
                4;
        public static final int SdkFrameworkAVLoadingIndicatorView_minWidth =
                5;
        public static final int[] SdkFrameworkWheelView =
                {
                        0x7f040890, 0x7f040891,
                        0x7f040892, 0x7f040893,
                        0x7f040894, 0x7f040895,
                        0x7f040896, 0x7f040897,
                        0x7f040898, 0x7f040899,
                        0x7f04089a, 0x7f04089b,
                        0x7f04089c, 0x7f04089d,
                        0x7f04089e, 0x7f04089f,
                        0x7f0408a0, 0x7f0408a1,
                        0x7f0408a2, 0x7f0408a3,
                        0x7f0408a4, 0x7f0408a5,
                        0x7f0408a6, 0x7f0408a7,
                        0x7f0408a8, 0x7f0408a9
                };
        public static final int SdkFrameworkWheelView_wv_autoFitTextSize =
                0;
        public static final int SdkFrameworkWheelView_wv_curved =
                1;
        public static final int SdkFrameworkWheelView_wv_curvedArcDirection =
                2;
        public static final int SdkFrameworkWheelView_wv_curvedArcDirectionFactor =
                3;
        public static final int SdkFrameworkWheelView_wv_curvedRefractRatio =
                4;
        public static final int SdkFrameworkWheelView_wv_cyclic =
                5;
        public static final int SdkFrameworkWheelView_wv_dividerColor =
                6;
        public static final int SdkFrameworkWheelView_wv_dividerHeight =
                7;
        public static final int SdkFrameworkWheelView_wv_dividerPaddingForWrap =
                8;
        public static final int SdkFrameworkWheelView_wv_dividerType =
                9;
        public static final int SdkFrameworkWheelView_wv_drawSelectedRect =
                10;
        public static final int SdkFrameworkWheelView_wv_integerFormat =
                11;
        public static final int SdkFrameworkWheelView_wv_integerNeedFormat =
                12;
        public static final int SdkFrameworkWheelView_wv_lineSpacing =
                13;
        public static final int SdkFrameworkWheelView_wv_normalItemTextColor =
                14;
        public static final int SdkFrameworkWheelView_wv_selectedItemPosition =
                15;
        public static final int SdkFrameworkWheelView_wv_selectedItemTextColor =
                16;
        public static final int SdkFrameworkWheelView_wv_selectedRectColor =
                17;
        public static final int SdkFrameworkWheelView_wv_selectedTextSize =
                18;
        public static final int SdkFrameworkWheelView_wv_showDivider =
                19;
        public static final int SdkFrameworkWheelView_wv_suffix =
                20;
        public static final int SdkFrameworkWheelView_wv_textAlign =
                21;
        public static final int SdkFrameworkWheelView_wv_textBoundaryMargin =
                22;
        public static final int SdkFrameworkWheelView_wv_textSmooth =
                23;
        public static final int SdkFrameworkWheelView_wv_unselectedTextSize =
                24;
        public static final int SdkFrameworkWheelView_wv_visibleItems =
                25;
        public static final int[] SwitchButton =
                {
                        0x7f040393, 0x7f040394,
                        0x7f040395, 0x7f040396,
                        0x7f040397, 0x7f040398,
                        0x7f040399, 0x7f04039a,
                        0x7f04039b, 0x7f04039c,
                        0x7f04039d, 0x7f04039e,
                        0x7f04039f, 0x7f0403a0,
                        0x7f0403a1, 0x7f0403a2,
                        0x7f0403a3, 0x7f0403a4,
                        0x7f0403a5, 0x7f0403a6,
                        0x7f0403a7, 0x7f0403a8
                };
        public static final int SwitchButton_kswAnimationDuration =
                0;
        public static final int SwitchButton_kswBackColor =
                1;
        public static final int SwitchButton_kswBackDrawable =
                2;
        public static final int SwitchButton_kswBackRadius =
                3;
        public static final int SwitchButton_kswFadeBack =
                4;
        public static final int SwitchButton_kswTextAdjust =
                5;
        public static final int SwitchButton_kswTextExtra =
                6;
        public static final int SwitchButton_kswTextOff =
                7;
        public static final int SwitchButton_kswTextOn =
                8;
        public static final int SwitchButton_kswTextThumbInset =
                9;
        public static final int SwitchButton_kswThumbColor =
                10;
        public static final int SwitchButton_kswThumbDrawable =
                11;
        public static final int SwitchButton_kswThumbHeight =
                12;
        public static final int SwitchButton_kswThumbMargin =
                13;
        public static final int SwitchButton_kswThumbMarginBottom =
                14;
        public static final int SwitchButton_kswThumbMarginLeft =
                15;
        public static final int SwitchButton_kswThumbMarginRight =
                16;
        public static final int SwitchButton_kswThumbMarginTop =
                17;
        public static final int SwitchButton_kswThumbRadius =
                18;
        public static final int SwitchButton_kswThumbRangeRatio =
                19;
        public static final int SwitchButton_kswThumbWidth =
                20;
        public static final int SwitchButton_kswTintColor =
                21;
        public static final int[] TitleBar =
                {
                        0x7f0405c0, 0x7f0407ef
                };
        public static final int TitleBar_rightImageId =
                0;
        public static final int TitleBar_title =
                1;
        public static final int[] TravelSwipeMenuLayout =
                {
                        0x7f04076c, 0x7f04076d,
                        0x7f04076e
                };
        public static final int TravelSwipeMenuLayout_tIos =
                0;
        public static final int TravelSwipeMenuLayout_tLeftSwipe =
                1;
        public static final int TravelSwipeMenuLayout_tSwipeEnable =
                2;
    }

    /**
     * Xml resources.
     */
    public static final class xml {
        private xml() {}

        public static final int file_paths =
                0x7f150004;
        public static final int network_security_config =
                0x7f150009;
        public static final int sdk_location_file_paths =
                0x7f15000c;
        public static final int sdk_report_file_paths =
                0x7f15000d;
        public static final int sdk_track_file_paths =
                0x7f15000e;
    }
}
