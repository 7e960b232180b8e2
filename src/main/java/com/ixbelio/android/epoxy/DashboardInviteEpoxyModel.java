package com.ixbelio.android.epoxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.ReferAndEarnOpdActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.squareup.picasso.Picasso;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reward card with two taps: the button opens the share sheet and the whole card opens the
 * referral screen. Both taps read cardDirective.elements.get(0), so an empty elements list throws
 * only when tapped.
 */
public abstract class DashboardInviteEpoxyModel extends EpoxyModelWithHolder<DashboardInviteEpoxyModel.DashboardInviteEpoxyHolder> {
    ConsultTabCard consultTabCard;

    @Override
    public void bind(@NonNull DashboardInviteEpoxyHolder holder) {
        // Loaded from assets on every bind. A missing font file throws a RuntimeException.
        Typeface typeface = Typeface.createFromAsset(holder.parent1.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface.createFromAsset(holder.parent1.getContext().getAssets(), "fonts/BrandonText-Medium.otf");

        new RoundedTransformationBuilder().cornerRadius(14.0F).oval(false).build();
        // Picasso shows rewardplaceholder until the card image loads. This uses rewardImageCard,
        // while the referral screen gets rewardImageMain.
        Picasso.get().load(consultTabCard.cardDirective.rewardImageCard).placeholder(R.drawable.rewardplaceholder).into(holder.bannerImage);

        holder.invite_button.setTypeface(typeface);

        holder.invite_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                // A JSONException is only logged. The event is still tracked with whatever keys
                // were added before the failure.
                try {
                    jsonObject.put("screenName", holder.invite_button.getContext().getString(R.string.dashboardScreen));
                    jsonObject.put("category", holder.invite_button.getContext().getString(R.string.gaCategoryShare));
                    jsonObject.put("cardType", consultTabCard.cardType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The event is tracked before sharing, so it is logged even when no app can take
                // the share.
                Visit.getInstance().trackEvent(holder.invite_button.getContext().getString(R.string.gaActionSharedWithFriends), jsonObject);
                share(consultTabCard.cardDirective.elements.get(0).action.shareText, holder.parent1.getContext());
            }
        });

        holder.parent1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("screenName", holder.invite_button.getContext().getString(R.string.dashboardScreen));
                    jsonObject.put("category", holder.invite_button.getContext().getString(R.string.gaCategoryInvite));
                    jsonObject.put("cardType", consultTabCard.cardType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The event is tracked before navigation, so it is recorded even if the activity
                // fails to start.
                Visit.getInstance().trackEvent(holder.invite_button.getContext().getString(R.string.gaActionInvite), jsonObject);
                Intent intent = new Intent(holder.parent1.getContext(), ReferAndEarnOpdActivity.class);
                // The referral screen reads "shareText", "rewardImage" and "rewardText". Its share
                // text matches what the invite button shares.
                intent.putExtra("shareText", consultTabCard.cardDirective.elements.get(0).action.shareText);
                intent.putExtra("rewardImage", consultTabCard.cardDirective.rewardImageMain);
                intent.putExtra("rewardText", consultTabCard.cardDirective.elements.get(0).action.rewardText);
                holder.parent1.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Bound from the ids parent1, banner_image and invite_button.
     */
    static class DashboardInviteEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent1)
        RelativeLayout parent1;

        @BindView(R.id.banner_image)
        ImageView bannerImage;

        @BindView(R.id.invite_button)
        Button invite_button;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public void share(String shareText, Context context) {
        Intent intent = androidx.core.app.ShareCompat.IntentBuilder.from((Activity) context)
                .setChooserTitle("Visit")
                .setType("text/plain")
                .setText(shareText)
                .getIntent();

        // resolveActivity returns null when no installed app handles the intent. In that case
        // nothing starts, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
