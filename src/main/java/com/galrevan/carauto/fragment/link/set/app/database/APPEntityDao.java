/*
 * Declares the Room operations for the APPEntity table. Whole rows can be inserted, deleted or
 * updated in varargs batches, and rows can be bulk-deleted either all at once or for one carId.
 * Reads return rows ordered by id, either once or as LiveData that emits again when the table
 * changes.
 */
package com.galrevan.carauto.fragment.link.set.app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface APPEntityDao {
    /**
     * ABORT makes an insert whose id already exists fail, instead of replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertAPPEntity(APPEntity... APPEntity);

    @Delete
    void deleteAPPEntity(APPEntity... APPEntity);

    @Update
    void updateAPPEntity(APPEntity... APPEntity);

    @Query("DELETE FROM APPEntity")
    void deleteAllAPPEntity();

    @Query("DELETE FROM APPEntity Where carId=:carId")
    void deleteAllAPPEntityByCarId(String carId);

    @Query("SELECT * FROM APPEntity ORDER BY ID")
    List<APPEntity> getAllAPPEntity();

    @Query("SELECT * FROM APPEntity Where carId=:carId ORDER BY ID")
    List<APPEntity> getAllAPPEntity(String carId);

    @Query("SELECT * FROM APPEntity Where carId=:carId ORDER BY ID")
    LiveData<List<APPEntity>> getAllAPPEntityLiveData(String carId);
}
