package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Holder for the title row views. rootView is the layout's own root.
 */
public abstract class ItemTitleRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View divider;


    /**
     * Parameters are assigned by position. A subclass passing views in a different order binds the
     * wrong views with no error if the types agree.
     */
    protected ItemTitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconFirst
        , ImageView iconSecond
        , ImageView iconThird
        , LinearLayout layoutContent
        , ConstraintLayout rootView
        , TextView subtitleText
        , TextView actionText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.layoutContent = layoutContent;
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @NonNull
    public static ItemTitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleRowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires item_title_row to map to this binding type.
        return (ItemTitleRowBinding)inflateInternal(inflater, AppResourceIds.item_title_row

            , root, attachToRoot, bindingComponent);
    }


}
