/*
 * An interest label the user can choose.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class LabelTreeBean implements Serializable {

    private String id;
    private String labelName;

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }
}
