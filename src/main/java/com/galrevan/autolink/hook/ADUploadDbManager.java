/*
 * Opens, once, the greenDAO database of the ad statistics ("ad_upload.db") and hands out its
 * session; ADUploadDB reads and writes AdUploadBean rows through it.
 */
package com.galrevan.autolink.hook;

import android.content.Context;

import com.galrevan.autolink.list.dao.DBHelper;
import com.galrevan.autolink.list.dao.DaoSession;

public class ADUploadDbManager {

    private static final String DB_NAME = "ad_upload.db";
    private static DaoSession daoSession;

    /**
     * Only the first call's context opens the database; later calls return the same session.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            daoSession = DBHelper.getInstance().initDatabase(context, DB_NAME);
        }
        return daoSession;
    }
}
