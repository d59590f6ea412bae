/*
 * Latest message of each message category and its unread count.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class FirstlistResponse extends BaseResponse {
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public int type;
        /**
         * A plain int, so it reads 0 when the answer omits it, the same as having no unread
         * messages.
         */
        public int unread;
        public int pushtype;
        public String otherMsgTypeName;
        public String title;
        public String description;
        public String content;
        public String cover;
        public String url;
        /**
         * createDate is held as a long number, read as it arrives.
         */
        public long createDate;
    }
}
