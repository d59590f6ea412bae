/*
 * Configured values of a lookup list: the battery picture's steps, a charge level (code) and its
 * colour (name) each.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class GetLookValueListResponse extends BaseResponse {
    public List<RowsBean> rows;

    public static class RowsBean {
        public String lookup_value_code;
        public String lookup_value_name;
        public int percentageBattery;

        /**
         * A battery step made without the gateway: charge level and its colour.
         */
        public RowsBean(int percentageBattery, String lookup_value_name) {
            this.percentageBattery = percentageBattery;
            this.lookup_value_name = lookup_value_name;
        }
    }
}
