package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.ixbelio.android.activity.HealthDataActivity;
import com.ixbelio.android.activity.StatsActivity;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.TaskInfo;
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity;
import com.ixbelio.google_fit.pojo.HealthDataGraphValues;
import com.melsania.helper.model.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.callbacks.ChatClient;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows one row per fitness task. Steps tasks with a daily or weekly frequency load live counts
 * through ChatClient unless the user is a Fitbit user. All other tasks show the progress values
 * already stored in TaskInfo.
 */
public class FitTaskAdapter extends RecyclerView.Adapter<FitTaskAdapter.FitTaskViewHolder> {

    /**
     * setData copies the given list into this one, so later changes to the caller's list do not
     * reach the adapter.
     */
    private List<TaskInfo> tasks = new ArrayList<>();
    androidx.fragment.app.FragmentManager fragmentManager;
    Context context;
    private Typeface typeface;
    UserInfo userInfo;


    class FitTaskViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        TextView earnRewardView;
        ProgressBar progressBar;
        AppCompatImageView iconView;
        RelativeLayout parentLayout;

        FitTaskViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            subtitleView = view.findViewById(R.id.subTitle);
            earnRewardView = view.findViewById(R.id.earn_reward_label);
            progressBar = view.findViewById(R.id.step_progress);
            iconView = view.findViewById(R.id.icon);
            parentLayout = view.findViewById(R.id.parent);

            // typeface comes from the outer adapter. Holders are created only once tasks is
            // non-empty, which only setData does, so the typeface has been set by then.
            titleView.setTypeface(typeface);
            subtitleView.setTypeface(typeface);
            earnRewardView.setTypeface(typeface);
        }
    }

    /**
     * A new ChatClient is built on every bind. The first element of the result is taken as today's
     * step count, so the result list must not be empty.
     */
    private void loadDailySteps(TaskInfo taskInfo, FitTaskViewHolder holder) {
        final ChatClient tClient = new ChatClient(holder.parentLayout.getContext(),
                holder.parentLayout.getContext().getString(R.string.default_web_client_id));

        tClient
                .getDailySteps()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Integer>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are only printed. The subtitle and progress bar are not updated on
                    // failure.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Integer> res) {
                        // For example, a result of 1200 with a goal of 5000 shows "1200 of 5000
                        // steps". The goal is also the bar's maximum.
                        holder.subtitleView.setText(String.valueOf(res.get(0)) + " of " + taskInfo.goal + " steps");
                        holder.progressBar.setMax(taskInfo.goal);
                        holder.progressBar.setProgress(res.get(0));
                    }
                });
    }

    private void loadWeeklySteps(long startTime, long endTime, TaskInfo taskInfo, FitTaskViewHolder holder) {

        final ChatClient tClient = new ChatClient(holder.parentLayout.getContext(), holder.parentLayout.getContext().getString(R.string.default_web_client_id));

        tClient
                .getStepsInRange(startTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HealthDataGraphValues>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(HealthDataGraphValues res) {
                        // The week's progress is the sum of all values in the range, shown against
                        // the same goal as the daily case.
                        holder.subtitleView.setText(res.getValuesSum() + " of " + taskInfo.goal + " steps");
                        holder.progressBar.setMax(taskInfo.goal);
                        holder.progressBar.setProgress(res.getValuesSum());
                    }

                });
    }


    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(FitTaskViewHolder holder, int position) {
        final TaskInfo taskInfo = tasks.get(position);
        if (taskInfo != null) {
            holder.titleView.setText(taskInfo.label);
            holder.earnRewardView.setText(taskInfo.ftLabel);

            // icon is read with no null check, and userInfo must already be set by setData. A
            // steps task whose frequency is neither daily nor weekly matches neither branch, so
            // its subtitle and progress are not set in this bind.
            if (taskInfo.icon.equalsIgnoreCase("steps") && taskInfo.frequency != null && !userInfo.isFitbitUser()) {
                if (taskInfo.frequency.equalsIgnoreCase("daily")) {
                    loadDailySteps(taskInfo, holder);
                } else if (taskInfo.frequency.equalsIgnoreCase("weekly")) {
                    // Get calendar set to current date and time
                    Calendar c = Calendar.getInstance();

                    // Set the calendar to monday of the current week
                    c.setFirstDayOfWeek(Calendar.MONDAY);
                    // Time is cut to 00:00:00.000 before moving to the first day of the week. The
                    // start is therefore Monday midnight of the current week; a Thursday at 14:37
                    // gives the preceding Monday at 00:00.
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.clear(Calendar.MINUTE);
                    c.clear(Calendar.SECOND);
                    c.clear(Calendar.MILLISECOND);
                    c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
                    long startTime = c.getTimeInMillis();

                    // The end is today at 23:59:59. Milliseconds are left as they were, so the
                    // range covers Monday midnight through the end of today.
                    Calendar endCalendar = Calendar.getInstance(); // creates calendar
                    endCalendar.setTime(new Date());               // sets calendar time/date
                    endCalendar.set(Calendar.HOUR_OF_DAY, 23);      // sets end day hour to 11:59PM
                    endCalendar.set(Calendar.MINUTE, 59);
                    endCalendar.set(Calendar.SECOND, 59);

                    loadWeeklySteps(startTime, endCalendar.getTimeInMillis(), taskInfo, holder);
                }

            } else {
                // Fitbit users, non-steps tasks and steps tasks without a frequency all use the
                // server's label and currentValue.
                holder.subtitleView.setText(taskInfo.progressLabel);
                holder.progressBar.setMax(taskInfo.goal);
                holder.progressBar.setProgress(taskInfo.currentValue);
            }


            // Both drawables are loaded on every bind. Only the meal row uses the calories one.
            Drawable dCalories = context.getResources().getDrawable(R.drawable.progress_bar_calories);
            Drawable dSteps = context.getResources().getDrawable(R.drawable.progress_bar_steps);

            holder.iconView.clearColorFilter();
            if (taskInfo.icon.equalsIgnoreCase("weight")) {
                holder.iconView.setImageResource(R.drawable.ic_weight);
                holder.progressBar.setProgressDrawable(dSteps);
                // Each HealthDataActivity row passes its own "type" number: weight 4, bs 5, bp 3,
                // hb 6.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent healthDataActivity = new Intent(v.getContext(), HealthDataActivity.class);
                        healthDataActivity.putExtra("type", 4);
                        v.getContext().startActivity(healthDataActivity);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("bs")) {
                holder.iconView.setImageResource(R.drawable.ic_bloodsugar);
                holder.progressBar.setProgressDrawable(dSteps);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent healthDataActivity = new Intent(v.getContext(), HealthDataActivity.class);
                        healthDataActivity.putExtra("type", 5);
                        v.getContext().startActivity(healthDataActivity);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("meal")) {
                holder.iconView.setImageResource(R.drawable.ic_meal_logging);
                holder.progressBar.setProgressDrawable(dCalories);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent statsActivity = new Intent(v.getContext(), StatsActivity.class);
                        statsActivity.putExtra("selectedOption", "nutrition");
                        v.getContext().startActivity(statsActivity);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("hra")) {
                holder.iconView.setImageResource(R.drawable.ic_hra);
                holder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.purple), PorterDuff.Mode.SRC_IN);
                holder.progressBar.setProgressDrawable(dSteps);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This uses the adapter's context from setData rather than the clicked
                        // view's context.
                        Intent hraIntent = new Intent(context, WebViewActivity.class);
                        hraIntent.putExtra("WEB_VIEW", taskInfo.link);
                        hraIntent.putExtra("HIDE_SHARE", "true");
                        hraIntent.putExtra("NAV_COLOR", R.color.primary);
                        context.startActivity(hraIntent);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("bp")) {
                holder.iconView.setImageResource(R.drawable.ic_bloodpressure);
                holder.progressBar.setProgressDrawable(dSteps);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent healthDataActivity = new Intent(v.getContext(), HealthDataActivity.class);
                        healthDataActivity.putExtra("type", 3);
                        v.getContext().startActivity(healthDataActivity);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("hb")) {
                holder.iconView.setImageResource(R.drawable.ic_h1bac);
                holder.progressBar.setProgressDrawable(dSteps);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent healthDataActivity = new Intent(v.getContext(), HealthDataActivity.class);
                        healthDataActivity.putExtra("type", 6);
                        v.getContext().startActivity(healthDataActivity);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("steps")) {
                holder.iconView.setImageResource(R.drawable.ic_foot_steps);
                holder.progressBar.setProgressDrawable(dSteps);
                holder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.step_purple), PorterDuff.Mode.SRC_IN);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent statsActivity = new Intent(v.getContext(), StatsActivity.class);
                        statsActivity.putExtra("selectedOption", "steps");
                        v.getContext().startActivity(statsActivity);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("sleep")) {
                // Sleep rows set no progress drawable of their own.
                holder.iconView.setImageResource(R.drawable.ic_sleep);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent statsActivity = new Intent(v.getContext(), StatsActivity.class);
                        statsActivity.putExtra("selectedOption", "sleep");
                        v.getContext().startActivity(statsActivity);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("activity")) {
                // Activity rows open the same steps screen as the steps rows.
                holder.iconView.setImageResource(R.drawable.ic_last_logged);
                holder.progressBar.setProgressDrawable(dSteps);
                holder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.task_yellow), PorterDuff.Mode.SRC_IN);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent statsActivity = new Intent(v.getContext(), StatsActivity.class);
                        statsActivity.putExtra("selectedOption", "steps");
                        v.getContext().startActivity(statsActivity);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("goals")) {
                holder.iconView.setImageResource(R.drawable.ic_target_icon);
                holder.progressBar.setProgressDrawable(dSteps);
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context comes from the row's own view here, not from the adapter
                        // field.
                        Context context = holder.parentLayout.getContext();
                        Intent intent = NewFitnessActivity.Companion.createIntent(context, true, null);
                        context.startActivity(intent);
                    }
                });
            } else if (taskInfo.icon.equalsIgnoreCase("gift")) {
                // Gift rows and rows with an unknown icon get no click listener in this bind.
                holder.iconView.setImageResource(R.drawable.ic_gift);
                holder.progressBar.setProgressDrawable(dSteps);
                holder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.golden), PorterDuff.Mode.SRC_IN);
            } else {
                holder.iconView.setImageResource(R.drawable.tokenicon);
            }
        }
    }

    @Override
    public FitTaskAdapter.FitTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fit_task_item, parent, false);

        return new FitTaskViewHolder(view);

    }

    /**
     * data must be non-null. All dependencies are stored before notifyDataSetChanged, so the
     * rebind sees them.
     */
    public void setData(List<TaskInfo> data, Typeface typeface, androidx.fragment.app.FragmentManager fragmentManager, Context context, UserInfo userInfo) {
        tasks.clear();
        tasks.addAll(data);
        this.typeface = typeface;
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }
}
