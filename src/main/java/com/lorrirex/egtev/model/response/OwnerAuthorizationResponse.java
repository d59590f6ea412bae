/*
 * Who authorised this user to use the car, and when.
 */
package com.lorrirex.egtev.model.response;

public class OwnerAuthorizationResponse extends BaseResponse {
    public RowsBean rows;

    public static class RowsBean {
        public String carOwnerPhone;
        public String impowerTime;
    }
}
