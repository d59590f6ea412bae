/*
 * The car display's map home: the shared map (MyMapviewManager) centred on the car with its
 * address and speed, zoom, traffic, search and nearby, the team button and its notice and mute,
 * and the car-link card panel. Dragging the map stops following the car and lists the places
 * around the new centre; a place from the list is taken to route choice. Fixes come from the
 * phone's location through setLocationChange.
 */
package com.galrevan.autolink.navi.presentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.navi.adapter.Second_NaviMainMovePositionAdapter;
import com.galrevan.autolink.navi.util.MyMapviewManager;
import com.galrevan.autolink.navi.view.MapScaleView_Second;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.ui.MemberTeamSettingPresentation;
import com.galrevan.autolink.t.ui.TeamHomePresentation;
import com.galrevan.autolink.t.ui.TeamSettingPresentation;
import com.galrevan.autolink.t.util.TUtil;
import com.t.event.JourneyEvent;
import com.t.event.UserHandlerEvent;
import com.t.manager.TManager;
import com.valtetia.im.protobuf.IMBaseDefine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the reverse-geocode results for the dragged map's centre through onRegeocodeSearched;
 * onGeocodeSearched is left empty.
 */
public class NaviPresentation extends NaviBasePresentation implements GeocodeSearch.OnGeocodeSearchListener {

    ImageButton btnCargroup;
    ImageButton btnEcard;
    ImageButton btnAdd;
    ImageButton btnReduce;
    View btnSearch;
    View btnNearby;
    TextView tvAddress;
    RelativeLayout rlMylocation;
    ConstraintLayout cl_mylocation;
    ConstraintLayout layoutMainMap;
    RecyclerView movepoiList;
    RelativeLayout layoutMove;
    ImageView ivLogo;
    MapScaleView_Second mapScaleView;
    TextView noticeTV;
    ConstraintLayout hideNoticeLayout;
    ImageButton btnNotice;
    ConstraintLayout noticeLayout;
    ImageButton btnTalkSilence;
    ImageButton viewEcardCover;
    TextView txtcontext;
    RelativeLayout rlDialogText;
    Button btnCancel;
    Button btnSure;
    RelativeLayout rlEcard;
    ConstraintLayout clEcard;
    ConstraintLayout clLoading;
    TextView tvLoading;
    TextView tv_no_movedata;
    RelativeLayout rl_cal_fail_lauout;
    ImageButton btn_returnmylocation_2;
    ImageButton btn_returnmain;
    TextView tvSpeed;
    ImageView iv_mapshot;
    RelativeLayout rlLimitSpeed;
    ImageButton btn_back_main;
    ConstraintLayout navi_parent;
    ConstraintLayout layout_gps;
    TextView tv_fang1;

    /** Places around the dragged map's centre, in list order. */
    private final List<PoiItem> movePois = new ArrayList<>();
    /**
     * Parallel to movePois: the name at index i belongs to the place at index i; the adapter shows
     * this list and a tap reads the place at the same index.
     */
    private final List<String> movePoiNames = new ArrayList<>();
    private Second_NaviMainMovePositionAdapter moveAdapter;
    /**
     * Stays null when the GeocodeSearch constructor throws; searchAroundCentre then does nothing.
     */
    private GeocodeSearch geocodeSearch;
    /** Hides the scale bar and brings the logo back 2 s after the map stops moving. */
    private final Handler logoHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by onCameraChangeFinish and removed by onCameraChange and onDestroy, so it runs only
     * once 2 s pass after a camera move ends with no new move.
     */
    private final Runnable showLogo = new Runnable() {
        @Override
        public void run() {
            ivLogo.setVisibility(View.VISIBLE);
            mapScaleView.setVisibility(View.GONE);
        }
    };

    public NaviPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which reads the views from
        // contentView.
        setContentView(R.layout.presentation_navi);
        ButterKnife.bind(this, contentView);
        // The shared map gets its create call before addMapView attaches it here and installs
        // listeners; addMapView(true) then also centres on the car.
        MyMapviewManager.getInstance().onCreate(savedInstanceState);
        MyMapviewManager.getInstance().setMapLogoVisible(false);
        addMapView(true);
        MyMapviewManager.getInstance().onResume();

        // The adapter gets movePoiNames itself, so onRegeocodeSearched refills that list and calls
        // notifyDataSetChanged rather than making a new adapter.
        moveAdapter = new Second_NaviMainMovePositionAdapter(movePoiNames, context);
        movepoiList.setLayoutManager(new LinearLayoutManager(context));
        movepoiList.setAdapter(moveAdapter);
        moveAdapter.setOnItemClickListener(new Second_NaviMainMovePositionAdapter.ItemClickListener() {
            @Override
            public void onRecyclerItemClick(View view, Object itemData, int position) {
                // Marks the tapped row, then hands its place's point, title and id to the route
                // choice screen.
                moveAdapter.setSelectedPosition(position);
                moveAdapter.notifyDataSetChanged();
                PoiItem poiItem = movePois.get(position);
                returnPresentation(RoutechoosePresentation.class).setDataAndCal(poiItem.getLatLonPoint(),
                        poiItem.getTitle(), false, poiItem.getPoiId());
            }
        });
        // The GeocodeSearch constructor can throw AMapException; the error is only printed and the
        // screen works without the places list.
        try {
            geocodeSearch = new GeocodeSearch(context);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // The overlays listed here start hidden; showAddress and showTeamStatus then fill the
        // address and the team buttons from the current state.
        layoutMove.setVisibility(View.GONE);
        noticeLayout.setVisibility(View.GONE);
        rlDialogText.setVisibility(View.GONE);
        rlEcard.setVisibility(View.GONE);
        clLoading.setVisibility(View.GONE);
        rl_cal_fail_lauout.setVisibility(View.GONE);
        rlLimitSpeed.setVisibility(View.GONE);
        mapScaleView.setVisibility(View.GONE);
        showAddress();
        showTeamStatus();
    }

    /** Puts the shared map back into this screen (it moves between the navigation screens). */
    public void addMapView() {
        // The gesture and camera listeners are set again on every attach, since the map object is
        // shared and another screen may have set its own listeners on it.
        MyMapviewManager.getInstance().addMapView(layoutMainMap);
        MyMapviewManager.getInstance().setMapGestureListener(new MyMapviewManager.MyMapGestureListener() {
            @Override
            public void down() {
            }

            @Override
            public void onMapStable() {
                // Runs when the map settles; it searches only after a drag has turned following
                // off, so centring on the car does not open the places list.
                if (!NaviConfig.isNeedFollow) {
                    searchAroundCentre();
                }
            }

            @Override
            public void onScroll() {
                // A drag stops following the car until the user returns to the car's position.
                NaviConfig.isNeedFollow = false;
                rlMylocation.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSingleTap() {
            }
        });
        MyMapviewManager.getInstance().setMapGestureListener();
        AMap aMap = MyMapviewManager.getInstance().getAmap();
        // The traffic layer follows the "isTraffic" preference and is on when the preference was
        // never stored.
        aMap.setTrafficEnabled(MSharePreferenceUtil.getInstance().getBoolean(context, "isTraffic", true));
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Each camera step cancels a pending showLogo, so the logo stays hidden and the
                // scale bar shown while the map keeps moving.
                logoHandler.removeCallbacks(showLogo);
                ivLogo.setVisibility(View.GONE);
                mapScaleView.setVisibility(View.VISIBLE);
                mapScaleView.refreshScaleView(MyMapviewManager.getInstance().getAmap());
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // E.g. a pan ends at t=0 and another starts at t=1 s: the first post is removed,
                // and the logo returns 2 s after the second pan ends.
                logoHandler.postDelayed(showLogo, 2000);
                // The zoom buttons are enabled only while there is room to zoom: at the map's
                // maximum zoom the plus button is disabled, at its minimum the minus button.
                btnAdd.setEnabled(cameraPosition.zoom < MyMapviewManager.getInstance().getAmap().getMaxZoomLevel());
                btnReduce.setEnabled(cameraPosition.zoom > MyMapviewManager.getInstance().getAmap().getMinZoomLevel());
            }
        });
    }

    public void addMapView(boolean backToMyLocation) {
        addMapView();
        if (backToMyLocation) {
            backToMyLocation();
        }
    }

    /** Follows the car again: hides the dragged-map places and centres on the car. */
    public void backToMyLocation() {
        // Setting the flag first also makes any reverse-geocode result still on its way be ignored
        // in onRegeocodeSearched, so the places list does not reappear.
        NaviConfig.isNeedFollow = true;
        layoutMove.setVisibility(View.GONE);
        MyMapviewManager.getInstance().moveMyLocation(context);
        showAddress();
    }

    public void setTraffic(boolean isTraffic) {
        MyMapviewManager.getInstance().getAmap().setTrafficEnabled(isTraffic);
    }

    /** A new fix of the car: its address, its speed (shown from 30 km/h) and the camera. */
    public void setLocationChange(AMapLocation aLocation) {
        // Skips null fixes, fixes with a nonzero error code and fixes at latitude 0; the screen
        // keeps its last address and speed.
        if (aLocation == null || aLocation.getErrorCode() != 0 || aLocation.getLatitude() == 0) {
            return;
        }
        // An empty address in the fix leaves the previous text in place.
        if (!TextUtils.isEmpty(aLocation.getAddress())) {
            tvAddress.setText(aLocation.getAddress());
        }
        // getSpeed is in metres per second; times 3.6 gives km/h, e.g. 8.5 m/s is 30.6 km/h and
        // shows "31", while 8 m/s is 28.8 km/h and hides the speed box.
        float speed = aLocation.getSpeed() * 3.6f;
        if (speed >= 30) {
            tvSpeed.setText(String.valueOf(Math.round(speed)));
            rlLimitSpeed.setVisibility(View.VISIBLE);
        } else {
            rlLimitSpeed.setVisibility(View.GONE);
        }
        // The camera follows the car only while following is on, with a 1000 ms animation; after a
        // drag a fix still updates address and speed.
        if (NaviConfig.isNeedFollow) {
            MyMapviewManager.getInstance().getAmap().animateCamera(
                    CameraUpdateFactory.changeLatLng(new LatLng(aLocation.getLatitude(), aLocation.getLongitude())), 1000, null);
        }
    }

    /** Leaves the map for the car's home screen (the voice command "退出地图"). */
    public void exitMap() {
        returnPresentation(MainPresentation.class);
        NaviPresentationManager.getInstance().popAllPresentation2();
    }

    private void showAddress() {
        String address = NaviConfig.getInstance().getAddress();
        // Falls back to a fixed placeholder text while NaviConfig holds no address yet.
        tvAddress.setText(TextUtils.isEmpty(address) ? "正在定位..." : address);
    }

    /** The team button, the notice button and the mute button follow the team. */
    private void showTeamStatus() {
        // Outside a team the notice panel is also closed, so a notice left open does not stay
        // visible after the team ends.
        boolean inTeam = TManager.getInstance().isInTeam();
        btnNotice.setVisibility(inTeam ? View.VISIBLE : View.GONE);
        btnTalkSilence.setVisibility(inTeam ? View.VISIBLE : View.GONE);
        if (inTeam) {
            // The mute button is selected exactly when the journey's mute status is
            // MUTESTATUS_TYPE_YES; the notice text is the journey's public notice.
            btnTalkSilence.setSelected(TManager.getInstance().getJourney().getMuteStatusType()
                    == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES);
            noticeTV.setText(TManager.getInstance().getJourney().getJourneyPublicNotice());
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }

    private void searchAroundCentre() {
        if (geocodeSearch == null) {
            return;
        }
        // Reverse-geocodes the camera centre with a radius of 1000 in AMap coordinates; the answer
        // comes back asynchronously to onRegeocodeSearched.
        LatLng centre = MyMapviewManager.getInstance().getAmap().getCameraPosition().target;
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(centre.latitude, centre.longitude), 1000, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // A result that arrives after the user returned to the car is dropped, leaving the places
        // list hidden.
        if (NaviConfig.isNeedFollow) {
            return;
        }
        // Both lists are cleared even when the search failed, so a failure shows an empty list
        // with the no-data text instead of old places.
        movePois.clear();
        movePoiNames.clear();
        if (code == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            tvAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            for (PoiItem poiItem : regeocodeResult.getRegeocodeAddress().getPois()) {
                movePois.add(poiItem);
                movePoiNames.add(poiItem.getTitle());
            }
        }
        // The selection goes back to the first row for each new result.
        moveAdapter.setSelectedPosition(0);
        moveAdapter.notifyDataSetChanged();
        tv_no_movedata.setVisibility(movePois.isEmpty() ? View.VISIBLE : View.GONE);
        layoutMove.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
    }

    public void onViewClicked(View view) {
        // The view id is mapped back through PluginManager.unTransform so it can be compared with
        // the R.id constants below.
        int id = PluginManager.getInstance().unTransform(view.getId());
        AMap aMap = MyMapviewManager.getInstance().getAmap();
        if (id == R.id.btn_cargroup) {
            // Without a user object the tap does nothing.
            if (TManager.getInstance().getUserManager().getUser() != null) {
                TManager.getInstance().getUserManager().getUser().showTeam();
            }
        } else if (id == R.id.btn_ecard) {
            // The car-link card's panel; the cover lies on it while no card is in the car.
            rlEcard.setVisibility(rlEcard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            viewEcardCover.setVisibility(NaviConfig.isEcard ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_sure) {
            rlEcard.setVisibility(View.GONE);
        } else if (id == R.id.btn_add) {
            // Zoom steps animate over 350 ms; onCameraChangeFinish then updates which zoom buttons
            // are enabled.
            aMap.animateCamera(CameraUpdateFactory.zoomIn(), 350, null);
        } else if (id == R.id.btn_reduce) {
            aMap.animateCamera(CameraUpdateFactory.zoomOut(), 350, null);
        } else if (id == R.id.btn_search) {
            showPresentation(SearchPresentation.class);
        } else if (id == R.id.btn_nearby) {
            showPresentation(NearbyMainPresentation.class);
        } else if (id == R.id.btn_notice) {
            noticeLayout.setVisibility(noticeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.hideNoticeLayout) {
            noticeLayout.setVisibility(View.GONE);
        } else if (id == R.id.btn_talk_silence) {
            // The selection follows once SET_MUTE_STATUS_OK arrives.
            if (TManager.getInstance().getJourney() != null) {
                // The requested status is the opposite of what the button shows: a selected
                // (muted) button asks for MUTESTATUS_TYPE_NO.
                TManager.getInstance().setMuteStatus(btnTalkSilence.isSelected()
                        ? IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO : IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES);
            }
        } else if (id == R.id.btn_returnmylocation_2) {
            backToMyLocation();
        } else if (id == R.id.btn_returnmain) {
            // Exiting needs confirmation: this shows the dialog, btn_sure closes it and calls
            // exitMap, btn_cancel only closes it.
            txtcontext.setText("是否退出地图？");
            rlDialogText.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_cancel) {
            rlDialogText.setVisibility(View.GONE);
        } else if (id == R.id.btn_sure) {
            rlDialogText.setVisibility(View.GONE);
            exitMap();
        }
    }

    /** The team button opens the car's team screen that fits the user (while the car shows it). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTeam(UserHandlerEvent userHandlerEvent) {
        // Ignored while TUtil reports the first screen or while this screen is not showing.
        if (TUtil.getInstance().isFirstScreen() || !isShow()) {
            return;
        }
        // Each kind of user gets its own team screen; visitors, users still signing in and users
        // without connection get a toast instead.
        switch (userHandlerEvent.getEvent()) {
            case OUT_TEAM_MEMBER_SHOW_TEAM:
                showPresentation(TeamHomePresentation.class);
                break;
            case MEMBER_SHOW_TEAM:
                showPresentation(MemberTeamSettingPresentation.class);
                break;
            case CAPTAIN_SHOW_TEAM:
                showPresentation(TeamSettingPresentation.class);
                break;
            case VISITOR_SHOW_TEAM:
                Toast.makeText(context, "请先在手机上登录", Toast.LENGTH_SHORT).show();
                break;
            case LOGGING_USER_SHOW_TEAM:
                Toast.makeText(context, "登录中", Toast.LENGTH_SHORT).show();
                break;
            case DISCONNECT_USER_SHOW_TEAM:
                Toast.makeText(context, "网络连接异常", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void journeyChanged(JourneyEvent journeyEvent) {
        // Every listed journey change, including the mute answer, refreshes the team, notice and
        // mute buttons and the notice text through showTeamStatus.
        switch (journeyEvent.getEvent()) {
            case SET_MUTE_STATUS_OK:
            case JOURNEY_INFO_CHANGED_NOTIFY:
            case CREATE_JOURNEY_OK:
            case QUERY_INFO_OK:
            case QUERY_JOURNEY_ALL_STATUS_OK:
            case DESTROY_JOURNEY_OK:
            case JOURNEY_DESTROY_NOTIFY:
            case RESET_JOURNEY:
                showTeamStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending showLogo is removed so it does not touch the views after the screen is
        // destroyed.
        logoHandler.removeCallbacks(showLogo);
    }
}
