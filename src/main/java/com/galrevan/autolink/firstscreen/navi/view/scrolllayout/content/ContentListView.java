/*
 * The list inside a ScrollLayout sheet: it registers with the enclosing sheet (which then drags
 * only when the list is at its top) and tells the sheet where its first row is as it scrolls; the
 * scroll listener the screen sets still hears every scroll.
 */
package com.galrevan.autolink.firstscreen.navi.view.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galrevan.autolink.firstscreen.navi.view.ScrollLayout;

public class ContentListView extends ListView {

    private OnScrollListener userListener;

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userListener != null) {
                    userListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                ScrollLayout sheet = sheet();
                View first = getChildAt(0);
                if (sheet != null && first != null) {
                    sheet.onChildScroll(first.getTop());
                }
                if (userListener != null) {
                    userListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.userListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ScrollLayout sheet = sheet();
        if (sheet != null) {
            sheet.setContentListView(this);
        }
    }

    private ScrollLayout sheet() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ScrollLayout)) {
            parent = parent.getParent();
        }
        return (ScrollLayout) parent;
    }
}
