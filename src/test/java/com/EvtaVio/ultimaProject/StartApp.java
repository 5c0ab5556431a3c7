package com.EvtaVio.ultimaProject;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the launch intent comes from the
 * manifest through the package manager. It prints the rows the index list shows. Not part of the
 * test run; the README starts it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = Ui.launch().get();
        System.out.println("Started " + activity.getClass().getName());
        ListView list = Ui.indexList(activity);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println((i + 1) + ". " + list.getAdapter().getItem(i));
        }
    }
}
