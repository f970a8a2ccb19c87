/*
 * Shows three buttons, and each opens one rules screen, but only when Home1.isNetworkAvailable
 * reports a connection. Without a connection, a toast asks the user to check it. On a successful
 * tap the target screen is started, a loading dialog is put up and this screen finishes, so the
 * dialog stays until onDestroy closes it. Pressing back returns to Home1 with a slide animation.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import base.HcapBaseActivity;

public class Rules extends HcapBaseActivity {

    /**
     * These are bound in onCreate to the three buttons of activity_rules, in the same order as the
     * click handlers below.
     */
    public Button higci,dji,rtibtnrls;
    public ProgressDialog progressDialog;

    /**
     * Each call builds a new dialog and overwrites the field, so onDestroy closes only the latest
     * one.
     */
    public final void showLoadingDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please wait...");
        progressDialog.show();
    }

    @Override
    public final void onDestroy() {
        // The loading dialog shown on leaving for another screen closes with this one.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first. Home1 is then started explicitly, and finish makes
        // sure this screen closes.
        super.onBackPressed();
        Intent intent = new Intent(this, Home1.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);

        higci= findViewById(R.id.btn_hc_ruls);
        dji=findViewById(R.id.btn_dj_ruls);
        rtibtnrls=findViewById(R.id.btn_rti_ruls);

        higci.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                boolean isconnected=Home1.isNetworkAvailable(Rules.this);
                if(isconnected) {
                    Intent intent1= new Intent(Rules.this,higchCourtRules.class);
                    startActivity(intent1);
                    // The dialog is shown after the next screen is requested, so the user sees
                    // progress while it starts. Finish follows, so this screen's onDestroy is what
                    // takes the dialog down.
                    showLoadingDialog();
                    finish();
                }else {
                    Toast.makeText(Rules.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dji.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                boolean isconnected=Home1.isNetworkAvailable(Rules.this);
                if(isconnected) {
                    Intent intent2= new Intent(Rules.this,DistrictJudicialRules.class);
                    startActivity(intent2);
                    showLoadingDialog();
                    finish();
                }else {
                    Toast.makeText(Rules.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        rtibtnrls.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                boolean isconnected=Home1.isNetworkAvailable(Rules.this);
                if(isconnected) {
                    Intent intent3= new Intent(Rules.this,RTIRules.class);
                    startActivity(intent3);
                    showLoadingDialog();
                    finish();
                }else {
                    Toast.makeText(Rules.this, "Please check your Internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
