/*
 * A favourite that was removed: which panel page asked (type) and the gateway's answer.
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.response.BaseResponse;

public class DeleteCollectModel {
    private final int type;
    private final BaseResponse response;

    public DeleteCollectModel(int type, BaseResponse response) {
        this.type = type;
        this.response = response;
    }

    public int getType() {
        return type;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
