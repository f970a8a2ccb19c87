/*
 * Drives a menu screen whose seven buttons and navigation drawer send the user to other pages,
 * with most destinations gated by Home1.isNetworkAvailable. onCreate inflates the layout, binds
 * the views, installs the toolbar and drawer toggle, then gives each button its own click
 * listener: five hand a fixed web search page to an outside viewer, and two start in-app screens.
 * Drawer taps reach onNavigationItemSelected, which starts a screen and finishes this one, opens a
 * web page while staying here, or shows a popup or an exit prompt. showLoadingDialog and onDestroy
 * share progressDialog, and the overridden back handling restarts Home1.
 */
package com.selvevo.hcap;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.vallalor.listeners.JudgementsDialogListener;
import app.vallalor.listeners.PopupCloseListener;
import app.vallalor.listeners.PopupDismissListener;

import base.DrawerToggle;
import base.HcapBaseActivity;

/**
 * Registered as its own drawer listener in onCreate, so every tap on a drawer entry arrives at
 * onNavigationItemSelected below.
 */
public class Judgements extends HcapBaseActivity implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * The first five buttons open external search pages and leave this screen running; the last
     * two start in-app screens and finish this one.
     */
    public Button judgeButton, caseButton, filingButton, dateButton, partyButton , sciJudgmentButton , aphcJudgmentButton;
    /**
     * Assigned only inside the action-bar check in onCreate; onOptionsItemSelected reads it
     * without a null check, so it must exist before any toolbar menu tap arrives.
     */
    public DrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    /**
     * Holds only the dialog from the latest showLoadingDialog call and stays null until then,
     * which is why onDestroy checks it before dismissing.
     */
    public ProgressDialog progressDialog;
    public NavigationView navigationView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judgements);
        // Lookups must follow setContentView, because before the layout is inflated findViewById
        // has no views to search and would return null.
        judgeButton = findViewById(R.id.btn_j_judge);
        caseButton = findViewById(R.id.btn_j_case);
        filingButton = findViewById(R.id.btn_j_fil);
        dateButton = findViewById(R.id.btn_j_date);
        partyButton = findViewById(R.id.btn_j_party);
        sciJudgmentButton = findViewById(R.id.btn_trns_sci_judg);
        aphcJudgmentButton = findViewById(R.id.btn_trns_aphc_judg);
        drawerLayout = findViewById(R.id.drawerlayout);
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.nav_view);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The local lookup uses the same id as the field, so the listener and tint setting land on
        // the same drawer view the field holds.
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list makes the drawer show each menu icon in its own colours instead of
        // tinting them all with the theme colour.
        navigationView.setItemIconTintList(null);

        // Must run before getSupportActionBar, which returns null until a toolbar or action bar
        // has been installed.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up arrow is swapped for a menu icon, so the home button looks like and acts as
            // the drawer opener through drawerToggle.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_menu_24);

            // Initialize the drawer toggle
            drawerToggle = new DrawerToggle(this, drawerLayout);
            // Without this listener the toggle would not hear drawer open and close events, and
            // its state would drift from the drawer's.
            drawerLayout.addDrawerListener(drawerToggle);

            // Synchronize the state of the drawer when the app is initialized
            drawerToggle.syncState();
        }
        // Sets the pattern for the web buttons: with no network only a toast appears, and with a
        // network the page opens in another app while this screen stays underneath.
        judgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Home1.isNetworkAvailable(Judgements.this)) {
                    // Website
                    String websiteUrl = "https://hcservices.ecourts.gov.in/ecourtindiaHC/cases/s_order.php?state_cd=2&dist_cd=1&court_code=1&stateNm=Andhra%20Pradesh";
                    // ACTION_VIEW with an https URI is resolved by the system to an app that can
                    // show it; startActivity throws ActivityNotFoundException if no such app is
                    // installed.
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                    startActivity(webIntent);

                } else {
                    // Display a toast message when there's no internet connection
                    Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same flow as the judge button; only the page path in the URL differs, and the state,
        // district and court parameters are identical.
        caseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Home1.isNetworkAvailable( Judgements.this)) {

                    String websiteUrl = "https://hcservices.ecourts.gov.in/ecourtindiaHC/cases/s_kiosk_order.php?state_cd=2&dist_cd=1&court_code=1&stateNm=Andhra%20Pradesh";
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                    startActivity(webIntent);

                }
                else {
                    // Display a toast message when there's no internet connection
                    Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A third search page, with the same fixed parameters and the same offline toast.
        filingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Home1.isNetworkAvailable(Judgements.this)) {
                    // Website
                    String websiteUrl = "https://hcservices.ecourts.gov.in/ecourtindiaHC/cases/s_filling_order.php?state_cd=2&dist_cd=1&court_code=1&stateNm=Andhra%20Pradesh";
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                    startActivity(webIntent);

                } else {
                    // Display a toast message when there's no internet connection
                    Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Like the buttons above, the query string is fixed, so the page always opens on the same
        // court, and any date is chosen on the web page itself.
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Home1.isNetworkAvailable(Judgements.this)) {
//                Website
                    String websiteUrl = "https://hcservices.ecourts.gov.in/ecourtindiaHC/cases/s_orderdate.php?state_cd=2&dist_cd=1&court_code=1&stateNm=Andhra%20Pradesh";
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                    startActivity(webIntent);

                } else {
                    // Display a toast message when there's no internet connection
                    Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Last of the five web buttons; it shares the query parameters and the toast text with the
        // other four.
        partyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Home1.isNetworkAvailable(Judgements.this)) {
//                Website
                    String websiteUrl = "https://hcservices.ecourts.gov.in/ecourtindiaHC/cases/s_partyorder.php?state_cd=2&dist_cd=1&court_code=1&stateNm=Andhra%20Pradesh";
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                    startActivity(webIntent);

                } else {
                    // Display a toast message when there's no internet connection
                    Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Unlike the web buttons, this one starts an in-app screen and closes this one, so its
        // flow matches the drawer's screen entries.
        sciJudgmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Home1.isNetworkAvailable(Judgements.this)) {
                    Intent intent1 = new Intent(Judgements.this, Trans_SCI_Judgments.class);
                    startActivity(intent1);
                    // The dialog covers the gap before the new screen appears; finish then
                    // destroys this activity, and onDestroy dismisses the dialog so it does not
                    // outlive its window.
                    showLoadingDialog(); // Show loading dialog
                    // Finishing removes this screen from the back stack, so leaving the new screen
                    // does not return here.
                    finish(); // Finish current activity
                } else {
                    // Display a toast message when there's no internet connection
                    Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same start, dialog and finish sequence as the button above, aimed at a different
        // activity.
        aphcJudgmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Home1.isNetworkAvailable(Judgements.this)) {
                    Intent intent1 = new Intent(Judgements.this, Trans_APHC_Jdgmnts.class);
                    startActivity(intent1);
                    showLoadingDialog(); // Show loading dialog
                    finish(); // Finish current activity
                } else {
                    // Display a toast message when there's no internet connection
                    Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    // Runs the default back handling without this class's override
    public static void runDefaultBackPressed(Judgements judgements) {
        // Code outside the class cannot call super.onBackPressed on an instance, so the call goes
        // through the private bridge at the end of the class.
        judgements.superOnBackPressed();
    }

    /**
     * Each call builds a fresh cancellable dialog and overwrites progressDialog, so the field only
     * ever holds the most recent one.
     */
    public final void showLoadingDialog() {
        // Initialize the ProgressDialog
        progressDialog = new ProgressDialog(Judgements.this);
        progressDialog.setCancelable(true); // Allow cancelling the dialog
        progressDialog.setMessage("Loading Please wait...");
        progressDialog.show();
    }


    @Override
    public final void onDestroy() {
        // The loading dialog shown on leaving for another screen closes with this one.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * The default handling runs first, then Home1 is started and this screen finished, so back
     * always lands on Home1 instead of whatever was below.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(Judgements.this, Home1.class));
        // overridePendingTransition only applies when called right after startActivity or finish,
        // which is why it sits between those two calls.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first look at the tap; a tap on the home button opens or closes the
        // drawer and is consumed by returning true.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        // Only forwards to the base implementation and adds no behaviour.
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Each entry is checked with its own if rather than else-if, so every id comparison runs even
     * after a match.
     */
    @Override
    public final void onNavigationItemSelected(MenuItem item) {

        // Screen entries like this one start an activity, show the loading dialog, then finish,
        // the same sequence as the two in-app buttons.
        if (item.getItemId()==R.id.menu_home){

            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, Home1.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }
        // Same screen sequence as Home; only the target activity changes from entry to entry down
        // to the Recruitment entry.
        if (item.getItemId()==R.id.menu_news){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, e_NewsLetter.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_ntfcn){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, Notifications.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_calendar){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, CalendarMain.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_jun_justce){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, JuvenileJustice.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_LokAdalat){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, LokAdalat.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_apslsa){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, APSLSA.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        // Web entries open an outside viewer without the loading dialog or finish, so returning
        // from the browser lands back on this screen with the drawer as it was.
        if (item.getItemId()==R.id.menu_apja){

            if(Home1.isNetworkAvailable(Judgements.this)) {
                String websiteUrl = "https://apja.ap.nic.in/";
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                startActivity(webIntent);
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_ecomte){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                // Same external flow as the entry above, with a different fixed page.
                String websiteUrl = "https://ecommitteesci.gov.in/";
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                startActivity(webIntent);
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_indcode){
            if(Home1.isNetworkAvailable(Judgements.this)) {

                // Another fixed external page; the network check and the toast are the same as in
                // the other web entries.
                String websiteUrl = "https://www.indiacode.nic.in/";
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                startActivity(webIntent);
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_njdg){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                // Opens a fixed page in an outside viewer, like the other web entries.
                String websiteUrl = "https://njdg.ecourts.gov.in/njdgnew/index.php";
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                startActivity(webIntent);
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        // Back to the screen pattern: start, dialog, finish.
        if (item.getItemId()==R.id.menu_annreport){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, AnnualReport.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_stat){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, Statistics.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_rules){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, Rules.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_efiling){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, eFiling.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_rcrtmnt){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                Intent intent = new Intent(Judgements.this, Recruitment.class);
                startActivity(intent);
                showLoadingDialog(); // Show loading dialog
                finish(); // Finish current activity
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        // Opens a video channel page in whatever app handles that link; this screen stays open.
        if (item.getItemId()==R.id.menu_live){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                String websiteUrl = "https://www.youtube.com/@highcourtofandhrapradesh5296";
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                startActivity(webIntent);
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        if (item.getItemId()==R.id.menu_map){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                // A map link with fixed place and coordinates; the system picks the app that opens
                // it, and this screen stays open.
                String websiteUrl = "https://www.google.co.in/maps/place/High+Court+Of+Andhra+Pradesh/@16.519526,80.4834071,17z/data=!3m1!4b1!4m5!3m4!1s0x3a35eddc06e7cbff:0x701e28678058be50!8m2!3d16.519526!4d80.4855958?hl=en";
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
                startActivity(webIntent);
            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        // Shows a contact popup in this window instead of leaving the screen, though it is still
        // gated on the network check like the other entries.
        if (item.getItemId() ==R.id.menu_cntctus){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View popupview = inflater.inflate(R.layout.cntctuspopup, (ViewGroup) findViewById(R.id.cntct_close));
                // Full width, wrapped height; passing true makes the popup focusable, so it takes
                // input and the back key closes it before reaching the activity.
                PopupWindow display = new PopupWindow(popupview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                // Centered with zero offsets; the passed view only supplies the window to attach
                // to.
                display.showAtLocation(popupview, Gravity.CENTER, 0, 0);
                Button closePopup = popupview.findViewById(R.id.cntct_close);
                // The close button gets the popup itself, so its listener can act on this exact
                // window.
                closePopup.setOnClickListener(new PopupDismissListener(display));


            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        // Same popup construction as the contact entry, with the disclaimer layout, its own close
        // button id, and a different listener class.
        if (item.getItemId()==R.id.menu_disc){
            if(Home1.isNetworkAvailable(Judgements.this)) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View popupview = inflater.inflate(R.layout.disclaimerpopup, (ViewGroup) findViewById(R.id.disc_close));
                PopupWindow display = new PopupWindow(popupview, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                display.showAtLocation(popupview, Gravity.CENTER, 0, 0);
                Button closePopup = popupview.findViewById(R.id.disc_close);
                closePopup.setOnClickListener(new PopupCloseListener(display));

            }
            else {
                // Display a toast message when there's no internet connection
                Toast.makeText(Judgements.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }

        }
        // The only entry with no network check, since it just shows a confirmation dialog.
        if (item.getItemId()==R.id.menu_exit){
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.params.message = "Are you sure you want to exit?";
            builder.addNoButton();
            // The yes action is handed this activity, so the listener can act on the screen that
            // opened the dialog; the no button is added without a custom action.
            builder.setYesButton(new JudgementsDialogListener(Judgements.this));
            builder.create().show();
        }


    }

    /**
     * The one place that reaches the base back handling while skipping this class's override,
     * which starts Home1; runDefaultBackPressed calls it from static code.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
