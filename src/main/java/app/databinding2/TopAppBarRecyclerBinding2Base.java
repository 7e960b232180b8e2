package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.TopAppBarRecyclerBinding2} binds, named after their view ids. */
public abstract class TopAppBarRecyclerBinding2Base extends ViewDataBinding {
    public final app.ui.binding.ImageLabelBaseBinding headerInclude;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView reyclerView;

    protected TopAppBarRecyclerBinding2Base(Object bindingComponent, View root, int localFieldCount,
            app.ui.binding.ImageLabelBaseBinding headerInclude,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView reyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.progressBar = progressBar;
        this.reyclerView = reyclerView;
    }
}
