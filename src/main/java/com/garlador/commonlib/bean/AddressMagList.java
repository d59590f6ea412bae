/*
 * A page of the user's shipping addresses.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class AddressMagList implements Serializable {

    private List<AddressMagBean> list;

    public List<AddressMagBean> getList() {
        return list;
    }
}
