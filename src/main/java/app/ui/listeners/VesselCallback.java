package app.ui.listeners;

import com.ixbelio.android.model.VesselInfo;

public interface VesselCallback {
    void onVesselLoaded(VesselInfo vessel); // callback when vessel info is loaded
}
