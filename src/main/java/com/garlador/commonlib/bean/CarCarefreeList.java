/*
 * A page of the owner service articles.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class CarCarefreeList implements Serializable {

    /**
     * Paging numbers are ints that read 0 when absent; with pageSize 10 and totalCount 25 there
     * are three pages (25 / 10 rounded up), the last holding 5 items.
     */
    private int currPage;
    private int pageSize;
    private int totalCount;
    private List<CarCarefree> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Hands back the page's list itself, which stays null if the data had none.
     */
    public List<CarCarefree> getList() {
        return list;
    }

    /** One service article. */
    public static class CarCarefree implements Serializable {

        private String id;
        private String title;
        private String contentText;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContentText() {
            return contentText;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
