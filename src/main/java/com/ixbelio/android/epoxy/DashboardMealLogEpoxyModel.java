package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.StatsActivity;
import com.ixbelio.android.model.ConsultTabCard;

import app.chat.options.OptionPickerDialog;
import listeners.ActivityClickListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meal-tracking card driven only by cardInfo.tasks.get(0). An empty tasks list throws during bind.
 */
public abstract class DashboardMealLogEpoxyModel extends EpoxyModelWithHolder<DashboardMealLogEpoxyModel.DashboardMealLogEpoxyHolder> {
    ConsultTabCard consultTabCard;
    /**
     * Activities and the dialog use this context, not the holder view's context. Analytics strings
     * come from the view.
     */
    Context context;
    ActivityClickListener mealTracker;

    @Override
    public void bind(@NonNull DashboardMealLogEpoxyHolder holder) {
        super.bind(holder);


        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other cards, navigation happens before the event is tracked.
                Intent intent = new Intent(context, StatsActivity.class);
                intent.putExtra("selectedOption", "nutrition");
                context.startActivity(intent);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("screenName", holder.cardView.getContext().getString(R.string.dashboardScreen));
                    jsonObject.put("category", holder.cardView.getContext().getString(R.string.gaCategoryFitProgram));
                    jsonObject.put("cardType", consultTabCard.cardType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Meal Tracking Card", jsonObject);
            }
        });
        holder.logmeal_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OptionPickerDialog(context, mealTracker);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("screenName", holder.cardView.getContext().getString(R.string.dashboardScreen));
                    jsonObject.put("category", holder.cardView.getContext().getString(R.string.gaCategoryFitProgram));
                    jsonObject.put("cardType", consultTabCard.cardType);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent(context.getString(R.string.gaActionSelectMealType), jsonObject);
            }
        });

        // Earned coins are reward × currentValue. For example, reward 10 and currentValue 3 show
        // "30".
        holder.earned.setText(Integer.toString(consultTabCard.cardInfo.tasks.get(0).reward * consultTabCard.cardInfo.tasks.get(0).currentValue));

        // ProgressBar clamps progress into 0..max, so a currentValue above the goal shows as full.
        holder.stepProgress.setMax(consultTabCard.cardInfo.tasks.get(0).goal);
        holder.stepProgress.setProgress(consultTabCard.cardInfo.tasks.get(0).currentValue);

        // Old labels are removed so a recycled item does not pile them up.
        holder.parent1.removeAllViews();

        // Each label gets weight 1/goal. For example, goal 4 gives 0.25. A goal of 0 gives
        // Infinity without throwing, and the loop then adds no labels.
        float weight_value = (float) 1 / consultTabCard.cardInfo.tasks.get(0).goal;
        // k counts from goal down to 1 and each label is inserted at 0, so labels read 1..goal
        // from left to right.
        int k = consultTabCard.cardInfo.tasks.get(0).goal;
        // One fitcoin label per goal step; steps already reached get the golden coin
        while (k >= 1) {
            LayoutInflater layoutInflater = (LayoutInflater) holder.parent1.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.progress_label_fitcoin, null);
            TextView textView = view.findViewById(R.id.earn1);

            // Label k turns golden once k ≤ currentValue. For example, goal 5 and currentValue 3
            // make labels 1–3 golden and 4–5 plain.
            if (k <= consultTabCard.cardInfo.tasks.get(0).currentValue && consultTabCard.cardInfo.tasks.get(0).currentValue > 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_golden_fitcoin, 0);
            }
            holder.parent1.addView(view, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight_value));
            k--;
        }
    }

    /**
     * The field names differ from the ids: cardView is R.id.parent and logmeal_text is
     * R.id.view_details.
     */
    static class DashboardMealLogEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.earned)
        TextView earned;

        @BindView(R.id.parent)
        LinearLayout cardView;

        @BindView(R.id.view_details)
        TextView logmeal_text;

        @BindView(R.id.step_progress)
        ProgressBar stepProgress;

        @BindView(R.id.parent1)
        LinearLayout parent1;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
