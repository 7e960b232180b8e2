package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * One list item of item_more_like_this_fitness: an image, a title and a subtitle inside a
 * ConstraintLayout root.
 */
public abstract class MoreLikeThisItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageFilterView imageFilter;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected MoreLikeThisItemBinding(Object component, View root, int layoutId, ConstraintLayout rootLayout, ImageFilterView imageFilter, TextView titleText, TextView subtitleText) {
        super(component, root, layoutId);
        this.rootLayout = rootLayout;
        this.imageFilter = imageFilter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static MoreLikeThisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // In a RecyclerView adapter, pass the parent and false. The RecyclerView attaches item
        // views itself and rejects views already attached.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static MoreLikeThisItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast assumes this layout resolves to this binding class, or it throws.
        return (MoreLikeThisItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_like_this_fitness, parent, attachToParent, component);
    }
}
