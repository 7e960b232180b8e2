package com.ixbelio.android.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.FeedUserProfileActivity;
import com.ixbelio.android.activity.PostCommentActivity;
import com.ixbelio.android.model.FeedPostItem;
import com.ixbelio.android.model.PostComment;
import com.ixbelio.android.model.ResponseTemplate;
import com.ixbelio.android.pojo.ActivitySummaryGoal;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.dashboard.DashboardController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feed list adapter that maps each post's type string to one of five row layouts. Rows are bound
 * by position, so every change to posts is paired with the matching notify call.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "FeedAdapter";
    /**
     * Null until the first addItems call, and getItemCount reports 0 rows until then. Every entry
     * must have a post type that is a key in postTypeCodes.
     */
    ArrayList<FeedPostItem> posts;
    private final Activity activity;
    ResponseTemplate template = new ResponseTemplate();
    ActivitySummaryGoal goal = new ActivitySummaryGoal();
    /**
     * One list instance is kept for the adapter's lifetime, and updateSlider appends into it.
     */
    List<Long> selectedIds = new ArrayList<>();
    boolean fitnessEnabled;

    private int textLayoutRes = R.layout.feed_item_text;
    private int imageLayoutRes = R.layout.feed_item_image;
    private int errorLayoutRes = R.layout.feed_item_error_loading;
    private int loadingLayoutRes = R.layout.feed_item_loading;
    private int sliderLayoutRes = R.layout.feed_item_slider;

    /**
     * Keys are FeedPostItem post type strings and values are view types. The values must match the
     * case labels in onCreateViewHolder and onBindViewHolder.
     */
    private HashMap<String, Integer> postTypeCodes = new HashMap<>();
    private final FeedActionListener listener;

    private final Typeface boldTypeface;
    private final Typeface mediumTypeface;
    private final Typeface regularTypeface;

    /**
     * Fonts are loaded once here and shared by every holder. This is why the holders are inner
     * classes rather than static ones.
     */
    public FeedAdapter(Activity activity, FeedActionListener listener, boolean fitnessEnabled) {

        this.activity = activity;
        this.listener = listener;
        this.fitnessEnabled = fitnessEnabled;
        initPostTypes();
        /*
            Load fonts
        */
        boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Bold.otf");

        mediumTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Medium.otf");

        regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/BrandonText-Regular.otf");


    }

    /**
     * Types 0 and 3 inflate layouts that get no binding, and 4 is the slider. addItems drops any
     * post whose type is not a key here.
     */
    private void initPostTypes() {
        postTypeCodes.put("error", 0);
        postTypeCodes.put("s", 4);
        postTypeCodes.put("t", 1);
        postTypeCodes.put("i", 2);
        postTypeCodes.put("loading", 3);
    }

    /**
     * The click lambdas capture the position at bind time, so listeners receive the index the row
     * had when it was last bound.
     */
    private void bindTextItem(RecyclerView.ViewHolder holder, int position) {
        FeedPostItem post = posts.get(position);
        FeedTextViewHolder viewHolder = (FeedTextViewHolder) holder;
        viewHolder.headerTitle.setText(post.getTitle());
        viewHolder.headerTime.setText(post.getTimeLabel());
        viewHolder.countComments.setText(String.valueOf(post.getComments()));
        viewHolder.countReactions.setText(String.valueOf(post.getReactions()));
        viewHolder.contentText.setText(post.getText());

        viewHolder.commentDot.setOnClickListener(v -> openCommentActivity(post, position));
        viewHolder.txtComments.setOnClickListener(v -> openCommentActivity(post, position));
        viewHolder.countComments.setOnClickListener(v -> openCommentActivity(post, position));
        viewHolder.commentBlack.setOnClickListener(v -> openCommentActivity(post, position));
        viewHolder.clapsBlack.setOnClickListener(v -> listener.onClapClicked(post, position));
        viewHolder.wowBlack.setOnClickListener(v -> listener.onWowClicked(post, position));
        viewHolder.smileBlack.setOnClickListener(v -> listener.onSmileClicked(post, position));

        // Any positive id shows the reacted strip. Tapping that strip reports reaction id -1 to
        // the listener.
        if (post.getReactionId() > 0) {
            viewHolder.layoutUnreacted.setVisibility(View.GONE);
            viewHolder.icReacted.setImageResource(getReactionIcon(post.getReactionId()));
            viewHolder.layoutReacted.setVisibility(View.VISIBLE);
            viewHolder.countReacted.setText(String.valueOf(post.getReactions()));
            viewHolder.txtReaction.setText(getReactionLabel(post.getReactionId()));

            viewHolder.layoutReacted.setOnClickListener(v -> listener.onReactionClicked(post, position, -1));
        } else {
            // Holders are reused, so the plain emoji icons are set again on every bind.
            viewHolder.layoutUnreacted.setVisibility(View.VISIBLE);
            viewHolder.layoutReacted.setVisibility(View.GONE);
            viewHolder.smileBlack.setImageResource(R.drawable.ic_smileemoti);
            viewHolder.clapsBlack.setImageResource(R.drawable.ic_clapsemoti);
            viewHolder.wowBlack.setImageResource(R.drawable.ic_shockingemoti);
        }

        Picasso.get().load(post.getIcon()).into(viewHolder.headerIcon);

        viewHolder.headerTitle.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FeedUserProfileActivity.class);
            intent.putExtra("userId", String.valueOf(post.getAuthorId()));
            intent.putExtra("userName", post.getTitle());
            intent.putExtra("userThumb", post.getIcon());
            activity.startActivity(intent);
        });
        viewHolder.headerIcon.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FeedUserProfileActivity.class);
            intent.putExtra("userId", String.valueOf(post.getAuthorId()));
            intent.putExtra("userName", post.getTitle());
            intent.putExtra("userThumb", post.getIcon());
            activity.startActivity(intent);
        });
    }

    /**
     * Id 1 maps to the clap icon and 2 to the smile icon. Every other id, including 3, gets the
     * shock icon.
     */
    private int getReactionIcon(int reactionId) {
        int icRes;
        if (reactionId == 1) icRes = R.drawable.ic_clapsemoticolored;
        else if (reactionId == 2) icRes = R.drawable.ic_smileemoticoloured;
        else icRes = R.drawable.ic_shockemoticoloured;
        return icRes;
    }

    /**
     * Ids outside 1 to 3 give an empty label.
     */
    public String getReactionLabel(int reactionId) {
        if (reactionId == 1) return "Clap";
        else if (reactionId == 2) return "Happy";
        else if (reactionId == 3) return "Wow";
        else return "";
    }

    private void bindImageItem(RecyclerView.ViewHolder holder, final int position) {
        FeedPostItem post = posts.get(position);
        FeedImageViewHolder viewHolder = (FeedImageViewHolder) holder;
        viewHolder.headerTitle.setText(post.getTitle());
        viewHolder.headerTime.setText(post.getTimeLabel());
        viewHolder.countComments.setText(String.valueOf(post.getComments()));
        viewHolder.countReactions.setText(String.valueOf(post.getReactions()));

        // An empty caption hides the view and removes any expand listener left on this recycled
        // holder by an earlier post.
        if (post.getText().length() == 0) {
            viewHolder.caption.setVisibility(View.GONE);
            viewHolder.caption.setOnClickListener(null);
        } else {
            viewHolder.caption.setVisibility(View.VISIBLE);
            // Captions over 100 characters are cut to 100 plus "..." and followed by " more" in
            // grey. For a 150-character caption the shown text is 103 characters long. The span
            // then runs from 103 to 108 and covers the five characters of " more", including the
            // leading space.
            if (post.getText() != null && post.getText().length() > 100) {
                String text = post.getText().substring(0, 100) + "...";
                viewHolder.caption.setText(text + " more", TextView.BufferType.SPANNABLE);
                // BufferType.SPANNABLE makes getText return a Spannable, which this cast depends
                // on.
                Spannable s = (Spannable) viewHolder.caption.getText();
                int start = text.length();
                int end = start + 5;
                s.setSpan(mediumTypeface, start, end, 0);
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#7f7f7f")), start, end, 0);
                viewHolder.caption.setText(s);
            } else {
                viewHolder.caption.setText(post.getText());
            }
            // Tapping the caption shows the full text. The shortened version comes back only when
            // the row is bound again.
            viewHolder
                    .caption
                    .setOnClickListener(
                            v -> {
                                viewHolder.caption.setText(post.getText());
                            });
        }

        viewHolder.commentDot.setOnClickListener(v -> openCommentActivity(post, position));
        viewHolder.txtComments.setOnClickListener(v -> openCommentActivity(post, position));
        viewHolder.countComments.setOnClickListener(v -> openCommentActivity(post, position));
        viewHolder.commentBlack.setOnClickListener(v -> openCommentActivity(post, position));
        viewHolder.clapsBlack.setOnClickListener(v -> listener.onClapClicked(post, position));
        viewHolder.wowBlack.setOnClickListener(v -> listener.onWowClicked(post, position));
        viewHolder.smileBlack.setOnClickListener(v -> listener.onSmileClicked(post, position));

        if (post.getReactionId() > 0) {
            viewHolder.layoutUnreacted.setVisibility(View.GONE);
            viewHolder.icReacted.setImageResource(getReactionIcon(post.getReactionId()));
            viewHolder.layoutReacted.setVisibility(View.VISIBLE);
            viewHolder.countReacted.setText(String.valueOf(post.getReactions()));
            viewHolder.txtReaction.setText(getReactionLabel(post.getReactionId()));

            viewHolder.layoutReacted.setOnClickListener(v -> listener.onReactionClicked(post, position, -1));
        } else {
            viewHolder.layoutUnreacted.setVisibility(View.VISIBLE);
            viewHolder.layoutReacted.setVisibility(View.GONE);
            viewHolder.smileBlack.setImageResource(R.drawable.ic_smileemoti);
            viewHolder.clapsBlack.setImageResource(R.drawable.ic_clapsemoti);
            viewHolder.wowBlack.setImageResource(R.drawable.ic_shockingemoti);
        }

        // Picasso keeps only a weak reference to a Target. The tag on the item view keeps this
        // target reachable until the image arrives.
        ImageLoadTarget target = new ImageLoadTarget(post.getPostId(), viewHolder, position);
        viewHolder.itemView.setTag(target);

        // The shimmer is shown and the old bitmap cleared before loading. This stops a recycled
        // row from showing the previous post's picture while the new one loads.
        viewHolder.shimmerViewContainer.startShimmer();
        viewHolder.shimmerViewContainer.setVisibility(View.VISIBLE);
        viewHolder.image.setImageBitmap(null);
        viewHolder.image.setVisibility(View.GONE);
        Picasso.get().load(post.getContentUrl()).into(target);

        Picasso.get().load(post.getIcon()).into(viewHolder.headerIcon);

        viewHolder.headerTitle.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FeedUserProfileActivity.class);
            intent.putExtra("userId", String.valueOf(post.getAuthorId()));
            intent.putExtra("userName", post.getTitle());
            intent.putExtra("userThumb", post.getIcon());
            activity.startActivity(intent);
        });
        viewHolder.headerIcon.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FeedUserProfileActivity.class);
            intent.putExtra("userId", String.valueOf(post.getAuthorId()));
            intent.putExtra("userName", post.getTitle());
            intent.putExtra("userThumb", post.getIcon());
            activity.startActivity(intent);
        });
    }

    /**
     * The row position is passed along with the post id. onCommentAdded later looks up posts by
     * the position carried in PostComment.
     */
    private void openCommentActivity(FeedPostItem post, int position) {
        Intent i = new Intent(activity, PostCommentActivity.class);
        i.putExtra("POST_ID", post.getPostId());
        i.putExtra("position", position);
        activity.startActivity(i);
    }

    /**
     * A new DashboardController is attached to the nested list on every bind. Templates are added
     * only after updateSlider has supplied a template with a non-empty result list.
     */
    private void bindSliderItem(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        DashboardController dashboardController = new DashboardController(activity);
        sliderViewHolder.recyclerView.setAdapter(dashboardController);
        sliderViewHolder.textView.setTypeface(mediumTypeface);
        if (template != null && template.result != null && template.result.size() > 0) {
            dashboardController.addTemplates(template.result, goal, selectedIds, template.goals.stepGoal, activity.getString(R.string.feedScreen), template.fitnessData, fitnessEnabled);
        }
    }

    /**
     * position must be a current index into posts.
     */
    public void removePost(int position) {
        posts.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * This stores the slider data and announces an insertion at itemPos without adding a list
     * entry. posts must already hold the slider post at that index, or the item count and the
     * notifications disagree.
     */
    public void updateSlider(ResponseTemplate template, ActivitySummaryGoal goal, List<Long> selectedIds, int itemPos) {
        if (this.selectedIds.size() > 0) {
            selectedIds.clear();
        }
        this.template = template;
        this.goal = goal;
        this.selectedIds.addAll(selectedIds);
        notifyItemInserted(itemPos);
    }

    /**
     * This may be called off the main thread, so the count update and notification are posted to
     * the UI thread. comment.getPosition() must still point at the commented post.
     */
    public void onCommentAdded(PostComment comment) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FeedPostItem item = posts.get(comment.getPosition());
                item.setComments(item.getComments() + 1);
                posts.set(comment.getPosition(), item);
                notifyItemChanged(comment.getPosition());
            }
        });
    }

    /**
     * Runs on the UI thread and does nothing until addItems has created the list. The post is not
     * filtered by type, so its type must already be a key in postTypeCodes.
     */
    public void prependPost(FeedPostItem post) {

        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (posts == null) {
                            return;
                        }
                        posts.add(0, post);
                        notifyItemInserted(0);
                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Works as a toggle. A post with no reaction gains one and takes reactionId. A post with any
     * reaction loses it and is reset to 0, whatever reactionId was passed. For example, a post
     * with 5 reactions and id 2 drops to 4 and id 0. The post argument is not read; position
     * selects the entry.
     */
    public void toggleReaction(FeedPostItem post, int position, int reactionId) {
        if (posts.get(position).getReactionId() == 0) {
            posts.get(position).setReactions(posts.get(position).getReactions() + 1);
        }
        if (posts.get(position).getReactionId() > 0) {
            posts.get(position).setReactions(posts.get(position).getReactions() - 1);
            reactionId = 0;
        }
        posts.get(position).setReactionId(reactionId);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return posts != null ? posts.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Unboxing throws a NullPointerException for a type that is not a key in postTypeCodes.
        return postTypeCodes.get(posts.get(position).getPostType());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                break;
            case 1: //Text
                bindTextItem(holder, position);

                // The divider is hidden when the next row is a slider. The size check stops the
                // last row from reading past the end.
                if (position < posts.size() - 1 && postTypeCodes.get(posts.get(position + 1).getPostType()) == 4) {
                    ((FeedTextViewHolder) holder).divider.setVisibility(View.GONE);
                } else {
                    ((FeedTextViewHolder) holder).divider.setVisibility(View.VISIBLE);
                }
                break;
            case 2: //image
                bindImageItem(holder, position);
                if (position < posts.size() - 1 && postTypeCodes.get(posts.get(position + 1).getPostType()) == 4) {
                    ((FeedImageViewHolder) holder).divider.setVisibility(View.GONE);
                } else {
                    ((FeedImageViewHolder) holder).divider.setVisibility(View.VISIBLE);
                }
                break;
            case 3: //Loading
                break;
            case 4: //slider
                bindSliderItem(holder, position);
                break;
            // Only codes 0 to 4 are valid view types.
            default:
                throw new RuntimeException("UNKNOWN LAYOUT TYPE IN FEED ADAPTER");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                v = inflater.inflate(errorLayoutRes, parent, false);
                holder = new StatusViewHolder(v);
                break;
            case 1:
                v = inflater.inflate(textLayoutRes, parent, false);
                holder = new FeedTextViewHolder(v);
                break;
            case 2:
                v = inflater.inflate(imageLayoutRes, parent, false);
                holder = new FeedImageViewHolder(v);
                break;
            case 3:
                v = inflater.inflate(loadingLayoutRes, parent, false);
                holder = new StatusViewHolder(v);
                break;
            case 4:
                v = inflater.inflate(sliderLayoutRes, parent, false);
                holder = new SliderViewHolder(v);
                break;
            default:
                throw new RuntimeException("UNKNOWN LAYOUT TYPE IN FEED ADAPTER");
        }
        return holder;
    }


    /**
     * Unsupported post types are removed in place from the caller's list before it is added. With
     * replace, the whole list is swapped and redrawn. Otherwise the filtered posts are appended
     * and only the new range is announced, starting at the old size.
     */
    public void addItems(ArrayList<FeedPostItem> posts, boolean replace) {

        Iterator<FeedPostItem> it = posts.iterator();
        while (it.hasNext()) {
            FeedPostItem item = it.next();
            if (!postTypeCodes.containsKey(item.getPostType())) {
                Log.d(TAG, "addItems: Removing an unsupported post" + item.toString());
                it.remove();
            }
        }

        int previousSize = 0;
        if (this.posts != null) {
            previousSize = this.posts.size();
        } else {
            this.posts = new ArrayList<>();
        }

        if (replace) {
            this.posts.clear();
            this.posts.addAll(posts);
            notifyDataSetChanged();
        } else {
            this.posts.addAll(posts);
            // The count comes from the filtered list, so dropped posts are never announced. With
            // 10 rows and 5 incoming posts of which one is unsupported, the range starts at 10
            // with a count of 4.
            notifyItemRangeInserted(previousSize, posts.size());
        }
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {

        public StatusViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Picasso target for one post image. When the bitmap arrives it hides the shimmer and shows
     * the image.
     */
    class ImageLoadTarget implements Target {

        private final int postId;
        private final FeedImageViewHolder holder;
        private final int position;

        public ImageLoadTarget(int postId, FeedImageViewHolder holder, int position) {
            this.postId = postId;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Log.d(TAG, "onBitmapLoaded: " + position);
            holder.shimmerViewContainer.stopShimmer();
            holder.shimmerViewContainer.setVisibility(View.GONE);
            holder.image.setImageBitmap(bitmap);
            holder.image.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            Log.d(TAG, "onPrepareLoad: ");
            holder.shimmerViewContainer.startShimmer();
        }
    }

    /**
     * Holder for image posts. Fonts and the options menu are set up once here rather than on every
     * bind.
     */
    public class FeedImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_icon)
        ImageView headerIcon;
        @BindView(R.id.header_title)
        TextView headerTitle;
        @BindView(R.id.header_options)
        AppCompatImageView headerOptions;
        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.header_time)
        TextView headerTime;
        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmerViewContainer;
        @BindView(R.id.claps_black)
        AppCompatImageView clapsBlack;
        @BindView(R.id.smile_black)
        AppCompatImageView smileBlack;
        @BindView(R.id.wow_black)
        AppCompatImageView wowBlack;
        @BindView(R.id.count_reactions)
        TextView countReactions;
        @BindView(R.id.count_comments)
        TextView countComments;
        @BindView(R.id.feed_caption)
        TextView caption;
        @BindView(R.id.comment_dot)
        AppCompatImageView commentDot;
        @BindView(R.id.txt_comments)
        TextView txtComments;
        @BindView(R.id.comment_black)
        AppCompatImageView commentBlack;
        @BindView(R.id.layout_reacted)
        LinearLayout layoutReacted;
        @BindView(R.id.layout_unreacted)
        LinearLayout layoutUnreacted;
        @BindView(R.id.ic_reacted)
        AppCompatImageView icReacted;
        @BindView(R.id.txt_reaction)
        TextView txtReaction;
        @BindView(R.id.count_reacted2)
        TextView countReacted;
        @BindView(R.id.divider)
        View divider;

        public FeedImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            headerTitle.setTypeface(boldTypeface);
            headerTime.setTypeface(mediumTypeface);
            txtComments.setTypeface(boldTypeface);
            countReactions.setTypeface(boldTypeface);
            countReacted.setTypeface(boldTypeface);
            txtReaction.setTypeface(boldTypeface);
            caption.setTypeface(regularTypeface);
            countComments.setTypeface(boldTypeface);

            // The menu reads the holder's adapter position when tapped, not the position from bind
            // time.
            headerOptions.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PopupMenu popup = new PopupMenu(activity, headerOptions);
                            popup.inflate(R.menu.feed_post_option);
                            // only the author of a post may delete it
                            if (!String.valueOf(posts.get(getAdapterPosition()).getAuthorId())
                                    .equals(Visit.getInstance().getUserPrefs().getUserId())) {
                                popup.getMenu().removeItem(R.id.delete);
                            }

                            popup.setOnMenuItemClickListener(
                                    new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {

                                            switch (item.getItemId()) {
                                                case R.id.delete:

                                                    listener.onDeleteClicked(
                                                            posts.get(getAdapterPosition()),
                                                            getAdapterPosition());
                                                    break;

                                                case R.id.report:
                                                    listener.onReportClicked(
                                                            posts.get(getAdapterPosition()),
                                                            getAdapterPosition());
                                                    break;
                                            }
                                            return false;
                                        }
                                    });
                            popup.show();
                        }
                    });

            // Tapping the image only sends an analytics event.
            image.setOnClickListener(
                    view -> {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("screenName", R.string.feedScreen);
                            jsonObject.put("category", R.string.gaCategoryFeed);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Visit.getInstance().trackEvent(activity.getString(R.string.gaActionFeedImageTapped), jsonObject);
                    });
        }
    }

    /**
     * Holder for text posts. Fonts and the options menu are set up once here rather than on every
     * bind.
     */
    public class FeedTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_icon)
        ImageView headerIcon;
        @BindView(R.id.header_title)
        TextView headerTitle;
        @BindView(R.id.content_text)
        TextView contentText;
        @BindView(R.id.header_options)
        AppCompatImageView headerOptions;
        @BindView(R.id.header_time)
        TextView headerTime;
        @BindView(R.id.claps_black)
        AppCompatImageView clapsBlack;
        @BindView(R.id.smile_black)
        AppCompatImageView smileBlack;
        @BindView(R.id.wow_black)
        AppCompatImageView wowBlack;
        @BindView(R.id.count_reactions)
        TextView countReactions;
        @BindView(R.id.count_comments)
        TextView countComments;
        @BindView(R.id.comment_dot)
        AppCompatImageView commentDot;
        @BindView(R.id.txt_comments)
        TextView txtComments;
        @BindView(R.id.comment_black)
        AppCompatImageView commentBlack;
        @BindView(R.id.layout_reacted)
        LinearLayout layoutReacted;
        @BindView(R.id.layout_unreacted)
        LinearLayout layoutUnreacted;
        @BindView(R.id.ic_reacted)
        AppCompatImageView icReacted;
        @BindView(R.id.txt_reaction)
        TextView txtReaction;
        @BindView(R.id.count_reacted2)
        TextView countReacted;
        @BindView(R.id.divider)
        View divider;


        public FeedTextViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            headerTitle.setTypeface(boldTypeface);
            headerTime.setTypeface(mediumTypeface);
            txtComments.setTypeface(boldTypeface);
            countReactions.setTypeface(boldTypeface);
            countReacted.setTypeface(boldTypeface);
            txtReaction.setTypeface(boldTypeface);
            contentText.setTypeface(regularTypeface);
            countComments.setTypeface(boldTypeface);

            // The menu reads the holder's adapter position when tapped, not the position from bind
            // time.
            headerOptions.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PopupMenu popup = new PopupMenu(activity, headerOptions);
                            popup.inflate(R.menu.feed_post_option);
                            // only the author of a post may delete it
                            if (!String.valueOf(posts.get(getAdapterPosition()).getAuthorId())
                                    .equals(Visit.getInstance().getUserPrefs().getUserId())) {
                                popup.getMenu().removeItem(R.id.delete);
                            }
                            popup.setOnMenuItemClickListener(
                                    new PopupMenu.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {

                                            switch (item.getItemId()) {
                                                case R.id.delete:

                                                    listener.onDeleteClicked(
                                                            posts.get(getAdapterPosition()),
                                                            getAdapterPosition());
                                                    break;

                                                case R.id.report:
                                                    listener.onReportClicked(
                                                            posts.get(getAdapterPosition()),
                                                            getAdapterPosition());
                                                    break;
                                            }
                                            return false;
                                        }
                                    });
                            popup.show();
                        }
                    });
        }
    }

    /**
     * Holder for the slider row. Its contents are filled in bindSliderItem.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.text)
        TextView textView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for user actions on a row. For reactions and comments the position is the row
     * index at bind time. For delete and report it is the index at tap time.
     */
    public interface FeedActionListener {

        void onDeleteClicked(FeedPostItem model, int position);

        void onReportClicked(FeedPostItem model, int position);

        void onClapClicked(FeedPostItem post, int position);

        void onWowClicked(FeedPostItem post, int position);

        void onSmileClicked(FeedPostItem post, int position);

        void onReactionClicked(FeedPostItem post, int position, int reactionId);
    }
}
