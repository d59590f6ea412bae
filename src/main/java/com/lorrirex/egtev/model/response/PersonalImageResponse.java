/*
 * Where an uploaded avatar was stored.
 */
package com.lorrirex.egtev.model.response;

public class PersonalImageResponse extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    /**
     * rows wraps a single string; reach it through getRows().getImagePath() and check rows for
     * null first.
     */
    public static class RowsBean {
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }
    }
}
