/*
 * The feedback record: vehicle, type (0 fault, 1 suggestion), text, phone model, the stored
 * pictures and, when a log went with it (uploadType 0), the stored log's sid and address.
 */
package com.obmevia.module_user_feedback.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;
import com.obmevia.module_user_feedback.net.response.UploadImageWallpaperEntity;

import java.util.List;

/**
 * A plain bean: every field is null until it is set, and numeric codes are held as strings.
 */
public class SaveUserFeedbackParam extends BaseReqParameter {

    private String vin;
    /**
     * None of the setters checks its value or how it relates to the other fields. For example,
     * nothing links the log fields to uploadType, so the code that fills the bean must set them
     * together.
     */
    private String feedbackType;
    private String uploadType;
    private String content;
    private String mobileType;
    /**
     * The setter keeps the list reference it is given, so later changes to that list show up in
     * the request.
     */
    private List<UploadImageWallpaperEntity> images;
    /**
     * The sid and the address come from the stored log's record, and both are left null when no
     * log goes with the feedback.
     */
    private String appLogSid;
    private String appLogUri;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public List<UploadImageWallpaperEntity> getImages() {
        return images;
    }

    public void setImages(List<UploadImageWallpaperEntity> images) {
        this.images = images;
    }

    public String getAppLogSid() {
        return appLogSid;
    }

    public void setAppLogSid(String appLogSid) {
        this.appLogSid = appLogSid;
    }

    public String getAppLogUri() {
        return appLogUri;
    }

    public void setAppLogUri(String appLogUri) {
        this.appLogUri = appLogUri;
    }
}
