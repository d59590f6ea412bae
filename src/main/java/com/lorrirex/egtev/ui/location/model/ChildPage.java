/*
 * Which page the location panel should open on and the last-kilometre route a push asked for,
 * kept between the main screen and the location tab.
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.bean.LastKMBean;

public class ChildPage {
    private static ChildPage instance;
    private int page;
    private LastKMBean lastKMBean;

    public static synchronized ChildPage getInstance() {
        if (instance == null) {
            instance = new ChildPage();
        }
        return instance;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public LastKMBean getLastKMBean() {
        return lastKMBean;
    }

    public void setLastKMBean(LastKMBean lastKMBean) {
        this.lastKMBean = lastKMBean;
    }
}
