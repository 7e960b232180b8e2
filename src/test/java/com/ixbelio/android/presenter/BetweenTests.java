package com.ixbelio.android.presenter;

import android.app.ActivityThread;
import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * Between two tests Robolectric has no ActivityThread: its set-up clears the test before's, then runs the main looper,
 * where work the test before left (a frame still due on its screen) still runs, then makes the next one.
 * That work asks for the current application (text layout reads its target SDK), and Robolectric's own shadow threw there
 * (BotChatTest on CI): it is answered with the application of the test that left it, as in that test's own process.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class BetweenTests extends ShadowActivityThread {
    /** The application of the test that runs or ran last (FreshVisit sets it). */
    static Application last;

    @Implementation
    protected static Application currentApplication() {
        ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
        return thread == null ? last : thread.getApplication();
    }
}
