/*
 * The main screen's bottom tab bar: a row of equal tabs (icon over title) built by initialise from
 * the items added; one tab is selected at a time, and the listener hears which tab was selected,
 * unselected or tapped again.
 */
package com.galrevan.helper.widget.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    private static final int COLOR_SELECTED = 0xFF1677FF;
    private static final int COLOR_NORMAL = 0xFF666666;

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<LinearLayout> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int firstSelectedPosition = 0;
    private int selectedPosition = -1;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    public BottomNavigationBar setFirstSelectedPosition(int position) {
        firstSelectedPosition = position;
        return this;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the tabs from the items added and selects the first selected position. */
    public void initialise() {
        removeAllViews();
        tabs.clear();
        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationItem item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.iconResource);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> selectTab(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        if (!tabs.isEmpty()) {
            selectTab(Math.min(Math.max(firstSelectedPosition, 0), tabs.size() - 1));
        }
    }

    public void selectTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        if (position == selectedPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = tabs.get(i);
            tab.setSelected(i == position);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        if (listener != null) {
            if (old >= 0) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(position);
        }
    }

    public int getCurrentSelectedPosition() {
        return selectedPosition;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
