/*
 * Defines a fixed table of named int constants, one for each view attribute, inside the nested
 * styleable class; nothing here runs, allocates or holds mutable state. Every field is static
 * final with a literal initializer, so each is a compile-time constant that the Java compiler
 * copies into any class that reads it, and callers may also use it as a switch case label or
 * annotation argument. Values rise by exactly one from 12222 to 12574, giving 353 entries with no
 * gaps and no repeats. Entries are grouped by a leading view name, with groups and the attribute
 * names inside each in case-sensitive alphabetical order.
 */
package com.galrevan.autolink;

// Styleable attribute indices for player, popup, slider, tab, text and input views.
public final class R2 {
  /**
   * Callers reach every constant as R2.styleable.NAME, with no instance of either class. Neither
   * class declares a constructor, so each gets Java's default one, and final only stops
   * subclassing. Because the fields are inlined compile-time constants, reading one does not even
   * start initialization of this class.
   */
  public static final class styleable {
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
  }
}
