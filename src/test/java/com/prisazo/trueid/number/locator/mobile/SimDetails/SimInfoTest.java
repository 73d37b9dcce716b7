/*
 * Fakes two active SIM subscriptions through Robolectric's SubscriptionManager shadow and checks
 * that SimInfoActivity lists them and opens SimDetailsActivity for the one clicked. A second test
 * checks that without READ_PHONE_STATE the list stays empty and the permission is requested. Rows
 * are built straight from each RecyclerView adapter, so no layout or scrolling is needed.
 */
package com.prisazo.trueid.number.locator.mobile.SimDetails;

import static com.prisazo.trueid.number.locator.mobile.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.trueid.number.locator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {

    /**
     * Makes a fresh holder of view type 0 and binds it to the position, so each call returns a
     * new, detached row view; clicks on it still run the listeners bound to it.
     */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsEverySimAndOpensItsDetails() {
        // Granted before the screen is built, because the second test shows the list is empty
        // without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SubscriptionManager manager = (SubscriptionManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        shadowOf(manager).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("Airtel").setDisplayName("Work").setMcc("404").setMnc("10").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setCarrierName("Jio").setDisplayName("Home").setMcc("405").setMnc("857").buildSubscriptionInfo());

        Activity simInfo = Robolectric.buildActivity(SimInfoActivity.class).setup().get();
        RecyclerView list = simInfo.findViewById(R.id.rec_siminfo);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Airtel", rowText(list, 0, R.id.txtName));
        assertEquals("Jio", rowText(list, 1, R.id.txtName));

        row(list, 1).findViewById(R.id.layoutMain).performClick();
        Intent started = nextStarted(simInfo);
        // The clicked adapter position, 1, is what reaches the details screen.
        assertEquals(1, started.getIntExtra("position", -1));
        RecyclerView details = Robolectric.buildActivity(SimDetailsActivity.class, started).setup().get().findViewById(R.id.rec_detailssim);
        assertEquals(7, details.getAdapter().getItemCount());
        // The slot index is shown one-based, so slot index 1 reads SIM slot: 2. Rows 1 and 2 carry
        // the carrier and display name, and row 6 the MNC.
        assertEquals(Arrays.asList("SIM slot: 2", "Carrier: Jio", "Display name: Home"),
                Arrays.asList(rowText(details, 0, R.id.txt_title), rowText(details, 1, R.id.txt_title), rowText(details, 2, R.id.txt_title)));
        assertEquals("MNC: 857", rowText(details, 6, R.id.txt_title));
    }

    @Test
    public void withoutThePermissionTheListIsEmptyAndItIsAsked() {
        Activity simInfo = Robolectric.buildActivity(SimInfoActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) simInfo.findViewById(R.id.rec_siminfo)).getAdapter().getItemCount());
        // Robolectric records the activity's permission request, which must include
        // READ_PHONE_STATE.
        assertTrue(Arrays.asList(shadowOf(simInfo).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
    }
}
