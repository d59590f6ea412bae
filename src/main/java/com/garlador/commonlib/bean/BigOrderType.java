/*
 * A car type on sale of a series: its code, name, picture and guide price.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class BigOrderType implements Serializable {

    private String carSeriesCode;
    private String carCode;
    private String carPublicityName;
    private String carPicture;
    private String guidePrice;

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public String getCarCode() {
        return carCode;
    }

    public String getCarPublicityName() {
        return carPublicityName;
    }

    public String getCarPicture() {
        return carPicture;
    }

    public String getGuidePrice() {
        return guidePrice;
    }
}
