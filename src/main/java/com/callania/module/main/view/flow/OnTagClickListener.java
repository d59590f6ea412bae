/*
 * Callback that delivers a tap on the tag at the given position.
 */
package com.callania.module.main.view.flow;

import android.view.View;

/**
 * 点击某个item的响应点击事件
 */
public interface OnTagClickListener  {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
