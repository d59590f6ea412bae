/*
 * Stand-in for AMap's input tips (the real one asks AMap's servers): the places of StandInPlaces
 * whose name or address holds the query's keyword, in the query's city first, handed to the
 * listener on the main thread with code 1000. The jar's InputtipsQuery and Tip are used as they are.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public final class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int code);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = requestInputtips();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, 1000);
            }
        });
    }

    public List<Tip> requestInputtips() {
        List<StandInPlaces.Place> places = new ArrayList<>(StandInPlaces.find(query.getKeyword(), query.getCity()));
        if (!query.getCityLimit()) {
            for (StandInPlaces.Place place : StandInPlaces.find(query.getKeyword(), null)) {
                if (!places.contains(place)) {
                    places.add(place);
                }
            }
        }
        List<Tip> tips = new ArrayList<>();
        for (StandInPlaces.Place place : places) {
            Tip tip = new Tip();
            tip.setID(place.toPoi().getPoiId());
            tip.setName(place.name);
            tip.setPostion(new LatLonPoint(place.latitude, place.longitude));
            tip.setDistrict(place.province + place.city + place.district);
            tip.setAdcode(place.adCode);
            tip.setAddress(place.township + place.street);
            tip.setTypeCode(place.typeCode);
            tips.add(tip);
        }
        return tips;
    }
}
