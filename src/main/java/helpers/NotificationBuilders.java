package helpers;

import androidx.core.app.NotificationCompat;

/**
 * Keeps the builder of the chat notification last shown, so that a reply typed into it can be
 * added to the same notification.
 */
public final class NotificationBuilders {

    private static NotificationCompat.Builder builder;

    private NotificationBuilders() {
    }

    public static void configure(NotificationCompat.Builder chatBuilder) {
        builder = chatBuilder;
    }

    public static NotificationCompat.Builder getBuilder() {
        return builder;
    }
}
