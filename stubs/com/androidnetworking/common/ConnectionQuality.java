// Stand-in for Fast Android Networking (not served): connection quality measured from the last response's bandwidth.
package com.androidnetworking.common;

public enum ConnectionQuality {
    POOR, MODERATE, GOOD, EXCELLENT, UNKNOWN
}
