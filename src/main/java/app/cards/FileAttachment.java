package app.cards;

import java.io.Serializable;

public class FileAttachment implements Serializable {
    private String sourceName;
    private String name;
    private long size;
    private String sourceUrl;
    private String thumbnailUrl;

    public FileAttachment(String name, long size) {
        this.name = name;
        this.size = size;
    }

    /**
     * Names longer than 12 characters are cut to 12 plus "...", so a 20-character name becomes 15
     * characters. name must be non-null.
     */
    public String getShortName() {
        if (name.length() > 12) {
            return name.substring(0, 12)+"...";
        }
        return name;
    }

    /**
     * Below 1024 it shows bytes. From 615424 bytes (more than 600 whole KB) it shows megabytes
     * with two decimals. Otherwise it shows truncated KB. For example, 500000 gives "488 kb" and
     * 1048576 gives "1.00 mb". The decimal separator follows the default locale.
     */
    public String getFormattedSize() {
        if (this.size < 1024) {
            return String.valueOf(size)+" bytes";
        } else if (this.size/1024 > 600) {
            return String.format("%.2f", (size * 1f / (1024*1024)))+" mb";
        } else {
            return String.valueOf(this.size / 1024)+" kb";
        }
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * The display name starts out equal to sourceName.
     */
    public FileAttachment(String sourceName, long size, String sourceUrl) {
        this.sourceName = sourceName;
        this.name = sourceName;
        this.size = size;
        this.sourceUrl = sourceUrl;
    }

}
