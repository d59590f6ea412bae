/*
 * Holds the route paths for feature screens and a lookup from feature key to path. Each path is
 * the shared prefix joined to the feature's key, so a key and its URL differ only by that prefix.
 * Callers either use a *_URL constant directly or pass a key to FUNCTION_ROUTER_URL to find the
 * path at run time.
 */
package com.obmevia.framework.router;

import java.util.HashMap;
import java.util.Map;

public class RouterConst {
    /**
     * Every *_URL below starts with this prefix. Each is a static final concatenation of literals,
     * so it is a compile-time constant that Java copies into callers' class files. Changing the
     * prefix or a key therefore needs those callers rebuilt.
     */
    public final static String ROUTER_URL_PREFIX = "/dftc_";

    public final static String WALLPAPER_MANAGER = "wallpaper_manager";
    /**
     * Example: "/dftc_" + "wallpaper_manager" gives "/dftc_wallpaper_manager"; every pair below
     * follows the same pattern.
     */
    public final static String WALLPAPER_MANAGER_URL = ROUTER_URL_PREFIX + WALLPAPER_MANAGER;

    public final static String VOICE_REPRINT = "voice_reprint";
    public final static String VOICE_REPRINT_URL = ROUTER_URL_PREFIX + VOICE_REPRINT;

    public final static String LOCATION = "location";
    public final static String LOCATION_URL = ROUTER_URL_PREFIX + LOCATION;

    public final static String CHARGE_MANAGE = "charge_manage";
    public final static String CHARGE_MANAGE_URL = ROUTER_URL_PREFIX + CHARGE_MANAGE;

    public final static String AUTHORIZE_USER = "authorize_user";
    public final static String AUTHORIZE_USER_URL = ROUTER_URL_PREFIX + AUTHORIZE_USER;

    public final static String SOA = "soa";
    public final static String SOA_URL = ROUTER_URL_PREFIX + SOA;

    public final static String ROMANTIC_MODE = "romantic_mode";
    public final static String ROMANTIC_MODE_URL = ROUTER_URL_PREFIX + ROMANTIC_MODE;

    public final static String HIGH_TEMPERATURE_DISINFECTION = "high_temperature_disinfection";
    public final static String HIGH_TEMPERATURE_DISINFECTION_URL = ROUTER_URL_PREFIX + HIGH_TEMPERATURE_DISINFECTION;

    public final static String TEMPERATURE_CONTROL = "temperature_control";
    public final static String TEMPERATURE_CONTROL_URL = ROUTER_URL_PREFIX + TEMPERATURE_CONTROL;

    public final static String TRAVEL = "travel";
    public final static String TRAVEL_URL = ROUTER_URL_PREFIX + TRAVEL;

    public final static String HOSTED_MODE = "hosted_mode";
    public final static String HOSTED_MODE_URL = ROUTER_URL_PREFIX + HOSTED_MODE;

    public final static String CAMPING_MODE = "camping_mode";
    public final static String CAMPING_MODE_URL = ROUTER_URL_PREFIX + CAMPING_MODE;

    public final static String LIGHT_SHOW = "light_show";
    public final static String LIGHT_SHOW_URL = ROUTER_URL_PREFIX + LIGHT_SHOW;

    public final static String OUTGOING_MUSIC = "outgoing_music";
    public final static String OUTGOING_MUSIC_URL = ROUTER_URL_PREFIX + OUTGOING_MUSIC;

    public final static String CAR_PHOTO_ALBUM = "car_photo_album";
    public final static String CAR_PHOTO_ALBUM_URL = ROUTER_URL_PREFIX + CAR_PHOTO_ALBUM;

    public final static String VPA = "vpa";
    public final static String VPA_URL = ROUTER_URL_PREFIX + VPA;

    public final static String LAPA = "lapa";
    public final static String LAPA_URL = ROUTER_URL_PREFIX + LAPA;

    public final static String PILOTED_PARKING = "piloted_parking";
    public final static String PILOTED_PARKING_URL = ROUTER_URL_PREFIX + PILOTED_PARKING;

    public final static String REMOTE_SCOOTING = "remote_scooting";
    public final static String REMOTE_SCOOTING_URL = ROUTER_URL_PREFIX + REMOTE_SCOOTING;

    public final static String GUARD_MODE = "guard_mode";
    public final static String GUARD_MODE_URL = ROUTER_URL_PREFIX + GUARD_MODE;

    public final static String SECURITY_CODE = "security_code";
    public final static String SECURITY_CODE_URL = ROUTER_URL_PREFIX + SECURITY_CODE;

    /**
     * This pair has no entry in FUNCTION_ROUTER_URL. Its path is reachable only through the
     * constant, and a lookup by CHECK_SECURITY_CODE returns null.
     */
    public final static String CHECK_SECURITY_CODE = "check_security_code";
    public final static String CHECK_SECURITY_CODE_URL = ROUTER_URL_PREFIX + CHECK_SECURITY_CODE;

    public final static String OTA = "ota";
    public final static String OTA_URL = ROUTER_URL_PREFIX + OTA;

    public final static String REPORT = "report";
    public final static String REPORT_URL = ROUTER_URL_PREFIX + REPORT;

    public final static String CAR_CONDITION_REPORT = "car_condition_report";
    public final static String CAR_CONDITION_REPORT_URL = ROUTER_URL_PREFIX + CAR_CONDITION_REPORT;

    public final static String TRACK = "track";
    public final static String TRACK_URL = ROUTER_URL_PREFIX + TRACK;

    public final static String USER_FEEDBACK = "user_feedback";
    public final static String USER_FEEDBACK_URL = ROUTER_URL_PREFIX + USER_FEEDBACK;

    /**
     * Maps each feature key to its URL. It is built once at class initialization by an anonymous
     * HashMap subclass whose instance initializer runs the put calls. Only the reference is final:
     * the map itself stays modifiable and unsynchronized, so a put from anywhere changes it for
     * every caller. An unknown key makes get return null.
     */
    public final static Map<String, String> FUNCTION_ROUTER_URL = new HashMap<String, String>() {{
        put(WALLPAPER_MANAGER, WALLPAPER_MANAGER_URL);
        put(VOICE_REPRINT, VOICE_REPRINT_URL);
        put(LOCATION, LOCATION_URL);
        put(CHARGE_MANAGE, CHARGE_MANAGE_URL);
        put(AUTHORIZE_USER, AUTHORIZE_USER_URL);
        put(SOA, SOA_URL);
        put(ROMANTIC_MODE, ROMANTIC_MODE_URL);
        put(HIGH_TEMPERATURE_DISINFECTION, HIGH_TEMPERATURE_DISINFECTION_URL);
        put(TEMPERATURE_CONTROL, TEMPERATURE_CONTROL_URL);
        put(TRAVEL, TRAVEL_URL);
        put(HOSTED_MODE, HOSTED_MODE_URL);
        put(CAMPING_MODE, CAMPING_MODE_URL);
        put(LIGHT_SHOW, LIGHT_SHOW_URL);
        put(OUTGOING_MUSIC, OUTGOING_MUSIC_URL);
        put(CAR_PHOTO_ALBUM, CAR_PHOTO_ALBUM_URL);
        put(VPA, VPA_URL);
        put(LAPA, LAPA_URL);
        put(PILOTED_PARKING, PILOTED_PARKING_URL);
        put(REMOTE_SCOOTING, REMOTE_SCOOTING_URL);
        put(GUARD_MODE, GUARD_MODE_URL);
        put(SECURITY_CODE, SECURITY_CODE_URL);
        put(OTA, OTA_URL);
        put(REPORT, REPORT_URL);
        put(CAR_CONDITION_REPORT, CAR_CONDITION_REPORT_URL);
        put(TRACK, TRACK_URL);
        // Every key here is distinct, so no put overwrites an earlier one. A new feature needs
        // both its constants above and an entry here to be found by key.
        put(USER_FEEDBACK, USER_FEEDBACK_URL);
    }};
}
