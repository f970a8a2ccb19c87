package fields;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * A password box with the toggle that shows or masks its text.
 */
public class PasswordToggleField {

    public final EditText textView;
    public final CompoundButton toggle;

    public PasswordToggleField(EditText textView, CompoundButton toggle) {
        this.textView = textView;
        this.toggle = toggle;
    }

    /** Checks the toggle while the text is shown, unchecks it while masked. */
    public void refreshState() {
        toggle.setChecked(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
