package com.ixbelio.android.OkHttp;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.BaseException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.JsonElement;

import app.util2.UserPrefs;

import api.endpoints.ApiUrls;

import events.ConnectionEvents;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ConnectionQuality;
import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.ConnectionQualityChangeListener;
import com.rxandroidnetworking.RxANRequest;
import com.rxandroidnetworking.RxAndroidNetworking;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;


import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import interceptor.AuthInterceptor;

/**
 * Request helpers over two client stacks: plain OkHttp calls built on a fresh client per request,
 * and the RxAndroidNetworking builders. Every path reads the token either from user prefs at call time or from the
 * static authToken field.
 */
public class OkHttpRequests {
    /**
     * HTTP 401 Unauthorized. The field is public and not final, so any caller can reassign it.
     */
    public static int RESPONSE_CODE_ERROR = 401;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB).
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;
    private static final String IMGUR_CLIENT_ID = "...";
    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/png/jpg");
    private final static MediaType JSON = MediaType
            .parse("application/json; charset=utf-8");
    /**
     * Static, so it is shared by every instance. Each constructor call overwrites it from user
     * prefs. A value given to setAuthToken therefore lasts only until the next OkHttpRequests is
     * built.
     */
    private static String authToken ;

    private OkHttpClient client;

    /**
     * Each static request helper builds a new instance. Every request therefore gets its own
     * client, re-reads the stored token and registers the connection listener again.
     */
    public OkHttpRequests() {
        // A connect or write gets 20 s, and a read gets 40 s, before the call fails with an
        // IOException.
        client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(Visit.getInstance()))
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS).build();

        authToken = Visit.getInstance().getUserPrefs().getAuthToken();

        setupConnectionListener();
    }

    /**
     * Reads the token from prefs at build time rather than from the static field. A token saved to
     * prefs is used on the next request even if the field is stale. Returns null for a null
     * builder.
     */
    private static Request addHeadersToBuilder(Request.Builder builder) {
        if (null == builder)
            return null;


        builder.addHeader("Content-type", "application/json");
        builder.addHeader("Authorization", Visit.getInstance().getUserPrefs().getAuthToken());
        return builder.build();
    }

    /**
     * Same as addHeadersToBuilder but without an Authorization header. Used by the post helpers
     * that receive a token instead of sending one.
     */
    private static Request addsToBuilder(Request.Builder builder) {
        if (null == builder)
            return null;

        builder.addHeader("Content-type", "application/json");
        return builder.build();
    }

    static String getAuthToken() {
        return authToken;
    }

    public static void cancelAllNetworkRequests() {
        AndroidNetworking.cancelAll();
    }

    /**
     * Queued calls are checked before running ones, so a call promoted from the queue between the
     * two loops is still found. Only calls made through the client passed in are seen.
     */
    public static void cancelCallWithTag(OkHttpClient client, String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag().equals(tag))
                call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (call.request().tag().equals(tag))
                call.cancel();
        }
    }

    static void setAuthToken(String authToken) {
        OkHttpRequests.authToken = authToken;
    }

    /**
     * Nothing is sent until the Callable runs. A non-2xx reply becomes a BaseException when its
     * body carries a message, otherwise a generic Exception.
     */
    public static <E> Observable<E> deleteRequest(final String url, final Class<E> clazz) {
        return Observable.fromCallable(new Callable<E>() {
            @Override
            public E call() throws Exception {
                Request request = buildAuthorizedRequest(new Request.Builder().cacheControl(new CacheControl.Builder()
                        .noCache()
                        .build())
                        .url(url)
                        .delete());

                Response response = FirebasePerfOkHttpClient.execute(new OkHttpRequests().getClient().newCall(request));
                // The body can be read only once. It is read before the status check so both
                // branches parse the same string.
                String responseString = response.body().string();

                if (response.isSuccessful()) {
                    return Visit.gson.fromJson(responseString, clazz);
                } else {
//                    For event where it is not serialised from BaseException
                    BaseException exception = Visit.gson.fromJson(responseString, BaseException.class);
                    if (exception.message != null) {
                        throw exception;
                    } else {
                        throw new Exception("Error occurred");
                    }
                }
            }
        });
    }

    static Request buildAuthorizedRequest(Request.Builder builder) {
        return addHeadersToBuilder(builder);
    }

    /**
     * Asks only the cache and never the network. A miss (504) and any exception end like a hit,
     * but with null in place of the parsed value.
     */
    public static <E> Observable<E> getCacheRequest(final String url, final Class<E> clazz) {
        return Observable.create(new Observable.OnSubscribe<E>() {
            @Override
            public void call(Subscriber<? super E> subscriber) {
                Log.d("Getting from cache: ", url);
                Request request = buildAuthorizedRequest(new Request.Builder()
                        .cacheControl(new CacheControl.Builder().onlyIfCached().build())
                        .url(url)
                        .get());

                try {
                    Response response = FirebasePerfOkHttpClient.execute(new OkHttpRequests().getClient().newCall(request));
                    Log.d("Response code Cache", String.valueOf(response.code()));
                    String responseString = response.body().string();
                    Log.d("Response Cache Request ", responseString);
                    if (!subscriber.isUnsubscribed()) {
                        //                                            504 is that key which is sent when the data is not cached in the disk cache
                        if (response.code() != 504) {
                            Log.d("Cache", "Getting data from Cache");
                            subscriber.onNext(Visit.gson.fromJson(responseString, clazz));
                            subscriber.onCompleted();
                        } else {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                }
            }
        });
    }

    /**
     * Same flow as deleteRequest with a GET. noCache forces a fresh fetch even if a cached copy
     * exists.
     */
    public static <E> Observable<E> getRequest(final String url, final Class<E> clazz) {
        return Observable.fromCallable(new Callable<E>() {
            @Override
            public E call() throws Exception {
                Request request = buildAuthorizedRequest(new Request.Builder().cacheControl(new CacheControl.Builder()
                        .noCache()
                        .build())
                        .url(url)
                        .get());

                Response response = FirebasePerfOkHttpClient.execute(new OkHttpRequests().getClient().newCall(request));
                String responseString = response.body().string();

                if (response.isSuccessful()) {
                    return Visit.gson.fromJson(responseString, clazz);
                } else {
//                    For event where it is not serialised from BaseException
                    BaseException exception = Visit.gson.fromJson(responseString, BaseException.class);
                    if (exception.message != null) {
                        throw exception;
                    } else {
                        throw new Exception("Error occurred");
                    }
                }
            }
        });
    }

    /**
     * The token is read from prefs when this method is called, not when the request is sent.
     */
    public static Observable<JSONObject> getRequestHandler(String url, String tag) {
        return RxAndroidNetworking.get(url).addHeaders("Content-type", "application/json")
                .addHeaders("Authorization", Visit.getInstance().getUserPrefs().getAuthToken())
                .setTag(tag)
                .getResponseOnlyFromNetwork()
                .setPriority(Priority.HIGH)
                .build()
                .getJSONObjectObservable()
                .subscribeOn(Schedulers.io());

    }

    /**
     * Sends the static authToken. This is whatever the last constructor or setAuthToken stored,
     * not a fresh read from prefs.
     */
    public static Observable<JSONObject> postProfileImage(String url, File photo, String tag) {
        RxANRequest.MultiPartBuilder uploadBuilder = RxAndroidNetworking.upload(url);
        uploadBuilder.addMultipartFile("file", photo);
        uploadBuilder.addHeaders("Authorization", authToken);
        uploadBuilder.setPriority(Priority.HIGH)
                .setTag(tag);

        return uploadBuilder.build().getJSONObjectObservable().subscribeOn(Schedulers.io());
    }

    public static <P> Observable<P> postRequest(final String url, final JsonElement element, final Class<P> clazz) {
        return postRequest(url, element.toString(), clazz);
    }

    public static <P> Observable<P> postRequestForHeader(final String url, final JsonElement element, final Class<P> clazz) {
        return postRequestForHeader(url, element.toString(), clazz);
    }

    public static Observable<JSONObject> postRequestHandler(String url, JSONObject jsonObject, String tag) {
        return postRequestHandler(url, jsonObject, tag, null);
    }

    /**
     * Sends no Authorization header. On a 200 reply the token is taken from the response instead.
     */
    public static Observable<JSONObject> postRequestHandlerWithHeaders(String url, JSONObject jsonObject,
            String tag) {
        return Observable.create(new Action1<Emitter<JSONObject>>() {
            @Override
            public void call(Emitter<JSONObject> jsonObjectEmitter) {

                RxAndroidNetworking.post(url)
                        .addJSONObjectBody(jsonObject)
                        .addHeaders("Content-type", "application/json")
                        .setTag(tag)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
                            @Override
                            public void onError(ANError anError) {
                                jsonObjectEmitter.onError(anError);
                            }

                            @Override
                            public void onResponse(Response response, JSONObject obj) {
                                try {
                                    if (response.code() == 200) {
                                        // Set the field first and read it back, so the field and
                                        // both prefs stores hold the same value. If the reply has
                                        // no Authorization header, null is stored in all three.
                                        OkHttpRequests.setAuthToken(response.header("Authorization"));
                                        Visit.getInstance().getUserPrefs().setAuthToken(OkHttpRequests.getAuthToken());
                                        UserPrefs.getInstance(Visit.getInstance().getApplicationContext()).setAuthToken(OkHttpRequests.getAuthToken());
                                        jsonObjectEmitter.onNext(obj);
                                    } else if (response.code() == 401) {
                                        JSONObject jsonObj = new JSONObject();
                                        jsonObj.put("UnAuthorized", "Please enter valid credentials");
                                        jsonObjectEmitter.onNext(obj);
                                    } else {
                                        JSONObject jsonObj = new JSONObject();
                                        jsonObj.put("UnAuthorized", "Internal server error, please try again...");
                                        jsonObjectEmitter.onNext(obj);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Reached after every status branch, including when a
                                // JSONException was caught.
                                jsonObjectEmitter.onCompleted();
                            }
                        });

            }
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(Schedulers.io());
    }

    public static <P> Observable<P> postRequestWithoutHeader(final String url, final JsonElement element, final Class<P> clazz) {
        return postRequestWithoutHeader(url, element.toString(), clazz);
    }

    public static <P> Observable<P> putRequest(String url, JsonElement element, final Class<P> clazz) {
        return putRequest(url, element.toString(), clazz);
    }

    public static void removeConnectionListener() {
        AndroidNetworking.removeConnectionQualityChangeListener();
    }

    /**
     * Every network state change is forwarded to ConnectionEvents. The connection type is not
     * passed on.
     */
    private void setupConnectionListener() {
        AndroidNetworking.setConnectionQualityChangeListener(new ConnectionQualityChangeListener() {
            @Override
            public void onChange(ConnectionQuality networkState, int connectionType) {
                ConnectionEvents.getInstance().publish(networkState);
            }
        });
    }

    /**
     * The photo goes under the part name "postBody", the same name uploadTextPost uses for text.
     * Both methods also pass the string "UPLOAD_PIC_POST".
     */
    public static Observable<JSONObject> uploadPicPost(File photo, String streamId, String templateId, String postBodyType, String caption, String postMeta) {
        RxANRequest.MultiPartBuilder uploadBuilder = RxAndroidNetworking.upload(ApiUrls.publishPostUrl)
                .addMultipartFile("postBody", photo)
                .addMultipartParameter("streamId", streamId)
                .addMultipartParameter("templateId", templateId)
                .addMultipartParameter("postBodyType", postBodyType)
                .addMultipartParameter("caption", caption)
                .addMultipartParameter("postMeta", postMeta);
        uploadBuilder.setTag("UPLOAD_PIC_POST")
                .setPriority(Priority.HIGH);
        uploadBuilder.addHeaders("Authorization", authToken);
        return uploadBuilder.build().getJSONObjectObservable().subscribeOn(Schedulers.io());
    }

    public static Observable<JSONObject> uploadTextPost(String streamId, String postBody, String templateId, String postBodyType, String postMeta) {
        RxANRequest.MultiPartBuilder uploadBuilder = RxAndroidNetworking.upload(ApiUrls.publishPostUrl)
                .addMultipartParameter("postBody", postBody)
                .addMultipartParameter("streamId", streamId)
                .addMultipartParameter("templateId", templateId)
                .addMultipartParameter("postBodyType", postBodyType)
                .addMultipartParameter("postMeta", postMeta);
        uploadBuilder.setTag("UPLOAD_PIC_POST")
                .setPriority(Priority.HIGH);
        uploadBuilder.addHeaders("Authorization", authToken);
        return uploadBuilder.build().getJSONObjectObservable().subscribeOn(Schedulers.io());
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Queued asynchronously on this instance's client. To cancel it by tag, cancelCallWithTag must
     * be given getClient() of this same instance.
     */
    public Call getJsonTagged(String url, Callback callback, String tag) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-type", "application/json")
                .addHeader("Authorization", "Authorization: Bearer " + authToken)
                .tag(tag)
                .build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, callback);
        return call;
    }

    /**
     * The body is sent as JSON text without validation. Cancelling by tag needs this instance's
     * client, as with getJsonTagged.
     */
    public Call postStringTagged(String url, String postParam, Callback callback, String tag) throws IOException {
        RequestBody body = RequestBody.create(JSON, postParam);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-type", "application/json")
                .addHeader("Authorization", "Authorization: Bearer " + authToken)
                .post(body)
                .tag(tag)
                .build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, callback);
        return call;
    }

    /**
     * Logs the whole response body before the status check, including error bodies.
     */
    public static <P> Observable<P> postRequest(final String url, final String postParams, final Class<P> clazz) {
        return Observable.fromCallable(new Callable<P>() {
            @Override
            public P call() throws Exception {
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postParams);
                Request request = buildAuthorizedRequest(new Request.Builder()
                        .url(url)
                        .post(body));
                Response response = FirebasePerfOkHttpClient.execute(new OkHttpRequests().getClient().newCall(request));
                String responseString = response.body().string();
                Log.d("Post response ", responseString);
                if (response.isSuccessful()) {
                    return Visit.gson.fromJson(responseString, clazz);
                } else {
//                    For event where it is not serialised from BaseException
                    BaseException exception = Visit.gson.fromJson(responseString, BaseException.class);
                    if (exception.message != null) {
                        throw exception;
                    } else {
                        throw new Exception("Error occurred");
                    }
                }
            }
        });
    }

    /**
     * On a 200 reply, the Authorization response header is saved to both prefs stores but not to
     * the static authToken field. The body is parsed into clazz whatever the status, so errors are
     * not thrown here.
     */
    private static <P> Observable<P> postRequestForHeader(final String url, final String postParams, final Class<P> clazz) {
        return Observable.fromCallable(() -> {
            Log.d("POST", postParams);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postParams);
            Request request = addsToBuilder(new Request.Builder()
                    .url(url)
                    .post(body));
            Response response = FirebasePerfOkHttpClient.execute(new OkHttpRequests().getClient().newCall(request));
            if (response.code() == 200) {
                Visit.getInstance().getUserPrefs().setAuthToken(response.header("Authorization"));
                UserPrefs.getInstance(Visit.getInstance().getApplicationContext()).setAuthToken(response.header("Authorization"));

            }
            String responseString = response.body().string();
            Log.d("POST", responseString);
            return Visit.gson.fromJson(responseString, clazz);
        });
    }

    /**
     * With a null map no query parameters are added. Otherwise each key is added once with its
     * mapped value.
     */
    public static Observable<JSONObject> postRequestHandler(String url, JSONObject body, String tag, Map<String,
            String> queryParams) {
        RxANRequest.PostRequestBuilder options = RxAndroidNetworking.post(url);
        if (queryParams != null) {
            for (String param : queryParams.keySet()) {
                options.addQueryParameter(param, queryParams.get(param));
            }
        }

        RxANRequest.PostRequestBuilder builder = options.addJSONObjectBody(body)
                .addHeaders("Content-type", "application/json")
                .addHeaders("Authorization", authToken)
                .setTag(tag)
                .setPriority(Priority.HIGH);
        return builder.build().getJSONObjectObservable().subscribeOn(Schedulers.io());
    }

    /**
     * Parses the body into clazz for any status. No token is sent or saved.
     */
    private static <P> Observable<P> postRequestWithoutHeader(final String url, final String postParams, final Class<P> clazz) {
        return Observable.fromCallable(() -> {
            Log.d("POST", postParams);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postParams);
            Request request = addsToBuilder(new Request.Builder()
                    .url(url)
                    .post(body));
            Response response = FirebasePerfOkHttpClient.execute(new OkHttpRequests().getClient().newCall(request));
            response.code();
            String responseString = response.body().string();
            Log.d("POST", responseString);
            return Visit.gson.fromJson(responseString, clazz);
        });
    }

    /**
     * Logs in 4000-character pieces, one recursion level per piece. For example, 9500 characters
     * log as 4000, 4000 and 1500.
     */
    public static void largeLog(String tag, String content) {
        if (content.length() > 4000) {
            Log.d(tag, content.substring(0, 4000));
            largeLog(tag, content.substring(4000));
        } else {
            Log.d(tag, content);
        }
    }

    /**
     * Same error handling as postRequest, using PUT and the prefs token.
     */
    public static <P> Observable<P> putRequest(final String url, final String postParams, final Class<P> clazz) {
        return Observable.fromCallable(new Callable<P>() {
            @Override
            public P call() throws Exception {
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postParams);
                Request request = buildAuthorizedRequest(new Request.Builder().url(url).put(body));
                Response response = FirebasePerfOkHttpClient.execute(new OkHttpRequests().getClient().newCall(request));
                String responseString = response.body().string();
                Log.d("Post response ", responseString);
                if (response.isSuccessful()) {
                    return Visit.gson.fromJson(responseString, clazz);
                } else {
//                    For event where it is not serialised from BaseException
                    BaseException exception = Visit.gson.fromJson(responseString, BaseException.class);
                    if (exception.message != null) {
                        throw exception;
                    } else {
                        throw new Exception("Error occurred");
                    }
                }
            }
        });
    }

}
