/*
 * Starts each screen and checks the navigation they share. The options menu must have a Settings
 * item that starts PersonalData. ivMenu must open exactly one extra window. On every screen but
 * Main, ivHome must start Main.
 */
package com.EvtaVio.ultimaProject;

import static com.EvtaVio.ultimaProject.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The ways between screens that every screen shares: Settings, ivMenu and ivHome. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Main and the five calculators; PersonalData is reached from these and is not in the list.
     */
    private static final Class<?>[] SCREENS = {Main.class, OldBmiMain.class, NewBmiMain.class,
            FMMain.class, FPLohmanMain.class, FPPollockMain.class};

    @SuppressWarnings("unchecked")
    private static Activity start(Class<?> type) {
        return Ui.start((Class<Activity>) type);
    }

    /**
     * Counts the views held by the shadow window manager, so an opened popup such as the options
     * menu adds one.
     */
    private static int windows(Activity activity) {
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager()))
                .getViews().size();
    }

    @Test
    public void settingsOfEveryScreenOpensPersonalData() {
        for (Class<?> type : SCREENS) {
            Activity screen = start(type);
            // The menu is filled into a RoboMenu and the Settings selection is passed straight to
            // onOptionsItemSelected.
            RoboMenu menu = new RoboMenu(screen);
            screen.onCreateOptionsMenu(menu);
            assertNotNull(type.getSimpleName(), menu.findItem(R.id.action_settings));
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
            assertEquals(type.getSimpleName(), PersonalData.class.getName(), Ui.started(screen));
        }
    }

    @Test
    public void ivMenuOpensTheOptionsMenuAndIvHomeOfACalculatorStartsMain() {
        for (Class<?> type : SCREENS) {
            Activity screen = start(type);
            int before = windows(screen);
            click(screen, R.id.ivMenu);
            // Opening the options menu is expected to add exactly one window.
            assertEquals(type.getSimpleName(), before + 1, windows(screen));
            // Main has no ivHome check, since it is the screen that ivHome starts.
            if (type != Main.class) {
                click(screen, R.id.ivHome);
                assertEquals(type.getSimpleName(), Main.class.getName(), Ui.started(screen));
            }
        }
    }
}
