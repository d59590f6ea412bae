/*
 * Shows, for the current car, which apps are already added and which installed phone apps are not,
 * and lets the user add, remove or flip the orientation of each one. handleData loads the server's
 * list, the stored list for carId and the installed apps, then brings the database in line with
 * the server. From then on the screen is rebuilt by buildAppSection from a LiveData observation of
 * the database. Each click writes straight to the database and keeps one pending ModifyBean per
 * package in modifyMap, which is sent to the server only in onDetach. The installed-app list lives
 * in a static field, so all instances share it.
 */
package com.galrevan.carauto.fragment.link.set.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppAddRecycleViewAdapter;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppSection;
import com.galrevan.carauto.fragment.link.set.app.bean.AppListBean;
import com.galrevan.carauto.fragment.link.set.app.bean.ModifyBean;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntityDatabaseManager;
import com.galrevan.carauto.fragment.link.set.app.util.APPEntityComparator;
import com.galrevan.carauto.fragment.link.set.app.util.APPUtil;
import com.galrevan.carauto.http.GalrevanApiService;
import com.galrevan.carauto.http.GalrevanHttpHelper;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.http.NoDataBean;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.helper.https.base.BaseObserver;
import com.helper.https.utils.RxSchedulers;
import com.helper.logging.Logcat;
import com.helper.utils.AppUtils;
import com.helper.utils.ViewUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppAddFragment extends APPFragment {
    private AppAddRecycleViewAdapter appAdapter;
    private List<AppSection> appSectionList;
    /**
     * Replaced by the server list each time handleData's zip runs; buildAppSection's parameter of
     * the same name shadows it, so that method never reads this field.
     */
    private List<AppListBean.DataBean> remoteList = new ArrayList<>();
    /**
     * Static cache of installed apps, sorted with APPEntityComparator. Once it is non-empty,
     * getAppsFromPhone hands it out without rescanning, for every instance of this fragment.
     */
    private static List<APPEntity> phoneList = new ArrayList<>();
    /**
     * Keyed by package name, so only the latest pending change per app survives. For example, an
     * add followed by an orientation flip leaves a single "add" entry carrying the new
     * orientation.
     */
    private ArrayMap<String, ModifyBean> modifyMap = new ArrayMap<>();
    /**
     * Collects server entries whose package getAddAppEntity cannot resolve during reconciliation.
     * They are sent as "del" in one batch, and the list is cleared at the start of each
     * handleData.
     */
    private List<ModifyBean> modifyList = new ArrayList<>();

    public static AppAddFragment newInstance(String fragment) {
        AppAddFragment appAddFragment = new AppAddFragment();
        Bundle args = new Bundle();
        // The title argument is stored under the key "title" for the inherited setup to read.
        args.putString("title", fragment);
        appAddFragment.setArguments(args);
        return appAddFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Sets the inherited flags isAddFragment to true and isPreset to false after the base
        // setup has run.
        isAddFragment = true;
        isPreset = false;
    }

    @Override
    protected boolean isInflaterTopText() {
        return false;
    }

    @Override
    protected boolean isInflaterMiddleText() {
        return false;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        handleData();
    }

    @Override
    protected void initAppRecycleView() {
        // Keeps the existing list if there is one, so the adapter and this field keep referring to
        // the same list.
        if (appSectionList == null) {
            appSectionList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        appRecyclerView.setLayoutManager(layoutManager);
        appAdapter = new AppAddRecycleViewAdapter(R.layout.item_app_add_content, R.layout.item_app_header, appSectionList);
        appAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Header rows carry no entity in t, so clicks on them return early.
            AppSection section = (AppSection) adapter.getItem(position);
            APPEntity appEntity = section.t;
            if (appEntity == null) {
                return;
            }
            if (view.getId() == R.id.iv_app_action) {
                // Both branches stamp the current carId on the entity before writing it, so the
                // stored row belongs to this car.
                appEntity.setCarId(carId);
                // A selected app is removed: a "del" with its current orientation is recorded and
                // its row is deleted. An unselected app is added: its orientation is reset first,
                // so every "add" carries "portrait", and then it is inserted. Either way, any
                // earlier pending entry for the package is overwritten.
                if (appEntity.isSelect()) {
                    appEntity.setSelect(false);
                    modifyMap.put(appEntity.getPackageName(), new ModifyBean(appEntity.getPackageName(), appEntity.getAppName(), "del", appEntity.isHorizontal() ? "landscape" : "portrait"));
                    APPEntityDatabaseManager.getInstance().deleteAPPEntity(appEntity);
                } else {
                    appEntity.setSelect(true);
                    appEntity.setHorizontal(false);
                    modifyMap.put(appEntity.getPackageName(), new ModifyBean(appEntity.getPackageName(), appEntity.getAppName(), "add", appEntity.isHorizontal() ? "landscape" : "portrait"));
                    APPEntityDatabaseManager.getInstance().insertAPPEntity(appEntity);
                }
            } else if (view.getId() == R.id.fl_app_orientation) {
                appEntity.setCarId(carId);
                // The flag is flipped before the pending entry is built, so the entry carries the
                // new orientation. With no pending entry a "ch-ori" is recorded. A pending "add"
                // stays "add", so the server receives a single add, and a pending "ch-ori" stays
                // "ch-ori". The database row is updated in every case.
                appEntity.setHorizontal(!appEntity.isHorizontal());
                String modifyType = null;
                if (modifyMap.containsKey(appEntity.getPackageName())) {
                    // a pending "del" stays as it is
                    String type = modifyMap.get(appEntity.getPackageName()).getType();
                    switch (type) {
                        case "add":
                            modifyType = "add";
                            break;
                        case "ch-ori":
                            modifyType = "ch-ori";
                            break;
                    }
                } else {
                    modifyType = "ch-ori";
                }
                if (!TextUtils.isEmpty(modifyType)) {
                    modifyMap.put(appEntity.getPackageName(), new ModifyBean(appEntity.getPackageName(), appEntity.getAppName(), modifyType, appEntity.isHorizontal() ? "landscape" : "portrait"));
                }
                APPEntityDatabaseManager.getInstance().updateAPPEntity(appEntity);
            }
        });
        View headerView = ViewUtils.layoutId2View(R.layout.container_app_middle_tip);
        appAdapter.addHeaderView(headerView);
        appRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The vague view appears as soon as a drag starts. It is hidden only when
                // scrolling stops at the very top, where canScrollVertically(-1) returns false.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (!recyclerView.canScrollVertically(-1)) {
                            vague.setVisibility(View.GONE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (vague.getVisibility() != View.VISIBLE) {
                            vague.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
        appRecyclerView.setAdapter(appAdapter);
    }

    private void updateRecycleView(List<AppSection> sectionList) {
        // A null or empty list leaves the rows already on screen untouched. The adapter is built
        // lazily if it does not exist yet.
        if (sectionList == null || sectionList.isEmpty()) {
            return;
        }
        if (appSectionList == null || appAdapter == null) {
            initAppRecycleView();
        }
        appAdapter.replaceData(sectionList);
    }

    private RequestBody buildGetAppsRequestBody(String userId, String appId, String carId) {
        // Returns null when any id is empty. getAppsFromRemote passes that null on, and handleData
        // then stops. Otherwise it builds a JSON body with userId, terminalId (the carId), os,
        // appId and appVersion.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(carId)) {
            return null;
        }
        Logcat.d("userId: " + userId);
        Logcat.d("appId: " + appId);
        Logcat.d("terminalId: " + carId);
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            json.put("terminalId", carId);
            json.put("os", "Android");
            json.put("appId", appId);
            json.put("appVersion", AppUtils.getAppVersionName());
            return RequestBody.create(MediaType.parse("application/json"), json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Observable<List<AppListBean.DataBean>> getAppsFromRemote() {
        RequestBody requestBody = buildGetAppsRequestBody(PersonalInfoUtil.getInstance().userId, "YOUR_APP_ID", carId);
        // A null result tells handleData to hide loading and give up before touching the database.
        if (requestBody == null) {
            return null;
        }
        return GalrevanHttpHelper.getInstance()
                .getService(GalrevanApiService.class)
                .getAppList(requestBody)
                .map(appListBean -> {
                    List<AppListBean.DataBean> dataBeans = null;
                    // Any status other than 200, or null data, turns into an empty list, which
                    // handleData treats as "keep the stored list as it is".
                    if (200 == appListBean.getStatusCode()) {
                        dataBeans = appListBean.getData();
                    }
                    if (dataBeans == null) {
                        dataBeans = new ArrayList<>();
                    }
                    return dataBeans;
                });
    }

    private Observable<List<APPEntity>> getAppsFromPhone() {
        return Observable.create(emitter -> {
            // Emits the cached list when it is filled; otherwise it scans and sorts the installed
            // apps. The local phoneList inside this branch shadows the static field, so the scan
            // result is not cached here. Caching happens in handleData's zip and in its failure
            // path. Only onNext is called, exactly once.
            if (phoneList.isEmpty()) {
                List<APPEntity> phoneList = APPUtil.getInstalledAppList(getContext());
                Collections.sort(phoneList, new APPEntityComparator());
                emitter.onNext(phoneList);
            } else {
                emitter.onNext(phoneList);
            }
        });
    }

    private void handleData() {
        // Cleared first so that entries from an earlier run are not sent again.
        modifyList.clear();
        loading(true);
        Observable<List<AppListBean.DataBean>> remote = getAppsFromRemote();
        // Null means userId or carId is empty, so loading is hidden and nothing more happens.
        if (remote == null) {
            Logcat.e("remote is null");
            loading(false);
            return;
        }
        HttpRequestManager.getInstance().getAppEntitiesAndFilterUnInstall(PersonalInfoUtil.getInstance().userId, carId, new HttpRequestManager.AppDbCallback() {
            @Override
            public void notifyAppEntities(List<APPEntity> daoList) {
                // Zip waits for both the server list and the phone list, then combines them with
                // the stored entities from the callback.
                Observable.zip(remote, getAppsFromPhone(), (remoteList, phoneList) -> {
                    Logcat.i("remoteList: " + remoteList.size());
                    Logcat.i("phoneList: " + phoneList.size());
                    Logcat.i("daoList: " + daoList.size());
                    AppAddFragment.this.remoteList = remoteList;
                    AppAddFragment.phoneList = phoneList;
                    List<APPEntity> entities = new ArrayList<>();
                    // An empty server list, which includes any non-200 response, means the stored
                    // entities are used unchanged.
                    if (remoteList.isEmpty()) {
                        entities.addAll(daoList);
                    } else {
                        boolean isSame = true;
                        // The lists count as equal only if their sizes match and every position
                        // holds the same package. In addition, a preset entry must have the same
                        // name, and a non-preset entry the same orientation. Order matters: [A, B]
                        // against [B, A] is a mismatch.
                        if (remoteList.size() == daoList.size()) {
                            for (int i = 0; i < remoteList.size(); i++) {
                                AppListBean.DataBean remoteBean = remoteList.get(i);
                                APPEntity daoBean = daoList.get(i);
                                if (!TextUtils.equals(remoteBean.getAppPkg(), daoBean.getPackageName())) {
                                    isSame = false;
                                    break;
                                }
                                if (remoteBean.getIsDefault() == 1) {
                                    if (!TextUtils.equals(remoteBean.getAppName(), daoBean.getAppName())) {
                                        isSame = false;
                                        break;
                                    }
                                } else if (remoteBean.getIsDefault() == 0) {
                                    // The ! applies to the equals result, so this flags a mismatch
                                    // when "not landscape" equals isHorizontal. Example: remote
                                    // "portrait" with a stored horizontal row gives true == true,
                                    // which is a mismatch. Remote "landscape" with horizontal true
                                    // gives false == true, which is a match.
                                    if (!TextUtils.equals("landscape", remoteBean.getOrientation()) == daoBean.isHorizontal()) {
                                        isSame = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            isSame = false;
                        }
                        Logcat.i("isSame: " + isSame);
                        if (isSame) {
                            entities.addAll(daoList);
                        } else {
                            // On any mismatch, every row for carId is deleted and the table is
                            // rebuilt in server order, so local changes not yet sent are replaced.
                            APPEntityDatabaseManager.getInstance().deleteAllAPPEntityByCarId(carId);
                            for (int i = 0; i < remoteList.size(); i++) {
                                AppListBean.DataBean bean = remoteList.get(i);
                                // Preset entries are inserted as selected and preset, with the
                                // icon and orientation from the server. The mirror package gets a
                                // fixed display name instead of the server's.
                                if (bean.getIsDefault() == 1) {//preset
                                    APPEntity entity = new APPEntity();
                                    entity.setPackageName(bean.getAppPkg());
                                    if ("com.galrevan.carauto.mirror".equals(bean.getAppPkg())) {
                                        entity.setAppName("手机投屏");
                                    } else {
                                        entity.setAppName(bean.getAppName());
                                    }
                                    entity.setHorizontal(TextUtils.equals("landscape", bean.getOrientation()));
                                    entity.setSelect(true);
                                    entity.setPreset(true);
                                    entity.setAppIcon(bean.getIcon());
                                    entity.setCarId(carId);
                                    APPEntityDatabaseManager.getInstance().insertAPPEntity(entity);
                                    entities.add(entity);
                                } else if (bean.getIsDefault() == 0) {
                                    // Non-preset entries must resolve to an app on this phone. If
                                    // one does not, it is queued as a "del" for the server and
                                    // left out of the database.
                                    APPEntity entity = APPUtil.getAddAppEntity(getContext(), bean.getAppPkg());
                                    if (entity == null) {
                                        ModifyBean modifyBean = new ModifyBean(bean.getAppPkg(), bean.getAppName(), "del", bean.getOrientation());
                                        modifyList.add(modifyBean);
                                    } else {
                                        entity.setHorizontal(TextUtils.equals("landscape", bean.getOrientation()));
                                        entity.setCarId(carId);
                                        APPEntityDatabaseManager.getInstance().insertAPPEntity(entity);
                                        entities.add(entity);
                                    }
                                }
                            }
                            // All unresolved packages go to the server in one request.
                            if (!modifyList.isEmpty()) {
                                HttpRequestManager.getInstance().modifyAppList(PersonalInfoUtil.getInstance().userId, carId, modifyList);
                            }
                        }
                    }
                    // The sections built here are only logged in onSuccess. The screen itself is
                    // filled through obAppsDb.
                    return buildAppSection(entities, phoneList);
                }).compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<List<AppSection>>() {
                    @Override
                    public void onSuccess(List<AppSection> sectionList) {
                        Logcat.i("handleData onSuccess " + sectionList.size());
                        // Starts watching the database; that observation is what fills the list.
                        obAppsDb();
                        loading(false);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logcat.e("handleData onFailure: " + e.toString());
                        // After any failure in the combined load, only the phone list is fetched
                        // again and cached. The screen then falls back to whatever the database
                        // holds.
                        getAppsFromPhone().compose(RxSchedulers.observableIO2Main()).subscribe(new BaseObserver<List<APPEntity>>() {
                            @Override
                            public void onSuccess(List<APPEntity> phones) {
                                phoneList = phones;
                                loading(false);
                                obAppsDb();
                            }

                            @Override
                            public void onFailure(Throwable e) {
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Example: stored [A, P(preset)] and phone [A, C] give [added header, A, not-added header, C].
     * P is dropped and A appears only once, in the added section.
     */
    private List<AppSection> buildAppSection(List<APPEntity> remoteList, List<APPEntity> phoneList) {
        List<AppSection> addedList;
        addedList = new ArrayList<>();
        List<APPEntity> addList = new ArrayList<>();
        for (APPEntity entity : remoteList) {
            // Null entries, presets and mirror apps are never listed as added. Because presets are
            // also missing from addList, a preset that is installed on the phone shows up in the
            // not-added section.
            if (entity == null || entity.isPreset() || Config.isMirrorApp(entity.getPackageName())) {
                continue;
            }
            addList.add(entity);
        }

        for (int i = 0; i < addList.size(); i++) {
            AppSection appSection = new AppSection(addList.get(i));
            addedList.add(appSection);
        }
        // A section header is inserted only when its section has at least one row.
        if (!addedList.isEmpty()) {
            addedList.add(0, new AppSection(true, getResources().getString(R.string.app_added_header)));
        }

        List<AppSection> notAddedList = new ArrayList<>();
        for (int i = 0; i < phoneList.size(); i++) {
            APPEntity entity = phoneList.get(i);
            boolean contain = false;
            for (int j = 0; j < addList.size(); j++) {
                // Packages are matched by a linear scan, so the cost is phone apps times added
                // apps.
                if (entity.getPackageName().equals(addList.get(j).getPackageName())) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                // Marks the cached phone entity itself as unselected, so the change also affects
                // the static phoneList.
                entity.setSelect(false);
                notAddedList.add(new AppSection(entity));
            }
        }

        if (!notAddedList.isEmpty()) {
            notAddedList.add(0, new AppSection(true, getResources().getString(R.string.app_not_added_header)));
        }

        // The final order is the added section followed by the not-added section.
        List<AppSection> sectionList = new ArrayList<>();
        sectionList.addAll(addedList);
        sectionList.addAll(notAddedList);
        return sectionList;
    }

    private void obAppsDb() {
        try {
            // isDetached is an inherited flag; once it is set, no observer is attached.
            if (isDetached) {
                return;
            }
            // Every database change for carId rebuilds the sections from stupid(appEntities) and
            // the cached phoneList. The observer ends with the view's lifecycle. Any exception,
            // such as getViewLifecycleOwner throwing when no view exists, is caught and ignored.
            APPEntityDatabaseManager.getInstance().getAppEntitiesLiveData(carId).observe(getViewLifecycleOwner(), appEntities -> {
                if (appEntities == null) {
                    return;
                }
                Logcat.d("Dao appEntities: " + appEntities.size());
                updateRecycleView(buildAppSection(stupid(appEntities), phoneList));
            });
        } catch (Exception e) {
        }
    }

    private void modifyAppList(String userId, String carId, ArrayMap<String, ModifyBean> map) {
        // Does nothing when either id is empty or there are no pending changes.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(carId) || map == null || map.isEmpty()) {
            return;
        }
        Logcat.d("userId: " + userId);
        Logcat.d("terminalId: " + carId);
        Logcat.d(map.toString());
        JSONObject json = new JSONObject();
        RequestBody requestBody = null;
        try {
            json.put("userId", userId);
            json.put("terminalId", carId);
            json.put("os", "Android");
            JSONArray jsonArray = new JSONArray();
            // One JSON object is built per pending package, with pkg, name, type and orientation.
            for (ModifyBean modifyBean : map.values()) {
                JSONObject object = new JSONObject();
                object.put("pkg", modifyBean.getPkg());
                object.put("name", modifyBean.getName());
                object.put("type", modifyBean.getType());
                object.put("orientation", modifyBean.getOrientation());
                jsonArray.put(object);
            }
            json.put("appList", jsonArray);
            requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is only logged, and modifyMap is not cleared afterwards.
        GalrevanHttpHelper.getInstance()
                .getService(GalrevanApiService.class)
                .modifyAppList(requestBody)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new BaseObserver<NoDataBean>() {
                    @Override
                    public void onSuccess(NoDataBean result) {
                        if (result != null) {
                            Logcat.i("onSuccess: " + result.toString());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logcat.e("onFailure: " + e.toString());
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending changes reach the server only here, once, using the userId and carId current at
        // detach time.
        modifyAppList(PersonalInfoUtil.getInstance().userId, carId, modifyMap);
    }
}
