package app.ui.listeners;

import com.ixbelio.android.model.UpcominSession;

import java.util.List;

// Callback for session booking and updates
public interface SessionsCallback {

    // called when session booking is completed or updated
    void onSessionBooked(String sessionId, String sessionType, int sessionIndex, boolean isBooked, int duration, String slotTime);

    // called when upcoming sessions are loaded
    void onUpcomingSessionsLoaded(List<UpcominSession> list);

    // called when session status is changed
    void onSessionChanged(int sessionId, boolean isChanged, int newId, int option);
}
