package app.imageloader;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Failures surface as IOException; the caller owns the returned OkHttp Response and must close it.
 */
public interface RequestExecutor {
    /**
     * Executes a request and returns the response.
     */
    Response execute(Request request) throws IOException;
}
