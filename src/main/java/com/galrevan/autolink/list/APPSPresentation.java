/*
 * Shows installed apps as pages of a grid in a view pager on a secondary display, with a row of
 * page indicator dots, and lets the user save the selections made on those pages. onCreate binds
 * the views, picks a page size of 12, or 10 when PluginManager reports is1024 or is800, then
 * starts a worker thread that lists the installed apps. Each time a full page builds up, and at
 * the end for a leftover partial page, the worker posts that page to mHandler, which builds a
 * GridView and an indicator dot. Apps already in Config.list are marked selected and take that
 * entry's id. The save button dismisses the presentation, calls save on every page adapter and
 * returns to APPPresentation if any of them returned true.
 */
package com.galrevan.autolink.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.list.dao.APPEntity;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.view.MyViewPager;
import com.galrevan.autolink.view.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class APPSPresentation extends BasePresentation{

    private static final String TAG = APPSPresentation.class.getSimpleName();

    /**
     * One indicator per page, used by initData; index i matches page i.
     */
    private ImageView[] ivPoints;  //小圆点图片的集合
    private int totalPage;  //总的页数
    private int mPageSize = 12; //每页显示的最大的数量
    private List<APPEntity> list;

    private MyViewPagerAdapter mViewPagerAdapter;
    private List<GridView> viewPagerList;
    private MyGridViewAdpters2 myGridViewAdpters2;
    /**
     * Filled by the worker thread as apps arrive; pages are copied out of it before they are
     * handed to the main thread.
     */
    private List<APPEntity> list2;
    private ImageView ivPoint;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    private static APPSPresentation appsPresentation;
    private volatile boolean mDestroyed;

    @BindView(R2.id.viewpager)
    NoSlidingViewPager viewPager;
    @BindView(R2.id.points)
    LinearLayout group;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;


    public APPSPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        list2 = new ArrayList<>();
    }

    public static APPSPresentation getInstance() {
        return appsPresentation;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_apps);
        ButterKnife.bind(this,contentView);
        appsPresentation = this;

        // Smaller pages on these layouts: 25 apps give pages of 10, 10 and 5 instead of 12, 12 and
        // 1.
        if(PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()){
            mPageSize = 10;
        }
        //异步分页加载已安装应用
        new Thread(mRunnable2).start();
    }

    /**
     * Runs off the main thread, so it never touches views; list2 is cleared in notifyAddStart,
     * grown in notifyAddApp and flushed in notifyAddEnd, and every page reaches the UI through
     * mHandler.
     */
    private Runnable mRunnable2 = new Runnable() {
        @Override
        public void run() {
            APPUtil.getInstalledAppList(context, new APPUtil.PagingCallBack() {

                @Override
                public void notifyAddStart() {
                    list2.clear();
                }

                @Override
                public void notifyAddApp(APPEntity appEntity) {
                    //标记已添加的应用
                    for (int i = 0; i < Config.list.size(); i++) {
                        // Matches by package name; the first match wins, and its id is copied onto
                        // the new entity.
                        if (appEntity.getPackagename().equals(Config.list.get(i).getPackagename())) {
                            appEntity.setIsSelect(true);
                            appEntity.setId(Config.list.get(i).getId());
                            break;
                        }
                    }
                    list2.add(appEntity);
                    // Fires whenever a page fills: with mPageSize 12, the 12th app gives num 1 and
                    // sends items 0 to 11 as page 0, and the 24th sends items 12 to 23 as page 1.
                    if (list2.size() % mPageSize == 0){
                        int num = list2.size() / mPageSize;
                        // subList is only a view of list2, so it is copied; later adds on this
                        // thread then cannot invalidate the list that the main thread reads.
                        List<APPEntity> list = new ArrayList<>(list2.subList((num - 1) * mPageSize, mPageSize * num ));
                        // what 1 marks a full page, and arg1 carries its zero-based page index.
                        mHandler.obtainMessage(1, num - 1, 0, list).sendToTarget();
                    }
                }

                @Override
                public void notifyAddEnd() {
                    // With 30 apps and page size 12, num is 2 and num2 is 6, so items 24 to 29 go
                    // out as page 2 with what 2. When the count is an exact multiple, or zero,
                    // nothing is sent here.
                    int num = list2.size() / mPageSize;
                    int num2 = list2.size() % mPageSize;
                    if (num2 > 0){
                        List<APPEntity> list = new ArrayList<>(list2.subList(num * mPageSize,list2.size( )));
                        mHandler.obtainMessage(2, num , 0, list).sendToTarget();
                    }
                }

            });
        }
    };

    /**
     * The handler is bound to the looper of the thread that builds the presentation. Case 0 builds
     * every page at once from list, while cases 1 and 2 append a single page, case 2 being the
     * trailing partial page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (mDestroyed) {
                return true;
            }
            switch (msg.what) {
                case 0:
                    initData();
                    break;
                case 1:

                    addData(msg.arg1, (List<APPEntity>) msg.obj, false);

                    break;
                case 2:
                    addData(msg.arg1, (List<APPEntity>) msg.obj, true);
                    break;

            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });

    /**
     * Loads the whole app list in one call, marks the entries already in Config.list, then posts
     * message 0 so initData builds all pages together.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            list = APPUtil.getInstalledAppList(context);
            for (int j = 0; j < list.size(); j++) {
                String packagename = list.get(j).getPackagename();
                for (int i = 0; i < Config.list.size(); i++) {
                    if (packagename.equals(Config.list.get(i).getPackagename())) {
                        list.get(j).setIsSelect(true);
                        list.get(j).setId(Config.list.get(i).getId());
                        break;
                    }
                }
            }

            mHandler.sendEmptyMessage(0);
        }
    };

    /**
     * Builds every page from the complete list. totalPage rounds up, so 25 apps with page size 12
     * give 3 pages; each GridView adapter gets the full list plus its page index and picks its own
     * slice.
     */
    private void initData() {
        //总页数=总条数/每页显示的条数
        totalPage = (int) Math.ceil(list.size() * 1.0 / mPageSize);

        //每一页显示的数据
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            //每个页面都是inflate出一个新实例
            GridView gridView = (GridView) View.inflate(context, PluginManager.getInstance().transform(R.layout.item_app_gridview), null);
            //每个页面都设置新的适配器
            gridView.setAdapter(new MyGridViewAdpters(context, list, i, mPageSize,gridView));
            //添加到集合中
            viewPagerList.add(gridView);
        }

        //设置ViewPager适配器
        viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));
        //初始化点的数量
        ivPoints = new ImageView[totalPage];
        // On these layouts the dots are fixed-size bars, 4 pixels high: 47 pixels wide for the
        // selected first page, and 21 pixels with an 8 pixel left gap for the others. Otherwise
        // they are padded images sized by their drawable.
        if(PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()){
            for (int i = 0; i < totalPage; i++) {
                ivPoints[i] = new ImageView(context);
                ivPoints[i] = new ImageView(context);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = 4;
                if (i == 0) {
                    layoutParams.width = 47;
                    ivPoints[i].setImageResource(R.drawable.app_point_s);
                } else {
                    layoutParams.leftMargin = 8;
                    layoutParams.width = 21;
                    ivPoints[i].setImageResource(R.drawable.app_point_n);
                }
                ivPoints[i].setLayoutParams(layoutParams);
                group.addView(ivPoints[i]);
            }
        }else{
            for (int i = 0; i < totalPage; i++) {
                ivPoints[i] = new ImageView(context);
                //初始化小圆点，第一页为选中样式
                if (i == 0) {
                    ivPoints[i].setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_s));
                } else {
                    ivPoints[i].setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_n));
                }
                ivPoints[i].setPadding(8, 8, 8, 8);
                group.addView(ivPoints[i]);
            }
        }
        //添加页面切换事件监听器，根据不同的页面，点变换成不同的样式（设置小圆点的状态）
        viewPager.addOnPageChangeListener(new MyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Relies on ivPoints having exactly totalPage entries, which holds because both
                // come from the same value above.
                for (int i = 0; i < totalPage; i++) {
                    if (i == position) {
                        ivPoints[i].setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_s));
                    } else {
                        ivPoints[i].setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_n));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     *
     * @param index        代表 页数
     * @param lists        某页数的数据
     * @param isLast       是否执行了全部
     */
    private void addData(int index, List<APPEntity> lists,boolean isLast) {
        // Appends one page: index is the zero-based page number from the message, lists holds only
        // that page's apps, and isLast is true for the trailing partial page.
        GridView gridView = (GridView) View.inflate(context, PluginManager.getInstance().transform(R.layout.item_app_gridview), null);
        myGridViewAdpters2 = new MyGridViewAdpters2(context, lists, index, mPageSize);

        // Kept so that onClick can ask every page adapter to save.
        myGridViewAdpters2List.add(myGridViewAdpters2);

        gridView.setAdapter(myGridViewAdpters2);
        if (viewPagerList == null) {
            viewPagerList = new ArrayList<>();
        }
        //添加到集合中
        viewPagerList.add(gridView);
        // The pager adapter is created on the first page only; every later page just refreshes it
        // with the growing viewPagerList.
        if (mViewPagerAdapter == null) {
            mViewPagerAdapter = new MyViewPagerAdapter(viewPagerList);
            //设置ViewPager适配器
            viewPager.setAdapter(mViewPagerAdapter);
        }
        mViewPagerAdapter.refresh(viewPagerList);


        if(PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()){
            // A dot is added for every full page, and for a trailing partial page only when its
            // index is above 0. For example, 8 apps with page size 10 send only index 0 with
            // isLast true, so no dot is added.
            if (!isLast || index > 0){
                ivPoint = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = 4;
                if (index == 0) {
                    layoutParams.width = 47;
                    ivPoint.setImageResource(R.drawable.app_point_s);
                } else {
                    layoutParams.leftMargin = 8;
                    layoutParams.width = 21;
                    ivPoint.setImageResource(R.drawable.app_point_n);
                }
                ivPoint.setLayoutParams(layoutParams);
                group.addView(ivPoint);
            }
        }else{
            // Here the trailing partial page needs an index above 0. With page size 12 and 20
            // apps, full page 0 and the last page, index 1, each get a dot.
            if (!isLast || index > 0){
                //小圆点
                ivPoint = new ImageView(context);
                if (index == 0) {
                    ivPoint.setImageResource(R.drawable.app_point_s);
                    ivPoint.setPadding(8, 8, 8, 8);
                    group.addView(ivPoint);
                } else {
                    ivPoint.setImageResource(R.drawable.app_point_n);
                    ivPoint.setPadding(8, 8, 8, 8);
                    group.addView(ivPoint);
                }
            }
        }
        // The listener is added with the first page only; it recolours the dots of every page.
        if (index == 0) viewPager.addOnPageChangeListener(new MyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Walks the actual children of group instead of a page count, because there may be
                // fewer dots than pages; a dot matches a page by its child position.
                for (int i = 0; i < group.getChildCount(); i++) {
                    ImageView point = (ImageView) group.getChildAt(i);
                    if (i == position) {
                        point.setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_s));
                    } else {
                        point.setImageResource(PluginManager.getInstance().transform(R.drawable.app_point_n));
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private List<MyGridViewAdpters2> myGridViewAdpters2List = new ArrayList<>();


    @OnClick(R2.id.btn_save)
    public void onClick(View view) {
        // The clicked id is mapped back through unTransform so it can be compared with the base R
        // id.
        switch (PluginManager.getInstance().unTransform(view.getId())) {
            case R.id.btn_save:
                // The presentation is dismissed first, and the adapters are saved afterwards.
                back();
                boolean isReturn = false;
                for (int i = 0; i < myGridViewAdpters2List.size(); i++) {
                    // The non-short-circuit OR makes every adapter's save run, even after one has
                    // returned true.
                    isReturn |= myGridViewAdpters2List.get(i).save();
                }
                if (isReturn) {
                    // a grid already open loads its list again, with the apps saved here
                    boolean open = PresentationManager.getInstance().getPresentation(APPPresentation.class) != null;
                    APPPresentation grid = returnPresentation(APPPresentation.class);
                    if (open) {
                        grid.initList();
                    }
                }
                break;
        }
    }

    @Override
    public void back() {
        Log.i(TAG,"back");
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        Log.i(TAG,"show");
    }

    @Override
    public void hide() {
        super.hide();
        Log.i(TAG,"hide");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"onDestroy");
        // Clearing the static instance and the pending messages keeps getInstance and queued page
        // messages from reaching a destroyed presentation.
        appsPresentation = null;
        mDestroyed = true;

        mHandler.removeCallbacksAndMessages(null);
    }

}
