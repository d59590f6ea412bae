/*
 * The brand news timeline: background picture, the months and the month's topics.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the three parts of the timeline answer. No field in it has a setter, so each keeps what
 * deserialization put there, or null when the answer leaves it out.
 */
public class InformationTime implements Serializable {

    private String backGround;
    /**
     * Month labels sit apart from values, which holds only one page of topics. Nothing here links
     * a label to the topics of its month, so the caller has to match them, for example by each
     * row's time.
     */
    private List<String> times;
    private ValuesDTO values;

    public String getBackGround() {
        return backGround;
    }

    public List<String> getTimes() {
        return times;
    }

    public ValuesDTO getValues() {
        return values;
    }

    /** A page of the month's topics. */
    public static class ValuesDTO implements Serializable {

        /**
         * Defaults to 0 when the answer has no page number, because it is a primitive int.
         */
        private int currPage;
        /**
         * Is null, not empty, when the answer carries no list, so check it before iterating or
         * reading its size.
         */
        private List<ListDTO> list;

        public int getCurrPage() {
            return currPage;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * One brand news topic with its counts, the user's like/collect state, and whether its
         * month heading shows.
         */
        public static class ListDTO implements Serializable {

            private String id;
            private String title;
            private String contentText;
            private String thumb;
            private String reviewedTime;
            /**
             * Unlike the text fields, the counts and flags have setters, so a row can be changed
             * in place. For a like, set isDig from 0 to 1 and digCount from, say, 4 to 5. Nothing
             * here keeps the flag and its count in step, so the caller must set both.
             */
            private int coCount;
            private int digCount;
            private int isCo;
            private int isDig;
            /**
             * time and brandTime are kept as plain strings. No format is parsed or checked here.
             */
            private String time;
            private String brandTime;
            /**
             * Starts as false and changes only through setShowNum.
             */
            private boolean showNum;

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

            public String getTime() {
                return time;
            }

            public String getBrandTime() {
                return brandTime;
            }

            public boolean isShowNum() {
                return showNum;
            }

            public void setShowNum(boolean showNum) {
                this.showNum = showNum;
            }
        }
    }
}
