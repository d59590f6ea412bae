/*
 * The car-link screens' shared link state: the connection flags (copied from the link core's
 * Global when the car connects or disconnects), the head unit's version and type, and the audio
 * and voice flags the players and the voice part read and write.
 */
package com.galrevan.autolink.link.constant;

public class Constant {
    public static boolean isConnect;
    public static boolean isUsbConnect;
    public static boolean isWifiConnect;
    /** Set while the car's music channel is up (connect to disconnect). */
    public static boolean isMusicConnect;
    /** The connected head unit's version string ("" while none is connected). */
    public static String carVersion = "";
    /** The head unit's software date ("yymm.ddhh"), compared as a string. */
    public static String VehicleDate = "";
    /** The head unit's model number (2: C211, 6: CD569; 0 while unknown). */
    public static int VehicleType;
    /** Whether the head unit is a C0504, which lacks some air-conditioner commands. */
    public static boolean isC0504;
    /** Whether the car draws the voice assistant's view itself. */
    public static boolean isCarShowVoiceUI;
    public static boolean isCarShowVoiceUI_0503;
    /** Whether the screens are being recorded for the car (navigation pictures go to the car). */
    public static boolean isCapture;
    /** Whether the player holds the audio focus. */
    public static boolean IsFocus;
    /** Whether the song's ID3 details go to the car with the next media session update. */
    public static boolean IsSendID3;
    /** Whether the phone links to an Android head unit over Wi-Fi (the test screen's switch). */
    public static boolean isAndroidWifi;
    /** Whether the link runs while the app is in the background. */
    public static boolean ISLINKBG;

    /** Whether a head unit is linked: the link core links to Android head units only. */
    public static boolean isConnectedAndroidCar() {
        return isConnect;
    }
}
