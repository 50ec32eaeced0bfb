/*
 * Checks DeclareeDatabase's schema and its ComponentDao queries. Before each test the database
 * file is deleted and built anew; after each test it is closed. Component rows carry an expense
 * hash and an id, and the selected flag may be null. Helpers build such rows and read single
 * counts with raw SQL through the open helper.
 */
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
        // Deleting the file makes every test start from an empty database at the current schema,
        // not one left by an earlier test.
        context.deleteDatabase(DeclareeDatabase.DATABASE_NAME);
        db = DeclareeDatabase.build(context);
        dao = db.componentDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * selected is a boxed Boolean so that a null can be stored and read back as null.
     */
    private static Component component(String hash, long id, Boolean selected) {
        Component c = new Component();
        c.setExpenseId(hash);
        c.setId(id);
        c.setSelected(selected);
        return c;
    }

    /**
     * Returns the first column of the first row, which suits single-value queries such as
     * count(*); the query must return at least one row.
     */
    private static long count(SupportSQLiteDatabase sql, String query) {
        try (Cursor cursor = sql.query(query)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void newFileCreatesAndValidatesAllTablesAndOpensAgain() {
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // 46 app tables, not counting the metadata tables that Android, SQLite and Room add. 37 is
        // the version written to the file.
        assertEquals(46, count(sql, "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name NOT IN "
                + "('android_metadata', 'sqlite_sequence', 'room_master_table')"));
        assertEquals(37, sql.getVersion());
        dao.insertComponents(component("h", 1, true));
        db.close();

        // Building again reopens the existing file, and the inserted row must still be there, so
        // the second build neither recreates nor wipes the data.
        db = DeclareeDatabase.build(context);
        assertEquals(1, db.componentDao().getComponents().size());
    }

    @Test
    public void clearAllTablesEmptiesThem() throws Exception {
        dao.insertComponents(component("h", 1, true));
        // Room refuses clearAllTables on the main thread, so it runs on a separate thread that is
        // joined before the check.
        Thread thread = new Thread(db::clearAllTables);
        thread.start();
        thread.join();
        assertTrue(dao.getComponents().isEmpty());
    }

    @Test
    public void componentInsertOrReplaceAndLookupsByExpense() {
        Component c = component("h1", 7, null);
        // Inserting the same hash and id again replaces the row and returns a larger row id. The
        // same id under another hash is a separate row, hence two rows.
        long first = dao.insertComponents(c);
        long replaced = dao.insertComponents(c);
        assertTrue(first > 0 && replaced > first);
        dao.insertComponents(component("h2", 7, true));

        assertEquals(2, dao.getComponents().size());
        List<Component> of = dao.getComponentsOfExpense("h1");
        assertEquals(1, of.size());
        assertNull(of.get(0).isSelected());
        // A null hash returns an empty list.
        assertTrue(dao.getComponentsOfExpense(null).isEmpty());
    }

    @Test
    public void componentPresenceDeselectionAndClearing() {
        dao.insertComponents(component("h1", 1, true));
        dao.insertComponents(component("h1", 2, true));
        dao.insertComponents(component("h2", 1, true));
        dao.insertComponents(component("h3", 1, true));
        // isPresent needs both the id and the hash to match, and a null id finds nothing.
        assertTrue(dao.isPresent(1L, "h1"));
        assertFalse(dao.isPresent(3L, "h1"));
        assertFalse(dao.isPresent(null, "h1"));

        // deSelectComponent clears the flag on one row by id and hash, while
        // deSelectComponentByHash clears it on every row of that hash. Other rows keep true.
        dao.deSelectComponent(1L, "h1");
        dao.deSelectComponentByHash("h2");
        assertEquals(false, dao.getComponentsOfExpense("h1").get(0).isSelected());
        assertEquals(true, dao.getComponentsOfExpense("h1").get(1).isSelected());
        assertEquals(false, dao.getComponentsOfExpense("h2").get(0).isSelected());
        assertEquals(true, dao.getComponentsOfExpense("h3").get(0).isSelected());

        // Returns the number of rows deleted: all four, then zero on the empty table.
        assertEquals(4, dao.clearComponentTable());
        assertEquals(0, dao.clearComponentTable());
    }
}
