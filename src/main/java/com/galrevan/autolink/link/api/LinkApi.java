/*
 * The car-link screens' handle on the link core: the connected head unit's details (from the
 * core's Global.carInfoBean), the mirroring state, and the messages the screens send the car on
 * the "mirrorcontrol" channel (which screen to show, the audio source, the accessibility state).
 * One instance serves every caller until release() drops it.
 */
package com.galrevan.autolink.link.api;

import com.galrevan.link.bean.CarInfoBean;
import com.galrevan.link.constant.Global;
import com.galrevan.link.mirror.MirrorUnit;
import com.galrevan.link.mirror.MirrorUnitKt;
import com.galrevan.link.mirror.bean.MirrorAccessibilityBean;
import com.galrevan.link.mirror.bean.MirrorChangeBean;
import com.helper.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;

public class LinkApi {

    private static volatile LinkApi linkApi;

    public static LinkApi getLinkApi() {
        if (linkApi == null) {
            synchronized (LinkApi.class) {
                if (linkApi == null) {
                    linkApi = new LinkApi();
                }
            }
        }
        return linkApi;
    }

    private LinkApi() {
    }

    /** The head unit's version string, "" while no car is connected. */
    public String getCarVersion() {
        CarInfoBean car = Global.carInfoBean;
        return car == null ? "" : car.getCarVersion();
    }

    public String getHeadUnitUuid() {
        CarInfoBean car = Global.carInfoBean;
        return car == null ? "" : car.getHeadUnitUuid();
    }

    /** The car's product id. */
    public String getCarID() {
        CarInfoBean car = Global.carInfoBean;
        return car == null ? "" : car.getProductID();
    }

    /** The head unit's app id on the car-link platform. */
    public String getTerminalID() {
        CarInfoBean car = Global.carInfoBean;
        return car == null ? "" : car.getAppID();
    }

    /** The hardware address of the first peer in the phone's ARP table (the car on a Wi-Fi link). */
    public String getWifiMac() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length > 3 && !"00:00:00:00:00:00".equals(parts[3])) {
                    return parts[3];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Whether the car is showing mirrored pictures. */
    public boolean isMirrorOn() {
        return Global.isMirrorOn;
    }

    /** Whether the car mirrors the phone's own screen (not the car-display presentation). */
    public boolean isGlobalMirror() {
        return Global.isMirrorOn && MirrorUnitKt.getMirrorUnit().getCurrentScreen() == MirrorUnit.GLOBAL_SCREEN;
    }

    /** Asks the car to show a screen ("1" main, "2" secondary) with the given page (e.g. "logo"). */
    public void showScreen(String showScreen, String showPager) {
        MirrorUnitKt.getMirrorUnit().sendMessage(GsonUtils.toJson(new MirrorChangeBean(showScreen, showPager, "changescreen")));
    }

    /** Tells the car whose audio to play: 0 the phone's, 1 the car's own. */
    public void sendSwitchSource(int source) {
        try {
            JSONObject json = new JSONObject();
            json.put("requestID", "switchsource");
            json.put("source", source);
            MirrorUnitKt.getMirrorUnit().sendMessage(json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Tells the car whether the accessibility service is on (1) or off. */
    public void sendAccessibilityStatus(int status) {
        MirrorUnitKt.getMirrorUnit().sendMessage(GsonUtils.toJson(
                new MirrorAccessibilityBean(status == 1 ? "opened" : "closed", "accessibility")));
    }

    /** Asks for the screen-capture permission that mirroring the phone's screen needs. */
    public void startCaptureIntent() {
        MirrorUnitKt.getMirrorUnit().startup(true);
    }

    /** Stops mirroring and drops this handle; the next getLinkApi() makes a new one. */
    public void release() {
        MirrorUnitKt.getMirrorUnit().release(false);
        linkApi = null;
    }
}
