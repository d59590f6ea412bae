/*
 * Opens the single Room database file that holds APPEntity rows at schema version 3 and hands out
 * its DAO. getDatabase builds the instance lazily from the application context with both
 * migrations registered. A file at version 1 is therefore upgraded through version 2 to version 3,
 * in order, before first use.
 */
package com.galrevan.carauto.fragment.link.set.app.database;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.helper.logging.Logcat;
import com.helper.utils.Utils;

@Database(entities = {APPEntity.class}, version = 3, exportSchema = false)
public abstract class APPEntityDatabase extends RoomDatabase {

    // Shared instance created by the first getDatabase call; it stays null until then.
    private static volatile APPEntityDatabase INSTANCE;

    public static APPEntityDatabase getDatabase() {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two instances.
            synchronized (APPEntityDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(Utils.getApp().getApplicationContext(), APPEntityDatabase.class, "app_database")
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Logcat.i("MIGRATION_1_2");
            // Rebuilds the table with the nine columns, types and NOT NULL flags that the DAO
            // binds and reads. The final rename restores the APPEntity name that every query uses.
            database.execSQL("CREATE TABLE temp_APPEntity (id INTEGER PRIMARY KEY NOT NULL,packageName TEXT,appName TEXT,appIcon TEXT,isSelect INTEGER NOT NULL,isHorizontal INTEGER NOT NULL,isPreset INTEGER NOT NULL,iconResource INTEGER NOT NULL,carId TEXT)");
            database.execSQL("DROP TABLE APPEntity");
            database.execSQL("ALTER TABLE temp_APPEntity RENAME TO APPEntity");
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Logcat.i("MIGRATION_2_3");
            ContentValues cv = new ContentValues();
            cv.put("packageName", "com.galrevan.carauto.video");
            cv.put("appName", "短视频");
            String[] args = new String[]{"com.galrevan.carauto.video"};
            // Only rows whose packageName equals the argument change: packageName is rewritten to
            // the same value and appName to fixed text. With no matching row, nothing changes.
            database.update("APPEntity", 0, cv, "packageName=?", args);
        }
    };

    // Room supplies the implementation; callers reach every DAO operation through the instance
    // returned by getDatabase.
    public abstract APPEntityDao getAPPEntityDao();
}
