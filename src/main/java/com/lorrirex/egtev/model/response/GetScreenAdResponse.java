/*
 * The start-screen ad: picture, link or page, id, name and how many seconds it stays.
 */
package com.lorrirex.egtev.model.response;

import java.util.Objects;

public class GetScreenAdResponse extends BaseResponse {
    public RowsBean rows;

    public static class RowsBean {
        public String adInfoId;
        public String adInfoName;
        public String adInfoAddr;
        public String link;
        public String h5;
        public String residenceTime;

        /**
         * Two ads are the same when every field is, so an unchanged ad is not loaded again.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RowsBean)) return false;
            RowsBean other = (RowsBean) o;
            return Objects.equals(adInfoId, other.adInfoId) && Objects.equals(adInfoName, other.adInfoName)
                    && Objects.equals(adInfoAddr, other.adInfoAddr) && Objects.equals(link, other.link)
                    && Objects.equals(h5, other.h5) && Objects.equals(residenceTime, other.residenceTime);
        }

        @Override
        public int hashCode() {
            return Objects.hash(adInfoId, adInfoName, adInfoAddr, link, h5, residenceTime);
        }
    }
}
