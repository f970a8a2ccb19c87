/*
 * Shows a remote search page in a WebView behind a non-cancelable loading dialog, and hands
 * downloads and page navigation to DailyListDownloadListener and DailyListWebClient, both given
 * this activity. onCreate builds the dialog and the WebView, and onKeyDown and onDestroy then use
 * both fields, so they rely on onCreate having run. Back first walks the WebView's own history,
 * showing the dialog again for each step. Once that history is empty, onBackPressed sends the user
 * to Home1.
 */
package com.selvevo.hcap;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import base.HcapBaseActivity;

import app.vallalor.listeners.DailyListDownloadListener;
import app.vallalor.listeners.DailyListWebClient;

public class DailyList extends HcapBaseActivity {
    public WebView web_cl_dl;
    /**
     * Self-reference handed to the dialog and to both listeners as their context.
     */
    public DailyList activity;
    public ProgressDialog dialog;

    @Override
    public void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        web_cl_dl.destroy();
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, Home1.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_list);
        // onCreate already runs on the UI thread, so runOnUiThread executes this body at once,
        // before onCreate returns; every field is set by the time another method here reads it.
        runOnUiThread(new Runnable() {
            @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility", "WebViewApiAvailability"})
            @Override
            public void run() {
                activity= DailyList.this;
                // Nothing in this class dismisses the dialog apart from onDestroy.
                dialog = ProgressDialog.show(activity, "Loading", "Please wait...", true);
                dialog.setCancelable(false);
                web_cl_dl = findViewById(R.id.web_cl_dl);
                web_cl_dl.getSettings().setJavaScriptEnabled(true);
                web_cl_dl.getSettings().setLoadWithOverviewMode(true);
                web_cl_dl.getSettings().setUseWideViewPort(true);
                boolean getUseWide = web_cl_dl.getSettings().getUseWideViewPort();
                web_cl_dl.getSettings().setBuiltInZoomControls(true);
                web_cl_dl.getSettings().setSupportZoom(true);
                // Pinch zoom stays on while the on-screen zoom buttons are hidden.
                web_cl_dl.getSettings().setDisplayZoomControls(false);
                web_cl_dl.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                web_cl_dl.setBackgroundColor(Color.TRANSPARENT);
                web_cl_dl.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                web_cl_dl.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                web_cl_dl.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                web_cl_dl.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                web_cl_dl.loadUrl("https://portal.example/Hcdbs/search.do");
                web_cl_dl.setDownloadListener(new DailyListDownloadListener(activity));
                web_cl_dl.setWebViewClient(new DailyListWebClient(activity));

            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a Back press with page history is consumed here: the dialog is shown again and the
        // WebView steps back. Any other key, or Back on the first page, goes to the inherited
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (web_cl_dl.canGoBack()) {
                dialog.show();
                web_cl_dl.goBack();
                return true;
            } else
                return super.onKeyDown(keyCode, event);
        } else
            return super.onKeyDown(keyCode, event);
    }
}
