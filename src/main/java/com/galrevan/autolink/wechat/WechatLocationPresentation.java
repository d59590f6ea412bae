/*
 * Shows a two-page vertical pager on a secondary display: page 0 is a static tab and page 1 is a
 * map of a location shared to the user. After onCreate it re-checks the account's subscription
 * every 3 seconds until the server reports a non-zero isSubscribeWxpa. It then switches to page 1
 * and polls for the shared location every 3 seconds for as long as the presentation lives. A
 * response with a new createTime draws a marker, centres the camera and starts a reverse geocode.
 * The geocode's callback fills in the place name and, if another presentation is on top, asks it
 * to show a share dialog.
 */
package com.galrevan.autolink.wechat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.VolleyError;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.galrevan.autolink.navi.interf.NoDoubleClickListener;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.navi.presentation.RoutechoosePresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.wechat.event.BindWechatBean;
import com.galrevan.autolink.wechat.event.LogoutEvent;
import com.galrevan.autolink.wechat.event.LogoutSecond;
import com.galrevan.autolink.wechat.util.SecondRequestUtil;
import com.galrevan.autolink.wechat.view.ShareLocationBean;
import com.galrevan.autolink.wechat.view.VerticalViewPager;
import com.galrevan.autolink.wechat.view.ViewPagerAdapter;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信主页
 */
public class WechatLocationPresentation extends BasePresentation implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.viewPager)
    VerticalViewPager viewPager;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    private TextureMapView mapView;
    private Marker shareMarker;
    private RelativeLayout rl_shareText;
    private TextView tv_shareAddress;
    private TextView tv_shareName;
    private RelativeLayout tv_gothere;
    /**
     * Subscription flag from the last check: -1 until a 200 response arrives, 0 keeps the check
     * polling, and any other value starts the location polling; show() jumps to page 1 only when
     * it is exactly 1.
     */
    private int isSubscribeWxpa = -1;
    /**
     * Both Handlers are created in onCreate on the thread that runs it, so the 3-second retries
     * run on that thread's looper; each loop has its own Handler so onDestroy can clear both.
     */
    private Handler getWXhandler;
    /**
     * Drives the shared-location polling loop in getShareLocation.
     */
    private Handler getShareLocationHandler;
    /**
     * Set true after a share is drawn; setShareMap reveals the map and text panel only while it is
     * false, and a non-200 location response resets it so the next drawn share reveals them again.
     */
    private boolean isShareSuccess = false;
    private GeocodeSearch mGeoSearch = null; //地址搜索，地址反编码
    /**
     * Assigned only in setShareMap and read by the go-there button, so it stays null until a share
     * has been drawn.
     */
    private LatLng sharelatlng; //微信传过来的位置信息
    private String shareAddress; //微信传过来的Address的地址信息
    /**
     * Replaced by each successful location response; setShareMap and onRegeocodeSearched read the
     * latest one.
     */
    private ShareLocationBean shareLocationBean;
    /**
     * Only its createTime is used, holding the createTime of the last share drawn so a repeat of
     * the same share is not drawn twice.
     */
    private ShareLocationBean shareLocationBean_old;
    private List<View> views;
    /**
     * Set in onDestroy so that responses arriving later neither schedule retries nor touch views.
     */
    private volatile boolean isDestroyed = false;

    public WechatLocationPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_wechat_main);
        // Binding must happen before initViewpager, which uses viewPager, btn1 and btn2.
        ButterKnife.bind(this, contentView);
        // Passes the saved state on so the map view gets its onCreate call.
        initViewpager(savedInstanceState);
        minePoint.setVisibility(View.VISIBLE);

        getWXhandler = new Handler();
        getShareLocationHandler = new Handler();
        shareLocationBean = new ShareLocationBean();
        shareLocationBean_old = new ShareLocationBean();
        // Seeds the comparison value, so the first response whose createTime differs from "1"
        // counts as a new share and is drawn.
        shareLocationBean_old.setCreateTime("1");

        // GeocodeSearch construction can throw AMapException; mGeoSearch then stays null and
        // setShareMap skips the reverse geocode.
        try {
            mGeoSearch = new GeocodeSearch(context);  //地址搜索，地址反编码
            mGeoSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Starts the subscription polling; the location polling begins only from its callback.
        isGanzhuWX();

        //如果未绑定就发送事件，让联动切换绑定页面
        if (!"1".equals(PersonalInfoUtil.getInstance().getPersonalInfo().getData().getWxBind())) {
            // Sent whenever the personal info's wxBind is anything other than "1", including when
            // it is null, since the comparison is made on the literal.
            EventBus.getDefault().post(new BindWechatBean(false));
        }
    }


    /**
     * 是否关注了公众号
     */
    private void isGanzhuWX() {
        // Posts Constants.userID and reschedules itself after 3000 ms on a network error, a JSON
        // parse error or an isSubscribeWxpa of 0. A 200 response with any other value ends this
        // loop, starts getShareLocation and shows page 1; a non-200 status ends the loop without
        // starting anything.
        SecondRequestUtil.getInstance().volleyJsonPost(System.getProperty("app.server", "https://cloud.vendor.example/") + "rcg/account/user/checkSubscribeWxpa", Constants.userID, new SecondRequestUtil.MResponseListener<String>() {

            @Override
            public void onResponse(String stringResponse) {
                if (isDestroyed) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(stringResponse);
                    int statusCode = jsonObject.optInt("statusCode");
                    if (statusCode == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        isSubscribeWxpa = data.optInt("isSubscribeWxpa");
                        if (isSubscribeWxpa == 0) {
                            getWXhandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isGanzhuWX();
                                }
                            }, 3000);
                        } else {
                            Log.e("DTQ", "获取到分享的位置");
                            getShareLocation();
                            viewPager.setCurrentItem(1);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getWXhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isGanzhuWX();
                        }
                    }, 3000);
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("DTQ", "volleyError.getMessage = " + volleyError.getMessage());
                if (isDestroyed) {
                    return;
                }
                getWXhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isGanzhuWX();
                    }
                }, 3000);
            }
        }, 1);

    }


    private void initViewpager(Bundle savedInstanceState) {
        views = new ArrayList<>();
        // Page 0 is pager_wechat_tab1 as inflated; page 1 holds the map and the share text views
        // that setShareMap fills.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pager_wechat_tab1, null);
        View inflate2 = LayoutInflater.from(context).inflate(R.layout.pager_wechat_tab2, null);
        mapView = inflate2.findViewById(R.id.share_mapview);
        // Returning true consumes every touch before the map sees it, so the map cannot be panned
        // or zoomed by hand.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        rl_shareText = inflate2.findViewById(R.id.rl_shareText);
        tv_shareAddress = inflate2.findViewById(R.id.tv_shareAddress);
        tv_gothere = inflate2.findViewById(R.id.tv_gothere);
        tv_shareName = inflate2.findViewById(R.id.tv_shareName);

        // The map view gets onCreate before setmap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        setmap();

        views.add(inflate);
        views.add(inflate2);
        ViewPagerAdapter viewpageradapter = new ViewPagerAdapter(views);
        viewPager.setAdapter(viewpageradapter);
        // Keeps the selection of btn1 and btn2 in step with the current page, whether the page
        // changed by swiping or through onViewClicked.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    btn1.setSelected(true);
                    btn2.setSelected(false);
                } else {
                    btn1.setSelected(false);
                    btn2.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Page 0 is shown first, so btn1 starts selected without waiting for a page-change
        // callback.
        btn1.setSelected(true);
        // Only when PluginManager reports is1920W: closes any open GPSGuidePresentation, then
        // opens route choice towards the shared point and address. On other layouts the click does
        // nothing. It reads sharelatlng, which exists only after setShareMap has run.
        tv_gothere.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (PluginManager.getInstance().is1920W()) { //如果是大屏
                    if (PresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
                        Log.e("DTQ", "GPSGuidePresentation != null");
                        PresentationManager.getInstance().getPresentation(GPSGuidePresentation.class).dismiss(); //dismiss掉
                    }
                    returnPresentation(RoutechoosePresentation.class).setDataAndCal(new LatLonPoint(sharelatlng.latitude, sharelatlng.longitude), shareAddress, false, "");
                }
            }
        });

    }

    /**
     * 设置地图的属性
     */
    private void setmap() {
        // Fetches the map once; later calls reuse the same instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);
        mUiSettings.setLogoBottomMargin(-80);
        mUiSettings.setCompassEnabled(false);
        aMap.setMyLocationEnabled(true);  //设置是否显示我的位置图标

        myLocationStyle = new MyLocationStyle();
        // A fully transparent fill hides the accuracy circle, and the strokeWidth of 0 below hides
        // its outline.
        myLocationStyle.radiusFillColor(Color.parseColor("#00000000"));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.aasharemymarker));
        // Shows and rotates the location icon without moving the camera, so the camera stays where
        // setShareMap animates it.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeWidth(0f);
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 获取分享的位置
     */
    private void getShareLocation() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Constants.userID);
        // Polls every 3000 ms for the life of the presentation. It retries after a failed call,
        // after any parsed response whether or not its status is 200, and after a JSON error. An
        // IOException while reading the body ends the loop.
        RequestManager.getInstance().sendPostUserRequest(System.getProperty("app.server", "https://cloud.vendor.example/") + "rcg/account/wechat/userLocation", params, new RequestManager.RequestCallback() {
            @Override
            public void onFail(IOException e) {
                if (isDestroyed) {
                    return;
                }
                getShareLocationHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getShareLocation();
                    }
                }, 3000);
            }

            @Override
            public void onSuccess(Response response) {
                if (isDestroyed) {
                    response.close();
                    return;
                }
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.optInt("statusCode");
                    Log.e("DTQWX", "statusCode = " + statusCode);
                    if (statusCode == 200) {
                        JSONObject dataJsonObject = jsonObject.optJSONObject("data");
                        Gson gson = new Gson();
                        shareLocationBean = gson.fromJson(dataJsonObject.toString(), new TypeToken<ShareLocationBean>() {
                        }.getType());
                        //判断位置是否与上次的相同
                        if (!shareLocationBean_old.getCreateTime().equals(shareLocationBean.getCreateTime())) {
                            shareLocationBean_old.setCreateTime(shareLocationBean.getCreateTime());
                            // Also persists the createTime in shared preferences under "WXTime".
                            MSharePreferenceUtil.getInstance().putString(context, "WXTime", shareLocationBean.getCreateTime());
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isDestroyed) {
                                        return;
                                    }
                                    viewPager.setCurrentItem(1);
                                    setShareMap();
                                    isShareSuccess = true;
                                }
                            });

                        }

                    } else {
                        // After a non-200 status the next new share reveals the map and text panel
                        // again.
                        isShareSuccess = false;
                    }
                    getShareLocationHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getShareLocation();
                        }
                    }, 3000);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    Log.e("DTQ", "WX JSONException = " + e.getMessage());
                    e.printStackTrace();
                    getShareLocationHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getShareLocation();
                        }
                    }, 3000);
                }
            }
        });

    }



    /**
     * 在地图中设置分享位置
     */
    private void setShareMap() {
        // Removes the previous share's marker so only one share marker is on the map.
        if (shareMarker != null) {
            shareMarker.remove();
        }
        if (!isShareSuccess) {
            mapView.setVisibility(View.VISIBLE);
            rl_shareText.setVisibility(View.VISIBLE);
        }
        shareAddress = shareLocationBean.getAdress();
        Log.e("DTQ", "shareAddress = " + shareAddress);
        // Hides the address line when the share has no address rather than showing it empty.
        if (TextUtils.isEmpty(shareAddress)) {
            tv_shareAddress.setVisibility(View.GONE);
        } else {
            tv_shareAddress.setVisibility(View.VISIBLE);
            tv_shareAddress.setText(shareAddress);
        }

        String shareLatitude = shareLocationBean.getLatitude();
        String shareLongitude = shareLocationBean.getLongitude();
        Log.e("DTQ", "shareLatitude = " + shareLatitude + "Longitude = " + shareLongitude);
        MarkerOptions markerOption = new MarkerOptions();
        // Latitude and longitude arrive as strings and are parsed here; the resulting sharelatlng
        // is also used by the go-there button.
        sharelatlng = new LatLng(Double.parseDouble(shareLatitude), Double.parseDouble(shareLongitude));
        markerOption.position(sharelatlng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.aawx_point));

        shareMarker = aMap.addMarker(markerOption);
        //设置中心点和缩放比例
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sharelatlng, 15));
        // Reverse geocodes within a 200 m radius of the share using GeocodeSearch.AMAP
        // coordinates; the result arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(shareLatitude), Double.parseDouble(shareLongitude)), 200f, GeocodeSearch.AMAP);  //逆地址编码，也就是根据经纬度转化为地址信息
        query.setExtensions("all"); //要返回附近的poi
        // When the geocoder failed to construct, the place name and the share dialog are never
        // produced.
        if (mGeoSearch != null) {
            mGeoSearch.getFromLocationAsyn(query);
        }
    }


    @Override
    public void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
        // Clearing both Handlers drops any pending 3-second retries of the two polling loops.
        if (getWXhandler != null) {
            getWXhandler.removeCallbacksAndMessages(null);
        }
        if (getShareLocationHandler != null) {
            getShareLocationHandler.removeCallbacksAndMessages(null);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * The buttons only move the pager; their selection state is updated by the page-change
     * listener.
     */
    @OnClick({R.id.btn1, R.id.btn2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn1) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.btn2) {
            viewPager.setCurrentItem(1);
        }
    }


    /**
     * Logs out: posts LogoutEvent, clears the login flag and the stored userId and headUrl, posts
     * LogoutSecond, then swaps to the login screen through logout.
     */
    public void exitWX() {
        //发送事件
        EventBus.getDefault().post(new LogoutEvent());
        //修改Constants.ISLOGIN
        Constants.ISLOGIN = false;
        //userID置空
        MSharePreferenceUtil.getInstance().putString(context, "userId", "");
        MSharePreferenceUtil.getInstance().putString(context, "headUrl", "");

        //二屏登出
        EventBus.getDefault().post(new LogoutSecond());

        logout();
    }

    public void logout() {
        // The login presentation is shown first and this one is dismissed 200 ms later on the main
        // thread, so the login screen is up before this one goes away.
        showPresentation(WechatLoginPresentation.class);
        Observable
                .create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                        // The delay runs on an io thread, keeping the main thread free while
                        // waiting.
                        SystemClock.sleep(200);

                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        dismiss();
                    }
                });
    }

    @Override
    public void hide() {
        super.hide();
        Log.e("DTQ", "WXhide");
    }

    @Override
    public void show() {
        super.show();
        // Returning to this screen jumps straight to the map page once the account is known to be
        // subscribed.
        if (isSubscribeWxpa == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (isDestroyed || i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }

        // Names the place by its formatted address when no POI comes back, otherwise by the first
        // POI's title, hiding the name line if that title is empty.
        if (regeocodeResult.getRegeocodeAddress().getPois().size() == 0) {
            String AddressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            tv_shareName.setVisibility(View.VISIBLE);
            tv_shareName.setText(AddressName);
        } else {
            String AddressName = regeocodeResult.getRegeocodeAddress().getPois().get(0).getTitle();
            if (TextUtils.isEmpty(AddressName)) {
                tv_shareName.setVisibility(View.GONE);
            } else {
                tv_shareName.setVisibility(View.VISIBLE);
                tv_shareName.setText(AddressName);
            }
        }

        // If the share has no address of its own, the dialog uses the geocoded formatted address
        // instead. In both cases it is raised only when another presentation is on top, judged by
        // comparing simple class names.
        if (TextUtils.isEmpty(shareLocationBean.getAdress())) {
            if (!"WechatLocationPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                Log.e("DTQ", "wx 111您有一条新的位置分享");
                PresentationManager.getInstance().getTopPresentation().setWXDialogShow(true, regeocodeResult.getRegeocodeAddress().getFormatAddress(), new LatLonPoint(Double.parseDouble(shareLocationBean.getLatitude()), Double.parseDouble(shareLocationBean.getLongitude())));
            }
        } else {
            if (!"WechatLocationPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                Log.e("DTQ", "wx 222您有一条新的位置分享");
                PresentationManager.getInstance().getTopPresentation().setWXDialogShow(true, shareLocationBean.getAdress(), new LatLonPoint(Double.parseDouble(shareLocationBean.getLatitude()), Double.parseDouble(shareLocationBean.getLongitude())));
            }
        }

    }
}
