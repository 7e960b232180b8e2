package app.relatives;

import com.ixbelio.android.model.Relative;

import java.util.List;

/**
 * Callback that gets either the loaded relatives or an error message.
 */
public interface RelativeListener {
    void onRelativesLoaded(List<Relative> relatives);

    void onError(String errorMessage);
}
