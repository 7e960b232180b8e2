package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.ContinueScreenBindingImpl} binds, named after their view ids. */
public abstract class ProgressListBinding6 extends ViewDataBinding {
    public final android.widget.ImageView imageView119;
    public final app.ui.binding.ContinueButtonBinding toolbar;
    public final android.widget.ProgressBar progressBar4;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView textView208;
    public final android.view.View view27;
    public final android.widget.ImageView whiteGradientImageview;

    protected ProgressListBinding6(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageView119,
            app.ui.binding.ContinueButtonBinding toolbar,
            android.widget.ProgressBar progressBar4,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView textView208,
            android.view.View view27,
            android.widget.ImageView whiteGradientImageview) {
        super(bindingComponent, root, localFieldCount);
        this.imageView119 = imageView119;
        this.toolbar = toolbar;
        this.progressBar4 = progressBar4;
        this.recyclerView = recyclerView;
        this.textView208 = textView208;
        this.view27 = view27;
        this.whiteGradientImageview = whiteGradientImageview;
    }
}
