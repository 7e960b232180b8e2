package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.EditPostActivity;
import com.ixbelio.android.model.Badge;
import com.ixbelio.android.model.Template;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feed card for a badge template. A tap tracks a feed template click, then opens the post editor
 * with the template.
 */
@EpoxyModelClass
public abstract class BadgeEpoxyModel extends EpoxyModelWithHolder<BadgeEpoxyModel.BadgeEpoxyHolder> {
    @EpoxyAttribute
    Context context;
    @EpoxyAttribute
    GradientDrawable background;
    @EpoxyAttribute
    Template template;

    @EpoxyAttribute
    Badge badge;
    @EpoxyAttribute
    String screenName;

    @Override
    public void bind(@NonNull BadgeEpoxyHolder holder) {
        super.bind(holder);
        holder.parent.setBackground(background);
        // The date comes from the template's first badge, not from the badge attribute, so
        // template.badges needs at least one entry or get(0) throws.
        holder.date.setText(template.badges.get(0).dateLabel);
        Picasso.get().load(badge.image).placeholder(R.drawable.ic_placeholder).into(holder.imageView);

        // The earn-reward strip is shown only for a non-empty ftLabel. It is set to GONE
        // otherwise, so a recycled card does not keep an old strip.
        if (template.ftLabel != null && !template.ftLabel.isEmpty()) {
            holder.earnReward.setVisibility(View.VISIBLE);
            holder.earnRewardLabel.setText(template.ftLabel);
        } else {
            holder.earnReward.setVisibility(View.GONE);
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject data = new JSONObject();
                try {
                    data.put("screenName", screenName);
                    data.put("action", template.name);
                    data.put("category", v.getContext().getString(R.string.gaCategoryFeed));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The event name resolves through the context attribute. The category uses the
                // clicked view's context.
                Visit.getInstance().trackEvent(context.getString(R.string.gaActionFeedTemplateClick), data);

                Intent intent = new Intent(v.getContext(), EditPostActivity.class);
                intent.putExtra("template", template);

                // isBadge is added only for type "badge", case-insensitive. For other types the
                // extra is absent.
                if (template.type.equalsIgnoreCase("badge")) {
                    intent.putExtra("isBadge", true);
                }

                // The editor is started from the context attribute rather than from the clicked
                // view's context.
                context.startActivity(intent);
            }
        });
    }


    static class BadgeEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.parent)
        RelativeLayout parent;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.earn_reward)
        View earnReward;
        @BindView(R.id.earn_reward_label)
        TextView earnRewardLabel;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
