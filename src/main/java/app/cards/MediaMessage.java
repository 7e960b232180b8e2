package app.cards;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.chat3.ChatMessage;
import app.util2.AppUtils;
import app.util2.SerializationUtils;

/**
 * A media chat message. getData returns the raw data bytes. cachedData is returned raw by
 * getThumbnail and deserialized by getAttachment.
 */
public class MediaMessage extends ChatMessage {

    long size;
    byte[] data; byte[] cachedData;
    String id;
    String title;
    String caption;
    String mediaType;
    int type;
    String label;
    String url;
    String fileName;
    boolean isOpened;
    private File file;
    protected long createdAt;

    @Override
    public String getKey() {
        return title;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    /**
     * Opens the local copy found at the external storage root, then the visit-docs directory, then
     * its thumbnails directory, then the last path segment of url. Returns null when that file
     * does not exist or cannot be opened. url must be non-null. The caller owns the stream and
     * must close it.
     */
    @Override
    public InputStream openStream() {
        FileInputStream inputStream;
        try {
            String directoryName = Environment.getExternalStorageDirectory() + "/" + AppUtils.getVisitDocsDirName() + "/" + AppUtils.getThumbnailsDirName();
            inputStream = new FileInputStream(directoryName + "/" + Uri.parse(url).getLastPathSegment());
            return inputStream;
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        }
        return null;
    }

    /**
     * cachedData holds a Java-serialized object. Returns null when it is absent or cannot be read
     * back.
     */
    @Override
    public Object getAttachment() {
        if (cachedData != null) try {
            return SerializationUtils.deserialize(cachedData);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMimeType() {
        return url;
    }

    @Override
    public String getFileName() {
        return mediaType;
    }

    @Override
    public int getVersion() {
        return type;
    }

    @Override
    public byte[] getThumbnail() {
        if (cachedData != null) return cachedData;
        return null;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public boolean isDeleted() {
        if (mediaType.equals("chatImage")) {
            return url == null || !url.contains("Visit") ? false : true;
        }
        return data == null || data.length == 0 ? false : true;
    }

    @Override
    public boolean isEdited() {
        return isOpened;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
