package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.CardInfo;
import com.ixbelio.android.model.ConsultTabCard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card that shows blood sugar logs side by side in equal-width columns. Tapping it opens
 * HealthDataActivity.
 */
public abstract class DashboardLogBloodSugarEpoxyModel extends EpoxyModelWithHolder<DashboardLogBloodSugarEpoxyModel.DashboardLogBloodSugarEpoxyHolder> {
    ConsultTabCard consultTabCard;
    int selectedIndex;
    CardInfo cardInfo;
    CardDirective cardDirective;

    @Override
    public void bind(@NonNull DashboardLogBloodSugarEpoxyHolder holder) {
        // Each column gets weight 1/n. For example, 4 logs give 0.25 each. With no logs the float
        // division gives Infinity instead of throwing, and the loop adds nothing.
        float weight_value = (float) 1 / cardInfo.logs.size();

        // A recycled item still holds the previous rows, so they are cleared before new ones are
        // added.
        holder.parent1.removeAllViews();
        // Walks the list backwards and inserts each row at position 0, so the final order matches
        // the list. For [a, b, c]: c is added, then b goes before it, then a, giving a, b, c.
        for (int index = cardInfo.logs.size() - 1; index >= 0; index--) {
            LayoutInflater layoutInflater = (LayoutInflater) holder.parent1.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the LayoutParams passed to addView decide the size.
            // Width 0 plus a weight splits the row evenly.
            View view = layoutInflater.inflate(R.layout.blood_sugar_log, null);
            TextView textView165 = view.findViewById(R.id.textView165);
            TextView textView163 = view.findViewById(R.id.textView163);
            TextView textView164 = view.findViewById(R.id.textView164);
            // value is converted with String.valueOf so a number is not passed to setText as an
            // id.
            textView165.setText(String.valueOf(cardInfo.logs.get(index).value));
            textView163.setText(cardInfo.logs.get(index).type);
            textView164.setText(cardInfo.logs.get(index).date);

            holder.parent1.addView(view, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight_value));
        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("screenName", holder.parent.getContext().getString(R.string.dashboardScreen));
                    jsonObject.put("category", holder.parent.getContext().getString(R.string.gaCategoryHealthData));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The event name is a literal here, not a string resource.
                Visit.getInstance().trackEvent("Blood Sugar Card Click", jsonObject);

                Intent intent = new Intent(holder.parent.getContext(), HealthDataActivity.class);
                intent.putExtra("type", 5);
                holder.parent.getContext().startActivity(intent);
            }
        });
    }

    static class DashboardLogBloodSugarEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.parent1)
        LinearLayout parent1;

        @BindView(R.id.parent)
        View parent;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
