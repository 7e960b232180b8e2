package app.chat.model;

import android.graphics.drawable.Drawable;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;

import app.formatting.TextFormatter;

/**
 * A chat file attachment. Fields are package-visible and set only by the constructor.
 */
public class ChatAttachment {
    long timestamp;
    String name, mimeType;
    long size;
    String text;
    File file;

    public ChatAttachment(String name, String text, long timestamp, long size, String mimeType, File file, Drawable drawable) {
        this.timestamp = timestamp;
        this.text = text;
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.file = file;
    }

    public File getFile() {
        return this.file;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Unescapes the HTML and then formats it on every call. Nothing is cached, so each call
     * returns a fresh string.
     */
    public String getText() {
        return TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(this.text)).toString();
    }

    public long getSize() {
        return this.size;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
