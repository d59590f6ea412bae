/*
 * A page of messages of one kind (notices, system, service, vehicle or community messages).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class OfficialNotice implements Serializable {

    private List<Message> list;

    public List<Message> getList() {
        return list;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    /**
     * One message: title, summary, text, send time and readStatus ("1" unread, "0" read).
     */
    public static class Message implements Serializable {

        private String id;
        private String title;
        private String subTitle;
        private String content;
        private String sendTime;
        private String readStatus;
        private String templateModule;
        private String templateType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getTemplateModule() {
            return templateModule;
        }

        public void setTemplateModule(String templateModule) {
            this.templateModule = templateModule;
        }

        public String getTemplateType() {
            return templateType;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }
    }
}
