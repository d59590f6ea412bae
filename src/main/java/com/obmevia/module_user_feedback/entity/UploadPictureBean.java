/*
 * One tile of the feedback picture grid: a photo's path, or (empty path) the add tile with its label.
 */
package com.obmevia.module_user_feedback.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, so the grid's tiles can be put into an Intent or a Bundle.
 */
public class UploadPictureBean implements Parcelable {

    private final String photoPath;
    /**
     * Only the label can be changed after construction; photoPath is fixed.
     */
    private String addText;

    public UploadPictureBean(String photoPath) {
        this(photoPath, null);
    }

    public UploadPictureBean(String photoPath, String addText) {
        this.photoPath = photoPath;
        this.addText = addText;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getAddText() {
        return addText;
    }

    public void setAddText(String addText) {
        this.addText = addText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings are written in the same order that createFromParcel reads them back.
        dest.writeString(photoPath);
        dest.writeString(addText);
    }

    public static final Creator<UploadPictureBean> CREATOR = new Creator<UploadPictureBean>() {
        @Override
        public UploadPictureBean createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString becomes photoPath
            // and the second becomes addText, matching writeToParcel. Swapping the writes would
            // swap the two fields.
            return new UploadPictureBean(in.readString(), in.readString());
        }

        @Override
        public UploadPictureBean[] newArray(int size) {
            return new UploadPictureBean[size];
        }
    };
}
