/*
 * Gives the tests one way to start a screen, cut the network, read back what a screen started and
 * answer its alerts, all through Robolectric shadows. Reading an intent consumes it, so each
 * assertion checks the next intent a screen started, in the order they were started. A fixed fake
 * request lets tests call WebViewClient methods that take a WebResourceRequest.
 */
package com.selvevo.hcap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts screens and reads what they did, the way the tests need it. */
final class TestSupport {

    /**
     * The toast text the tests expect when no network is active.
     */
    static final String OFFLINE = "Please Check Your Internet Connection";

    private TestSupport() {
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup runs the activity through creation, start and resume and makes it visible, so
        // views and WebView clients are in place before a test reads them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void goOffline() {
        // A null active network is the offline state the screens must detect; it holds until a
        // test sets a connection again.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    static Intent nextStarted(Activity activity) {
        // Pops the oldest started intent not yet read, or returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarted(Activity from, Class<?> screen) {
        Intent next = nextStarted(from);
        // When nothing was started, next is null and the test fails on the dereference instead of
        // on the comparison.
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void assertViewed(Activity from, String url) {
        Intent next = nextStarted(from);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The whole data string, query included, is compared, so a link must match character for
        // character.
        assertEquals(url, next.getDataString());
    }

    /** Checks the latest alert's message, then clicks one of its buttons. */
    static void answerAlert(String message, int button) {
        // This is the latest alert from any screen, so the one being answered must be the last one
        // shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idling runs the work the click posted to the main looper, so the listener's effects,
        // such as starting or finishing a screen, are in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void answerExit(int button) {
        answerAlert("Are you sure you want to exit?", button);
    }

    /**
     * The positive button, which is the answer that must finish the screen.
     */
    static final int YES = DialogInterface.BUTTON_POSITIVE;

    static WebResourceRequest request(final String url) {
        // Each request is a main-frame GET with a user gesture, no redirect and no headers, so the
        // clients under test see an ordinary tapped link.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
