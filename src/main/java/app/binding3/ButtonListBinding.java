package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the seven views of the button_list layout; subclasses supply them from the mapped slots.
 */
public abstract class  ButtonListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * Parameter order differs from field order, and two parameters are Buttons and three are
     * TextViews. A swapped argument therefore still compiles but binds the wrong view.
     */
    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.Button secondaryButton
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.listView = listView;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @NonNull
    public static app.binding3.ButtonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static app.binding3.ButtonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while button_list binds to a subclass of this type. When
        // attachToRoot is true, the inflated view is added to root.
        return (app.binding3.ButtonListBinding)inflateInternal(inflater, app.resources.ids.AppResourceIds.button_list, root, attachToRoot, bindingComponent);
    }

}
