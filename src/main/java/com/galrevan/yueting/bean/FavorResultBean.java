/*
 * The result of adding or removing a favourite: the model ("music" or "radio"), the operation
 * ("add", "remove") and whether it succeeded.
 */
package com.galrevan.yueting.bean;

public class FavorResultBean {

    String model;
    String operate;
    boolean success;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
