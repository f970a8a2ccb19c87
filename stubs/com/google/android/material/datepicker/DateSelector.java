/*
 * Stand-in for the date picker's selection; the material AAR is not used (see README).
 * isSelectionComplete() tells whether the picker may be confirmed.
 */
package com.google.android.material.datepicker;

public interface DateSelector {
    boolean isSelectionComplete();
}
