/*
 * Pairs two flags, one for going to the navigation search and one for a set destination, given at
 * construction and changeable through setters.
 */
package com.galrevan.autolink.navi.bean;

public class GotoNaviSearchBean {
    private boolean isGotoNaviSearch;
    private boolean isSetDestination;

    /**
     * Argument order matches the getters: isGoto first, then isSet.
     */
    public GotoNaviSearchBean(boolean isGoto, boolean isSet) {
        this.isGotoNaviSearch = isGoto;
        this.isSetDestination = isSet;
    }

    public boolean isGotoNaviSearch() {
        return this.isGotoNaviSearch;
    }

    public void setGotoNaviSearch(boolean gotoNaviSearch) {
        this.isGotoNaviSearch = gotoNaviSearch;
    }

    public boolean isSetDestination() {
        return this.isSetDestination;
    }

    public void setSetDestination(boolean setDestination) {
        this.isSetDestination = setDestination;
    }
}
