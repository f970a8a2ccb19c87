/*
 * Shows the e-filing page in a WebView behind a non-cancelable loading dialog, with a WebView
 * client built with this activity. onDestroy destroys the WebView and dismisses the dialog. Back
 * goes to the home screen and finishes this one.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import app.vallalor.listeners.FilingWebClient;

import base.HcapBaseActivity;

public class eFiling extends HcapBaseActivity {

    public ProgressDialog progressDialog;
    public WebView webView;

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
        startActivity(new Intent(eFiling.this, Home1.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_efiling);

        // Shown before the page starts loading; because it is not cancelable, back and outside
        // taps leave it up until code dismisses it through the public field, as onDestroy does.
        progressDialog = ProgressDialog.show(this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);

        webView = findViewById(R.id.web_efiling);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport fits the page's width to the screen; pinch
        // zoom works, while the on-screen zoom buttons stay hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The client receives this activity and with it access to the public progressDialog and
        // webView fields.
        webView.setWebViewClient(new FilingWebClient(this));
        webView.loadUrl("https://portal.example/efiling.html");
    }
}
