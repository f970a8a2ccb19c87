/*
 * Shows a remote district-rules page in a WebView and strips its site navigation, headers and
 * footers by script once each load finishes. DistrictRulesChromeClient, onPageFinished and
 * onDestroy share one non-cancelable progress dialog. The chrome client shows and hides that
 * dialog as the load progresses. Link clicks go to UrlRouter and download addresses are handed to
 * another app. Back first steps through the WebView history and then returns to Rules.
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

import intents.IntentFactory;

import base.HcapBaseActivity;

import web.UrlRouter;

public class DistrictJudicialRules extends HcapBaseActivity {
    public WebView web_dist_rule;
    /**
     * Created but not shown in onCreate; DistrictRulesChromeClient shows it once progress is
     * reported.
     */
    public ProgressDialog progress;

    @Override
    public void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        web_dist_rule.destroy();
        progress.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes to Rules with a slide transition, and this screen finishes.
        super.onBackPressed();
        startActivity(new Intent(DistrictJudicialRules.this, Rules.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility", "WebViewApiAvailability"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_judicial_rules);
        progress = new ProgressDialog(this);
        progress.setMessage("Loading Data...");
        progress.setCancelable(false);
        web_dist_rule = findViewById(R.id.web_dist_rule);
        web_dist_rule.getSettings().setJavaScriptEnabled(true);
        // Lets http content load inside an https page, and with no caching every visit fetches the
        // page again.
        web_dist_rule.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        web_dist_rule.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_dist_rule.getSettings().setSupportZoom(true);
        web_dist_rule.getSettings().setDomStorageEnabled(true);
        web_dist_rule.getSettings().getJavaScriptCanOpenWindowsAutomatically();
        web_dist_rule.setBackgroundColor(Color.TRANSPARENT);
        web_dist_rule.loadUrl("https://portal.example/district_rules.html");
        // A download is not saved here. Its URL goes out as an ACTION_VIEW intent built by
        // IntentFactory, so another app opens the file's address.
        web_dist_rule.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = IntentFactory.createIntent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });
        web_dist_rule.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished (WebView view , String url){
                // The dialog is dismissed here as well as by the chrome client at 100 percent.
                progress.dismiss();
                view.evaluateJavascript(
                        "document.body.style.fontFamily = 'serif';", null);
                // Remove site navigation, headers and footers from the page
                String js1 = "document.querySelector('.container-fluid.row').remove();";
                // Each removal is a separate evaluation, so a selector that matches nothing makes
                // only that script throw and the later removals still run; querySelector removes
                // only the first match each time.
                view.evaluateJavascript(js1, null);
                String js2 = "document.querySelector('.row#main_content').remove();";
                view.evaluateJavascript(js2, null);
                String js3 = "document.querySelector('h3').remove();";
                view.evaluateJavascript(js3, null);
                String js4 = "document.querySelector('.row.footer_head_row').remove();";
                view.evaluateJavascript(js4, null);
                String js5 = "document.querySelector('nav.navbar.navbar-inverse').remove();";
                view.evaluateJavascript(js5, null);
                String js6 = "document.querySelector('.row.footer_head_row').remove();";
                view.evaluateJavascript(js6, null);
                String js7 = "document.querySelector('.footer').remove();";
                view.evaluateJavascript(js7, null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // A true result from UrlRouter keeps the WebView from loading the URL, and false
                // lets it load here.
                return UrlRouter.handleUrl(DistrictJudicialRules.this, url);
            }
        });
        // Set after loadUrl; the dialog appears once this client receives a progress report below
        // 100.
        web_dist_rule.setWebChromeClient(new DistrictRulesChromeClient(progress));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with page history steps the WebView back and consumes the key. Any other key, or
        // Back on the first page, is left to the inherited handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (web_dist_rule.canGoBack()) {
                web_dist_rule.goBack();
                return true;
            } else
                return super.onKeyDown(keyCode, event);
        } else
            return super.onKeyDown(keyCode, event);
    }
}
