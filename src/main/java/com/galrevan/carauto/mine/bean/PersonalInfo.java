/*
 * The signed-in user's profile from the account backend: avatar address, nickname, phone number
 * and whether a WeChat account is bound ("1") or not ("0").
 */
package com.galrevan.carauto.mine.bean;

public class PersonalInfo {
    private int statusCode;
    private String errorMsg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String avatar;
        private String nickname;
        private String phone;
        private String wxBind;

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWxBind() {
            return wxBind;
        }

        public void setWxBind(String wxBind) {
            this.wxBind = wxBind;
        }
    }
}
