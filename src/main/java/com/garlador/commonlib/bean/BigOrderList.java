/*
 * A car series on sale: its code, name and picture.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class BigOrderList implements Serializable {

    private String carSeriesCode;
    private String carSeriesPublicityName;
    private String carSeriesImgUrl;

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public String getCarSeriesPublicityName() {
        return carSeriesPublicityName;
    }

    public String getCarSeriesImgUrl() {
        return carSeriesImgUrl;
    }
}
