/*
 * Robolectric tests that drive MainActivity's start screen the way a user would: each test types
 * into the EditTexts by id, clicks a button through press, and then checks either the text a click
 * wrote or the message of the AlertDialog it raised. A fresh activity is built before each test,
 * but within one test every step sees the field values left by the steps before it. press returns
 * null when a click showed no dialog.
 */
package com.dorsabex.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Types into the start screen's calculator and presses Auto, Manual and Result as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private AlertDialog press(int id) {
        // Clearing the recorded dialogs first means a non-null result can only come from this
        // click, not from an earlier one.
        ShadowAlertDialog.reset();
        activity.findViewById(id).performClick();
        // Runs work posted to the main thread, so a dialog shown from a posted task exists before
        // the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void autoClampsLoadPerAreaIntoTheShapesRange() {
        // Each row is spinner position, et1 text, et3 text and expected et4 text. For position 0,
        // 3/2 gives 1.5 and is kept, 1/1 gives 1.0 but 1.1 is expected, and 5/1 gives 5.0 but 2.0
        // is expected, so both the lower and the upper bound are covered.
        Object[][] cases = {
                {0, "3", "2", "1.5"}, {0, "1", "1", "1.1"}, {0, "5", "1", "2.0"},
                {1, "0.8", "1", "0.8"}, {1, "1", "2", "0.6"}, {1, "3", "2", "1.0"},
                {2, "0.35", "1", "0.35"}, {2, "1", "10", "0.3"}, {2, "1", "1", "0.4"},
                {3, "0.25", "1", "0.25"}, {3, "1", "10", "0.2"}, {3, "1", "1", "0.3"},
                {4, "1", "1", "1.0"}, {4, "1", "2", "0.8"}, {4, "3", "2", "1.2"},
                {5, "3", "2", "1.6"}};
        Spinner shape = activity.findViewById(R.id.shape_lable);
        assertEquals(6, shape.getCount());
        for (Object[] c : cases) {
            shape.setSelection((Integer) c[0]);
            type(R.id.et1, (String) c[1]);
            type(R.id.et3, (String) c[2]);
            assertNull(press(R.id.btnauto));
            // The failure message names the shape and both inputs, so a failing row can be
            // identified.
            assertEquals(shape.getSelectedItem() + " " + c[1] + "/" + c[2], c[3], text(R.id.et4));
            assertFalse(activity.findViewById(R.id.et4).isEnabled());
        }
    }

    @Test
    public void manualMultipliesAreaByCoefficientAndRemindsOnlyRightAfterAuto() {
        type(R.id.et3, "2");
        // This first press's dialog is not checked; the step only requires that et4 becomes
        // editable.
        press(R.id.btnmanual);
        assertTrue(activity.findViewById(R.id.et4).isEnabled());
        type(R.id.et4, "1.5");
        assertNull(press(R.id.btnmanual));
        // 2 in et3 times 1.5 in et4 gives 3.0.
        assertEquals("3.0", text(R.id.tittext));

        type(R.id.et1, "3");
        press(R.id.btnauto);
        // After Auto has run, the next Manual press shows the reminder and leaves tittext at 3.0.
        // The press after that computes again without a dialog.
        AlertDialog reminder = press(R.id.btnmanual);
        assertEquals("Please click again on Manual after enter the value", message(reminder));
        assertEquals("3.0", text(R.id.tittext));
        assertNull(press(R.id.btnmanual));
    }

    @Test
    public void resultReducesTheRatedSpeedOrAlertsWhenNoReductionIsNeeded() {
        // With 20, 5, 2 and 3 typed and Manual pressed, Result shows 20.0 and no dialog. After et1
        // is raised to 10, Result alerts instead.
        type(R.id.et, "20");
        type(R.id.et1, "5");
        type(R.id.et3, "2");
        press(R.id.btnmanual);
        type(R.id.et4, "3");
        press(R.id.btnmanual);
        assertNull(press(R.id.btnres));
        assertEquals("20.0", text(R.id.result));

        type(R.id.et1, "10");
        AlertDialog alert = press(R.id.btnres);
        assertTrue(message(alert).startsWith("Please refer to the Manufacturers Rated Wind Speed"));
        assertEquals("20.0", text(R.id.result));
        // The neutral button clears result and dismisses the alert; until it is pressed, the
        // earlier 20.0 stays.
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(R.id.result));
        assertFalse(alert.isShowing());
    }

    @Test
    public void eachButtonWithAnEmptyFieldOrALoneDecimalPointAlertsAndWritesNothing() {
        assertEquals("Please fill require field", message(press(R.id.btnauto)));
        assertEquals("", text(R.id.et4));
        assertEquals("Please fill require field", message(press(R.id.btnmanual)));
        assertEquals("", text(R.id.tittext));

        type(R.id.et, "20");
        type(R.id.et1, "5");
        type(R.id.et3, "2");
        type(R.id.et4, "3");
        // All four typed fields are filled, but Manual has not been pressed since tittext was
        // shown empty, and Result still alerts.
        assertEquals("Please fill up the require field", message(press(R.id.btnres)));
        assertEquals("", text(R.id.result));

        // A lone "." counts as empty. Auto leaves the 3 already in et4, and Manual leaves tittext
        // empty.
        type(R.id.et3, ".");
        assertEquals("Please fill require field", message(press(R.id.btnauto)));
        assertEquals("3", text(R.id.et4));
        assertEquals("Please fill require field", message(press(R.id.btnmanual)));
        assertEquals("", text(R.id.tittext));
        type(R.id.et3, "2");
        press(R.id.btnmanual);
        type(R.id.et, ".");
        assertEquals("Please fill up the require field", message(press(R.id.btnres)));
        assertEquals("", text(R.id.result));
    }
}
