// Stand-in for Fast Android Networking's RxJava 1 module (rx-android-networking, not served): builds
// requests whose results come as rx.Observable.
package com.rxandroidnetworking;

public final class RxAndroidNetworking {
    private RxAndroidNetworking() {
    }

    public static RxANRequest.GetRequestBuilder get(String url) {
        return new RxANRequest.GetRequestBuilder(url);
    }

    public static RxANRequest.PostRequestBuilder post(String url) {
        return new RxANRequest.PostRequestBuilder(url);
    }

    public static RxANRequest.MultiPartBuilder upload(String url) {
        return new RxANRequest.MultiPartBuilder(url);
    }
}
