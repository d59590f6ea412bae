/*
 * Drives the location screen: it fetches the car's position, the user's favourites,
 * charging-station details and the geofence from the server, and hands results to the view through
 * the LiveData fields or through listener interfaces stored here. Each request goes through
 * BaseViewModel.request with an observer type that sets the dialog and toast behaviour. Several
 * calls need collaborators injected first: mapManager through setMapManager, statueChangeListener
 * through setStatueChangeListener, and chargeStationItem for building details locally. Favourite
 * calls are gated on the cached login state in Constants.cache. pollingFence keeps the map's fence
 * circle in step with the server every three seconds.
 */
package com.lorrirex.egtev.ui.location.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorrirex.egtev.api.CarLocationApi;
import com.lorrirex.egtev.api.ChargeStationApi;
import com.lorrirex.egtev.api.CollectApi;
import com.lorrirex.egtev.api.FenceApi;
import com.lorrirex.egtev.api.HomeAndCompanyApi;
import com.lorrirex.egtev.api.SendToCarApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.CarWebSocketResponse;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.location.MapManager;
import com.lorrirex.egtev.ui.location.OnTrackStatueChangeListener;
import com.lorrirex.egtev.ui.location.model.AddCollectModel;
import com.lorrirex.egtev.ui.location.model.CarLocationModel;
import com.lorrirex.egtev.ui.location.model.ChargeStationDetailsModel;
import com.lorrirex.egtev.ui.location.model.ChargeStationModel;
import com.lorrirex.egtev.ui.location.model.CollectModel;
import com.lorrirex.egtev.ui.location.model.DeleteCollectModel;
import com.lorrirex.egtev.ui.location.model.DestinationModel;
import com.lorrirex.egtev.ui.location.model.FenceModel;
import com.lorrirex.egtev.ui.location.model.HomeAndCompanyModel;
import com.lorrirex.egtev.ui.location.model.TcuStatuModel;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LocationFragmentViewModel extends BaseViewModel {
    /**
     * Starts at 8 and becomes 0 once checkCarLocation finds a latitude. These match the 0 and 8
     * that checkCarLocation writes as defaults into childSelectPager.
     */
    public int carLocateState = 8;
    public SlidingUpPanelLayout.PanelState state = SlidingUpPanelLayout.PanelState.COLLAPSED;
    public MutableLiveData<LatLng> myLocationLiveData = new MutableLiveData<>();
    public String addressDetail = "";
    public MutableLiveData<CarLocationModel> carLocationLiveData = new MutableLiveData<>();
    public MutableLiveData<FenceModel> fenceLiveData = new MutableLiveData<>();
    /**
     * Parsed from the response's string latitude and longitude each time getCarLocation succeeds.
     */
    public double carLat, carLng;
    public double myLat, myLng;
    public MutableLiveData<DestinationModel> destinationModelMutableLiveData = new MutableLiveData<>();
    /**
     * Selected child page. checkCarLocation writes a default only while this is still null, so its
     * first value stays until getCarLocation sets it explicitly.
     */
    public MutableLiveData<Integer> childSelectPager = new MutableLiveData<>();
    public OnTrackStatueChangeListener statueChangeListener;
    public MutableLiveData<Integer> height = new MutableLiveData<>();
    public double destinationLat, destinationLng;
    public MutableLiveData<ChargeStationDetailsModel> chargeStationData = new MutableLiveData<>();
    public MapManager mapManager;
    public MutableLiveData<String> searchNearbyType = new MutableLiveData<>();
    public CarWebSocketResponse response;
    public MutableLiveData<CollectModel> collectMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AddCollectModel> checkLiveData = new MutableLiveData<>();
    public MutableLiveData<DeleteCollectModel> deleteLiveData = new MutableLiveData<>();
    public MutableLiveData<AddCollectModel> addLiveData = new MutableLiveData<>();
    public double nearbyLat;
    public double nearbyLng;
    public MutableLiveData<ChargeStationModel> chargeData = new MutableLiveData<>();
    public List<ChargeStationModel.RowsBean> list;
    /**
     * Read by getChargeStationDetail when it gets an empty id, so it must be set before such a
     * call.
     */
    public ChargeStationModel.RowsBean chargeStationItem;
    public ShareAddress shareAddress;
    public AddMarch addMarch;
    public int formType;
    private CompositeDisposable fencePollDisposable;
    /**
     * Must be called before getCarLocation can take its camera branch and before pollingFence
     * delivers a result, because both dereference mapManager.
     */
    public void setMapManager(MapManager mapManager) {
        this.mapManager = mapManager;
    }

    public void getHomeAndCompanyInfo() {
        request(HomeAndCompanyApi.getHomeAndCompanyInfo(), new BaseObserver<HomeAndCompanyModel>() {
            @Override
            protected void onSuccess(HomeAndCompanyModel result) {
                if (result != null && result.getRows() != null) {
                    for (HomeAndCompanyModel.RowsBean bean : result.getRows()) {
                    }
                }
            }
        });
    }

    /**
     * The toast text is the server's msg field, so the success wording comes from the response,
     * not from this class.
     */
    public void sendToCar(double lat, double lng, String address, String addressDetail) {
        request(SendToCarApi.sendToCar(lat, lng, address, addressDetail), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                showToast(result.msg);
            }
        });
    }

    /**
     * Posts the whole page of favourites unchanged; page and pageSize are passed straight to the
     * API, and no merging with earlier pages happens here.
     */
    public void getCollectInfo(int page, int pageSize) {
        request(CollectApi.getCollectInfo(page, pageSize), new BaseObserver<CollectModel>() {
            @Override
            protected void onSuccess(CollectModel result) {
                collectMutableLiveData.setValue(result);
            }
        });
    }

    /**
     * type is not sent to the server. It is copied into the result so observers of addLiveData can
     * route the added favourite by the caller's type.
     */
    public void addCollect(String location, String locationDetail, double lat, double lng, String poiId, final int type) {
        request(CollectApi.addCollect(location, locationDetail, lat, lng, poiId), new DialogObserver<AddCollectModel>() {
            @Override
            protected void onSuccess(AddCollectModel result) {
                ToastUtil.show("收藏成功");
                result.setType(type);
                addLiveData.setValue(result);
            }
        });
    }

    /**
     * Returns without a request, toast or LiveData update unless the cached user is not in
     * experience mode, is logged in, has a bound vehicle and has verifyStatus 1.
     */
    public void deleteCollect(int collectId,final int type) {
        if (Constants.cache.isExperience != 0 || Constants.cache.loginResponse == null
                || !Constants.cache.loginResponse.user.bindVehicle || Constants.cache.loginResponse.user.verifyStatus != 1) {
            return;
        }
        request(CollectApi.deleteCollect(collectId), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                ToastUtil.show("取消收藏");
                // DeleteCollectModel pairs the caller's type with the raw response, because the
                // response alone does not say which item was removed.
                deleteLiveData.setValue(new DeleteCollectModel(type, result));
            }
        });
    }

    public void checkCollected(final String address, final String locationDetail, double lat, double lng, String poiId, final int type) {
        // Same gate as deleteCollect, written as the positive condition. When it fails, nothing is
        // requested and checkLiveData keeps its previous value.
        if (Constants.cache.isExperience == 0 && Constants.cache.loginResponse != null
                && Constants.cache.loginResponse.user.bindVehicle && Constants.cache.loginResponse.user.verifyStatus == 1) {
            request(CollectApi.checkCollected(address, locationDetail, lat, lng, poiId), new DialogObserver<AddCollectModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                }

                @Override
                protected void onSuccess(AddCollectModel result) {
                    result.setType(type);
                    checkLiveData.setValue(result);
                }
            });
        }
    }

    public void checkCollectedNoToast(String address, String locationDetail, double lat, double lng, String poiId, final int type) {
        if (Constants.cache.isExperience != 0 || Constants.cache.loginResponse == null
                || !Constants.cache.loginResponse.user.bindVehicle || Constants.cache.loginResponse.user.verifyStatus != 1)
            return;
        // Posts to the same checkLiveData as checkCollected, but through NoToastObserver instead
        // of DialogObserver; observers cannot tell the two sources apart except by the type they
        // carry.
        request(CollectApi.checkCollected(address, locationDetail, lat, lng, poiId), new NoToastObserver<AddCollectModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onSuccess(AddCollectModel result) {
                result.setType(type);
                checkLiveData.setValue(result);
            }
        });
    }

    public void getChargeStationDetail(String id) {
        // An empty or null id means there is no server record to fetch. The detail is then
        // assembled from chargeStationItem's fields and posted at once without a request, so
        // chargeStationItem must be non-null here.
        if (TextUtils.isEmpty(id)) {
            ChargeStationDetailsModel model = new ChargeStationDetailsModel();
            model.setName(chargeStationItem.getName());
            model.setAddress(chargeStationItem.getAddress());
            model.setFast_total(chargeStationItem.getDeepNm_fast());
            model.setSlow_total(chargeStationItem.getDeepNum_slow());
            model.setPay_type(chargeStationItem.getDeepPay_type());
            model.setOpenTime(chargeStationItem.getOpentime());
            model.setOpenTime2(chargeStationItem.getDeepOpenTime2());
            chargeStationData.setValue(model);
        } else {
            request(ChargeStationApi.getChargeStationDetail(id), new BaseObserver<ChargeStationDetailsModel>() {
                @Override
                protected void onSuccess(ChargeStationDetailsModel result) {
                    chargeStationData.setValue(result);
                }
            });
        }
    }

    /**
     * type is the page to switch to. If page 0 is already selected, type is 0 and the latitude is
     * not the string "0.0", the location is posted and the camera moves to the car. Otherwise the
     * page is set to type first and the location is posted with no camera move. Example: page 0,
     * type 0, lat "22.5" moves the camera; page 0, type 0, lat "0.0" re-sets page 0 and does not
     * move it.
     */
    public void getCarLocation(final int type) {
        // Paired with the reset in onFinished below, so the dialog flag is cleared on the same
        // observer that raised it.
        showLoadingDialog.set(true);
        request(CarLocationApi.getCaLocation(), new BaseObserver<CarLocationModel>() {
            @Override
            protected void onSuccess(CarLocationModel result) {
                if (childSelectPager.getValue() != null && childSelectPager.getValue() == 0
                        && type == 0 && !result.getRows().getLat().equals("0.0")) {
                    carLocationLiveData.setValue(result);
                    // Double.parseDouble throws on a null or non-numeric string, so this branch
                    // relies on the server sending a numeric latitude and longitude.
                    double lat = Double.parseDouble(result.getRows().getLat());
                    carLng = Double.parseDouble(result.getRows().getLng());
                    carLat = lat;
                    mapManager.moveCamera(new LatLng(carLat, carLng));
                } else {
                    childSelectPager.setValue(type);
                    carLocationLiveData.setValue(result);
                    double lat = Double.parseDouble(result.getRows().getLat());
                    carLng = Double.parseDouble(result.getRows().getLng());
                    carLat = lat;
                }
            }


            @Override
            protected void onFailure(CarLocationModel result, JsonObject value) {
                // Only a toast: carLocationLiveData, childSelectPager and the stored coordinates
                // keep their previous values.
                ToastUtil.show("未定位到车辆位置");
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                showLoadingDialog.set(false);
            }
        });

    }

    /**
     * Initial probe. A non-empty latitude posts the location, sets carLocateState to 0 and
     * defaults the page to 0. Missing rows, an empty latitude, a failure or an error default the
     * page to 8. Every default applies only while childSelectPager is still null.
     */
    public void checkCarLocation() {
        request(CarLocationApi.getCaLocation(), new DialogObserver<CarLocationModel>() {
            @Override
            protected void onSuccess(CarLocationModel result) {
                if (result.getRows() != null && !TextUtils.isEmpty(result.getRows().getLat())) {
                    carLocationLiveData.setValue(result);
                    carLocateState = 0;
                    if (childSelectPager.getValue() == null)
                        childSelectPager.setValue(0);
                } else if (childSelectPager.getValue() == null)
                    childSelectPager.setValue(8);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (childSelectPager.getValue() == null)
                    childSelectPager.setValue(8);
            }

            @Override
            protected void onFailure(CarLocationModel result, JsonObject value) {
                super.onFailure(result, value);
                if (childSelectPager.getValue() == null)
                    childSelectPager.setValue(8);
            }
        });
    }

    public void setStatueChangeListener(OnTrackStatueChangeListener statueChangeListener) {
        this.statueChangeListener = statueChangeListener;
    }

    /**
     * Maps the TCU status to listener codes: status 1 gives 4, while any other status, a failure
     * or an error gives 1. statueChangeListener must be set beforehand, or each branch throws
     * NullPointerException.
     */
    public void checkTcuStatu() {
        request(CarLocationApi.checkTCUStatu(), new DialogObserver<TcuStatuModel>() {
            @Override
            protected void onSuccess(TcuStatuModel result) {
                if (result.getRows().getStatus() == 1) {
                    statueChangeListener.change(4);
                } else {
                    statueChangeListener.change(1);
                }
            }

            @Override
            protected void onFailure(TcuStatuModel result, JsonObject value) {
                super.onFailure(result, value);
                statueChangeListener.change(1);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                statueChangeListener.change(1);
            }
        });
    }

    public void getFenceInfo() {
        // The body is requested as a raw JsonObject and converted to FenceModel with Gson, so the
        // whole response maps onto FenceModel's fields.
        request(FenceApi.getFenceInfo(), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                fenceLiveData.setValue(gson.fromJson(result, FenceModel.class));
            }
        });
    }

    public void updateFence(int id, String locationName, String address, double lat, double lng, int radius, boolean isOpen) {
        request(FenceApi.updateFence(id, locationName, address, lat, lng, radius, isOpen), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                FenceModel model = gson.fromJson(result, FenceModel.class);
                // isExist is set locally from isOpen ("1" when open, "0" when closed) instead of
                // being read from the response, so observers see the state just requested.
                if (isOpen)
                    model.setIsExist("1");
                else model.setIsExist("0");
                fenceLiveData.setValue(model);
            }
        });
    }

    public void addFence(String locationName, String address, double lat, double lng, int radius, boolean isOpen) {
        request(FenceApi.addFence(locationName, address, lat, lng, radius, isOpen), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                Gson gson = new Gson();
                FenceModel model = gson.fromJson(result, FenceModel.class);
                // A freshly added fence is always marked as existing, whatever the response holds
                // in that field.
                model.setIsExist("1");
                fenceLiveData.setValue(model);
            }
        });
    }

    public void arouseTcu() {
        // Code 2 is reported before the request starts. Code 4 follows on success, and 3 on a
        // failure or an error, so the listener always gets a start code and then a result code.
        statueChangeListener.change(2);
        request(CarLocationApi.activateTCU(), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                statueChangeListener.change(4);
            }

            @Override
            protected void onFailure(BaseResponse result, JsonObject value) {
                statueChangeListener.change(3);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                statueChangeListener.change(3);
            }
        });
    }

    public void setChargeList(List<ChargeStationModel.RowsBean> list) {
        this.list = list;
    }

    public void setShareAddress(ShareAddress shareAddress) {
        this.shareAddress = shareAddress;
    }

    /**
     * interval(1, SECONDS) emits 0, 1, 2, … one per second, starting one second after
     * subscription. The filter keeps ticks divisible by pollPeriod, so with 3 the requests go out
     * at ticks 0, 3 and 6, that is about 1 s, 4 s and 7 s after the call.
     */
    public void pollingFence() {
        int pollPeriod = 3;
        // Each call gets its own composite and disposes the previous poll's composite; the current
        // one is also disposed in onCleared.
        if (fencePollDisposable != null) {
            fencePollDisposable.dispose();
        }
        CompositeDisposable similarDisposable = new CompositeDisposable();
        fencePollDisposable = similarDisposable;
        Observable.interval(1, TimeUnit.SECONDS)
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) throws Exception {
                        return aLong % pollPeriod == 0;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<Long, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(Long aLong) throws Exception {
                        LogUtils.i("String", "apply: " + aLong);
                        // Any failing gate clears the composite, which disposes the subscription
                        // collected in onSubscribe. It also returns an empty source, so no request
                        // is made for this tick and polling ends.
                        if (Constants.cache.isExperience != 0) {
                            similarDisposable.clear();
                            return Observable.empty();
                        }
                        if (Constants.cache.loginResponse == null) {
                            similarDisposable.clear();
                            return Observable.empty();
                        }
                        if (!Constants.cache.loginResponse.user.bindVehicle) {
                            similarDisposable.clear();
                            return Observable.empty();
                        }
                        if (Constants.cache.loginResponse.user.verifyStatus != 1) {
                            similarDisposable.clear();
                            return Observable.empty();
                        }
                        return RetrofitManager.createApi(NetworkService.class).request(FenceApi.getFenceInfo());
                    }
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FenceModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collecting the disposable here is what lets clear() in apply and
                        // onSuccess end the subscription.
                        if (d != null) {
                            similarDisposable.add(d);
                        }
                    }

                    @Override
                    protected void onSuccess(FenceModel result) {
                        LogUtils.i("String", "onSuccess: 1111");
                        // An isExist of "0" means there is no fence: the circle is removed and
                        // polling stops for good. Any other value redraws the circle at the row's
                        // centre with its radius. getIsExist must not return null here, because
                        // equals is called on it.
                        if (result.getIsExist().equals("0")) {
                            mapManager.clearCircle();
                            similarDisposable.clear();
                        } else {
                            mapManager.addCircle(new LatLng(result.getRows().getLat(), result.getRows().getLng()), result.getRows().getRadius());
                        }
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (fencePollDisposable != null) {
            fencePollDisposable.dispose();
        }
    }

    public void setAddMarch(AddMarch addMarch) {
        this.addMarch = addMarch;
    }

    /**
     * Set through setShareAddress; this class only stores the callback and never invokes it.
     */
    public interface ShareAddress {
        void share(LatLng latLng, String location, String locationDetail);
    }

    public interface OnSlideStateChange {
        void onStateChange(SlidingUpPanelLayout.PanelState panelState);
    }

    /**
     * Set through setAddMarch and only stored here. Unlike the double nearbyLat and nearbyLng
     * fields, it takes coordinates as strings.
     */
    public interface AddMarch{
        void add(String nearbyLat,String nearbyLng,String location,String type);
    }

    /**
     * Stored by setOnSlideStateChange; nothing in this class calls it.
     */
    public OnSlideStateChange onSlideStateChange;

    public void setOnSlideStateChange(OnSlideStateChange onSlideStateChange) {
        this.onSlideStateChange = onSlideStateChange;
    }
}
