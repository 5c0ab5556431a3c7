/*
 * Tests Main's index list. The list rows must equal the indices array. Picking a row must fill the
 * detail pane with that index's title and description and show only its launch button, and that
 * button must start the calculator. In the default configuration, list and detail alternate, and
 * ivHome and Back move between them. The pane shown and the detail survive recreation. On a large
 * screen both panes stay shown.
 */
package com.EvtaVio.ultimaProject;

import static com.EvtaVio.ultimaProject.Ui.click;
import static com.EvtaVio.ultimaProject.Ui.idle;
import static com.EvtaVio.ultimaProject.Ui.onlyVisible;
import static com.EvtaVio.ultimaProject.Ui.paneShown;
import static com.EvtaVio.ultimaProject.Ui.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 1: the index list, the detail pane and its launch button, in one and two panes. */
@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    /**
     * Launch button ids in index row order, so LAUNCHERS[row] is the button for that row.
     */
    private static final int[] LAUNCHERS = {R.id.goToOldBmi, R.id.goToNewBmi, R.id.goToFM,
            R.id.goToFPLohman, R.id.goToFPPollock};

    /**
     * Clicks the row through Robolectric's ListView shadow, which runs the list's item click
     * listener.
     */
    private static void pick(Main main, int row) {
        shadowOf(Ui.indexList(main)).performItemClick(row);
        idle();
    }

    private static void assertDetail(Main main, int row, int title) {
        // The title is a separate string per index, while the description is taken from
        // indicesDescription at the same row.
        assertEquals(main.getString(title), text(main, R.id.tvTitleDetail));
        assertEquals(main.getResources().getStringArray(R.array.indicesDescription)[row],
                text(main, R.id.tvDetail));
        onlyVisible(main, LAUNCHERS[row], LAUNCHERS);
    }

    @Test
    public void pickShowsThatIndexAndItsButtonStartsTheCalculator() throws Exception {
        Main main = (Main) Ui.launch().get();
        ListView list = Ui.indexList(main);
        // Rows are read from the adapter, so the check covers every row, not only those laid out
        // on screen.
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (String) list.getAdapter().getItem(i);
        }
        assertArrayEquals(main.getResources().getStringArray(R.array.indices), rows);

        // Picking row 1 and then row 3 checks that the second pick replaces the first detail and
        // button.
        pick(main, 1);
        assertDetail(main, 1, R.string.titleFragNBmi);
        pick(main, 3);
        assertDetail(main, 3, R.string.titleFragFPLohman);

        click(main, R.id.goToFPLohman);
        assertEquals(FPLohmanMain.class.getName(), Ui.started(main));
    }

    @Test
    public void onePaneAtATimeAndTheVisiblePaneSurvivesRotation() throws Exception {
        ActivityController<?> controller = Ui.launch();
        Main main = (Main) controller.get();
        assertTrue(paneShown(main, R.id.leftFrag));
        assertFalse(paneShown(main, R.id.rightFrag));

        pick(main, 0);
        assertFalse(paneShown(main, R.id.leftFrag));
        assertTrue(paneShown(main, R.id.rightFrag));

        click(main, R.id.ivHome);
        assertTrue(paneShown(main, R.id.leftFrag));
        assertFalse(paneShown(main, R.id.rightFrag));

        // Back undoes the ivHome step and brings the detail pane back.
        main.onBackPressed();
        idle();
        assertFalse(paneShown(main, R.id.leftFrag));
        assertTrue(paneShown(main, R.id.rightFrag));

        // After recreation, the row 0 detail and its button are still shown; RightFrag keeps
        // button visibility in retained fields.
        main = (Main) controller.recreate().get();
        assertFalse(paneShown(main, R.id.leftFrag));
        assertTrue(paneShown(main, R.id.rightFrag));
        assertDetail(main, 0, R.string.titleFragOBmi);
        click(main, R.id.goToOldBmi);
        assertEquals(OldBmiMain.class.getName(), Ui.started(main));

        // Going to the list before recreating checks that the list pane, not the last detail,
        // comes back.
        click(main, R.id.ivHome);
        main = (Main) controller.recreate().get();
        assertTrue(paneShown(main, R.id.leftFrag));
        assertFalse(paneShown(main, R.id.rightFrag));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenShowsBothPanes() throws Exception {
        Main main = (Main) Ui.launch().get();
        assertTrue(paneShown(main, R.id.leftFrag));
        assertTrue(paneShown(main, R.id.rightFrag));

        // On a large screen, picking a row fills the detail pane while the list stays shown.
        pick(main, 2);
        assertTrue(paneShown(main, R.id.leftFrag));
        assertDetail(main, 2, R.string.titleFragFM);
    }
}
