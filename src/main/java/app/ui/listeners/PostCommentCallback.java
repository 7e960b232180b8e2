package app.ui.listeners;

import com.ixbelio.android.model.PostComment;

import java.util.ArrayList;

// Callback for posting comments and comment updates
public interface PostCommentCallback {

    void onCommentAdded(PostComment comment); // called when a new comment is added

    void onCommentError(String message); // called when comment operation fails

    void onCommentsLoaded(ArrayList<PostComment> comments); // called when comments are loaded

    void onCommentDeleted(String commentId); // called when a comment is deleted
}
