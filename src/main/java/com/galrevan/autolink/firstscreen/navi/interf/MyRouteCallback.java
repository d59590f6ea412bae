/*
 * Reports only the outcome of route calculation, success or failure, with the AMap result.
 */
package com.galrevan.autolink.firstscreen.navi.interf;

import com.amap.api.navi.model.AMapCalcRouteResult;

public interface MyRouteCallback {
    void calFailure(AMapCalcRouteResult result);
    void calSuccess(AMapCalcRouteResult result);

}
