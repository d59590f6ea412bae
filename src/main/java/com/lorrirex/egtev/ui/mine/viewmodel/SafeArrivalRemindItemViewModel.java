/*
 * Per-row view model for the safe-arrival reminder list, holding the row's SafeArrivalBean and an
 * edit flag. swipe opens the row's swipe menu.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.lorrirex.egtev.model.bean.SafeArrivalBean;
import com.lorrirex.egtev.widget.SwipeMenuView;

public class SafeArrivalRemindItemViewModel extends BaseObservable {
    public final ObservableBoolean isEdit = new ObservableBoolean(false);
    private int userId;
    public SafeArrivalBean bean;

    public SafeArrivalRemindItemViewModel(SafeArrivalBean bean) {
        this.bean = bean;
    }

    /**
     * Replaces the bean when a row is reused for other data.
     */
    public void setSafeArrivalBean(SafeArrivalBean bean) {
        this.bean = bean;
    }

    //左滑展开
    public void swipe(View view) {
        // Needs the clicked view to sit exactly two levels inside a SwipeMenuView; any other
        // nesting makes this cast fail.
        SwipeMenuView swipeMenuView = (SwipeMenuView) view.getParent().getParent();
        swipeMenuView.smoothExpand();
    }
}
