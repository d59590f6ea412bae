/*
 * Holds one phone request: a contact name and number with pinyin forms, plus flags for a direct
 * call and a number search, and a count. Each constructor fills a different subset of fields and
 * leaves the rest at their defaults, so callers must read only what their constructor set.
 */
package com.galrevan.autolink.newvoice.event;

public class StartBtPhoneBean {
    private String name;
    private boolean isDirectCall;
    /**
     * Java runs the field initializer for count before this body, so the passed count replaces the
     * default -1.
     */
    public StartBtPhoneBean(boolean isDirectCall,int count) {
        this.count = count;
        this.isDirectCall = isDirectCall;
    }

    /**
     * Stays -1 for every constructor except the boolean-and-count one.
     */
    private int count = -1;
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDirectCall() {
        return isDirectCall;
    }

    public void setDirectCall(boolean directCall) {
        isDirectCall = directCall;
    }

    private String num;
    private String pinyinFirst;
    private String pinyin;
    private boolean isSearchNum;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyinFirst() {
        return pinyinFirst;
    }

    public void setPinyinFirst(String pinyinFirst) {
        this.pinyinFirst = pinyinFirst;
    }

    public StartBtPhoneBean(String name, String num, String pinyinFirst) {
        this.name = name;
        this.num = num;
        this.pinyinFirst = pinyinFirst;
    }
    public StartBtPhoneBean(String name, String num,boolean isSearchNum) {
        this.name = name;
        this.num = num;
        this.isSearchNum = isSearchNum;
    }
    /**
     * Only constructor that sets both pinyin and pinyinFirst; the others leave pinyin null.
     */
    public StartBtPhoneBean(String name, String num,String pinyin,String pinyinFirst,boolean isSearchNum) {
        this.name = name;
        this.num = num;
        this.pinyinFirst = pinyinFirst;
        this.isSearchNum = isSearchNum;
        this.pinyin = pinyin;
    }

    public boolean isSearchNum() {
        return isSearchNum;
    }

    public void setSearchNum(boolean searchNum) {
        isSearchNum = searchNum;
    }
    /**
     * Sets only isDirectCall; name, num and the pinyin fields stay null and isSearchNum stays
     * false.
     */
    public StartBtPhoneBean(boolean isDirectCall) {
        this.isDirectCall = isDirectCall;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
