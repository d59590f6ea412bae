/*
 * The list inside the place sheet's scrolling detail page: it shows all its rows at full height, so the page scrolls as one.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class InnerContentListView extends ListView {

    public InnerContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expanded);
    }
}
