/*
 * Reads reports through the report DAO taken once from the database.
 */
package com.zalvebex.declaree.db_room.repository;

import com.zalvebex.declaree.db_room.DeclareeDatabase;
import com.zalvebex.declaree.db_room.dao.ReportDao;
import com.zalvebex.declaree.pojo.Report;

/**
 * Reports.
 */
public class ReportRepo {

    private final ReportDao reportDao;

    public ReportRepo(DeclareeDatabase database) {
        reportDao = database.reportDao();
    }

    /** The report with that local id, or null. */
    public Report getReportByLocalId(long localId) {
        // Passes the local id straight to the DAO and returns its result.
        return reportDao.getReportByLocalId(localId);
    }
}
