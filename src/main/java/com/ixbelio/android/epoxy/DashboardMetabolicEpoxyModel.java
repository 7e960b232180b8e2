package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
 * Dashboard card that reports a health-goals tap and shows ftValue when it is positive. listener
 * and element must be set before bind, since bind reads element and the click reads listener.
 */
public abstract class DashboardMetabolicEpoxyModel extends EpoxyModelWithHolder<DashboardMetabolicEpoxyModel.DashboardMetabolicEpoxyHolder> {
    ScreenActionCallback listener;
    DashBoardElement element;
    Context context;

    @Override
    public void bind(DashboardMetabolicEpoxyHolder holder) {
        super.bind(holder);
        // The listener is replaced on every bind, so a recycled holder reports to this model's
        // callback.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject parameters = new JSONObject();

                try {
                    parameters.put("screenName", holder.parent.getContext().getString(R.string.dashboardScreen));
                    parameters.put("category", holder.parent.getContext().getString(R.string.gaCategoryHealthData));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent("Fitness Tracking Set Health Goals Dashboard Card", parameters);

                // The callback gets no item, only the signal that the card was tapped.
                listener.onItemSelected(null);
            }
        });

        // Both branches set visibility so a recycled view never keeps the previous card's state.
        // Zero or negative values hide the block.
        if (element.ftValue > 0) {
            holder.parent1.setVisibility(View.VISIBLE);
            holder.earn2.setText(String.valueOf(element.ftValue));
        } else {
            holder.parent1.setVisibility(View.GONE);
        }
    }

    static class DashboardMetabolicEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.earn2)
        TextView earn2;
        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.linearLayout15)
        View parent1;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
