/*
 * The service tab's banner ads.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class ServiceAdResponse extends BaseResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * adInfoId is an int here while GetHomeAdResponse and GetScreenAdResponse hold it as a
         * String, so ids from these answers compare only after converting one side.
         */
        private int adInfoId;
        private String adInfoName;
        private String adInfoAddr;
        private String link;

        public int getAdInfoId() {
            return adInfoId;
        }

        public String getAdInfoName() {
            return adInfoName;
        }

        public String getAdInfoAddr() {
            return adInfoAddr;
        }

        public String getLink() {
            return link;
        }
    }
}
