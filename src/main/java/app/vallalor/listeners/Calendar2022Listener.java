/*
 * Opens the 2022 calendar PDF address through UrlRouter.openUrl when a button is clicked. This
 * happens only if Home1.isNetworkAvailable returns true for the stored CalendarMain. Otherwise it
 * shows a short toast asking the user to check the connection.
 */
package app.vallalor.listeners;

import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.CalendarMain;
import com.selvevo.hcap.Home1;
import web.UrlRouter;

public final class Calendar2022Listener implements View.OnClickListener {

    public final CalendarMain calendar;

    public Calendar2022Listener(CalendarMain calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onClick(View v) {
        if (Home1.isNetworkAvailable(calendar)) {
            UrlRouter.openUrl(calendar, "https://aphc.gov.in/calendars/Calendar_Hc_2022.pdf");
        } else {
            Toast.makeText(
                            calendar,
                            "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
