/*
 * Help numbers: service line, insurer and police, fire, ambulance and traffic numbers.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class NeedHelpResponse extends BaseResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Each row mixes a type label with an organisation's id, name and phone; type is a string, so
     * match it with equals rather than ==, and a missing orgId reads 0.
     */
    public static class RowsBean {
        private String type;
        private int orgId;
        private String orgName;
        private String orgTel;

        public String getType() {
            return type;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgTel() {
            return orgTel;
        }
    }
}
