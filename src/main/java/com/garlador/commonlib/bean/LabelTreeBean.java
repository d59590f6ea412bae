/*
 * One interest label the user can choose.
 */
package com.garlador.commonlib.bean;

public class LabelTreeBean {

    private String id;
    private String labelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
