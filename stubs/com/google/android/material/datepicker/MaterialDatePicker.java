/*
 * Stand-in for com.google.android.material.datepicker.MaterialDatePicker, whose members that the
 * project uses are private in the library (see README). A plain class holding the confirm button,
 * the calendar / text-input toggle and the two input views. The toggle is a checkable text that
 * does not flip itself on click: its click listener flips it.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckedTextView;
import android.widget.EditText;

public class MaterialDatePicker {

    /** The confirm button. */
    public final Button confirmButton;
    /** The calendar / text-input toggle. */
    public final CheckedTextView inputModeToggle;
    /** The input mode: 0 calendar, 1 text input. */
    public int inputMode;
    public final View calendarView;
    public final View textInputView;
    private final DateSelector selector;

    public MaterialDatePicker(Context context, DateSelector selector) {
        this.selector = selector;
        confirmButton = new Button(context);
        confirmButton.setText("OK");
        inputModeToggle = new CheckedTextView(context);
        inputModeToggle.setText("Input mode");
        calendarView = new CalendarView(context);
        textInputView = new EditText(context);
        updateToggleDescription(inputModeToggle);
        showInputModeView();
    }

    public DateSelector getDateSelector() {
        return selector;
    }

    /** Describes what the toggle switches to. */
    public void updateToggleDescription(CheckedTextView toggle) {
        toggle.setContentDescription(toggle.isChecked()
                ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the view of the current input mode and hides the other. */
    public void showInputModeView() {
        calendarView.setVisibility(inputMode == 1 ? View.GONE : View.VISIBLE);
        textInputView.setVisibility(inputMode == 1 ? View.VISIBLE : View.GONE);
    }
}
