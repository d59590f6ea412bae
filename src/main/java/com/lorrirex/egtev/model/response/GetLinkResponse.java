/*
 * Web page addresses by page type.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class GetLinkResponse extends BaseResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A caller finds the address for a page by scanning rows for a matching serverType, since the
     * list offers no lookup by key.
     */
    public static class RowsBean {
        private String url;
        private int serverType;

        public String getUrl() {
            return url;
        }

        public int getServerType() {
            return serverType;
        }
    }
}
