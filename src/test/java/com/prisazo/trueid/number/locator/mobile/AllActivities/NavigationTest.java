/*
 * Robolectric tests of how screens lead to one another. The launcher intent resolves to the
 * splash, which starts the start screen after five seconds of main-looper time. The start button
 * and each labelled menu button must open their screens. Back must finish each screen when no ad
 * is loaded. The loading dialog a screen shows must be dismissed by the time the screen is
 * destroyed.
 */
package com.prisazo.trueid.number.locator.mobile.AllActivities;

import static com.prisazo.trueid.number.locator.mobile.Screens.nextStarted;
import static com.prisazo.trueid.number.locator.mobile.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.BankDetails.BankInfoActivity;
import com.prisazo.trueid.number.locator.mobile.NumberSearch.NumberActivity;
import com.prisazo.trueid.number.locator.mobile.NumberSearch.SearchNumberVuttonActivity;
import com.prisazo.trueid.number.locator.mobile.SimDetails.SimInfoActivity;
import com.prisazo.trueid.number.locator.mobile.SystemInfoDetails.SettingActivity;
import com.prisazo.trueid.number.locator.mobile.UssdCode.UssdCodesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void launcherOpensStartScreenAfterFiveSeconds() {
        // Fails early if Robolectric did not create the application class that the tests expect.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.prisazo.trueid.number.locator");
        assertEquals(SpalshActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SpalshActivity.class, launch).setup().get();
        // Time is advanced on the main looper: at 4900 ms nothing has started, and the extra 100
        // ms must start the next screen, so the delay lies between 4.9 and 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The splash must also finish itself, so that back from the start screen does not return
        // to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonOpensMainMenu() {
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.search_btn_start).performClick();
        assertEquals(MainMenueActivity.class.getName(), nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        Activity menu = Robolectric.buildActivity(MainMenueActivity.class).setup().get();
        // Buttons are found by their visible labels, so renaming a label breaks this table as well
        // as the screen.
        Object[][] buttons = {
                {"Search Number", SearchNumberVuttonActivity.class},
                {"USSD Codes", UssdCodesActivity.class},
                {"Current Location", CurrentLocationInfoActivity.class},
                {"SIM Info", SimInfoActivity.class},
                {"Bank Balance", BankInfoActivity.class},
                {"Settings", SettingActivity.class}};
        for (Object[] button : buttons) {
            // performClick returns true only when a click listener ran, which shows that the
            // button is wired.
            assertTrue(withText(menu.findViewById(android.R.id.content), (String) button[0]).performClick());
            // Each click is checked right after it is made, so every started intent is matched to
            // its own button.
            assertEquals(((Class<?>) button[1]).getName(), nextStarted(menu).getComponent().getClassName());
        }
    }

    @Test
    public void backLeavesEveryScreenWhenNoAdIsLoaded() {
        Class<?>[] screens = {SpalshActivity.class, MainMenueActivity.class, SearchNumberVuttonActivity.class, NumberActivity.class,
                UssdCodesActivity.class, BankInfoActivity.class, SettingActivity.class};
        for (Class<?> screen : screens) {
            // setup runs the activity through create, start, resume and visible, so back is
            // pressed on a fully resumed screen.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // No ad loads under Robolectric, so each screen's back handling must finish the screen
            // directly.
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void loadingDialogClosesWithItsScreen() {
        Class<?>[] screens = {StartActivity.class, MainMenueActivity.class, SearchNumberVuttonActivity.class, NumberActivity.class};
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            // The latest dialog is taken right after setup, so it must be the one the screen
            // showed while starting.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(screen.getSimpleName(), loading.isShowing());
            // Running the full teardown checks that the dialog is dismissed by destroy at the
            // latest.
            controller.pause().stop().destroy();
            assertFalse(screen.getSimpleName(), loading.isShowing());
        }
    }
}
