/*
 * Holds fixed int identifiers, sorted into the nested classes anim, array and attr and read as
 * R2.anim.name and the like without creating an object. Every field is a static final int set from
 * a literal, so Java copies its value into each class that reads it, and that copy stays the same
 * until the reading class is recompiled. Within each group the names appear in case-sensitive
 * ASCII order and the numbers rise by exactly one per line. The array group picks up where anim
 * ends, while attr starts at its own much higher base. No method runs and no mutable state exists,
 * so no call order matters.
 */
package com.galrevan.autolink;

/**
 * The class is final, so no subclass can add entries or hide one with a same-named field. It
 * declares no constructor, so Java supplies a public no-argument one, but every member is static
 * and none needs an instance.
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
     * Holds 389 attribute identifiers, running from 1055 to 1443 (1443 − 1055 + 1 = 389) with one
     * per line and no gaps. The base is far above array's top value of 82, so no attr value equals
     * any anim or array value in this class.
     */
    public static final class attr {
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
}
