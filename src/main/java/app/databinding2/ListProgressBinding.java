package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Holds an included header, a progress bar and a list. It has no inflate methods.
 */
public abstract class ListProgressBinding extends ViewDataBinding {

    public final ImageLabelBaseBinding headerInclude;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * headerInclude must be an ImageLabelBaseBinding to match the include.
     */
    protected ListProgressBinding(Object bindingComponent, View root, int localFieldCount, ImageLabelBaseBinding headerInclude, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
