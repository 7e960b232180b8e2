package com.ixbelio.android.OkHttp;

import com.ixbelio.android.Visit;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.Emitter;

import app.prefs.SharedPrefs;

/**
 * OkHttp callback that feeds either an ApiResponse emitter or a String emitter; when both are set,
 * the ApiResponse emitter receives the result.
 */
public class ApiCallbacks implements Callback {

    private Emitter<ApiResponse> emitter;
    private Emitter<String> stringEmitter;
    private boolean isAuthCall = false;
    private SharedPrefs sessionManager;
    private OkHttpRequests okHttpRequests;

    public ApiCallbacks() {
    }

    public ApiCallbacks(Emitter<ApiResponse> emitter) {
        this.emitter = emitter;
    }

    /**
     * Only this constructor loads session prefs. An auth call made through another constructor
     * would have a null sessionManager.
     */
    public ApiCallbacks(Emitter<ApiResponse> emitter, boolean isAuthCall) {
        this.emitter = emitter;
        this.isAuthCall = isAuthCall;
        sessionManager = Visit.getInstance().getUserPrefs();
        okHttpRequests = Visit.getInstance().okHttpRequests;
    }


    @Override
    public void onFailure(Call call, final IOException e) {

        // With the ApiResponse emitter, a network failure arrives as a normal item with code -1,
        // not as an error.
        if (emitter != null)
            emitter.onNext(new ApiResponse(null, -1, null, null));
        else if (stringEmitter != null)
            stringEmitter.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // This status goes to onError on whichever emitter is set, and the body is not read.
        if (response.code() == OkHttpRequests.RESPONSE_CODE_ERROR) {
            Emitter emi = (emitter == null) ? stringEmitter : emitter;
            emi.onError(new Throwable("error code 401"));
        } else {
            try {
                if (isAuthCall) {
                    String netCookieText = "";
                    String sentCookieText;

                    // A single cookie is the sentinel value; with two, the first is the network cookie
                    List<String> cookies = response.headers("Set-Cookie");
                    if (cookies.size() == 1) {
                        sentCookieText = cookies.get(0);
                    } else {
                        netCookieText = cookies.get(0);
                        sentCookieText = cookies.get(1);
                    }

                    // netCookieText stays empty when only one cookie came back.
                    sessionManager.setNetworkCookie(netCookieText);
                    String autherization = response.header("Authorization").split(" ")[1];

                    sessionManager.setSentinelValue(sentCookieText);
                }

                if (emitter != null)
                    emitter.onNext(new ApiResponse(response.headers(), response.code(), response.body().string(), response.networkResponse().request().url().uri().toString()));
                else
                    stringEmitter.onNext(response.body().string());
            } catch (NullPointerException e) {
                e.printStackTrace();
                // A NullPointerException while reading is passed on as code -100, still carrying
                // the headers, body and URL.
                if (emitter != null)
                    emitter.onNext(new ApiResponse(response.headers(), -100, response.body().string(), response.networkResponse().request().url().uri().toString()));
                else if (stringEmitter != null)
                    stringEmitter.onError(e);

            }
        }

        if (emitter != null)
            emitter.onCompleted();
        if (stringEmitter != null)
            stringEmitter.onCompleted();

        // The body is closed on every path that reaches here.
        response.body().close();
    }


    public ApiCallbacks setStringEmitter(Emitter<String> stringEmitter) {
        this.stringEmitter = stringEmitter;
        return this;
    }
}
