/*
 * Shows a PDF through an embedded web document viewer in a WebView, with zoom controls enabled.
 * SupplementryProgressClient shows and hides the loading dialog from load progress. The
 * WebViewClient reloads a page that finishes without a title, up to three times, and routes link
 * taps through UrlRouter.handleUrl. Back returns to CauseList.
 */
package com.selvevo.hcap;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.HcapBaseActivity;
import web.UrlRouter;

@SuppressLint("Registered")
public class Supplementry extends HcapBaseActivity {
    public WebView webView;
    public ProgressDialog dialog;
    /**
     * The viewer URL carries the PDF's address in its url query parameter.
     */
    public String url = "https://drive.google.com/viewerng/viewer?embedded=true&url=https://portal.example/Hcdbs/upload/supplementarylist.pdf";

    @Override
    public final void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        webView.destroy();
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed()
    {
        // The default back handling runs first, and then CauseList is started explicitly with the
        // reverse slide animation.
        super.onBackPressed();
        Intent intent=new Intent(this,CauseList.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }
    @SuppressLint({"SetJavaScriptEnabled", "InvalidWakeLockTag"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplementry);

        dialog = new ProgressDialog(Supplementry.this);
        dialog.setMessage("Loading Data...");
        // The dialog is not shown here. The progress client opens it on the first progress update
        // below 100.
        dialog.setCancelable(false);
        webView=findViewById(R.id.web_cl_splmntry);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // This replaces the software layer type set above, so the WebView ends up with a hardware
        // layer.
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            // The counter covers every page finish for this WebView and is never reset. With
            // repeated empty titles it goes 0, 1, 2, 3, and the fourth empty finish falls to the
            // else branch.
            int reloads;

            // The embedded viewer sometimes finishes with an empty page; reload until it has a
            // title, at most three times.
            @Override
            public final void onPageFinished(WebView view, String url) {
                if ((view.getTitle().isEmpty() || view.getTitle().equals("")) && reloads < 3) {
                    reloads++;
                    view.reload();
                } else {
                    super.onPageFinished(view, url);
                }
            }
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url =request.getUrl().toString();
                // Returning true stops the WebView from loading the URL, while false lets it
                // proceed.
                return UrlRouter.handleUrl(Supplementry.this, url);
            }
        });
        webView.setWebChromeClient(new SupplementryProgressClient(dialog));

        // Loading begins only after both clients are attached, so the first progress and finish
        // callbacks reach them.
        webView.loadUrl(url);
    }

}
