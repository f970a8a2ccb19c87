/*
 * Shows a remote PDF cause list through an online document-viewer page in a WebView. The WebView
 * client reloads a page that finishes with an empty title, up to three times over the screen's
 * life, and sends link clicks to UrlRouter. EntireCauseListChromeClient ties the progress dialog
 * to load progress. Both clients are set before loadUrl.
 */
package com.selvevo.hcap;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.HcapBaseActivity;

import web.UrlRouter;

public class EntireCauseList extends HcapBaseActivity {
    /**
     * Viewer address with the PDF address embedded as its url parameter.
     */
    public String url="https://drive.google.com/viewerng/viewer?embedded=true&url=https://portal.example/Hcdbs/upload/apclist.pdf";
    public WebView web_cl_ecl;
    public ProgressDialog progress;

    @Override
    public void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        web_cl_ecl.destroy();
        progress.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, CauseList.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility", "WebViewApiAvailability"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entire_cause_list);
        progress = new ProgressDialog(this);
        progress.setMessage("Loading Data...");
        progress.setCancelable(false);
        web_cl_ecl=findViewById(R.id.web_cl_ecl);
        web_cl_ecl.getSettings().setJavaScriptEnabled(true);
        web_cl_ecl.getSettings().setLoadWithOverviewMode(true);
        web_cl_ecl.getSettings().setBuiltInZoomControls(true);
        web_cl_ecl.getSettings().setSupportZoom(true);
        web_cl_ecl.getSettings().setDomStorageEnabled(true);
        web_cl_ecl.setBackgroundColor(Color.TRANSPARENT);
        web_cl_ecl.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        web_cl_ecl.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web_cl_ecl.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_cl_ecl.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_cl_ecl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        web_cl_ecl.setWebViewClient(new WebViewClient() {
            // Counts reloads for this client and is never reset, so the limit covers the whole
            // life of the screen.
            int reloads;

            @Override
            public void onPageFinished (WebView view , String url){
                // Reload while the page has no title, at most three times
                if ((view.getTitle().isEmpty() || view.getTitle().equals("")) && reloads < 3) {
                    reloads++;
                    view.reload();
                } else
                    super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return UrlRouter.handleUrl(EntireCauseList.this, url);
            }
        });
        // Only the chrome client shows and hides the dialog here; onPageFinished does not touch
        // it.
        web_cl_ecl.setWebChromeClient(new EntireCauseListChromeClient(progress));
        web_cl_ecl.loadUrl(url);
    }
}
