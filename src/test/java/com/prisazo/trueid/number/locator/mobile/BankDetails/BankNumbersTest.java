/*
 * Robolectric tests of the bank screens. The grid must list every bank of the bundled database in
 * its stored order, and a tapped bank must show its name, numbers and logo. An unknown logo name
 * must fall back to a default drawable, and the balance icon must ask for CALL_PHONE before
 * dialling.
 */
package com.prisazo.trueid.number.locator.mobile.BankDetails;

import static com.prisazo.trueid.number.locator.mobile.Screens.nextStarted;
import static com.prisazo.trueid.number.locator.mobile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.trueid.number.locator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankNumbersTest {

    /**
     * Clicks a grid position and builds the detail activity from the intent the grid started, so
     * its extras are exactly what the grid sends.
     */
    private static Activity openBank(int position) {
        Activity grid = Robolectric.buildActivity(BankInfoActivity.class).setup().get();
        GridView gridView = grid.findViewById(R.id.gridView);
        // Passes no view, so the grid's item listener must work from the position or id alone.
        gridView.performItemClick(null, position, position);
        return Robolectric.buildActivity(BankBalnceCheckingActivity.class, nextStarted(grid)).setup().get();
    }

    @Test
    public void gridHoldsEveryBankInDatabaseOrder() {
        GridView gridView = Robolectric.buildActivity(BankInfoActivity.class).setup().get().findViewById(R.id.gridView);
        List<String> names = new ArrayList<>();
        // Opens the asset file directly by a path relative to the working directory, apart from
        // the copy the app makes, to get the expected order.
        try (SQLiteDatabase bundled = SQLiteDatabase.openDatabase("src/main/assets/banks.db", null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = bundled.rawQuery("SELECT name FROM banks", null)) {
            while (rows.moveToNext()) {
                names.add(rows.getString(0));
            }
        }
        // The fixed count of 44 pins the bundled table's size, so adding or removing a bank means
        // changing this number.
        assertEquals(44, names.size());
        assertEquals(names.size(), gridView.getAdapter().getCount());
        for (int i = 0; i < names.size(); i++) {
            // getView with a null convertView inflates a fresh row for each position, so each
            // label is checked without view recycling.
            assertEquals(names.get(i), ((TextView) gridView.getAdapter().getView(i, null, gridView).findViewById(R.id.textView1)).getText().toString());
        }
    }

    @Test
    public void tappedBankShowsItsNameNumbersAndLogo() {
        // Position 1 is the second database row, so the expected values below tie this test to the
        // bundled data.
        Activity details = openBank(1);
        assertEquals("Bank of Baroda", text(details, R.id.text));
        assertEquals("08468001111", text(details, R.id.balanceNumber));
        assertEquals("18002584455", text(details, R.id.customerNumber));
        // The banner's background is checked through the resource id it was created from, which
        // shows that the image name was resolved to a drawable.
        assertEquals(R.drawable.bank_of_baroda, shadowOf(details.findViewById(R.id.banner).getBackground()).getCreatedFromResId());
    }

    @Test
    public void unknownLogoFallsBackToTheDefaultImage() {
        // Built with only an image extra, so the screen must start even without name or number
        // extras.
        Activity details = Robolectric.buildActivity(BankBalnceCheckingActivity.class, new Intent().putExtra("image", "no_such_logo")).setup().get();
        // Here the drawable is read from the ImageView's image, not from its background as in the
        // test above.
        assertEquals(R.drawable.standard_chartered_bank, shadowOf(((ImageView) details.findViewById(R.id.banner)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void balanceIconDialsOnlyWithThePermission() {
        Activity details = openBank(0);
        details.findViewById(R.id.checkBalance).performClick();
        // Without the permission, the click requests CALL_PHONE with code 9. The only intent
        // started is the permission request, and nothing follows it.
        assertEquals(9, shadowOf(details).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(details).getAction());
        assertNull(nextStarted(details));

        // After the grant, the same click must start an ACTION_CALL whose data is "tel:" followed
        // by the shown enquiry number.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.checkBalance).performClick();
        Intent call = nextStarted(details);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + text(details, R.id.balanceNumber), call.getData().toString());
    }
}
