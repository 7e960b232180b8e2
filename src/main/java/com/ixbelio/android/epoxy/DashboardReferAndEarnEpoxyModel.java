package com.ixbelio.android.epoxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.ReferAndEarnActivity;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.CardInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Referral card. info and directive must be set before bind, and directive.elements needs at least
 * one entry. context must be an Activity for sharing.
 */
public abstract class DashboardReferAndEarnEpoxyModel extends EpoxyModelWithHolder<DashboardReferAndEarnEpoxyModel.DashboardReferAndEarnEpoxyViewHolder> {

    CardDirective directive;

    CardInfo info;

    Context context;

    String referralText;

    @Override
    public void bind(DashboardReferAndEarnEpoxyViewHolder holder) {
        super.bind(holder);

        String ab = info.infoLabel;
        // Keeps only the digits of infoLabel, joined together. For example, "Get 100 for 3
        // invites" becomes "1003". A label with no digits shows empty text.
        ab = ab.replaceAll("[^0-9]", "");
        holder.text5.setText(ab);

        // Only the first directive element is used: it supplies the button label, the event action
        // and the share text.
        holder.buttonText.setText(directive.elements.get(0).label);

        holder.invites.setText(Integer.toString(info.invites));
        holder.rewards.setText(Integer.toString(info.rewards));

        // The button tracks the event and then shares. A tap elsewhere on the card opens
        // ReferAndEarnActivity instead.
        holder.buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject parameters = new JSONObject();

                try {
                    parameters.put("screenName", holder.buttonText.getContext().getString(R.string.dashboardScreen));
                    parameters.put("action", directive.elements.get(0).label);
                    parameters.put("category", holder.buttonText.getContext().getString(R.string.gaCategoryFitProgram));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("Referral Program Invite and Earn Button", parameters);

                share(directive.elements.get(0).action.shareText);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the model's context rather than the view's.
                Intent intent = new Intent(context, ReferAndEarnActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * context is cast to Activity, so any other Context type throws ClassCastException here.
     */
    public void share(String shareSub) {
        Intent txtIntent = androidx.core.app.ShareCompat.IntentBuilder.from((Activity) context).setChooserTitle("Visit").setType("text/plain").setText(shareSub).getIntent();

        if (txtIntent.resolveActivity(context.getPackageManager()) != null) {
            // Check if there is any app to be found.
            context.startActivity(txtIntent);
        }
    }

    static class DashboardReferAndEarnEpoxyViewHolder extends EpoxyHolder {
        @BindView(R.id.textView176)
        TextView buttonText;
        @BindView(R.id.textView172)
        TextView invites;
        @BindView(R.id.textView174)
        TextView rewards;
        @BindView(R.id.parent)
        ConstraintLayout cardView;
        @BindView(R.id.textView197)
        TextView text5;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
