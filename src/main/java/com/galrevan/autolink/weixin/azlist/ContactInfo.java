/*
 * One WeChat contact read from the phone: its name, the name's pinyin and the first letters of it.
 */
package com.galrevan.autolink.weixin.azlist;

public class ContactInfo {

    private String name;
    private String pinyin;
    private String firstLetter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
