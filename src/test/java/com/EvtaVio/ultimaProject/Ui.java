package com.EvtaVio.ultimaProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Test helpers: start screens as the app starts them, type into and click their views, read what
 * they show, and write saved values as PersonalData does.
 */
final class Ui {

    private Ui() {
    }

    /** Starts the activity that the manifest's launcher intent names, with that intent. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.EvtaVio.ultimaProject");
        assertNotNull("no launcher activity in the manifest", launch);
        Class<? extends Activity> launcher = (Class<? extends Activity>)
                Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, launch).setup();
    }

    /** The index list of Main's LeftFrag. */
    static ListView indexList(Activity main) {
        return ((LeftFrag) ((Main) main).getSupportFragmentManager()
                .findFragmentById(R.id.leftFrag)).getListView();
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static void type(Activity activity, int id, Object text) {
        ((TextView) activity.findViewById(id)).setText(String.valueOf(text));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view, so its android:onClick handler runs, then lets transactions commit. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Asserts that of the given views only {@code shown} is visible (none when it is 0). */
    static void onlyVisible(Activity activity, int shown, int... ids) {
        for (int id : ids) {
            assertEquals(activity.getResources().getResourceEntryName(id), id == shown,
                    visible(activity, id));
        }
    }

    static boolean paneShown(FragmentActivity activity, int fragmentId) {
        return activity.getSupportFragmentManager().findFragmentById(fragmentId).getView()
                .isShown();
    }

    /** The class name of the next activity this one started, or null. */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Writes one saved value the way PersonalData does: one byte in a private file. */
    static void save(String name, int value) throws IOException {
        FileOutputStream out = RuntimeEnvironment.getApplication()
                .openFileOutput(name, Context.MODE_PRIVATE);
        out.write(value);
        out.close();
    }
}
