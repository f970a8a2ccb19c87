/*
 * Holds the Judgements activity given at construction and passes that stored instance to the
 * static helper on each button press. The dialog argument and button index are not used.
 */
package app.vallalor.listeners;

import android.content.DialogInterface;

import com.selvevo.hcap.Judgements;

/**
 * Every dialog button, whatever which is, runs Judgements.runDefaultBackPressed.
 */
public final class JudgementsDialogListener implements DialogInterface.OnClickListener {

    public final Judgements judgements;

    public JudgementsDialogListener(Judgements judgements) {
        this.judgements = judgements;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Judgements.runDefaultBackPressed(judgements);
    }
}
