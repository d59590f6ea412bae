/*
 * Opens, once, the greenDAO database of the screen-usage rows ("data_upload.db") and hands out its
 * session; DataUploadDB reads and writes DataUploadBean rows through it.
 */
package com.galrevan.autolink.hook;

import android.content.Context;

import com.galrevan.autolink.list.dao.DBHelper;
import com.galrevan.autolink.list.dao.DaoSession;

public class DataUploadDbManager {

    private static final String DB_NAME = "data_upload.db";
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
