/*
 * Shows a map that places the phone's own position next to a car's reported position. At start the
 * activity registers a one-shot location listener, asks for location permission and has the
 * presenter fetch the car location and the user info. Both the location listener and
 * getCarLocationSuccess drop a marker, then call showDetail and moveToCarPosition, so whichever
 * result arrives second fills in the distance text and frames both points. The firstIn flag
 * switches from that first joint view to centering on one point. Toolbar clicks switch map layers
 * and traffic, locate again, fetch the car again, open tracking, send find-car, or share or
 * navigate using the cached carInfo.
 */
package com.obmevia.location.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.obmevia.amap.GaodeMapIml
import com.obmevia.framework.clean.RepositoryMgr
import com.obmevia.framework.controller.CallbackController
import com.obmevia.framework.map.ILocationService
import com.obmevia.framework.map.IOverlay
import com.obmevia.framework.map.Location
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.net.SDKCallback
import com.obmevia.framework.permission.RxPermissions
import com.obmevia.framework.util.ToastUtil
import com.obmevia.location.controller.DialogController
import com.obmevia.location.net.repository.LocationRepository
import com.obmevia.location.net.repository.impl.LocationRepositoryImpl
import com.obmevia.location.net.response.LocationResponse
import com.obmevia.location.ui.widget.MapLayerPop
import com.obmevia.location.utils.ScreenUtil
import com.obmevia.location.utils.StatusBarUtil
import com.obmevia.location.utils.dp
import com.didi.drouter.api.DRouter
import com.obmevia.pack.R

import java.math.BigDecimal
import java.math.RoundingMode

class LocationActivity : MvpActivity() ,LocationView, View.OnClickListener {

    /**
     * Built on first use, which happens in initData. It gets this activity as the view that
     * receives getCarLocationSuccess, findCarResponse and showTrackingButton.
     */
    private val mPresenter by lazy {
        LocationPresenter(lifecycle, this)
    }
    private lateinit var mapView: View
    private lateinit var ivLayer: ImageView
    private lateinit var tvLocationName: TextView
    private lateinit var ivRoadCondition: ImageView
    private lateinit var ivLocation: ImageView
    private lateinit var ivCar: ImageView
    private lateinit var ivFindCar: ImageView
    /**
     * Stays true until moveToCarPosition has framed the car and the phone together once. While it
     * is true, a new phone fix defers to moveToCarPosition instead of centering on the phone.
     */
    private var firstIn = true
    private lateinit var tvDetail: TextView
    /**
     * The last car position from the presenter. It is null until getCarLocationSuccess runs, and
     * showDetail, moveToCarPosition, share and navigation all read it.
     */
    private var carInfo: LocationResponse? = null
    private val map: GaodeMapIml by lazy {
        GaodeMapIml(this)
    }
    /**
     * Taken from the same lazily built map, so the fixes it reports and the map drawing share one
     * instance.
     */
    private val locationService: ILocationService by lazy {
        map.locationService
    }
    /**
     * Time in milliseconds of the last find-car click that isFastClick let through.
     */
    private var lastClickTime: Long = 0
    /**
     * Marker for the phone's own position. It is kept so that each new fix replaces the old marker
     * instead of stacking a new one.
     */
    private var locationOverlay: IOverlay? = null
    /**
     * Marker for the car's position. It is kept so that each new car position replaces the old
     * marker instead of stacking a new one.
     */
    private var carOverlay: IOverlay? = null

    private lateinit var cvTracking: CardView
    private lateinit var tvTracking: TextView
    private lateinit var ivTracking: ImageView

    override fun getLayout(): Int {
        return R.layout.sdk_location_activity_locatoin
    }

    override fun initView() {
        // Registers LocationRepositoryImpl under the LocationRepository key in the shared
        // RepositoryMgr, so later lookups by that interface find it.
        RepositoryMgr.instance().addRepository(
            LocationRepository::class.java,
            LocationRepositoryImpl()
        )
        ScreenUtil.init(this)
        // The map view is built in code and placed into the layout's container frame.
        mapView = map.createMapView(this)
        val mapViewContainer =
            findViewById<FrameLayout>(R.id.mapViewContainer)
        mapViewContainer.addView(mapView)

        ivLayer = findViewById(R.id.ivLayer)
        tvLocationName = findViewById(R.id.tvLocationName)
        ivRoadCondition = findViewById(R.id.ivRoadCondition)
        ivLocation = findViewById(R.id.ivLocation)
        ivCar = findViewById(R.id.ivCar)
        ivFindCar = findViewById(R.id.ivFindCar)
        tvDetail = findViewById(R.id.tvDetail)
        // Sizes the spacer view to exactly the status bar height, at full width.
        findViewById<View>(R.id.view).layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(this)
            )

        tvTracking = findViewById(R.id.tvTracking)
        cvTracking = findViewById(R.id.cvTracking)
        ivTracking = findViewById(R.id.ivTracking)
    }

    private fun getLocation() {
        // Asks for coarse and fine location in one request, and the subscriber receives a single
        // Boolean. If it is true the location service starts; otherwise a permission dialog is
        // shown.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .subscribe {
                if (it) {
                    locationService.start()
                } else {
                    DialogController.showPermissionDialog(this)
                }
            }

    }

    override fun initListener() {
        findViewById<View>(R.id.cvLayer).setOnClickListener(this)
        findViewById<View>(R.id.cvRoadCondition).setOnClickListener(this)
        findViewById<View>(R.id.cvLocation).setOnClickListener(this)
        findViewById<View>(R.id.cvCar).setOnClickListener(this)
        findViewById<View>(R.id.cvFindCar).setOnClickListener(this)
        cvTracking.setOnClickListener(this)
        findViewById<View>(R.id.tvShare).setOnClickListener(this)
        findViewById<View>(R.id.tvNavigation).setOnClickListener(this)
        findViewById<View>(R.id.ivBack).setOnClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each fix is handled once. After updating the marker and the text, the listener stops the
        // service, so another fix needs a new getLocation call, such as from the cvLocation
        // button.
        locationService.registerLocationListener(object : ILocationService.LocationListener {
            override fun onReceiveLocation(locationResult: ILocationService.LocationResult?) {
                if (locationResult == null) return
                val location = locationResult.location
                if (location != null) {
                    // Stored first so that showDetail and moveToCarPosition can read
                    // map.locationData.
                    map.setLocationData(location)

                    // On the first fix, moveToCarPosition frames the car and the phone only if the
                    // car is already known; otherwise it does nothing and firstIn stays true.
                    // Later fixes center on the phone at zoom 16.
                    if (firstIn) {
                        moveToCarPosition()
                    } else {
                        map.animateMapStatus(location, 16.0f)
                    }
                    // Removes the previous phone marker before adding the new one.
                    locationOverlay?.remove()

                    locationOverlay =
                        map.addOverlay(location, LayoutInflater.from(this@LocationActivity)
                            .inflate(R.layout.sdk_location_view_my_location, null))

                    showDetail()
                    locationService.stop()
                }
            }
        })
        // The permission request, the car lookup and the user-info lookup all start together.
        // Their results can arrive in any order, which is why both callbacks check for the other's
        // data.
        getLocation()
        mPresenter.getCarLocation()
        //获取 用户信息
        mPresenter.getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun onDestroy() {
        // Stops location updates before the map is torn down, then calls the superclass.
        locationService.stop()
        map.onDestroy()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.cvLayer -> {
                ivLayer.callOnClick()
                // Opens the layer popup with the current map type and applies the chosen type
                // through the callback. The negative offsets of 216 and 56 dp shift the popup
                // toward the start side of the button and upward.
                MapLayerPop(this, map.mapType) {
                    map.mapType = it
                }.showAsDropDown(
                    findViewById(R.id.cvLayer),
                    -216.dp.toInt(),
                    -56.dp.toInt(),
                    Gravity.START or Gravity.BOTTOM
                )
            }
            R.id.cvRoadCondition -> {
                // The icon's selected state is the traffic on/off flag. It is flipped first, then
                // passed to the map.
                ivRoadCondition.isSelected = !ivRoadCondition.isSelected
                map.setTrafficEnabled(ivRoadCondition.isSelected)
            }
            R.id.cvLocation -> {
                ivLocation.callOnClick()
                getLocation()
            }
            R.id.cvCar -> {
                ivCar.callOnClick()
                // Jumps to the last known car position right away, then asks for a fresh one. When
                // the fresh position arrives, getCarLocationSuccess moves the map again.
                moveToCarPosition()
                mPresenter.getCarLocation()
            }
            R.id.cvTracking -> {
                ivTracking.callOnClick()
                // Opens the tracking screen through the router, passing the new-task flag as an
                // extra.
                DRouter.build("/dftc_track")
                    .putExtra(
                        "router_start_activity_flags",
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).start()
            }
            R.id.cvFindCar -> {
                ivFindCar.callOnClick()
                // Throttles find-car requests. A blocked tap shows an error toast and sends
                // nothing.
                if (isFastClick()) {
                    ToastUtil.showError("您操作太频繁了，请稍后再试")
                    return
                }
                mPresenter.findCar()
            }
            R.id.tvShare -> {
                // Sharing is offered only if at least one of the two listed packages is installed.
                // Both dialog buttons pass the cached car coordinates and address and differ only
                // in the last argument, 3 or 1.
                if (!DialogController.isAvilible(context, "com.tencent.mm")
                    && !DialogController.isAvilible(context, "com.tencent.mobileqq")
                ) {
                    ToastUtil.showToast("请安装微信或QQ")
                    return
                }
                DialogController.showShareDialog(this
                    , object : DialogController.DialogButtonOnClickerListener {
                        override fun onClickerListener(dialog: Dialog) {
                            CallbackController.sdkCallback?.share(
                                null,
                                carInfo?.lat,
                                carInfo?.lon,
                                carInfo?.address,
                                SDKCallback.QQ
                            )
                        }
                    },
                    object : DialogController.DialogButtonOnClickerListener {
                        override fun onClickerListener(dialog: Dialog) {
                            CallbackController.sdkCallback?.share(
                                null,
                                carInfo?.lat,
                                carInfo?.lon,
                                carInfo?.address,
                                SDKCallback.WECHAT
                            )
                        }
                    })
            }
            R.id.tvNavigation -> {
                // The nested ifs return only when both listed packages are missing. The dialog
                // gets the car's coordinates and address, and the click is silently ignored when
                // any of them is null.
                if (!DialogController.isAvilible(context, "com.baidu.BaiduMap"))
                    if (!DialogController.isAvilible(context, "com.autonavi.minimap")) {
                        ToastUtil.showToast("请安装百度地图或高德地图")
                        return
                    }
                DialogController.showNavigatorDialog(
                    this,
                    carInfo?.lat ?: return,
                    carInfo?.lon ?: return,
                    carInfo?.address ?: return
                )
            }
        }
    }

    override fun getCarLocationSuccess(response: LocationResponse) {
        // The car is cached and showDetail is called before anything else, so the text appears if
        // the phone fix is already in. A missing lat or lon returns before the marker is added and
        // before the map moves.
        carInfo = response
        showDetail()
        carOverlay?.remove()
        carOverlay = map.addOverlay(
            Location(
                (response.lat ?: return).toDouble(),
                (response.lon ?: return).toDouble()
            ), LayoutInflater.from(this).inflate(R.layout.sdk_location_view_car_location, null)
        )
        // While firstIn is still true, this frames both points once the phone fix exists. After
        // that it centers on the car at zoom 16.
        moveToCarPosition()
    }

    override fun findCarResponse(success: Boolean) {
        if (success) {
            ToastUtil.showSuccess("执行成功")
        } else {
            ToastUtil.showError("执行失败，请稍后再试")
        }
    }

    override fun showTrackingButton() {
        cvTracking.visibility = View.VISIBLE
        tvTracking.visibility = View.VISIBLE
    }

    private fun showDetail() {
        // Needs both the phone fix and the car. The getDistance result is divided by 1000 and
        // rounded half-up to one decimal. For example, a result of 2345 becomes 2.345, and because
        // the double is slightly below that value it displays as 2.3.
        if (map.locationData == null || carInfo == null) return
        val distance = map.getDistance(
            Location(
                (carInfo!!.lat ?: return).toDouble(),
                (carInfo!!.lon ?: return).toDouble()
            ),
            map.locationData!!
        ) / 1000

        // The format is the rounded distance, "km", two spaces, then the car address.
        tvDetail.text = "${BigDecimal(distance).setScale(1, RoundingMode.HALF_UP)}km  ${carInfo!!.address}"
        tvLocationName.text = carInfo!!.addressName
    }

    private fun moveToCarPosition() {
        // After the first framing, this centers on the car at zoom 16, and returns if lat or lon
        // is missing.
        if (!firstIn) {
            map.setLocationDataAndMapStatus(
                Location(
                    (carInfo?.lat ?: return).toDouble(),
                    (carInfo?.lon ?: return).toDouble()
                ), 16
            )
            return
        }
        // Before the first framing, it waits until both the car and the phone fix exist. It then
        // animates around the car with the phone position as an extra point, and clears firstIn so
        // this joint view happens only once.
        if (carInfo == null || map.locationData == null) return
        Log.e("cy", "${map.locationData?.longitude}  ${map.locationData?.latitude}")
        map.animateMapStatus(
            Location(
                (carInfo?.lat ?: return).toDouble(),
                (carInfo?.lon ?: return).toDouble()
            ),
            listOf(map.locationData ?: return)
        )
        firstIn = false
    }

    private fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // Returns true when the last accepted click was less than 1000 ms ago. Only accepted
        // clicks update lastClickTime. For example, if a click is accepted at 5000, a tap at 5600
        // is blocked and a tap at 6100 is accepted. If the clock has moved backwards, now is not
        // greater than lastClickTime, so the click is accepted.
        if (now > lastClickTime && now - lastClickTime < 1000) {
            return true
        }
        lastClickTime = now
        return false
    }
}
