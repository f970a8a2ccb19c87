/*
 * Stand-in for androidx.appcompat.app.AlertDialog under the shrunk name b_2, with its builder a_2,
 * as the project calls them; no served release holds these names. The builder keeps the message in
 * a.f and builds a platform android.app.AlertDialog with a "Yes" and, when asked, a "No" button.
 */
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {

    private b_2() {
    }

    /** What the dialog shows. */
    public static final class Params {
        public CharSequence f;
    }

    public static final class a_2 {
        public final Params a = new Params();
        private final Context context;
        private boolean withNo;
        private DialogInterface.OnClickListener yes;

        public a_2(Context context) {
            this.context = context;
        }

        /** Adds a "No" button that only closes the dialog. */
        public void b() {
            withNo = true;
        }

        /** Sets what the "Yes" button runs. */
        public void c(DialogInterface.OnClickListener listener) {
            yes = listener;
        }

        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setMessage(a.f)
                    .setPositiveButton("Yes", yes);
            if (withNo) {
                builder.setNegativeButton("No", null);
            }
            return builder.create();
        }
    }
}
