package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final EpoxyRecyclerView epoxyList;
    public final TopAppBarLabsBinding backBinding;
    public final TitleBinding headerBinding;

    /**
     * Arguments are assigned by position: the two included bindings come first, then the progress
     * bar, then the Epoxy list.
     */
    protected AbstractListBinding(Object bindingComponent, View view, int localFieldCount, TitleBinding headerBinding, TopAppBarLabsBinding backBinding, ProgressBar progressBar, EpoxyRecyclerView epoxy) {
        super(bindingComponent, view, localFieldCount);
        this.headerBinding = headerBinding;
        this.backBinding = backBinding;
        this.progressBar = progressBar;
        this.epoxyList = epoxy;
    }
}
