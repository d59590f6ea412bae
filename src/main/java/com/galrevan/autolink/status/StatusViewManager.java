/*
 * Process-wide holder for a single StatusView built with the application context, so one status
 * strip can be moved between screens. addStatusView reparents it into the given layout so that it
 * fills that layout. release stops its pollers and drops the singleton, so the next getInstance
 * builds a new view.
 */
package com.galrevan.autolink.status;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.helper.utils.Utils;

public class StatusViewManager {

    private static volatile StatusViewManager instance = null;
    private StatusView statusView;

    private StatusViewManager() {
        statusView = new StatusView(Utils.getApp());

    }

    /**
     * Uses double-checked locking on a volatile field, so concurrent first calls still create only
     * one instance.
     */
    public static StatusViewManager getInstance() {
        if (instance == null) {
            synchronized (StatusViewManager.class) {
                if (instance == null) {
                    instance = new StatusViewManager();
                }
            }
        }
        return instance;
    }

    public void addStatusView(ConstraintLayout child) {
        if (child == null) return;
        // A view may have only one parent, so the strip is detached first; otherwise addView would
        // throw.
        if (statusView.getParent() != null) {
            ((ViewGroup) statusView.getParent()).removeView(statusView);
        }
        ConstraintLayout.LayoutParams params=new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        child.addView(statusView, params);
    }

    public void  release(){
        if(statusView!=null){
            statusView.release();
        }
        instance=null;
    }

}
