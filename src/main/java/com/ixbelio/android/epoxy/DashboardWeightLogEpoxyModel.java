package com.ixbelio.android.epoxy;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.model.CardInfo;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.DashBoardElement;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * cardInfo and dashboardElement must be set before bind. Their fields are dereferenced without
 * null checks.
 */
public abstract class DashboardWeightLogEpoxyModel extends EpoxyModelWithHolder<DashboardWeightLogEpoxyModel.DashboardWeightLogEpoxyHolder> {

    CardInfo cardInfo;
    ConsultTabCard consultTabCard;
    DashBoardElement dashboardElement;
    int pageIndex;

    @Override
    public void bind(DashboardWeightLogEpoxyHolder holder) {

        // include120 and include130 contain the same ids, textView181 and textView182. Each lookup
        // is scoped to its own include, so the two do not collide.
        TextView textView181 = holder.include120.findViewById(R.id.textView181);
        // The " Kg" unit is appended here rather than taken from cardInfo.
        textView181.setText(cardInfo.finalWeight + " Kg");
        TextView textView182 = holder.include120.findViewById(R.id.textView182);
        textView182.setText(cardInfo.finalDay);

        TextView textView183 = holder.include130.findViewById(R.id.textView181);
        textView183.setText(cardInfo.changeText);
        TextView textView184 = holder.include130.findViewById(R.id.textView182);
        textView184.setText(cardInfo.changeDay);


        // A null or empty goalTextHTML hides both the text and the target icon. Both branches set
        // visibility, so a recycled holder never keeps an old state.
        if (cardInfo.goalTextHTML != null && !cardInfo.goalTextHTML.isEmpty()) {
            holder.info.setVisibility(View.VISIBLE);
            holder.target.setVisibility(View.VISIBLE);
            holder.info.setText(Html.fromHtml(cardInfo.goalTextHTML));

        } else {
            holder.info.setVisibility(View.GONE);
            holder.target.setVisibility(View.GONE);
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
                // Sends the same "type" value of 4 as DashboardWeightLogPlaceHolder, so both cards
                // open the same HealthDataActivity view.
                intent.putExtra("type", 4);
                holder.parent.getContext().startActivity(intent);
            }
        });

        // The coin badge appears only when ftValue is positive and FIT Coins are enabled. A zero
        // or negative value hides it.
        if (dashboardElement.ftValue > 0 && Visit.getInstance().getUserPrefs().getFitcoinFlag()) {
            holder.parent1.setVisibility(View.VISIBLE);
            holder.earn2.setText(String.valueOf(dashboardElement.ftValue));
        } else {
            holder.parent1.setVisibility(View.GONE);
        }

    }


    static class DashboardWeightLogEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.include120)
        View include120;
        @BindView(R.id.include130)
        View include130;
        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.earn2)
        TextView earn2;
        @BindView(R.id.linearLayout15)
        View parent1;
        @BindView(R.id.textView180)
        TextView info;
        @BindView(R.id.imageView111)
        ImageView target;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
