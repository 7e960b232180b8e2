// Stand-in for Fast Android Networking (not served): callback for upload progress.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
