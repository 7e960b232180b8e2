// Stand-in for Fast Android Networking's RxJava 1 module (rx-android-networking, not served): a request
// whose JSON result is an rx.Observable (run when subscribed, on the subscribing thread).
package com.rxandroidnetworking;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;

import org.json.JSONObject;

import rx.Observable;

public class RxANRequest extends ANRequest {

    RxANRequest(Builder<?> builder) {
        super(builder);
    }

    public Observable<JSONObject> getJSONObjectObservable() {
        return Observable.fromCallable(() -> {
            ANResponse<JSONObject> response = executeForJSONObject();
            if (!response.isSuccess()) throw response.getError();
            return response.getResult();
        });
    }

    public static class GetRequestBuilder extends ANRequest.GetRequestBuilder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public RxANRequest build() {
            return new RxANRequest(this);
        }
    }

    public static class PostRequestBuilder extends ANRequest.PostRequestBuilder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super(url);
        }

        @Override
        public RxANRequest build() {
            return new RxANRequest(this);
        }
    }

    public static class MultiPartBuilder extends ANRequest.MultiPartBuilder<MultiPartBuilder> {
        public MultiPartBuilder(String url) {
            super(url);
        }

        @Override
        public RxANRequest build() {
            return new RxANRequest(this);
        }
    }
}
