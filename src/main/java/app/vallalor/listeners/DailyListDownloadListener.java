package app.vallalor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.selvevo.hcap.DailyList;

import intents.IntentFactory;

/**
 * Hands the download URL to whichever app handles ACTION_VIEW for it, then closes the list screen.
 * The user agent, headers, type and length passed in are not used.
 */
public final class DailyListDownloadListener implements DownloadListener {

    public final DailyList list;

    public DailyListDownloadListener(DailyList list) {
        this.list = list;
    }

    @Override
    public void onDownloadStart(
            String url, // String url:The full url to the content that should be downloaded
            String userAgent, // String userAgent:the user agent to be used for the download.
            String contentDisposition, // the Content-Disposition response header gotten from the server
            String mimetype, // String mimetype:the mimetype of the content reported by the server
            long contentLength // long contentLength:the size of the content reported by the server
    ) {
        Intent downloadIntent = IntentFactory.createIntent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
        );
        // The intent is started before finish() so the viewer opens while this activity is
        // closing.
        list.startActivity(downloadIntent);
        list.finish();
    }
}
