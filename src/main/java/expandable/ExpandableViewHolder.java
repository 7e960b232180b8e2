package expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A parent row of an expandable list (see app.tree.TreeAdapter): a tap on the row expands or
 * collapses its children. Subclasses turn their arrow in animateArrow / setArrowRotation.
 */
public class ExpandableViewHolder extends RecyclerView.ViewHolder {

    /** Told of a tap on a parent row, by adapter position. */
    public interface ExpansionToggle {
        void onToggle(int adapterPosition);
    }

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    public void setExpansionToggle(ExpansionToggle toggle) {
        itemView.setOnClickListener(v -> toggle.onToggle(getBindingAdapterPosition()));
    }

    /** Called when the row expands (true) or collapses (false). */
    public void animateArrow(boolean shouldRotateUp) {
    }

    /** Called on bind with the row's current state (true = expanded). */
    public void setArrowRotation(boolean shouldRotateUp) {
    }
}
