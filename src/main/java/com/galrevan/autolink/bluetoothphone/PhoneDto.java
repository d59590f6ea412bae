/*
 * One contact of the phone's address book: name and number, with the name's pinyin, its initials
 * and the index letter the list sorts by ("#" when the pinyin starts with no letter).
 */
package com.galrevan.autolink.bluetoothphone;

public class PhoneDto {
    private String name;
    private String telPhone;
    private String pinyin;
    private String pinyinFirst;
    private String firstLetter;

    public PhoneDto(String name, String telPhone) {
        this.name = name == null ? "" : name;
        this.telPhone = telPhone == null ? "" : telPhone;
        pinyin = Cn2Spell.getPinYin(this.name);
        pinyinFirst = Cn2Spell.getPinYinHeadChar(this.name);
        String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
        firstLetter = letter.matches("[A-Z]") ? letter : "#";
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPinyinFirst() {
        return pinyinFirst;
    }

    public String getFirstLetter() {
        return firstLetter;
    }
}
