/*
 * Shows a four-tab bottom navigation bar inflated from a layout, keeps one tab selected and
 * reports tab changes to a listener. Taps on the four text views reach onClick, which maps the
 * view id to a TYPE_ constant and passes it to onSelectChange. setCurrentSelectItem takes the same
 * path, so a selection made in code also notifies the listener. Selection is shown through each
 * text view's selected state, and selecting the current tab again is ignored.
 */
package com.lorrirex.egtev.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrirex.egtev.R;

public class BottomBar extends FrameLayout implements View.OnClickListener {
    public static final int TYPE_HOME = 0X01;
    public static final int TYPE_LOCATION = 0X02;
    public static final int TYPE_SERVICE = 0X03;
    public static final int TYPE_MINE = 0X04;

    /**
     * Holds the last type passed to onSelectChange; it starts at 0, which matches no tab, so the
     * first selection of any tab always goes through.
     */
    private int currentSelectItem;

    private TextView tvHome;
    private TextView tvLocation;
    private TextView tvService;
    private TextView tvMine;
    private OnItemClickListener onItemClickListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views directly under the bar, so the
        // lookups below search its own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ly_widget_bottom_bar, this);
        tvHome = view.findViewById(R.id.tv_home);
        tvLocation = view.findViewById(R.id.tv_location);
        tvService = view.findViewById(R.id.tv_service);
        tvMine = view.findViewById(R.id.tv_mine);

        tvHome.setOnClickListener(this);
        tvLocation.setOnClickListener(this);
        tvService.setOnClickListener(this);
        tvMine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays 0 for an id not in the switch; onSelectChange then clears every tab's selection
        // without calling the listener.
        int itemType = 0;
        switch (v.getId()) {
            case R.id.tv_home:
                itemType = TYPE_HOME;
                break;
            case R.id.tv_location:
                itemType = TYPE_LOCATION;
                break;
            case R.id.tv_service:
                itemType = TYPE_SERVICE;
                break;
            case R.id.tv_mine:
                itemType = TYPE_MINE;
                break;
        }
        onSelectChange(itemType);
    }

    private void onSelectChange(int selectItem) {
        if (currentSelectItem == selectItem) return;
        currentSelectItem = selectItem;
        if (onItemClickListener != null && selectItem != 0) {
            onItemClickListener.click(selectItem);
        }
        tvHome.setSelected(selectItem == TYPE_HOME);
        tvLocation.setSelected(selectItem == TYPE_LOCATION);
        tvService.setSelected(selectItem == TYPE_SERVICE);
        tvMine.setSelected(selectItem == TYPE_MINE);
    }

    public void setCurrentSelectItem(int currentSelectItem) {
        onSelectChange(currentSelectItem);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void click(int type);
    }
}
