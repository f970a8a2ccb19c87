/*
 * Hosts a live display-board web page beside a navigation drawer. onCreate shows a blocking
 * dialog, wires the drawer to the toolbar and posts a one-second delayed update of the date label.
 * It then wipes the WebView's cache, history and cookies before loading the page. The WebView
 * client dismisses the dialog when the page finishes, restyles the page by script and passes link
 * clicks to UrlRouter. Drawer entries open another in-app screen and finish this one, open an
 * outside address in whichever app handles it, show a popup, or ask to exit; every entry but exit
 * is gated on Home1.isNetworkAvailable.
 */
package com.selvevo.hcap;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.vallalor.listeners.DisplayBoardDialogListener;
import app.vallalor.listeners.PopupCancelListener;
import app.vallalor.listeners.PopupCloseListener2;

import base.DrawerToggle;
import base.HcapBaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import web.UrlRouter;

public class DisplayBoard extends HcapBaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    public WebView webView;
    /**
     * Date label, written once by the delayed task posted in onCreate.
     */
    public TextView date;
    /**
     * Blocking page-load dialog, shown in onCreate and dismissed by onPageFinished and again in
     * onDestroy.
     */
    public ProgressDialog dialog;
    public DisplayBoard activity;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    /**
     * Created only when the action bar exists; onOptionsItemSelected forwards toolbar taps to it.
     */
    public DrawerToggle drawerToggle;
    /**
     * Second dialog, created only by showLoadingDialog when a drawer entry leaves for another
     * screen, so it stays null until then.
     */
    public ProgressDialog progress;

    @Override
    public void onNavigationItemSelected(MenuItem menuItem) {
        // Each entry is handled on its own, and an id matched by no case does nothing. In-app
        // entries start the target, show a loading dialog and finish this activity, so the board
        // is no longer in the back stack under the new screen.
        switch (menuItem.getItemId()) {
            case R.id.menu_home:
                // With no connection a short toast is shown and the screen stays as it is; the
                // same check and message repeat in every entry except exit.
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, Home1.class));
                    // Shown after startActivity and before finish; onDestroy dismisses it when
                    // this activity is torn down.
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_disc:
                if (Home1.isNetworkAvailable(this)) {
                    // Shows the disclaimer layout in a full-width, content-height popup that takes
                    // focus; its close button gets a PopupCloseListener2 holding that popup.
                    View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.disclaimerpopup, findViewById(R.id.disc_close));
                    int width = LinearLayout.LayoutParams.MATCH_PARENT;
                    int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    final PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
                    popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                    Button dispose = popupView.findViewById(R.id.disc_close);
                    PopupCloseListener2 popupCloseListener = new PopupCloseListener2(popupWindow);
                    dispose.setOnClickListener(popupCloseListener);
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_cntctus:
                if (Home1.isNetworkAvailable(this)) {
                    // Same popup pattern with the contact layout, closed through
                    // PopupCancelListener instead.
                    LayoutInflater layoutInflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popupView2 = layoutInflater2.inflate(R.layout.cntctuspopup, findViewById(R.id.cntct_close));
                    int width = LinearLayout.LayoutParams.MATCH_PARENT;
                    int height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    final PopupWindow popupWindow2 = new PopupWindow(popupView2, width, height, true);
                    popupWindow2.showAtLocation(popupView2, Gravity.CENTER, 0, 0);
                    Button dispose2 = popupView2.findViewById(R.id.cntct_close);
                    PopupCancelListener popupCancelListener = new PopupCancelListener(popupWindow2);
                    dispose2.setOnClickListener(popupCancelListener);
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_rules:
                if (Home1.isNetworkAvailable(this)) {
                    // Rules screen, with the same start, loading dialog and finish sequence as the
                    // Home entry.
                    startActivity(new Intent(DisplayBoard.this, Rules.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_rcrtmnt:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, Recruitment.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_calendar:
                // DisplayBoard.this here and plain this in the other entries are the same
                // activity.
                if (Home1.isNetworkAvailable(DisplayBoard.this)) {
                    startActivity(new Intent(DisplayBoard.this, CalendarMain.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_news:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, e_NewsLetter.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_annreport:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity((new Intent(DisplayBoard.this, AnnualReport.class)));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_stat:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, Statistics.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_ecomte:
                if (Home1.isNetworkAvailable(this)) {
                    // Outside addresses go out as an ACTION_VIEW intent to whichever app the
                    // system picks for the URI. This activity is neither finished nor given a
                    // loading dialog, so the board stays underneath.
                    Uri uri10 = Uri.parse("https://ecommitteesci.gov.in/");
                    Intent intent10 = new Intent();
                    intent10.setAction(Intent.ACTION_VIEW);
                    intent10.setData(uri10);
                    startActivity(intent10);
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_njdg:
                if (Home1.isNetworkAvailable(this)) {
                    Uri uri11 = Uri.parse("https://njdg.ecourts.gov.in/njdgnew/index.php");
                    Intent intent11 = new Intent();
                    intent11.setAction(Intent.ACTION_VIEW);
                    intent11.setData(uri11);
                    startActivity(intent11);
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_ntfcn:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, Notifications.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_indcode:
                if (Home1.isNetworkAvailable(this)) {
                    Uri uri9 = Uri.parse("https://www.indiacode.nic.in/");
                    Intent intent9 = new Intent();
                    intent9.setAction(Intent.ACTION_VIEW);
                    intent9.setData(uri9);
                    startActivity(intent9);
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_efiling:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, eFiling.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_LokAdalat:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, LokAdalat.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_apslsa:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, APSLSA.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_jun_justce:
                if (Home1.isNetworkAvailable(this)) {
                    startActivity(new Intent(DisplayBoard.this, JuvenileJustice.class));
                    showLoadingDialog();
                    finish();
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_map:
                if (Home1.isNetworkAvailable(this)) {
                    // A map location, opened by the same ACTION_VIEW pattern.
                    Uri uri12 = Uri.parse("https://www.google.co.in/maps/place/Example+Place/@0.0,0.0,17z?hl=en");
                    Intent intent12 = new Intent();
                    intent12.setAction(Intent.ACTION_VIEW);
                    intent12.setData(uri12);
                    startActivity(intent12);
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_apja:
                if (Home1.isNetworkAvailable(this)) {
                    Uri uri13 = Uri.parse("https://apja.ap.nic.in/");
                    Intent intent13 = new Intent();
                    intent13.setAction(Intent.ACTION_VIEW);
                    intent13.setData(uri13);
                    startActivity(intent13);
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_live:
                if (Home1.isNetworkAvailable(this)) {
                    // A video channel, opened the same way.
                    Uri uri6 = Uri.parse("https://www.youtube.com/@portalchannel");
                    Intent intent6 = new Intent();
                    intent6.setAction(Intent.ACTION_VIEW);
                    intent6.setData(uri6);
                    startActivity(intent6);
                } else
                    Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                break;
            // The only entry without a network check. The builder gets its message and a no
            // button, and the yes button is bound to a DisplayBoardDialogListener holding this
            // activity.
            case R.id.menu_exit:
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.params.message = "Are you sure you want to exit?";
                builder.addNoButton();
                builder.setYesButton(new DisplayBoardDialogListener(this));
                builder.create().show();
        }
    }

    @SuppressLint({"ResourceAsColor", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_board);
        activity = DisplayBoard.this;
        // Shown before any view lookup and non-cancelable, so the user cannot close it; only
        // onPageFinished or onDestroy removes it.
        dialog = ProgressDialog.show(activity, "Loading", "Please wait...", true);
        dialog.setCancelable(false);
        webView = findViewById(R.id.web_db);
        TextView time = findViewById(R.id.tv_time);
        date = findViewById(R.id.tv_date);
        drawerLayout = findViewById(R.id.drawerlayout);
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.nav_view);
        // Same view as navigationView; the listener set on it routes drawer taps to
        // onNavigationItemSelected.
        NavigationView nav = findViewById(R.id.nav_view);
        nav.setNavigationItemSelectedListener(this);
        // Passing null leaves each menu icon in its own colours instead of a shared tint.
        navigationView.setItemIconTintList(null);
        setSupportActionBar(toolbar);
        // The toggle and its drawer listener are set up only when the toolbar became the action
        // bar; syncState makes the toggle match the drawer's current open or closed state.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_menu_24);
            drawerToggle = new DrawerToggle(this, drawerLayout);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss",
                java.util.Locale.getDefault());
        String mCurrentTime = sdf.format(new Date());
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy",
                java.util.Locale.getDefault());
        String curDate = sdfDate.format(new Date());
        // Show the current date after a short delay
        final Handler handler = new Handler();
        // The no-argument Handler binds to the looper of the thread running onCreate, the UI
        // thread, so the label update runs there about one second later. The label uses the
        // default locale's default-style date.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String currentTime = DateFormat.getTimeInstance().format(new Date());
                String currentDate = DateFormat.getDateInstance().format(new Date());
                date.setText("Date : " + currentDate);
                long dateTime = System.currentTimeMillis();
            }
        }, 1000);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Scale 1 asks for the smallest zoom, so together with overview mode and wide viewport the
        // page opens as far zoomed out as the WebView allows.
        webView.setInitialScale(1);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Cache, back history and all cookies are cleared before the load, so each opening of the
        // board fetches it with no earlier session. removeAllCookies runs asynchronously with no
        // callback, and flush asks for the cookie store to be written out.
        webView.clearCache(true);
        webView.clearHistory();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        webView.loadUrl("https://portal.example/Hcdbs/displayboard.jsp");


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView webView, String url) {
                // The blocking dialog goes away on the first finished page and is not shown again
                // by this activity.
                dialog.dismiss();
                // Each script runs as its own evaluation. The font change has no result callback,
                // while the hiding script's result goes to DisplayBoardJsResultCallback.
                webView.evaluateJavascript(
                        "document.body.style.fontFamily = 'serif';", null);
                // Hide two page elements by id
                String js = "document.getElementById('AutoNumber8').style.display='none';"
                        + "document.getElementById('scrolltext').style.display='none';";
                webView.evaluateJavascript(js, new DisplayBoardJsResultCallback());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // UrlRouter decides the outcome: returning true keeps the WebView from loading the
                // URL itself, and false lets it load in place.
                String url = request.getUrl().toString();
                return UrlRouter.handleUrl(DisplayBoard.this, url);
            }
        });


    }

    // Runs the default back handling, skipping this activity's override
    public static void superOnBackPressed(DisplayBoard board) {
        // Static so code holding only a DisplayBoard reference can reach this. It delegates to the
        // private helper because super can only be invoked from inside an instance method.
        board.callSuperOnBackPressed();
    }

    public void showLoadingDialog() {
        // Unlike dialog, this one is left cancelable.
        progress = new ProgressDialog(this);
        progress.setMessage("Loading Please wait...");
        progress.show();
    }

    @Override
    public void onDestroy() {
        // A page still loading leaves the dialog up; the page and the dialog go with the screen.
        // So does the loading dialog shown when a drawer entry leaves for another screen.
        webView.destroy();
        dialog.dismiss();
        if (progress != null) progress.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Runs the inherited back handling first, then starts Home1 with a slide-from-left
        // transition and finishes, so Back from the board lands on Home1.
        super.onBackPressed();
        startActivity(new Intent(this, Home1.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // DrawerToggle gets the first look at toolbar taps, such as the menu icon set in onCreate;
        // a tap it reports as handled is consumed.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives the static superOnBackPressed a way into the inherited back handling, bypassing the
     * Home1 redirect in onBackPressed.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
