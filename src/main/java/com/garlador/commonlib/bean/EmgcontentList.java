/*
 * A page of the user's emergency contacts.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class EmgcontentList implements Serializable {

    private List<EmgContentBean> list;

    public List<EmgContentBean> getList() {
        return list;
    }
}
