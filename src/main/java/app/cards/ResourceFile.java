package app.cards;

import android.net.Uri;

import java.io.Serializable;

/**
 * Serializable record of a downloadable file. fileUrl must be non-null and must have a last path
 * segment, because that segment is split with no null check.
 */
public class ResourceFile implements Serializable {
    private String fileName;
    private String fileUrl;
    private long createdAt;
    private String displayName;

    public ResourceFile(String fileName, String fileUrl, long createdAt) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.createdAt = createdAt;
        String[] fileUrlSegments = Uri.parse(fileUrl).getLastPathSegment().split("\\.");
        if (fileUrlSegments.length < 2) {
            displayName = Uri.parse(fileUrl).getLastPathSegment()+".pdf";
        } else {
            displayName = Uri.parse(fileUrl).getLastPathSegment();
        }
    }
}
