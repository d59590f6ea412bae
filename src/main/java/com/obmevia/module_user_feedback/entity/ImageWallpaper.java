/*
 * A picture of the phone's album: its path, its size in KB and whether it is chosen.
 */
package com.obmevia.module_user_feedback.entity;

public class ImageWallpaper {

    private final String path;
    private final long fileSize;
    private boolean selected;

    public ImageWallpaper(String path, long fileSize) {
        this.path = path;
        this.fileSize = fileSize;
    }

    public String getPath() {
        return path;
    }

    public long getFileSize() {
        return fileSize;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
