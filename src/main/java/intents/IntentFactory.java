package intents;

import android.content.Intent;
import android.net.Uri;

/**
 * Makes the intents that hand a link to another app.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    public static Intent createIntent(String action, Uri uri) {
        return new Intent(action, uri);
    }
}
