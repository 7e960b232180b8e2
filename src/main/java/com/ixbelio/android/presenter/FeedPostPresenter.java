package com.ixbelio.android.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.FeedApiResponse;
import com.ixbelio.android.model.FeedPostItem;
import com.ixbelio.android.model.ResponseTemplate;
import com.ixbelio.android.pojo.ActivitySummaryGoal;
import com.ixbelio.google_fit.pojo.HealthDataGraphValues;

import api.endpoints.ApiUrls;

import app.callbacks.BaseChatClient;
import app.callbacks.ChatClient;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;

import app.ui.listeners.FeedCallback;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import rx.functions.Func4;

/**
 * Presenter for the social feed. It sends reactions, deletions and reports for posts, pages
 * through a feed and builds the activity summary from health data. Every outcome goes to the
 * FeedCallback.
 */
public class FeedPostPresenter {

    private static final String TAG = "q1";
    private final FeedCallback view;
    private final String profileId;
    /**
     * Counts pages loaded after the first. It is reset to 0 when a load starts without a page
     * token and goes up by one for each load that has a token.
     */
    private int pageNumber = 0;
    private Activity activity;
    private CompositeSubscription subscriptions;
    private Subscriber<ActivitySummaryGoal> goalSubscriber;

    /**
     * profileId may be null. getFeed then loads the user's stream feed instead of one profile's
     * posts.
     */
    public FeedPostPresenter(Activity _activity, FeedCallback callback, String profileId) {
        activity = _activity;
        view = callback;
        this.profileId = profileId;

        subscriptions = new CompositeSubscription();
    }

    /**
     * The result goes to onFeedPostUpdated with the same post, position and reactionId. It is true
     * only when the response "message" equals "success", ignoring case. Network errors, other
     * messages and a missing "message" field all give false.
     */
    public void reactToPost(final FeedPostItem post, final int position, final int reactionId) {
        JSONObject json = new JSONObject();
        try {
            json.put("reactionId", reactionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpRequests.postRequestHandler(ApiUrls.postReactionsUrl(String.valueOf(post.getPostId())), json, "REACT_TO_POST")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onFeedPostUpdated(post, position, reactionId, false);
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        try {
                            String status = jsonObject.getString("message");
                            if (status.equalsIgnoreCase("success")) {
                                view.onFeedPostUpdated(post, position, reactionId, true);
                            } else {
                                view.onFeedPostUpdated(post, position, reactionId, false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.onFeedPostUpdated(post, position, reactionId, false);
                        }
                    }
                });
    }

    /**
     * The body is an empty JSON object, so the post id travels only in the URL.
     */
    public void deletePost(int postId, final int position) {
        JSONObject json = new JSONObject();

        OkHttpRequests.postRequestHandler(ApiUrls.removePostUrl(String.valueOf(postId)), json, "DELETE_POST")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to connect to a network", Toast.LENGTH_LONG).show();
                        view.onFeedPageChanged(false, position);
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        try {
                            String status = jsonObject.getString("message");
                            if (status.equalsIgnoreCase("success")) {
                                view.onFeedPageChanged(false, position);
                            } else {
                                view.onFeedPageChanged(false, position);
                            }

                        } catch (JSONException e) {
                            // A response without a "message" field ends in onFeedRefreshed(false)
                            // rather than onFeedPageChanged.
                            e.printStackTrace();
                            view.onFeedRefreshed(false);
                        }
                    }
                });
    }

    /**
     * Loads one page; a null pageToken means the first page. When profileId is null, a stream id
     * greater than 0 is needed. Otherwise no URL is built and no request is sent, though the page
     * counter below is still updated.
     */
    public void getFeed(String pageToken) {
        Log.d(TAG, "getFeed: " + "URL: " + ApiUrls.streamFeedUrl(Visit.getInstance().getUserPrefs().getStreamId(), pageToken));
        String feedUrl = null;
        if (profileId == null) {
            if (Visit.getInstance().getUserPrefs().getStreamId() > 0)
                feedUrl = ApiUrls.streamFeedUrl(Visit.getInstance().getUserPrefs().getStreamId(), pageToken);
        } else {
            feedUrl = ApiUrls.socialPostsUrl(profileId, pageToken);
        }

        // Only paginated loads are tracked. The event name is the paginate action string followed
        // by the page number, so the third load with a token ends in "3".
        if (pageToken != null) {
            pageNumber++;
            JSONObject json = new JSONObject();
            try {
                json.put("screenName", R.string.feedScreen);
                json.put("category", R.string.gaCategoryFeed);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Visit.getInstance().trackEvent(activity.getString(R.string.gaActionFeedPaginate) + pageNumber, json);
        } else {
            pageNumber = 0;
        }

        if (feedUrl != null) {
            OkHttpRequests.getRequest(feedUrl, FeedApiResponse.class)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<FeedApiResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only printed and the view is not called.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(FeedApiResponse responseTemplate) {
                            // The next-page token goes to the view before the items. The second
                            // onFeedLoaded argument is true only when this load started without a
                            // page token.
                            view.onFeedError(responseTemplate.getNext());
                            view.onFeedLoaded((ArrayList) responseTemplate.getResult(), pageToken == null);
                        }
                    });
        }
    }

    /**
     * The goal passed in comes back unchanged with the loaded template through onTemplateLoaded.
     * Errors are only printed.
     */
    public void loadGoalTemplate(final ActivitySummaryGoal goal) {
        OkHttpRequests.getRequest(ApiUrls.streamSuggestionsUrl(Visit.getInstance().getUserPrefs().getStreamId()), ResponseTemplate.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseTemplate>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ResponseTemplate responseTemplate) {
                        view.onTemplateLoaded(responseTemplate, goal);
                    }
                });
    }

    /**
     * Combines four health queries from the chat client into one ActivitySummaryGoal. Steps,
     * calories and distance cover fromTime to toTime, and sleep covers weekStartTime to toTime.
     */
    public void syncHealthData(long fromTime, long toTime, long weekStartTime, Context context) {

        BaseChatClient chatClient = new ChatClient(context, context.getString(R.string.default_web_client_id));
        Log.d(TAG, "getSyncData: ");
        goalSubscriber = new Subscriber<ActivitySummaryGoal>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ActivitySummaryGoal activitySummaryGoal) {
                Log.d(TAG, "onNext: " + activitySummaryGoal.toString());
                // Store the total sleep at index 2 of the calorie values
                activitySummaryGoal.calorie.getValues().set(2, activitySummaryGoal.sleep.getValuesSum());

                // The view receives the goal only after calorie index 2 holds the sleep sum.
                // set(2, ...) needs at least three calorie values.
                view.onFeedGoalLoaded(activitySummaryGoal);
                unsubscribe();
            }
        };
        // Results reach the combining function in query order: steps, calories, distance, sleep.
        Observable.zip(
                chatClient.getStepsInRange(fromTime, toTime),
                chatClient.getCaloriesInRange(fromTime, toTime),
                chatClient.getDistanceInRange(fromTime, toTime),
                chatClient.getSleepForDays(weekStartTime, BaseChatClient.getTimeRange(weekStartTime, toTime)),
                new Func4<HealthDataGraphValues, HealthDataGraphValues, HealthDataGraphValues, HealthDataGraphValues, ActivitySummaryGoal>() {
                    @Override
                    public ActivitySummaryGoal call(HealthDataGraphValues healthDataGraphValues, HealthDataGraphValues hourlySteps, HealthDataGraphValues hourlySleeps, HealthDataGraphValues weeklySleepScores) {

                        ActivitySummaryGoal activitySummaryGoal = new ActivitySummaryGoal(healthDataGraphValues, hourlySteps, hourlySleeps, weeklySleepScores);
                        return activitySummaryGoal;
                    }
                }
        ).flatMap(new rx.functions.Func1<ActivitySummaryGoal, Observable<ActivitySummaryGoal>>() {
            @Override
            public Observable<ActivitySummaryGoal> call(ActivitySummaryGoal responseGoal) {
                return Observable.just(responseGoal);
            }
        })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(goalSubscriber);

        subscriptions.add(goalSubscriber);


    }

    /**
     * type is sent as "reportReason". Success gives onFeedRefreshed(true), and any other outcome
     * gives onFeedRefreshed(false). A network failure also shows a toast.
     */
    public void reportPost(int postId, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("reportReason", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpRequests.postRequestHandler(ApiUrls.postReportsUrl(String.valueOf(postId)), json, "REPORT_POST")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Unable to connect to a network", Toast.LENGTH_LONG).show();
                        view.onFeedRefreshed(false);
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        try {
                            String status = jsonObject.getString("message");
                            if (status.equalsIgnoreCase("success")) {
                                view.onFeedRefreshed(true);
                            } else {
                                view.onFeedRefreshed(false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.onFeedRefreshed(false);
                        }
                    }
                });
    }
}
