/*
 * Lazily creates one instance that opens the "app_list_3.db" database through DBHelper and keeps
 * the APPEntityDao from that session.
 */
package com.galrevan.autolink.list.dao;

import android.content.Context;

public class APPEntityDaoManager {

    private static APPEntityDaoManager APPEntityDaoManager;
    private DBHelper dbHelper;
    private String APPLISTDAO = "app_list_3.db";
    private APPEntityDao dao;


    private APPEntityDaoManager(Context context) {
        dbHelper = DBHelper.getInstance();
        DaoSession daoSession = dbHelper.initDatabase(context, APPLISTDAO);
        dao = daoSession.getAPPEntityDao();

    }

    /**
     * Only the first call's context is used; later calls return the stored instance and ignore
     * their argument.
     */
    public static APPEntityDaoManager getInstance(Context context) {
        if (APPEntityDaoManager == null) {
            APPEntityDaoManager = new APPEntityDaoManager(context);
        }
        return APPEntityDaoManager;
    }

    public APPEntityDao getAPPEntityDao() {
        return dao;
    }

}
