/*
 * A page of the user's messages.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only the list of messages, with no paging figures, so the caller tracks the page it
 * requested.
 */
public class OfficialNotice implements Serializable {

    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    /** One message: title, subtitle, content, send time and read state ("1" unread). */
    public static class Message implements Serializable {

        private String id;
        private String title;
        private String subTitle;
        private String content;
        /**
         * sendTime stays a string and is not parsed here.
         */
        private String sendTime;
        /**
         * readStatus is a String, so compare it with "1" using equals, not ==. Its setter lets a
         * message be marked read locally without reloading the page.
         */
        private String readStatus;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getContent() {
            return content;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }
    }
}
