/*
 * Callback that receives the positions of the selected tags from a FlowTagLayout.
 */
package com.callania.module.main.view.flow;

import java.util.List;

/**
 * 若tag可以选择,选中的tag需要通知到activity(选中几个等)
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
