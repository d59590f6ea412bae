/*
 * The region code database: six-digit administrative codes (province 110000, city 110100,
 * district 110105) and their names, built on first use from assets/navi/citycode.txt
 * ("code,name" lines) into the app's database "navi_citycode.db".
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class CityCodeDbManager {
    private final Context context;

    public CityCodeDbManager(Context context) {
        this.context = context;
    }

    public SQLiteDatabase getDataBase(String packageName) {
        return openTable(context, "navi_citycode.db", "citycode", "code TEXT PRIMARY KEY, name TEXT", "navi/citycode.txt");
    }

    /** The name of a code, "" when the code is not known. */
    public String query(SQLiteDatabase db, String code) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM citycode WHERE code = ?", new String[]{code})) {
            return cursor.moveToFirst() ? cursor.getString(0) : "";
        }
    }

    /**
     * Opens the database, and on its first opening creates the table and fills it from the asset,
     * one row per line, the line's comma-separated fields in the table's column order.
     */
    static SQLiteDatabase openTable(Context context, String dbName, String table, String columns, String asset) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(dbName), null);
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            if (cursor.moveToFirst()) {
                return db;
            }
        }
        db.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8))) {
            db.execSQL("CREATE TABLE " + table + " (" + columns + ")");
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    String[] fields = line.split(",", -1);
                    db.execSQL("INSERT INTO " + table + " VALUES (" + "?,".repeat(fields.length - 1) + "?)", fields);
                }
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("asset " + asset, e);
        } finally {
            db.endTransaction();
        }
        return db;
    }
}
