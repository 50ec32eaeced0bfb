/*
 * Gives the components of an allowance expense by its hash, through the component DAO taken once
 * from the database.
 */
package com.zalvebex.declaree.db_room.repository;

import com.zalvebex.declaree.db_room.DeclareeDatabase;
import com.zalvebex.declaree.db_room.dao.ComponentDao;
import com.zalvebex.declaree.pojo.Component;

import java.util.ArrayList;

/**
 * The components of allowance expenses.
 */
public class ComponentRepo {

    private final ComponentDao componentDao;

    public ComponentRepo(DeclareeDatabase database) {
        componentDao = database.componentDao();
    }

    /**
     * Every component of the expense is returned, selected or not, copied into a new ArrayList.
     */
    public ArrayList<Component> getAllComponentsOfAllowance(String hash) {
        return new ArrayList<>(componentDao.getComponentsOfExpense(hash));
    }
}
