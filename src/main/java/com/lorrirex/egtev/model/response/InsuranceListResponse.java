/*
 * Insurers to call for help: the user's own, the popular and the other ones (own 1 marks the
 * user's choice).
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

/**
 * The envelope holds a single RowsBean that splits insurers into three lists; rows, or any of the
 * lists, is null when the answer leaves it out.
 */
public class InsuranceListResponse extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    /**
     * CustomSafeBean, HotSafeBean and OtherSafeBean declare the same four fields yet are distinct
     * types, so a List of one cannot be passed where a List of another is expected, and a field
     * added to one must be added to all three.
     */
    public static class RowsBean {
        private List<CustomSafeBean> customSafe;
        private List<HotSafeBean> hotSafe;
        private List<OtherSafeBean> otherSafe;

        public List<CustomSafeBean> getCustomSafe() {
            return customSafe;
        }

        public List<HotSafeBean> getHotSafe() {
            return hotSafe;
        }

        public List<OtherSafeBean> getOtherSafe() {
            return otherSafe;
        }

        public static class CustomSafeBean {
            /**
             * orgId is an int, so a missing id reads as 0.
             */
            private int orgId;
            private String orgName;
            /**
             * Kept as a string, so leading zeros, plus signs and separators in a phone number
             * survive exactly as received.
             */
            private String orgTel;
            /**
             * A plain int, so it reads 0 when the JSON omits it, which is not the value 1 that
             * marks the user's choice.
             */
            private int own;

            public int getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getOrgTel() {
                return orgTel;
            }

            public int getOwn() {
                return own;
            }
        }

        /**
         * Same shape as CustomSafeBean, for the popular insurers list.
         */
        public static class HotSafeBean {
            private int orgId;
            private String orgName;
            private String orgTel;
            private int own;

            public int getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getOrgTel() {
                return orgTel;
            }

            public int getOwn() {
                return own;
            }
        }

        /**
         * Same shape again, for the remaining insurers.
         */
        public static class OtherSafeBean {
            private int orgId;
            private String orgName;
            private String orgTel;
            private int own;

            public int getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getOrgTel() {
                return orgTel;
            }

            public int getOwn() {
                return own;
            }
        }
    }
}
