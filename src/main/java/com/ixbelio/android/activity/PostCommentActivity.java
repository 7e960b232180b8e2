package com.ixbelio.android.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.Adapter.PostCommentsAdapter;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.model.PostComment;
import com.ixbelio.android.presenter.CommentsPresenter;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import api.endpoints.ApiUrls;
import app.ui.listeners.PostCommentCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PostCommentActivity extends AppCompatActivity implements PostCommentCallback {

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.title)
    CustomTextView title;
    @BindView(R.id.rv_comments)
    RecyclerView rvComments;
    @BindView(R.id.send_button)
    ImageView sendButton;
    @BindView(R.id.user_thumb)
    AppCompatImageView userThumb;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.msg_box)
    EditText msgBox;
    @BindView(R.id.no_comments)
    TextView noComments;

    private PostCommentsAdapter adapter;
    private CommentsPresenter presenter;

    private int postId;

    private Typeface mediumTypeface;
    private Typeface boldTypeface;

    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a POST_ID extra the screen finishes before any layout is set. The return is
        // needed so that binding and view setup never run against missing views.
        if (getIntent().hasExtra("POST_ID")) {
            postId = getIntent().getIntExtra("POST_ID", 0);
            position = getIntent().getIntExtra("position",0);
            setContentView(R.layout.activity_post_comment);
        } else {
            finish();
            return;
        }
        ButterKnife.bind(this);

        mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Medium.otf");

        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");


        msgBox.setTypeface(mediumTypeface);
        title.setTypeface(boldTypeface);
        noComments.setTypeface(boldTypeface);

        adapter = new PostCommentsAdapter(this);
        rvComments.setAdapter(adapter);
        rvComments.setLayoutManager(new LinearLayoutManager(this));

        presenter = new CommentsPresenter(this, this, postId);
        presenter.loadComments();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Messages that are empty or whitespace-only are not sent. The untrimmed text is
                // the one passed on.
                if (msgBox.getText().toString().trim().length() > 0) {
                    presenter.addComment(msgBox.getText().toString());
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Picasso.get().load(ApiUrls.profilePictureAvatarUrl(Visit.getInstance().getAccessToken(), Visit.getInstance().getUserPrefs().getUserId()))
                .placeholder(R.drawable.male_placeholder).into(userThumb);

        Visit.getInstance().openChat(getString(R.string.commentsScreen), this);
    }

    @Override
    public void onCommentError(String errMessage) {
        Toast.makeText(this, errMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCommentsLoaded(ArrayList<PostComment> comments) {
        // The empty-state label is shown only for a list that is non-null and has no items.
        if(comments != null && comments.size() == 0) {
            noComments.setVisibility(View.VISIBLE);
        }
        adapter.setComments(reverse(comments));
    }

    @Override
    public void onCommentAdded(final PostComment comment) {
        // The empty-state label is hidden once the first comment arrives.
        if (noComments.getVisibility() == View.VISIBLE) {
            noComments.setVisibility(View.GONE);
        }
        adapter.addComment(comment);
        msgBox.setText("");

        JSONObject data = new JSONObject();
        try {
            data.put("screenName", "Add Comment");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().openChat(getString(R.string.gaActionFeedAddComment), PostCommentActivity.this);

        // The position read from the intent, 0 if absent, is set on the comment before it is
        // posted so that bus subscribers receive it.
        comment.setPosition(position);

        EventBus.getDefault().post(comment);

    }

    @Override
    public void onCommentDeleted(String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // msgBox is null when onCreate finished early, because binding never ran.
        if (msgBox != null)
            imm.hideSoftInputFromWindow(msgBox.getWindowToken(), 0);
    }

    // Reverses the list in place, recursively
    public ArrayList<PostComment> reverse(ArrayList<PostComment> posts){
        // Each call removes the head, reverses the rest, then appends the head. For example,
        // [a,b,c] becomes [c,b] + a = [c,b,a]. Lists of size 0 or 1 come back unchanged. Recursion
        // depth grows with list length.
        if(posts.size() > 1){
            PostComment value = posts.remove(0);
            reverse(posts);
            posts.add(value);
        }
        return posts;
    }
}
