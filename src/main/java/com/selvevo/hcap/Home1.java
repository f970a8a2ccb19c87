/*
 * Builds the home screen. Each service button gets a listener class built with this activity, and
 * the cause-list button is handled inline with a network check before CauseList opens. The class
 * also owns isNetworkAvailable, which the cause-list screen calls as well. A loading dialog is
 * kept in a field between showLoadingDialog and onDestroy. Back only shows a yes/no confirmation;
 * the yes listener receives this activity and can reach the default back handling through
 * callSuperOnBackPressed.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.vallalor.listeners.HomeDailyListListener;
import app.vallalor.listeners.HomeDialogListener;
import app.vallalor.listeners.HomeJudgementsListener;
import app.vallalor.listeners.HomeRtiListener;
import app.vallalor.listeners.HomeVisitorPassListener;
import app.vallalor.listeners.OpenCaseStatusListener;
import app.vallalor.listeners.OpenDisplayBoardListener;
import app.vallalor.listeners.OpenJudgmentSearchListener;
import app.vallalor.listeners.OpenJusticeClockListener;
import app.vallalor.listeners.OpenNeutralCitationListener;
import app.vallalor.listeners.OpenNoticePdfListener;
import app.vallalor.listeners.OpenRosterPdfListener;
import app.vallalor.listeners.UserManualListener;

import base.HcapBaseActivity;

/**
 * The home screen: one button for each service of the app.
 */
public class Home1 extends HcapBaseActivity {

    /**
     * Stays null until showLoadingDialog runs, and afterwards holds only the most recent dialog.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home1);

        // Every listener receives this activity; what each button opens is decided inside that
        // listener, not here.
        findViewById(R.id.btn_display_board).setOnClickListener(new OpenDisplayBoardListener(this));
        findViewById(R.id.btn_case_status).setOnClickListener(new OpenCaseStatusListener(this));
        findViewById(R.id.btn_justice_clock).setOnClickListener(new OpenJusticeClockListener(this));
        findViewById(R.id.btn_neutral_citation).setOnClickListener(new OpenNeutralCitationListener(this));
        findViewById(R.id.btn_daily_list).setOnClickListener(new HomeDailyListListener(this));
        findViewById(R.id.btn_judgements).setOnClickListener(new HomeJudgementsListener(this));
        findViewById(R.id.btn_visitor_pass).setOnClickListener(new HomeVisitorPassListener(this));
        findViewById(R.id.btn_judgment_search).setOnClickListener(new OpenJudgmentSearchListener(this));
        findViewById(R.id.btn_notice).setOnClickListener(new OpenNoticePdfListener(this));
        findViewById(R.id.btn_roster).setOnClickListener(new OpenRosterPdfListener(this));
        findViewById(R.id.btn_online_cd).setOnClickListener(new UserManualListener(this));
        findViewById(R.id.btn_online_rti).setOnClickListener(new HomeRtiListener(this));
        Button causeListButton = findViewById(R.id.btn_cause_list);
        causeListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a toast shows and this screen stays. When online, CauseList
                // starts, the dialog appears here and this screen finishes, so it is no longer on
                // the back stack behind CauseList.
                if (isNetworkAvailable(Home1.this)) {
                    startActivity(new Intent(Home1.this, CauseList.class));
                    showLoadingDialog();
                    finish();
                } else {
                    Toast.makeText(Home1.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Static and takes any Context, so other screens can call it without a Home1 instance. It
     * returns false both when no network is active and when the active one is not yet connected,
     * for example while it is still connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // The null check must come first, because getActiveNetworkInfo returns null when no
        // network is active.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void showLoadingDialog() {
        progressDialog = new ProgressDialog(Home1.this);
        // Cancelable, so the user can dismiss it with back while the next screen is starting.
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading Please wait...");
        progressDialog.show();
    }

    // Runs the default back handling without this class's override
    public static void callSuperOnBackPressed(Home1 home) {
        home.superOnBackPressed();
    }

    @Override
    public void onDestroy() {
        // The loading dialog shown on leaving for another screen closes with this one.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Shows only the confirmation; the screen stays open until something calls the default
        // handling, which is reachable through callSuperOnBackPressed.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.params.message = "Are you sure you want to exit?";
        builder.addNoButton();
        builder.setYesButton(new HomeDialogListener(this));
        builder.create().show();
    }

    /**
     * Private, so the static wrapper above is how code outside this class reaches the plain
     * Activity back behaviour.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
