/*
 * Home1 click handler that passes a fixed notice PDF address to UrlRouter.openUrl when
 * Home1.isNetworkAvailable returns true, leaving Home1 open. Otherwise it shows a short toast
 * asking the user to check the connection.
 */
package app.vallalor.listeners;

import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.Home1;
import web.UrlRouter;

public final class OpenNoticePdfListener implements View.OnClickListener {

    public final Home1 home;

    public OpenNoticePdfListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (Home1.isNetworkAvailable(home)) {
            UrlRouter.openUrl(home, "https://aphc.gov.in/Hcdbs/upload/notice.pdf");
        } else {
            Toast.makeText(
                            home,
                            "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
