package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.LinearTextBinding;

/**
 * Views of fragment_online_consult_list: an animation, a title, a progress bar, the list and a
 * content area. loaderState is an included layout with its own binding.
 */
public abstract class OnlineConsultListBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearTextBinding loaderState;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Arguments are assigned in order. Keep this list in step with the fields when views are added
     * or removed.
     */
    protected OnlineConsultListBinding(Object component, View root, int layoutId, LottieAnimationView animationView, TextView titleText, ProgressBar progressBar, RecyclerView recyclerView, LinearTextBinding loaderState, LinearLayout contentLayout) {
        super(component, root, layoutId);
        this.animationView = animationView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.loaderState = loaderState;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static OnlineConsultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; the parent and attach flag are passed through.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Nullable per its annotation; check the result when a custom component is passed.
     */
    @Nullable
    @Deprecated
    public static OnlineConsultListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (OnlineConsultListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_consult_list, parent, attachToParent, component);
    }
}
