/*
 * The signed-in user: the identity the host app hands over (user id, phone, name) and the token and
 * account id the module's login returns.
 */
package com.obmevia.framework.controller;

public class UserInfoController {

    /**
     * Each field starts empty and each setter turns null into "", so no getter ever returns null.
     * volatile makes a value set on one thread visible to reads on any other.
     */
    private static volatile String userId = "";
    private static volatile String phone = "";
    private static volatile String userName = "";
    private static volatile String token = "";
    private static volatile String accountId = "";

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String value) {
        // Calling setUserId(null) clears the id to "" instead of storing null.
        userId = value == null ? "" : value;
    }

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String value) {
        phone = value == null ? "" : value;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String value) {
        userName = value == null ? "" : value;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String value) {
        token = value == null ? "" : value;
    }

    public static String getAccountId() {
        return accountId;
    }

    public static void setAccountId(String value) {
        accountId = value == null ? "" : value;
    }
}
