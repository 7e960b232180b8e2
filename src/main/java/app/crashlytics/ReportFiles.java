package app.crashlytics;

import java.io.File;

/**
 * Storage directories a backend uses for reports. Implementations may return null for any of them.
 */
public interface ReportFiles {
    File getOpenSessionsDir();

    public File getReportsDir();

    public File getFatalDir();

    public File getNonFatalDir();

    public File getInvalidDir();

    public File getMetadataDir();
}
