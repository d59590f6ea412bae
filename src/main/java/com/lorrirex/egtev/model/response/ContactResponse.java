/*
 * The user's emergency contacts and whether the car owner is one of them.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

public class ContactResponse extends BaseResponse {
    private OwnerBean owner;
    private List<RowsBean> rows;

    public OwnerBean getOwner() {
        return owner;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class OwnerBean {
        /**
         * Boxed Integer, so it is null when the answer leaves the flag out; unboxing it straight
         * into an int would throw NullPointerException.
         */
        private Integer oWnerIsEmer;

        public Integer getOWnerIsEmer() {
            return oWnerIsEmer;
        }
    }

    /**
     * One emergency contact with name, phone and picture, each kept as the string received; the
     * list itself is null when the answer omits it.
     */
    public static class RowsBean {
        private String contactName;
        private String contactPhone;
        private String contactPicture;

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getContactPicture() {
            return contactPicture;
        }
    }
}
