/*
 * Single click handler whose behaviour depends on the action code fixed at construction. The
 * untyped target is cast to the type that code expects. A mismatched code and target pair
 * therefore fails with ClassCastException when the view is clicked, not when the listener is
 * built.
 */
package app.vallalor.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.material.datepicker.MaterialDatePicker;
import fields.ActionRunner;
import fields.SearchInputField;

public final class MultiActionClickListener implements View.OnClickListener {

    // 0: popup dismiss, 1: MaterialDatePicker toggle,
    // 3: SearchInputField text clear, otherwise: ActionRunner click
    public final int action;
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Code 2 has no case of its own, so it falls to the default branch just like 4 or -1.
        switch (action) {
            case 0:
                // Popup dismiss
                ((PopupWindow) target).dismiss();
                break;
            case 1:
                // MaterialDatePicker toggle
                MaterialDatePicker picker = (MaterialDatePicker) target;
                // The confirm button's enabled state is refreshed from the date selector before
                // the input mode switches.
                picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
                picker.inputModeToggle.toggle();
                // inputMode becomes 0 when it was 1, and 1 for any other value, such as 0 or 5.
                picker.inputMode = picker.inputMode == 1 ? 0 : 1;
                picker.updateToggleDescription(picker.inputModeToggle);
                picker.showInputModeView();
                break;
            case 3:
                // SearchInputField text clear
                SearchInputField field = (SearchInputField) target;
                // With no edit text nothing happens, not even refreshState. A null Editable skips
                // the clear but still refreshes.
                if (field.editText != null) {
                    Editable text = field.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.refreshState();
                }
                break;
            default:
                ((ActionRunner) target).handleClick();
                break;
        }
    }
}
