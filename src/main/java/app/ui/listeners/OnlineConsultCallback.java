package app.ui.listeners;

import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponseOnlineConsult;
import com.melsania.helper.model.Blockers;

import java.util.List;

// Callback for online consult and relatives
public interface OnlineConsultCallback {
    void onConsultBooked(ResponseOnlineConsult response, Blockers blockers); // called when online consult is loaded
    void onConsultError(String errorMessage); // called when an error occurs
    void onRelativesLoaded(List<Relative> relativeList); // called when relatives are loaded
}
