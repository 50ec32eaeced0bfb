/*
 * Declares the queries on the advances table. They read by report, by local report or by sync
 * flag, write the server id back after a post, and insert or replace whole rows, keyed by local_id
 * or limited to one organization.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.Advances;

import java.util.List;

@Dao
public interface AdvancesDao {

    /**
     * Both ids must match, so an advance of the same report in another organization is not
     * returned.
     */
    @Query("SELECT * FROM advances WHERE report_id = :reportId AND organization_id = :organizationId")
    List<Advances> getAdvancesOfReport(long reportId, long organizationId);

    /** Only the advances not yet linked to the report's server id, which the query above finds. */
    @Query("SELECT * FROM advances WHERE report_local_id = :localReportId AND organization_id = :organizationId AND (report_id IS NULL OR report_id <= 0)")
    List<Advances> getAdvancesOfLocalReport(long localReportId, long organizationId);

    /** flag 0: created here and not posted yet; 2: changed here since the last post. */
    @Query("SELECT * FROM advances WHERE flag = :flag AND organization_id = :organizationId")
    List<Advances> getAdvancesToPost(int flag, long organizationId);

    /**
     * Returns the number of rows updated, which is 0 when no advance has that local_id.
     */
    @Query("UPDATE advances SET id = :serverId, flag = :flag WHERE local_id = :localId")
    int setServerId(long localId, long serverId, int flag);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrReplace(Advances advance);

    @Query("SELECT * FROM advances WHERE local_id = :localId")
    Advances getAdvanceByLocalId(long localId);
}
