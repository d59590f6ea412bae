/*
 * Opens the car-link screens' greenDAO databases: one session per database file name, made on
 * first use (all tables created) and kept for the process.
 */
package com.galrevan.autolink.list.dao;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DBHelper {
    private static final DBHelper INSTANCE = new DBHelper();
    private final Map<String, DaoSession> sessions = new HashMap<>();

    private DBHelper() {
    }

    public static DBHelper getInstance() {
        return INSTANCE;
    }

    public synchronized DaoSession initDatabase(Context context, String dbName) {
        DaoSession session = sessions.get(dbName);
        if (session == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), dbName);
            session = new DaoMaster(helper.getWritableDb()).newSession();
            sessions.put(dbName, session);
        }
        return session;
    }
}
