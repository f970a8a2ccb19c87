/*
 * Home1 click handler that, when Home1.isNetworkAvailable returns true, starts CaseStatus, shows
 * Home1's loading dialog and finishes Home1 so it leaves the back stack. With no connection it
 * only shows a short toast and Home1 stays open.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.CaseStatus;
import com.selvevo.hcap.Home1;

public final class OpenCaseStatusListener implements View.OnClickListener {

    public final Home1 home;

    public OpenCaseStatusListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (Home1.isNetworkAvailable(home)) {
            Intent cstatus = new Intent(home, CaseStatus.class);
            home.startActivity(cstatus);
            home.showLoadingDialog();
            home.finish();
        } else {
            Toast.makeText(
                            home,
                            "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
