package com.selvevo.hcap;

import static com.selvevo.hcap.TestSupport.answerAlert;
import static com.selvevo.hcap.TestSupport.assertStarted;
import static com.selvevo.hcap.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The screens that pick the court's internal server on its Wi-Fi and the public one elsewhere.
 * Robolectric's WebView only records the URL, so nothing connects.
 */
@RunWith(RobolectricTestRunner.class)
public class CourtNetworkTest {

    @Test
    public void courtWifiLoadsTheInternalServer() throws Exception {
        check(Trans_SCI_Judgments.class, R.id.web_SCI_jdgmnt,
                "http://10.72.17.10/hcap_judgments/sci_judgments.php",
                "http://203.0.113.10/hcap_judgments/sci_judgments.php");
        check(Trans_APHC_Jdgmnts.class, R.id.web_APHC_jdgmnt,
                "http://10.72.17.10/hcap_judgments/aphc_judgments.php",
                "http://203.0.113.10/hcap_judgments/aphc_judgments.php");
        check(JusticeClock.class, R.id.web_j_clock,
                "http://10.72.17.12/vclock/", "http://203.0.113.10/vclock/");
    }

    private static void check(Class<? extends Activity> screen, int web, String internal,
            String external) throws Exception {
        assertEquals(external, loaded(screen, web));
        onWifi("10.0.4.20");
        assertEquals(internal, loaded(screen, web));
        onWifi("192.168.1.20");
        assertEquals(external, loaded(screen, web));
        // Restores a mobile connection, so the next check's first load again sees no Wi-Fi and
        // must pick the external URL.
        connect(ConnectivityManager.TYPE_MOBILE);
    }

    private static String loaded(Class<? extends Activity> screen, int web) {
        // A new screen is started for each network state, because the URL under test is the one
        // loaded during start-up.
        WebView view = start(screen).findViewById(web);
        return shadowOf(view).getLastLoadedUrl();
    }

    private static void connect(int type) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static void onWifi(String address) throws Exception {
        // Sets both the active network type and the Wi-Fi connection's address, so a screen that
        // reads either one sees this Wi-Fi.
        connect(ConnectivityManager.TYPE_WIFI);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class))
                .setConnectionInfo(info);
    }

    @Test
    public void sslErrorSaysWhyAndCancelGoesHome() {
        JusticeClock clock = start(JusticeClock.class);
        // A one-element array lets the anonymous handler record the cancel call, since a captured
        // local variable must be effectively final.
        final boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        shadowOf(clock.webView).getWebViewClient().onReceivedSslError(clock.webView, handler,
                new SslError(SslError.SSL_EXPIRED, (SslCertificate) null, "https://portal.example/"));
        // The load is cancelled at once, but the screen stays open until the user answers the
        // alert.
        assertTrue(cancelled[0]);
        assertFalse(clock.isFinishing());
        // The negative button must send the user to Home1 and close the clock screen.
        answerAlert("The certificate has expired.", DialogInterface.BUTTON_NEGATIVE);
        assertStarted(clock, Home1.class);
        assertTrue(clock.isFinishing());
    }
}
