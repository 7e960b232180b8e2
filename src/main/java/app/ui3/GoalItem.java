package app.ui3;

import com.ixbelio.android.model.Goal;

public class GoalItem {
    private final Goal goal;
    private float progress;
    /**
     * Stays 0 until setRank is called.
     */
    private int rank;

    public GoalItem(float progress, Goal goal) {
        // Exactly zero becomes 0.01; every other value, including negatives, is kept as given.
        if (progress == 0) this.progress = 0.01f;
        else this.progress = progress;
        this.goal = goal;

    }

    public String getLabel() {
        return goal.label;
    }

    public float getProgress() {
        return progress;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
