package com.selvevo.hcap;

import android.webkit.ValueCallback;

/**
 * Receives the result of the display board hiding script.
 */
public final class DisplayBoardJsResultCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String value) {
        // The script result is ignored
    }
}
