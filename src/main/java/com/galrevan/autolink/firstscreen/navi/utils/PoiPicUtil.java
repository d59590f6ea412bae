/*
 * Maps a nearby-place category name in Chinese to the resource id of its default picture. Each
 * matched name passes its R.mipmap id through PluginManager's transform, so the returned id is
 * whatever that method yields rather than the raw R value. Names with no case, and null or empty
 * names, give -1, which callers must treat as "no picture".
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.text.TextUtils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

/**
 * info：根据附近POI的中文名称匹配其对应图片
 */
public class PoiPicUtil {
    /**
     * 根据中文名称匹配对应图片，无匹配时返回-1
     */
    public static int getPicName(String name) {
        // TextUtils.isEmpty also covers null, so the switch below, which would throw on a null
        // string, never receives one.
        if (TextUtils.isEmpty(name)) {
            return -1;
        }

        // Matching is exact string equality, so a name with extra words, spaces or different
        // wording falls to default. Where a case label differs from the comment above it, such as
        // the comment 餐饮服务 over the label 休闲餐饮场所, the label is what is compared.
        switch (name) {
            //美食
            case "美食":
                // A fresh PluginManager.getInstance() call appears in every branch, but only the
                // branch taken runs.
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_food);
            //汽车养护
            case "汽车养护":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_car_maintenance);
            //餐饮服务
            case "休闲餐饮场所":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_casual_dining);
            //咖啡厅
            case "咖啡厅":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_coffee_shop);
            //茶艺馆
            case "茶艺馆":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_the_author);
            //冷饮店
            case "冷饮店":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_cold_drink_shop);
            //甜品店
            case "甜品店":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_sweet_shop);
            //糕饼店
            case "糕饼店":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_cake_shop);
            //购物服务
            case "购物":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_shopping);
            //丽人服务
            case "美容美发":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_beauty_salon);
            //妇幼服务场所
            case "婴儿服务场所":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_baby_service);
            //体育休闲服务
            case "体育休闲":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_sports_leisure);
            //影剧院
            case "影剧院":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_movie_theater);
            //住宿服务
            case "住宿":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_accommodation);
            //风景名胜
            case "风景名胜":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_scenery);
            //科教文化服务
            case "科教文化":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_education);
            //传媒机构
            case "传媒机构":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_media);
            //学校
            case "学校":
                return PluginManager.getInstance().transform(R.mipmap.img_near_default_school);
            // Returns the same -1 as the empty-name check, so callers cannot tell an empty name
            // from an unknown one.
            default:
                return -1;
        }
    }
}
