/*
 * Callback notified with the index of the page that became selected.
 */
package com.callania.module.main.view.viewpager;

public interface OnPageSelectListener {
    void select(int currentPage);
}
