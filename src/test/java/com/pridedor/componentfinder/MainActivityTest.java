/*
 * Drives MainActivity through its views to check what the pickers and the Talalt count show at
 * start, what the imageButton click does to the stored parts, and how turning pickers changes the
 * count. Small helpers read the offered and chosen picker values and the count text, and choose()
 * imitates a user's turn so the activity's own listener recounts.
 */
package com.pridedor.componentfinder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The app's three jobs, through MainActivity as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup() runs create, start, resume and visible, so the views are filled as at a real
        // launch.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void rebuild(MainActivity activity) {
        activity.findViewById(R.id.imageButton).performClick();
    }

    private static String count(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.Talalt)).getText().toString();
    }

    private static String[] offered(MainActivity activity, int picker) {
        return ((NumberPicker) activity.findViewById(picker)).getDisplayedValues();
    }

    private static String chosen(MainActivity activity, int picker) {
        NumberPicker view = activity.findViewById(picker);
        return view.getDisplayedValues()[view.getValue() - view.getMinValue()];
    }

    /** Turns the picker to value as a user does: the activity's own listener hears it. */
    private static void choose(MainActivity activity, int picker, String value) {
        NumberPicker view = activity.findViewById(picker);
        int old = view.getValue();
        // The value must be one of the displayed values; otherwise indexOf yields -1 and next
        // lands one below the minimum.
        int next = view.getMinValue() + Arrays.asList(view.getDisplayedValues()).indexOf(value);
        view.setValue(next);
        // setValue from code does not call the listener, so it is called by hand with the old and
        // new positions, as a user's turn would.
        Shadows.shadowOf(view).getOnValueChangeListener().onValueChange(view, old, next);
    }

    @Test
    public void startShowsWhatTheDatabaseHolds() {
        MainActivity first = start();
        for (int picker : new int[]{R.id.picker1, R.id.picker2, R.id.picker3}) {
            assertArrayEquals(new String[]{"%"}, offered(first, picker));
        }
        assertEquals("0", count(first));

        rebuild(first);
        // A second activity sees the seven rows stored by the first one's click, so the parts
        // outlive the activity that stored them.
        MainActivity again = start();
        assertArrayEquals(new String[]{"32", "28", "19", "21", "%"}, offered(again, R.id.picker1));
        assertEquals("7", count(again));
    }

    @Test
    public void rebuildSeedsTheSevenParts() {
        MainActivity activity = start();
        rebuild(activity);

        assertEquals("Adatbázis újraépítése", ShadowToast.getTextOfLatestToast());
        assertEquals("7", count(activity));
        assertArrayEquals(new String[]{"32", "28", "19", "21", "%"}, offered(activity, R.id.picker1));
        assertArrayEquals(new String[]{"6", "10", "17", "19", "%"}, offered(activity, R.id.picker2));
        // Only "210" is offered here, so all seven seeded parts share that value.
        assertArrayEquals(new String[]{"210", "%"}, offered(activity, R.id.picker3));
        for (int picker : new int[]{R.id.picker1, R.id.picker2, R.id.picker3}) {
            assertEquals("%", chosen(activity, picker));
        }

        // A second click still leaves seven rows, unlike two direct upload calls in DBHandlerTest,
        // which give fourteen.
        rebuild(activity);
        assertEquals("7", count(activity));
    }

    @Test
    public void turningPickersCountsMatchingParts() {
        MainActivity activity = start();
        rebuild(activity);

        choose(activity, R.id.picker1, "19");
        choose(activity, R.id.picker2, "6");
        assertEquals("1", count(activity));

        choose(activity, R.id.picker1, "21");
        choose(activity, R.id.picker2, "10");
        assertEquals("0", count(activity));
    }
}
