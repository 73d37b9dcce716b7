/*
 * Opens the USSD operator grid, clicks an operator's thumbnail to reach UssdInfoActivity, and
 * checks that its list matches that operator's entries in the bundled JSON asset. It also walks
 * the call button through the CALL_PHONE request with code 29, first denied and then granted.
 */
package com.prisazo.trueid.number.locator.mobile.UssdCode;

import static com.prisazo.trueid.number.locator.mobile.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.prisazo.trueid.number.locator.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class UssdCodesTest {

    private static UssdInfoActivity openOperator(int position) {
        Activity grid = Robolectric.buildActivity(UssdCodesActivity.class).setup().get();
        GridView gridView = grid.findViewById(R.id.myGrid);
        // The cell is built from the adapter and its thumbnail is clicked directly, without laying
        // out the grid.
        gridView.getAdapter().getView(position, null, gridView).findViewById(R.id.thumbImage).performClick();
        Intent started = nextStarted(grid);
        assertEquals(UssdInfoActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UssdInfoActivity.class, started).setup().get();
    }

    @Test
    public void gridItemListsThatOperatorsCodes() throws Exception {
        // Read from the project tree, relative to the working directory; grid position 3 is
        // expected to be Vodafone.
        JSONArray vodafone = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/all_ussd_codes.json")), "UTF-8"))
                .getJSONArray("Vodafone");
        ListView list = openOperator(3).findViewById(R.id.ll_view);
        assertEquals(vodafone.length(), list.getAdapter().getCount());
        for (int i = 0; i < vodafone.length(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            // The row's tv_name view is expected to hold the entry's code, and tv_code its name.
            assertEquals(vodafone.getJSONObject(i).getString("code"), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(vodafone.getJSONObject(i).getString("name"), ((TextView) row.findViewById(R.id.tv_code)).getText().toString());
        }
    }

    @Test
    public void callButtonAsksForThePermissionThenDials() {
        UssdInfoActivity activity = openOperator(0);
        ListView list = activity.findViewById(R.id.ll_view);
        // The item's getName value is the string that ends up dialled below.
        String code = ((BSNL) list.getAdapter().getItem(1)).getName();
        list.getAdapter().getView(1, null, list).findViewById(R.id.callBtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(29, request.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // Robolectric records the permission request as a started activity, so it is taken first;
        // the null after it shows no call was placed yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(activity).getAction());
        assertNull(nextStarted(activity));

        // A denied result toasts and still starts nothing.
        activity.onRequestPermissionsResult(29, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("permission is needed.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));

        activity.onRequestPermissionsResult(29, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The hash is percent-encoded in the tel URI, so a code such as *123# becomes tel:*123%23.
        assertEquals("tel:" + code.replace("#", "%23"), call.getData().toString());
    }
}
