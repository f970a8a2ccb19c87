/*
 * Stand-in for androidx.appcompat.app.AlertDialog and its Builder, whose AAR is not used (see
 * README). The builder keeps the message in params.message and builds a platform
 * android.app.AlertDialog with a "Yes" and, when asked, a "No" button.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialog {

    private AlertDialog() {
    }

    /** What the dialog shows. */
    public static final class Params {
        public CharSequence message;
    }

    public static final class Builder {
        public final Params params = new Params();
        private final Context context;
        private boolean withNo;
        private DialogInterface.OnClickListener yes;

        public Builder(Context context) {
            this.context = context;
        }

        /** Adds a "No" button that only closes the dialog. */
        public void addNoButton() {
            withNo = true;
        }

        /** Sets what the "Yes" button runs. */
        public void setYesButton(DialogInterface.OnClickListener listener) {
            yes = listener;
        }

        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                    .setMessage(params.message)
                    .setPositiveButton("Yes", yes);
            if (withNo) {
                builder.setNegativeButton("No", null);
            }
            return builder.create();
        }
    }
}
