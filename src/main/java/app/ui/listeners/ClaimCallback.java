package app.ui.listeners;

import com.ixbelio.android.model.ClaimInfo;
import com.ixbelio.android.model.DeficiencyResult;

// Callback for claim operations and field updates
public interface ClaimCallback {
    // called when a claim field is updated (old and new values)
    void onClaimFieldChanged(String oldValue, String newValue);

    // called when claim information is loaded
    void onClaimLoaded(ClaimInfo claimInfo);

    // called when claim loading or operation fails
    void onClaimError(String errorMessage);

    // called when deficiency details are loaded
    void onDeficiencyLoaded(DeficiencyResult deficiencyResult);

    // called when claim status is changed
    void onClaimStatusChanged(int statusCode);
}
