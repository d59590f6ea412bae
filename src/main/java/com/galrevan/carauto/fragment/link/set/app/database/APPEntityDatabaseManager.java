/*
 * The one way the screens change the car app table: each write runs on one background thread in
 * the order it was asked for (Room refuses the main thread), so a delete of a car's rows followed
 * by inserts lands in that order. Reads are the table's LiveData per car, or a one-off list
 * handed back on the main thread.
 */
package com.galrevan.carauto.fragment.link.set.app.database;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.helper.logging.Logcat;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class APPEntityDatabaseManager {

    private static volatile APPEntityDatabaseManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface AppEntitiesCallback {
        void onAppEntities(List<APPEntity> appEntities);
    }

    private APPEntityDatabaseManager() {
    }

    public static APPEntityDatabaseManager getInstance() {
        if (instance == null) {
            synchronized (APPEntityDatabaseManager.class) {
                if (instance == null) {
                    instance = new APPEntityDatabaseManager();
                }
            }
        }
        return instance;
    }

    private APPEntityDao dao() {
        return APPEntityDatabase.getDatabase().getAPPEntityDao();
    }

    private void run(String what, Runnable runnable) {
        executor.execute(() -> {
            try {
                runnable.run();
            } catch (Exception e) {
                Logcat.e(what + " failed: " + e);
            }
        });
    }

    public void insertAPPEntity(APPEntity... appEntities) {
        run("insertAPPEntity", () -> dao().insertAPPEntity(appEntities));
    }

    public void updateAPPEntity(APPEntity... appEntities) {
        run("updateAPPEntity", () -> dao().updateAPPEntity(appEntities));
    }

    public void deleteAPPEntity(APPEntity... appEntities) {
        run("deleteAPPEntity", () -> dao().deleteAPPEntity(appEntities));
    }

    public void deleteAllAPPEntityByCarId(String carId) {
        run("deleteAllAPPEntityByCarId", () -> dao().deleteAllAPPEntityByCarId(carId));
    }

    public LiveData<List<APPEntity>> getAppEntitiesLiveData(String carId) {
        return dao().getAllAPPEntityLiveData(carId);
    }

    /** Reads a car's rows after the writes asked for before, and hands them on on the main thread. */
    public void getAppEntities(String carId, AppEntitiesCallback callback) {
        run("getAppEntities", () -> {
            List<APPEntity> appEntities = dao().getAllAPPEntity(carId);
            mainHandler.post(() -> callback.onAppEntities(appEntities));
        });
    }
}
