/*
 * Runs the number lookup screens under Robolectric against a local NumberApiServer that each test
 * starts on a free port, telling the app where it is through the system property
 * number.api.base.url. The tests follow the flow from the search button screen to NumberActivity,
 * whose Continue dialog leads to SearchNumberActivity; that screen calls the server, shows the
 * answer and can open MapActivity. lookUp builds the lookup screen straight from an intent and
 * waits on the toast count, since each lookup ends in a toast.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

import static com.prisazo.trueid.number.locator.mobile.Screens.idleUntil;
import static com.prisazo.trueid.number.locator.mobile.Screens.nextStarted;
import static com.prisazo.trueid.number.locator.mobile.Screens.text;
import static com.prisazo.trueid.number.locator.mobile.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisazo.trueid.number.locator.R;
import com.sun.net.httpserver.HttpServer;

import numberapi.NumberApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NumberLookupTest {
    private HttpServer server;
    private String baseUrl;

    @Before
    public void startServer() {
        // Port 0 lets the system choose a free port, so the real one is read back from the
        // server's address.
        server = NumberApiServer.start(0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The property is read at lookup time, not when the server starts:
        // refusedCallAsksToTryLater and the slow-server test overwrite it just before they build
        // the lookup screen.
        System.setProperty("number.api.base.url", baseUrl);
    }

    @After
    public void stopServer() {
        // A zero delay closes at once without waiting for exchanges in progress, and clearing the
        // property keeps a test's repointed URL from reaching the next test.
        server.stop(0);
        System.clearProperty("number.api.base.url");
    }

    /**
     * Clicks search, accepts the alert dialog it raises, then idles the main looper so work posted
     * by the click runs. The dialog appears even for an empty number, as emptyNumberIsRejected
     * shows; if none is shown, the latest dialog is null and this throws.
     */
    private static void pressContinue(NumberActivity activity) {
        activity.findViewById(R.id.search_btn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity lookUp(String code, String number) throws InterruptedException {
        Intent intent = new Intent().putExtra("number_passed", number).putExtra("selected-country", code);
        // Counted before setup, since the request may start and toast while the activity is being
        // created. If no new toast comes within about ten seconds, lookUp returns anyway and the
        // caller's assertions fail instead.
        final int toasts = ShadowToast.shownToastCount();
        Activity activity = Robolectric.buildActivity(SearchNumberActivity.class, intent).setup().get();
        // every answer, and every failure, ends in a toast
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        return activity;
    }

    @Test
    public void searchButtonScreenOpensNumberEntry() {
        // The button is found by its visible text under the content root; if no view has that
        // text, withText gives null and the click throws.
        Activity activity = Robolectric.buildActivity(SearchNumberVuttonActivity.class).setup().get();
        withText(activity.findViewById(android.R.id.content), "Search Number").performClick();
        assertEquals(NumberActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void emptyNumberIsRejected() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        pressContinue(activity);
        assertEquals("Enter a number", ((EditText) activity.findViewById(R.id.edt_enter_number)).getError().toString());
        assertNull(nextStarted(activity));
    }

    @Test
    public void numberAndDialingCodeGoToTheLookup() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_enter_number)).setText("4158586273");
        ((Spinner) activity.findViewById(R.id.simple_spinner)).setSelection(1);
        // AdapterView reports a selection from posted work, so idling lets the activity see row 1
        // before Continue is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner spinner = activity.findViewById(R.id.simple_spinner);
        // Row 1 is built straight from the adapter to tie index 1 to +1 and USA, the dialing code
        // that the extras below must carry.
        View row = spinner.getAdapter().getView(1, null, spinner);
        assertEquals("+1", ((TextView) row.findViewById(R.id.tv_country_code_spinner)).getText().toString());
        assertEquals("USA", ((TextView) row.findViewById(R.id.tv_country_name_spinner)).getText().toString());
        pressContinue(activity);
        Intent started = nextStarted(activity);
        assertEquals(SearchNumberActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4158586273", started.getStringExtra("number_passed"));
        assertEquals("+1", started.getStringExtra("selected-country"));
    }

    /** A rewarded video that is ready whenever asked, until it is destroyed. */
    private static class ReadyVideo implements RewardedVideoAd {
        /**
         * isLoaded stays true until destroy is called; loadAd changes nothing, so readiness
         * depends only on this flag.
         */
        boolean destroyed;
        int shown;

        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        }

        public void loadAd(String adUnitId, AdRequest request) {
        }

        public boolean isLoaded() {
            return !destroyed;
        }

        public void show() {
            shown++;
        }

        public void pause(Context context) {
        }

        public void resume(Context context) {
        }

        public void destroy(Context context) {
            destroyed = true;
        }
    }

    @Test
    public void completedVideoStartsTheSearchAndTheNextSearchHasAVideoAgain() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        ReadyVideo video = new ReadyVideo();
        // Replaces, after setup, whatever ad object onCreate stored; ReflectionHelpers throws if
        // the activity has no field of this name.
        ReflectionHelpers.setField(activity, "mRewardedVideoAd", video);
        ((EditText) activity.findViewById(R.id.edt_enter_number)).setText("9876543210");
        pressContinue(activity);
        assertEquals(1, video.shown);
        // With a loaded video, Continue shows it and starts no search yet.
        assertNull(nextStarted(activity));
        // The callbacks are called by hand, completed and then closed, and the search intent is
        // expected after both.
        activity.onRewardedVideoCompleted();
        activity.onRewardedVideoAdClosed();
        assertEquals(SearchNumberActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        pressContinue(activity);
        assertEquals(2, video.shown);
    }

    @Test
    public void answerAfterTheScreenClosedChangesNothing() throws Exception {
        // A bare socket that accepts the connection but never answers holds the lookup's request
        // open until the screen is gone.
        try (ServerSocket slowServer = new ServerSocket(0)) {
            System.setProperty("number.api.base.url", "http://127.0.0.1:" + slowServer.getLocalPort() + "/");
            Intent intent = new Intent().putExtra("number_passed", "9876543210").putExtra("selected-country", "+91");
            ActivityController<SearchNumberActivity> controller = Robolectric.buildActivity(SearchNumberActivity.class, intent).setup();
            int toasts = ShadowToast.shownToastCount();
            // accept blocks until the activity's request connects; no timeout is set.
            try (Socket pending = slowServer.accept()) {
                controller.pause().stop().destroy();
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    assertFalse(dialog.isShowing());
                }
                pending.getOutputStream().write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // A real sleep gives the request time to receive the 404 and post any result
                // before the looper is idled.
                Thread.sleep(1000);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // An unchanged toast count means the late answer was dropped.
            assertEquals(toasts, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void validNumbersShowWhatTheServiceComputed() throws Exception {
        String[][] numbers = {{"+91", "9876543210"}, {"+1", "4158586273"}};
        for (String[] number : numbers) {
            JsonObject expected;
            // The expected answer comes straight from the same server. The plus is sent as %2B so
            // it is not read as a space: +91 and 9876543210 give number=%2B919876543210.
            try (InputStreamReader reader = new InputStreamReader(new URL(baseUrl + "validate?access_key=x&number="
                    + number[0].replace("+", "%2B") + number[1]).openStream(), StandardCharsets.UTF_8)) {
                expected = new JsonParser().parse(reader).getAsJsonObject();
            }
            Activity activity = lookUp(number[0], number[1]);
            assertEquals("true", text(activity, R.id.valid_details_tv));
            assertEquals(expected.get("local_format").getAsString(), text(activity, R.id.local_format_details_tv));
            assertEquals(expected.get("carrier").getAsString(), text(activity, R.id.carrier_details_tv));
            assertEquals(expected.get("line_type").getAsString(), text(activity, R.id.line_type_details_tv));
            assertEquals(expected.get("country_name").getAsString(), text(activity, R.id.country_name_details_tv));
            assertEquals(expected.get("location").getAsString(), text(activity, R.id.location_details_tv));
        }
    }

    @Test
    public void invalidNumberShowsFalseAndNull() throws Exception {
        // The number 12 is expected to be invalid, and the fields the answer lacks are expected to
        // show as the text null.
        Activity activity = lookUp("+91", "12");
        assertEquals("false", text(activity, R.id.valid_details_tv));
        assertEquals("null", text(activity, R.id.local_format_details_tv));
        assertEquals("null", text(activity, R.id.country_name_details_tv));
    }

    @Test
    public void failedCallShowsItsMessage() throws Exception {
        // With the server stopped, the connection fails, so the error view gets a message and the
        // details stay empty.
        server.stop(0);
        Activity activity = lookUp("+91", "9876543210");
        assertFalse(text(activity, R.id.tv_error).isEmpty());
        assertEquals("", text(activity, R.id.valid_details_tv));
    }

    @Test
    public void refusedCallAsksToTryLater() throws Exception {
        // Lookups go to another path on the running server. This case expects the try-later toast,
        // where a failed connection instead fills tv_error.
        System.setProperty("number.api.base.url", baseUrl + "missing/");
        Activity activity = lookUp("+91", "9876543210");
        assertEquals("Sorry Try again later", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.valid_details_tv));
    }

    @Test
    public void mapShowsTheLookedUpPlace() throws Exception {
        Activity lookup = lookUp("+91", "9876543210");
        lookup.findViewById(R.id.view_map_btn).performClick();
        Intent started = nextStarted(lookup);
        assertEquals(MapActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9876543210", started.getStringExtra("number"));
        assertEquals("India", started.getStringExtra("location"));
        assertEquals("India", started.getStringExtra("country"));

        Activity map = Robolectric.buildActivity(MapActivity.class, started).setup().get();
        // The URL is MAP_SEARCH_URL plus location and country joined as India, India and
        // percent-encoded: the comma becomes %2C and the space %20.
        assertEquals(MapActivity.MAP_SEARCH_URL + "India%2C%20India",
                shadowOf((WebView) map.findViewById(R.id.map_web_view)).getLastLoadedUrl());
    }

    @Test
    public void mapWithoutCountryToastsAndStaysPut() throws Exception {
        // Stopping the server leaves the lookup without country data, so the map button only
        // toasts and starts nothing.
        server.stop(0);
        Activity lookup = lookUp("+91", "9876543210");
        lookup.findViewById(R.id.view_map_btn).performClick();
        assertEquals("Invalid number data", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(lookup));
    }
}
