package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/** Base type for R.layout.fragment_orders_cancelled: the order list, the two empty-state images and the loading view. */
public abstract class CancelledOrdersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final LottieAnimationView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final View loadingView;

    protected CancelledOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerList, LottieAnimationView leftImage, ImageView rightImage, View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.loadingView = loadingView;
    }

    @NonNull
    public static CancelledOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders_cancelled, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
