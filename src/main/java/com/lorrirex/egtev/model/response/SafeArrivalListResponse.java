/*
 * The user's arrived-safely reminders with their contacts.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class SafeArrivalListResponse extends BaseResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Same fields as SafeArrivalResponse.RowsBean plus arrivedSafety, but a separate type, so an
     * item from this list cannot be handed to code that takes the single-reminder type.
     */
    public static class RowsBean {
        private String safeAddrId;
        private String safeAddrName;
        private String addrInfo;
        /**
         * lat and lng are strings and need parsing before numeric use; a malformed value makes
         * Double.parseDouble throw.
         */
        private String lat;
        private String lng;
        /**
         * An int flag that reads 0 when the answer omits it.
         */
        private int arrivedSafety;
        /**
         * contacts may be null or empty, so check it before iterating.
         */
        private List<ContactsBean> contacts;

        public String getSafeAddrId() {
            return safeAddrId;
        }

        public String getSafeAddrName() {
            return safeAddrName;
        }

        public String getAddrInfo() {
            return addrInfo;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getArrivedSafety() {
            return arrivedSafety;
        }

        public List<ContactsBean> getContacts() {
            return contacts;
        }

        /**
         * A ContactsBean with the same fields is also declared inside SafeArrivalResponse; the two
         * are different types and do not convert into each other.
         */
        public static class ContactsBean {
            private String contactName;
            private String contactTel;
            private String picture;
            /**
             * category is an int and reads 0 when the answer omits it.
             */
            private int category;

            public String getContactName() {
                return contactName;
            }

            public String getContactTel() {
                return contactTel;
            }

            public String getPicture() {
                return picture;
            }

            public int getCategory() {
                return category;
            }
        }
    }
}
