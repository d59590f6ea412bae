/*
 * The user's saved home and company addresses.
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.response.BaseResponse;
import java.util.List;

/**
 * rows is a list; each entry's type marks whether it is the home or the company address.
 */
public class HomeAndCompanyModel extends BaseResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * Type and coordinates are all strings here, so callers compare and parse them as text.
         */
        private String type;
        private String name;
        private String lat;
        private String lng;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
