/*
 * Hands out an expense's base allowance amount by its hash, reading through the allowance amount
 * DAO that the constructor takes once from the database.
 */
package com.zalvebex.declaree.db_room.repository;

import com.zalvebex.declaree.db_room.DeclareeDatabase;
import com.zalvebex.declaree.db_room.dao.AllowanceAmountDao;
import com.zalvebex.declaree.db_room.entity.AllowanceAmount;

/**
 * The base amounts of allowance expenses.
 */
public class AllowanceAmountRepo {

    private final AllowanceAmountDao allowanceAmountDao;

    public AllowanceAmountRepo(DeclareeDatabase database) {
        allowanceAmountDao = database.getAllowanceAmountDao();
    }

    /**
     * Passes the hash straight to the DAO; nothing here checks for a null or unknown hash.
     */
    public AllowanceAmount getAllowanceAmount(String hash) {
        return allowanceAmountDao.getAllowanceAmount(hash);
    }
}
