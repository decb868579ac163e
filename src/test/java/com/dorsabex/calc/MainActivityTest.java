/*
 * Robolectric tests that start MainActivity from the package's launch intent and then use its
 * toolbar home button, drawer list and fragment container. Drawer motion only advances when frames
 * are drawn, so idle steps the looper clock and calls computeScroll, and tap clicks a list row and
 * then settles. shown returns whatever fragment is in fragment_container, which is how the tests
 * tell which screen a drawer entry put up.
 */
package com.dorsabex.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts MainActivity as the launcher does and uses its toolbar, drawer and screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private DrawerLayout drawer;
    private ListView list;

    @Before
    public void start() {
        // Using the launcher's own intent, not a bare one, checks that the launcher entry leads to
        // MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorsabex.calc");
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        list = activity.findViewById(R.id.drawer_list);
    }

    /** Robolectric draws no frames, so each step runs the drawer's settling as a frame would. */
    private void idle() {
        // Twenty 50 ms steps advance one second of looper time, calling computeScroll after each
        // step so the drawer's scroller moves as it would once per frame.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void tap(int position) {
        // The row's position is also passed as its id.
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    private static CharSequence textOf(View view) {
        // Follows first children down to a leaf, which must be a TextView or the cast throws. The
        // check therefore sees only the first text of each screen's layout.
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return ((TextView) view).getText();
    }

    @Test
    public void startsOnTheCalculatorWithTitleAndMenu() {
        assertEquals("NOTUS WIND SPEED CALCULATOR", activity.getSupportActionBar().getTitle());
        Toolbar toolbar = activity.findViewById(R.id.custom_toolbar);
        assertEquals("NOTUS WIND SPEED CALCULATOR", toolbar.getTitle());
        assertTrue(shown() instanceof HomeFragment);
        // A true return means the activity asks for its options menu to be shown.
        assertTrue(activity.onCreateOptionsMenu(toolbar.getMenu()));
    }

    @Test
    public void homeButtonOpensAndClosesTheDrawerAndSlidesTheContent() {
        Toolbar toolbar = activity.findViewById(R.id.custom_toolbar);
        View home = null;
        // The loop keeps the last ImageView child, which covers the navigation button since
        // ImageButton extends ImageView. If there is no such child, home stays null and the click
        // throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageView) {
                home = toolbar.getChildAt(i);
            }
        }
        home.performClick();
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // When open, the content is shifted right by exactly the drawer list's width; the next
        // check rules out both widths being 0.
        assertEquals(list.getWidth(), activity.findViewById(R.id.activity_container).getTranslationX(), 0.01f);
        assertTrue(list.getWidth() > 0);

        home.performClick();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(0f, activity.findViewById(R.id.activity_container).getTranslationX(), 0.01f);
    }

    @Test
    public void drawerEntriesSwapTheirScreenSetTheTitleAndClose() {
        // There are nine rows, and row 0 is disabled, so tapping it keeps the same fragment
        // instance and leaves the drawer open.
        assertEquals(9, list.getAdapter().getCount());
        assertFalse(list.getAdapter().isEnabled(0));
        assertTrue(list.getAdapter().isEnabled(1));
        Fragment start = shown();

        drawer.openDrawer(GravityCompat.START);
        idle();
        tap(0);
        assertSame(start, shown());
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Each row gives a drawer position, the fragment class it must show and the action bar
        // title. The drawer is reopened each time because every enabled tap is expected to close
        // it.
        Object[][] entries = {
                {1, HomeFragment.class, "NOTUS WIND SPEED CALCULATOR"},
                {2, UserInstrct.class, "USER INSTRUCTIONS"},
                {3, Overviewofdesign.class, "OVERVIEW OF DESIGN CALCULATION"},
                {4, Chartlistfragment.class, "DRAG CO-EFFICIENCY CHART"},
                {5, ScaleFrag.class, "BEAUFORT SCALE"},
                {6, ContactFr.class, "Techinical Verification"},
                {7, SacFrag.class, "SURFACE AREA CALCULATION"},
                {8, Abt.class, "ABOUT US"}};
        for (Object[] entry : entries) {
            drawer.openDrawer(GravityCompat.START);
            idle();
            tap((Integer) entry[0]);
            assertEquals(entry[1], shown().getClass());
            assertEquals(entry[2], activity.getSupportActionBar().getTitle());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void textScreensShowTheirText() {
        // Each pair is a drawer position and text that the first leaf of that screen must contain.
        // Position 3 is matched against a string resource, not a literal.
        Object[][] screens = {
                {2, "Manual"},
                {3, activity.getString(R.string.overdesign)},
                {5, "Force 12, Hurricane"},
                {6, "verified"},
                {7, "diameter"},
                {8, "ABOUT US"}};
        for (Object[] screen : screens) {
            tap((Integer) screen[0]);
            assertTrue(textOf(shown().getView()).toString().contains((String) screen[1]));
        }
    }

    @Test
    public void chartListsTheSixShapesWithTheirImagesOnEveryVisit() {
        String[][] rows = {{"Plate/Cube", "1.1 to 2.0"}, {"Cylinders", "0.6 to 1.0"}, {"Ball", "0.3 to 0.4"},
                {"Hemisphere(front)", "0.2 to 0.3"}, {"Hemisphere(rear)", "0.8 to 1.2"},
                {"Wind power plant rotor", "Approximately 1.6"}};
        int[] images = {R.drawable.i1, R.drawable.i2, R.drawable.i3, R.drawable.i4, R.drawable.i5, R.drawable.i6};
        // Checking six rows on two visits, with a trip to row 1 in between, catches rows being
        // added again on a repeat visit.
        for (int visit = 0; visit < 2; visit++) {
            tap(4);
            ListView chart = activity.findViewById(R.id.chartlist);
            assertEquals(6, chart.getAdapter().getCount());
            for (int i = 0; i < 6; i++) {
                // A null convertView makes the adapter build a fresh row. The image check compares
                // the resource id the drawable was created from.
                View row = chart.getAdapter().getView(i, null, chart);
                assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.texv1)).getText().toString());
                assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.texv2)).getText().toString());
                ImageView image = row.findViewById(R.id.imgv);
                assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            }
            tap(1);
        }
    }
}
