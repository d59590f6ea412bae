/*
 * Row of tab titles from a CommonNavigatorAdapter, scrolling horizontally; each tab is told
 * when it becomes selected or deselected as the pager moves. Resource ids are passed through
 * the given transform (resources of a skin) where it looks them up.
 */
package com.helper.widgets.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.helper.widgets.magicindicator.abs.IPagerNavigator;
import com.helper.widgets.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.helper.widgets.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.helper.widgets.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /** Maps a resource id to the one to use (e.g. a skin's). */
    public interface IdTransform {
        int transform(int id);
    }

    /**
     * Identity by default (the one-argument constructor); used by transform to map a resource id
     * to the one that should be used.
     */
    private final IdTransform idTransform;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    /**
     * The fraction of the scroll view's width at which the selected title's same fraction is
     * placed; 0.5 centres the title.
     */
    private float mScrollPivotX = 0.5f;
    private boolean mSkimOver;
    /**
     * -1 means no title is selected; init resets it, so onPageSelected never skips the first
     * selection after a rebuild.
     */
    private int mSelected = -1;

    /**
     * Any data change announced by the adapter rebuilds every title and the indicator from
     * scratch.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        this(context, id -> id);
    }

    public CommonNavigator(Context context, IdTransform idTransform) {
        super(context);
        this.idTransform = idTransform;
    }

    public int transform(int id) {
        return idTransform.transform(id);
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    /** true: moving across several pages selects only the last one. */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        // The observer is moved from the old adapter to the new one, so only the current adapter
        // can trigger rebuilds.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    private void init() {
        // Each rebuild throws away the old scroll view, titles and indicator view and creates new
        // ones.
        removeAllViews();
        int previous = mSelected;
        mSelected = -1;
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mScrollView.addView(mTitleContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Without an adapter the navigator shows only an empty scroll view.
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                // Titles that are not Views are not shown, which also shifts later titles to lower
                // child indexes than their page numbers in titleAt.
                mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Every title starts deselected; the selection below then selects exactly one.
                title.onDeselected(i, count);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            // The indicator is added after the scroll view, so it is drawn on top of the titles.
            addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The page selected before the rebuild is selected again if it still exists; otherwise
        // page 0 is. Example: page 4 was selected and the count drops to 3, so page 0 is selected.
        onPageSelected(previous >= 0 && previous < count ? previous : 0);
    }

    private IPagerTitleView titleAt(int index) {
        // Indexes outside the titles, including -1 when nothing is selected, give null, so callers
        // can pass them without a check.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // With skim over set, titles change only when a page is selected, not while the pager is
        // being dragged.
        if (mSkimOver || mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        // Example: at position 2 with offset 0.3, title 2 gets onLeave and title 3 gets onEnter,
        // both with 0.3.
        IPagerTitleView leaving = titleAt(position);
        IPagerTitleView entering = titleAt(position + 1);
        if (leaving != null) {
            leaving.onLeave(position, count, positionOffset, true);
        }
        if (entering != null) {
            entering.onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // The indicator always hears of the selection, but titles and scrolling change only when
        // the page really changes.
        if (mAdapter == null || position == mSelected) {
            return;
        }
        int count = mAdapter.getCount();
        IPagerTitleView old = titleAt(mSelected);
        if (old != null) {
            old.onDeselected(mSelected, count);
        }
        IPagerTitleView now = titleAt(position);
        if (now != null) {
            now.onSelected(position, count);
            View view = (View) now;
            // Example: a title at left 300 px and 100 px wide, in a 400 px scroll view with pivot
            // 0.5, gives 300 - 200 + 50 = 150, which centres the title; the result is clamped to
            // no less than 0.
            int scrollTo = (int) (view.getLeft() - mScrollView.getWidth() * mScrollPivotX + view.getWidth() * mScrollPivotX);
            mScrollView.smoothScrollTo(Math.max(0, scrollTo), 0);
        }
        // Set even when the position has no title, so the next selection skips deselecting it.
        mSelected = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void notifyDataSetChanged() {
        // The change is passed to the adapter; mObserver's onChanged is what rebuilds the tabs.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
