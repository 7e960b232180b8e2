package app.ui.listeners;

import com.ixbelio.android.model.FeedPostItem;

// Callback for feed post actions
public interface FeedPostCallback {

    void onPostLiked(FeedPostItem feedPostItem); // called when post is liked

    void onPostCommentsLoaded(int postId, String message); // called when comments are loaded

    void onPostReported(int postId, String message, String status, String action); // called when post is reported
}
