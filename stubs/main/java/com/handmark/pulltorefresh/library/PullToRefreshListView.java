/*
 * Stand-in for the old PullToRefreshListView library (not served): a ListView with the library's
 * loading row as its first header, so item positions count that row as the library's do. Its
 * callers pull nothing to refresh, so there is no pull gesture.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends ListView {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addHeaderView(new View(context), null, false);
    }
}
