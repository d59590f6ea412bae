/*
 * Shows a car's apps as a vertical, drag-sortable list with a header row before every NUMBER apps,
 * and saves the new order when the fragment detaches. Rows come from the per-car database LiveData
 * in obAppsDb, pass through stupid and buildAppSection, and reach the adapter through
 * updateRecycleView. A finished drag repeats that rebuild from the adapter's own rows and sets
 * isOrder. isOrder is the only signal onDetach uses to rewrite the stored rows and post the order
 * to the server.
 */
package com.galrevan.carauto.fragment.link.set.app;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.list.APPPresentation;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppOrderRecycleViewAdapter;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppSection;
import com.galrevan.carauto.fragment.link.set.app.bean.OrderBean;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntityDatabaseManager;
import com.galrevan.carauto.fragment.link.set.app.event.APPEvent;
import com.galrevan.carauto.fragment.link.set.app.util.NumberUtil;
import com.galrevan.carauto.http.GalrevanApiService;
import com.galrevan.carauto.http.GalrevanHttpHelper;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.http.NoDataBean;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.helper.https.base.BaseObserver;
import com.helper.https.utils.RxSchedulers;
import com.helper.logging.Logcat;
import com.helper.utils.StringUtils;
import com.helper.utils.VibrateUtils;
import com.helper.widgets.brvah.BaseViewHolder;
import com.helper.widgets.brvah.DraggableController;
import com.helper.widgets.brvah.callback.ItemDragAndSwipeCallback;
import com.helper.widgets.brvah.decoration.sticky.StickyItemDecoration;
import com.helper.widgets.brvah.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: APP编排
 */
public class AppOrderFragment extends APPFragment{

    private AppOrderRecycleViewAdapter appAdapter;
    /**
     * Backing list given to the adapter when it is created; onDetach and notifyRefresh read the
     * order from it, and header rows in it have a null t.
     */
    private List<AppSection> appSectionList;
    /**
     * Set true once a drag finishes; while it stays false, onDetach leaves the stored order
     * untouched.
     */
    private boolean isOrder = false;

    /**
     * 获取实例化对象
     *
     * @param title    标题内容
     * @param isPreset App分项
     * @return AppOrderFragment
     */
    public static AppOrderFragment newInstance(String title, boolean isPreset) {
        // initData below reads back only isPreset from these arguments.
        AppOrderFragment appOrderFragment = new AppOrderFragment();
        Bundle args = new Bundle();
        args.putString("title", title);

        args.putBoolean("isPreset", isPreset);
        appOrderFragment.setArguments(args);
        return appOrderFragment;
    }

    @Override
    public void initData(Bundle rootBundle) {
        super.initData(rootBundle);
        // A null bundle leaves isPreset at its current value.
        if (rootBundle == null) {
            return;
        }
        isAddFragment = false;
        isPreset = rootBundle.getBoolean("isPreset", false);
    }

    @Override
    protected boolean isInflaterTopText() {
        return true;
    }
    @Override
    protected boolean isInflaterMiddleText() {
        return true;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        obAppsDb();
		// The check is needed because EventBus throws if the same subscriber registers twice.
		if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initAppRecycleView(){
        // Created lazily so that updateRecycleView can call this method before any other setup has
        // run.
        if (appSectionList == null) {
            appSectionList = new ArrayList<>();
        }

        /****** Linear布局管理器 ******/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appRecyclerView.setLayoutManager(linearLayoutManager);

        /****** Adapter ******/
        appAdapter = new AppOrderRecycleViewAdapter(R.layout.item_app_order_content, R.layout.item_app_header, appSectionList);
        // Keeps the header rows pinned at the top while their group scrolls.
        appRecyclerView.addItemDecoration(new StickyItemDecoration());
        appRecyclerView.setAdapter(appAdapter);

        final DraggableController mDraggableController = appAdapter.getDraggableController();
        final ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mDraggableController);
        // Only up and down moves are allowed for dragging.
        mItemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        // 启用拖拽
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(appRecyclerView);
        mDraggableController.enableDragItem(mItemTouchHelper, appAdapter.getDraggableViewId());

        mDraggableController.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = (BaseViewHolder) viewHolder;
                // Hides the two gradient overlays on the lifted row while it is dragged;
                // onItemDragEnd shows them again.
                holder.setGone(R.id.v_dragmoving_gradient1, true)
                        .setGone(R.id.v_dragmoving_gradient2, true);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // Rebinds the target row with payload 1201, adding getHeaderLayoutCount to the
                // data index to get the adapter position; each reported move also vibrates for 30
                // ms.
                appAdapter.notifyItemChanged(appAdapter.getHeaderLayoutCount() + to, AppOrderRecycleViewAdapter.BG_PAYLOAD);
                VibrateUtils.vibrate(30L);
            }
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (isDetached)
                    return;
                if (appRecyclerView != null) {
                    BaseViewHolder holder = (BaseViewHolder)viewHolder;
                    // RecyclerView rejects adapter notifications while it is computing layout, so
                    // in that case the restore and rebuild are posted to run after the current
                    // pass.
                    if (appRecyclerView.isComputingLayout()) {
                        appRecyclerView.post(() -> {
                            holder.setGone(R.id.v_dragmoving_gradient1, false)
                                    .setGone(R.id.v_dragmoving_gradient2, false);
                            itemDragEnd(pos);
                        });
                    } else {
                        holder.setGone(R.id.v_dragmoving_gradient1, false)
                            .setGone(R.id.v_dragmoving_gradient2, false);
                        itemDragEnd(pos);
                    }
                }
            }
        });

    }

    /**
     * Collects the entities in their dragged order, skipping header rows whose t is null, and
     * rebuilds the sections so headers fall again at every group boundary. Setting isOrder here is
     * what makes onDetach persist the order.
     */
    private void itemDragEnd(int pos) {
        if (isDetached)
            return;
        isOrder = true;
        appAdapter.notifyItemChanged(appAdapter.getHeaderLayoutCount() + pos, AppOrderRecycleViewAdapter.BG_PAYLOAD);
        List<APPEntity> appEntities = new ArrayList<>();
        for (AppSection app: appAdapter.getData()) {
            if (app.t != null) {
                appEntities.add(app.t);
            }
        }
        updateRecycleView(buildAppSection(stupid(appEntities)));
    }

    private void updateRecycleView(List<AppSection> newList) {
        // Null or empty input is ignored, so the current rows stay and an empty result never
        // clears the list.
        if (newList == null || newList.isEmpty())
            return;
        if (appSectionList == null || appAdapter == null) {
            initAppRecycleView();
        }
        appAdapter.replaceData(newList);
    }

    private List<AppSection> buildAppSection(List<APPEntity> appEntityList) {
        List<AppSection> newList = new ArrayList<>();
        for (int i = 0; i < appEntityList.size(); i++) {
            newList.add(new AppSection(appEntityList.get(i)));
        }

        // 每NUMBER个应用前插入一个分组标题
        int page = appEntityList.size() / NUMBER;
        for (int i = 0; i <= page; i++) {
            // Each header inserted earlier shifts later rows down by one, hence the added i. With
            // NUMBER as 4 and 9 entities, headers land at 0, 5 and 10. With 8 entities the third
            // position, 10, equals the list size, so no empty trailing header is added.
            int position = i * NUMBER + i;

            if (position < newList.size()) {
                // Preset mode uses its own header string; both number the groups from one by
                // passing i + 1 to NumberUtil.numberToChinese.
                if (isPreset) {
                    newList.add(position, new AppSection(true, String.format(StringUtils.getString(R.string.app_order_header_preset), NumberUtil.numberToChinese(i + 1))));
                } else {
                    newList.add(position, new AppSection(true, String.format(StringUtils.getString(R.string.app_order_header), NumberUtil.numberToChinese(i + 1))));
                }
            }
        }
        return newList;
    }

    private void obAppsDb() {
        if (isDetached)
            return;
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // non-empty emission replaces the list, and a null or empty one falls back to the network
        // request.
        APPEntityDatabaseManager.getInstance().getAppEntitiesLiveData(carId).observe(getViewLifecycleOwner(), daoAppEntities -> {
            if (daoAppEntities != null && !daoAppEntities.isEmpty()) {
                Logcat.d("Dao appEntities: " + daoAppEntities.size());
                updateRecycleView(buildAppSection(stupid(daoAppEntities)));
            } else {
                getAppList();
            }
        });
    }

    private void getAppList() {
        // The loading state stays on until one of the two callbacks turns it off.
        loading(true);
        HttpRequestManager.getInstance().getAppList(PersonalInfoUtil.getInstance().userId, "YOUR_APP_KEY", carId, new HttpRequestManager.HttpCallBack<List<APPEntity>>() {
            @Override
            public void onSuccess(List<APPEntity> systemList) {
                loading(false);
                if (systemList != null && !systemList.isEmpty()) {
                } else {
                    Logcat.e("onSuccess: appEntities is null");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure hides the loading state and shows the error state in its place.
                Logcat.e("onFailure: "+throwable.toString());
                loading(false);
                showError(true);
            }
        });
    }

    private void orderAppList(String userId, String terminalId, List<OrderBean> list) {
        // Nothing is sent when either id is empty or there is nothing to order.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(terminalId) || list == null || list.isEmpty())
            return;

        Logcat.d("userId: " + userId);
        Logcat.d("terminalId: " + terminalId);
        RequestBody body = null;
        JSONObject jsonData;
        jsonData = new JSONObject();
        try {
            jsonData.put("userId",userId);
            jsonData.put("terminalId",terminalId);
            jsonData.put("os","Android");

            // Each entry carries the package name and the one-based sort string assigned in
            // onDetach.
            JSONArray arrays=new JSONArray();
            for (OrderBean bean: list){
                JSONObject itemObject = new JSONObject();
                itemObject.put("pkg",bean.getPkg());
                itemObject.put("sort",bean.getSort());
                arrays.put(itemObject);
            }

            jsonData.put("appList",arrays);
            //获取RequestBody对象
            body = RequestBody.create(MediaType.parse("application/json"),jsonData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on an IO thread and its result is delivered on the main thread;
        // failures are only logged.
        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).orderAppList(body)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new BaseObserver<NoDataBean>() {
                    @Override
                    public void onSuccess(NoDataBean noDataBean) {
                        if (noDataBean != null) {
                            noDataBean.getStatusCode();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logcat.e("onFailure: "+e.toString());
                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering comes before the early return, so the subscription is dropped even when
        // nothing is saved.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Without a finished drag the stored order is left as it is.
        if (!isOrder || appSectionList.isEmpty()) {
            return;
        }
        // Rows for this car are deleted first and then reinserted in display order, with each
        // entity's id set to 0 before its insert.
        APPEntityDatabaseManager.getInstance().deleteAllAPPEntityByCarId(carId);

        List<OrderBean> orderBeans = new ArrayList<>();
        // sort keeps counting across all three loops. Two filterList entries and three shown apps
        // give filterList 1 and 2 and the list 3 to 5 when not preset; in preset mode the list
        // gets 1 to 3 and filterList 4 and 5.
        int sort = 1;
        if (!isPreset && !filterList.isEmpty()) {
            for (APPEntity appEntity: filterList) {
                OrderBean bean = new OrderBean(appEntity.getPackageName(), String.valueOf(sort++));
                orderBeans.add(bean);
                appEntity.setId(0);
                APPEntityDatabaseManager.getInstance().insertAPPEntity(appEntity);
            }
        }

        for (int i = 0; i < appSectionList.size(); i++) {
            APPEntity appEntity = appSectionList.get(i).t;
            if (appEntity != null) {
                OrderBean bean = new OrderBean(appEntity.getPackageName(), String.valueOf(sort++));
                orderBeans.add(bean);
                appEntity.setId(0);
				APPEntityDatabaseManager.getInstance().insertAPPEntity(appEntity);
            }
        }

        if (isPreset && !filterList.isEmpty()) {
            for (APPEntity appEntity: filterList) {
                OrderBean bean = new OrderBean(appEntity.getPackageName(), String.valueOf(sort++));
                orderBeans.add(bean);
                appEntity.setId(0);
                APPEntityDatabaseManager.getInstance().insertAPPEntity(appEntity);
            }
        }

        if (!orderBeans.isEmpty()) {
            // carId is sent as the terminalId.
            orderAppList(PersonalInfoUtil.getInstance().userId, carId, orderBeans);
        }
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void notifyRefresh(APPEvent event) {
		// Publishes the current order with headers removed to the static
		// APPPresentation.appEntityList, replacing the previous list rather than editing it.
		List<APPEntity> appList = new ArrayList<>();
        for (int j = 0; j < appSectionList.size(); j++) {
			APPEntity appEntity = appSectionList.get(j).t;
            if (appEntity != null) {
				appList.add(appEntity);
			}
		}
		APPPresentation.appEntityList = appList;
	}
}
