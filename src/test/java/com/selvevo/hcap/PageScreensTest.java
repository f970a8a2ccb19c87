/*
 * Checks each screen in PAGES: the URL its WebView loads, whether the back key steps back through
 * web history, and that a back press returns to the parent screen with a slide-in animation. The
 * second test adds the clock, judgment and board screens and checks that closing a screen mid-load
 * dismisses its dialogs and destroys its WebView. Rows of PAGES are read by index with casts, so
 * their order and types must match the comment on the table.
 */
package com.selvevo.hcap;

import static com.selvevo.hcap.TestSupport.assertStarted;
import static com.selvevo.hcap.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The screens that show one page: what they load, the back key in web history, then leaving. */
@RunWith(RobolectricTestRunner.class)
public class PageScreensTest {

    /**
     * Prefix for screens that show a PDF through an online viewer page; the PDF's own address
     * follows url= as it is.
     */
    private static final String VIEWER = "https://drive.google.com/viewerng/viewer?embedded=true&url=";

    /** Screen, its WebView, its page, its parent, whether the back key walks web history. */
    private static final Object[][] PAGES = {
            {DailyList.class, R.id.web_cl_dl, "https://portal.example/Hcdbs/search.do", Home1.class, true},
            {DistrictJudicialRules.class, R.id.web_dist_rule, "https://portal.example/district_rules.html",
                    Rules.class, true},
            {EntireCauseList.class, R.id.web_cl_ecl, VIEWER + "https://portal.example/Hcdbs/upload/apclist.pdf",
                    CauseList.class, false},
            {Supplementry.class, R.id.web_cl_splmntry,
                    VIEWER + "https://portal.example/Hcdbs/upload/supplementarylist.pdf", CauseList.class, false},
            {JuvenileJustice.class, R.id.web_junjust, "https://aphc.gov.in/juvenile_justice.html",
                    Home1.class, false},
            {Statistics_Dist_Courts.class, R.id.web_stat_dist_court,
                    "https://portal.example/districtcourtcases.html", Statistics.class, true},
            {Statistics_Commercial_Courts.class, R.id.web_stat_comm_court,
                    "https://portal.example/commercialcourtcases.html", Statistics.class, true},
            {eFiling.class, R.id.web_efiling, "https://portal.example/efiling.html", Home1.class, false},
    };

    @SuppressWarnings("unchecked")
    @Test
    public void pagesLoadAndBackWalksHistoryThenLeaves() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        for (Object[] page : PAGES) {
            Activity screen = start((Class<? extends Activity>) page[0]);
            WebView web = screen.findViewById((Integer) page[1]);
            assertEquals(page[2], shadowOf(web).getLastLoadedUrl());

            // History is made non-empty, so a screen that walks history must call goBack exactly
            // once and any other screen zero times; for example, DailyList's true flag expects 1.
            shadowOf(web).setCanGoBack(true);
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // The screen's class name is the assertion message, so a failure names the row.
            assertEquals(page[0].toString(), (Boolean) page[4] ? 1 : 0, shadowOf(web).getGoBackInvocations());

            // A back press is the leaving path: it must start the parent screen rather than step
            // back through history.
            screen.onBackPressed();
            assertStarted(screen, (Class<?>) page[3]);
            // The enter animation the screen set for this transition must be slide_in_left.
            assertEquals(R.anim.slide_in_left, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
            assertTrue(screen.isFinishing());
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void loadingDialogClosesWhenTheScreenGoesMidLoad() {
        for (Object[] page : PAGES) {
            closeMidLoad((Class<? extends Activity>) page[0], (Integer) page[1]);
        }
        closeMidLoad(JusticeClock.class, R.id.web_j_clock);
        closeMidLoad(Trans_SCI_Judgments.class, R.id.web_SCI_jdgmnt);
        closeMidLoad(Trans_APHC_Jdgmnts.class, R.id.web_APHC_jdgmnt);
        closeMidLoad(DisplayBoard.class, R.id.web_db);
    }

    private static void closeMidLoad(Class<? extends Activity> screen, int webId) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        WebView web = controller.get().findViewById(webId);
        // Only screens that install a WebChromeClient get a progress report; where one is
        // installed, 50 puts the load halfway.
        if (shadowOf(web).getWebChromeClient() != null) {
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
        }
        // A dialog must be showing before the close, or the dismissal check below would prove
        // nothing.
        assertTrue(screen.toString(), ShadowDialog.getLatestDialog().isShowing());
        // Takes the screen through its whole shutdown while the load is still unfinished.
        controller.pause().stop().destroy();
        // Every dialog shown so far in this test is checked, including those from earlier screens
        // in the loop, so each must be closed by its own screen's shutdown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(screen.toString(), dialog.isShowing());
        }
        assertTrue(screen.toString(), shadowOf(web).wasDestroyCalled());
    }
}
