/*
 * A page of special topics.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Paging gives currPage and pageSize but no total. The end has to be judged from the list's size.
 */
public class Special implements Serializable {

    private int currPage;
    private int pageSize;
    private List<ListDTO> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /** One special topic. */
    public static class ListDTO implements Serializable {

        /**
         * All four fields are read-only strings and are null when absent.
         */
        private String id;
        private String specialName;
        private String specialDesc;
        private String specialImg;

        public String getId() {
            return id;
        }

        public String getSpecialName() {
            return specialName;
        }

        public String getSpecialDesc() {
            return specialDesc;
        }

        public String getSpecialImg() {
            return specialImg;
        }
    }
}
