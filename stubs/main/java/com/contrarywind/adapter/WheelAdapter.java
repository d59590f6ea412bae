/*
 * Stand-in for the wheel picker's adapter (com.contrarywind:wheelview, not served).
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
