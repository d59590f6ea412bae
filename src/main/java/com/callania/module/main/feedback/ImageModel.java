/*
 * One cell of the feedback picture grid: either the add button (a drawable source) or an uploaded
 * picture (its path on the server).
 */
package com.callania.module.main.feedback;

public class ImageModel {

    private String path;
    private int source;
    private boolean add;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
