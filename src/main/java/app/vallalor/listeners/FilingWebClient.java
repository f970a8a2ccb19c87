/*
 * Controls page loading for the eFiling web view. UrlRouter.handleUrl decides every navigation,
 * and its boolean tells the WebView whether to skip loading. When a page finishes, the client
 * dismisses the filing's progress dialog and injects scripts that set a serif font and remove the
 * header, navigation and footer.
 */
package app.vallalor.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selvevo.hcap.eFiling;

import web.UrlRouter;

public final class FilingWebClient extends WebViewClient {

    public final eFiling filing;

    public FilingWebClient(eFiling filing) {
        this.filing = filing;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request){
        // No URL is handled here directly, so any special routing has to live in UrlRouter.
        return UrlRouter.handleUrl(
                filing,
                request.getUrl().toString()
        );
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        filing.progressDialog.dismiss();
        // Strip the site's header, navigation and footer from the loaded page
        view.evaluateJavascript("document.body.style.fontFamily = 'serif';", null);
        view.evaluateJavascript("document.querySelector('.container-fluid.row').remove();", null);
        view.evaluateJavascript("document.querySelector('.row#main_content').remove();", null);
        view.evaluateJavascript("document.querySelector('h3').remove();", null);
        view.evaluateJavascript("document.querySelector('.row.footer_head_row').remove();", null);
        view.evaluateJavascript("document.querySelector('nav.navbar.navbar-inverse').remove();", null);
        // querySelector picks the first match left in the page, so this repeat call removes a
        // second element with that class, if one exists.
        view.evaluateJavascript("document.querySelector('.row.footer_head_row').remove();", null);
        view.evaluateJavascript("document.querySelector('.footer').remove();", null);
    }
}
