/*
 * The greenDAO session of the search history's database ("navi_history.db"), opened through DBHelper
 * (which keeps one session per database).
 */
package com.galrevan.autolink.firstscreen.navi.database.history;

import android.content.Context;

import com.galrevan.autolink.list.dao.DBHelper;
import com.galrevan.autolink.list.dao.DaoSession;

public class HistoryDbManager {

    public static DaoSession getDaoSession(Context context) {
        return DBHelper.getInstance().initDatabase(context, "navi_history.db");
    }
}
