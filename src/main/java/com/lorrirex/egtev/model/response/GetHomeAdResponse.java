/*
 * The home-screen ad: picture, link, id, name and the picture's MD5.
 */
package com.lorrirex.egtev.model.response;

public class GetHomeAdResponse extends BaseResponse {
    public RowsBean rows;

    public static class RowsBean {
        public String adInfoId;
        public String adInfoName;
        public String adInfoAddr;
        public String link;
        public String md5;
    }
}
