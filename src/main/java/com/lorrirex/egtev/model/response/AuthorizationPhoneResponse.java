/*
 * The phone number the dealer records for the car's owner.
 */
package com.lorrirex.egtev.model.response;

public class AuthorizationPhoneResponse extends BaseResponse {
    public RowsBean rows;

    public static class RowsBean {
        public String phone;
    }
}
