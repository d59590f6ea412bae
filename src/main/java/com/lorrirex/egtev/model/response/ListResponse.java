/*
 * A page of messages of one category.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class ListResponse extends BaseResponse {
    /**
     * pages and rows both come with every page; pages is an int and reads 0 if the answer omits
     * it.
     */
    public int pages;
    public List<RowsBean> rows;

    public static class RowsBean {
        public int id;
        public int type;
        public int pushtype;
        public String title;
        public String description;
        public String content;
        public String cover;
        public String url;
        public long createDate;
    }
}
