/*
 * Wraps AdvancesDao for advances. Reads return fresh ArrayList copies of what the DAO gives, and
 * writes set a sync flag before storing. save marks rows with flag 0 or 2 so that
 * getAdvancesToPost can find them, and setServerId then moves a posted advance to flag 1.
 */
package com.zalvebex.declaree.db_room.repository;

import com.zalvebex.declaree.db_room.DeclareeDatabase;
import com.zalvebex.declaree.db_room.dao.AdvancesDao;
import com.zalvebex.declaree.pojo.Advances;

import java.util.ArrayList;

/**
 * The advances of reports.
 */
public class AdvancesRepo {

    private final AdvancesDao advancesDao;

    public AdvancesRepo(DeclareeDatabase database) {
        advancesDao = database.advancesDao();
    }

    public ArrayList<Advances> getAllReportAdvancesByReportServerId(long reportId, long organizationId) {
        // Copying into a new ArrayList gives callers a list of the declared type that they can
        // change without touching the DAO's result.
        return new ArrayList<>(advancesDao.getAdvancesOfReport(reportId, organizationId));
    }

    public ArrayList<Advances> getAllReportAdvancesByLocalReportId(long localReportId, long organizationId) {
        return new ArrayList<>(advancesDao.getAdvancesOfLocalReport(localReportId, organizationId));
    }

    /** flag 0: the new advances of the organization; 2: the changed ones. */
    public ArrayList<Advances> getAdvancesToPost(int flag, long organizationId) {
        return new ArrayList<>(advancesDao.getAdvancesToPost(flag, organizationId));
    }

    /** Records the server's id of a posted advance and marks it as the server has it (flag 1). */
    public void setServerId(long localId, long serverId) {
        advancesDao.setServerId(localId, serverId, 1);
    }

    public Advances getAdvanceByLocalId(long localId) {
        return advancesDao.getAdvanceByLocalId(localId);
    }

    /**
     * Saves an advance edited here: a new one (no local id yet) with flag 0, one the server has
     * with flag 2, so that the next advance sync posts it.
     */
    public void save(Advances advance) {
        // An advance that has a local id but no server id keeps its current flag, for example 0 if
        // it was created here and never posted.
        if (advance.getLocal_id() == null) {
            advance.setFlag(0);
        } else if (advance.getId() != null) {
            advance.setFlag(2);
        }
        advancesDao.insertOrReplace(advance);
    }
}
