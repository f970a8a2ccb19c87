/*
 * Controls page loading for the DailyList web view. On each navigation request, one page first
 * switches the view to zoomable, wide-viewport display. Certain video-conference links are then
 * sent to an outside app through an ACTION_VIEW intent. All other requests go to
 * UrlRouter.handleUrl, and its boolean tells the WebView whether to skip loading the page itself.
 * When a page finishes, the client dismisses the list's dialog and runs scripts that restyle the
 * page and strip parts of it.
 */
package app.vallalor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvevo.hcap.DailyList;

import web.UrlRouter;

public final class DailyListWebClient extends WebViewClient {

    public final DailyList list;

    public DailyListWebClient(DailyList list) {
        this.list = list;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // The online board page is shown zoomable
        if(url.equals("http://aphc.gov.in/Hcdbs/online_board.jsp")){
            WebSettings settings = view.getSettings();
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            // Nothing here resets these settings, so they stay on the view for pages loaded after
            // this one.
            view.setInitialScale(1000);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }
        // Video conference links are handed to an external app
        if(url.startsWith("https://teams.live.com/") || url.equals("https://aphc.gov.in/Hcdbs/vclinks.jsp")){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            list.startActivity(intent);
            // Returning true keeps the WebView from loading the link itself.
            return true;
        }
        // The zoom page has no early return, so UrlRouter also decides how it loads.
        return UrlRouter.handleUrl(
            list,
            url
        );
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        list.dialog.dismiss();
        // Strip the site's logo, headings and header columns from the loaded page
        view.evaluateJavascript("document.body.style.fontFamily = 'serif';", null);
        // Each remove() acts only on the first match. Each call is a separate evaluation, so a
        // selector that matches nothing fails only its own script.
        view.evaluateJavascript("document.querySelector('.row.logo').remove();", null);
        view.evaluateJavascript("document.querySelector('div>h1').remove();", null);
        view.evaluateJavascript("document.querySelector('.col-md-12.text-center').remove();", null);
        view.evaluateJavascript("document.querySelector('img[onclick=\"window.history.go(-1);\"]').remove();", null);
        view.evaluateJavascript("document.querySelector('img[alt=\"hc\"]').remove();", null);
        view.evaluateJavascript("document.querySelector('div.col-md-4.text-left').remove();", null);
        view.evaluateJavascript("document.querySelector('div.col-md-4.text-center').remove();", null);
        view.evaluateJavascript("document.querySelector('div.col-md-4.text-right').remove();", null);
    }
}
