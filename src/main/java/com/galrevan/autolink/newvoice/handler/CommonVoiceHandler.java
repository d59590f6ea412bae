/*
 * Handles recognition results whose domain is "map" by turning the first parsed intent into a
 * route, place or nearby search, and passes everything else to the next handler in the chain. The
 * content is parsed as JSON for raw_text and results. handleMapTypeVoice then opens a screen, or
 * starts an asynchronous search whose callback opens one, and the calling thread polls every 100
 * ms until a branch or callback sets isMapInterupt. The two flags isInterrupt and isMapInterupt
 * carry the outcome from those callbacks back to the waiting call, so each map request resets both
 * before choosing a branch. Wake-up events are passed straight on.
 */
package com.galrevan.autolink.newvoice.handler;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.help.Tip;
import com.galrevan.autolink.firstscreen.navi.activity.RoutechooseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.SearchActivity;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;
import com.galrevan.autolink.firstscreen.navi.manager.SearchManager;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonVoiceHandler extends VoiceHandler implements TTSHandler.TTSListener {

    /**
     * Outcome of the current map request: true once a route or search screen has been opened,
     * which makes onRecognizationVoiceHandler stop the chain. It is written from the search
     * callbacks as well as from the calling thread.
     */
    volatile boolean isInterrupt;
    /**
     * Completion flag for the polling loop in handleMapTypeVoice. The waiting call keeps sleeping
     * until some branch or callback sets it to true.
     */
    private volatile boolean isMapInterupt = false;
    private TTSHandler ttsHandler = new TTSHandler(this);

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        Log.e("DTQVoice", "--base识别  content = " + recognitionResult.getVoiceContent() + "  text = " + recognitionResult.getVoiceText() + "   type = " + recognitionResult.getVoiceType());
        // These defaults stay in place when the content is not valid JSON, because the
        // JSONException is only printed and processing continues.
        String raw_text = "";
        JSONArray results = null;
        try {
            JSONObject result = new JSONObject(recognitionResult.getVoiceContent());
            raw_text = result.optString("raw_text");
            results = result.optJSONArray("results");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("DTQVoice", "---- voiceType = " + recognitionResult.getVoiceType());
        // Only the "map" domain is examined here. A map request for which handleMapTypeVoice
        // returns false still falls through to the next handler.
        if ("map".equals(recognitionResult.getVoiceType())) {
            if(handleMapTypeVoice(results, raw_text)){
                // Stops the chain once a navigation or search screen has been opened for this
                // request.
                return new ProcessResult(true, false);
            }
        }
        // Reached for every non-map domain and for map requests that opened nothing.
        return nextVoiceHandler.onRecognizationVoiceHandler(recognitionResult);
    }

    /**
     * Returns true when the first result's intent led to a screen being opened. Both flags are
     * reset first so that the previous request's outcome cannot end the wait early. Only
     * results[0] is read, so any further results are ignored.
     */
    private boolean handleMapTypeVoice(JSONArray results, String raw_text){
        isInterrupt = false;
        isMapInterupt = false;
        // For example, results[0] = {"intent":"route","object":{"arrival":"..."}} selects the
        // route branch, and arrival becomes the search text.
        String intent = (results == null || results.optJSONObject(0) == null) ? "" : results.optJSONObject(0).optString("intent");
        Log.e("DTQVoice", "---- MapIntent = " + intent);
        switch (intent) {
            case "route":    // 路线： raw_text : 导航到南山科技园
                String arrival = results.optJSONObject(0).optJSONObject("object").optString("arrival");
                // A raw text containing 顺路 is left to later handlers. The wait ends on its first
                // check and false is returned.
                if (raw_text.contains("顺路")) {
                    isMapInterupt = true;
                    isInterrupt = false;
                } else {
                    // autoSearch reports through searchListResult, and the thread that called this
                    // method stays in the polling loop below until that callback sets
                    // isMapInterupt.
                    SearchManager.getInstance(ActivityManager.getInstance().getTopActivity()).autoSearch(
                            ActivityManager.getInstance().getTopActivity(), arrival, new SearchManager.AutoSearchCallBack() {
                                @Override
                                public void searchListResult(List<Tip> list, int i) {
                                    Log.e("DTQVoice","--- list = " + list.size());
                                    // A first tip with a POI id is a concrete place. Its
                                    // coordinates, its name (or its address when the name is
                                    // empty), and the city, province and district looked up from
                                    // its adcode fill a NaviEndInfo, which is handed to
                                    // RoutechooseActivity with isVoice set.
                                    if(list.size()>0 && !TextUtils.isEmpty(list.get(0).getPoiID())){
                                        Bundle bundle = new Bundle();
                                        NaviEndInfo naviEndInfo = new NaviEndInfo();
                                        naviEndInfo.setEndLatitude(list.get(0).getPoint().getLatitude());
                                        naviEndInfo.setEndLongitude(list.get(0).getPoint().getLongitude());
                                        if (TextUtils.isEmpty(list.get(0).getName())) {
                                            naviEndInfo.setPoiName(list.get(0).getAddress());
                                        } else {
                                            naviEndInfo.setPoiName(list.get(0).getName());
                                        }
                                        naviEndInfo.setPoiID(list.get(0).getPoiID());
                                        naviEndInfo.setAddress(list.get(0).getAddress());
                                        naviEndInfo.setCity(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryCityName(list.get(0).getAdcode()));
                                        naviEndInfo.setProvince(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryProvince(list.get(0).getAdcode()));
                                        naviEndInfo.setDistrict(QueryCityManager.getInstance(ActivityManager.getInstance().getTopActivity()).queryDistrict(list.get(0).getAdcode()));
                                        bundle.putSerializable("endInfo", naviEndInfo);
                                        bundle.putBoolean("isVoice", true);
                                        Intent toNaviStart = new Intent(ActivityManager.getInstance().getTopActivity(), RoutechooseActivity.class);
                                        toNaviStart.putExtra("endBundle", bundle);
                                        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any
                                        // activities above an existing RoutechooseActivity and
                                        // deliver the intent to it, instead of stacking another
                                        // copy.
                                        toNaviStart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        ActivityManager.getInstance().getTopActivity().startActivity(toNaviStart);
                                        isInterrupt = true;
                                        isMapInterupt = true;
                                    }else if(list.size()>0 && TextUtils.isEmpty(list.get(0).getPoiID())){
                                        isInterrupt = true;
                                        isMapInterupt = true;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("nearbySearchTxt", list.get(0).getName());
                                        bundle.putBoolean("searchVoice", true);
                                        bundle.putInt("searchVoiceType", 0);
                                        bundle.putDouble("latitude", NaviConfig.getInstance().getMyLatitude());
                                        bundle.putDouble("longitude", NaviConfig.getInstance().getMyLongitude());
                                        ActivityManager.getInstance().getTopActivity().skipActivity(SearchActivity.class, bundle, "searchResultBundle");
                                    }else{
                                        isInterrupt = false;
                                        isMapInterupt = true;
                                    }
                                }
                            });
                }

                break;
            case "poi":  // 地标  raw_text : 打开周围星巴克   打开北京
                // A raw text containing 沿途 is passed on in the same way as a 顺路 route.
                if (raw_text.contains("沿途")) {
                    isMapInterupt = true;
                    isInterrupt = false;
                } else {
                    // This branch opens SearchActivity synchronously, so the loop below exits
                    // after a single 100 ms sleep and returns true.
                    isMapInterupt = true;
                    isInterrupt = true;
                    JSONObject object_poi = results.optJSONObject(0).optJSONObject("object");
                    // The centre value is what gets searched, around the device's own position
                    // from NaviConfig.
                    String poi = object_poi.optString("centre");
                    isMapInterupt = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("nearbySearchTxt", poi);
                    bundle.putBoolean("searchVoice", true);
                    bundle.putInt("searchVoiceType", 0);
                    bundle.putDouble("latitude", NaviConfig.getInstance().getMyLatitude());
                    bundle.putDouble("longitude", NaviConfig.getInstance().getMyLongitude());
                    ActivityManager.getInstance().getTopActivity().skipActivity(SearchActivity.class, bundle, "searchResultBundle");
                }

                break;
            case "nearby": // 周边   raw_text : 打开周围星巴克咖啡厅   打开北京天安门周边的酒店
                // keywords is what to look for, and centre, when present, is the place to look
                // around. For example, hotels near a named landmark gives both values, while a
                // bare keyword gives an empty centre.
                JSONObject object_keywoed = results.optJSONObject(0).optJSONObject("object");
                final String keyword = object_keywoed.optString("keywords");
                final String centre = object_keywoed.optString("centre");
                if (!TextUtils.isEmpty(centre)) {
                    // A named centre is geocoded first. Its first address supplies the search
                    // coordinates, and searchVoiceType 1 marks a nearby search instead of the
                    // place search (0) used above.
                    SearchManager.getInstance(ActivityManager.getInstance().getTopActivity()).geoSearch(centre, new SearchManager.SearchCallBack() {
                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                            if (geocodeResult.getGeocodeAddressList().size() > 0) {
                                Log.e("DTQ", "geocodeResult = " + geocodeResult.getGeocodeAddressList().get(0));
                                isInterrupt = true;
                                isMapInterupt = true;
                                Bundle bundle_nearby = new Bundle();
                                bundle_nearby.putString("nearbySearchTxt", keyword);
                                bundle_nearby.putBoolean("searchVoice", true);
                                bundle_nearby.putInt("searchVoiceType", 1);
                                bundle_nearby.putDouble("latitude", geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude());
                                bundle_nearby.putDouble("longitude", geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                                ActivityManager.getInstance().getTopActivity().skipActivity(SearchActivity.class, bundle_nearby, "searchResultBundle");
                            } else {
                                // The centre could not be geocoded, so the wait ends with false.
                                isInterrupt = false;
                                isMapInterupt = true;
                            }
                        }
                    });
                } else {
                    // Without a centre, the keyword is searched around the device's current
                    // position and the wait ends with true.
                    isInterrupt = true;
                    isMapInterupt = true;
                    Bundle bundle_nearby = new Bundle();
                    bundle_nearby.putString("nearbySearchTxt", keyword);
                    bundle_nearby.putBoolean("searchVoice", true);
                    bundle_nearby.putInt("searchVoiceType", 1);
                    bundle_nearby.putDouble("latitude", NaviConfig.getInstance().getMyLatitude());
                    bundle_nearby.putDouble("longitude", NaviConfig.getInstance().getMyLongitude());
                    ActivityManager.getInstance().getTopActivity().skipActivity(SearchActivity.class, bundle_nearby, "searchResultBundle");
                }

                break;
            default:
                // Unknown intents end the wait at once and return false.
                isMapInterupt = true;
                break;
        }

        // wait until the search callbacks have decided
        while (true) {
            // The check always comes after a sleep, so even the synchronous branches return no
            // sooner than 100 ms. isInterrupt is read only after isMapInterupt has turned true.
            SystemClock.sleep(100);
            if (isMapInterupt) {
                break;
            }
        }
        return isInterrupt;
    }

    @Override
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeUpResult) {
        return nextVoiceHandler.onWakeUpVoiceHandler(wakeUpResult);
    }

    @Override
    public void speakFinish(String id) {
        // The switch has no cases, so a finished utterance needs no follow-up from this handler.
        switch (id) {

        }
    }
}
