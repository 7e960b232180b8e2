package app.chat3;

import java.io.InputStream;

public abstract class ChatMessage implements Identifiable {
    public abstract String getId();
    public abstract String getMimeType();
    public abstract byte[] getData();
    public abstract byte[] getThumbnail();
    public abstract int getVersion();
    public abstract boolean isDeleted();
    public abstract boolean isEdited();
    public abstract String getFileName();
    public abstract long getTimestamp();
    public abstract InputStream openStream();
    public abstract Object getAttachment();

    /**
     * Equal only for the same class, id and version, so a message with a new version counts as a
     * different message.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;
        ChatMessage other = (ChatMessage) obj;
        if (!other.getId().equals(this.getId())
                ||
                other.getVersion() != this.getVersion()
                )
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals by using id and version. getId must not be null.
        return getId().hashCode() + getVersion();
    }

}
