package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base for a screen with two included bars, a progress bar and an Epoxy list. The two bar fields
 * are included bindings, not views, so subclasses link them with setContainedBinding.
 */
public abstract class EpoxyProgressBinding extends ViewDataBinding {

    public final TitleBinding topAppBar;

    public final TopAppBarLabsBinding payAndConfirm;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    protected EpoxyProgressBinding(Object bindingComponent,
                                   View view,
                                   int index,
                                   TitleBinding topAppBar,
                                   TopAppBarLabsBinding payAndConfirm,
                                   ProgressBar progressBar,
                                   EpoxyRecyclerView recyclerView) {
        super(bindingComponent, view, index);
        this.topAppBar = topAppBar;
        this.payAndConfirm = payAndConfirm;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
