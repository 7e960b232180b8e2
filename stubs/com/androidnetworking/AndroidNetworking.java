// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): entry
// point that builds requests (run with OkHttp), cancels them and reports connection quality.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ConnectionQuality;
import com.androidnetworking.interfaces.ConnectionQualityChangeListener;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {
    private static OkHttpClient client;
    private static ConnectionQualityChangeListener qualityListener;
    private static ConnectionQuality quality = ConnectionQuality.UNKNOWN;

    private AndroidNetworking() {
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.DeleteRequestBuilder delete(String url) {
        return new ANRequest.DeleteRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(url);
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    /** Cancels every request still queued or running. */
    public static void cancelAll() {
        getClient().dispatcher().cancelAll();
    }

    public static void setConnectionQualityChangeListener(ConnectionQualityChangeListener listener) {
        qualityListener = listener;
    }

    public static void removeConnectionQualityChangeListener() {
        qualityListener = null;
    }

    /** Called after each request with the measured bandwidth; tells the listener when the quality class changes. */
    public static void onBandwidthSample(double kbps) {
        final ConnectionQuality now = kbps < 150 ? ConnectionQuality.POOR : kbps < 550 ? ConnectionQuality.MODERATE
                : kbps < 2000 ? ConnectionQuality.GOOD : ConnectionQuality.EXCELLENT;
        final ConnectionQualityChangeListener listener = qualityListener;
        if (now != quality) {
            quality = now;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onChange(now, (int) kbps));
            }
        }
    }
}
