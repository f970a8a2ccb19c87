/*
 * Shows a single web page inside a WebView, choosing between two addresses by checking the
 * device's Wi-Fi address. onCreate puts up a non-cancellable loading dialog, configures the
 * WebView, picks and loads the page, then installs a download listener and a client. The client
 * removes the dialog and trims page elements once a page finishes, routes link taps through
 * UrlRouter, and on a certificate error offers only a way back to Home1. progressDialog is shared
 * by every one of these callbacks and by onKeyDown, which raises it again while stepping back
 * through page history.
 */
package com.selvevo.hcap;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.HcapBaseActivity;
import web.UrlRouter;

public class JusticeClock extends HcapBaseActivity {

    /**
     * Created in onCreate before any page loads, and reused later by onKeyDown, so every callback
     * can rely on it being non-null.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the activity for the anonymous classes below, where a bare this would refer to the
     * listener rather than to the screen.
     */
    public JusticeClock selfActivity;
    /**
     * Loaded only when the device is on Wi-Fi and its formatted address passes the substring test
     * in onCreate.
     */
    public String internalUrl="http://10.72.17.12/vclock/";
    /**
     * Loaded when the network is not Wi-Fi, when there is no active network, or when the Wi-Fi
     * address fails the test.
     */
    public String externalUrl =  "http://203.0.113.10/vclock/";

    @Override
    public final void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        webView.destroy();
        // The dialog may still be showing if the page never finished, and a dialog left up after
        // its activity is gone leaks the window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Base handling runs first, then Home1 is started with a slide animation and this screen
        // is finished.
        super.onBackPressed();
        startActivity(new Intent(JusticeClock.this, Home1.class));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();

    }

    public WebView webView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_justice_clock);

        selfActivity = JusticeClock.this;

        // Shown before the load starts and not cancellable, so it stays until onPageFinished, a
        // download, or onDestroy removes it.
        progressDialog = ProgressDialog.show(this,"Loading","Please wait...",true);
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.web_j_clock);

        // JavaScript must be on both for the page and for the evaluateJavascript calls in
        // onPageFinished.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.setBackgroundColor(Color.TRANSPARENT);
        ConnectivityManager manager = (ConnectivityManager) JusticeClock.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

        String ipAddress = Formatter.formatIpAddress(((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo().getIpAddress());
        Log.e("wifi ",ipAddress);


        // A null active network, as with no connection at all, fails this test and falls to the
        // last branch, which loads externalUrl.
        if (activeNetwork != null && activeNetwork.getType()==ConnectivityManager.TYPE_WIFI){
            if (ipAddress != null && (ipAddress.contains("43.227") || ipAddress.contains("117.196") || ipAddress.startsWith("10.0"))){
                webView.loadUrl(internalUrl);
                Log.e("URL0 = ",internalUrl);
            }
            else if (ipAddress != null){
                webView.loadUrl(externalUrl);
                Log.e("URL1 = ",externalUrl);
            }
        }
        else{
            webView.loadUrl(externalUrl);
            Log.e("URL2 = ",externalUrl);
        }

        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                // Intent to download the file with default downloader
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                // A download produces no page finish, so without this the non-cancellable dialog
                // would stay on screen.
                progressDialog.cancel();

            }
        });


        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismissed first, so the page becomes visible even if one of the scripts below
                // fails.
                progressDialog.dismiss();
                // Use a serif font for the page
                view.evaluateJavascript("document.body.style.fontFamily = 'serif';", null);

                // Remove elements by class name
                view.evaluateJavascript("document.querySelector('.col-md-5').remove();", null);
                // Each snippet runs as its own evaluation, so if one selector finds nothing and
                // its remove call throws, the other removals still run.
                view.evaluateJavascript("document.querySelector('.col-md-6').remove();", null);
                view.evaluateJavascript("document.querySelector('.col-md-7').remove();", null);
                view.evaluateJavascript("document.querySelector('.container-fluid.tab-pane123').remove();", null);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                String newUrl=request.getUrl().toString();
                // Returning true stops the WebView from loading the link itself; returning false
                // lets it load in place, so UrlRouter decides which happens.
                return UrlRouter.handleUrl(JusticeClock.this, newUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The base implementation cancels the request, so the page does not load and the
                // dialog below only reports the reason.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                String msg = "";
                switch (sslError.getPrimaryError()) {
                    case SslError.SSL_NOTYETVALID:
                        msg ="The certificate is not yet valid.";
                        break;
                    case SslError.SSL_EXPIRED:
                        msg ="The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        msg ="The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        msg ="The certificate authority is not trusted.";
                        break;
                    default:
                        msg ="SSL Certificate error.";
                        break;
                }

                // Built on selfActivity because inside this client a bare this is the
                // WebViewClient, not a Context.
                AlertDialog.Builder builder = new AlertDialog.Builder(selfActivity);
                builder.setTitle("SSL Certificate Error");
                builder.setMessage(msg)
                        .setCancelable(false)
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel is the only button and the dialog cannot be dismissed
                                // otherwise, so leaving means going to Home1 and finishing this
                                // screen.
                                dialog.cancel();

                                Intent intent = new Intent(selfActivity, Home1.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                                finish();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
            }//onReceivedSslError

        });//WebViewClient

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)){
            // With history available, back steps the page back instead of leaving; otherwise
            // default handling runs, which ends in onBackPressed and Home1.
            if(webView.canGoBack()) {
                // The dialog is raised again because going back loads a page, and onPageFinished
                // takes it down once that page is done.
                progressDialog.show();
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }








}
