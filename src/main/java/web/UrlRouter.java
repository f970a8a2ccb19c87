package web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import intents.IntentFactory;

/**
 * Decides where a link opens: web links stay in the WebView, any other scheme goes to the app that
 * handles it.
 */
public final class UrlRouter {

    private UrlRouter() {
    }

    public static void openUrl(Context context, String url) {
        context.startActivity(IntentFactory.createIntent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** True when the link was handed out, false when the WebView should load it itself. */
    public static boolean handleUrl(Context context, String url) {
        String scheme = Uri.parse(url).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        openUrl(context, url);
        return true;
    }
}
