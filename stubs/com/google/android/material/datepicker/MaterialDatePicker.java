/*
 * Stand-in for com.google.android.material.datepicker.MaterialDatePicker with the shrunk member
 * names that the project calls (O0, M0, B0, V(), b0(..), Z()), which no served release holds. A
 * plain class holding the confirm button, the calendar / text-input toggle and the two input views.
 * The toggle is a checkable text that does not flip itself on click: its click listener flips it.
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
    public final Button O0;
    /** The calendar / text-input toggle. */
    public final CheckedTextView M0;
    /** The input mode: 0 calendar, 1 text input. */
    public int B0;
    public final View calendarView;
    public final View textInputView;
    private final DateSelector selector;

    public MaterialDatePicker(Context context, DateSelector selector) {
        this.selector = selector;
        O0 = new Button(context);
        O0.setText("OK");
        M0 = new CheckedTextView(context);
        M0.setText("Input mode");
        calendarView = new CalendarView(context);
        textInputView = new EditText(context);
        b0(M0);
        Z();
    }

    public DateSelector V() {
        return selector;
    }

    /** Describes what the toggle switches to. */
    public void b0(CheckedTextView toggle) {
        toggle.setContentDescription(toggle.isChecked()
                ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the view of the current input mode and hides the other. */
    public void Z() {
        calendarView.setVisibility(B0 == 1 ? View.GONE : View.VISIBLE);
        textInputView.setVisibility(B0 == 1 ? View.VISIBLE : View.GONE);
    }
}
