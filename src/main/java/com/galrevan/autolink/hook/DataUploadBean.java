/*
 * Serializable usage record for one screen category: seconds spent and clicks made, keyed by
 * programTag, filled by DataUploadManager and merged into one row per tag by DataUploadDB.
 */
package com.galrevan.autolink.hook;

import java.io.Serializable;

public class DataUploadBean implements Serializable {

    private static final long serialVersionUID = 6104570261214014399L;

    private Long ID;

    /**
     * Seconds as a decimal string; DataUploadDB sums these with Integer.parseInt when rows merge.
     */
    private String duration;

    private int clickCount;

    /**
     * Category name such as main, navi or music, chosen in DataUploadManager.setCurFun.
     */
    private String programTag;



    /**
     * ID comes last here, unlike the constructor of AdUploadBean.
     */
    public DataUploadBean(String duration, int clickCount, String programTag,Long ID ) {
        this.duration = duration;
        this.clickCount = clickCount;
        this.programTag = programTag;
        this.ID = ID;
    }

    public DataUploadBean() {
    }

    @Override
    public String toString() {
        // ID is left out of the text.
        return "DataUploadBean{" +
                "duration='" + duration + '\'' +
                ", clickCount=" + clickCount +
                ", programTag='" + programTag + '\'' +
                '}';
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public String getProgramTag() {
        return programTag;
    }

    public void setProgramTag(String programTag) {
        this.programTag = programTag;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }



}
