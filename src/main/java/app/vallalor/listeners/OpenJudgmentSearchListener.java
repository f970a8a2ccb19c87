/*
 * Home1 click handler that, when Home1.isNetworkAvailable returns true, builds a view intent for a
 * fixed judgment search address through IntentFactory.createIntent and starts it. Unlike the
 * screen-opening listeners, it neither shows a loading dialog nor finishes Home1. Without a
 * connection it shows a toast.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.Home1;
import intents.IntentFactory;

public final class OpenJudgmentSearchListener implements View.OnClickListener {

    public final Home1 home;

    public OpenJudgmentSearchListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (Home1.isNetworkAvailable(home)) {
            Uri uri = Uri.parse("https://judgments.ecourts.gov.in/pdfsearch/?app_token=");
            Intent intent = IntentFactory.createIntent(Intent.ACTION_VIEW, uri);
            home.startActivity(intent);
        } else {
            Toast.makeText(
                            home,
                            "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
