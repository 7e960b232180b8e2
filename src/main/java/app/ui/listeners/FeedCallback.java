package app.ui.listeners;

import com.ixbelio.android.model.FeedPostItem;
import com.ixbelio.android.model.ResponseTemplate;
import com.ixbelio.android.pojo.ActivitySummaryGoal;

import java.util.ArrayList;

// Callback for feed loading, paging, and updates
public interface FeedCallback {

    /**
     * hasMore tells the caller whether another page may be requested.
     */
    void onFeedLoaded(ArrayList<FeedPostItem> userPosts, boolean hasMore); //called with newly loaded feeds

    void onFeedRefreshed(boolean hasMore);  //called when the feed is refreshed

    void onFeedError(String message);  //called when an error occurs

    /**
     * Called both when a page starts and when it finishes; the loading flag tells which.
     */
    void onFeedPageChanged(boolean loading, int nextPage); //called when a feed page starts or finishes loading

    void onFeedGoalLoaded(ActivitySummaryGoal goal);    //called when activity goal is loaded

    void onTemplateLoaded(ResponseTemplate responseTemplate, ActivitySummaryGoal activitySummaryGoal);  //called when feed templates are loaded

    void onFeedPostUpdated(FeedPostItem item, int postId, int likeCount, boolean status);   //called when a single feed post is updated
}
