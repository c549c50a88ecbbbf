/*
 * Room data access for the STRESS table: batch inserts replace on key conflict, and reads return
 * one device's rows, oldest first, within an inclusive range.
 */
package app.dao.contract;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import entity.StressEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface StressDao2 {

   @Insert(
      onConflict = 1
   )
   void insertAll(ArrayList<StressEntity> entityList);

   @Query("SELECT * FROM STRESS WHERE MAC_ADDRESS = (:address) and TIME_STAMP >= (:startTime) and  TIME_STAMP <=(:endTime)  ORDER BY TIME_STAMP ASC")
   List<StressEntity> queryByRange(long startTime, long endTime, String address);

   /**
    * Prunes rows older than timestamp across all devices; a row stamped exactly at timestamp
    * survives.
    */
   @Query("DELETE FROM STRESS WHERE TIME_STAMP < (:timestamp)")
   void deleteBefore(long timestamp);

   @Query("DELETE FROM STRESS WHERE MAC_ADDRESS = (:address)")
   void deleteByMac(String address);
}
