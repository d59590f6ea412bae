/*
 * The brand news pager: the given page views side by side, the neighbours of the current one
 * showing at its edges; the listener hears each page that becomes the current one.
 */
package com.callania.module.main.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a ViewPager built in code inside this frame and shows page views the caller has already
 * made; the adapter hands those same views to the pager instead of creating new ones. Page changes
 * reach the listener through onPageSelected, and select covers the one case ViewPager does not
 * report.
 */
public class CoverFlowViewPager extends FrameLayout {

    private final ViewPager pager;
    private final List<View> views = new ArrayList<>();
    private OnPageSelectListener listener;

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // Padding of 40 dp each side with clipping off lets the neighbouring pages show in the
        // padding.
        pager.setClipToPadding(false);
        int edge = (int) (40 * getResources().getDisplayMetrics().density);
        pager.setPadding(edge, 0, edge, 0);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (listener != null) {
                    listener.select(position);
                }
            }
        });
    }

    public void setViewList(List<View> list) {
        views.clear();
        views.addAll(list);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The caller's view itself is added, so it must have no other parent, or addView
                // throws.
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the page and tells the listener, as a swipe to it would. */
    public void select(int position) {
        // Out-of-range positions, and any position before setViewList, do nothing.
        if (position < 0 || position >= views.size()) {
            return;
        }
        // ViewPager reports onPageSelected only when the item changes, so for the current page the
        // listener is called here instead and hears once either way: on page 2, select(2) calls it
        // directly and select(3) goes through onPageSelected.
        boolean alreadyCurrent = pager.getCurrentItem() == position;
        pager.setCurrentItem(position, false);
        if (alreadyCurrent && listener != null) {
            listener.select(position);
        }
    }
}
