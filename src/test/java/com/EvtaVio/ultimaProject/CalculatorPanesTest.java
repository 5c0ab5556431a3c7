/*
 * Runs the same checks over all five calculator screens from one table. Clear must empty every
 * input field. In the default configuration, Result switches from the input pane to the result
 * pane. Back switches to the input pane again, and the result pane, figures and text must survive
 * recreation. On a large screen both panes stay shown. Fields are found by walking the input
 * fragment's view tree, so every screen is filled without naming its ids.
 */
package com.EvtaVio.ultimaProject;

import static com.EvtaVio.ultimaProject.Ui.click;
import static com.EvtaVio.ultimaProject.Ui.idle;
import static com.EvtaVio.ultimaProject.Ui.paneShown;
import static com.EvtaVio.ultimaProject.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Jobs 3 to 7: Clear, and the input and result panes of every calculator. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorPanesTest {

    /** Each calculator with the ids of its input pane, its result pane and its result text. */
    private static final Object[][] CALCULATORS = {
            {OldBmiMain.class, R.id.oldBmiSx, R.id.oldBmiDx, R.id.tvResultBmiDX},
            {NewBmiMain.class, R.id.newBmiSx, R.id.newBmiDx, R.id.tvResultNewBmiDX},
            {FMMain.class, R.id.fmSx, R.id.fmDx, R.id.tvResultFMDX},
            {FPLohmanMain.class, R.id.fpLohmanSX, R.id.fpLohmanDX, R.id.tvResultFPLohman},
            {FPPollockMain.class, R.id.fpPollockSX, R.id.fpPollockDX, R.id.tvResultFPPollock}};

    /**
     * The table holds classes as Object, so the cast is unchecked. setup() takes the activity
     * through create, start and resume until it is visible.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends FragmentActivity> build(Object type) {
        return Robolectric.buildActivity((Class<? extends FragmentActivity>) type).setup();
    }

    /** Every view of the pane, its root first. */
    private static List<View> pane(FragmentActivity screen, int id) {
        // Breadth-first walk. The list grows while it is read by index, so children added here are
        // visited later in the same loop. An enhanced for loop over the list would throw
        // ConcurrentModificationException.
        List<View> views = new ArrayList<View>();
        // If no fragment has this id, getView is called on null and the test fails with an
        // exception.
        views.add(screen.getSupportFragmentManager().findFragmentById(id).getView());
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int child = 0; child < group.getChildCount(); child++) {
                    views.add(group.getChildAt(child));
                }
            }
        }
        return views;
    }

    /**
     * Collects every EditText in tree order, including fields hidden by the sex choice.
     */
    private static List<EditText> fields(FragmentActivity screen, int inputs) {
        List<EditText> fields = new ArrayList<EditText>();
        for (View view : pane(screen, inputs)) {
            if (view instanceof EditText) {
                fields.add((EditText) view);
            }
        }
        return fields;
    }

    /** The ids of the images the result pane shows. */
    private static List<Integer> figures(FragmentActivity screen, int results) {
        List<Integer> shown = new ArrayList<Integer>();
        for (View view : pane(screen, results)) {
            // isShown also needs every ancestor to be visible, so images in a hidden pane are left
            // out.
            if (view instanceof ImageView && view.isShown()) {
                shown.add(view.getId());
            }
        }
        return shown;
    }

    private static void fillAndResult(FragmentActivity screen, int inputs) {
        for (EditText field : fields(screen, inputs)) {
            // Every field, hidden ones included, gets the same value 20.
            field.setText("20");
        }
        click(screen, R.id.btnResult);
    }

    @Test
    public void clearEmptiesEveryField() {
        for (Object[] calculator : CALCULATORS) {
            // Each calculator gets a fresh activity; the local class name is the assertion
            // message, so a failure names the screen.
            FragmentActivity screen = build(calculator[0]).get();
            for (EditText field : fields(screen, (Integer) calculator[1])) {
                field.setText("20");
            }
            click(screen, R.id.btnClear);
            for (EditText field : fields(screen, (Integer) calculator[1])) {
                assertEquals(screen.getLocalClassName(), "", field.getText().toString());
            }
        }
    }

    @Test
    public void onePaneAtATimeAndTheResultSurvivesRotation() {
        for (Object[] calculator : CALCULATORS) {
            int inputs = (Integer) calculator[1];
            int results = (Integer) calculator[2];
            ActivityController<? extends FragmentActivity> controller = build(calculator[0]);
            FragmentActivity screen = controller.get();
            String name = screen.getLocalClassName();
            // At start only the input pane is expected to be shown.
            assertTrue(name, paneShown(screen, inputs));
            assertFalse(name, paneShown(screen, results));

            fillAndResult(screen, inputs);
            assertFalse(name, paneShown(screen, inputs));
            assertTrue(name, paneShown(screen, results));
            // The figures shown after the first Result are kept to compare with those after
            // recreation.
            List<Integer> figures = figures(screen, results);
            assertFalse(name, figures.isEmpty());

            // Back is expected to leave the result pane and show the input pane again.
            screen.onBackPressed();
            idle();
            assertTrue(name, paneShown(screen, inputs));
            assertFalse(name, paneShown(screen, results));

            // Result is pressed again with the same fields, so recreation starts from the result
            // pane.
            click(screen, R.id.btnResult);
            String result = text(screen, (Integer) calculator[3]);
            assertFalse(name, result.isEmpty());
            // recreate destroys and rebuilds the activity, as a rotation does; the same pane,
            // figures and text must come back.
            screen = controller.recreate().get();
            assertFalse(name, paneShown(screen, inputs));
            assertTrue(name, paneShown(screen, results));
            assertEquals(name, figures, figures(screen, results));
            assertEquals(name, result, text(screen, (Integer) calculator[3]));
        }
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenShowsBothPanes() {
        for (Object[] calculator : CALCULATORS) {
            FragmentActivity screen = build(calculator[0]).get();
            String name = screen.getLocalClassName();
            assertTrue(name, paneShown(screen, (Integer) calculator[1]));
            assertTrue(name, paneShown(screen, (Integer) calculator[2]));
            fillAndResult(screen, (Integer) calculator[1]);
            assertTrue(name, paneShown(screen, (Integer) calculator[1]));
            assertTrue(name, paneShown(screen, (Integer) calculator[2]));
        }
    }
}
