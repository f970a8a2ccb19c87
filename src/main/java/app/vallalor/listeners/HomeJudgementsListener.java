/*
 * Home-screen click handler that opens Judgements only when Home1.isNetworkAvailable reports a
 * connection.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.Home1;
import com.selvevo.hcap.Judgements;

public final class HomeJudgementsListener implements View.OnClickListener {

    public final Home1 home;

    public HomeJudgementsListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (Home1.isNetworkAvailable(home)) {
            Intent intent = new Intent(home, Judgements.class);
            // Starting the activity, then showing the loading dialog, then finishing home: the
            // home screen closes only once the next one has been requested.
            home.startActivity(intent);
            home.showLoadingDialog();
            home.finish();
        } else {
            Toast.makeText(home, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
}
