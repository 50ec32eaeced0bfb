/*
 * Room DAO for the components table whose queries pick rows by id together with expense_id, to
 * store, list, deselect and clear components.
 */
package com.zalvebex.declaree.db_room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalvebex.declaree.pojo.Component;

import java.util.List;

@Dao
public interface ComponentDao {

    /**
     * REPLACE deletes a conflicting row and inserts the new one; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertComponents(Component comp);

    @Query("SELECT * FROM components")
    List<Component> getComponents();

    @Query("select * from components where expense_id =:expense_id")
    List<Component> getComponentsOfExpense(String expense_id);

    /**
     * True when the count of matching rows is not zero.
     */
    @Query("select count(*) from components where id =:comp_id and expense_id =:expense_id")
    boolean isPresent(Long comp_id, String expense_id);

    @Query("update components SET selected =0 WHERE id =:id AND expense_id =:expense_id")
    void deSelectComponent(Long id, String expense_id);

    @Query("update components SET selected =0 WHERE expense_id =:expense_id")
    void deSelectComponentByHash(String expense_id);

    /**
     * Returns how many rows were deleted.
     */
    @Query("DELETE FROM components")
    int clearComponentTable();
}
