package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.DashBoardElement;
import app.ui.listeners.ScreenActionCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feed card. listener, element and context must all be set before bind, because bind and the click
 * handler read them without null checks.
 */
public abstract class DashboardSocialEpoxyModel extends EpoxyModelWithHolder<DashboardSocialEpoxyModel.DashboardSocilaEpoxyHolder> {

    ScreenActionCallback listener;

    DashBoardElement element;

    Context context;

    @Override
    public void bind(DashboardSocilaEpoxyHolder holder) {
        super.bind(holder);

        // The slide-down animation restarts on every bind, including when a recycled holder is
        // rebound while scrolling.
        Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        holder.parent.startAnimation(slideDown);

        holder.title.setText(element.topLabel);
        holder.subtitle.setText(element.bottomLabel);

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject parameters = new JSONObject();

                try {
                    // The model's context supplies these strings, not the view's.
                    parameters.put("screenName", context.getString(R.string.dashboardScreen));
                    parameters.put("category", context.getString(R.string.gaCategoryFeed));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The event name comes from a string resource rather than a literal, so renaming
                // it changes the tracked action.
                Visit.getInstance().trackEvent(context.getString(R.string.gaActionOpenFeed), parameters);

                listener.onScreenOpened();
            }
        });
    }

    static class DashboardSocilaEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        LinearLayout parent;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subTitle)
        TextView subtitle;
        @BindView(R.id.discover)
        TextView discover;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
