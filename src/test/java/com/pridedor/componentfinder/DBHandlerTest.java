/*
 * Checks DBHandler directly on Robolectric's application context: the distinct-value lists from
 * letsort, the counts from szamol with "%" as a match-all value, and how upload and onUpgrade
 * change the row count. The first test expects an empty table at its start.
 */
package com.pridedor.componentfinder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The rules of the parts table that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {

    private final DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());

    @Test
    public void countsAndListsStoredParts() {
        assertEquals(Arrays.asList("%"), db.letsort("szelesseg"));

        db.addNewPart(32, 6, 210, "Fogaskerék");
        db.addNewPart(28, 6, 210, "Orsó");
        db.addNewPart(32, 10, 200, "Tengely");

        // Each stored value comes back once, in the order first stored, with "%" appended last; 32
        // is stored twice yet listed once.
        assertEquals(Arrays.asList("32", "28", "%"), db.letsort("szelesseg"));
        assertEquals(Arrays.asList("210", "200", "%"), db.letsort("suly"));
        assertEquals(3, db.szamol("%", "%", "%"));
        assertEquals(2, db.szamol("32", "%", "%"));
        assertEquals(1, db.szamol("32", "6", "210"));
        assertEquals(0, db.szamol("28", "10", "%"));
    }

    @Test
    public void uploadWithoutDropDoublesAndUpgradeDiscards() {
        db.upload();
        db.upload();
        // Two calls give 14 rows, so each upload adds seven without clearing the rows already
        // there.
        assertEquals(14, db.szamol("%", "%", "%"));

        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(0, db.szamol("%", "%", "%"));
    }
}
