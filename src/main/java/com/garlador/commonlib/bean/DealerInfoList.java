/*
 * A page of dealers.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DealerInfoList implements Serializable {

    /**
     * Typed as ArrayList, not List, so callers get that concrete class; it stays null when absent.
     */
    private ArrayList<DealerInfoBean> list;

    public ArrayList<DealerInfoBean> getList() {
        return list;
    }
}
