/*
 * Home1 click handler that, when Home1.isNetworkAvailable returns true, starts DisplayBoard, shows
 * Home1's loading dialog and then finishes Home1 so it leaves the back stack. With no connection
 * it only shows a short toast and Home1 stays open.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.DisplayBoard;
import com.selvevo.hcap.Home1;

public final class OpenDisplayBoardListener implements View.OnClickListener {

    public final Home1 home;

    public OpenDisplayBoardListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (Home1.isNetworkAvailable(home)) {
            Intent displayBoard = new Intent(home, DisplayBoard.class);
            home.startActivity(displayBoard);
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
