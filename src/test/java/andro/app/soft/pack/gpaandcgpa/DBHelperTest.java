/*
 * Checks the bundled database helper in one pass. A syllabus link is found by its code, and a code
 * carrying quotes matches nothing. One course's subject rows come back in a fixed order, and an
 * upgrade from version 2 to 3 leaves both tables with their earlier row counts.
 */
package andro.app.soft.pack.gpaandcgpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import andro.app.soft.pack.gpaandcgpa.database.DBHelper;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    @Test
    public void seedsLooksUpAndRebuildsOnUpgrade() {
        DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
        assertEquals("https://cac.annauniv.edu/aidetails/afug_2013_fu/19.%20E&I.pdf", db.getSyllabusLink("UG2013E&I"));
        // With quotes and an OR clause the code matches no row, so the lookup compares the
        // argument as one value and does not read it as part of the query.
        assertNull(db.getSyllabusLink("UG2013E&I' OR '1'='1"));
        try (Cursor subjects = db.getSubjects("PG2017CSE1")) {
            assertEquals(10, subjects.getCount());
            subjects.moveToPosition(5);
            assertEquals("CP5074 - Social Network Analysis", subjects.getString(0));
            assertEquals(3, subjects.getInt(1));
            assertEquals(1, subjects.getInt(2));
        }

        SQLiteDatabase database = db.getWritableDatabase();
        long syllabi = DatabaseUtils.queryNumEntries(database, DBHelper.TABLE_SYLLABUS);
        long subjects = DatabaseUtils.queryNumEntries(database, DBHelper.TABLE_SUBJECT);
        // The counts are taken before the upgrade, so the assertions below show the tables are
        // reseeded to the same size, 81 and 41, and not merely left non-empty.
        db.onUpgrade(database, 2, 3);
        assertEquals(syllabi, DatabaseUtils.queryNumEntries(database, DBHelper.TABLE_SYLLABUS));
        assertEquals(subjects, DatabaseUtils.queryNumEntries(database, DBHelper.TABLE_SUBJECT));
        assertEquals(81, syllabi);
        assertEquals(41, subjects);
    }
}
