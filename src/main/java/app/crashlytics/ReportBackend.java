package app.crashlytics;

/**
 * Sink for crash-report data. DeferredReportBackend forwards to one of these when its provider
 * returns one.
 */
public interface ReportBackend {

    void recordAppInfo(String appInstallIdentifier, String versionCode, String versionName,
                       String installerPackageName, String installStatus,
                       int apiLevel, String unityVersion);

    void recordDeviceInfo(String key, int architecture, String deviceModel, int cores,
                          long ram, long diskSpace, boolean simulator,
                          int state, String manufacturer,
                          String modelClass);

    void recordEvent(String eventType, String eventData, long timestamp);

    /**
     * Directories for the given key. The deferred wrapper may return a set whose directories are
     * all null.
     */
    ReportFiles getFiles(String key);

    boolean isReady(String key);

    boolean isEnabled(String key);

    boolean hasPending(String key);

    void recordUserInfo(String userId, String deviceModel, String osBuild, boolean isRooted);
}
