/*
 * Calls the WebView clients and the download listener that the screens installed directly, since
 * Robolectric loads no pages. It also checks how UrlRouter splits links between those the WebView
 * keeps and those handed to other apps. A false return from shouldOverrideUrlLoading or handleUrl
 * means the WebView keeps the load; a true return means the app took it, here as a view intent
 * read back through TestSupport.
 */
package com.selvevo.hcap;

import static com.selvevo.hcap.TestSupport.assertViewed;
import static com.selvevo.hcap.TestSupport.nextStarted;
import static com.selvevo.hcap.TestSupport.request;
import static com.selvevo.hcap.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.UrlRouter;

/** The WebView clients and the download listener, and where UrlRouter sends a link. */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {

    @Test
    public void urlRouterKeepsWebLinksAndHandsOutTheRest() {
        Home1 home = start(Home1.class);
        // An https link is kept: handleUrl returns false and no intent is started.
        assertFalse(UrlRouter.handleUrl(home, "https://portal.example/page.html"));
        assertNull(nextStarted(home));
        // A tel link is handed out as a view intent carrying the same string.
        assertTrue(UrlRouter.handleUrl(home, "tel:0861000000"));
        assertViewed(home, "tel:0861000000");
    }

    @Test
    public void dailyListClientZoomsTheBoardAndSendsOutConferenceLinks() {
        DailyList list = start(DailyList.class);
        WebViewClient client = shadowOf(list.web_cl_dl).getWebViewClient();
        // A separate WebView is passed, so the settings change is seen on the view the client was
        // handed rather than on the list's own view.
        WebView board = new WebView(list);
        // The board page stays in the WebView, but it turns on the wide viewport and overview mode
        // for that view.
        assertFalse(client.shouldOverrideUrlLoading(board, request("http://aphc.gov.in/Hcdbs/online_board.jsp")));
        assertTrue(board.getSettings().getUseWideViewPort());
        assertTrue(board.getSettings().getLoadWithOverviewMode());
        assertNull(nextStarted(list));

        // Meeting and mailto links leave the app, and the list stays open after both.
        assertTrue(client.shouldOverrideUrlLoading(board, request("https://teams.live.com/meet/1")));
        assertViewed(list, "https://teams.live.com/meet/1");
        assertTrue(client.shouldOverrideUrlLoading(board, request("mailto:registry@portal.example")));
        assertViewed(list, "mailto:registry@portal.example");
        assertFalse(list.isFinishing());

        assertTrue(list.dialog.isShowing());
        client.onPageFinished(list.web_cl_dl, "https://portal.example/Hcdbs/search.do");
        assertFalse(list.dialog.isShowing());
        // The injected script is compared in full, so any change to it must update this string.
        assertEquals("document.querySelector('div.col-md-4.text-right').remove();",
                shadowOf(list.web_cl_dl).getLastEvaluatedJavascript());
    }

    @Test
    public void dailyListDownloadGoesOutAndClosesTheList() {
        DailyList list = start(DailyList.class);
        // Only the download's URL is checked; it must be viewed outside the app, and the list then
        // closes.
        shadowOf(list.web_cl_dl).getDownloadListener().onDownloadStart(
                "https://portal.example/list.pdf", "agent", "attachment", "application/pdf", 10L);
        assertViewed(list, "https://portal.example/list.pdf");
        assertTrue(list.isFinishing());
    }

    @Test
    public void causeListPagesReloadWhileUntitledAtMostThreeTimes() {
        // Both cause-list screens must follow the same reload rule, each checked on its own
        // WebView.
        WebView[] pages = {start(EntireCauseList.class).web_cl_ecl, start(Supplementry.class).webView};
        for (WebView web : pages) {
            WebViewClient client = shadowOf(web).getWebViewClient();
            // An empty history entry makes the page untitled, so the finish triggers one reload;
            // the titled entry that follows triggers none, and the count stays at 1.
            shadowOf(web).pushEntryToHistory("");
            client.onPageFinished(web, "");
            assertEquals(1, shadowOf(web).getReloadInvocations());
            shadowOf(web).pushEntryToHistory("Cause list");
            client.onPageFinished(web, "Cause list");
            assertEquals(1, shadowOf(web).getReloadInvocations());
            shadowOf(web).pushEntryToHistory("");
            for (int i = 0; i < 5; i++) {
                client.onPageFinished(web, "");
            }
            // Five more untitled finishes add only two reloads, taking the count from 1 to 3. The
            // titled page in between did not reset the count, so the cap of three covers the
            // screen's whole life.
            assertEquals(3, shadowOf(web).getReloadInvocations());
        }
    }

    @Test
    public void filingClientDismissesTheDialog() {
        eFiling filing = start(eFiling.class);
        assertTrue(filing.progressDialog.isShowing());
        WebViewClient client = shadowOf(filing.webView).getWebViewClient();
        client.onPageFinished(filing.webView, "https://portal.example/efiling.html");
        assertFalse(filing.progressDialog.isShowing());
        // Once the dialog is dismissed, ordinary links stay in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(filing.webView, request("https://portal.example/next.html")));
    }
}
