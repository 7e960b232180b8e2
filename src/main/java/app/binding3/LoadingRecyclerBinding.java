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

import app.resources.ids.AppResourceIds;

/**
 * Holder for the loading list layout's four views. All of them are non-null and fixed at
 * construction.
 */
public abstract class LoadingRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progressBar;


    /**
     * Only subclasses construct this. They pass the views already found in the inflated layout.
     */
    protected LoadingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView loadingAnimation
        , TextView emptyText
        , RecyclerView recyclerView
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loadingAnimation = loadingAnimation;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingRecyclerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while loading_recycler produces a binding of this type. Otherwise it
        // throws ClassCastException.
        return (LoadingRecyclerBinding)inflateInternal(inflater, AppResourceIds.loading_recycler

            , root, attachToRoot, bindingComponent);
    }


}
