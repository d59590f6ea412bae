/*
 * Whether the car's telematics unit is online (status 1).
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.response.BaseResponse;

public class TcuStatuModel extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Compared with 1 to tell online; any other value means not online.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
