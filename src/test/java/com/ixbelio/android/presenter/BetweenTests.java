package com.ixbelio.android.presenter;

import android.app.ActivityThread;
import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * Between two tests Robolectric has no ActivityThread: its set-up clears the test before's some steps before it makes the
 * next one. A call for the current application in between (one failed BotChatTest on CI) is answered with null, as a device
 * answers it when there is no application and as the framework's callers expect; Robolectric's own shadow throws there.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class BetweenTests extends ShadowActivityThread {
    @Implementation
    protected static Application currentApplication() {
        ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
        return thread == null ? null : thread.getApplication();
    }
}
