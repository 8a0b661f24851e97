/*
 * Builds each detail activity from an intent that carries a name in test2. It checks what the page
 * shows: the field texts, the drawable chosen for the name, the not-found toast and the hiding of
 * empty fields. Every open also checks that no cursor was left unclosed.
 */
package com.dorvanex.persianherb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

/** The herb, fruit and remedy pages, opened with the "test2" extra as their callers do. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /** Opens the page and checks that it left no cursor open. */
    private static <T extends Activity> T open(Class<T> screen, String test2) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("test2", test2);
        // setup runs create, start and resume, so the page has already read the database when it
        // is returned.
        T page = Robolectric.buildActivity(screen, intent).setup().get();
        // CloseGuard reports objects dropped while still open. An entry naming Cursor means the
        // page left its query cursor open.
        assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor"));
        return page;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int pictureOf(Activity screen) {
        // getCreatedFromResId gives the resource id that the background drawable was loaded from,
        // so it names the picture chosen for the herb.
        return shadowOf(screen.findViewById(R.id.imageView1).getBackground()).getCreatedFromResId();
    }

    @Test
    public void herbPageShowsTheHerbWithItsPicture() {
        Displaysearched page = open(Displaysearched.class, "نعناع");
        // The view ids do not match their content: textViewkarbord shows a description and
        // txtdanger shows the compounds.
        assertEquals("نعناع", text(page, R.id.textViewlabname));
        assertEquals("گیاهی معطر با برگ‌های سبز", text(page, R.id.textViewkarbord));
        assertEquals("ضد نفخ، تسکین سرماخوردگی", text(page, R.id.textViewmotaradef));
        assertEquals("مصرف زیاد در بارداری توصیه نمی‌شود", text(page, R.id.textViewtadakhol));
        assertEquals("منتول، منتون", text(page, R.id.txtdanger));
        assertEquals(R.drawable.nanaa, pictureOf(page));
    }

    @Test
    public void fruitPageShowsTheFruitWithItsPicture() {
        Displaysearched2 page = open(Displaysearched2.class, "انار");
        assertEquals("انار", text(page, R.id.textViewlabname));
        assertEquals("تقویت قلب", text(page, R.id.textViewmotaradef));
        assertEquals("پلی فنول، آهن", text(page, R.id.txtdanger));
        assertEquals(R.drawable.anar, pictureOf(page));
    }

    @Test
    public void remedyPageShowsTheRemedyOfAnExactHerb() {
        Displaysearched3 page = open(Displaysearched3.class, "سنبل الطیب");
        assertEquals("سنبل الطیب", text(page, R.id.textViewlabname));
        assertEquals("دم کرده ریشه، یک ساعت پیش از خواب", text(page, R.id.textViewkarbord));

        // The remedy page wants the exact name. A prefix leaves the name field empty and shows the
        // toast.
        Displaysearched3 prefix = open(Displaysearched3.class, "سنبل");
        assertEquals("", text(prefix, R.id.textViewlabname));
        assertEquals("موردی یافت نشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNameThatNoRowHoldsSaysNotFound() {
        // This name belongs to a fruit and is not in the herb table, so the herb page finds
        // nothing.
        Displaysearched page = open(Displaysearched.class, "سیب");
        assertEquals("", text(page, R.id.textViewlabname));
        assertEquals("موردی یافت نشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldHidesItselfAndItsLabelOnly() {
        Displaysearched page = open(Displaysearched.class, "بابونه");
        // This herb's textViewtadakhol value is empty, so that field and its label textV4 become
        // INVISIBLE and keep their space. The filled txtdanger field and its label stay shown.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.textViewtadakhol).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.textV4).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.txtdanger).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.textV5).getVisibility());
    }
}
