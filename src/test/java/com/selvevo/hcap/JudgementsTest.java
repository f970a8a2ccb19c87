/*
 * Drives the Judgements screen through its button fields and its drawer menu, all on one running
 * instance. The party order button views a link and leaves the screen open, while the two judgment
 * buttons and the e-filing item open screens in the app. The later clicks run on a screen that is
 * already finishing, so each one checks only the next started intent.
 */
package com.selvevo.hcap;

import static com.selvevo.hcap.TestSupport.assertStarted;
import static com.selvevo.hcap.TestSupport.assertViewed;
import static com.selvevo.hcap.TestSupport.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Judgements: the order searches go out, the judgment lists open in the app. */
@RunWith(RobolectricTestRunner.class)
public class JudgementsTest {

    @Test
    public void buttonsAndMenuOpenTheirPages() {
        Judgements judgements = start(Judgements.class);
        judgements.partyButton.performClick();
        assertViewed(judgements, "https://hcservices.ecourts.gov.in/ecourtindiaHC/cases/s_partyorder.php"
                + "?state_cd=2&dist_cd=1&court_code=1&stateNm=Andhra%20Pradesh");
        assertFalse(judgements.isFinishing());

        judgements.sciJudgmentButton.performClick();
        assertStarted(judgements, Trans_SCI_Judgments.class);
        // A progress dialog stays up while the judgment screen starts, and Judgements finishes
        // itself.
        assertTrue(judgements.progressDialog.isShowing());
        assertTrue(judgements.isFinishing());
        judgements.aphcJudgmentButton.performClick();
        assertStarted(judgements, Trans_APHC_Jdgmnts.class);
        judgements.onNavigationItemSelected(new RoboMenuItem(R.id.menu_efiling));
        assertStarted(judgements, eFiling.class);
    }
}
