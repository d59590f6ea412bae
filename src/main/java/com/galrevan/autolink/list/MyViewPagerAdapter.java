/*
 * Pages of the app grids: one view per page, replaced as a whole by refresh.
 */
package com.galrevan.autolink.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    /**
     * Own copy of the page views; the constructor and refresh copy the caller's list in, so later
     * changes to that list reach the pager only through refresh.
     */
    private final List<View> views = new ArrayList<>();

    public MyViewPagerAdapter(List<? extends View> views) {
        this.views.addAll(views);
    }

    public void refresh(List<? extends View> views) {
        this.views.clear();
        this.views.addAll(views);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its view itself, as instantiateItem returns it.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view already attached to this container is not added a second time.
        if (view.getParent() != container) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the ViewPager drop and re-create every page on each
        // notifyDataSetChanged, which is what lets refresh swap all views at once.
        return POSITION_NONE;
    }
}
