/*
 * Home-screen click handler that opens DailyList only when Home1.isNetworkAvailable reports a
 * connection.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.DailyList;
import com.selvevo.hcap.Home1;

public final class HomeDailyListListener implements View.OnClickListener {

    public final Home1 home;

    public HomeDailyListListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        // With no network, a short toast is the only effect and the home screen stays open.
        if (Home1.isNetworkAvailable(home)) {
            Intent intent = new Intent(home, DailyList.class);
            home.startActivity(intent);
            home.showLoadingDialog();
            home.finish();
        } else Toast.makeText(home, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
