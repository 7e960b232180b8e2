package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Holder for the detail row views, fixed at construction.
 */
public abstract class ItemDetailRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View bottomDivider;


    /**
     * imgView is stored as imageView. The views are otherwise stored under the parameter names.
     */
    protected ItemDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , ImageView imgView
        , TextView labelView
        , TextView valueView
        , View dividerView
        , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imgView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.dividerView = dividerView;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ItemDetailRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailRowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires item_detail_row to map to this binding type.
        return (ItemDetailRowBinding)inflateInternal(inflater, AppResourceIds.item_detail_row

            , root, attachToRoot, bindingComponent);
    }


}
