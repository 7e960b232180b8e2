package com.ixbelio.android.presenter;

import android.app.Activity;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.NewCommentApiResponse;
import com.ixbelio.android.model.PostCommentsApiResponse;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import app.ui.listeners.PostCommentCallback;

import java.util.ArrayList;

import qx.k_2;

import sx.a_2;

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
                .V(ey.a_2.c())
                .I(a_2.b())
                .R(new k_2<NewCommentApiResponse>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b(Throwable e) {
                        e.printStackTrace();
                        view.onCommentDeleted("Unable to add new comment");
                    }

                    @Override
                    public void d(NewCommentApiResponse newCommentApiResponse) {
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
                .V(ey.a_2.c())
                .I(a_2.b())
                .R(new k_2<PostCommentsApiResponse>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b(Throwable e) {
                        e.printStackTrace();
                        view.onCommentError("Unable to load Comments");
                    }

                    @Override
                    public void d(PostCommentsApiResponse postCommentsApiResponse) {

                        // The raw cast requires getResult to return an ArrayList. Any other List
                        // type fails here with ClassCastException.
                        view.onCommentsLoaded((ArrayList) postCommentsApiResponse.getResult());
                    }
                });
    }
}
