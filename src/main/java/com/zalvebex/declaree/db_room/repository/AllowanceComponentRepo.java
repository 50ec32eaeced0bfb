/*
 * Lists the components an allowance expense may carry, looked up by expense hash through a DAO
 * taken once from the database.
 */
package com.zalvebex.declaree.db_room.repository;

import com.zalvebex.declaree.db_room.DeclareeDatabase;
import com.zalvebex.declaree.db_room.dao.AllowanceComponentDao;
import com.zalvebex.declaree.pojo.AllowanceComponent;

import java.util.ArrayList;

/**
 * The components an allowance expense may carry, with their values.
 */
public class AllowanceComponentRepo {

    private final AllowanceComponentDao allowanceComponentDao;

    public AllowanceComponentRepo(DeclareeDatabase database) {
        allowanceComponentDao = database.allowanceComponentDao();
    }

    /**
     * The DAO result is copied into a new ArrayList, so the caller gets a list of that concrete
     * type to change freely; the component objects themselves are shared, not copied.
     */
    public ArrayList<AllowanceComponent> getAllowanceComponents(String hash) {
        return new ArrayList<>(allowanceComponentDao.getAllowanceComponents(hash));
    }
}
