/*
 * Whether a place is among the user's favourites (and its id); type tells which panel page asked.
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.response.BaseResponse;

public class AddCollectModel extends BaseResponse {
    private RowsBean rows;
    private int type;

    public RowsBean getRows() {
        return rows;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class RowsBean {
        private int collAddrId;

        public int getCollAddrId() {
            return collAddrId;
        }
    }
}
