package com.ixbelio.android.epoxy;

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
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.DashBoardElement;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the same click target, analytics event and "type" extra as DashboardWeightLogEpoxyModel,
 * but it needs no CardInfo.
 */
public abstract class DashboardWeightLogPlaceHolder extends EpoxyModelWithHolder<DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel> {

    ConsultTabCard consultTabCard;
    DashBoardElement dashboardElement;
    int pageIndex;

    @Override
    public void bind(DashboardWeightLogPlaceModel holder) {

        // The FIT Coins preference is read on every bind, so a changed setting shows on the next
        // bind.
        if (Visit.getInstance().getUserPrefs().getFitcoinFlag()) {
            holder.ftLabelTextView.setText("See your progress with time and earn FIT Coins");
        } else {
            holder.ftLabelTextView.setText("See your progress with time");
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject data = new JSONObject();
                try {
                    data.put("screenName", holder.parent.getContext().getString(R.string.dashboardScreen));
                    data.put("category", holder.parent.getContext().getString(R.string.gaCategoryHealthData));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Weight Tracking Dashboard Card Click", data);

                Intent intent = new Intent(holder.parent.getContext(), HealthDataActivity.class);
                intent.putExtra("type", 4);
                holder.parent.getContext().startActivity(intent);
            }
        });

        // Same badge rule as the weight card: a positive ftValue and FIT Coins enabled; otherwise
        // the badge is hidden.
        if (dashboardElement.ftValue > 0 && Visit.getInstance().getUserPrefs().getFitcoinFlag()) {
            holder.parent1.setVisibility(View.VISIBLE);
            holder.earn2.setText(String.valueOf(dashboardElement.ftValue));
        } else {
            holder.parent1.setVisibility(View.GONE);
        }

    }


    static class DashboardWeightLogPlaceModel extends EpoxyHolder {

        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.earn2)
        TextView earn2;
        @BindView(R.id.linearLayout15)
        View parent1;
        @BindView(R.id.ftLabelTextView)
        TextView ftLabelTextView;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
