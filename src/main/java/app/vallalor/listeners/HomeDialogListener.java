/*
 * Dialog click handler that hands its Home1 to Home1.callSuperOnBackPressed, whatever button was
 * pressed.
 */
package app.vallalor.listeners;

import android.content.DialogInterface;

import com.selvevo.hcap.Home1;

public final class HomeDialogListener implements DialogInterface.OnClickListener {

    public final Home1 home;

    public HomeDialogListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Home1.callSuperOnBackPressed(home);
    }
}
