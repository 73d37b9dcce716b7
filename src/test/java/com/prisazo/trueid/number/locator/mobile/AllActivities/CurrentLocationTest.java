/*
 * Robolectric checks of the location screen, with fine-location permission granted before each
 * test. A simulated GPS fix must appear as the first two lines, and with no fix the no-fix message
 * must be the whole text.
 */
package com.prisazo.trueid.number.locator.mobile.AllActivities;

import static com.prisazo.trueid.number.locator.mobile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.prisazo.trueid.number.locator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CurrentLocationTest {

    @Before
    public void grant() {
        // Granting before the activity is built sends onCreate straight to showLocation, with no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void showsTheGpsFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.209);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix);
        String shown = text(Robolectric.buildActivity(CurrentLocationInfoActivity.class).setup().get(), R.id.tv_location);
        // startsWith leaves room for an address line that the geocoder may or may not add.
        assertTrue(shown, shown.startsWith("Latitude: 28.6139\nLongitude: 77.209"));
    }

    @Test
    public void saysSoWithoutAFix() {
        // No fix is simulated here, so both providers return null.
        assertEquals("No location fix yet. Turn on location and try again.",
                text(Robolectric.buildActivity(CurrentLocationInfoActivity.class).setup().get(), R.id.tv_location));
    }
}
