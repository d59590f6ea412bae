/*
 * One app shown on a car's screen, kept per car (carId) in the Room table APPEntity: package,
 * name, icon (base64 PNG text for phone apps, a drawable id for the car's own presets), whether it
 * is chosen, shown in landscape, and one of the car's preset apps.
 */
package com.galrevan.carauto.fragment.link.set.app.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A Room entity whose table and column names follow the class and field names, as the matching
 * CREATE TABLE shows.
 */
@Entity
public class APPEntity implements Serializable, Cloneable {
    /**
     * An id of 0 counts as unset, so an insert lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String packageName;
    private String appName;
    private String appIcon;
    /**
     * Stored as an INTEGER NOT NULL column holding 0 or 1, like the other boolean fields.
     */
    private boolean isSelect;
    private boolean isHorizontal;
    private boolean isPreset;
    /**
     * A drawable id used when appIcon holds no image text. It is 0 when not set, because the
     * column is NOT NULL.
     */
    private int iconResource;
    /**
     * A nullable text column that ties each row to one car. The per-car reads and deletes filter
     * on it.
     */
    private String carId;

    /**
     * Room can build rows through this constructor and the setters.
     */
    public APPEntity() {
    }

    /**
     * Leaves id at 0, all flags false, and appIcon and carId null.
     */
    public APPEntity(String appName, String packageName, int iconResource) {
        this.appName = appName;
        this.packageName = packageName;
        this.iconResource = iconResource;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }

    public boolean isPreset() {
        return isPreset;
    }

    public void setPreset(boolean preset) {
        isPreset = preset;
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    @NonNull
    @Override
    public APPEntity clone() {
        // A shallow copy that keeps the id, so updating the copy writes to the same row as the
        // original. The String fields are shared, which is harmless because strings cannot change.
        try {
            return (APPEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out appIcon and iconResource, which keeps long icon text out of the output.
        return "APPEntity{id=" + id + ", packageName='" + packageName + "', appName='" + appName
                + "', isSelect=" + isSelect + ", isHorizontal=" + isHorizontal + ", isPreset=" + isPreset
                + ", carId='" + carId + "'}";
    }
}
