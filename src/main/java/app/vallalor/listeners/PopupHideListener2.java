/*
 * Click handler that dismisses the PopupWindow held from construction, whichever view was clicked.
 */
package app.vallalor.listeners;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupHideListener2 implements View.OnClickListener {

    public final PopupWindow popup;

    public PopupHideListener2(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
