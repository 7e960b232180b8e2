package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Base for single_text_row: one text view and no variables.
 */
public abstract class SingleTextBinding extends ViewDataBinding{
    // Injection References for DataBinding Expressions:
    public final TextView label;
    // Construction:
    protected SingleTextBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    /**
     * Inflates single_text_row with the default binding component. shouldAttach decides whether
     * the view is added to root.
     */
    public static SingleTextBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean shouldAttach
    ){
        return inflateWithComponent(inflater, root, shouldAttach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean shouldAttach, Object _bindingComponent) {
        return inflateInternal(inflater, AppResourceIds.single_text_row, root, shouldAttach, _bindingComponent);
    }


}
