package app.crashlytics;

import com.google.firebase.inject.Provider;

import java.io.File;

/**
 * Asks the provider on every call, so a backend that appears later is used without rebuilding.
 * When the provider gives null, writes are dropped and queries return fixed defaults.
 */
public final class DeferredReportBackend implements ReportBackend {

    /**
     * One shared no-op set, returned whenever no backend is available.
     */
    private static final ReportFiles noOpFiles;
    static {
        noOpFiles = new NoOpReportFiles();
    }
    private final Provider<ReportBackend> provider;

    public DeferredReportBackend(Provider<ReportBackend> provider) {
        this.provider = provider;
    }

    @Override
    public void recordAppInfo(String appInstallIdentifier, String versionCode, String versionName, String installerPackageName, String installStatus, int apiLevel, String unityVersion) {
        // Read into a local so the null check and the call use the same backend.
        ReportBackend reportBackend = this.provider.get();
        if (reportBackend != null) {
            reportBackend.recordAppInfo(appInstallIdentifier, versionCode, versionName,installerPackageName,installStatus,apiLevel,unityVersion);
        }
    }

    @Override
    public void recordDeviceInfo(String key, int architecture, String deviceModel, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        ReportBackend reportBackend = this.provider.get();
        if (reportBackend != null) {
            reportBackend.recordDeviceInfo(key,architecture,deviceModel,cores,ram,diskSpace,simulator,state,manufacturer,modelClass);
        }
    }

    @Override
    public void recordEvent(String eventType, String eventData, long timestamp) {
        ReportBackend reportBackend = this.provider.get();
        if (reportBackend != null) {
            reportBackend.recordEvent(eventType,eventData,timestamp);
        }
    }

    @Override
    public ReportFiles getFiles(String key) {
        ReportBackend reportBackend = this.provider.get();
        // Without a backend, callers get noOpFiles, whose directories are all null.
        return reportBackend != null ? reportBackend.getFiles(key) : noOpFiles;
    }

    @Override
    public boolean isReady(String key) {
        ReportBackend reportBackend = this.provider.get();
        // With no backend this reports ready, and isEnabled below reports enabled, so callers do
        // not wait on an absent backend.
        return reportBackend != null ? reportBackend.isReady(key) : true;
    }

    @Override
    public boolean isEnabled(String key) {
        ReportBackend reportBackend = this.provider.get();
        return reportBackend != null ? reportBackend.isEnabled(key) : true;
    }

    @Override
    public boolean hasPending(String key) {
        ReportBackend reportBackend = this.provider.get();
        // With no backend there is never anything pending.
        return reportBackend != null ? reportBackend.hasPending(key) : false;
    }

    @Override
    public void recordUserInfo(String userId, String deviceModel, String osBuild, boolean isRooted) {
        ReportBackend reportBackend = this.provider.get();
        if (reportBackend != null) {
            reportBackend.recordUserInfo(userId, deviceModel, osBuild, isRooted);
        }
    }

    /**
     * Every getter returns null, so callers must handle a missing directory.
     */
    private static final class NoOpReportFiles implements ReportFiles {

        @Override
        public File getOpenSessionsDir() {
            return null;
        }

        @Override
        public File getReportsDir() {
            return null;
        }

        @Override
        public File getFatalDir() {
            return null;
        }

        @Override
        public File getNonFatalDir() {
            return null;
        }

        @Override
        public File getInvalidDir() {
            return null;
        }

        @Override
        public File getMetadataDir() {
            return null;
        }
    }
}
