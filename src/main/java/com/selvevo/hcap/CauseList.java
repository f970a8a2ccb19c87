/*
 * Offers two cause-list choices. Each button checks for a connection through Home1's helper; when
 * online it starts its screen, shows a loading dialog and finishes this one, and when offline it
 * shows a toast. Back opens a confirmation dialog whose yes listener holds this screen. Through
 * the static callSuperOnBackPressed, that listener can reach the default back handling that this
 * class's override hides. The loading dialog is kept in a field that onDestroy reads.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.vallalor.listeners.CauseListDialogListener;

import base.HcapBaseActivity;

/**
 * Cause list choices: the entire cause list and the supplementary list.
 */
public class CauseList extends HcapBaseActivity {

    public Button entireButton, supplementaryButton;
    public ProgressDialog progressDialog;

    /**
     * Each call makes a new dialog and overwrites the field, so only the latest dialog is left for
     * onDestroy to dismiss.
     */
    public final void showLoadingDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please wait...");
        progressDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cause_list);

        entireButton = findViewById(R.id.btn_entire_cl);
        supplementaryButton = findViewById(R.id.btn_supplementary_cl);

        entireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // With no active, connected network, neither list screen is started and this
                // screen stays open.
                if (Home1.isNetworkAvailable(CauseList.this)) {
                    startActivity(new Intent(CauseList.this, EntireCauseList.class));
                    // The dialog belongs to this screen, so it goes away when this screen is torn
                    // down after finish.
                    showLoadingDialog();
                    finish();
                } else {
                    Toast.makeText(CauseList.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        supplementaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (Home1.isNetworkAvailable(CauseList.this)) {
                    startActivity(new Intent(CauseList.this, Supplementry.class));
                    showLoadingDialog();
                    finish();
                } else {
                    Toast.makeText(CauseList.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Runs the default back handling without this class's override
    public static void callSuperOnBackPressed(CauseList list) {
        // Goes through the private helper, whose super call bypasses the confirmation dialog
        // opened by onBackPressed below.
        list.superOnBackPressed();
    }

    @Override
    public void onDestroy() {
        // The loading dialog shown on leaving for another screen closes with this one.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The message is set directly on the builder's params field; the no button is added
        // without a listener of its own.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.params.message = "Are you sure you want to exit?";
        builder.addNoButton();
        builder.setYesButton(new CauseListDialogListener(this));
        builder.create().show();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
