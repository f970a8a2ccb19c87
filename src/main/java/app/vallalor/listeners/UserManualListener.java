/*
 * Home1 click handler that, with a connection, inflates and shows a centred modal popup about the
 * user manual. It then wires three controls: an underlined text that opens the manual PDF, a
 * proceed button gated on a checkbox, and a cancel button. The popup's views are looked up once
 * and captured by the inner listeners, so each click builds a fresh popup with its own checkbox
 * state. Without a connection no popup is shown, only a toast.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.selvevo.hcap.Home1;
import com.selvevo.hcap.ONLINE_CD;
import com.selvevo.hcap.R;
import web.UrlRouter;

public final class UserManualListener implements View.OnClickListener {

    public final Home1 home;

    public UserManualListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (Home1.isNetworkAvailable(home)) {

            // The inflater comes from Home1's system service. Inflating with a null parent means
            // the layout root's params are not applied, so the PopupWindow constructor below sets
            // the width and height.
            LayoutInflater layoutInflater =
                    (LayoutInflater) home.getSystemService(Home1.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.usermanual_ecd, null);
            Button btnCancel = popupView.findViewById(R.id.btn_cncl);
            Button btnProceed = popupView.findViewById(R.id.btn_proc);

            // Get reference to the checkbox
            CheckBox checkBox = popupView.findViewById(R.id.checkbox);

            // Get reference to the TextView
            TextView userManualTextView = popupView.findViewById(R.id.user_manu);

            // Set the text and underline for the TextView
            SpannableString content =
                    new SpannableString("Click here to download and view the USER MANUAL");
            // The underline covers every character, from index 0 to the string's length, with no
            // span flags.
            content.setSpan(
                    new android.text.style.UnderlineSpan(), 0, content.length(), 0);
            userManualTextView.setText(content);

            // Width is match-parent and height is wrap-content. Passing focusable as true lets the
            // popup take touches and back presses.
            PopupWindow popupWindow =
                    new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // The popup is shown centred with zero offsets before its listeners are attached. All
            // of this setup runs within the same click, so the listeners are in place before the
            // user can tap anything.
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
            userManualTextView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Connectivity is checked again at the moment of the tap, because the
                            // popup can stay open long after the earlier check.
                            if (Home1.isNetworkAvailable(home)) {

                                String url =
                                        "https://aphc.gov.in/docs/Online_CD_App_User_Manual.pdf";
                                UrlRouter.openUrl(home, url);
                            } else {
                                Toast.makeText(
                                                home,
                                                "Please Check Your Internet Connection",
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
            btnProceed.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Check if the checkbox is checked
                            if (checkBox.isChecked()) {
                                // Proceed opens ONLINE_CD only with the box ticked, closes the
                                // popup and finishes Home1. Otherwise the popup stays open.
                                Intent onlinecd = new Intent(home, ONLINE_CD.class);
                                // Steps run in this order: the new screen starts, the loading
                                // dialog shows, the popup is dismissed, and then Home1 finishes
                                // and leaves the back stack.
                                home.startActivity(onlinecd);
                                home.showLoadingDialog();
                                popupWindow.dismiss();
                                home.finish();
                            } else {
                                // Inform the user to check the box if they want to proceed
                                Toast.makeText(
                                                home,
                                                "Please check the box if you want to proceed",
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
            // Cancel only dismisses the popup through ManualPopupDismissListener, and Home1 stays
            // open.
            btnCancel.setOnClickListener(new ManualPopupDismissListener(popupWindow));
        } else {
            Toast.makeText(
                            home,
                            "Please Check Your Internet Connection",
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
