/*
 * Decides for each position whether a tag starts selected when the layout initialises.
 */
package com.callania.module.main.view.flow;

/**
 * 初始化的时候是否需要选中？返回true为选中，返回false为不选中(你可以根据某个position来判定是否选中。
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
