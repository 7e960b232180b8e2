package com.ixbelio.android.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import api.endpoints.ApiUrls;

import app.ui.listeners.FeedPostCallback;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.FeedPostItem;
import com.ixbelio.android.model.ResponseTemplate;
import com.google.gson.Gson;

import rx.subscriptions.CompositeSubscription;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Creates picture and text posts behind a non-cancellable progress dialog and hands each created
 * post to the view.
 */
public class PostCreationPresenter {

    public String TAG = PostCreationPresenter.class.getSimpleName();
    Context context;
    FeedPostCallback view;
    private CompositeSubscription subscriptions;
    private Subscriber<String> postSubscriber;


    public PostCreationPresenter(Context _context, FeedPostCallback callback) {
        context = _context;
        view = callback;
        subscriptions = new CompositeSubscription();

    }

    /**
     * socialStreamPostsUrl is a format string taking the stream id. Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale.
     */
    public Observable<ResponseTemplate> getPostTemplate(int streamId) {
        return OkHttpRequests.getRequest(String.format(Locale.ENGLISH, ApiUrls.socialStreamPostsUrl, streamId), ResponseTemplate.class);
    }

    /**
     * The dialog shows before the upload starts. On success it is dismissed after the view gets
     * the post through onPostLiked. On error it is dismissed and a toast is shown.
     */
    public void createPicturePost(File file, String title, String description, String fitnessGoalIds, String categoryId, String userId) {

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Creating Post...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Only one post upload is tracked; a new call replaces the earlier handler.
        if (postSubscriber != null && !postSubscriber.isUnsubscribed()) {
            postSubscriber.unsubscribe();
        }

        postSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Toast.makeText(context, "Failed in posting, Please try again", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }

            @Override
            public void onNext(String s) {

            }
        };

        OkHttpRequests.uploadPicPost(file, title, description, fitnessGoalIds, categoryId, userId)
                .switchMap(new rx.functions.Func1<JSONObject, Observable<String>>() {
                    @Override
                    public Observable<String> call(JSONObject jsonObject) {
                        Log.d(TAG, "call: " + jsonObject.toString());

                        Gson gson = new Gson();

                        // If the response has no "post" object, the view receives this empty
                        // FeedPostItem.
                        FeedPostItem item = new FeedPostItem();
                        try {
                            item = gson.fromJson(jsonObject.getJSONObject("post").toString(), FeedPostItem.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        view.onPostLiked(item);
                        progressDialog.dismiss();

                        // The result is null and the handler ignores values, so only its error
                        // path does anything.
                        return Observable.just(null);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(postSubscriber);

        subscriptions.add(postSubscriber);
    }

    /**
     * Same flow as createPicturePost, without a file.
     */
    public void createTextPost(String title, String description, String fitnessGoalIds, String categoryId, String userId) {

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Creating Post...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        if (postSubscriber != null && !postSubscriber.isUnsubscribed()) {
            postSubscriber.unsubscribe();
        }

        postSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Toast.makeText(context, "Failed in posting, Please try again", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }

            @Override
            public void onNext(String s) {

            }
        };

        OkHttpRequests.uploadTextPost(title, description, fitnessGoalIds, categoryId, userId)
                .switchMap(new rx.functions.Func1<JSONObject, Observable<String>>() {
                    @Override
                    public Observable<String> call(JSONObject jsonObject) {
                        Log.d(TAG, "call: " + jsonObject.toString());

                        Gson gson = new Gson();

                        FeedPostItem item = new FeedPostItem();
                        try {
                            item = gson.fromJson(jsonObject.getJSONObject("post").toString(), FeedPostItem.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        view.onPostLiked(item);
                        progressDialog.dismiss();

                        return Observable.just(null);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(postSubscriber);

        subscriptions.add(postSubscriber);
    }
}
