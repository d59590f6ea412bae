/*
 * Pages the car preview: one grid of apps per page, as APPFragment lays them out.
 */
package com.galrevan.carauto.fragment.link.set.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages a list of views that are built ahead of time. Each view is added to the pager when its
 * page is needed and removed when the pager drops it.
 */
public class AppCarViewPagerAdapter extends PagerAdapter {
    /**
     * The caller's list is kept as given. If the list changes, notifyDataSetChanged must be
     * called, as PagerAdapter requires.
     */
    private final List<View> viewList;

    public AppCarViewPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so a plain identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view can have only one parent, so destroyItem removes the view before the pager can
        // add it again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
