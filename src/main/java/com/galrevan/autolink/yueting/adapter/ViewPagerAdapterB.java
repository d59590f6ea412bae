/*
 * Pages of the audiobook play-list pager on the car screen: one BPlayListView per page.
 */
package com.galrevan.autolink.yueting.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galrevan.autolink.yueting.view.BPlayListView;

import java.util.List;

public class ViewPagerAdapterB extends PagerAdapter {

    private final List<BPlayListView> mPagerList;

    public ViewPagerAdapterB(List<BPlayListView> mPagerList) {
        this.mPagerList = mPagerList;
    }

    @Override
    public int getCount() {
        // No list means zero pages.
        return mPagerList == null ? 0 : mPagerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by the views themselves, since instantiateItem returns the view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mPagerList.get(position);
        // addView throws IllegalStateException for a view that already has a parent, so a page
        // still held by another container is taken out of it first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page is only detached from the container; the list keeps it, so the same
        // BPlayListView returns unchanged when its position is shown again.
        container.removeView((View) object);
    }
}
