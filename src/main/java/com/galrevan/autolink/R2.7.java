/*
 * Defines fixed integer constants, grouped by category into nested classes, so other code can
 * refer to each entry by name instead of by a raw number. Every field is a static final int set
 * from a literal, which makes it a compile-time constant. The Java compiler copies the number into
 * each class that uses it, so a changed value here only reaches other classes after they are
 * recompiled too. Within each group the values rise by exactly one, in the order the names appear.
 * The three groups' ranges (83–84, 1444–1452 and 1831–2200) do not overlap. There are no methods
 * and no mutable state, so callers need no particular order of access.
 */
package com.galrevan.autolink;

/**
 * Final and holding nothing but nested classes, R2 acts only as a namespace. Reading a field such
 * as R2.color.white does not trigger static initialisation of R2 or of the nested class, because
 * the Java language resolves reads of constant variables at compile time. Every value in the
 * document is distinct, so any mix of these constants can appear as case labels in one switch
 * statement without a duplicate-label compile error. Giving two fields the same number would break
 * that.
 */
public final class R2 {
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
}
