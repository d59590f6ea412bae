/*
 * One picture to upload, with the business type the upload service files it under.
 */
package com.obmevia.module_user_feedback.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;

import java.io.File;

public class UploadImageWallpaperParam extends BaseReqParameter {

    private File file;
    private String bizType = "feedback";

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getBizType() {
        return bizType;
    }
}
