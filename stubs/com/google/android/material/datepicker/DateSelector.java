/*
 * Stand-in for the date picker's selection, as the project calls it; the material AAR is not used.
 * k() tells whether the selection is complete, so that the picker may be confirmed.
 */
package com.google.android.material.datepicker;

public interface DateSelector {
    boolean k();
}
