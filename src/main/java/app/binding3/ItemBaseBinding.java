package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Holds a container and its title text, and offers static inflation of the item layout.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;

    protected ItemBaseBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              LinearLayout container,
                              TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is true, the new view is
     * added to root.
     */
    @NonNull
    public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component) {
        // The cast throws ClassCastException if the item layout binds to a class that is not an
        // ItemBaseBinding.
        return (ItemBaseBinding) ViewDataBinding.inflateInternal(inflater, AppResourceIds.itemLayout, root,
                attachToRoot, component);
    }
}
