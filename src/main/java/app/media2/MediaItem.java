package app.media2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable media record. The Parcel has no field tags, so writeToParcel and MediaItem(Parcel)
 * must keep exactly the same order and types.
 */
public class MediaItem implements Parcelable {
    private String mimeType;
    private long dateAdded;
    private long dateModified;
    private String caption;
    private Uri uri;
    private Uri thumbnailUri;
    private String title;
    private String description;
    private String folderName;
    private long fileSize;
    private long position;
    private long lastPlayed;
    private long expiresAt;
    private int mediaType;

    /**
     * Leaves every field null or zero until a setter runs.
     */
    public MediaItem() {
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDateModified(long dateModified) {
        this.dateModified = dateModified;
    }

    public void setThumbnailUri(Uri thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public long getDateAdded() {
        return this.dateAdded;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    /**
     * Equality depends on uri alone. Every other field is ignored, and this item's uri must be set
     * before comparing.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MediaItem)) {
            return false;
        }
        Uri uri1 = this.uri;
        Uri uri2 = ((MediaItem) obj).uri;
        return uri1.equals(uri2);
    }

    public String getCaption() {
        return this.caption;
    }

    @Deprecated
    public String getTitle() {
        return this.title;
    }

    /**
     * Requires title to be non-null.
     */
    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    public Uri getThumbnailUri() {
        return this.thumbnailUri;
    }

    public Uri getUri() {
        return this.uri;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLastPlayed(long lastPlayed) {
        this.lastPlayed = lastPlayed;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel src) {
            return new MediaItem(src);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: six longs, caption, two Uris, title, mimeType, description, folderName, then
        // mediaType. Any change here must be made in the same position in MediaItem(Parcel).
        dest.writeLong(this.dateAdded);
        dest.writeLong(this.dateModified);
        dest.writeLong(this.fileSize);
        dest.writeLong(this.position);
        dest.writeLong(this.lastPlayed);
        dest.writeLong(this.expiresAt);
        dest.writeString(this.caption);
        // Written as Parcelables, so the Uri class is recorded and read back with Uri's class
        // loader.
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.thumbnailUri, flags);
        dest.writeString(this.title);
        dest.writeString(this.mimeType);
        dest.writeString(this.description);
        dest.writeString(this.folderName);
        dest.writeInt(this.mediaType);
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Reads in exactly the order writeToParcel writes. CREATOR builds items from a Parcel through
     * this constructor.
     */
    protected MediaItem(Parcel in) {
        this.dateAdded = in.readLong();
        this.dateModified = in.readLong();
        this.fileSize = in.readLong();
        this.position = in.readLong();
        this.lastPlayed = in.readLong();
        this.expiresAt = in.readLong();
        this.caption = in.readString();
        this.uri = (Uri) in.readParcelable(Uri.class.getClassLoader());
        this.thumbnailUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
        this.title = in.readString();
        this.mimeType = in.readString();
        this.description = in.readString();
        this.folderName = in.readString();
        this.mediaType = in.readInt();
    }

}
