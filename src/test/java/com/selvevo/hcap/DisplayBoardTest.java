/*
 * Exercises the display board screen by reading its fields directly and by firing its
 * WebViewClient callback, main-looper time and drawer-row clicks by hand, since Robolectric runs
 * none of these on its own. The page test pins the load, the dismissal of the loading dialog when
 * the page finishes, and the script injected afterwards. The drawer tests cover opening and
 * closing the drawer, rows that view links, open popups or open screens, and rows that stop at a
 * toast when offline. row finds drawer entries by their visible title, so renaming an item breaks
 * these tests.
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

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The display board: its page, its date label, its drawer and the drawer's items. */
@RunWith(RobolectricTestRunner.class)
public class DisplayBoardTest {

    @Test
    public void loadsTheBoardAndCleansItUp() {
        DisplayBoard board = start(DisplayBoard.class);
        WebView web = board.webView;
        assertEquals("https://portal.example/Hcdbs/displayboard.jsp", shadowOf(web).getLastLoadedUrl());
        assertTrue(board.dialog.isShowing());
        // Robolectric never finishes a load, so the callback is fired by hand; only then may the
        // dialog close and the cleanup script run.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://portal.example/Hcdbs/displayboard.jsp");
        assertFalse(board.dialog.isShowing());
        // Only the element the script targets is checked, not its full text, so other edits to the
        // script leave this test passing.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("getElementById('AutoNumber8')"));

        // The date label starts empty and is filled by work posted to the main looper; idling the
        // looper for one second runs that work.
        assertEquals("", board.date.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(board.date.getText().toString().startsWith("Date : "));
    }

    @Test
    public void homeButtonOpensAndClosesTheDrawer() {
        DisplayBoard board = start(DisplayBoard.class);
        assertFalse(board.drawerLayout.isDrawerOpen());
        assertEquals("Open navigation", board.toolbar.getNavigationContentDescription().toString());
        // The home id stands for the toolbar's navigation button; the screen must report it as
        // handled, open the drawer, and flip the button's description to "Close navigation".
        assertTrue(board.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(board.navigationView.isShown());
        assertEquals("Close navigation", board.toolbar.getNavigationContentDescription().toString());
        // The toggle does not handle any other item id, and the drawer stays open.
        assertFalse(board.drawerToggle.onOptionsItemSelected(new RoboMenuItem(R.id.menu_home)));
        assertTrue(board.navigationView.isShown());
        assertTrue(board.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertFalse(board.navigationView.isShown());
        assertEquals("Open navigation", board.toolbar.getNavigationContentDescription().toString());
    }

    @Test
    public void drawerItemsOpenScreensLinksAndPopups() {
        DisplayBoard board = start(DisplayBoard.class);
        row(board, "e-Committee").performClick();
        assertViewed(board, "https://ecommitteesci.gov.in/");
        assertFalse(board.isFinishing());

        // Both popup rows follow the same flow and differ only in the id of their close button.
        for (String popupItem : new String[] {"Disclaimer", "Contact Us"}) {
            row(board, popupItem).performClick();
            // The application shadow keeps the latest popup shown by any screen, which here is the
            // one this click opened.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            View close = popup.getContentView().findViewById(
                    popupItem.equals("Disclaimer") ? R.id.disc_close : R.id.cntct_close);
            close.performClick();
            assertFalse(popup.isShowing());
        }

        row(board, "Rules").performClick();
        assertStarted(board, Rules.class);
        // The progress dialog stays up while Rules starts, and the board finishes itself.
        assertTrue(board.progress.isShowing());
        assertTrue(board.isFinishing());
    }

    @Test
    public void drawerItemsOnlyToastOffline() {
        DisplayBoard board = start(DisplayBoard.class);
        TestSupport.goOffline();
        row(board, "Statistics").performClick();
        // Only the first offline row's toast is compared; the second row is used only to check
        // that nothing started.
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        row(board, "NJDG").performClick();
        // nextStarted pops the oldest queued intent, so null here means neither offline row
        // started a screen.
        assertNull(nextStarted(board));
        assertFalse(board.isFinishing());
    }

    /** The drawer's row with that title, as the user taps it. */
    private static View row(DisplayBoard board, String title) {
        // Scans only the direct children of the navigation view, casting each one to TextView. The
        // first row whose text equals the title is returned, and a missing title fails the test at
        // once.
        for (int i = 0; i < board.navigationView.getChildCount(); i++) {
            TextView row = (TextView) board.navigationView.getChildAt(i);
            if (row.getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no drawer row " + title);
    }
}
