/*
 * Holds one change request for an app entry: a package, a display name, a change kind and a screen
 * orientation. All four are set only by the constructor and read through getters. The nested
 * annotations list the strings allowed for the kind and the orientation.
 */
package com.galrevan.carauto.fragment.link.set.app.bean;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModifyBean {
    private String pkg, name, type, orientation;

    public ModifyBean(String pkg, String name, String type, String orientation) {
        this.pkg = pkg;
        this.name = name;
        this.type = type;
        this.orientation = orientation;
    }

    public String getPkg() {
        return pkg;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getOrientation() {
        return orientation;
    }

    @NonNull
    @Override
    public String toString() {
        return "ModifyBean{" +
                "pkg='" + pkg + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", orientation='" + orientation + '\'' +
                '}';
    }

    /**
     * SOURCE retention makes these lint-time checks only. Neither the constructor nor the fields
     * carry them, so any string is accepted at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ModifyType.ADD, ModifyType.DEL, ModifyType.MODIFY})
    public @interface ModifyType {
        String ADD = "add";
        String DEL = "del";
        // The stored value differs from the constant's name, so compare against MODIFY rather than
        // a literal spelled from the name.
        String MODIFY = "ch-ori";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Orientation.LANDSCAPE, Orientation.PORTRAIT})
    public @interface Orientation {
        String LANDSCAPE = "landscape";
        String PORTRAIT = "portrait";
    }
}
