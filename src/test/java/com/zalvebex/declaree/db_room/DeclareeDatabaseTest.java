package com.zalvebex.declaree.db_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalvebex.declaree.db_room.dao.ComponentDao;
import com.zalvebex.declaree.pojo.Component;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeclareeDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DeclareeDatabase db;
    private ComponentDao dao;

    @Before
    public void open() {
        context.deleteDatabase(DeclareeDatabase.DATABASE_NAME);
        db = DeclareeDatabase.build(context);
        dao = db.componentDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static Component component(String hash, long id, Boolean selected) {
        Component c = new Component();
        c.setExpenseId(hash);
        c.setId(id);
        c.setSelected(selected);
        return c;
    }

    private static long count(SupportSQLiteDatabase sql, String query) {
        try (Cursor cursor = sql.query(query)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void newFileCreatesAndValidatesAllTablesAndOpensAgain() {
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals(46, count(sql, "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN "
                + "('android_metadata', 'sqlite_sequence', 'room_master_table')"));
        assertEquals(37, sql.getVersion());
        dao.insertComponents(component("h", 1, true));
        db.close();

        db = DeclareeDatabase.build(context);
        assertEquals(1, db.componentDao().getComponents().size());
    }

    @Test
    public void clearAllTablesEmptiesThem() throws Exception {
        dao.insertComponents(component("h", 1, true));
        Thread thread = new Thread(db::clearAllTables);
        thread.start();
        thread.join();
        assertTrue(dao.getComponents().isEmpty());
    }

    @Test
    public void componentInsertOrReplaceMapsEveryColumnBack() {
        Component c = component("h1", 7, null);
        c.setName("Breakfast");
        c.setAppliedByDefault(true);
        c.setNeverApply(false);
        c.setPerHour(true);
        c.setPercentage(false);
        c.setPrimary(true);
        c.setTargetRate(80);
        c.setTravelDaysOnly(true);
        c.setTripDurationGt(1);
        c.setTripDurationLt(2);
        c.setLastDayDurationGt(3);
        c.setLastDayDurationLt(4);
        c.setStayTimeGt("08:00");
        c.setStayTimeLt("09:00");
        c.setStayDurationGt(5);
        c.setStayDurationLt(6);
        c.setArrivalTimeGt("10:00");
        c.setArrivalTimeLt("11:00");
        c.setDepartureTimeGt("12:00");
        c.setDepartureTimeLt("13:00");
        c.setNonTravelDays(false);
        c.setType(2);
        c.setValue("-4.5");
        long first = dao.insertComponents(c);
        long replaced = dao.insertComponents(c);
        assertTrue(first > 0 && replaced > first);
        dao.insertComponents(component("h2", 7, true));

        List<Component> all = dao.getComponents();
        assertEquals(2, all.size());
        List<Component> of = dao.getComponentsOfExpense("h1");
        assertEquals(1, of.size());
        Component r = of.get(0);
        assertNull(r.isSelected());
        assertEquals("h1", r.getExpenseId());
        assertEquals(Long.valueOf(7), r.getId());
        assertEquals("Breakfast", r.getName());
        assertEquals(true, r.isAppliedByDefault());
        assertEquals(false, r.isNeverApply());
        assertEquals(true, r.isPerHour());
        assertEquals(false, r.isPercentage());
        assertEquals(true, r.isPrimary());
        assertEquals(Integer.valueOf(80), r.getTargetRate());
        assertEquals(true, r.isTravelDaysOnly());
        assertEquals("1 2 3 4 5 6", r.getTripDurationGt() + " " + r.getTripDurationLt() + " " + r.getLastDayDurationGt()
                + " " + r.getLastDayDurationLt() + " " + r.getStayDurationGt() + " " + r.getStayDurationLt());
        assertEquals("08:00 09:00 10:00 11:00 12:00 13:00", r.getStayTimeGt() + " " + r.getStayTimeLt() + " "
                + r.getArrivalTimeGt() + " " + r.getArrivalTimeLt() + " " + r.getDepartureTimeGt() + " " + r.getDepartureTimeLt());
        assertEquals(false, r.isNonTravelDays());
        assertEquals(Integer.valueOf(2), r.getType());
        assertEquals("-4.5", r.getValue());
        assertTrue(dao.getComponentsOfExpense(null).isEmpty());
    }

    @Test
    public void componentPresenceDeselectionAndClearing() {
        dao.insertComponents(component("h1", 1, true));
        dao.insertComponents(component("h1", 2, true));
        dao.insertComponents(component("h2", 1, true));
        dao.insertComponents(component("h3", 1, true));
        assertTrue(dao.isPresent(1L, "h1"));
        assertFalse(dao.isPresent(3L, "h1"));
        assertFalse(dao.isPresent(null, "h1"));

        dao.deSelectComponent(1L, "h1");
        dao.deSelectComponentByHash("h2");
        assertEquals(false, dao.getComponentsOfExpense("h1").get(0).isSelected());
        assertEquals(true, dao.getComponentsOfExpense("h1").get(1).isSelected());
        assertEquals(false, dao.getComponentsOfExpense("h2").get(0).isSelected());
        assertEquals(true, dao.getComponentsOfExpense("h3").get(0).isSelected());

        assertEquals(4, dao.clearComponentTable());
        assertEquals(0, dao.clearComponentTable());
    }
}
