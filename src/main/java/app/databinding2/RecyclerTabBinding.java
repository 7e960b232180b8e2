package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextLinearBaseBinding;

/**
 * A list with a progress bar. The tab area and the empty state are included layouts, each exposed
 * as its own binding.
 */
public abstract class RecyclerTabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieAnimationBinding tabLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageTextLinearBaseBinding emptyState;

    protected RecyclerTabBinding(Object component, View root, int layoutId, RecyclerView recyclerView, LottieAnimationBinding tabLayout, ProgressBar progressBar, ImageTextLinearBaseBinding emptyState) {
        super(component, root, layoutId);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.emptyState = emptyState;
    }
}
