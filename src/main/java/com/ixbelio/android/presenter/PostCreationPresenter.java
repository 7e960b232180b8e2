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

import gy.b_2;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import qx.e_2;
import qx.k_2;

/**
 * Creates picture and text posts behind a non-cancellable progress dialog and hands each created
 * post to the view.
 */
public class PostCreationPresenter {

    public String TAG = PostCreationPresenter.class.getSimpleName();
    Context context;
    FeedPostCallback view;
    private b_2 subscriptions;
    private k_2<String> postSubscriber;


    public PostCreationPresenter(Context _context, FeedPostCallback callback) {
        context = _context;
        view = callback;
        subscriptions = new b_2();

    }

    /**
     * socialStreamPostsUrl is a format string taking the stream id. Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale.
     */
    public e_2<ResponseTemplate> getPostTemplate(int streamId) {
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
        if (postSubscriber != null && !postSubscriber.c()) {
            postSubscriber.f();
        }

        postSubscriber = new k_2<String>() {
            @Override
            public void a() {

            }

            @Override
            public void b(Throwable e) {
                e.printStackTrace();
                Toast.makeText(context, "Failed in posting, Please try again", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }

            @Override
            public void d(String s) {

            }
        };

        OkHttpRequests.uploadPicPost(file, title, description, fitnessGoalIds, categoryId, userId)
                .X(new ux.e_2<JSONObject, e_2<String>>() {
                    @Override
                    public e_2<String> call(JSONObject jsonObject) {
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
                        return e_2.B(null);
                    }
                })
                .I(sx.a_2.b())
                .R(postSubscriber);

        subscriptions.a(postSubscriber);
    }

    /**
     * Same flow as createPicturePost, without a file.
     */
    public void createTextPost(String title, String description, String fitnessGoalIds, String categoryId, String userId) {

        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Creating Post...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        if (postSubscriber != null && !postSubscriber.c()) {
            postSubscriber.f();
        }

        postSubscriber = new k_2<String>() {
            @Override
            public void a() {

            }

            @Override
            public void b(Throwable e) {
                e.printStackTrace();
                Toast.makeText(context, "Failed in posting, Please try again", Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }

            @Override
            public void d(String s) {

            }
        };

        OkHttpRequests.uploadTextPost(title, description, fitnessGoalIds, categoryId, userId)
                .X(new ux.e_2<JSONObject, e_2<String>>() {
                    @Override
                    public e_2<String> call(JSONObject jsonObject) {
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

                        return e_2.B(null);
                    }
                })
                .I(sx.a_2.b())
                .R(postSubscriber);

        subscriptions.a(postSubscriber);
    }
}
