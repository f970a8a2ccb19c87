/*
 * Click handler with two roles chosen by type. A type of 0 dismisses a PopupWindow target. Any
 * other value, such as 1 or -3, flips password masking on a PasswordToggleField target.
 */
package app.vallalor.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.PopupWindow;

import fields.PasswordToggleField;

public final class PasswordVisibilityListener implements View.OnClickListener {

    // 0 = popup close, otherwise password eye toggle
    public final int type;
    public final Object target;

    public PasswordVisibilityListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (type != 0) {
            // PasswordToggleField eye toggle
            PasswordToggleField field = (PasswordToggleField) target;
            if (field.textView != null) {
                // The cursor position is read before the transformation changes and restored
                // afterwards. A value of -1, meaning no selection, is not restored.
                int sel = field.textView.getSelectionEnd();
                // Masked text is revealed, and revealed text is masked again.
                boolean isMasked = field.textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                field.textView.setTransformationMethod(isMasked ? null : PasswordTransformationMethod.getInstance());
                if (sel >= 0) {
                    field.textView.setSelection(sel);
                }
                // refreshState runs only when the field has a text view, and only after the new
                // mask is in place.
                field.refreshState();
            }
        } else {
            // Popup close button
            ((PopupWindow) target).dismiss();
        }
    }
}
