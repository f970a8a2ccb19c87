/*
 * Checks where the exit alert appears and that only a positive answer finishes the screen. A back
 * press raises it on Home1, CaseStatus and CauseList, and the drawer's exit item raises it on
 * DisplayBoard and Judgements. answerExit checks the alert's text before clicking a button.
 */
package com.selvevo.hcap;

import static com.selvevo.hcap.TestSupport.YES;
import static com.selvevo.hcap.TestSupport.answerExit;
import static com.selvevo.hcap.TestSupport.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The exit confirmation: back on the choice screens, the Exit item on the drawer screens. */
@RunWith(RobolectricTestRunner.class)
public class ExitConfirmationTest {

    @Test
    public void noStaysAndYesFinishesHome() {
        Home1 home = start(Home1.class);
        home.onBackPressed();
        // A negative answer keeps Home1 open, so the second back press must raise a fresh alert.
        answerExit(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        answerExit(YES);
        assertTrue(home.isFinishing());
    }

    @Test
    public void yesFinishesEveryScreenThatAsks() {
        for (Class<? extends Activity> screen : new Class[] {CaseStatus.class, CauseList.class}) {
            Activity activity = start(screen);
            activity.onBackPressed();
            // A back press alone must not finish the screen; finishing waits for the answer.
            assertFalse(activity.isFinishing());
            answerExit(YES);
            assertTrue(activity.isFinishing());
        }
        DisplayBoard board = start(DisplayBoard.class);
        // Drawer screens receive exit as a menu selection instead of a back press.
        board.onNavigationItemSelected(new RoboMenuItem(R.id.menu_exit));
        answerExit(YES);
        assertTrue(board.isFinishing());
        Judgements judgements = start(Judgements.class);
        judgements.onNavigationItemSelected(new RoboMenuItem(R.id.menu_exit));
        answerExit(YES);
        assertTrue(judgements.isFinishing());
    }
}
