package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Base for the text row layout. It holds one reference per view, each set once in the constructor
 * and never reassigned.
 */
public abstract class TextRowBinding extends ViewDataBinding{
    // Injection References for DataBinding Expressions:
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView footerText;
    public final View divider;
    public final View spacer;
    // Construction:
    protected TextRowBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView primaryText,
            TextView secondaryText,
            ImageView icon,
            TextView subtitleText,
            TextView footerText,
            View divider,
            View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
        this.spacer = spacer;
    }

    /**
     * Inflates text_row_layout with the default binding component. With shouldAttach the inflated
     * view is added to root.
     */
    public static TextRowBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean shouldAttach
    ){
        return inflateWithComponent(inflater, root, shouldAttach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate, but the given component is passed through to inflateInternal instead of the
     * default.
     */
    @Deprecated
    public static TextRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean shouldAttach, Object _bindingComponent) {
        return inflateInternal(inflater, AppResourceIds.text_row_layout, root, shouldAttach, _bindingComponent);
    }
}
