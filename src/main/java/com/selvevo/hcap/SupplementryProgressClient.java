/*
 * Drives a progress dialog from WebView load progress: it is visible below 100 and dismissed at
 * exactly 100.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class SupplementryProgressClient extends WebChromeClient {
    public final ProgressDialog progressDialog;

    public SupplementryProgressClient(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Runs on each progress step. Calling show on a dialog that is already showing has no
        // further effect.
        if (newProgress < 100) {
            progressDialog.show();
        }
        if (newProgress == 100) {
            progressDialog.dismiss();
        }
    }
}
