package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.os.Bundle;

import app.vallalor.listeners.CaseStatusDialogListener;
import app.vallalor.listeners.CaseStatusNavListener;
import app.vallalor.listeners.CaseStatusTabListener;

import base.HcapBaseActivity;

/**
 * Case status choices: the court's case status and case orders, the NJDG case status and the
 * cause list.
 */
public class CaseStatus extends HcapBaseActivity {

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_status);
        findViewById(R.id.btn_cs_status).setOnClickListener(new CaseStatusTabListener(this, 0));
        findViewById(R.id.btn_cs_orders).setOnClickListener(new CaseStatusTabListener(this, 1));
        findViewById(R.id.btn_cs_njdg).setOnClickListener(new CaseStatusNavListener(this, 0));
        findViewById(R.id.btn_cs_cause_list).setOnClickListener(new CaseStatusNavListener(this, 1));
    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(CaseStatus.this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading Please wait...");
        progressDialog.show();
    }

    // Runs the default back handling without this class's override
    public static void callSuperOnBackPressed(CaseStatus caseStatus) {
        caseStatus.superOnBackPressed();
    }

    @Override
    public void onDestroy() {
        // The loading dialog shown on leaving for another screen closes with this one.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.params.message = "Are you sure you want to exit?";
        builder.addNoButton();
        builder.setYesButton(new CaseStatusDialogListener(this));
        builder.create().show();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
