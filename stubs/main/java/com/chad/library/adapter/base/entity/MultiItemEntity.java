/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, only on JitPack, which can't be
 * reached here): a list item that tells BaseMultiItemQuickAdapter which layout it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
