package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.ui.listeners.ScoreCallback;
import app.util2.AppUtils;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.TeamsData;
import com.github.pavlospt.roundedletterview.RoundedLetterView;

/**
 * Row for a team member: initials badge, name, email and an invite button. A tap either invites
 * the member or reports that they have not joined.
 */
public abstract class InviteUserEpoxyModel extends EpoxyModelWithHolder<InviteUserEpoxyModel.InviteUserEpoxyViewHolder> {

    TeamsData member;

    Context context;

    ScoreCallback inviteCallback;

    Typeface mediumTypeface;
    Typeface regularTypeface;

    @Override
    public void bind(InviteUserEpoxyViewHolder holder) {
        // Both fonts are loaded from assets on every bind. createFromAsset throws if either file
        // is missing under assets/fonts.
        mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Medium.otf");
        regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf");

        holder.title.setVisibility(View.GONE);
        holder.contactName.setTypeface(mediumTypeface);
        holder.contactPhone.setTypeface(regularTypeface);
        holder.inviteButton.setTypeface(regularTypeface);

        holder.roundedLetterView.setTextTypeface(mediumTypeface);

        holder.roundedLetterView.setTitleSize(AppUtils.dpToPx(20, context));
        holder.roundedLetterView.setBackgroundColor(Color.parseColor("#e46364"));

        holder.contactName.setText(member.userName);
        holder.contactPhone.setText(member.userEmail);

        // An invited member shows the email with the inbox hint on a second line.
        if (member.isInvited) {
            holder.inviteButton.setText("Invited");
            holder.contactPhone.setText(member.userEmail+"\n"+"Please ask to check their mail inbox for invite details");
        }


        holder.inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Members who have not joined carry this placeholder in userEmail, matched
                    // ignoring case. They get onScoreError with their name instead of an invite.
                    if (member.userEmail != null && member.userEmail.equalsIgnoreCase("Not yet joined the challenge")) {
                        inviteCallback.onScoreError(member.userName);
                    } else {
                        // The labels change before userId is parsed. A non-numeric userId throws,
                        // is caught below, and leaves the labels changed without a callback.
                        holder.inviteButton.setText("Invited");
                        holder.contactPhone.setText("Please ask " + member.userEmail + " to check their mail inbox for invite details");
                        inviteCallback.onScoreLoaded(Integer.parseInt(member.userId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

        try {
            // The initials are the first word's first letter, a space, then the second word's
            // first letter in upper case, so "anna maria lee" gives "a M". Later words are
            // ignored. A single word gives its upper-cased first letter.
            if (member.userName.contains(" ")) {
                String names[] = member.userName.split(" ");
            holder.roundedLetterView.setTitleText(names[0].substring(0, 1)+" "
                    + names[1].substring(0, 1).toUpperCase());
            } else {
            holder.roundedLetterView.setTitleText(member.userName.substring(0, 1).toUpperCase());
        }
        } catch (Exception e) {
            e.printStackTrace();
            holder.roundedLetterView.setTitleText(" U");
        }


    }

    static class InviteUserEpoxyViewHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.contactName)
        TextView contactName;
        @BindView(R.id.contactPhone)
        TextView contactPhone;
        @BindView(R.id.inviteButton)
        TextView inviteButton;
        @BindView(R.id.placeHolderView)
        RoundedLetterView roundedLetterView;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
