/*
 * Offers two buttons that lead to Statistics_Dist_Courts and Statistics_Commercial_Courts, and
 * each is guarded by Home1.isNetworkAvailable. Without a connection, a toast is shown instead. A
 * successful tap starts the target screen, puts up a loading dialog and finishes this screen,
 * which leaves the dialog for onDestroy to close. Back returns to Home1.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import base.HcapBaseActivity;

public class Statistics extends HcapBaseActivity {
    /**
     * A new dialog is created by whichever button is tapped. The field stays null until then,
     * which is why onDestroy checks it.
     */
    public ProgressDialog progressDialog;
    public Button dist_court_btn, comm_court_btn;
    @Override
    public final void onDestroy() {
        // The loading dialog shown on leaving for another screen closes with this one.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first. Home1 is then started explicitly with the reverse
        // slide animation, and this screen is finished.
        super.onBackPressed();
        Intent intent = new Intent(this, Home1.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

        dist_court_btn = findViewById(R.id.btn_dist_court);
        comm_court_btn = findViewById(R.id.btn_comm_court);

        dist_court_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                boolean isconnected = Home1.isNetworkAvailable(Statistics.this);
                if(isconnected) {
                    Intent district_court_intent = new Intent(Statistics.this, Statistics_Dist_Courts.class);
                    startActivity(district_court_intent);
                    // The dialog is built here on each tap. Because finish comes right after, this
                    // screen's onDestroy is what closes it.
                    progressDialog = new ProgressDialog(Statistics.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    finish();
                }else{
                    Toast.makeText(Statistics.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        comm_court_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                boolean isconnected = Home1.isNetworkAvailable(Statistics.this);
                if(isconnected){
                    Intent com_court_intent=new Intent(Statistics.this,Statistics_Commercial_Courts.class);
                    startActivity(com_court_intent);
                    // Same sequence as the district button: start the screen, show the dialog,
                    // then finish.
                    progressDialog = new ProgressDialog(Statistics.this);
                    progressDialog.setMessage("Loading Please wait...");
                    progressDialog.show();
                    finish();
                }else{
                    Toast.makeText(Statistics.this, "Please Check Your Ineternet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
