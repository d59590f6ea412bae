/*
 * Stand-in for AMap's location client (the real one calls AMap's servers and native code): it
 * reports the platform's last known location (android.location.LocationManager, with Geocoder's
 * address when there is one, else the address of the nearest place of the search stand-ins' place
 * list within 50 km, as AMap's own reverse geocoding gives it) to the listener, once or at the
 * option's interval, on the main thread. The jar's AMapLocation, AMapLocationClientOption and AMapLocationListener are used as
 * they are.
 */
package com.amap.api.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locateOnce();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option.clone();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locateOnce() {
        AMapLocation result = new AMapLocation("");
        if (context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            result.setErrorInfo("no location permission");
            return result;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only the newest cached fix of the enabled providers is taken, and no new fix is ever
        // requested. A phone with nothing cached keeps getting the "no location fix" error,
        // whereas the AMap client actively locates.
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        if (best == null) {
            result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            result.setErrorInfo("no location fix");
            return result;
        }
        result = new AMapLocation(best);
        result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        result.setLocationType(LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK);
        // The address is looked up whatever the option says. The AMap client skips this lookup
        // when the option's setNeedAddress is false.
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    result.setCountry(address.getCountryName());
                    result.setProvince(address.getAdminArea());
                    result.setCity(address.getLocality());
                    result.setDistrict(address.getSubLocality());
                    result.setAddress(address.getAddressLine(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // phone navigation screens: no platform address, the search stand-ins' nearest place
        com.amap.api.services.core.StandInPlaces.Place place = com.amap.api.services.core.StandInPlaces.nearest(best.getLatitude(), best.getLongitude());
        if (result.getCity() == null || result.getCity().isEmpty()) {
            double metres = com.amap.api.services.core.StandInPlaces.distance(best.getLatitude(), best.getLongitude(), place.latitude, place.longitude);
            if (metres <= 50000) {
                result.setCountry("中国");
                result.setProvince(place.province);
                result.setCity(place.city);
                result.setDistrict(place.district);
                result.setCityCode(place.cityCode);
                result.setAdCode(place.adCode);
                result.setAddress(place.address());
                result.setPoiName(metres <= 1000 ? place.name : "");
            }
        }
        return result;
    }
}
