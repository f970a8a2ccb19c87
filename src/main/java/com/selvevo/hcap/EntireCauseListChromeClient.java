/*
 * Shows the given progress dialog on each progress report below 100 and dismisses it at 100, so it
 * covers the first load and every reload.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class EntireCauseListChromeClient extends WebChromeClient {
    public final ProgressDialog progressDialog;

    public EntireCauseListChromeClient(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress < 100) {
            progressDialog.show();
        }
        if (newProgress == 100) {
            progressDialog.dismiss();
        }
    }
}
