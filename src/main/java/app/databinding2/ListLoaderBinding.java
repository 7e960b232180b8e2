package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * A list with a progress bar. The error state is an included layout exposed as its own binding,
 * not a view.
 */
public abstract class ListLoaderBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageLabelBaseBinding errorState;

    protected ListLoaderBinding(Object component, View root, int layoutId, ProgressBar progressBar, RecyclerView recyclerView, ImageLabelBaseBinding errorState) {
        super(component, root, layoutId);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.errorState = errorState;
    }
}
