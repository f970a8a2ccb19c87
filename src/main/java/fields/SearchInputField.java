package fields;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

/**
 * A search box with the button that clears it.
 */
public class SearchInputField {

    public final EditText editText;
    public final View clearButton;

    public SearchInputField(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    /** Shows the clear button only while there is text. */
    public void refreshState() {
        clearButton.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
    }
}
