/*
 * Room data access for the GPS table: inserts replace any row with a conflicting key, and a
 * session's points are read oldest first or deleted together.
 */
package app.dao.contract;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import entity.GpsEntity;

@Dao
public interface GpsDao {

   @Insert(
      onConflict = 1
   )
   void insert(GpsEntity gpsInfoEntity);

   @Query("SELECT * FROM GPS WHERE SESSION_ID = (:sessionId)   ORDER BY TIME_STAMP ASC")
   List<GpsEntity> queryBySessionId(long sessionId);

   @Query("DELETE FROM GPS WHERE SESSION_ID = (:sessionId)")
   void deleteBySessionId(long sessionId);
}
