package app.dashboard;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.ixbelio.android.model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows rewarded tasks, one row each, with a "+ reward" amount, the reward date, the task name and
 * an icon chosen from the task's icon key.
 */
public class RewardHistoryAdapter extends RecyclerView.Adapter<RewardHistoryAdapter.RewardViewHolder> {

    // Declare a list of tasks
    private List<TaskInfo> tasks = new ArrayList<>();
    /**
     * These typefaces are applied once, when a row's view holder is created, and are not applied
     * again on each bind.
     */
    private Typeface textTypeface;
    private Typeface dateTypeface;

    // The getItemCount method returns the size of the tasks list
    @Override
    public int getItemCount() {
        return tasks.size();
    }

    // This method updates the tasks list with a new list and calls notifyDataSetChanged to refresh the view
    public void updateTasks(List<TaskInfo> updatedTasks, Typeface textTypeface, Typeface dateTypeface) {
        // The tasks are copied into the adapter's own list, so later changes to the caller's list
        // don't show until the next update.
        this.tasks.clear();
        this.tasks.addAll(updatedTasks);
        // Rows created after this call use these typefaces. Holders that already exist keep the
        // typefaces they were given.
        this.textTypeface = textTypeface;
        this.dateTypeface = dateTypeface;
        notifyDataSetChanged();
    }

    // The onBindViewHolder method is called when a view holder is bound to an item in the list
    @Override
    public void onBindViewHolder(RewardHistoryAdapter.RewardViewHolder holder, int position) {

        // Get the task at the current position
        TaskInfo task = tasks.get(position);

        // If the task is not null, set the reward, date, title and icon
        if (task != null) {

            // For example, a reward of 50 shows as "+ 50".
            String reward = "+ " + task.reward;

            holder.rewardText.setText(reward);
            holder.dateText.setText(task.rewardedOn);

            holder.titleText.setText(task.displayName);

            // Icon keys are matched ignoring case, and any key not listed falls back to the token
            // icon. The icon must be non-null, because it is compared without a null check.
            holder.iconView.clearColorFilter();
            if (task.icon.equalsIgnoreCase("weight")) {
                holder.iconView.setImageResource(R.drawable.ic_weight);
            } else if (task.icon.equalsIgnoreCase("gift")) {
                holder.iconView.setImageResource(R.drawable.ic_gift);
                // Only the gift, hra and activity icons get a tint, each from its own color
                // resource.
                holder.iconView.setColorFilter(ContextCompat.getColor(holder.iconView.getContext(), R.color.golden), PorterDuff.Mode.SRC_IN);
            } else if (task.icon.equalsIgnoreCase("bs")) {
                holder.iconView.setImageResource(R.drawable.ic_bloodsugar);
            } else if (task.icon.equalsIgnoreCase("meal")) {
                holder.iconView.setImageResource(R.drawable.ic_meal_logging);
            } else if (task.icon.equalsIgnoreCase("hra")) {
                holder.iconView.setImageResource(R.drawable.ic_hra);
                holder.iconView.setColorFilter(ContextCompat.getColor(holder.iconView.getContext(), R.color.purple), PorterDuff.Mode.SRC_IN);
            } else if (task.icon.equalsIgnoreCase("bp")) {
                holder.iconView.setImageResource(R.drawable.ic_bloodpressure);
            } else if (task.icon.equalsIgnoreCase("hb")) {
                holder.iconView.setImageResource(R.drawable.ic_h1bac);
            } else if (task.icon.equalsIgnoreCase("steps")) {
                holder.iconView.setImageResource(R.drawable.ic_foot_steps);
            } else if (task.icon.equalsIgnoreCase("sleep")) {
                holder.iconView.setImageResource(R.drawable.ic_sleep);
            } else if (task.icon.equalsIgnoreCase("activity")) {
                holder.iconView.setImageResource(R.drawable.ic_last_logged);
                holder.iconView.setColorFilter(ContextCompat.getColor(holder.iconView.getContext(), R.color.task_yellow), PorterDuff.Mode.SRC_IN);
            } else if (task.icon.equalsIgnoreCase("goal")) {
                holder.iconView.setImageResource(R.drawable.ic_target_icon);
            } else {
                holder.iconView.setImageResource(R.drawable.tokenicon);
            }

        }
    }

    // The onCreateViewHolder method is called when a view holder is created
    @Override
    public RewardHistoryAdapter.RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the layout for the view holder
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_history_item, parent, false);

        // Return a new RewardViewHolder with the inflated layout
        return new RewardViewHolder(v);
    }

    // The RewardViewHolder class defines the views for each item in the list
    class RewardViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iconView;
        TextView dateText;
        TextView titleText;
        TextView rewardText;

        public RewardViewHolder(View v) {
            super(v);

            dateText = v.findViewById(R.id.date);
            titleText = v.findViewById(R.id.text);
            iconView = v.findViewById(R.id.icon);
            rewardText = v.findViewById(R.id.earn_reward_label);

            // The typeface fields are read at creation. For them to take effect, updateTasks must
            // have set them before rows are first created.
            dateText.setTypeface(dateTypeface);
            titleText.setTypeface(textTypeface);
            rewardText.setTypeface(textTypeface);
        }
    }
}
