/*
 * Latest app package: version, shown version, MD5, size, download path, title and notes.
 */
package com.lorrirex.egtev.model.response;

/**
 * Wraps the gateway envelope around a single RowsBean; rows is null whenever the answer carries no
 * package object, so check it before reading.
 */
public class APKInfoResponse extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    /**
     * Every field is a string, size and version included, so a caller must parse them before any
     * comparison or arithmetic.
     */
    public static class RowsBean {
        private String version;
        private String showVersion;
        /**
         * With Gson's default naming a field is matched to a JSON key spelled exactly like it, so
         * this one expects the key in capitals.
         */
        private String MD5;
        private String fileSize;
        private String filePath;
        private String remark;
        private String detail;

        public String getVersion() {
            return version;
        }

        public String getShowVersion() {
            return showVersion;
        }

        public String getMD5() {
            return MD5;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getRemark() {
            return remark;
        }

        public String getDetail() {
            return detail;
        }
    }
}
