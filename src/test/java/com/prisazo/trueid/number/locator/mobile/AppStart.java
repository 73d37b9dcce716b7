/*
 * Launches whatever activity the package's launch intent names and advances the main looper five
 * seconds. It then builds the activity the launcher started, if any, and prints that screen's
 * class, its title and its visible non-empty texts, followed by the texts of any dialog still
 * showing.
 */
package com.prisazo.trueid.number.locator.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app in Robolectric, its host here, from the launcher activity that the manifest
 * names, lets the splash run its 5 s and prints what the screen on top then shows. Not a test: the
 * README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The launch intent is looked up by the package's own name, so a different launcher in the
        // manifest is picked up without editing this class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by name from the intent, which is why the unchecked cast is
        // suppressed.
        Activity launcher = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        // Five seconds matches the splash delay that NavigationTest pins down; without it, no next
        // activity would have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // If nothing was started, the launcher itself is described. Otherwise the new activity is
        // built from the very intent that was started, so its extras are kept.
        Activity top = next == null ? launcher : Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();

        System.out.println("Screen on top: " + top.getClass().getSimpleName() + " \"" + top.getTitle() + "\"");
        print(top.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        // Only the most recent dialog is considered, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  over it a dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    /**
     * Walks the view tree depth first. An invisible or gone view hides its whole subtree, and
     * every non-empty TextView, buttons included, prints on its own line at the same indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
