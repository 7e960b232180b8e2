package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds a list screen with a shimmer placeholder, a progress indicator and an included
 * ItemHeaderBinding.
 */
public abstract class SelectWatchBinding extends ViewDataBinding {

    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ItemHeaderBinding headerInclude;

    /**
     * headerInclude uses ItemHeaderBinding, the same type cast into slot 1 of the watch detail
     * binding.
     */
    protected SelectWatchBinding(Object bindingComponent, View root, int localFieldCount, LinearProgressIndicator progressIndicator, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, ItemHeaderBinding headerInclude) {
        super(bindingComponent, root, localFieldCount);
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.headerInclude = headerInclude;
    }

    public static SelectWatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; inflate passes the default one.
     */
    @Deprecated
    public static SelectWatchBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails at runtime if the layout's binding class is not SelectWatchBinding.
        return (SelectWatchBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_select_watch, root, attachToRoot, bindingComponent);
    }

}
