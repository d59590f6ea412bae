/*
 * Shows a nearby-places home screen with a fixed grid of POI categories, a list of recommended
 * places and the local weather, all based on the location saved in NaviConfig. onCreate builds the
 * category grid from the parallel str and ints arrays. When a city is already known it fires
 * requestNearbyScenic and requestCityWeather; each fetches JSON through RequestManager, parses it
 * with Gson and updates views on the UI thread. A LocationSuccessed event repeats both requests
 * for the new place. Taps on a category or a recommended place open SearchActivity with a bundle
 * under "searchResultBundle", except the last tile, which opens MoreNearbyActivity.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.adapter.GridviewNearbyAdapter;
import com.galrevan.autolink.firstscreen.navi.adapter.NearbyScenicAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.LocationSuccessed;
import com.galrevan.autolink.firstscreen.navi.bean.NaviPoiDetailBean;
import com.galrevan.autolink.firstscreen.navi.bean.NearbyPoiBean;
import com.galrevan.autolink.firstscreen.navi.bean.NearbyWeather;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.galrevan.autolink.firstscreen.navi.view.MyListView;
import com.galrevan.autolink.firstscreen.navi.view.MyMoveSrcollView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearbyMainActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tvWind)
    TextView tvWind;
    @BindView(R.id.tv_air)
    TextView tv_air;
    @BindView(R.id.title_view)
    RelativeLayout title_view;

    /**
     * Holds one single-entry map per category, pairing its label with its icon. It is built once
     * in onCreate and handed to GridviewNearbyAdapter.
     */
    private List<Map<String, Integer>> mapList = new ArrayList<>();
    /**
     * str and ints are parallel: the loop in onCreate reads ints by str's index, so both must keep
     * the same length and order. The grid click handler also relies on the grid position matching
     * the index into str.
     */
    private String[] str = {"美食", "酒店", "景点", "加油站", "停车场", "银行", "超市", "更多"};
    private int[] ints = {R.mipmap.icon_food,
            R.mipmap.icon_hotel,
            R.mipmap.icon_attractions,
            R.mipmap.icon_petrol,
            R.mipmap.icon_packing,
            R.mipmap.icon_bank,
            R.mipmap.icon_supermarket,
            R.mipmap.icon_more
    };
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.listNearby)
    MyListView listNearby;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.scrollview)
    MyMoveSrcollView scrollview;

    private GridviewNearbyAdapter gridviewNearbyAdapter;
    private NearbyScenicAdapter nearbyScenicAdapter;

    /**
     * Filled by resolveNearbyScenic and read by both NearbyScenicAdapter and the list click
     * handler, so it must stay the same instance. It is cleared and refilled in place on every
     * response.
     */
    private List<NearbyPoiBean.DataBean> nearbyScenicDataBeanList = new ArrayList<>();
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_main);
        ButterKnife.bind(this);

        // With 8 labels and 8 icons this yields 8 maps; for example, index 0 gives {"美食" ->
        // icon_food}.
        for (int i = 0; i < str.length; i++) {
            Map<String, Integer> integerMap = new HashMap<>();
            integerMap.put(str[i], ints[i]);
            mapList.add(integerMap);
        }


        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        gridviewNearbyAdapter = new GridviewNearbyAdapter(mapList, NearbyMainActivity.this);
        gridView.setAdapter(gridviewNearbyAdapter);

        // With no city known yet, nothing is requested here; the data arrives only after a
        // LocationSuccessed event calls updateLogin.
        if (!TextUtils.isEmpty(NaviConfig.getInstance().getMyCity())) {
            requestNearbyScenic(NaviConfig.getInstance().getMyProvince(),
                    NaviConfig.getInstance().getMyCity(), NaviConfig.getInstance().getMyPoiName(),
                    NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
            requestCityWeather(NaviConfig.getInstance().getMyProvince(), NaviConfig.getInstance().getMyCity());
        }
        scrollview.setScrollViewListener(new MyMoveSrcollView.ScrollViewListener() {


            @Override
            public void onScrollChanged(MyMoveSrcollView scrollView, int x, int y, int oldx, int oldy) {
                // At the top the title bar is hidden, with a white back icon and white title text;
                // once the view is scrolled the bar shows with a dark icon and black text. Because
                // oldy is tested, a scroll from y=0 to y=5 still takes the hidden branch (oldy=0),
                // and the next step, say 5 to 10, shows the bar. The visibility checks make each
                // switch run once per transition rather than on every scroll event.
                if (oldy <= 0 || y == 0) {
                    if (title_view.getVisibility() == View.VISIBLE) {
                        title_view.setVisibility(View.INVISIBLE);
                        iv_back.setBackgroundResource(R.mipmap.icon_back_white);
                        tv_title_bar.setTextColor(Color.parseColor("#ffffff"));
                    }
                } else {
                    if (title_view.getVisibility() == View.INVISIBLE) {
                        iv_back.setBackgroundResource(R.mipmap.btn_return);
                        tv_title_bar.setTextColor(Color.parseColor("#000000"));
                        title_view.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last tile "更多" opens MoreNearbyActivity. Every other tile opens
                // SearchActivity with its label as the search text and the saved coordinates as
                // the center.
                if ("更多".equals(str[position])) {
                    skipActivity(MoreNearbyActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("nearbySearchTxt", str[position]);
                    bundle.putDouble("latitude", NaviConfig.getInstance().getMyLatitude());
                    bundle.putDouble("longitude", NaviConfig.getInstance().getMyLongitude());
                    skipActivity(SearchActivity.class, bundle, "searchResultBundle");
                }
            }
        });

        listNearby.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NaviPoiDetailBean naviPoiDetailBean = new NaviPoiDetailBean();
                // Copies the tapped recommendation into a NaviPoiDetailBean; the numeric poiId
                // becomes a string by concatenation with "", and the picture list is left null. It
                // uses the same SearchActivity target and outer bundle key as the grid, but with a
                // "naviPoiDetailBean" entry instead of search text.
                naviPoiDetailBean.setAddress(nearbyScenicDataBeanList.get(position).getPoiAddress());
                naviPoiDetailBean.setCity(nearbyScenicDataBeanList.get(position).getCityName());
                naviPoiDetailBean.setLatitude(nearbyScenicDataBeanList.get(position).getLatitude());
                naviPoiDetailBean.setLongitude(nearbyScenicDataBeanList.get(position).getLongitude());
                naviPoiDetailBean.setName(nearbyScenicDataBeanList.get(position).getPoiName());
                naviPoiDetailBean.setPoiID("" + nearbyScenicDataBeanList.get(position).getPoiId());
                naviPoiDetailBean.setDistrict(nearbyScenicDataBeanList.get(position).getPoiAdname());
                naviPoiDetailBean.setProvince(nearbyScenicDataBeanList.get(position).getProvinceName());
                naviPoiDetailBean.setPicList(null);
                Bundle bundle = new Bundle();
                bundle.putSerializable("naviPoiDetailBean", naviPoiDetailBean);
                skipActivity(SearchActivity.class, bundle, "searchResultBundle");
            }
        });
    }

    private void requestCityWeather(String province, String city) {
        // Province and city pass through Uri.encode so non-ASCII names survive in the query
        // string.
        String getCityWeatherUrl = System.getProperty("app.server", "https://navi-service.example/") + "rcg/carauto/weather//city/detail?province=" + Uri.encode(province)
                + "&city=" + Uri.encode(city);
        RequestManager.getInstance().sendGetRequest(getCityWeatherUrl, new RequestManager.RequestCallback() {
            @Override
            public void onFail(IOException e) {
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    // The whole body is read once as a string and handed to resolveWeather, which
                    // posts the view updates to the UI thread.
                    resolveWeather(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void resolveWeather(String string) {
        Gson gson = new Gson();
        NearbyWeather nearbyWeather = gson.fromJson(string, NearbyWeather.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a statusCode of 200 updates the views. The wind text joins direction and
                // power with no separator.
                if (nearbyWeather.getStatusCode() == 200) {
                    tvTemperature.setText(nearbyWeather.getData().getTem());
                    tv_description.setText(nearbyWeather.getData().getWea());
                    tvWind.setText(nearbyWeather.getData().getWinDirection() + nearbyWeather.getData().getWindPower());
                    tv_air.setText("空气质量：" + nearbyWeather.getData().getAirQuality());
                }
            }
        });
    }

    private void requestNearbyScenic(String province, String city, String poiName, double latitude, double longitude) {
        // Coordinates are appended as plain doubles, so latitude 31.23 becomes "&latitude=31.23",
        // while the three names are encoded.
        String getNearbyScenicUrl = System.getProperty("app.server", "https://navi-service.example/") + "rcg/carauto/navipoi/recommend?provinceName=" + Uri.encode(province)
                + "&cityName=" + Uri.encode(city) + "&poiName=" + Uri.encode(poiName) + "&longitude=" + longitude + "&latitude=" + latitude;
        RequestManager.getInstance().sendGetRequest(getNearbyScenicUrl, new RequestManager.RequestCallback() {
            @Override
            public void onFail(IOException e) {
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    // The list the adapter reads is refilled on the UI thread, where the list
                    // view reads it.
                    final String data = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resolveNearbyScenic(data);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void resolveNearbyScenic(String data) {
        Gson gson = new Gson();
        NearbyPoiBean nearbyPoiBean = gson.fromJson(data, NearbyPoiBean.class);
        // The list is emptied before the null check, so a response with no data leaves it empty.
        nearbyScenicDataBeanList.clear();
        if (nearbyPoiBean.getData() == null) {
            if (nearbyScenicAdapter != null) {
                nearbyScenicAdapter.notifyDataSetChanged();
            }
            return;
        }
        nearbyScenicDataBeanList.addAll(nearbyPoiBean.getData());
        if (nearbyScenicDataBeanList == null) {
            return;
        }
        // The adapter is created on the first response and attached on the UI thread. Later
        // responses only refresh it, since it reads the same list.
        if (nearbyScenicAdapter == null) {
            nearbyScenicAdapter = new NearbyScenicAdapter(NearbyMainActivity.this, nearbyScenicDataBeanList);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listNearby.setAdapter(nearbyScenicAdapter);
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nearbyScenicAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Runs on the main thread. Weather and recommendations are refetched for the event's province,
     * city and poiName, while the coordinates still come from NaviConfig.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLogin(LocationSuccessed locationSuccessed) {
        requestCityWeather(locationSuccessed.getProvince(), locationSuccessed.getCity());
        requestNearbyScenic(locationSuccessed.getProvince(), locationSuccessed.getCity(), locationSuccessed.getPoiName(),
                NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
    }
}
