package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds views for a toolbar over an Epoxy list with a progress bar. toolbar is an included
 * layout's binding, so subclasses forward lifecycle calls to it.
 */
public abstract class ToolbarListBaseBinding extends ViewDataBinding {

    @NonNull
    public final TopAppBarLabsBinding toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    protected ToolbarListBaseBinding(Object _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     TopAppBarLabsBinding toolbar,
                                     ProgressBar progressBar,
                                     EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
