/*
 * Home-screen click handler that, when online, shows a popup before the RTI screen opens. The
 * popup inflates a layout with an underlined manual link, a checkbox, proceed and cancel buttons.
 * The link opens a manual through UrlRouter.openUrl. Proceed opens Online_RTI and finishes the
 * home screen, but only once the box is ticked. Cancel only dismisses the popup. The popup and
 * checkbox are captured by the inner handlers, so each click reads their state at that moment.
 */
package app.vallalor.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.selvevo.hcap.Home1;
import com.selvevo.hcap.Online_RTI;
import com.selvevo.hcap.R;

import web.UrlRouter;

public final class HomeRtiListener implements View.OnClickListener {

    public final Home1 home;

    public HomeRtiListener(Home1 home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (Home1.isNetworkAvailable(home)) {
            LayoutInflater inflater = (LayoutInflater) home.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means layout_ attributes on the layout's root are not
            // applied; the popup's own width and height set the size.
            View customView = inflater.inflate(R.layout.usermanual_rti, null);
            Button cancel_proceed = customView.findViewById(R.id.btn_cncl);
            Button proceed = customView.findViewById(R.id.btn_proc);
            CheckBox single_checkbox = customView.findViewById(R.id.checkbox);
            TextView user_manual = customView.findViewById(R.id.user_manu);
            SpannableString content = new SpannableString("Click here to download and view the USER MANUAL");
            // The span runs from 0 to the text's length, so the whole sentence is underlined.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            user_manual.setText(content);
            // The popup takes the full width and wraps its height; the last argument makes it
            // focusable, so it receives key events such as Back.
            PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
            user_manual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Network is checked again at click time, since the connection may have
                    // dropped after the popup opened.
                    if (Home1.isNetworkAvailable(home)) {
                        UrlRouter.openUrl(
                                home,
                                "https://aphc.gov.in/docs/Rti_User_Manual.pdf"
                        );
                    } else Toast.makeText(home, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            });
            proceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Leaving needs the box ticked; otherwise the popup stays and a toast asks for
                    // it. The popup is dismissed before the home activity finishes.
                    if (single_checkbox.isChecked()) {
                        Intent i = new Intent(home, Online_RTI.class);
                        home.startActivity(i);
                        home.showLoadingDialog();
                        popupWindow.dismiss();
                        home.finish();
                    } else Toast.makeText(home, "Please check the box if you want to proceed", Toast.LENGTH_SHORT).show();
                }
            });
            // Cancel only closes the popup; the home screen stays open.
            cancel_proceed.setOnClickListener(new RtiCancelListener(popupWindow));
        } else Toast.makeText(home, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
