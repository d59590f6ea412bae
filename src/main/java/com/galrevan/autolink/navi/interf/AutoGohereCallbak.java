/*
 * Callback that hands over a clicked map point with its name and address.
 */
package com.galrevan.autolink.navi.interf;

import com.amap.api.services.core.LatLonPoint;

public interface AutoGohereCallbak {
    void getclickPoint(LatLonPoint latLonPoint, String name, String address);
}
