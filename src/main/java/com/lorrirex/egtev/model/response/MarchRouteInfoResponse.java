/*
 * One planned trip.
 */
package com.lorrirex.egtev.model.response;

public class MarchRouteInfoResponse extends BaseResponse {
    /**
     * Same MarchInfoResponse type as each row of MarchHistoryResponse.
     */
    public MarchInfoResponse rows;
}
