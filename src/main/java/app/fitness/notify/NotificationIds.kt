package app.fitness.notify

object NotificationIds {
    /**
     * Fixed id for web-link pushes, so each new one replaces the previous.
     */
    var notificationId = 9999
}
