package com.ixbelio.android.epoxy;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.PersonalTeamPageActivity;
import com.ixbelio.android.activity.TeamManagementActivity;
import com.ixbelio.android.model.Rank;
import com.ixbelio.android.model.Theme;
import com.squareup.picasso.Picasso;

import app.ui.listeners.ScoreCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One leaderboard row for a user or a team, built from rankInfo. context must be non-null because
 * fonts, dialogs and navigation go through it. The manage handler also casts it to Activity.
 */
public abstract class LeaderBoardEpoxyModel extends EpoxyModelWithHolder<LeaderBoardEpoxyModel.LeaderBoardViewHolder> {

    Rank rankInfo;

    Context context;

    String highlightColor;

    int teamId;

    Theme theme;

    String teamName;

    int challengeId;

    boolean showEmail;

    ScoreCallback teamPresenter;

    int groupId;

    boolean isLeader;

    boolean isManager;

    String title;

    private Typeface boldTypeface;
    private Typeface regularTypeface;
    private Typeface blackTypeface;

    @Override
    public void bind(LeaderBoardViewHolder holder) {
        super.bind(holder);

        // manage is hidden on every bind. Only the isMe branch for a team row (null userName)
        // shows it again.
        holder.manage.setVisibility(View.GONE);


        // The typefaces are rebuilt from assets on every bind. A missing font file makes
        // createFromAsset throw.
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Bold.otf");
        regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf");
        blackTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Black.otf");

        holder.steps.setTypeface(boldTypeface);
        holder.rank.setTypeface(blackTypeface);
        holder.textManage.setTypeface(boldTypeface);
        holder.userName.setTypeface(boldTypeface);
        holder.email.setTypeface(regularTypeface);
        holder.leaderName.setTypeface(regularTypeface);

        holder.rank.setText(String.valueOf(rankInfo.rank));

        // A null userName marks a team row, which shows the team name instead. The same null check
        // decides the manage button below.
        if (rankInfo.userName == null) {
            holder.userName.setText(rankInfo.teamName);
        } else {
            holder.userName.setText(rankInfo.userName);
        }


        // Steps show as a bare count. Otherwise the distance gets a " Kms" suffix, e.g. 12.5
        // becomes "12.5 Kms".
        if (rankInfo.measureSteps) {
            holder.steps.setText(String.valueOf(rankInfo.totalSteps));
        } else {
            holder.steps.setText(rankInfo.totalDistance + " Kms");
        }

        Picasso.get().load(rankInfo.profilePicUrl).into(holder.userThumb);


        // The leader name and its icon are shown or hidden together. A null or empty name hides
        // both.
        if (rankInfo.teamLeaderName == null ||rankInfo.teamLeaderName.isEmpty()) {
            holder.leaderName.setVisibility(View.GONE);
            holder.leaderImage.setVisibility(View.GONE);
        } else {
            holder.leaderName.setVisibility(View.VISIBLE);
            holder.leaderImage.setVisibility(View.VISIBLE);
            holder.leaderName.setText(rankInfo.teamLeaderName);
        }

        // Tapping the row opens the team page. The intent is built on every tap but started only
        // when teamId is positive, so a row with teamId 0 does nothing.
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), PersonalTeamPageActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("theme", theme);
                intent.putExtra("teamName", teamName);
                intent.putExtra("challengeId", challengeId);

                // isteamLeader is true only for memberType "Leader", in any letter case. A null or
                // any other value gives false.
                if (rankInfo.memberType != null) {
                    if (rankInfo.memberType.equalsIgnoreCase("Leader")) {
                        intent.putExtra("isteamLeader", true);
                    } else {
                        intent.putExtra("isteamLeader", false);
                    }
                } else {
                    intent.putExtra("isteamLeader", false);
                }
                if (teamId > 0) {
                    context.startActivity(intent);
                }
            }
        });

        // isMe rows take the highlight colour. highlightColor must be a string Color.parseColor
        // accepts, such as "#RRGGBB", or it throws.
        if (rankInfo.isMe) {
            holder.background.setBackgroundColor(Color.parseColor(highlightColor));
            if (rankInfo.userName == null) {
                if (rankInfo.memberType != null && rankInfo.memberType.equalsIgnoreCase("Leader")) {
                    // isManager is written during bind and read later by the click handler, so the
                    // most recent bind decides which screen opens.
                    isManager = true;
                    holder.textManage.setText("MANAGE");
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.manage.setVisibility(View.VISIBLE);
                } else {
                    isManager = false;
                    holder.imageView.setVisibility(View.GONE);
                    holder.textManage.setText("VIEW");
                    holder.manage.setVisibility(View.VISIBLE);

                }
            }

            // This listener is attached for every isMe row, but manage is visible only on team
            // rows.
            holder.manage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    JSONObject properties = new JSONObject();
                    try {
                        // These values are resource ids stored as integers, not the strings they
                        // name.
                        properties.put("screenName", R.string.teamLeaderBoard);
                        properties.put("category", R.string.gaCategoryWalkathon);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A manager opens the member list for a result with request code 100. Here the
                    // ids go in as strings, unlike the int extras sent to the team page.
                    if (isManager) {
                        Visit.getInstance().trackEvent("Challenges Manage Team", properties);
                        Intent intent = new Intent(view.getContext(), TeamManagementActivity.class);
                        intent.putExtra("challengeId", String.valueOf(challengeId));
                        intent.putExtra("teamId", String.valueOf(teamId));
                        intent.putExtra("fromTeamFragment", true);
                        ((Activity) context).startActivityForResult(intent, 100);
                    } else {

                        Visit.getInstance().trackEvent("Challenges View Team Detail Screen", properties);

                        Intent intent = new Intent(view.getContext(), PersonalTeamPageActivity.class);
                        intent.putExtra("teamId", teamId);
                        intent.putExtra("theme", theme);
                        intent.putExtra("teamName", teamName);
                        intent.putExtra("challengeId", challengeId);
                        if (rankInfo.memberType != null) {
                            if (rankInfo.memberType.equalsIgnoreCase("Leader")) {
                                intent.putExtra("isteamLeader", true);
                            } else {
                                intent.putExtra("isteamLeader", false);
                            }
                        } else {
                            intent.putExtra("isteamLeader", false);
                        }

                        context.startActivity(intent);

                    }
                }
            });
        } else {

            // The signed-in user's own row, outside isMe, is matched by comparing ids as strings
            // ignoring case. It uses the theme colours, which is why theme must be non-null here.
            if (String.valueOf(rankInfo.userId).equalsIgnoreCase(Visit.getInstance().getCurrentUserId()) && theme != null) {
                holder.background.setBackgroundColor(Color.parseColor(theme.gRight));
                holder.rank.setTextColor(Color.parseColor(theme.tColor));
                holder.userName.setTextColor(Color.parseColor(theme.tColor));
                holder.steps.setTextColor(Color.parseColor(theme.tColor));
                holder.logoAction.setColorFilter(Color.parseColor(theme.tColor), PorterDuff.Mode.SRC_IN);
                holder.leaderName.setTextColor(Color.parseColor("#ffffff"));
                holder.leaderImage.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
                // The email shows only when showEmail is set. The leader badge also needs
                // isLeader.
                if (showEmail) {
                    holder.email.setVisibility(View.VISIBLE);
                    if (isLeader) {
                        holder.icLeader.setVisibility(View.VISIBLE);
                    } else {
                        holder.icLeader.setVisibility(View.GONE);
                    }
                    holder.email.setTextColor(Color.parseColor("#ffffff"));
                    holder.email.setText(rankInfo.userEmail);
                } else {
                    holder.icLeader.setVisibility(View.GONE);
                    holder.email.setVisibility(View.GONE);
                }
            } else {
                // Other rows get a white background and neutral text colours. Only the steps text
                // and the action logo follow theme.tColor.
                holder.userName.setTypeface(regularTypeface);
                holder.steps.setTextColor(Color.parseColor(theme.tColor));
                holder.logoAction.setColorFilter(Color.parseColor(theme.tColor), PorterDuff.Mode.SRC_IN);
                holder.background.setBackgroundColor(Color.parseColor("#ffffff"));
                holder.rank.setTextColor(Color.parseColor("#000000"));
                holder.userName.setTextColor(Color.parseColor("#573f36"));
                holder.leaderName.setTextColor(Color.parseColor("#4e4e4e"));
                holder.leaderImage.setColorFilter(Color.parseColor("#4e4e4e"), PorterDuff.Mode.SRC_IN);
                // The email and the delete icon appear together, and only when both showEmail and
                // isLeader are set.
                if (showEmail && isLeader) {
                    holder.email.setVisibility(View.VISIBLE);
                    holder.iconDelete.setVisibility(View.VISIBLE);
                    holder.email.setTextColor(Color.parseColor("#808080"));
                    holder.email.setText(rankInfo.userEmail);
                } else {
                    holder.email.setVisibility(View.GONE);
                    holder.iconDelete.setVisibility(View.GONE);
                }
            }


        }
        // The delete listener is attached on every bind, even when the icon is hidden.
        holder.iconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setMessage("Are you sure you want to remove ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Confirming passes groupId and this row's userId to the callback, then
                        // closes the dialog. The other button only closes it.
                        teamPresenter.onScoreRange(groupId, rankInfo.userId);
                        dialog.cancel();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    static class LeaderBoardViewHolder extends EpoxyHolder {

        @BindView(R.id.text_manage)
        TextView textManage;

        @BindView(R.id.manage)
        View manage;


        @BindView(R.id.rank)
        TextView rank;

        @BindView(R.id.user_name)
        TextView userName;

        @BindView(R.id.background)
        View background;

        @BindView(R.id.action_count)
        TextView steps;

        @BindView(R.id.logo_action)
        AppCompatImageView logoAction;

        @BindView(R.id.user_thumb)
        AppCompatImageView userThumb;

        @BindView(R.id.icon_delete)
        AppCompatImageView iconDelete;

        @BindView(R.id.ic_leader)
        AppCompatImageView icLeader;

        @BindView(R.id.email)
        TextView email;

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.leader_image)
        AppCompatImageView leaderImage;

        @BindView(R.id.leaderName)
        TextView leaderName;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
