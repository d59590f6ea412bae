/*
 * Declares a flat table of 531 named int constants inside R2.id, with no state, methods or
 * behaviour. Every value is a hexadecimal literal one greater than the line above. The run goes
 * from 0x1a43 (6723) for ll_waylist_container to 0x1c55 (7253) for rl_qqgroup, so all values are
 * distinct and there are no gaps. Each field is static, final and set from a constant expression,
 * which makes it a compile-time constant. Code reads it as R2.id.name with no object, may use it
 * as a switch case label, and gets the value copied into its own class file when compiled.
 */
package com.galrevan.autolink;

/**
 * Declared final, so no subclass can add or shadow entries. No constructor is declared, so the
 * compiler supplies a public no-argument one. An R2 instance carries nothing, because every member
 * shown is static. Loading the class only assigns constants, so referring to it has no side
 * effects.
 */
public final class R2 {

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
    }
}
