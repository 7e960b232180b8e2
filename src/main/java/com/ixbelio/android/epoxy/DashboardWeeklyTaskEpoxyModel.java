package com.ixbelio.android.epoxy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.StatsActivity;
import com.ixbelio.android.activity.TasksActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.google_fit.pojo.HealthDataGraphValues;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.BaseChatClient;
import app.callbacks.ChatClient;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Task 0 is the step goal and must always exist. Task 1 is the optional meal task, and its views
 * are hidden when the list has only one entry.
 */
public abstract class DashboardWeeklyTaskEpoxyModel extends EpoxyModelWithHolder<DashboardWeeklyTaskEpoxyModel.DashboardWeeklyTaskEpoxyHolder> {

    ConsultTabCard consultTabCard;
    Context context;

    boolean useStoredProgress;

    /**
     * A new ChatClient is made on every call. The first getGraphValues call only tests for null,
     * and the subscription uses a second call.
     */
    private void loadStepHistory(DashboardWeeklyTaskEpoxyHolder holder, long startTime, long endTime) {
        BaseChatClient baseChatClient = new ChatClient(holder.earn2.getContext(), holder.earn2.getContext().getString(R.string.default_web_client_id));
        if (baseChatClient.getStepsInRange(startTime, endTime) != null) {
            baseChatClient.getStepsInRange(startTime, endTime).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HealthDataGraphValues>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                // observeOn posts this to the main thread. It therefore runs after bind has
                // already written the reward into earn2, and it can replace it.
                @Override
                public void onNext(HealthDataGraphValues values) {
                    holder.stepProgress.setMax(consultTabCard.cardInfo.tasks.get(0).goal);
                    holder.stepProgress.setProgress(values.getValuesSum());
                    holder.title.setText(String.valueOf(values.getValuesSum()));
                    // The coin icon replaces the reward number only when the sum is strictly above
                    // the goal. A sum equal to the goal keeps the number.
                    if (values.getValuesSum() > consultTabCard.cardInfo.tasks.get(0).goal) {
                        holder.earn2.setText("");
                        holder.earn2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_golden_fitcoin, 0, 0, 0);
                    }
                }
            });

        }

    }

    /**
     * Shows the stored currentValue and progressLabel instead of querying step history, and leaves
     * the earn2 reward text unchanged.
     */
    private void bindStoredProgress(DashboardWeeklyTaskEpoxyHolder holder) {
        holder.stepProgress.setMax(consultTabCard.cardInfo.tasks.get(0).goal);
        holder.stepProgress.setProgress(consultTabCard.cardInfo.tasks.get(0).currentValue);
        holder.title.setText(consultTabCard.cardInfo.tasks.get(0).progressLabel);
    }

    @Override
    public void bind(DashboardWeeklyTaskEpoxyHolder holder) {
        super.bind(holder);
        Calendar calendar = Calendar.getInstance();
        // Monday must be the first day of the week before DAY_OF_WEEK is set below, so that the
        // week start resolves to Monday.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        // Moves to Monday 00:00:00.000 of the current week. On a Wednesday at 15:20 it gives that
        // week's Monday at midnight; on a Sunday it gives the Monday six days earlier.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        // set a new starting point
        long startTime = calendar.getTimeInMillis();

        // end point is the end of today
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        // End of today is 23:59:59. Milliseconds are not cleared, so a bind at 10:00:00.437 gives
        // 23:59:59.437.
        calendar2.set(Calendar.HOUR_OF_DAY, 23);
        calendar2.set(Calendar.MINUTE, 59);
        calendar2.set(Calendar.SECOND, 59);
        long endTime = calendar2.getTimeInMillis();

        holder.step_title.setText(consultTabCard.cardInfo.tasks.get(0).label);

        // useStoredProgress chooses between device step history, which is loaded asynchronously,
        // and values already on the card, which are bound immediately.
        if (!useStoredProgress) {
            loadStepHistory(holder, startTime, endTime);
        } else {
            bindStoredProgress(holder);
        }

        // Runs right after the branch above. In the history path it is the value later replaced by
        // the coin icon once the goal is exceeded.
        holder.earn2.setText(Integer.toString(consultTabCard.cardInfo.tasks.get(0).reward));

        if (consultTabCard.cardInfo.tasks.size() > 1) {
            holder.earn4.setText(Integer.toString(consultTabCard.cardInfo.tasks.get(1).reward));
            holder.meal_title.setText(consultTabCard.cardInfo.tasks.get(1).label);
            holder.meal_progress.setMax(consultTabCard.cardInfo.tasks.get(1).goal);
            holder.meal_progress.setProgress(consultTabCard.cardInfo.tasks.get(1).currentValue);
        } else {
            // With a single task, the meal row and its divider are hidden, and title2 and
            // total_meal are left untouched below.
            holder.task2.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }

        // Uses the model's context field, so context must be set before the first click.
        holder.seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a put fails, the exception is only printed, and the event is still tracked
                // with whatever keys were added.
                JSONObject data = new JSONObject();
                try {
                    data.put("screenName", holder.earn2.getContext().getString(R.string.dashboardScreen));
                    data.put("category", holder.earn2.getContext().getString(R.string.gaCategoryFitProgram));
                    data.put("cardType", consultTabCard.cardType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Visit.getInstance().trackEvent("Fitcoin See All Your Tasks Button", data);

                Intent intent = new Intent(context, TasksActivity.class);
                context.startActivity(intent);
            }
        });

        holder.task1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), StatsActivity.class);
                // StatsActivity receives "steps" here and "nutrition" from task2 under the same
                // "selectedOption" key.
                intent.putExtra("selectedOption", "steps");
                view.getContext().startActivity(intent);
            }
        });

        holder.task2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StatsActivity.class);
                intent.putExtra("selectedOption", "nutrition");
                context.startActivity(intent);

            }
        });

        if (consultTabCard.cardInfo.tasks.size() > 1) {
            holder.title2.setText(String.valueOf(consultTabCard.cardInfo.tasks.get(1).currentValue));

            holder.total_meal.setText(String.valueOf(consultTabCard.cardInfo.tasks.get(1).goal));
        }

    }


    static class DashboardWeeklyTaskEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.see_all)
        TextView seeMore;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;

        @BindView(R.id.step_progress)
        ProgressBar stepProgress;
        @BindView(R.id.earn2)
        TextView earn2;
        @BindView(R.id.earn4)
        TextView earn4;

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.title2)
        TextView title2;
        @BindView(R.id.step_title)
        TextView step_title;
        @BindView(R.id.meal_title)
        TextView meal_title;
        @BindView(R.id.meal_progress)
        ProgressBar meal_progress;

        @BindView(R.id.task1)
        View task1;
        @BindView(R.id.task2)
        View task2;
        @BindView(R.id.line)
        View line;

        @BindView(R.id.total_meal)
        TextView total_meal;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
