/*
 * Base screen for app lists built from APPEntity records. The method stupid splits the incoming
 * list into the entries kept for this screen and those shown on the car side, then updateCar pages
 * the car entries into a ViewPager of grid RecyclerViews with a row of indicator dots. Subclasses
 * choose the optional ViewStub texts and load their data in initAppRecycleView, which doBusiness
 * calls. The flags isAddFragment and isPreset decide which apps are kept, and isDispatch makes
 * every call of stupid after the first also push the car list to the APPPresentation while
 * connected.
 */
package com.galrevan.carauto.fragment.link.set.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.list.APPPresentation;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.WithoutBottomFragment;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppCarRecycleViewAdapterCard;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppCarRecycleViewAdapterIcon;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppCarViewPagerAdapter;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.helper.logging.Logcat;
import com.helper.utils.Utils;
import com.helper.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class APPFragment extends WithoutBottomFragment {
    @BindView(R.id.rv_app)
    protected RecyclerView appRecyclerView;
    @BindView(R.id.vp_app_car)
    protected ViewPager carViewPager;
    @BindView(R.id.ll_points)
    protected LinearLayout pointsLinearLayout;
    @BindView(R.id.biv_vague)
    protected View vague;

    protected AppCarViewPagerAdapter carViewPagerAdapter;
    /**
     * Apps per page; updateCar overwrites it before every layout with 5 in card mode, 8 on VW
     * models and 10 otherwise.
     */
    protected int NUMBER = 10;  // 一页显示软件数
    /**
     * Page count from the last updateCar call, which is also the length of ivPoints.
     */
    protected int totalPage;
    protected ImageView[] ivPoints;
    protected List<View> viewList;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Stays false until the first call of stupid with a non-empty list; from then on stupid also
     * calls updateNewLayout.
     */
    protected boolean isDispatch = false;
    /**
     * True on the add-app screen; in stupid it takes precedence over isPreset, and it also rules
     * out card mode in updateCar.
     */
    protected boolean isAddFragment = false;
    /**
     * Used only when isAddFragment is false: true keeps only preset apps and false keeps only
     * non-preset ones.
     */
    public boolean isPreset = false;
    //被过滤掉的应用
    protected List<APPEntity> filterList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_app;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // Each stub is inflated here only when the subclass asks for it, so the optional texts add
        // no views otherwise.
        if (isInflaterTopText()) {
            ViewStub practiceStub = findViewById(R.id.vs_app_top);
            practiceStub.setLayoutResource(R.layout.container_app_top_text);
            practiceStub.inflate();
        }
        if (isInflaterMiddleText()) {
            ViewStub practiceStub = findViewById(R.id.vs_app_middle);
            practiceStub.setLayoutResource(R.layout.container_app_middle_tip2);
            practiceStub.inflate();
        }
    }

    protected abstract boolean isInflaterTopText();

    protected abstract boolean isInflaterMiddleText();

    @Override
    protected void setBar() {
        // Opaque white, applied to this fragment's bar and, when the host is MainActivity, to the
        // activity's bar as well.
        int color = 0xFFFFFFFF;
        super.setBarColor(color);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBarColor(true, color, false);
        }
    }

    @Override
    public void doBusiness() {
        initAppRecycleView();
    }

    /**
     * Empty hook run from doBusiness; subclasses override it to load their list.
     */
    protected void initAppRecycleView() {
    }

    protected void updateCar(List<APPEntity> appEntities) {
        // A null list rebuilds nothing; an empty one leaves no pages and no dots.
        if (appEntities == null) {
            return;
        }
        Logcat.d("updateCar appEntities.size() " + appEntities.size());
        // The list is reused and cleared, so old pages are not kept alongside the new ones.
        if (viewList == null) {
            viewList = new ArrayList<>();
        } else {
            viewList.clear();
        }
        boolean isCard = false;
        //如果是我的应用界面，那么就需要取车的ID获取车的类型，然后判断是什么图标显示
        if (!isAddFragment&&isPreset){
            // Config.mCarTheme is read right after getCarDesktopTheme(carId) is called, and only
            // the exact value CARD selects card mode; the add screen and the non-preset screen
            // always use icons.
            Config.getCarDesktopTheme(carId);
            isCard = "CARD".equals(Config.mCarTheme);
        }
        if (isCard) {   // 卡片模式每页5个应用
            NUMBER = 5;
        } else {
            if (Config.isVW()) {
                NUMBER = 8;
            } else {
                NUMBER = 10;
            }
        }
        // For example, 23 apps at 10 per page give ceil(2.3) = 3 pages.
        totalPage = (int) Math.ceil(appEntities.size() * 1.0 / NUMBER);
        if (isCard) {
            for (int i = 0; i < totalPage; i++) {
                View view = ViewUtils.layoutId2View(R.layout.container_app_car_recycelview_card);
                RecyclerView carRecyclerView = view.findViewById(R.id.rv_app_car);
                carRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // The span count equals NUMBER, so a card page lays out its 5 apps in a single
                // row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), NUMBER);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                carRecyclerView.setLayoutManager(gridLayoutManager);
                // Every page but the last takes exactly NUMBER entries and the last one ends at
                // the list size, so with 23 apps at 10 per page the third page holds subList(20,
                // 23). The copy gives each page's adapter its own list.
                List<APPEntity> tempList = new ArrayList<>(appEntities.subList(i * NUMBER, (i == totalPage - 1) ? appEntities.size() : (NUMBER * (i + 1))));
                AppCarRecycleViewAdapterCard appCarRecycleViewAdapterCard = new AppCarRecycleViewAdapterCard(R.layout.item_app_car_card, tempList);
                carRecyclerView.setAdapter(appCarRecycleViewAdapterCard);
                viewList.add(view);
            }
        } else {
            for (int i = 0; i < totalPage; i++) {
                View view = ViewUtils.layoutId2View(R.layout.container_app_car_recycelview_icon);
                RecyclerView carRecyclerView = view.findViewById(R.id.rv_app_car);
                carRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // Half as many columns as apps per page gives two rows, for example 10 apps as 5
                // by 2, or 8 on VW as 4 by 2.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), NUMBER / 2);
                gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                carRecyclerView.setLayoutManager(gridLayoutManager);
                List<APPEntity> tempList = new ArrayList<>(appEntities.subList(i * NUMBER, (i == totalPage - 1) ? appEntities.size() : (NUMBER * (i + 1))));
                AppCarRecycleViewAdapterIcon appCarRecycleViewAdapterIcon = new AppCarRecycleViewAdapterIcon(R.layout.item_app_car_icon, tempList);
                carRecyclerView.setAdapter(appCarRecycleViewAdapterIcon);
                viewList.add(view);
            }
        }
        // A new pager adapter is created on each call and replaces the pages shown before.
        carViewPagerAdapter = new AppCarViewPagerAdapter(viewList);
        carViewPager.setAdapter(carViewPagerAdapter);

        // ViewPager下面的小点
        ivPoints = new ImageView[totalPage];
        // The old dots are removed first; with a single page the array is still allocated, but no
        // dots are added.
        pointsLinearLayout.removeAllViews();
        // 只有1页的时候不显示小点
        if (totalPage > 1) {
            for (int i = 0; i < totalPage; i++) {
                ivPoints[i] = new ImageView(Utils.getApp());
                ivPoints[i].setPadding(5, 0, 5, 0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Dots are 5 pixels high; the first one matches page 0, which is shown first, and
                // is the wide 74 pixel selected dot, while the rest are 30 pixels.
                layoutParams.height = 5;
                if (i == 0) {
                    layoutParams.width = 74;
                    ivPoints[i].setImageResource(R.drawable.app_car_rv_point_p);
                } else {
                    layoutParams.width = 30;
                    ivPoints[i].setImageResource(R.drawable.app_car_rv_point_n);
                }
                pointsLinearLayout.addView(ivPoints[i], layoutParams);
            }
        }
        if (pageChangeListener != null) {
            carViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Walks the dots actually in the layout, widening the one at the selected index
                // and narrowing the others; with a single page there are none, so nothing changes.
                for (int j = 0; j < pointsLinearLayout.getChildCount(); j++) {
                    ImageView imageViewTemp = (ImageView) pointsLinearLayout.getChildAt(j);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageViewTemp.getLayoutParams();
                    if (j == position) {
                        layoutParams.width = 74;
                        imageViewTemp.setLayoutParams(layoutParams);
                        imageViewTemp.setImageResource(R.drawable.app_car_rv_point_p);
                    } else {
                        layoutParams.width = 30;
                        imageViewTemp.setLayoutParams(layoutParams);
                        imageViewTemp.setImageResource(R.drawable.app_car_rv_point_n);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        carViewPager.addOnPageChangeListener(pageChangeListener);
    }

    //按当前界面过滤应用
    protected List<APPEntity> stupid(List<APPEntity> appEntities) {
        // list holds the apps kept for this screen and is returned, while carList holds what
        // updateCar pages on the car side.
        List<APPEntity> list = new ArrayList<>();
        List<APPEntity> carList = new ArrayList<>();
        // A null or empty input returns an empty list and leaves isDispatch and the pages
        // unchanged.
        if (appEntities != null && !appEntities.isEmpty()) {
            for (APPEntity appEntity : appEntities) {
                // 如果是镜像应用，并且应用名字不是手机投屏，则更改应用名字为"手机投屏"
                if (Config.isMirror(appEntity.getPackageName()) && !"手机投屏".equals(appEntity.getAppName())) {
                    appEntity.setAppName("手机投屏");
                }
                // On the add screen preset apps are dropped from both lists, while apps for which
                // Config.isMirrorApp holds go to carList only.
                if (isAddFragment){
                    //排出掉预制应用和手机投屏应用，手机投屏应用只加入车机列表
                    if (appEntity.isPreset()||Config.isMirrorApp(appEntity.getPackageName())){
                        if (Config.isMirrorApp(appEntity.getPackageName())) {
                            carList.add(appEntity);
                        }
                        continue;
                    }
                }else {
                    // Outside the add screen, apps whose preset flag differs from this screen's
                    // are collected in filterList instead of either list.
                    if (this.isPreset){
                        //预制应用中排除掉非预制应用
                        if (!appEntity.isPreset()) {
                            filterList.add(appEntity);
                            continue;
                        }
                    }else {
                        //非预制应用中排除掉预制应用
                        if (appEntity.isPreset()) {
                            filterList.add(appEntity);
                            continue;
                        }
                    }
                }
                // Apps that pass every check appear both in the returned list and on the car
                // pages.
                list.add(appEntity);
                carList.add(appEntity);
            }
            // The first call only lays out the pages; later calls also send carList to the
            // presentation before laying the pages out again.
            if (isDispatch) {
                updateNewLayout(carList);
            }
            isDispatch = true;
            updateCar(carList);
        }
        return list;
    }

    // 这里在重新布局的时候也更新一下镜像的列表
    private void updateNewLayout(List<APPEntity> carList) {
        //无线连接后应用更新
        //在非预制界面时更新
        if(Constant.isConnect&&!isPreset) {
            if (PresentationManager.getInstance().getPresentation(APPPresentation.class) != null) {
                PresentationManager.getInstance().getPresentation(APPPresentation.class).updateNewLayout(carList);
            }
        }
    }
}
