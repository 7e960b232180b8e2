package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.GradientRecyclerBinding} binds, named after their view ids. */
public abstract class ContentStateBinding extends ViewDataBinding {
    public final app.ui.binding.ContinueButtonBinding contentState;
    public final android.widget.ProgressBar progressBar4;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView whiteGradientImageview;

    protected ContentStateBinding(Object bindingComponent, View root, int localFieldCount,
            app.ui.binding.ContinueButtonBinding contentState,
            android.widget.ProgressBar progressBar4,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.ImageView whiteGradientImageview) {
        super(bindingComponent, root, localFieldCount);
        this.contentState = contentState;
        this.progressBar4 = progressBar4;
        this.recyclerView = recyclerView;
        this.whiteGradientImageview = whiteGradientImageview;
    }
}
