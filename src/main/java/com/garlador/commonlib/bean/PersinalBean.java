/*
 * Holds a user's profile as public fields, almost all strings, with a getter and setter for each.
 * Most getters return the field as stored, but several replace it with display text. getSex turns
 * null into an empty string. The birthday, job, autograph and city getters return a fixed prompt
 * when the value is null or empty. getLabelNames joins the label list into one comma-separated
 * string. Because the fields are public, code that reads them directly sees the raw values, while
 * code that goes through the getters sees the replaced text.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, so every field's runtime value must be serializable too, including whatever
 * List implementation is stored in labelNames.
 */
public class PersinalBean implements Serializable {

    /**
     * Counts, flags and times are kept as strings exactly as supplied; nothing here parses or
     * checks them.
     */
    public String id;
    public String nickName;
    public String realName;
    public String sex;
    public String phone;
    public String picUrl;
    public String birthday;
    public String married;
    public String eduBackground;
    public String job;
    public String email;
    public String autograph;
    public String useVehicleCityName;
    public String state;
    public String isPlatform;
    public String isRecommend;
    public String publishCounts;
    public String fansCounts;
    public String focusCounts;
    public String scoreCounts;
    public String memberLevel;
    public String createTime;
    public String loginTime;
    public String digCounts;
    public String shareCounts;
    public String collectCounts;
    public String vehicleOwner;
    /**
     * Label names are held as a list while labelids is a single string; nothing in this class
     * keeps the two in step.
     */
    public List<String> labelNames;
    public String labelids;

    public String getLabelids() {
        return labelids;
    }

    public void setLabelids(String labelids) {
        this.labelids = labelids;
    }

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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        // Never returns null: a missing sex becomes an empty string, so callers can compare or
        // display it without a null check.
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBirthday() {
        // Returns a prompt asking the user to pick a birthday when none is stored. Null and the
        // empty string both count as missing, but a string of spaces does not and is returned as
        // is. Because of this, setBirthday(getBirthday()) on an empty bean stores the prompt text
        // itself.
        String birthday_s = "请选择生日";
        if (birthday == null || birthday.equals("")) {
            return birthday_s;
        } else {
            return birthday;
        }
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMarried() {
        return married;
    }

    public void setMarried(String married) {
        this.married = married;
    }

    public String getEduBackground() {
        return eduBackground;
    }

    public void setEduBackground(String eduBackground) {
        this.eduBackground = eduBackground;
    }

    public String getJob() {
        // Follows the same pattern as getBirthday, with a job-selection prompt: null or empty
        // gives the prompt, and anything else is returned unchanged.
        String job_s = "请选择职业";
        if (job == null || job.equals("")) {
            return job_s;
        } else {
            return job;
        }
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAutograph() {
        // A null or empty autograph gives a prompt inviting a one-sentence self-introduction.
        String autograph_s = "用一句话简单介绍你自己";
        if (autograph == null || autograph.equals("")) {
            return autograph_s;
        } else {
            return autograph;
        }
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getUseVehicleCityName() {
        // A null or empty city name gives a prompt to choose a city; other values pass through.
        String useVehicleCityNameh_s = "请选择用车城市";
        if (useVehicleCityName == null || useVehicleCityName.equals("")) {
            return useVehicleCityNameh_s;
        } else {
            return useVehicleCityName;
        }
    }

    public void setUseVehicleCityName(String useVehicleCityName) {
        this.useVehicleCityName = useVehicleCityName;
    }

    public String getLabelNames() {
        // Returns a hobby-selection prompt for a null or empty list, and otherwise the names
        // joined by commas. Each name is appended with a trailing comma, and the last character is
        // then cut off; for example, ["a", "b"] builds "a,b," and returns "a,b". The empty-list
        // branch returns first, so the substring always has a character to remove. A null element
        // is appended as the text "null" by string concatenation.
        String labelNames_s = "请选择您的兴趣爱好";
        if (labelNames == null || labelNames.isEmpty()) {
            return labelNames_s;
        } else {
            labelNames_s = "";
            for (String s : labelNames) {
                labelNames_s = labelNames_s + s + ",";
            }
            labelNames_s = labelNames_s.substring(0, labelNames_s.length() - 1);
            return labelNames_s;
        }
    }

    /**
     * Stores the list reference as given; the getter of the same name returns a joined string, not
     * this list.
     */
    public void setLabelNames(List<String> labelNames) {
        this.labelNames = labelNames;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsPlatform() {
        return isPlatform;
    }

    public void setIsPlatform(String isPlatform) {
        this.isPlatform = isPlatform;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getPublishCounts() {
        return publishCounts;
    }

    public void setPublishCounts(String publishCounts) {
        this.publishCounts = publishCounts;
    }

    public String getFansCounts() {
        return fansCounts;
    }

    public void setFansCounts(String fansCounts) {
        this.fansCounts = fansCounts;
    }

    public String getFocusCounts() {
        return focusCounts;
    }

    public void setFocusCounts(String focusCounts) {
        this.focusCounts = focusCounts;
    }

    public String getScoreCounts() {
        return scoreCounts;
    }

    public void setScoreCounts(String scoreCounts) {
        this.scoreCounts = scoreCounts;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getDigCounts() {
        return digCounts;
    }

    public void setDigCounts(String digCounts) {
        this.digCounts = digCounts;
    }

    public String getShareCounts() {
        return shareCounts;
    }

    public void setShareCounts(String shareCounts) {
        this.shareCounts = shareCounts;
    }

    public String getCollectCounts() {
        return collectCounts;
    }

    public void setCollectCounts(String collectCounts) {
        this.collectCounts = collectCounts;
    }
}
