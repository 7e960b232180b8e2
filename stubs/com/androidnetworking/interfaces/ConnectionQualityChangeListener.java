// Stand-in for Fast Android Networking (not served): callback for connection quality changes.
package com.androidnetworking.interfaces;

public interface ConnectionQualityChangeListener {
    void onChange(com.androidnetworking.common.ConnectionQuality currentConnectionQuality, int currentBandwidth);
}
