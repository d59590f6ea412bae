package com.galrevan.autolink.list.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class APPEntity {

    @Id(autoincrement = true)
    private Long id;
    //包名
    @Property(nameInDb = "packagename")
    private String packagename;
    //app名字
    @Property(nameInDb = "appname")
    private String appname;

    //地址
    @Property(nameInDb = "appIcon")
    private String appIcon;
    //app是否选中
    @Property(nameInDb = "isSelect")
    private boolean isSelect;
    //是否是横屏显示
    @Property(nameInDb = "isHorizontal")
    private boolean isHorizontal;
    //icon地址
    @Property(nameInDb = "iconResource")
    private int iconResource;
    //是否是预设APP
    @Property(nameInDb = "isPreset")
    private boolean isPreset;


    public APPEntity(String appname, String packagename,String appIcon) {
        this.appname = appname;
        this.packagename = packagename;
        this.appIcon = appIcon;
    }

    public APPEntity(String appname, String packagename,int icon) {
        this.appname = appname;
        this.packagename = packagename;
        this.iconResource = icon;
    }

    @Generated(hash = 1788099699)
    public APPEntity(Long id, String packagename, String appname, String appIcon,
            boolean isSelect, boolean isHorizontal, int iconResource,
            boolean isPreset) {
        this.id = id;
        this.packagename = packagename;
        this.appname = appname;
        this.appIcon = appIcon;
        this.isSelect = isSelect;
        this.isHorizontal = isHorizontal;
        this.iconResource = iconResource;
        this.isPreset = isPreset;
    }

    @Generated(hash = 906151075)
    public APPEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPackagename() {
        return this.packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getAppname() {
        return this.appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getAppIcon() {
        return this.appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public int getIconResource() {
        return this.iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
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

    public boolean getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean getIsHorizontal() {
        return this.isHorizontal;
    }

    public void setIsHorizontal(boolean isHorizontal) {
        this.isHorizontal = isHorizontal;
    }

    public boolean getIsPreset() {
        return this.isPreset;
    }

    public void setIsPreset(boolean isPreset) {
        this.isPreset = isPreset;
    }


}
