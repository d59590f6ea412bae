/*
 * One entry of the A-Z contact list: the value shown and the section letter it sorts under.
 */
package com.galrevan.autolink.weixin.azlist;

public class AZItemEntity<T> {

    private T value;
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
