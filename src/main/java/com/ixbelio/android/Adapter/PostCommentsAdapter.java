package com.ixbelio.android.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.model.PostComment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Comment list adapter with a single view type, 1, which CommentViewHolder handles.
 */
public class PostCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    ArrayList<PostComment> comments;
    private int layoutId = R.layout.item_post_comment;

    public PostCommentsAdapter(Activity activity) {
        this.activity = activity;
    }

    private void bindCommentViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        CommentViewHolder holder2 = (CommentViewHolder) holder;

        PostComment comment = comments.get(i);
        holder2.comment.setText(comment.getContent());
        holder2.time.setText(comment.getTimeLabel());
        holder2.userName.setText(comment.getUserName());

        Picasso.get().load(comment.getUserImage()).into(holder2.userThumb);
    }

    @Override
    public int getItemCount() {
        if (comments != null) {
            return comments.size();
        } else {
            return 0;
        }
    }

    /**
     * Always returns 1, so the default branches below are never reached with the current type.
     */
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * setComments must be called first. With a list of 3, the new comment lands at index 3, and
     * position 3 is notified.
     */
    public void addComment(PostComment comment) {
        comments.add(comment);
        notifyItemInserted(comments.size() - 1);
    }

    public void setComments(ArrayList<PostComment> comments) {
        // Keeps the caller's list itself, so addComment also appends to that same list.
        this.comments = comments;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case 1:
                bindCommentViewHolder(holder, position);
                break;
            default:
                throw new RuntimeException("UNKNOWN LAYOUT TYPE IN COMMENT ADAPTER");

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (i) {
            case 1:
                View view = inflater.inflate(layoutId, viewGroup, false);
                return new CommentViewHolder(view);
            default:
                throw new RuntimeException("UNKNOWN LAYOUT TYPE IN COMMENT ADAPTER");
        }
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private final Typeface mediumTypeface;
        private final Typeface regularTypeface;
        @BindView(R.id.user_thumb)
        AppCompatImageView userThumb;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.time)
        TextView time;

        public CommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // This runs after ButterKnife.bind, which assigns comment, time and userName. Each new
            // holder loads both fonts from assets again.
            mediumTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Medium.otf");
            regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Regular.otf");

            comment.setTypeface(regularTypeface);
            time.setTypeface(regularTypeface);
            userName.setTypeface(mediumTypeface);
        }
    }
}
