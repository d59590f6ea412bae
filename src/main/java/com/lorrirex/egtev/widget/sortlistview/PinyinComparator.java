/*
 * Orders address list items by sort letter: "@" before everything, "#" after everything, other
 * letters by String compareTo, so "A" precedes "B".
 */
package com.lorrirex.egtev.widget.sortlistview;

import java.util.Comparator;

/**
 * 用来对List中的数据进行排序
 */
public class PinyinComparator implements Comparator<AddressListItemBean> {

    @Override
    public int compare(AddressListItemBean o1, AddressListItemBean o2) {
        //这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
