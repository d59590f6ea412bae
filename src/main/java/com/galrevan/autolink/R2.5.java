/*
 * Holds the integer identifiers for a set of named resources, in four nested holder classes:
 * layouts, menus, plurals and strings. Nothing here runs at load time beyond assigning literals.
 * Every field is a static final int set from a literal, so Java treats each as a compile-time
 * constant. Code that reads R2.layout.activity_main gets the number 8516 copied into its own class
 * file rather than a field lookup. That is why these values can be used as switch case labels or
 * annotation arguments. It is also why changing any number here only takes effect in classes that
 * are recompiled afterwards.
 */
package com.galrevan.autolink;

// Resource ID constants, grouped by resource type.
public final class R2 {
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
}
