/*
 * Dialog click handler that passes its stored DisplayBoard to DisplayBoard.superOnBackPressed,
 * ignoring which button was pressed.
 */
package app.vallalor.listeners;

import android.content.DialogInterface;

import com.selvevo.hcap.DisplayBoard;

public final class DisplayBoardDialogListener implements DialogInterface.OnClickListener {

    public final DisplayBoard board;

    public DisplayBoardDialogListener(DisplayBoard board) {
        this.board = board;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DisplayBoard.superOnBackPressed(board);
    }
}
