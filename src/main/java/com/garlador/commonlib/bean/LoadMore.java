/*
 * A further page of feed topics.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries only a list. There is no page number or total, so the caller keeps track of which page
 * it asked for and when to stop.
 */
public class LoadMore implements Serializable {

    /**
     * Is null rather than empty when the answer has no list.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /** One topic with its counts, flags (top, best) and the user's like/collect state. */
    public static class ListDTO implements Serializable {

        private String id;
        private String title;
        private String contentText;
        private String thumb;
        private String reviewedTime;
        /**
         * The setters let the counts and the user's flags change in place. A collect, for example,
         * sets isCo from 0 to 1 and coCount from 7 to 8. The two are independent fields, so the
         * caller keeps them consistent.
         */
        private int coCount;
        private int digCount;
        private int isCo;
        private int isDig;
        /**
         * topShow and isBest are ints with getters only. Their values are not interpreted anywhere
         * in this class.
         */
        private int topShow;
        private int isBest;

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

        public int getTopShow() {
            return topShow;
        }

        public int getIsBest() {
            return isBest;
        }
    }
}
