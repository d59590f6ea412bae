/*
 * An item of an alphabetical list, known by the letter it is sorted under.
 */
package com.lorrirex.egtev.widget.sortlistview;

public class AddressListItemBean {
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }
}
