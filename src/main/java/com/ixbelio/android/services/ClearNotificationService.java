package com.ixbelio.android.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Cancels the notification with id notificationId both when the service is created and when it is
 * destroyed.
 */
public class ClearNotificationService extends Service {

    public static int notificationId = 1;
    private final IBinder binder = new LocalBinder(this);
    private NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    @Override
    public void onDestroy() {
        notificationManager.cancel(notificationId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, so onCreate
        // runs and cancels the notification again.
        return START_STICKY;
    }

    /**
     * Gives bound clients the running service instance.
     */
    public class LocalBinder extends Binder {
        public final Service service;

        public LocalBinder(Service service) {
            this.service = service;
        }
    }
}
