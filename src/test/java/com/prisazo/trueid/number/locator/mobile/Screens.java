/*
 * Static helpers shared by the screen tests: they find a view by its text, read a TextView, take
 * the next started intent and run the main looper until a condition holds.
 */
package com.prisazo.trueid.number.locator.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Small helpers for the screen tests. */
public final class Screens {
    private Screens() {
    }

    /** The view (a button, say) whose text is exactly {@code text}, searched depth first. */
    public static View withText(View root, String text) {
        // contentEquals compares plain characters, so styled text still matches. Parents are
        // checked before children, the first hit wins, and the result is null if nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so a second call gives the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until {@code done} holds or about ten seconds pass. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, and a timeout returns quietly without
        // failing.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
