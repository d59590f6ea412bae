/*
 * A page of the user's favourite places.
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.response.BaseResponse;
import java.util.List;

/**
 * A list response with getters only; nothing in the class can change rows or its entries.
 */
public class CollectModel extends BaseResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * The favourite's id, under the same field name AddCollectModel returns.
         */
        private int collAddrId;
        private String collAddrName;
        private String addrInfo;
        /**
         * Coordinates are doubles here, so no parsing is needed.
         */
        private double lat;
        private double lng;

        public int getCollAddrId() {
            return collAddrId;
        }

        public String getCollAddrName() {
            return collAddrName;
        }

        public String getAddrInfo() {
            return addrInfo;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
