package app.binding3;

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

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

/** Generated binding of R.layout.fragment_lab_orders_completed: the paged list with its loading and empty states. */
public abstract class LoadingListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list, LottieAnimationView lottieLoading, TextView emptyText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.lottieLoading = lottieLoading;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LoadingListBinding) inflateInternal(inflater, R.layout.fragment_lab_orders_completed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
