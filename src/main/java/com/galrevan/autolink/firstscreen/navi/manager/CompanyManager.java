/*
 * Lazily created singleton that holds the company favorites list. setCompanyList stores the
 * caller's list reference itself, and getCompanyList returns it. The list is null until something
 * sets it.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import com.galrevan.autolink.firstscreen.navi.bean.CollectBean;

import java.util.List;

/**
 * 公司数据管理类
 */

public class CompanyManager {


    private CompanyManager(){
    }

    private static class Inner{
        private static final CompanyManager instance=new CompanyManager();
    }

    public static CompanyManager getInstance(){
        return Inner.instance;
    }

    private List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> companyList;

    public List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> companyList) {
        this.companyList = companyList;
    }


}
