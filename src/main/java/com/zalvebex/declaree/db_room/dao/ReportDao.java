/*
 * Room query that loads one report by its local_id, as a Report or null.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.Report;

@Dao
public interface ReportDao {

    @Query("SELECT * FROM report WHERE local_id = :localId")
    Report getReportByLocalId(long localId);
}
