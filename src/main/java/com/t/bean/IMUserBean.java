/*
 * The IM login answer (IMAction.IMLogin): status code, error text and the user's IM identity,
 * the id, name, avatar and the password that logs the socket in.
 */
package com.t.bean;

public class IMUserBean {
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
        private int userId;
        private String userName;
        private String avatar;
        private String password;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPassword() {
            return password;
        }
    }
}
