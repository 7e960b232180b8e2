package app.ui.listeners;

import com.ixbelio.android.model.ResponseReimbursmentStatus;

/**
 * Callbacks of the reimbursement status screen: its presenters report the loaded status or an
 * error, and its epoxy rows report taps (upload, blocker option, cancel).
 */
public interface ReimbursementStatusInterface {
    void onCameraPermission(boolean granted);

    void onGalleryPermission(boolean granted);

    void onOptionSelected(String reason);

    void onStatusLoaded(ResponseReimbursmentStatus responseReimbursmentStatus);

    void onTextEntered(String text);

    void onMessage(String message);

    void cancel();

    void onPickPhoto(String type);

    default void onBlockerClick(String text) {
        onOptionSelected(text);
    }

    default void onUploadClick(String type) {
        onPickPhoto(type);
    }

    default void onReimbursementStatusLoaded(ResponseReimbursmentStatus status) {
        onStatusLoaded(status);
    }

    default void onReimbursementStatusFetched(ResponseReimbursmentStatus status) {
        onStatusLoaded(status);
    }

    default void onError(String message) {
        onMessage(message);
    }
}
