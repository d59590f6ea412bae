/*
 * A page of past planned trips.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class MarchHistoryResponse extends BaseResponse {
    private int pages;
    /**
     * Each row reuses MarchInfoResponse, the same type MarchRouteInfoResponse carries for a single
     * trip, so the same code can read both answers.
     */
    private List<MarchInfoResponse> rows;

    public int getPages() {
        return pages;
    }

    public List<MarchInfoResponse> getRows() {
        return rows;
    }
}
