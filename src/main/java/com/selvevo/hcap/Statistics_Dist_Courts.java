/*
 * Shows a fixed district statistics page in a WebView. After each load it trims the header,
 * navigation and footer with scripts, and it routes link taps through UrlRouter.handleUrl. The
 * loading dialog is created in onCreate but not shown there. DistCourtsProgressClient shows it
 * while progress is below 100 and dismisses it at 100, and onPageFinished dismisses it too.
 * Downloads open through an ACTION_VIEW intent, and the back key walks the WebView history before
 * returning to Statistics.
 */
package com.selvevo.hcap;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.HcapBaseActivity;
import web.UrlRouter;

@SuppressLint("Registered")
public class Statistics_Dist_Courts extends HcapBaseActivity {
    public WebView webView;
    /**
     * Shared with DistCourtsProgressClient, which sets its visibility from load progress.
     */
    public ProgressDialog dialog;
    @Override
    public final void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        webView.destroy();
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, and then Statistics is started explicitly with the
        // reverse slide animation.
        super.onBackPressed();
        Intent intent = new Intent(this, Statistics.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_dist_courts);

        dialog = new ProgressDialog(Statistics_Dist_Courts.this);
        dialog.setMessage("Loading Data...");
        // Non-cancelable, so only the progress client, onPageFinished and onDestroy can close it.
        dialog.setCancelable(false);

        webView=findViewById(R.id.web_stat_dist_court);
        webView.getSettings().setJavaScriptEnabled(true);
        // Mixed content is blocked and the cache is bypassed, so each visit loads the page anew.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setSafeBrowsingEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        webView.getSettings().getDisabledActionModeMenuItems();
        webView.setBackgroundColor(Color.TRANSPARENT);
        String url="https://portal.example/districtcourtcases.html";
        webView.loadUrl(url);
        // Hands any download URL to another app through ACTION_VIEW. The other download details
        // are not read.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public final void onPageFinished(WebView view, String url) {
                dialog.dismiss();
                // Each script is evaluated on its own. If one selector finds nothing, only that
                // script fails and the removals after it still run.
                view.evaluateJavascript("document.body.style.fontFamily = 'serif';", null);
                view.evaluateJavascript("document.querySelector('.container-fluid.row').remove();", null);
                view.evaluateJavascript("document.querySelector('.row#main_content').remove();", null);
                view.evaluateJavascript("document.querySelector('h3').remove();", null);
                view.evaluateJavascript("document.querySelector('.row.footer_head_row').remove();", null);
                view.evaluateJavascript("document.querySelector('nav.navbar.navbar-inverse').remove();", null);
                // Removes the next remaining footer_head_row, since querySelector picks only the
                // first match.
                view.evaluateJavascript("document.querySelector('.row.footer_head_row').remove();", null);
                view.evaluateJavascript("document.querySelector('.footer').remove();", null);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url =request.getUrl().toString();
                // Returning true makes the WebView skip the URL, while false lets it load in
                // place.
                return UrlRouter.handleUrl(Statistics_Dist_Courts.this, url);
            }
        });
        webView.setWebChromeClient(new DistCourtsProgressClient(dialog));

    }
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                // No dialog is shown before going back here. The progress client shows it once the
                // history load reports progress below 100.
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }



        }
        return super.onKeyDown(keyCode, event);
    }
}
