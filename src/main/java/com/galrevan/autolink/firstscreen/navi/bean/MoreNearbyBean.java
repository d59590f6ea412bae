/*
 * Holds three separate collections that are set and read independently: a list of string arrays,
 * an array of names and an int array.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.util.List;

public class MoreNearbyBean {
    private List<String[]> listContentStr;
    private String[] nameListStr;
    private int[] pic;

    /**
     * All three fields stay null until their setters run.
     */
    public MoreNearbyBean() {
    }

    /**
     * Returns the stored reference rather than a copy, so a caller's changes show through, and
     * nothing checks that the three sizes match.
     */
    public List<String[]> getListContentStr() {
        return listContentStr;
    }

    public  String[] getNameListStr() {
        return nameListStr;
    }

    public void setListContentStr(List<String[]> listContentStr) {
        this.listContentStr = listContentStr;
    }

    public void setNameListStr(String[] nameListStr) {
        this.nameListStr = nameListStr;
    }

    public int[] getPic() {
        return pic;
    }

    public void setPic(int[] pic) {
        this.pic = pic;
    }
}
