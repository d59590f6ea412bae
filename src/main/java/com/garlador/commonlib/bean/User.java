/*
 * The signed-in user as the login calls return it: id, nick name, phone, sex and the token the
 * network layer sends with each request.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class User implements Serializable {

    private String id;
    private String nickName;
    private String phone;
    private String sex;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
