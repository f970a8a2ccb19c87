/*
 * Dialog click handler that passes its stored CauseList to CauseList.callSuperOnBackPressed,
 * whichever button was pressed.
 */
package app.vallalor.listeners;

import android.content.DialogInterface;

import com.selvevo.hcap.CauseList;

public final class CauseListDialogListener implements DialogInterface.OnClickListener {

    public final CauseList list;

    public CauseListDialogListener(CauseList list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CauseList.callSuperOnBackPressed(list);
    }
}
