package com.calroto.atlas.util;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Each callback only logs under the class name and then defers to WebChromeClient, so WebView
 * keeps its default behavior.
 */
public class CustomChromeClient extends WebChromeClient {

    private final String TAG = CustomChromeClient.class.getSimpleName();

    @Override
    public void onCloseWindow(WebView window) {
        Log.d(TAG, "onCloseWindow: ");
        super.onCloseWindow(window);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only the callback name is logged, not the console text.
        Log.d(TAG, "onConsoleMessage: ");
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        Log.d(TAG, "onJsBeforeUnload: "+url);
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsTimeout() {
        Log.d(TAG, "onJsTimeout: ");
        return super.onJsTimeout();
    }

    @Override
    public void onRequestFocus(WebView view) {
        Log.d(TAG, "onRequestFocus: ");
        super.onRequestFocus(view);
    }
}
