/*
 * The POI type database: for each six-digit AMap type code, whether its search results show
 * pictures (1) or not (0) and the name of its default picture (PoiPicUtil), built on first use
 * from assets/navi/poitype.txt ("typecode,showpic,picname" lines) into "navi_poitype.db".
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class PoiDbManager {
    private final Context context;

    public PoiDbManager(Context context) {
        this.context = context;
    }

    public SQLiteDatabase getDataBase(String packageName) {
        return CityCodeDbManager.openTable(context, "navi_poitype.db", "poitype",
                "typecode TEXT PRIMARY KEY, showpic INTEGER, picname TEXT", "navi/poitype.txt");
    }

    /** 1 when results of the type show pictures, 0 when not or when the type is not known. */
    public int query(SQLiteDatabase db, String typeID) {
        try (Cursor cursor = db.rawQuery("SELECT showpic FROM poitype WHERE typecode = ?", new String[]{typeID})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The default picture's name of the type, null when the type is not known. */
    public String queryPicName(SQLiteDatabase db, String typeID) {
        try (Cursor cursor = db.rawQuery("SELECT picname FROM poitype WHERE typecode = ?", new String[]{typeID})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
