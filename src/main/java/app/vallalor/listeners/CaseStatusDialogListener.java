/*
 * Dialog click handler that ignores the dialog and which button was pressed. It always calls
 * CaseStatus.callSuperOnBackPressed on the CaseStatus given to the constructor.
 */
package app.vallalor.listeners;

import android.content.DialogInterface;

import com.selvevo.hcap.CaseStatus;

public final class CaseStatusDialogListener implements DialogInterface.OnClickListener {

    public final CaseStatus caseStatus;

    public CaseStatusDialogListener(CaseStatus caseStatus) {
        this.caseStatus = caseStatus;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CaseStatus.callSuperOnBackPressed(caseStatus);
    }
}
