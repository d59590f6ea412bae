/*
 * An item of a list with several row types: its type, the grid span it takes and its data t.
 */
package com.helper.widgets.brvah.entity;

public class MultipleItemEntity<T> {
    private final int itemType;
    private final int spanSize;
    public T t;

    public MultipleItemEntity(int itemType, int spanSize) {
        this(itemType, spanSize, null);
    }

    public MultipleItemEntity(int itemType, int spanSize, T t) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.t = t;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }
}
