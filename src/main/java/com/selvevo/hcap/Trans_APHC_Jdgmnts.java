/*
 * Shows a judgments web page in a WebView and picks an internal or a public server from the
 * device's network. The dialog opened in onCreate is non-cancelable. It is closed by
 * onPageFinished, or cancelled when a download is handed to another app, and stepping back through
 * WebView history shows it again. After each page finishes, a javascript: URL hides the date row,
 * main content, navigation bar and footer. Link taps go through UrlRouter.handleUrl, and back with
 * no history left returns to Judgements.
 */
package com.selvevo.hcap;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.HcapBaseActivity;
import web.UrlRouter;

public class Trans_APHC_Jdgmnts extends HcapBaseActivity {
    public ProgressDialog progressDialog;
    public WebView webView;
    public Trans_APHC_Jdgmnts activityRef;
    /**
     * Loaded only when the device is on Wi-Fi and its address matches one of the prefixes checked
     * in onCreate.
     */
    public String primaryJudgmentsUrl = "http://10.72.17.10/hcap_judgments/aphc_judgments.php";
    /**
     * Used on Wi-Fi when the address does not match, on every other network type, and when no
     * network is active.
     */
    public String fallbackJudgmentsUrl = "http://203.0.113.10/hcap_judgments/aphc_judgments.php";
    @Override
    public final void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        webView.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, and then Judgements is started explicitly with the
        // reverse slide animation.
        super.onBackPressed();
        Intent intent = new Intent(this, Judgements.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
    @SuppressLint({"SetJavaScriptEnabled", "MissingInflatedId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_aphc_jdgmnts);

        activityRef = this;

        // Show loading dialog
        progressDialog = ProgressDialog.show(activityRef, "Loading", "Please wait...", true);
        // There is no progress client here, so while the screen is open the dialog closes only
        // through onPageFinished or the download handler.
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.web_APHC_jdgmnt);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setInitialScale(-4000);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // formatIpAddress turns the Wi-Fi address integer into dotted text. The address is read
        // and logged before the network type is checked, even when the Wi-Fi branch is not taken.
        String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        Log.e("wifi ", ipAddress);

        // On Wi-Fi inside the court network the internal server is used, otherwise the public one.
        if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            String url = primaryJudgmentsUrl;
            // The first two prefixes match anywhere in the dotted string, and the third only at
            // its start. Any other Wi-Fi address falls through to the public server.
            if (ipAddress != null && (ipAddress.contains("43.227") || ipAddress.contains("117.196") || ipAddress.startsWith("10.0"))) {
                webView.loadUrl(url);
                Log.e("URL0 = ", url);
            } else if (ipAddress != null) {
                url = fallbackJudgmentsUrl;
                webView.loadUrl(url);
                Log.e("URL1 = ", url);
            }
        } else {
            // Also reached when no network is active, or when the active network is not Wi-Fi.
            String url = fallbackJudgmentsUrl;
            webView.loadUrl(url);
            Log.e("URL2 = ", url);
        }

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                // cancel closes the dialog despite setCancelable(false), because that setting only
                // blocks dismissal by the user.
                progressDialog.cancel();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
                super.onPageFinished(view, url);
                // A javascript: URL runs in the loaded page. Its statements run in order inside
                // one function, so if an id or class is missing, the statements after it do not
                // run. Elements are hidden with display none rather than removed.
                String js = "javascript:(function() { " +
                        "document.getElementById('row_date').style.display='none';" +
                        "document.getElementById('main_content').style.display='none'; " +
                        "document.getElementById('myNavbar').style.display='none'; " +
                        "var head = document.getElementsByClassName('navbar navbar-inverse')[0].style.display='none'; " +
                        "var head = document.getElementsByClassName('row footer_head_row')[0].style.display='none'; " +
                        "var head = document.getElementsByClassName('footer container-fluid')[0].style.display='none'; " +
                        "})()";
                view.loadUrl(js);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url =request.getUrl().toString();
                // Returning true keeps the WebView from loading the URL, while false lets it load
                // here.
                return UrlRouter.handleUrl(Trans_APHC_Jdgmnts.this, url);
            }
        });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                // The dialog is shown before stepping back, and onPageFinished of the history load
                // dismisses it.
                progressDialog.show();
                webView.goBack();
                // Consuming the key keeps the screen open while history remains. Otherwise default
                // handling leads to onBackPressed and Judgements.
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
