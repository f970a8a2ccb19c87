/*
 * Builds each listener directly with the object it acts on and checks the effect. The popup
 * listeners close a shown popup, and SslProceedListener calls proceed on its handler.
 * PasswordVisibilityListener and MultiActionClickListener take an int code next to their target,
 * and the tests show which action each code runs. Codes 0 and 1 act on a popup, a
 * PasswordToggleField or a date picker; codes 2 and 3 act on an ActionRunner or a
 * SearchInputField.
 */
package app.vallalor.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.selvevo.hcap.SslProceedListener;

import fields.ActionRunner;
import fields.PasswordToggleField;
import fields.SearchInputField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The listeners that no screen hands out yet, each given its target here. */
@RunWith(RobolectricTestRunner.class)
public class ListenersTest {

    private Activity activity;

    @Before
    public void startActivity() {
        // A started activity provides a window whose decor view the popups can anchor to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private PopupWindow shownPopup() {
        PopupWindow popup = new PopupWindow(new View(activity), 100, 100, true);
        // Shown at the top left of the decor view; the assert ensures that a later isShowing of
        // false comes from the listener, not from a popup that never showed.
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void popupListenersCloseTheirPopup() {
        // Twelve popups, one for each listener below, matched by array index.
        PopupWindow[] popups = new PopupWindow[12];
        for (int i = 0; i < popups.length; i++) {
            popups[i] = shownPopup();
        }
        View.OnClickListener[] listeners = {new PopupBackListener(popups[0]),
                new PopupCancelListener(popups[1]), new PopupCloseListener(popups[2]),
                new PopupCloseListener2(popups[3]), new PopupDismissListener(popups[4]),
                new PopupDismissListener2(popups[5]), new PopupHideListener(popups[6]),
                new PopupHideListener2(popups[7]), new RtiCancelListener(popups[8]),
                new ManualPopupDismissListener(popups[9]), new PasswordVisibilityListener(popups[10], 0),
                new MultiActionClickListener(popups[11], 0)};
        for (int i = 0; i < listeners.length; i++) {
            // A null view is passed, so none of these listeners may read the clicked view; the
            // simple class name in the failure message tells which listener left its popup
            // showing.
            listeners[i].onClick(null);
            assertFalse(listeners[i].getClass().getSimpleName(), popups[i].isShowing());
        }
    }

    @Test
    public void passwordToggleMasksAndUnmasksKeepingTheCursor() {
        EditText password = new EditText(activity);
        password.setText("secret");
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Puts the cursor at 3 inside "secret"; the checks below confirm the selection end stays
        // at 3 after each toggle.
        password.setSelection(3);
        ToggleButton eye = new ToggleButton(activity);
        PasswordVisibilityListener listener =
                new PasswordVisibilityListener(new PasswordToggleField(password, eye), 1);

        // Code 1 with a PasswordToggleField: the first click removes the masking and checks the
        // toggle, and the second restores PasswordTransformationMethod and unchecks it.
        listener.onClick(eye);
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        assertTrue(eye.isChecked());
        listener.onClick(eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, password.getSelectionEnd());
        assertFalse(eye.isChecked());
    }

    @Test
    public void datePickerToggleSwitchesInputModeAndConfirmFollowsTheSelection() {
        final boolean[] complete = {false};
        // The lambda is the picker's completeness check; the array lets the test change its answer
        // between clicks.
        MaterialDatePicker picker = new MaterialDatePicker(activity, () -> complete[0]);
        picker.inputModeToggle.setOnClickListener(new MultiActionClickListener(picker, 1));
        assertEquals(0, picker.inputMode);

        // Code 1 on the picker: one click moves from calendar mode 0 to text mode 1, and confirm
        // turns off while the check reports the selection incomplete.
        picker.inputModeToggle.performClick();
        assertFalse(picker.confirmButton.isEnabled());
        assertEquals(1, picker.inputMode);
        assertTrue(picker.inputModeToggle.isChecked());
        assertEquals("Switch to calendar input mode", picker.inputModeToggle.getContentDescription());
        assertEquals(View.VISIBLE, picker.textInputView.getVisibility());
        assertEquals(View.GONE, picker.calendarView.getVisibility());

        complete[0] = true;
        // With the check now true, switching back to calendar mode turns confirm on, so confirm
        // follows the selection on every switch.
        picker.inputModeToggle.performClick();
        assertTrue(picker.confirmButton.isEnabled());
        assertEquals(0, picker.inputMode);
        assertFalse(picker.inputModeToggle.isChecked());
        assertEquals(View.VISIBLE, picker.calendarView.getVisibility());
    }

    @Test
    public void clearButtonEmptiesTheSearchAndOtherActionsRunTheRunner() {
        EditText search = new EditText(activity);
        search.setText("writ petition");
        Button clear = new Button(activity);
        // Code 3 empties the search text, and the clear button ends up gone to match the empty
        // text.
        new MultiActionClickListener(new SearchInputField(search, clear), 3).onClick(clear);
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        final int[] runs = {0};
        // Code 2 calls handleClick once on the runner; the null view is never read.
        new MultiActionClickListener((ActionRunner) () -> runs[0]++, 2).onClick(null);
        assertEquals(1, runs[0]);
    }

    @Test
    public void sslProceedListenerProceeds() {
        final boolean[] proceeded = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        };
        // Clicking the dialog button, here with a null dialog and 0 as the button, must call
        // proceed on the handler the listener was built with.
        new SslProceedListener(handler).onClick(null, 0);
        assertTrue(proceeded[0]);
    }
}
