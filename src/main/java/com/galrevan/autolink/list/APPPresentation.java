/*
 * Shows a paged grid of app icons as a presentation on a secondary display, and puts up
 * overlay-permission and accessibility prompts before an app is opened. initList fetches the app
 * list through a chain of fallbacks: a filtered server call, then a plain server list, then the
 * local database seeded from a resource array. Each path builds a new list on a worker thread and
 * sends it with message 0, whose handler swaps it in and runs initView. A static instance,
 * set in onCreate and cleared in onDestroy, lets outside code reach the live presentation, for
 * example to call notifyBarrierOn. Every overlay shows and hides appNoTouchView with itself to
 * block touches underneath.
 */
package com.galrevan.autolink.list;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.mirror.event.RecorderPermissionEvent;
import com.galrevan.autolink.link.mirror.event.ShowScreenEvent;
import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.autolink.link.mirror.window.SettingUtil;
import com.galrevan.autolink.link.mirror.window.WindowOverlays;
import com.galrevan.autolink.link.mirror.window.WindowRotateService;
import com.galrevan.autolink.link.mirror.window.WindowUtil;
import com.galrevan.autolink.link.util.SharePreferenceUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.list.dao.APPEntity;
import com.galrevan.autolink.list.dao.APPEntityDaoManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.skinmanager.ProxyActivity;
import com.galrevan.autolink.stardust.view.accessibility.AccessibilityService;
import com.galrevan.autolink.view.MyViewPager;
import com.galrevan.autolink.view.NoSlidingViewPager;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.fragment.link.set.app.event.APPEvent;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.galrevan.carauto.permission.PermissionActivity;
import com.helper.utils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The views are bound by ButterKnife in onCreate, so any bound field is null until onCreate has
 * run.
 */
public class APPPresentation extends BasePresentation {

    /**
     * Holds one GridView page per totalPage, rebuilt on every initView call.
     */
    @BindView(R.id.viewPager)
    NoSlidingViewPager viewPager;

    // 底部小点图片
    private ImageView[] ivPoints;

    //总的页数
    private int totalPage;
    //每页显示的最大数量
    private int perPageMaxNum = 10;

    /**
     * Set in onCreate and reset to null in onDestroy, so getInstance returns null before creation
     * and after destruction.
     */
    private static APPPresentation appPresentation;

    @BindView(R.id.app_popupwindow)
    RelativeLayout appPopupWindow;

    @BindView(R.id.app_popupwindow_bg)
    View appPopupWindowBg;

    /**
     * A touch-blocking view shared by the cover, both popups, the mirror-permission tip and the
     * accessibility layout; whichever of them hides last leaves it gone even if another overlay is
     * still up.
     */
    @BindView(R.id.no_touch_view)
    ImageButton appNoTouchView;

    @BindView(R.id.app_cover)
    View app_cover;

    /**
     * Popup state: -1 means no popup is showing, and -2 is set by the startup float prompt and by
     * the barrier popup. The cancel handler of the float popup posts this value in a
     * WindowOverlays event.
     */
    private int appPosition = -1;

    @BindView(R.id.status_frame)
    ConstraintLayout statusFrame;

    @BindView(R.id.backBtn)
    ConstraintLayout backBtn;

    @BindView(R.id.layout_mirror_permisson)
    ConstraintLayout mirrorPermissonLayout;

    @BindView(R.id.group)
    LinearLayout group;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Subscription of the 200 ms overlay-permission poll started by obFloatWindow; dispose() stops
     * it from hide, onDestroy and every popup dismissal.
     */
    private Disposable floatDisposable;

    @BindView(R.id.layout_accessibility)
    ConstraintLayout accessibilityLayout;
    @BindView(R.id.accessibility_tip1)
    TextView accessibilityTip1;

    @BindView(R.id.accessibility_tip2)
    TextView accessibilityTip2;
    @BindView(R.id.open_accessibility_btn)
    Button openAccessibilityBtn;
    @BindView(R.id.open_mirror_btn)
    Button openMirrorBtn;

    /**
     * The last tapped app and its grid position, kept so notifyBarrierOn can replay that click
     * once accessibility is granted; cleared to null and -1 afterwards.
     */
    private APPEntity barrierEntity;
    private int barrierPosition;

    /**
     * Static list of server-format entities read by onCreate; when it is not empty it is shown
     * directly instead of starting a fetch.
     */
    public static List<com.galrevan.carauto.fragment.link.set.app.database.APPEntity> appEntityList=new ArrayList<>();
    private static final String TAG = APPPresentation.class.getSimpleName();


    public static APPPresentation getInstance(){
        return appPresentation;
    }

    public APPPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * setContentView must come before ButterKnife.bind, because the bindings are looked up inside
     * contentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_app);
        ButterKnife.bind(this, contentView);
        appPresentation=this;

        // The float prompt appears only when the user has not ticked the saved "float" choice and
        // overlay drawing is not yet allowed.
        if(!SharePreferenceUtil.getInstance().getBoolean(context, "app", "float", false)){
            if (!WindowUtil.canOverDraw(context)) {
                showAppFloatPopupWindow(-2);
            }
        }

        // The list is loaded only when the host context is MainActivity or ProxyActivity; with any
        // other host the pager stays empty.
        if (context instanceof MainActivity || context instanceof ProxyActivity) {
            // While the app-order fragment is showing, an APPEvent is posted and the cached static
            // list is reused if it has entries.
            if(MainActivity.instance!=null && MainActivity.instance.isAppOrderFragment()){
                EventBus.getDefault().post(new APPEvent());
                if (appEntityList.isEmpty()){
                    initList();
                }else {
                    updateNewLayout(appEntityList);
                }
            }else {
                initList();
            }
        }
    }

    /**
     * The grid's data source. Worker threads in mRunnable and MyRunnable build a replacement that
     * the handler swaps in, and the page adapters built in initView read it.
     */
    private List<APPEntity> list=new ArrayList<>();
    private List<GridView> viewPagerList; // 把每一页显示的view装入list中
    private boolean pageListenerAdded;

    /**
     * Local fallback used when the server gives nothing or fails. It loads from the database,
     * seeds or prunes it, publishes the result in Config.list and appends the mirror entry.
     */
    private Runnable mRunnable=new Runnable() {
        @Override
        public void run() {
            List<APPEntity> tempList= APPEntityDaoManager.getInstance(context).getAPPEntityDao().loadAll();
            // The database is empty, so it is seeded from the R.array.apps names. Names that
            // APPUtil.getAddAppEntity turns into null are skipped, and the list is then reloaded
            // so it holds what was actually stored.
            if(tempList==null || tempList.size()==0){
                tempList = new ArrayList<>();
                List<String> appList = Arrays.asList(getResources().getStringArray(R.array.apps));
                for (int i = 0; i < appList.size(); i++) {
                    APPEntity appEntity = APPUtil.getAddAppEntity(context, appList.get(i));
                    if (appEntity != null) {
                        APPEntityDaoManager.getInstance(context).getAPPEntityDao().insert(appEntity);
                        tempList.add(appEntity);
                    }
                }
                tempList= APPEntityDaoManager.getInstance(context).getAPPEntityDao().loadAll();
            }else {
                // Drops and deletes apps that are no longer installed. After i-- the item that
                // shifted into slot i is still checked: with [A,B,C] and B removed at i=1, i goes
                // back to 0 and then to 1, so C is tested next.
                for(int i=0;i<tempList.size();i++){
                    if(!APPUtil.checkAppInstalled(context, tempList.get(i).getPackagename())){
                        APPEntityDaoManager.getInstance(context).getAPPEntityDao().delete(tempList.get(i));
                        tempList.remove(i);
                        i--;
                    }
                }
            }

            // Config.list is what refresh() indexes into, so its positions match only these
            // database-backed entries.
            Config.list=tempList;
            List<APPEntity> newList=new ArrayList<>();
            for(APPEntity appEntity:Config.list){
                newList.add(appEntity);
            }

            // The mirror entry is always appended last and is never stored in the database or in
            // Config.list.
            newList.add(new APPEntity("手机镜像", "com.galrevan.carauto.mirror.app", PluginManager.getInstance().transform(R.drawable.icon_default_phone)));

            // The Handler was created during construction, so message 0 runs initView on that
            // thread's looper rather than on this worker thread.
            if(mHandler!=null)
                mHandler.obtainMessage(0, newList).sendToTarget();
        }
    };

    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what 0 is handled; both loaders send it with the rebuilt list.
            if(msg.what==0){
                list=(List<APPEntity>) msg.obj;
                initView();
            }
            return false;
        }
    });

    /**
     * Page size depends on the screen profile. The 1280x720 check sits inside the 1920/1280
     * branch, so it lowers 10 to 8, and a profile matching no branch keeps the previous value,
     * initially 10.
     */
    private void initView() {
        if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().is1280W()) {
            perPageMaxNum = 10;
            if (PluginManager.getInstance().is1280x720()) {
                perPageMaxNum = 8;
            }
        } else if (PluginManager.getInstance().is1024W() || PluginManager.getInstance().is800W()) {
            perPageMaxNum = 8;
        } else if (PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1200x1700()) {
            perPageMaxNum = 16;
        }
        // Rounds up, so 23 apps at 10 per page give ceil(2.3) = 3 pages, and an empty list gives 0
        // pages with no grids and no dots.
        totalPage = (int) Math.ceil(list.size() * 1.0 / perPageMaxNum);

        viewPagerList = new ArrayList<>();
        boolean isShowOrientation=false;
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = (GridView) View.inflate(context,
                    PluginManager.getInstance().transform(R.layout.item_app_gridview), null);
            // Each page adapter gets the whole list with its page index and page size, not a
            // sub-list.
            MyGridViewAdpter mGridViewAdpter=new MyGridViewAdpter(context, list, i, perPageMaxNum, gridView);
            mGridViewAdpter.setIsShowOrientation(isShowOrientation);
            mGridViewAdpter.setCallBack(new MyGridViewAdpter.OnClickCallBack() {
                @Override
                public void onClink(APPEntity appEntity, int position) {
                    // Saved before the branch so that a later notifyBarrierOn can replay this same
                    // click.
                    barrierEntity=appEntity;
                    barrierPosition=position;
                    // The accessibility prompt is shown only when all of these hold: the vehicle
                    // version string compares at least "2004.1801" with String.compareTo
                    // (character by character), Android N or newer, Wi-Fi linked, no USB link, and
                    // AutoSendMsgService not enabled. In every other case the click proceeds at
                    // once.
                    if(Constant.VehicleDate.compareTo("2004.1801") >= 0
                            && Build.VERSION.SDK_INT>=Build.VERSION_CODES.N
                            && Constant.isWifiConnect
                            && !Constant.isUsbConnect
                            && !SettingUtil.isAccessibilitySettingsOn(context, AutoSendMsgService.class)){
                        showAccessibilityLayout(appEntity, position);
                    }else {
                        clickAPPPresentation(appEntity, position);
                    }
                }

                @Override
                public void onAdd() {
                    // The add tile opens the separate APPSPresentation screen.
                    showPresentation(APPSPresentation.class);
                }
            });
            gridView.setAdapter(mGridViewAdpter);
            viewPagerList.add(gridView);
        }


        //设置适配器
        viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));
        // Sized to totalPage even when no dots are created; single-page lists leave its entries
        // null.
        ivPoints = new ImageView[totalPage];
        //多于一页时添加底部小点，第一页的小点为选中状态
        group.removeAllViews();
        // Dots appear only for two or more pages; removeAllViews before this clears dots left by
        // an earlier rebuild.
        if (totalPage > 1) {
            for (int i = 0; i < totalPage; i++) {
                ivPoints[i] = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first dot starts selected and has no margin. Later dots get a pixel left
                // margin per screen profile, and 0 when no profile matches.
                if (i == 0) {
                    ivPoints[i].setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_s));
                } else {
                    if (PluginManager.getInstance().is1920W()) {
                        lp.leftMargin = 20;
                    } else if (PluginManager.getInstance().is1280W()) {
                        lp.leftMargin = 17;
                    } else if (PluginManager.getInstance().is1024W()) {
                        lp.leftMargin = 17;
                    } else if (PluginManager.getInstance().is800W()) {
                        lp.leftMargin = 13;
                    }else if (PluginManager.getInstance().is1080x1590()) {
                        lp.leftMargin = 21;
                    }else if (PluginManager.getInstance().is1200x1700()) {
                        lp.leftMargin = 24;
                    }
                    ivPoints[i].setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_n));
                }
                ivPoints[i].setLayoutParams(lp);
                group.addView(ivPoints[i]);
            }
        }

        //设置ViewPager的滑动监听
        if (!pageListenerAdded) {
        pageListenerAdded = true;
        viewPager.addOnPageChangeListener(new MyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Marks only the dot at the selected page index and resets all the others.
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < totalPage; i++) {
                    if (i == position) {
                        ivPoints[i].setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_s));
                    } else {
                        ivPoints[i].setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_n));
                    }
                }
            }
        });
        }
    }

    private APPEntity curAppEntity;
    private int curPosition;
    int orientation;

    /**
     * Sent only when the vehicle version check passes and a link API instance exists; otherwise
     * the status is dropped.
     */
    private void sendAccessibilityStatus(int status) {
        if(Constant.VehicleDate.compareTo("2004.1801") >= 0 && LinkApi.getLinkApi()!=null){
            LinkApi.getLinkApi().sendAccessibilityStatus(status);
        }
    }

    /**
     * Records the current app. When the mirror entry is tapped while a link exists, it returns
     * before sending any status. Otherwise it reports 1 only if the service is enabled in settings
     * and its instance is running, else 0.
     */
    protected void clickAPPPresentation(APPEntity appEntity, int position) {
        this.curAppEntity = appEntity;
        this.curPosition = position;
        // A null entity (for example a replay with nothing remembered) falls into the else branch
        // and still sends a status.
        if(appEntity!=null && appEntity.getPackagename().equals("com.galrevan.carauto.mirror.app") && LinkApi.getLinkApi()!=null){
            return;
        }else {
            int status=0;
            if(SettingUtil.isAccessibilitySettingsOn(context, AutoSendMsgService.class)
                    && AccessibilityService.Companion.getInstance()!=null){
                status=1;
            }
            sendAccessibilityStatus(status);

        }

        // -1 stays for a horizontal app without overlay permission, 1 means horizontal with
        // permission, and 0 means any non-horizontal app.
        orientation = -1;
        if (appEntity != null && appEntity.getIsHorizontal()) {
            if(WindowUtil.canOverDraw(context)){
                orientation = 1;
            }
        } else {
            orientation = 0;
        }
        if(LinkApi.getLinkApi()!=null && appEntity!=null) {
            appEntity.getPackagename();
        }
    }

    /**
     * Dismisses both overlays and replays the remembered click. It then clears the memory and
     * always reports status 1, after whatever status the replay itself sent.
     */
    public synchronized void notifyBarrierOn(){
        hideAppPopupWindow();
        hideAccessibilityLayout();
        clickAPPPresentation(barrierEntity, barrierPosition);
        barrierEntity=null;
        barrierPosition=-1;
        sendAccessibilityStatus(1);
    }


    @Override
    public void back() {
        super.back();
        Log.i(TAG, "back");
    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG, "show");
        // The cover shows only when the lockScreen flag is set and the device is actually locked;
        // otherwise any earlier cover is removed.
        showCover(BaseActivity.lockScreen && SystemUtil.isLockScreen(context));
    }

    public void showCover(boolean show){
        if(show){
            appNoTouchView.setVisibility(View.VISIBLE);
            app_cover.setVisibility(View.VISIBLE);
        }else {
            appNoTouchView.setVisibility(View.GONE);
            app_cover.setVisibility(View.GONE);
        }
    }

    /**
     * Also stops the permission poll and dismisses the mirror-permission tip, so neither outlives
     * the visible page.
     */
    @Override
    public void hide() {
        super.hide();
        Log.i(TAG, "hide");
        dispose();
        hideAndCancelPermission();
    }

    /**
     * Removes pending message 0 so initView cannot run after teardown. It also stops
     * WindowRotateService, empties the page grids and clears the static instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        dispose();
        mHandler.removeCallbacksAndMessages(null);
        context.stopService(new Intent(context, WindowRotateService.class));
        if (viewPagerList != null) {
            for (int i = 0; i < viewPagerList.size(); i++) {
                viewPagerList.get(i).removeAllViewsInLayout();
            }
            viewPagerList.clear();
        }
        appPresentation=null;
    }

    /**
     * Acts only when the position is inside Config.list and that app is horizontal: it saves the
     * app as non-horizontal and reloads. With 5 stored apps, position 5 (the mirror entry) is out
     * of range and ignored.
     */
    public void refresh(int position){
        if (position >= 0 && position < Config.list.size() && Config.list.get(position)!=null && Config.list.get(position).getIsHorizontal()) {
            Config.list.get(position).setIsHorizontal(false);
            APPEntityDaoManager.getInstance(context).getAPPEntityDao().update(Config.list.get(position));
            initList();
        }
    }

    /**
     * Safe to call repeatedly; it does nothing when no poll is running or it is already disposed.
     */
    private void dispose() {
        if (floatDisposable != null && !floatDisposable.isDisposed()) {
            floatDisposable.dispose();
        }
    }
    /**
     * Polls immediately and then every 200 ms. takeUntil passes the first tick whose test is true
     * and then completes, so that tick reaches onNext and hides the popup. For example, permission
     * granted between 400 and 600 ms ends the poll on tick 3.
     */
    private void obFloatWindow(){
        dispose();
        Observable.interval(0, 200, TimeUnit.MILLISECONDS).takeUntil(new Predicate<Long>() {
            @Override
            public boolean test(Long aLong) throws Exception {
                // The test runs on the io scheduler; a null context counts as not granted and
                // keeps polling.
                return context!=null && WindowUtil.canOverDraw(context);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        floatDisposable=d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Rechecked on the main thread before the popup is hidden.
                        if(context!=null && WindowUtil.canOverDraw(context)) {
                            hideAppPopupWindow();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reused for the startup float prompt. Any popup view still unbound is looked up again in
     * parentView through the skin id transform.
     */
    private void showAppFloatPopupWindow(int position) {
        if(parentView!=null){
            if(appPopupWindow==null){
                appPopupWindow=(RelativeLayout) parentView.findViewById(PluginManager.getInstance().transform(R.id.app_popupwindow));
            }
            if(appPopupWindowBg==null){
                appPopupWindowBg=parentView.findViewById(PluginManager.getInstance().transform(R.id.app_popupwindow_bg));
            }
        }

        appPopupWindowBg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.app_floatingwindow_bg));

        // Open posts WindowOverlays(-1) and starts polling, so the popup closes by itself once
        // permission appears.
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_open)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new WindowOverlays(-1));
                obFloatWindow();
            }
        });
        // The event is posted before hideAppPopupWindow because hiding resets appPosition to -1.
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new WindowOverlays(appPosition));
                hideAppPopupWindow();
                dispose();
            }
        });
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_selected)).setVisibility(View.VISIBLE);
        // The tick box reflects and persists the "float" choice; once it is ticked, onCreate stops
        // prompting.
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_selected)).setSelected(SharePreferenceUtil.getInstance().getBoolean(context,"app", "float", false));
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_selected)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = !v.isSelected();
                v.setSelected(isSelected);
                SharePreferenceUtil.getInstance().putBoolean(context,"app", "float", isSelected);
            }
        });


        // Assigned just before the popup is shown, so the cancel handler posts this value.
        appPosition = position;
        appPopupWindow.setVisibility(View.VISIBLE);
        appNoTouchView.setVisibility(View.VISIBLE);
    }

    /**
     * Barrier prompt. Open sends the user to accessibility settings, and cancel dismisses the
     * popup and opens the app anyway.
     */
    private void showAppBarrierPopupWindow(final APPEntity appEntity, final int position) {
        if(parentView!=null){
            if(appPopupWindow==null){
                appPopupWindow=(RelativeLayout) parentView.findViewById(PluginManager.getInstance().transform(R.id.app_popupwindow));
            }
            if(appPopupWindowBg==null){
                appPopupWindowBg=parentView.findViewById(PluginManager.getInstance().transform(R.id.app_popupwindow_bg));
            }
        }

        // The background is swapped for every video size except 1920x900, which keeps the current
        // one.
        if(Param.VIDEO_WIDTH!=1920 || Param.VIDEO_HEIGHT!=900){
            appPopupWindowBg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.app_freebarrier_bg));
        }


        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_open)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtil.moveTaskToFront(context);
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);
            }
        });
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAppPopupWindow();
                clickAPPPresentation(appEntity, position);
            }
        });
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_selected)).setVisibility(View.VISIBLE);
        // Same tick-box pattern as the float prompt, but persisted under the "barrier" key.
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_selected)).setSelected(SharePreferenceUtil.getInstance().getBoolean(context,"app", "barrier", false));
        appPopupWindow.findViewById(PluginManager.getInstance().transform(R.id.app_btn_selected)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelected = !v.isSelected();
                v.setSelected(isSelected);
                SharePreferenceUtil.getInstance().putBoolean(context,"app", "barrier", isSelected);
            }
        });

        appPosition = -2;
        appPopupWindow.setVisibility(View.VISIBLE);
        appNoTouchView.setVisibility(View.VISIBLE);
    }

    /**
     * Also stops the permission poll, so an open prompt and its poll end together.
     */
    private void hideAppPopupWindow() {
        appPosition = -1;
        appPopupWindow.setVisibility(View.GONE);
        appNoTouchView.setVisibility(View.GONE);
        dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyShowScreenEvent(ShowScreenEvent event){
        event.getScreen();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyShowScreenEvent(RecorderPermissionEvent event){

    }

    /**
     * Server first. An empty or null filtered result falls through to getAppList, and a non-empty
     * one goes straight to the layout.
     */
    public void initList() {
        HttpRequestManager.getInstance().getAppEntitiesAndFilterUnInstall(PersonalInfoUtil.getInstance().userId, com.galrevan.carauto.config.Config.CAASSISTANT_APPID, new HttpRequestManager.AppDbCallback() {
            @Override
            public void notifyAppEntities(List<com.galrevan.carauto.fragment.link.set.app.database.APPEntity> appEntities) {
                if(appEntities==null || appEntities.isEmpty()){
                    getAppList();
                }else {
                    updateNewLayout(appEntities);
                }
            }
        });
    }

    /**
     * An empty reply or any failure falls back to the local database loader in mRunnable.
     */
    private void getAppList(){
        HttpRequestManager.getInstance().getAppList(PersonalInfoUtil.getInstance().userId, "YOUR_APP_KEY", com.galrevan.carauto.config.Config.CAASSISTANT_APPID,
                new HttpRequestManager.HttpCallBack<List<com.galrevan.carauto.fragment.link.set.app.database.APPEntity>>() {
                    @Override
                    public void onSuccess(List<com.galrevan.carauto.fragment.link.set.app.database.APPEntity> appEntities) {
                        if(appEntities==null || appEntities.isEmpty()){
                            new Thread(mRunnable).start();
                        }else {
                            updateNewLayout(appEntities);
                        }

                    }
                    @Override
                    public void onFailure(Throwable e) {
                        new Thread(mRunnable).start();
                    }
                });
    }

    /**
     * Conversion runs on a new worker thread; the UI update comes later through message 0.
     */
    public void updateNewLayout(List<com.galrevan.carauto.fragment.link.set.app.database.APPEntity> appEntities){
        new Thread(new MyRunnable(appEntities)).start();
    }

    /**
     * Converts server entities into local APPEntity objects and skips preset ones. This path adds
     * no mirror entry and does not touch Config.list.
     */
    class MyRunnable implements Runnable{
        List<com.galrevan.carauto.fragment.link.set.app.database.APPEntity> appEntities;
        public MyRunnable(List<com.galrevan.carauto.fragment.link.set.app.database.APPEntity> appEntities){
            this.appEntities=appEntities;
        }

        @Override
        public void run() {
            List<APPEntity> newList=new ArrayList<>();
            // A null or empty input still sends message 0 with an empty list, which rebuilds the
            // pager with 0 pages.
            if(appEntities!=null && !appEntities.isEmpty()) {
                for (com.galrevan.carauto.fragment.link.set.app.database.APPEntity appEntity : appEntities) {
                    if (appEntity.isPreset())
                        continue;
                    APPEntity app = new APPEntity();
                    app.setPackagename(appEntity.getPackageName());
                    app.setAppname(appEntity.getAppName());
                    app.setAppIcon(appEntity.getAppIcon());
                    app.setSelect(appEntity.isSelect());
                    app.setHorizontal(appEntity.isHorizontal());
                    app.setIconResource(appEntity.getIconResource());
                    app.setPreset(appEntity.isPreset());
                    newList.add(app);
                }
            }
            if(mHandler!=null)
                mHandler.obtainMessage(0, newList).sendToTarget();
        }
    }

    @OnClick({R.id.backBtn})
    public void onClick(View view){
        // Click ids may be remapped by the skin plugin, so they are mapped back to the base R ids
        // before the switch.
        switch(PluginManager.getInstance().unTransform(view.getId())){
            case R.id.backBtn:
                back();
                break;
        }
    }

    @Override
    public ConstraintLayout getStatusFrame() {
        return statusFrame;
    }

    /**
     * Changes visibility only when it differs: shows when asked to show and not visible, and hides
     * when asked to hide and visible. The read happens on the caller's thread and the change is
     * posted to the UI thread.
     */
    public void showMirrorPermissionTip(boolean isShow){
        if(mirrorPermissonLayout!=null){
            if((!isShow || mirrorPermissonLayout.getVisibility()!=View.VISIBLE) && (isShow || mirrorPermissonLayout.getVisibility()==View.VISIBLE)){
                ThreadUtils.runOnUiThread(() -> {
                    int visibility=isShow ? View.VISIBLE : View.GONE;
                    mirrorPermissonLayout.setVisibility(visibility);
                    appNoTouchView.setVisibility(visibility);
                });
            }
        }
    }

    /**
     * Also finishes the running PermissionActivity, if any, so the hidden tip leaves no pending
     * permission screen behind.
     */
    private void hideAndCancelPermission(){
        if(mirrorPermissonLayout!=null){
            if(mirrorPermissonLayout.getVisibility()==View.VISIBLE){
                ThreadUtils.runOnUiThread(() -> {
                    mirrorPermissonLayout.setVisibility(View.GONE);
                    appNoTouchView.setVisibility(View.GONE);

                    if(PermissionActivity.instance!=null){
                        PermissionActivity.instance.finish();
                    }
                });
            }
        }
    }


    /**
     * The listeners are replaced on every call, so the mirror button always opens the app from the
     * latest click. The open button switches to the second tip before sending the user to
     * settings.
     */
    private void showAccessibilityLayout(APPEntity appEntity, int position){
        ThreadUtils.runOnUiThread(() -> {
            openAccessibilityBtn.setOnClickListener(v -> {
                showAccessibilityTip2();

                SystemUtil.moveTaskToFront(context);
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intent);

            });
            openMirrorBtn.setOnClickListener(v -> {
                hideAccessibilityLayout();
                clickAPPPresentation(appEntity, position);
            });
            showAccessibilityTip1();
            accessibilityLayout.setVisibility(View.VISIBLE);
            appNoTouchView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Resets to the first tip so the next showing starts from it.
     */
    private void hideAccessibilityLayout(){
        ThreadUtils.runOnUiThread(() -> {
            showAccessibilityTip1();
            accessibilityLayout.setVisibility(View.GONE);
            appNoTouchView.setVisibility(View.GONE);
        });
    }

    /**
     * Exactly one of the two tips is visible at a time; these two helpers toggle between them.
     */
    private void showAccessibilityTip1(){
        accessibilityTip1.setVisibility(View.VISIBLE);
        accessibilityTip2.setVisibility(View.GONE);
    }

    private void showAccessibilityTip2(){
        accessibilityTip1.setVisibility(View.GONE);
        accessibilityTip2.setVisibility(View.VISIBLE);
    }
}
