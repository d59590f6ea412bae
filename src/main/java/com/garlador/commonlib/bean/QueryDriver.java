/*
 * The car series that can be test driven.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class QueryDriver implements Serializable {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /** A car series that can be test driven: its code, name and picture. */
    public static class ListDTO implements Serializable {

        private String carSeriesCode;
        private String carSeriesName;
        private String carSeriesImgUrl;

        public String getCarSeriesCode() {
            return carSeriesCode;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public String getCarSeriesImgUrl() {
            return carSeriesImgUrl;
        }
    }
}
