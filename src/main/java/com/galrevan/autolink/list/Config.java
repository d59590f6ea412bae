/*
 * Keeps a shared static list of app entries, identified by package name. add and remove
 * synchronize on the class, create the list on first use, and add never inserts a second entry
 * with a package name already present.
 */
package com.galrevan.autolink.list;

import com.galrevan.autolink.list.dao.APPEntity;

import java.util.ArrayList;
import java.util.List;

public class Config {

    /**
     * Public and read without a lock elsewhere; it stays null until the first add or remove.
     */
    public static List<APPEntity> list;

    public static boolean add(APPEntity appEntity) {
        synchronized (Config.class){
            // A null entry returns false without touching the list.
            if (appEntity == null){
                return false;
            }
            if (list == null){
                list = new ArrayList<>();
            }
            boolean isNewApp = true;
            for (int i = 0; i < list.size(); i++) {
                if (appEntity.getPackagename().equals(list.get(i).getPackagename())) {
                    isNewApp = false;
                    break;
                }
            }
            if (isNewApp){
                list.add(appEntity);
                return true;
            }
            return false;
        }
    }

    public static boolean remove(APPEntity appEntity) {
        synchronized (Config.class){
            if (appEntity == null){
                return false;
            }
            if (list == null){
                list = new ArrayList<>();
                // Removing from a list that does not exist yet creates an empty one and reports
                // false.
                return false;
            }
            for (int i = 0; i < list.size(); i++) {
                if(appEntity.getPackagename().equals(list.get(i).getPackagename())){
                    // Only the first entry with a matching package name is removed.
                    list.remove(i);
                    return true;
                }
            }
            return false;
        }
    }
}
