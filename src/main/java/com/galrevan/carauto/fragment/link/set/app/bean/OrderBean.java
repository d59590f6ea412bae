/*
 * Pairs a package name with its sort value, both kept as strings and set only by the constructor;
 * toString prints both fields.
 */
package com.galrevan.carauto.fragment.link.set.app.bean;

import androidx.annotation.NonNull;

public class OrderBean {
    private String pkg, sort;

    public OrderBean(String pkg, String sort) {
        this.pkg = pkg;
        this.sort = sort;
    }

    public String getPkg() {
        return pkg;
    }

    public String getSort() {
        return sort;
    }

    @NonNull
    @Override
    public String toString() {
        return "OrderBean{" +
                "pkg='" + pkg + '\'' +
                ", sort='" + sort + '\'' +
                '}';
    }
}
