/*
 * Drives Home1's buttons in three groups: buttons that open screens in the app, buttons that view
 * a link outside it, and the two buttons that first show a user-manual popup with a consent
 * checkbox. The offline test reuses IN_APP together with its own list of the remaining buttons, so
 * a new button must be added to the matching list. All results are read back through TestSupport
 * from the intents Home1 started.
 */
package com.selvevo.hcap;

import static com.selvevo.hcap.TestSupport.OFFLINE;
import static com.selvevo.hcap.TestSupport.assertStarted;
import static com.selvevo.hcap.TestSupport.assertViewed;
import static com.selvevo.hcap.TestSupport.nextStarted;
import static com.selvevo.hcap.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home1's buttons: the in-app screens, the outward links and the two user-manual popups. */
@RunWith(RobolectricTestRunner.class)
public class Home1Test {

    /**
     * Parallel to SCREENS: the button at index i must open the screen at the same index. For
     * example, index 1, the case status button, must open CaseStatus.
     */
    private static final int[] IN_APP = {R.id.btn_display_board, R.id.btn_case_status,
            R.id.btn_justice_clock, R.id.btn_neutral_citation, R.id.btn_daily_list, R.id.btn_judgements,
            R.id.btn_visitor_pass, R.id.btn_cause_list};
    private static final Class<?>[] SCREENS = {DisplayBoard.class, CaseStatus.class,
            JusticeClock.class, NeutralCitation.class, DailyList.class, Judgements.class,
            VisitorPass.class, CauseList.class};

    @Test
    public void inAppButtonsOpenTheirScreenOnline() {
        for (int i = 0; i < IN_APP.length; i++) {
            // Each click gets a new Home1, because a successful click finishes it.
            Home1 home = start(Home1.class);
            home.findViewById(IN_APP[i]).performClick();
            assertStarted(home, SCREENS[i]);
            // A progress dialog must stay showing while the next screen starts.
            assertTrue(home.progressDialog.isShowing());
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void everyButtonOnlyToastsOffline() {
        Home1 home = start(Home1.class);
        TestSupport.goOffline();
        int[] outward = {R.id.btn_judgment_search, R.id.btn_notice, R.id.btn_roster,
                R.id.btn_online_cd, R.id.btn_online_rti};
        // One Home1 serves all the offline clicks, since offline a click must neither finish it
        // nor start anything.
        for (int[] ids : new int[][] {IN_APP, outward}) {
            for (int id : ids) {
                ShadowToast.reset();
                home.findViewById(id).performClick();
                assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
                assertNull(nextStarted(home));
            }
        }
        // No popup was shown at all, so the two manual buttons must also stop at the toast
        // offline.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertFalse(home.isFinishing());
    }

    @Test
    public void outwardButtonsViewTheirLinks() {
        Home1 home = start(Home1.class);
        home.findViewById(R.id.btn_judgment_search).performClick();
        assertViewed(home, "https://judgments.ecourts.gov.in/pdfsearch/?app_token=");
        home.findViewById(R.id.btn_notice).performClick();
        assertViewed(home, "https://aphc.gov.in/Hcdbs/upload/notice.pdf");
        home.findViewById(R.id.btn_roster).performClick();
        assertViewed(home, "https://aphc.gov.in/Hcdbs/upload/roster.pdf");
        assertFalse(home.isFinishing());
    }

    @Test
    public void onlineCdAndRtiNeedTheBoxTicked() {
        checkManualPopup(R.id.btn_online_cd, ONLINE_CD.class,
                "https://aphc.gov.in/docs/Online_CD_App_User_Manual.pdf");
        checkManualPopup(R.id.btn_online_rti, Online_RTI.class,
                "https://aphc.gov.in/docs/Rti_User_Manual.pdf");
    }

    /**
     * The steps run in a fixed order on one popup: the manual link, proceed while unticked,
     * proceed while ticked, then cancel.
     */
    private static void checkManualPopup(int button, Class<?> screen, String manual) {
        Home1 home = start(Home1.class);
        home.findViewById(button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        TextView link = content.findViewById(R.id.user_manu);
        assertEquals("Click here to download and view the USER MANUAL", link.getText().toString());
        link.performClick();
        assertViewed(home, manual);

        content.findViewById(R.id.btn_proc).performClick();
        // While the box is unticked, proceed only warns; nothing starts and Home1 stays open.
        assertEquals("Please check the box if you want to proceed", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(home));
        assertFalse(home.isFinishing());

        ((CheckBox) content.findViewById(R.id.checkbox)).setChecked(true);
        content.findViewById(R.id.btn_proc).performClick();
        assertStarted(home, screen);
        assertTrue(home.isFinishing());

        // Cancel is clicked after Home1 has started finishing, and it must still close the popup.
        content.findViewById(R.id.btn_cncl).performClick();
        assertFalse(popup.isShowing());
    }
}
