/*
 * Helpers of the car service screens' tests and start command: puts the phone in Wuhan (its
 * location permission and a position near the dealers there) and lets the app's location service
 * report it, as the app's start does; asks the app's server as the signed-in user.
 */
package com.callania.module;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.service.GetLocalInfoService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenvitra.base.BaseApplication;

import org.robolectric.Robolectric;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.LocalServer;

public final class CarServiceScreens {

    private CarServiceScreens() {
    }

    public static void placePhone() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location phone = new Location(LocationManager.GPS_PROVIDER);
        phone.setLatitude(30.592849);
        phone.setLongitude(114.305539);
        phone.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(phone);
        Robolectric.buildService(GetLocalInfoService.class).create().startCommand(0, 1);
        AccountScreens.waitUntil("the phone's position", () -> BaseApplication.getInstance().getLocalInfoEvent() != null);
    }

    /** The server's answer to a call of the signed-in user (the token the app sends). */
    public static JsonObject call(String path, Object body) {
        Request request = new Request.Builder().url(System.getProperty(LocalServer.SETTING) + "app/" + path)
                .header("token", BaseApplication.getInstance().getUser_2().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
