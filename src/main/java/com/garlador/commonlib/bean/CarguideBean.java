/*
 * A car guide (owner's manual) of a series: picture, PDF attachment and whether it is the user's
 * own ("yes").
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class CarguideBean implements Serializable {

    private String id;
    private String carSeriesName;
    private String imageUrl;
    private String attachmentUrl;
    private String exclusiveFlag;

    public String getId() {
        return id;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getExclusiveFlag() {
        return exclusiveFlag;
    }
}
