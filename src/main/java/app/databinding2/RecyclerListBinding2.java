package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Holds a child binding, a list and a progress spinner, all set once.
 */
public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final ImageLabelBaseBinding listBinding;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The order is listBinding, recyclerView, progressBar, which is not the order of the field
     * declarations.
     */
    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageLabelBaseBinding listBinding, RecyclerView recyclerView,
                                   ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listBinding = listBinding;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
