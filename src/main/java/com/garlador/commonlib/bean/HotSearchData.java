/*
 * A page of search results.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class HotSearchData implements Serializable {

    /**
     * Unlike the other page types there is no totalCount here, so the end of the results can only
     * be inferred from the list, for example 7 items when pageSize is 10.
     */
    private int currPage;
    private int pageSize;
    private List<ListDTO> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Hands back the list itself; it stays null when absent.
     */
    public List<ListDTO> getList() {
        return list;
    }

    /** One topic found, with its counts and the user's like/collect state. */
    public static class ListDTO implements Serializable {

        /**
         * Keyed by id, where the collection list type uses topicId for a topic.
         */
        private String id;
        private String title;
        private String contentText;
        private String thumb;
        private String reviewedTime;
        /**
         * The counts and like/collect flags come with setters so a shown result can be updated in
         * place; the id, title, text, thumbnail and time are read-only here.
         */
        private int coCount;
        private int digCount;
        private int isCo;
        private int isDig;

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

        public String getReviewedTime() {
            return reviewedTime;
        }

        public int getCoCount() {
            return coCount;
        }

        public void setCoCount(int coCount) {
            this.coCount = coCount;
        }

        public int getDigCount() {
            return digCount;
        }

        public void setDigCount(int digCount) {
            this.digCount = digCount;
        }

        public int getIsCo() {
            return isCo;
        }

        public void setIsCo(int isCo) {
            this.isCo = isCo;
        }

        public int getIsDig() {
            return isDig;
        }

        public void setIsDig(int isDig) {
            this.isDig = isDig;
        }
    }
}
