// Stand-in for Fast Android Networking (not served): callback for download progress.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
