/*
 * Click handler for the two tabs of CaseStatus: tab 0 starts AphcCaseStatus, and any other tab
 * value starts CaseOrdersNJDG. Either way it needs Home1.isNetworkAvailable to return true. It
 * then starts the new activity, shows the CaseStatus progress dialog and finishes CaseStatus.
 * Without a connection it only shows a toast and stays put.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.AphcCaseStatus;
import com.selvevo.hcap.CaseOrdersNJDG;
import com.selvevo.hcap.CaseStatus;
import com.selvevo.hcap.Home1;

public final class CaseStatusTabListener implements View.OnClickListener {

    public final CaseStatus caseStatus;
    public final int tab;

    public CaseStatusTabListener(CaseStatus caseStatus, int tab) {
        this.tab = tab;
        this.caseStatus = caseStatus;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is matched, so tab 1 or any other number, even a negative one, lands in the
        // default branch.
        switch (tab) {
            case 0:
                if (Home1.isNetworkAvailable(caseStatus)) {
                    Intent aphc = new Intent(caseStatus, AphcCaseStatus.class);
                    caseStatus.startActivity(aphc);
                    caseStatus.showProgressDialog();
                    // Because CaseStatus is finished here, the back button on the new screen
                    // cannot return to this instance.
                    caseStatus.finish();
                } else {
                    Toast.makeText(
                                    caseStatus,
                                    "Please check your Internet Connection",
                                    Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                if (Home1.isNetworkAvailable(caseStatus)) {
                    Intent njdg = new Intent(caseStatus, CaseOrdersNJDG.class);
                    caseStatus.startActivity(njdg);
                    caseStatus.showProgressDialog();
                    caseStatus.finish();
                } else {
                    Toast.makeText(
                                    caseStatus,
                                    "Please check your Internet Connection",
                                    Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }
}
