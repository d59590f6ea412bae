/*
 * A page of the topics the user liked.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * All three paging ints default to 0 when they are absent, and list is then null.
 */
public class LikeList implements Serializable {

    private int currPage;
    private int pageSize;
    private int totalCount;
    private List<ListDTO> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One liked topic with its counts, the user's like/collect state, and whether it was deleted
     * or taken down (status 2).
     */
    public static class ListDTO implements Serializable {

        /**
         * Rows are keyed by topicId, where the other topic lists in this package use id.
         */
        private String topicId;
        private String title;
        private String contentText;
        private String thumb;
        private String reviewedTime;
        /**
         * Counts and flags have setters so a row can change in place. To un-like, for example, set
         * isDig from 1 to 0 and lower digCount by one. Nothing here ties the two, so the caller
         * sets both.
         */
        private int coCount;
        private int digCount;
        private int isCo;
        private int isDig;
        /**
         * isDelete and status are read-only ints. No constant here names status 2, so callers
         * compare with the literal.
         */
        private int isDelete;
        private int status;

        public String getTopicId() {
            return topicId;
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

        public int getIsDelete() {
            return isDelete;
        }

        public int getStatus() {
            return status;
        }
    }
}
