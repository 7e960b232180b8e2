package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A titled section holding a list and three labels, with a divider and a content container.
 */
public abstract class ListHeaderBinding extends app.databinding2.IncludedButtonBarBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;

    /**
     * The three labels are all TextViews, so a swapped order compiles but shows text in the wrong
     * label.
     */
    protected ListHeaderBinding(Object component, View root, int layoutId, View divider, TextView titleText, LinearLayout contentLayout, RecyclerView recyclerView, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(component, root, layoutId);
        this.divider = divider;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
