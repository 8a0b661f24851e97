/*
 * Drives Karbord through its views and checks the intent it starts. It then builds Test4 from that
 * same intent, so the list and the later tap run as they would after a real launch. The second
 * test also destroys the list screen to check that onDestroy closes its cursor.
 */
package com.dorvanex.persianherb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The usage search as a user runs it, from the launcher screen Karbord. */
@RunWith(RobolectricTestRunner.class)
public class UsageSearchTest {

    /** Types the word on Karbord, presses the button and opens the screen that it starts. */
    private static ActivityController<Test4> search(String word) {
        Karbord karbord = Robolectric.buildActivity(Karbord.class).setup().get();
        // The advanced search button starts out hidden.
        assertEquals(View.GONE, karbord.findViewById(R.id.btnkarbordadv).getVisibility());
        ((EditText) karbord.findViewById(R.id.karb)).setText(word);
        karbord.findViewById(R.id.btnkarbord).performClick();

        // Robolectric does not launch started activities. The intent is only recorded and read
        // back here.
        Intent started = shadowOf(karbord).getNextStartedActivity();
        assertEquals(Test4.class.getName(), started.getComponent().getClassName());
        assertEquals(word, started.getStringExtra("test"));
        return Robolectric.buildActivity(Test4.class, started).setup();
    }

    @Test
    public void listsTheHerbsOfAUsageAndOpensTheTappedOne() {
        Test4 results = search("سرماخوردگی").get();
        ListView list = results.getListView();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getCount(); i++) {
            Cursor row = (Cursor) list.getItemAtPosition(i);
            names.add(row.getString(row.getColumnIndexOrThrow("giahname")));
        }
        // The names are compared as a set, so the test does not depend on row order.
        assertEquals(Set.of("نعناع", "بابونه"), names);

        // The name is read before the tap, since the tapped row is whichever one the query put
        // second.
        Cursor tapped = (Cursor) list.getItemAtPosition(1);
        String name = tapped.getString(tapped.getColumnIndexOrThrow("giahname"));
        // performItemClick goes through the list's click handling to Test4.onListItemClick.
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(results).getNextStartedActivity();
        assertEquals(Displaysearched.class.getName(), started.getComponent().getClassName());
        assertEquals(name, started.getStringExtra("test2"));

        // The name passed in test2 must be found again by the detail page.
        Displaysearched page = Robolectric.buildActivity(Displaysearched.class, started).setup().get();
        assertEquals(name, ((TextView) page.findViewById(R.id.textViewlabname)).getText().toString());
    }

    @Test
    public void aWordThatNoHerbHoldsListsNothingAndSaysNotFound() {
        ActivityController<Test4> results = search("بی‌خوابی");
        assertEquals(0, results.get().getListView().getCount());
        assertEquals("موردی یافت نشد", ShadowToast.getTextOfLatestToast());

        // destroy runs onDestroy, which closes the cursor that the empty list still holds.
        results.destroy();
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor"));
    }
}
