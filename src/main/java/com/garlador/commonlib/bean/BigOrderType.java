/*
 * A car type on sale of a series.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class BigOrderType implements Serializable {

    private String carSeriesCode;
    private String carCode;

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public String getCarCode() {
        return carCode;
    }
}
