package app.ui.listeners;

import com.ixbelio.android.pojo.RexWorkoutResponse;

// Callback for REX workout data response
public interface RexWorkoutCallback {
    void onRexWorkoutLoaded(RexWorkoutResponse response); // called when REX workout data is loaded
}
