package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a progress bar, a list and emptyView. emptyView is typed as a binding rather than a View,
 * so its views sit one level deeper.
 */
public abstract class ProgressRecyclerBinding6 extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final GenericItemBinding emptyView;

    protected ProgressRecyclerBinding6(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ProgressBar progressBar,
        RecyclerView recyclerView,
        GenericItemBinding emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
