/*
 * The home feed: top topics, brand news by month, newest and further topics.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each of the four lists holds its own nested type, all Serializable so the whole feed can be
 * serialized as one object graph; each list stays null when absent and its getter returns the list
 * itself.
 */
public class Information implements Serializable {

    private List<TopsDTO> tops;
    private List<BrandsDTO> brands;
    private List<NewsDTO> news;
    private List<AftersDTO> afters;

    public List<TopsDTO> getTops() {
        return tops;
    }

    public List<BrandsDTO> getBrands() {
        return brands;
    }

    public List<NewsDTO> getNews() {
        return news;
    }

    public List<AftersDTO> getAfters() {
        return afters;
    }

    /** A top topic with its counts, flags (top, best) and the user's like/collect state. */
    public static class TopsDTO implements Serializable {

        /**
         * TopsDTO and AftersDTO declare the same eleven fields with the same getters and setters,
         * yet remain distinct types, so a list of one cannot be passed where the other is
         * expected.
         */
        private String id;
        private String title;
        private String contentText;
        private String thumb;
        private String reviewedTime;
        private int coCount;
        private int digCount;
        private int isCo;
        private int isDig;
        /**
         * topShow and isBest are ints with getters only; they read 0 when absent, and unlike the
         * counts they cannot be changed on the object.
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

        /**
         * The counts and like/collect flags each have their own setter and nothing links them, so
         * a caller changing isCo must change coCount separately to keep them in step.
         */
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

    /** The brand news of one month. */
    public static class BrandsDTO implements Serializable {

        /**
         * The month label of the group; each value also carries its own time and brandTime, and
         * nothing here checks that they match this label.
         */
        private String time;
        private List<ValuesDTO> values;

        public String getTime() {
            return time;
        }

        public List<ValuesDTO> getValues() {
            return values;
        }

        /** One brand news topic: month (yyyy-MM) and date (yyyy-MM-dd). */
        public static class ValuesDTO implements Serializable {

            private String id;
            private String title;
            private String thumb;
            /**
             * Both are plain strings; in the yyyy-MM and yyyy-MM-dd forms a text sort also orders
             * them by date, since each part is zero-padded and the year leads.
             */
            private String time;
            private String brandTime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTime() {
                return time;
            }

            public String getBrandTime() {
                return brandTime;
            }
        }
    }

    /** A newest topic of a special. */
    public static class NewsDTO implements Serializable {

        private String id;
        private String title;
        /**
         * The newest topic carries standThumb instead of thumb, and no counts or flags, so it
         * cannot be shown with the same fields as the other topic types.
         */
        private String standThumb;
        /**
         * Links the topic to its special by id, held as a string.
         */
        private String specialId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStandThumb() {
            return standThumb;
        }

        public String getSpecialId() {
            return specialId;
        }
    }

    /** A further topic with its counts, flags (top, best) and the user's like/collect state. */
    public static class AftersDTO implements Serializable {

        private String id;
        private String title;
        private String contentText;
        private String thumb;
        private String reviewedTime;
        private int coCount;
        private int digCount;
        private int isCo;
        private int isDig;
        /**
         * As in TopsDTO, these two flags are read-only here and read 0 when absent.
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
