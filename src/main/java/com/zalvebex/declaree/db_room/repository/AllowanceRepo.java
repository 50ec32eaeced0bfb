/*
 * Builds one allowance from four DAOs. getAllowanceData reads the allowance row by expense hash,
 * adds its region place, then reads the expense's components and values by the same hash and links
 * each value to its component. delete removes an allowance row by its id together with the hash.
 */
package com.zalvebex.declaree.db_room.repository;

import com.zalvebex.declaree.db_room.DeclareeDatabase;
import com.zalvebex.declaree.db_room.dao.AllowanceDao;
import com.zalvebex.declaree.db_room.dao.ComponentDao;
import com.zalvebex.declaree.db_room.dao.PlaceDao;
import com.zalvebex.declaree.db_room.dao.ValuesTableDao;
import com.zalvebex.declaree.pojo.Allowance;
import com.zalvebex.declaree.pojo.Component;
import com.zalvebex.declaree.pojo.Value;

import java.util.List;
import java.util.Objects;

/**
 * The allowances of allowance expenses, each found by its expense's hash.
 */
public class AllowanceRepo {

    private final AllowanceDao allowanceDao;
    private final PlaceDao placeDao;
    private final ValuesTableDao valuesTableDao;
    private final ComponentDao componentDao;

    public AllowanceRepo(DeclareeDatabase database) {
        allowanceDao = database.allowanceDao();
        placeDao = database.placeDao();
        valuesTableDao = database.valuesTableDao();
        componentDao = database.componentDao();
    }

    /** The allowance with its region and its component values, or null. */
    public Allowance getAllowanceData(String hash) {
        Allowance allowance = allowanceDao.getAllowance(hash);
        if (allowance != null) {
            // A null region id skips the place lookup, so the region stays unset.
            if (allowance.getRegionId() != null) {
                allowance.setRegion(placeDao.getPlace(allowance.getRegionId()));
            }
            // Components and values are matched in a nested loop on component id; Objects.equals
            // keeps null ids from throwing. Example: values with component ids 3 and 5 against
            // components 3 and 7 give the first value component 3, while setComponent is never
            // called for the second. A value whose id matches several components ends up with the
            // last one.
            List<Component> components = componentDao.getComponentsOfExpense(hash);
            List<Value> values = valuesTableDao.getValuesOfExpense(hash);
            for (Value value : values) {
                for (Component component : components) {
                    if (Objects.equals(component.getId(), value.getComponentId())) {
                        value.setComponent(component);
                    }
                }
            }
            // Values are attached even when the list is empty; without an allowance row the method
            // returns null and reads nothing else.
            allowance.setValues(values);
        }
        return allowance;
    }

    public void delete(long id, String hash) {
        allowanceDao.deleteAllowance(id, hash);
    }
}
