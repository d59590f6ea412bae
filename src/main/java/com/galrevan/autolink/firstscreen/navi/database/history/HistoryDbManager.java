/*
 * The greenDAO session of the search history's database ("navi_history.db"), opened once through
 * DBHelper on the first call.
 */
package com.galrevan.autolink.firstscreen.navi.database.history;

import android.content.Context;

import com.galrevan.autolink.list.dao.DBHelper;
import com.galrevan.autolink.list.dao.DaoSession;

public class HistoryDbManager {

    private static DaoSession daoSession;

    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            daoSession = DBHelper.getInstance().initDatabase(context.getApplicationContext(), "navi_history.db");
        }
        return daoSession;
    }
}
