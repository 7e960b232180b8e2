package app.imageloader;

/**
 * Receives a load's outcome: onSuccess carries no value, onError carries the failure.
 */
public interface LoadCallback {
    void onSuccess();

    void onError(Exception e);
}
