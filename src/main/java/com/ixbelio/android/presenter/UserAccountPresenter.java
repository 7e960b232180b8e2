package com.ixbelio.android.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ProfileUpdateModel;
import com.ixbelio.android.pojo.ActivitySummaryGoal;
import com.ixbelio.google_fit.pojo.HealthDataGraphValues;
import com.google.android.material.snackbar.Snackbar;
import com.zoho.livechat.android.ZohoLiveChat;
import com.zoho.salesiqembed.ZohoSalesIQ;

import app.ui.listeners.GoalCallback;

import rx.subscriptions.CompositeSubscription;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.BaseChatClient;
import app.callbacks.ChatClient;

import app.chat3.ChatManager;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import rx.functions.Func4;

import api.endpoints.ApiUrls;

import storage.LocalDataCleaner;

/**
 * Presenter for the account screen: email, profile details, picture, activity summary and logout.
 * Results go to the GoalCallback and to snackbars on the activity.
 */
public class UserAccountPresenter {
    private Subscriber<Boolean> logoutSubscriber;
    private Subscriber<ProfileUpdateModel> updateProfileSubscriber;
    private Subscriber<ProfileUpdateModel> emailSubscriber;
    private Subscriber<ActivitySummaryGoal> activitySummarySubscriber;
    private Subscriber<String> uploadPictureSubscriber;
    private WeakReference<View> viewRef;
    // The snackbar shown last: the SnackbarManager holds one that waits behind another only weakly
    private Snackbar lastSnackbar;
    private GoalCallback view;

    private CompositeSubscription subscriptions;
    Activity activity;

    public UserAccountPresenter(GoalCallback view, Activity activity) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();
        this.activity = activity;
    }

    /**
     * Sends a new email. Only the server message "profileUpdated" counts as success; any other
     * message shows the server's errorMessage. Every outcome ends in onGoalStatusChanged with the
     * email.
     */
    public void updateEmail(final String email) {
        JSONObject request = new JSONObject();
        try {
            // A failure here is only logged; the request is still sent.
            request.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (emailSubscriber != null && !emailSubscriber.isUnsubscribed()) {
            emailSubscriber.unsubscribe();
        }

        emailSubscriber = new Subscriber<ProfileUpdateModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors get the same false status as a rejected update, with a fixed message.
                showSnackbar("Unable to Add email", "ok");
                view.onGoalStatusChanged(false, email);
            }

            @Override
            public void onNext(ProfileUpdateModel profileUpdateModel) {
                if (profileUpdateModel.isSuccessful()) {
                    showSnackbar("Click on the verification link sent to you to confirm your email address.", "ok");
                    view.onGoalStatusChanged(true, email);
                } else {
                    showSnackbar(profileUpdateModel.getErrorMessage(), "ok");
                    view.onGoalStatusChanged(false, email);
                }

            }
        };

        OkHttpRequests.postRequestHandler(ApiUrls.updateProfileUrl, request, "PROFILE_UPDATE")
                .switchMap(new rx.functions.Func1<JSONObject, rx.Observable<ProfileUpdateModel>>() {
                    @Override
                    public rx.Observable<ProfileUpdateModel> call(JSONObject jsonObject) {
                        try {
                            String message = jsonObject.getString("message");
                            if (message.equals("profileUpdated")) {
                                ProfileUpdateModel profileUpdate = new ProfileUpdateModel(true);
                                profileUpdate.setEmail(email);
                                return rx.Observable.just(profileUpdate);
                            } else {
                                ProfileUpdateModel profileUpdate = new ProfileUpdateModel(false, jsonObject.getString("errorMessage"));
                                return rx.Observable.just(profileUpdate);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached when message or errorMessage is missing, so the user still sees
                        // a generic text instead of nothing.
                        return rx.Observable.just(new ProfileUpdateModel(false, "Something went wrong while updating your profile."));

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emailSubscriber);
    }


    /**
     * Loads four health series for startTime to endTime and passes one combined
     * ActivitySummaryGoal to onGoalLoaded. Any error goes to onLoadFailed.
     */
    public void fetchActivitySummary(final long startTime, final long endTime, final Context context) {


        Log.d("UserAccountPresenter", "startTime: " + startTime + ", endTime: " + endTime);

        Log.d("UserAccountPresenter", "getSyncData: ");

        activitySummarySubscriber = new Subscriber<ActivitySummaryGoal>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadFailed(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(ActivitySummaryGoal activitySummaryGoal) {
                Log.d("UserAccountPresenter", "onNext: " + activitySummaryGoal.toString());
                view.onGoalLoaded(activitySummaryGoal);
                unsubscribe();
            }
        };

        // Built on every call from the default web client id string resource.
        BaseChatClient baseChatClient = new ChatClient(context, context.getString(R.string.default_web_client_id));

        // The fourth source takes the range from getTimeRange instead of endTime. The four results
        // go to ActivitySummaryGoal in argument order.
        rx.Observable.zip(
                baseChatClient.getStepsInRange(startTime, endTime),
                baseChatClient.getCaloriesInRange(startTime, endTime),
                baseChatClient.getDistanceInRange(startTime, endTime),
                baseChatClient.getSleepForDays(startTime, BaseChatClient.getTimeRange(startTime, endTime)),
                new Func4<HealthDataGraphValues, HealthDataGraphValues, HealthDataGraphValues, HealthDataGraphValues, ActivitySummaryGoal>() {
                    @Override
                    public ActivitySummaryGoal call(HealthDataGraphValues graphValues, HealthDataGraphValues graphValues2, HealthDataGraphValues graphValues3, HealthDataGraphValues graphValues4) {

                        return new ActivitySummaryGoal(graphValues, graphValues2, graphValues3, graphValues4);
                    }
                }
        ).flatMap(new rx.functions.Func1<ActivitySummaryGoal, rx.Observable<ActivitySummaryGoal>>() {
            @Override
            public rx.Observable<ActivitySummaryGoal> call(ActivitySummaryGoal activitySummaryGoal) {

                return rx.Observable.just(activitySummaryGoal);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activitySummarySubscriber);

        subscriptions.add(activitySummarySubscriber);

    }


    /**
     * Logs out of chat, then the server, then wipes local state. The view gets onGoalFinished at
     * once. Later it gets onGoalCleared only if everything was wiped, and onGoalRefresh for any
     * other outcome.
     */
    public void logout() {

        view.onGoalFinished();

        logoutSubscriber = new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onGoalRefresh();

            }

            @Override
            public void onNext(Boolean loggedOut) {
                Log.d("UserAccountPresenter", "onNext: logging out  " + loggedOut);


                if (loggedOut) {
                    view.onGoalCleared();
                } else {
                    view.onGoalRefresh();
                }
                unsubscribe();
            }
        };


        final ChatManager chatManager = Visit.getInstance().getChatClient();

        rx.Observable<Boolean> observable = chatManager.logout();

        // The server logout runs after the chat step whatever Boolean that step emits.
        observable.flatMap(new rx.functions.Func1<Boolean, rx.Observable<Boolean>>() {
            @Override
            public rx.Observable<Boolean> call(Boolean aBoolean) {
                Log.d("UserAccountPresenter", "call: Logged out of Pubnub");
                return rx.Observable.just(aBoolean);
            }
        }).flatMap(new rx.functions.Func1<Boolean, rx.Observable<Boolean>>() {
            @Override
            public rx.Observable<Boolean> call(Boolean aBoolean) {

                final String url = ApiUrls.logoutUrl;

                // The logout body is an empty JSON object.
                return OkHttpRequests.postRequestHandler(url, new JSONObject(), "LOGOUT").flatMap(new rx.functions.Func1<JSONObject, rx.Observable<Boolean>>() {
                    @Override
                    public rx.Observable<Boolean> call(JSONObject jsonObject) {
                        try {
                            Log.d("UserAccountPresenter", "onNext: logging out  " + jsonObject);

                            String message = jsonObject.getString("message");

                            // Local data is wiped only after the server confirms "loggedOut"; any
                            // other reply leaves the session and stored data untouched.
                            if (message.equals("loggedOut")) {

                                // Clear up pubnub
                                chatManager.clearSession();
                                // The chat session is cleared and disposed before the app drops
                                // its chat client, so it is shut down while still reachable.
                                chatManager.dispose();

                                // Clear user preferences
                                Visit.getInstance().getUserPrefs().clearAll();
                                // Clear local database
                                Visit.getInstance().roomInstance.clearData();
                                // Clear Chat Client
                                Visit.getInstance().clearChatClient();
                                // Clear Api Service
                                Visit.getInstance().setApiService(null);
                                // Clear zoho
                                ZohoLiveChat.unregisterVisitor(activity.getApplicationContext());
                                // show Launcher false
                                ZohoSalesIQ.showLauncher(false);
                                // Clear locally stored data
                                LocalDataCleaner.getInstance(activity).clear();
                                Log.d("UserAccountPresenter", "call: cleared all the data");
                                return rx.Observable.just(true);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return rx.Observable.just(false);
                    }
                });
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutSubscriber);

        subscriptions.add(logoutSubscriber);

    }

    public void attachView(View view) {
        // Held weakly so the presenter does not keep the View alive.
        viewRef = new WeakReference<>(view);
    }


    /**
     * Needs an activity whose content view is set. An empty action gives LENGTH_LONG and no
     * button. Any other action gives LENGTH_INDEFINITE and a button labelled with it.
     */
    public void showSnackbar(String message, String action) {
        final Snackbar snackbar;
        int length = action.isEmpty() ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE;


        snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, length)
                .setActionTextColor(Color.YELLOW);

        if (!action.isEmpty()) {
            snackbar.setAction(action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
        lastSnackbar = snackbar;


    }

    /**
     * Sends the profile JSON built by the view. A null JSON means nothing is sent and no callback
     * fires. "profileUpdated" leads to onGoalStarted. A rejection, a malformed reply or an error
     * leads to onGoalSaved.
     */
    public void updateUserDetails() {
        JSONObject request = view.getGoalJson();
        if (request == null)
            return;


        if (updateProfileSubscriber != null && !updateProfileSubscriber.isUnsubscribed()) {
            updateProfileSubscriber.unsubscribe();
        }

        updateProfileSubscriber = new Subscriber<ProfileUpdateModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showSnackbar("Unable to update profile", "ok");
                view.onGoalSaved();
            }

            @Override
            public void onNext(ProfileUpdateModel profileUpdateModel) {
                if (profileUpdateModel.isSuccessful()) {
                    showSnackbar("Profile Updated!", "ok");
                    view.onGoalStarted();
                } else {
                    showSnackbar(profileUpdateModel.getErrorMessage(), "ok");
                    view.onGoalSaved();
                }

            }
        };
        Log.d("UserAccountPresenter", "updateUserDetails: " + request.toString());
        OkHttpRequests.postRequestHandler(ApiUrls.updateProfileUrl, request, "PROFILE_UPDATE")
                .switchMap(new rx.functions.Func1<JSONObject, rx.Observable<ProfileUpdateModel>>() {
                    @Override
                    public rx.Observable<ProfileUpdateModel> call(JSONObject jsonObject) {
                        try {


                            Log.d("UserAccountPresenter", "call: " + jsonObject.toString());

                            String message = jsonObject.getString("message");
                            if (message.equals("profileUpdated")) {
                                return rx.Observable.just(new ProfileUpdateModel(true));
                            } else
                                return rx.Observable.just(new ProfileUpdateModel(false, jsonObject.getString("errorMessage")));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return rx.Observable.just(new ProfileUpdateModel(false, "Something went wrong while updating your profile."));

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateProfileSubscriber);
        subscriptions.add(updateProfileSubscriber);
    }

    /**
     * Uploads the picture at filePath to a URL built from s2sToken. The "Uploading" snackbar
     * appears before the request starts.
     */
    public void uploadProfilePicture(String filePath, String s2sToken) {

        showSnackbar("Uploading Profile Picture...", "ok");


        if (uploadPictureSubscriber != null && !uploadPictureSubscriber.isUnsubscribed()) {
            uploadPictureSubscriber.unsubscribe();
        }

        uploadPictureSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showSnackbar("Unable to update profile", "ok");
                e.printStackTrace();
            }

            @Override
            public void onNext(final String fileUrl) {
                // A reply without fileUrl arrives here as null and shows the failure snackbar.
                // Only a present URL reaches onGoalMessage.
                if (fileUrl != null) {
                    showSnackbar("Profile Updated!", "ok");
                    view.onGoalMessage(fileUrl);
                } else {
                    showSnackbar("Unable to update profile", "ok");
                }
            }
        };
        final File file = new File(filePath);
        final String url = ApiUrls.profilePictureUrl(s2sToken);
        OkHttpRequests.postProfileImage(url, file, "UPLOAD_PROFILE_PICTURE")
                .switchMap(new rx.functions.Func1<JSONObject, rx.Observable<String>>() {
                    @Override
                    public rx.Observable<String> call(JSONObject jsonObject) {
                        try {
                            return rx.Observable.just(jsonObject.getString("fileUrl"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return rx.Observable.just(null);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadPictureSubscriber);
        subscriptions.add(uploadPictureSubscriber);
    }

}
