package app.vallalor.listeners;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Click handler that dismisses the PopupWindow passed to its constructor, whichever view was
 * clicked.
 */
public final class PopupDismissListener implements View.OnClickListener {

    public final PopupWindow popup;

    public PopupDismissListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
