/*
 * Click handler for CaseStatus whose option, fixed in the constructor, picks one of two actions.
 * Option 0 opens the NJDGCaseStatus screen and finishes CaseStatus. Any other value opens a
 * cause-list web page through an ACTION_VIEW intent while CaseStatus stays open. Both paths first
 * need Home1.isNetworkAvailable to return true and otherwise only show a short toast.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.selvevo.hcap.CaseStatus;
import com.selvevo.hcap.Home1;
import com.selvevo.hcap.NJDGCaseStatus;

public final class CaseStatusNavListener implements View.OnClickListener {

    public final CaseStatus caseStatus;
    public final int option;

    public CaseStatusNavListener(CaseStatus caseStatus, int option) {
        this.option = option;
        this.caseStatus = caseStatus;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is matched explicitly, so options such as 1, 2 or -1 all take the web-page
        // branch.
        switch (option) {
            case 0:
                if (Home1.isNetworkAvailable(caseStatus)) {
                    Intent njdg = new Intent(caseStatus, NJDGCaseStatus.class);
                    caseStatus.startActivity(njdg);
                    caseStatus.showProgressDialog();
                    // The progress dialog is shown after startActivity and before finish.
                    // Finishing removes CaseStatus from the back stack, so back from the new
                    // screen does not return here.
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
                    Uri uri =
                            Uri.parse(
                                    "https://hcservices.ecourts.gov.in/ecourtindiaHC/cases/highcourt_causelist.php?state_cd=2&dist_cd=1&court_code=1&stateNm=Andhra%20Pradesh");
                    Intent causeList = new Intent();
                    causeList.setAction(Intent.ACTION_VIEW);
                    causeList.setData(uri);
                    caseStatus.startActivity(causeList);
                } else {
                    Toast.makeText(
                                    caseStatus,
                                    "Please Check Your Internet Connection",
                                    Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }
    }
}
