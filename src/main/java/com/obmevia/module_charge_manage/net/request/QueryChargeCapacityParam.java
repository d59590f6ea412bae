/*
 * Request values for charge capacity statistics. The repository sends the vehicle id and the date
 * type string separately.
 */
package com.obmevia.module_charge_manage.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;

public class QueryChargeCapacityParam extends BaseReqParameter {

    /**
     * 日期类型（1周，2月）
     */
    public static final String DATE_TYPE_WEEK = "1";
    /**
     * The date type goes out as a string, not a number.
     */
    public static final String DATE_TYPE_MONTH = "2";

    /**
     * 车辆识别码
     */
    private String vin;

    /**
     * 日期类型（1周，2月）
     */
    private String dateType;

    /**
     * The date type is not checked. Any string other than DATE_TYPE_WEEK or DATE_TYPE_MONTH is
     * sent unchanged, for example "3" would reach the server as is.
     */
    public QueryChargeCapacityParam(String vin, String dateType) {
        this.vin = vin;
        this.dateType = dateType;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
