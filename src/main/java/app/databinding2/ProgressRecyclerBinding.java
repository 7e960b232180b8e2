package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a list screen: a progress bar, a list and an empty view. No inflate method exists, so
 * the only way in is a subclass constructor.
 */
public abstract class ProgressRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View emptyView;

    /**
     * Arguments are assigned to fields in the order listed.
     */
    protected ProgressRecyclerBinding(Object component, View root, int layoutId, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText, View emptyView) {
        super(component, root, layoutId);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyView = emptyView;
    }
}
