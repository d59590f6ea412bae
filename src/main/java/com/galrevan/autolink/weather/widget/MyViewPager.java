/*
 * Hosts a ViewPager inside this ConstraintLayout and builds one page per WeaViewBean, resolving
 * every layout, id and drawable through PluginManager.transform. The attribute constructor
 * inflates the container, changes the pager's fling settings and reads the indicator attributes.
 * It also seeds the list with one default page. Callers supply beans with setView and then call
 * init or notifyDataSetChanged(); either of these inflates each bean's layout, hands it to the
 * OnViewCallback to fill in, and installs a fresh adapter at currentPage. Page selections are
 * forwarded to the OnCurrentPage listener.
 */
package com.galrevan.autolink.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.weather.adapter.ViewPagerAdapter;
import com.galrevan.autolink.weather.bean.WeaViewBean;
import com.galrevan.autolink.weather.intf.OnCurrentPage;
import com.galrevan.autolink.weather.intf.OnViewCallback;
import com.galrevan.autolink.weather.util.Logger;
import com.galrevan.autolink.weather.util.WeaConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyViewPager extends ConstraintLayout {

    /**
     * Page descriptors in display order; the bean at index i supplies the layout and data for page
     * i.
     */
    private List<WeaViewBean> viewList;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private OnViewCallback viewControl;
    private LinearLayout llIndicator;
    /**
     * Indicator drawable resource ids and a spacing integer, taken from the DynamicSoreView
     * attributes or from their defaults.
     */
    private int RadioSelect, RadioUnselected, distance;

    private OnCurrentPage onCurrentPage;

    public void setSelectedPage(OnCurrentPage onPageSelected) {
        this.onCurrentPage = onPageSelected;
    }

    /**
     * Start page applied only when initViewPager runs; it is 0 unless setCurrentPage was called
     * first.
     */
    int currentPage = 0;

    /**
     * Unlike the attribute constructor, this one inflates nothing and leaves mContext, viewPager
     * and viewList unset.
     */
    public MyViewPager(Context context) {
        super(context);
    }

    public void setViewControl(OnViewCallback viewcontrol) {
        this.viewControl = viewcontrol;
    }

    private Context mContext;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // attachToRoot is true, so the inflated views become children of this layout before
        // findViewById looks for the pager.
        LayoutInflater.from(context).inflate(PluginManager.getInstance()
                        .transform(R.layout.wea_viewpager),
                this, true);
        viewPager = findViewById( PluginManager.getInstance()
                .transform(R.id.viewPager));

        // 通过反射修改ViewPager的滑动参数
        try {
            // Reads private ViewPager fields by reflection so that the pager's fling check uses
            // the values set below instead of its defaults.
            Field field = ViewPager.class.getDeclaredField("mFlingDistance");
            field.setAccessible(true);
            int distance = (int)field.get(viewPager);
            Logger.debug("flingDistance : "+distance);
            field.set(viewPager, 10);
            Field field2 = ViewPager.class.getDeclaredField("mMinimumVelocity");
            field2.setAccessible(true);
            int distance2 = (int)field2.get(viewPager);
            Logger.debug("minimumDistance : "+distance2);
            field2.set(viewPager, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获得所有自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DynamicSoreView);
        //获得相应属性
        if (typedArray != null) {
            // getResourceId falls back to the transformed default drawable when the attribute is
            // absent.
            RadioSelect = typedArray.getResourceId(R.styleable.DynamicSoreView_SoreRadioSelect, PluginManager.getInstance()
                    .transform(R.drawable.wea_btn_switch_p));
            RadioUnselected = typedArray.getResourceId(R.styleable.DynamicSoreView_SoreRadioUnselected, PluginManager.getInstance()
                    .transform(R.drawable.wea_btn_switch_n));
            distance = typedArray.getInteger(R.styleable.DynamicSoreView_SoreDistance, 10);
            // 回收TypedArray
            typedArray.recycle();
        }

        // One default page keeps the pager from being empty if init runs before setView supplies
        // real beans.
        viewList = new ArrayList<>();
        // 添加默认页
        viewList.add(new WeaViewBean(PluginManager.getInstance()
                .transform(R.layout.wea_viewpager_default), WeaConfig.DEFAULT_CITYCODE,
                WeaConfig.DEFAULT_CITYNAME, WeaConfig.DEFAULT_CITYPINYIN,
                WeaConfig.DEFAULT_PCODE, WeaConfig.DEFAULT_CODE));
    }

    private void initViewPager() {

        List<View> subViewList = new ArrayList<View>();
        try {
            LayoutInflater mLi = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < viewList.size(); i++) {
                // Each page is inflated without a parent; the adapter attaches it to the pager
                // later.
                View subview = mLi.inflate(viewList.get(i).getLayout(), null);

                // The callback is optional; it receives the page index, the new view and its bean
                // so it can bind that bean's data.
                if (viewControl != null) {
                    viewControl.onSetView(i, subview, viewList.get(i));
                }
                subViewList.add(subview);
            }
            Logger.debug("subviewlist:" + subViewList.size());

            // A new adapter replaces any earlier one, so views built by a previous call are
            // dropped.
            pagerAdapter = new ViewPagerAdapter(subViewList);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPage);

            setOnPageChangeListener( viewPager);

        } catch (Exception e) {
            // If any step fails, the error is logged and the rest of the rebuild is skipped.
            Log.e("xxy","e.toString()"+e.toString());
            e.printStackTrace();
        }

    }

    private ViewPager.OnPageChangeListener pageChangeListener;

    private void setOnPageChangeListener(ViewPager viewPager) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Expects setSelectedPage to have been called before the user can select a page.
                onCurrentPage.onPage(arg0);

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Only swaps the list reference; no page is rebuilt until init or notifyDataSetChanged() runs.
     */
    public synchronized MyViewPager setView(List<WeaViewBean> viewList) {
        this.viewList = viewList;
        return this;
    }

    /**
     * Returns this so it can be chained after setView.
     */
    public MyViewPager init() {
        // 初始化ViewPager
        initViewPager();
        return this;
    }

    public void showDefaultPage(int pos) {
        Logger.debug("showDefaultPage");
        // Jumps without animation; pagerAdapter exists only after init has run.
        viewPager.setCurrentItem(pos, false);
        pagerAdapter.notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        Logger.debug("mypagerview datachange");
        initViewPager();
    }

    /**
     * Only stored; takes effect at the next init or notifyDataSetChanged().
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage=currentPage;
    }

    /**
     * Runs the callback over freshly inflated views, installs them in a fresh adapter and shows
     * page viewPage.
     */
    public void notifyDataSetChanged(int viewPage) {
        Logger.debug("mypagerview datachange");
        LayoutInflater mLi = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List<View> subViewList = new ArrayList<View>();
        for (int i = 0; i < viewList.size(); i++) {
            View subview = mLi.inflate(viewList.get(i).getLayout(), null);
            if (viewControl != null) {
                viewControl.onSetView(i, subview, viewList.get(i));
            }
            subViewList.add(subview);
        }
        pagerAdapter = new ViewPagerAdapter(subViewList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(viewPage);
    }

}
