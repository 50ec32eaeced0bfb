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
        return new ArrayList<>(advancesDao.getAdvancesOfReport(reportId, organizationId));
    }

    public ArrayList<Advances> getAllReportAdvancesByLocalReportId(long localReportId, long organizationId) {
        return new ArrayList<>(advancesDao.getAdvancesOfLocalReport(localReportId, organizationId));
    }
}
