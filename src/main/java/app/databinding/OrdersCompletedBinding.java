package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.R;

/** Base type for R.layout.fragment_orders_completed: the order list, the empty state (shimmer and text) and the progress bar. */
public abstract class OrdersCompletedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ordersList;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressBar progress;

    protected OrdersCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView ordersList, ShimmerFrameLayout shimmerView, TextView emptyText, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ordersList = ordersList;
        this.shimmerView = shimmerView;
        this.emptyText = emptyText;
        this.progress = progress;
    }

    @NonNull
    public static OrdersCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders_completed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
