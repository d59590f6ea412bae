/*
 * A scrolling page that tells its listener every change of its scroll position (the nearby screen
 * fades its title bar in as the page scrolls).
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyMoveSrcollView extends ScrollView {

    private ScrollViewListener scrollViewListener;

    public MyMoveSrcollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(MyMoveSrcollView scrollView, int x, int y, int oldx, int oldy);
    }
}
