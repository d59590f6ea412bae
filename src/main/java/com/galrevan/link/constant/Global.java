/*
 * The link module's shared state: the app and user identity, the signed-in user, the head unit's
 * details and the link, mirroring and logging flags that the link classes and the app read.
 */
package com.galrevan.link.constant;

import com.galrevan.link.bean.CarInfoBean;
import com.galrevan.link.user.UserBean;

public class Global {
    /** The app's id on the car-link platform, sent to the link core and the account server. */
    public static String APP_ID = "";
    /** This phone's unique device id. */
    public static String UDID = "";
    /** The registered user's id (null until a user is registered or read from the cache). */
    public static String USER_ID = "";
    public static UserBean.Data user;
    /** The connected head unit's details (null while no car is connected). */
    public static CarInfoBean carInfoBean;
    public static boolean isConnect;
    public static boolean isUsbConnect;
    public static boolean isWifiConnect;
    public static boolean isMirrorOn;
    /** Whether destroying the link service also ends the process. */
    public static boolean isExitProcess;
    public static boolean isPrintHttpLog;
    public static boolean isPrintLinkLog;
}
