/*
 * Lazily created singleton that holds the home favorites list. setHomeList stores the caller's
 * list reference itself, and getHomeList returns it. The list stays null until something sets it.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import com.galrevan.autolink.firstscreen.navi.bean.CollectBean;

import java.util.List;

/**
 * 家数据管理类
 */

public class HomeManager {


    private HomeManager(){
    }

    private static class Inner{
        private static final HomeManager instance=new HomeManager();
    }

    public static HomeManager getInstance(){
        return Inner.instance;
    }

    private List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> homeList;

    public List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> homeList) {
        this.homeList = homeList;
    }


}
