/*
 * Checks each adapter's search rules against the installed rows. It then inserts, updates and
 * deletes a row to check what the write methods return. Last, it checks that a new start keeps the
 * file.
 */
package com.dorvanex.persianherb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The "giah" file that the application installs, read through the three adapters. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> column(Cursor c, String name) {
        List<String> values = new ArrayList<>();
        // moveToFirst is false on an empty cursor, so a query with no rows gives an empty list.
        for (boolean row = c.moveToFirst(); row; row = c.moveToNext()) {
            values.add(c.getString(c.getColumnIndexOrThrow(name)));
        }
        // Each query's cursor is closed here, so the asserts need no cleanup.
        c.close();
        return values;
    }

    @Test
    public void adaptersSearchByTheirRules() {
        DBAdapter herbs = new DBAdapter(app).open();
        // getlikeContact matches from the start of the name. A prefix finds the herb, but letters
        // from its middle find none.
        assertEquals(List.of("زنجبیل"), column(herbs.getlikeContact("زنج"), "giahname"));
        assertEquals(List.of(), column(herbs.getlikeContact("جبیل"), "giahname"));
        assertEquals(2, column(herbs.getlikeContactkarbord("سرماخوردگی"), "giahname").size());
        // An empty usage word matches every row, and the installed file holds three.
        assertEquals(3, column(herbs.getlikeContactkarbord(""), "giahname").size());
        // getContact and getContact2 want the whole value, so a prefix or one part of a two-part
        // field finds nothing.
        assertEquals(List.of(), column(herbs.getContact("زنج"), "giahname"));
        assertEquals(List.of("زنجبیل"), column(herbs.getContact2("ضد تهوع، گرم کننده"), "giahname"));
        assertEquals(List.of(), column(herbs.getContact2("ضد تهوع"), "giahname"));

        long id = herbs.insertContact("رازیانه", null);
        assertTrue(id > 0);
        assertTrue(herbs.updateContact(id, "گل گاوزبان", null));
        assertEquals(List.of("گل گاوزبان"), column(herbs.getContact("گل گاوزبان"), "giahname"));
        // These are the three installed rows plus the one inserted above.
        assertEquals(4, column(herbs.getAllContacts(), "giahname").size());
        assertTrue(herbs.deleteContact(id));
        // A second delete, and an update of the removed id, find no row and return false.
        assertFalse(herbs.deleteContact(id));
        assertFalse(herbs.updateContact(id, "رازیانه", null));
        herbs.close();

        DBAdapter2 fruits = new DBAdapter2(app).open();
        assertEquals(List.of("سیب"), column(fruits.getlikeContactkarbord("ترد"), "fruitname"));
        fruits.close();

        DBAdapter3 remedies = new DBAdapter3(app).open();
        assertEquals(2, column(remedies.getlikeContact("اعص"), "cat").size());
        remedies.close();
    }

    @Test
    public void startingAgainKeepsTheInstalledDatabase() {
        DBAdapter herbs = new DBAdapter(app).open();
        herbs.insertContact("رازیانه", null);
        herbs.close();

        // Runs the install step again. The file exists, so the row inserted above must survive.
        app.onCreate();

        herbs.open();
        assertEquals(List.of("رازیانه"), column(herbs.getContact("رازیانه"), "giahname"));
        herbs.close();
    }
}
