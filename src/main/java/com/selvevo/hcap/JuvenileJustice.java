/*
 * Loads one fixed web page into a WebView with a fresh cache, history and cookie state, then trims
 * the page for display. onCreate shows a non-cancellable loading dialog, configures and clears the
 * WebView, starts the load, and installs a download listener and a client. onPageFinished
 * dismisses the dialog, sets a serif font and removes header, navigation and footer elements,
 * while link taps go through UrlRouter. progressDialog is shared by onCreate, both callbacks and
 * onDestroy.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.HcapBaseActivity;
import web.UrlRouter;

public class JuvenileJustice extends HcapBaseActivity {

    public ProgressDialog progressDialog;
    public JuvenileJustice selfActivity;

    @Override
    public final void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        webView.destroy();
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(JuvenileJustice.this, Home1.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();

    }

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juvenile_justice);

        selfActivity = JuvenileJustice.this;

        progressDialog = ProgressDialog.show(this,"Loading","Please wait...",true);
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.web_junjust);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);

        // Asks for a 1 percent initial scale, so with the wide viewport settings the page opens
        // zoomed out as far as the WebView allows.
        webView.setInitialScale(1);
        webView.setBackgroundColor(Color.TRANSPARENT);
        
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // No cache mode together with clearCache(true), which also deletes disk files, makes every
        // visit fetch the page again from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.clearCache(true);
        webView.clearHistory();

        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are removed, without a callback, and flushed before the load, so the page does
        // not see cookies from earlier visits.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();

        webView.loadUrl("https://aphc.gov.in/juvenile_justice.html");

        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                // Intent to download the file with default downloader
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                // A download produces no page finish, so the dialog is dismissed here or it would
                // stay up.
                progressDialog.dismiss();

            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismissed before the scripts, so the page shows even if a selector finds nothing
                // and its remove call throws.
                progressDialog.dismiss();
                // Use a serif font for the page
                view.evaluateJavascript("document.body.style.fontFamily = 'serif';", null);

                // Remove page elements by selector
                view.evaluateJavascript("document.querySelector('.container-fluid.row').remove();", null);
                view.evaluateJavascript("document.querySelector('.row#main_content').remove();", null);
                view.evaluateJavascript("document.querySelector('h3').remove();", null);
                // querySelector returns only the first match, so this selector appears twice:
                // after the first call removes one footer row, the second removes the next one if
                // there is one.
                view.evaluateJavascript("document.querySelector('.row.footer_head_row').remove();", null);
                view.evaluateJavascript("document.querySelector('nav.navbar.navbar-inverse').remove();", null);
                view.evaluateJavascript("document.querySelector('.row.footer_head_row').remove();", null);
                view.evaluateJavascript("document.querySelector('.footer').remove();", null);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                String newUrl=request.getUrl().toString();
                // UrlRouter's result decides whether the WebView loads the link itself (false) or
                // leaves it to the router (true).
                return UrlRouter.handleUrl(JuvenileJustice.this, newUrl);
            }

        });//WebViewClient





    }


}
