package com.ixbelio.android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.pojo.QuizLeaderboard;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.ArrayList;

/**
 * Shows quiz leaderboard rows. The current user's row gets its own layout and the label "You" in
 * place of a name.
 */
public class QuizLeaderboardAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private ArrayList<QuizLeaderboard> leaderboardItems;
    private Context context;

    public QuizLeaderboardAdapter(ArrayList<QuizLeaderboard> leaderboardItems, Context context) {
        this.leaderboardItems = leaderboardItems;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null URL skips the load. The image view is made visible only in the success callback, and
     * a failed load leaves its visibility unchanged.
     */
    private void loadThumbnail(String thumbnailUrl, ImageView thumbnail) {

        if (thumbnailUrl != null) {
            com.squareup.picasso.Picasso.get().load(thumbnailUrl).resize(30, 30).into(thumbnail, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    thumbnail.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }
    /**
     * Both onCreateViewHolder and onBindViewHolder switch on these codes, and the holder cast in
     * bind depends on the two agreeing.
     */
    final int ME = 1, OTHER = 2;

    /**
     * A row is ME when its user id equals the signed-in user id from the user prefs. getUserId() must be
     * non-null, or equals throws here.
     */
    private int viewTypeFor(int position) {
        int viewType = OTHER;
        if (leaderboardItems.get(position).getUserId().equals(Visit.getInstance().getUserPrefs().getUserId())) {
            viewType = ME;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return leaderboardItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeFor(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item instead of read from the holder. It matches the
        // holder created for this position only while the item at that position is unchanged.
        int viewType = viewTypeFor(position);

        switch (viewType) {

            case ME: {
                MyScoreViewHolder myViewHolder = (MyScoreViewHolder) holder;
                myViewHolder.quizLeaderboardName.setText("You");
                myViewHolder.quizLeaderboardScore.setText(leaderboardItems.get(position).getScore());
                myViewHolder.quizLeaderboardRank.setText(leaderboardItems.get(position).getRank());
                // Every row type builds its thumbnail URL the same way, from the user id plus a
                // ".jpg" suffix.
                loadThumbnail("https://api.healthapp.example/apiv2/user-images/patient-"
                        + leaderboardItems.get(position).getUserId() + ".jpg", myViewHolder.quizLeaderboardThumb);
                break;
            }

            case OTHER: {
                LeaderBoardViewHolder normalHolder = (LeaderBoardViewHolder) holder;
                normalHolder.quizLeaderboardName.setText(leaderboardItems.get(position).getName());
                normalHolder.quizLeaderboardScore.setText(leaderboardItems.get(position).getScore());
                normalHolder.quizLeaderboardRank.setText(leaderboardItems.get(position).getRank());

                loadThumbnail("https://api.healthapp.example/apiv2/user-images/patient-"
                        + leaderboardItems.get(position).getUserId() + ".jpg", normalHolder.quizLeaderboardThumb);
                break;
            }

            default: {
                LeaderBoardViewHolder normalHolder = (LeaderBoardViewHolder) holder;
                normalHolder.quizLeaderboardName.setText(leaderboardItems.get(position).getName());
                normalHolder.quizLeaderboardScore.setText(leaderboardItems.get(position).getScore());
                normalHolder.quizLeaderboardRank.setText(leaderboardItems.get(position).getRank());

                loadThumbnail("https://api.healthapp.example/apiv2/user-images/patient-"
                        + leaderboardItems.get(position).getUserId() + ".jpg", normalHolder.quizLeaderboardThumb);
            }
        }
    }

    /**
     * Each layout must hold all four ids the matching holder binds, with the view types the holder
     * declares.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ME: {
                return new MyScoreViewHolder(inflater.inflate(R.layout.quiz_leader_board_item_me, parent, false));
            }
            case OTHER: {
                return new LeaderBoardViewHolder(inflater.inflate(R.layout.quiz_leader_board_item, parent, false));
            }
            default:
                return new LeaderBoardViewHolder(inflater.inflate(R.layout.quiz_leader_board_item, parent, false));
        }
    }

    /**
     * Holder for the current user's row. Its thumbnail is bound as a plain ImageView.
     */
    public class MyScoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quiz_leaderboard_name)
        AutoFitTextView quizLeaderboardName;
        @BindView(R.id.quiz_leaderboard_score)
        CustomTextView quizLeaderboardScore;
        @BindView(R.id.quiz_leaderboard_rank)
        CustomTextView quizLeaderboardRank;
        @BindView(R.id.quiz_leaderboard_thumb)
        ImageView quizLeaderboardThumb;
        MyScoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for everyone else's row. The thumbnail must be a CircularImageView in the layout, or
     * binding fails.
     */
    public class LeaderBoardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.quiz_leaderboard_rank)
        CustomTextView quizLeaderboardRank;
        @BindView(R.id.quiz_leaderboard_thumb)
        CircularImageView quizLeaderboardThumb;

        @BindView(R.id.quiz_leaderboard_name)
        AutoFitTextView quizLeaderboardName;

        @BindView(R.id.quiz_leaderboard_score)
        CustomTextView quizLeaderboardScore;

        LeaderBoardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
