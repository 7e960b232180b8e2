package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.AppResourceIds;

/**
 * Holds a search screen's views: input, clear icon, list, progress bar and texts. It also offers
 * static inflation of the search layout.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView clearIcon;

    /**
     * Parameter order is the contract with subclasses. The three TextViews or the two ImageViews
     * can be swapped without any compile error.
     */
    protected SearchBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                View divider,
                                ImageView iconView,
                                TextView headerText,
                                EditText searchInput,
                                LinearLayout container,
                                ProgressBar progressBar,
                                RecyclerView recyclerView,
                                TextView firstText,
                                TextView secondText,
                                ImageView clearIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconView = iconView;
        this.headerText = headerText;
        this.searchInput = searchInput;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.clearIcon = clearIcon;
    }

    @NonNull
    public static SearchBaseBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated view is
        // added to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts a caller-supplied component; the plain inflate above delegates here with the default
     * one.
     */
    @Deprecated
    public static SearchBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // The cast throws ClassCastException if the search layout binds to a class that is not a
        // SearchBaseBinding.
        return (SearchBaseBinding) ViewDataBinding.inflateInternal(inflater, AppResourceIds.searchLayout, root,
                attachToRoot, component);
    }
}
