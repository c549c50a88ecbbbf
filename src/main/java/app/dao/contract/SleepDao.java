/*
 * Room data access for the SLEEP table: single or batch inserts replace on key conflict, reads
 * filter by source type and device, and deletes prune by age or device.
 */
package app.dao.contract;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

import entity.SleepRecord;

@Dao
public interface SleepDao {

   @Insert(
      onConflict = 1
   )
   void insert(SleepRecord sleepEntity);

   @Insert(
      onConflict = 1
   )
   void insertAll(ArrayList<SleepRecord> sleepEntity);

   /**
    * The end bound is exclusive, unlike the HR query, so a record stamped exactly at endTime
    * belongs to the next range.
    */
   @Query("SELECT * FROM SLEEP WHERE MAC_ADDRESS = (:address) and SOURCE_TYPE = (:sourceType) and TIME_STAMP >= (:startTime) and  TIME_STAMP <(:endTime)  ORDER BY TIME_STAMP ASC")
   List<SleepRecord> queryByRange(int sourceType, long startTime, long endTime, String address);

   @Query("DELETE FROM SLEEP WHERE TIME_STAMP < (:timestamp)")
   void deleteBefore(long timestamp);

   @Query("DELETE FROM SLEEP WHERE MAC_ADDRESS = (:address)")
   void deleteByMac(String address);
}
