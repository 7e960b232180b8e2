package com.ixbelio.android.presenter;

import android.app.Activity;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.NewCommentApiResponse;
import com.ixbelio.android.model.PostCommentsApiResponse;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import app.ui.listeners.PostCommentCallback;

import java.util.ArrayList;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads and adds comments for one post. postId is fixed at construction and turned into a string
 * for each URL.
 */
public class CommentsPresenter{

    private final PostCommentCallback view;
    private final Activity activity;
    private final int postId;

    public CommentsPresenter(Activity activity, PostCommentCallback view, int postId) {
        this.view = view;
        this.activity = activity;
        this.postId = postId;
    }

    /**
     * Sends only the comment text. Success requires the message "success", ignoring case. A
     * network failure and any other message both give the view the same fixed error text.
     */
    public void addComment(String comment) {

        JsonObject body = new JsonObject();
        body.addProperty("content", comment);

        OkHttpRequests.postRequest(ApiUrls.addPostCommentUrl(String.valueOf(this.postId)), body, NewCommentApiResponse.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewCommentApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onCommentDeleted("Unable to add new comment");
                    }

                    @Override
                    public void onNext(NewCommentApiResponse newCommentApiResponse) {
                        if (newCommentApiResponse.getMessage().equalsIgnoreCase("success")) {
                            view.onCommentAdded(newCommentApiResponse.getComment());
                        } else {
                            view.onCommentDeleted("Unable to add new comment");
                        }
                    }
                });
    }

    public void loadComments() {
        OkHttpRequests.getRequest(ApiUrls.postCommentsUrl(String.valueOf(this.postId)), PostCommentsApiResponse.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PostCommentsApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onCommentError("Unable to load Comments");
                    }

                    @Override
                    public void onNext(PostCommentsApiResponse postCommentsApiResponse) {

                        // The raw cast requires getResult to return an ArrayList. Any other List
                        // type fails here with ClassCastException.
                        view.onCommentsLoaded((ArrayList) postCommentsApiResponse.getResult());
                    }
                });
    }
}
