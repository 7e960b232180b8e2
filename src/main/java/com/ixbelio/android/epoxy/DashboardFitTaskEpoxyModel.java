package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.StatsActivity;
import com.ixbelio.android.model.ConsultTabCard;

import app.callbacks.BaseChatClient;
import app.callbacks.ChatClient;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step-goal card. card must hold at least one task; goals is rebuilt from the tasks on every bind.
 * context must be set before bind because the margin math reads its display density.
 */
public abstract class DashboardFitTaskEpoxyModel extends EpoxyModelWithHolder<DashboardFitTaskEpoxyModel.DasboardFitTaskEpoxyViewHolder> {

    ConsultTabCard card;
    int earnedReward;

    int[] goals;
    boolean useLocalData;
    Context context;

    /**
     * Divides by display density, e.g. 300 px at density 2.0 gives 150.
     */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Draws progress from card data already loaded. goals must be sorted ascending, so goals[0] is
     * the smallest goal and the last entry is the largest.
     */
    private void bindLocalTasks(DasboardFitTaskEpoxyViewHolder holder) {


        // With several tasks, the value comes from the task at the last list index; with one task,
        // it comes from task 0.
        if (goals.length > 1) {
            holder.stepProgress.setMax(goals[goals.length - 1]);
            holder.meals.setText(Integer.toString(card.cardInfo.tasks.get(goals.length - 1).currentValue));
            holder.stepProgress.setProgress(card.cardInfo.tasks.get(goals.length - 1).currentValue);
        } else {
            holder.stepProgress.setMax(goals[goals.length - 1]);
            holder.stepProgress.setProgress(card.cardInfo.tasks.get(0).currentValue);
            holder.meals.setText(Integer.toString(card.cardInfo.tasks.get(0).currentValue));
        }
        int allowedStep = goals[0];
        int value;
        if (goals.length > 1) {
            value = card.cardInfo.tasks.get(goals.length - 1).currentValue;
        } else {
            value = card.cardInfo.tasks.get(0).currentValue;
        }

        holder.finalGoal.setText("Out of " + allowedStep);

        // Integer math throughout, and the largest goal must be non-zero. Example: goals {5000,
        // 10000} give percentage 50, finalPercentage 185 and xPx 1128.5; at density 2.0 the margin
        // is 564.
        int percentage = (goals[0] * 100) / goals[goals.length - 1];
        int finalPercentage = percentage * 370 / 100;
        Log.d("percentage", String.valueOf(percentage));
        // The cast assumes earn1 sits in a LinearLayout.
        ViewGroup.MarginLayoutParams lp = (LinearLayout.LayoutParams) holder.earn1.getLayoutParams();
        float xPx = (float) (finalPercentage * 6.1);
        float xDp = pxToDp(context, xPx);
        lp.setMargins((int) xDp, 0, 0, 0);
        holder.earn1.setLayoutParams(lp);

        // The first reward needs value >= the smallest goal; the second needs value strictly above
        // goals[1]. With goals {5000, 10000} and a value of 10000, only the first reward is added.
        if (goals.length > 1) {
            // setting first goal
            if (allowedStep <= value) {
                earnedReward = earnedReward + card.cardInfo.tasks.get(0).reward;
            }

            // setting 2nd goal
            if (value > goals[1]) {
                earnedReward = earnedReward + card.cardInfo.tasks.get(1).reward;
            }

        } else {
            holder.earn1.setVisibility(View.GONE);
            // With a single goal the comparison is strict, so reaching the goal exactly earns
            // nothing.
            if (value > goals[0]) {
                earnedReward = earnedReward + card.cardInfo.tasks.get(0).reward;
            }
            holder.earn2.setText(String.valueOf(earnedReward));
        }

        holder.earned.setText(Integer.toString(earnedReward));

    }


    /**
     * Takes the step count from the first element of each history emission instead of from the
     * card. Does nothing if getHistory returns null.
     */
    private void bindRemoteTasks(DasboardFitTaskEpoxyViewHolder holder) {
        BaseChatClient callback = new ChatClient(holder.cardView.getContext(), holder.cardView.getContext().getString(R.string.default_web_client_id));

        if (callback.getDailySteps() != null) {
            // Results are delivered on the main thread because onNext touches views. Errors are
            // only printed, and the views are left as they were.
            callback.getDailySteps()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<Integer>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(List<Integer> dates) {
                            holder.stepProgress.setMax(goals[goals.length - 1]);
                            // Each emitted list must be non-empty, since get(0) is read for both
                            // progress and text.
                            holder.stepProgress.setProgress(dates.get(0));
                            holder.meals.setText(Integer.toString(dates.get(0)));


                            int allowedStep = goals[0];
                            int value = dates.get(0);

                            int percentage = (goals[0] * 100) / goals[goals.length - 1];


                            holder.finalGoal.setText("Out of " + allowedStep);

                            int finalPercentage = percentage * 370 / 100;
                            Log.d("percentage", String.valueOf(percentage));
                            ViewGroup.MarginLayoutParams lp = (LinearLayout.LayoutParams) holder.earn1.getLayoutParams();
                            float xPx = (float) (finalPercentage * 6.1);
                            float xDp = pxToDp(context, xPx);
                            lp.setMargins((int) xDp, 0, 0, 0);
                            holder.earn1.setLayoutParams(lp);

                            if (goals.length > 1) {
                                // setting first goal
                                if (allowedStep <= value) {
                                    earnedReward = earnedReward + card.cardInfo.tasks.get(0).reward;
                                }

                                // setting 2nd goal
                                if (value > goals[1]) {
                                    earnedReward = earnedReward + card.cardInfo.tasks.get(1).reward;
                                }

                            } else {
                                holder.earn1.setVisibility(View.GONE);
                                if (value > goals[0]) {
                                    earnedReward = earnedReward + card.cardInfo.tasks.get(0).reward;
                                }
                            }

                            holder.earned.setText(Integer.toString(earnedReward));
                        }
                    });
        }

    }


    @Override
    public void bind(DasboardFitTaskEpoxyViewHolder holder) {
        super.bind(holder);

        // Start of the current week (Monday, 00:00)
        Calendar calendar2 = Calendar.getInstance();
        // With Monday as the first day, setting DAY_OF_WEEK to Monday resolves within the current
        // week, so a Sunday goes back six days rather than forward one.
        calendar2.setFirstDayOfWeek(Calendar.MONDAY);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.clear(Calendar.MINUTE);
        calendar2.clear(Calendar.SECOND);
        calendar2.clear(Calendar.MILLISECOND);
        calendar2.set(Calendar.DAY_OF_WEEK, calendar2.getFirstDayOfWeek());

        long startDay = calendar2.getTimeInMillis();

        // End of today (23:59:59)
        Calendar calendar3 = Calendar.getInstance();
        Date date = new Date();
        calendar3.setTime(date);
        // Seconds are set to 59, but milliseconds keep their current value.
        calendar3.set(Calendar.HOUR_OF_DAY, 23);
        calendar3.set(Calendar.MINUTE, 59);
        calendar3.set(Calendar.SECOND, 59);
        long endDay = calendar3.getTimeInMillis();

        Log.d("FitTask Start Week", String.valueOf(startDay));
        Log.d("FiTask End Day", String.valueOf(endDay));
        // goals must be filled and sorted before either bind path runs, since both read it as
        // ascending.
        goals = new int[card.cardInfo.tasks.size()];
        for (int i = 0; i < card.cardInfo.tasks.size(); i++) {
            goals[i] = card.cardInfo.tasks.get(i).goal;
        }
        // Only goals is sorted; tasks keeps its list order, so goal and task indices may not line
        // up.
        Arrays.sort(goals);

        // useLocalData chooses card data over the chat client history.
        if (!useLocalData) {
            bindRemoteTasks(holder);
        } else {
            bindLocalTasks(holder);

        }
        // The event is sent on every tap, even if building the properties fails.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("screenName", holder.earned.getContext().getString(R.string.dashboardScreen));
                    properties.put("action", holder.earned.getContext().getString(R.string.gaActionShowFitnessDetails));
                    properties.put("category", holder.earned.getContext().getString(R.string.gaCategorySteps));
                    properties.put("cardType", card.cardType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Fitness Tracking Dashboard Card Step Click", properties);
                Intent intent = new Intent(v.getContext(), StatsActivity.class);
                intent.putExtra("selectedOption", "steps");
                v.getContext().startActivity(intent);
            }
        });
    }


    static class DasboardFitTaskEpoxyViewHolder extends EpoxyHolder {
        @BindView(R.id.step_progress)
        ProgressBar stepProgress;
        @BindView(R.id.earn1)
        TextView earn1;
        @BindView(R.id.earn2)
        TextView earn2;
        @BindView(R.id.earned)
        TextView earned;
        @BindView(R.id.goal)
        TextView meals;
        @BindView(R.id.parent)
        LinearLayout cardView;
        @BindView(R.id.finalGoal)
        TextView finalGoal;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
