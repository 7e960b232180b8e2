// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): one HTTP
// request built by AndroidNetworking's builders and run with OkHttp; callbacks arrive on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String method;
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> queryParameters = new LinkedHashMap<>();
    protected final Map<String, String> pathParameters = new LinkedHashMap<>();
    protected final Map<String, String> multipartParameters = new LinkedHashMap<>();
    protected final Map<String, List<File>> multipartFiles = new LinkedHashMap<>();
    protected String body;
    protected String contentType;
    protected Object tag;
    protected Priority priority = Priority.MEDIUM;
    protected boolean noCache;
    protected OkHttpClient okHttpClient;
    protected String dirPath;
    protected String fileName;
    private UploadProgressListener uploadProgressListener;
    private DownloadProgressListener downloadProgressListener;
    private AnalyticsListener analyticsListener;

    protected ANRequest(Builder<?> builder) {
        method = builder.method;
        url = builder.url;
        headers.putAll(builder.headers);
        queryParameters.putAll(builder.queryParameters);
        pathParameters.putAll(builder.pathParameters);
        multipartParameters.putAll(builder.multipartParameters);
        multipartFiles.putAll(builder.multipartFiles);
        body = builder.body;
        contentType = builder.contentType;
        tag = builder.tag;
        priority = builder.priority;
        noCache = builder.noCache;
        okHttpClient = builder.okHttpClient;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public Object getTag() {
        return tag;
    }

    public Priority getPriority() {
        return priority;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    public ANRequest setAnalyticsListener(AnalyticsListener listener) {
        analyticsListener = listener;
        return this;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        enqueue(new Result() {
            @Override public void onResponse(Response response, String text) {
                try {
                    final JSONObject json = new JSONObject(text);
                    MAIN.post(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    onError(new ANError(response.code(), text, ANError.PARSE_ERROR, response));
                }
            }

            @Override public void onError(ANError error) {
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    public void getAsOkHttpResponseAndJSONObject(final OkHttpResponseAndJSONObjectRequestListener listener) {
        enqueue(new Result() {
            @Override public void onResponse(Response response, String text) {
                try {
                    final JSONObject json = new JSONObject(text);
                    MAIN.post(() -> listener.onResponse(response, json));
                } catch (JSONException e) {
                    onError(new ANError(response.code(), text, ANError.PARSE_ERROR, response));
                }
            }

            @Override public void onError(ANError error) {
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    /** Saves the response body to dirPath/fileName. */
    public void startDownload(final DownloadListener listener) {
        final long start = System.currentTimeMillis();
        client().newCall(buildRequest()).enqueue(new okhttp3.Callback() {
            @Override public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onError(new ANError(e)));
            }

            @Override public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        String text = response.body() == null ? null : response.body().string();
                        ANError error = new ANError(response.code(), text, ANError.RESPONSE_ERROR, response);
                        MAIN.post(() -> listener.onError(error));
                        return;
                    }
                    File dir = new File(dirPath);
                    dir.mkdirs();
                    long total = response.body().contentLength();
                    long done = 0;
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (downloadProgressListener != null) {
                                final long d = done;
                                MAIN.post(() -> downloadProgressListener.onProgress(d, total));
                            }
                        }
                    }
                    report(start, 0, done);
                    MAIN.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    MAIN.post(() -> listener.onError(new ANError(e)));
                }
            }
        });
    }

    /** Runs the request on the calling thread: the parsed JSON body, or the error. */
    public ANResponse<JSONObject> executeForJSONObject() {
        final long start = System.currentTimeMillis();
        try {
            Request request = buildRequest();
            Response response = client().newCall(request).execute();
            String text = response.body() == null ? "" : response.body().string();
            report(start, request.body() == null ? 0 : request.body().contentLength(), text.length());
            if (!response.isSuccessful()) {
                return ANResponse.failed(new ANError(response.code(), text, ANError.RESPONSE_ERROR, response));
            }
            try {
                return ANResponse.success(new JSONObject(text));
            } catch (JSONException e) {
                return ANResponse.failed(new ANError(response.code(), text, ANError.PARSE_ERROR, response));
            }
        } catch (IOException e) {
            return ANResponse.failed(new ANError(e));
        }
    }

    private interface Result {
        void onResponse(Response response, String text);

        void onError(ANError error);
    }

    private void enqueue(final Result result) {
        final long start = System.currentTimeMillis();
        final Request request = buildRequest();
        client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override public void onFailure(Call call, IOException e) {
                result.onError(new ANError(e));
            }

            @Override public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    result.onError(new ANError(e));
                    return;
                }
                long sent = 0;
                try {
                    sent = request.body() == null ? 0 : request.body().contentLength();
                } catch (IOException ignored) {
                }
                report(start, sent, text.length());
                if (response.isSuccessful()) {
                    result.onResponse(response, text);
                } else {
                    result.onError(new ANError(response.code(), text, ANError.RESPONSE_ERROR, response));
                }
            }
        });
    }

    private void report(long start, long sent, long received) {
        long took = Math.max(1, System.currentTimeMillis() - start);
        if (analyticsListener != null) {
            MAIN.post(() -> analyticsListener.onReceived(took, sent, received, false));
        }
        AndroidNetworking.onBandwidthSample((sent + received) * 8.0 / took);
    }

    private OkHttpClient client() {
        return okHttpClient != null ? okHttpClient : AndroidNetworking.getClient();
    }

    protected Request buildRequest() {
        String resolved = url;
        for (Map.Entry<String, String> e : pathParameters.entrySet()) {
            resolved = resolved.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(resolved).newBuilder();
        for (Map.Entry<String, String> e : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getValue() != null) request.addHeader(e.getKey(), e.getValue());
        }
        if (noCache) request.cacheControl(CacheControl.FORCE_NETWORK);
        if (tag != null) request.tag(Object.class, tag);
        RequestBody requestBody = null;
        if ("MULTIPART".equals(method)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(
                    contentType == null ? MultipartBody.FORM : MediaType.get(contentType));
            for (Map.Entry<String, String> e : multipartParameters.entrySet()) {
                multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Map.Entry<String, List<File>> e : multipartFiles.entrySet()) {
                for (File file : e.getValue()) {
                    multipart.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.parse(mimeOf(file.getName()))));
                }
            }
            if (multipartParameters.isEmpty() && multipartFiles.isEmpty()) {
                multipart.addFormDataPart("", "");
            }
            requestBody = counting(multipart.build());
        } else if ("POST".equals(method) || body != null) {
            requestBody = RequestBody.create(body == null ? "" : body,
                    MediaType.parse(contentType == null ? "application/json; charset=utf-8" : contentType));
        }
        if ("DELETE".equals(method)) {
            request.delete(requestBody);
        } else if (requestBody != null) {
            request.post(requestBody);
        }
        return request.build();
    }

    private static String mimeOf(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".pdf")) return "application/pdf";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private RequestBody counting(final RequestBody delegate) {
        return new RequestBody() {
            @Override public MediaType contentType() {
                return delegate.contentType();
            }

            @Override public long contentLength() throws IOException {
                return delegate.contentLength();
            }

            @Override public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        if (uploadProgressListener != null) {
                            final long w = written;
                            MAIN.post(() -> uploadProgressListener.onProgress(w, total));
                        }
                    }
                });
                delegate.writeTo(counted);
                counted.flush();
            }
        };
    }

    /** What every builder holds; T is the concrete builder, so chained calls keep its type. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final String method;
        final String url;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        final Map<String, String> multipartParameters = new LinkedHashMap<>();
        final Map<String, List<File>> multipartFiles = new LinkedHashMap<>();
        String body;
        String contentType;
        Object tag;
        Priority priority = Priority.MEDIUM;
        boolean noCache;
        OkHttpClient okHttpClient;
        String dirPath;
        String fileName;

        protected Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            headers.put(key, value);
            return (T) this;
        }

        public T addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return (T) this;
        }

        public T addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return (T) this;
        }

        public T setTag(Object tag) {
            this.tag = tag;
            return (T) this;
        }

        public T setPriority(Priority priority) {
            this.priority = priority;
            return (T) this;
        }

        public T doNotCacheResponse() {
            noCache = true;
            return (T) this;
        }

        public T getResponseOnlyFromNetwork() {
            noCache = true;
            return (T) this;
        }

        public T setOkHttpClient(OkHttpClient client) {
            okHttpClient = client;
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder<T extends GetRequestBuilder<T>> extends Builder<T> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    @SuppressWarnings("unchecked")
    public static class PostRequestBuilder<T extends PostRequestBuilder<T>> extends Builder<T> {
        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        protected PostRequestBuilder(String method, String url) {
            super(method, url);
        }

        public T addJSONObjectBody(JSONObject json) {
            body = json == null ? null : json.toString();
            return (T) this;
        }

        public T addStringBody(String text) {
            body = text;
            return (T) this;
        }

        public T setContentType(String type) {
            contentType = type;
            return (T) this;
        }
    }

    public static class DeleteRequestBuilder<T extends DeleteRequestBuilder<T>> extends PostRequestBuilder<T> {
        public DeleteRequestBuilder(String url) {
            super("DELETE", url);
        }
    }

    @SuppressWarnings("unchecked")
    public static class MultiPartBuilder<T extends MultiPartBuilder<T>> extends Builder<T> {
        public MultiPartBuilder(String url) {
            super("MULTIPART", url);
        }

        public T addMultipartParameter(String key, String value) {
            multipartParameters.put(key, value);
            return (T) this;
        }

        public T addMultipartFile(String key, File file) {
            List<File> files = multipartFiles.get(key);
            if (files == null) multipartFiles.put(key, files = new ArrayList<>());
            files.add(file);
            return (T) this;
        }

        public T addMultipartFileList(String key, List<File> files) {
            for (File file : files) addMultipartFile(key, file);
            return (T) this;
        }

        public T setContentType(String type) {
            contentType = type;
            return (T) this;
        }
    }

    public static class DownloadBuilder<T extends DownloadBuilder<T>> extends Builder<T> {
        public DownloadBuilder(String url, String dirPath, String fileName) {
            super("GET", url);
            this.dirPath = dirPath;
            this.fileName = fileName;
        }
    }
}
