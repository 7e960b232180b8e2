package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources.ids.AppResourceIds;

/**
 * Holds the results row's views. Every field is final and set once by a subclass constructor.
 */
public abstract class ResultsBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView valueText;
    public final TextView actionText;
    public final View divider;


    protected ResultsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView primaryText
        , TextView secondaryText
        , TextView valueText
        , TextView actionText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.divider = divider;
    }


    /**
     * Uses the process-wide default binding component.
     */
    public static ResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form. The cast holds only if the results resource produces a
     * ResultsBinding; any other type throws ClassCastException.
     */
    @Deprecated
    public static ResultsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                         Object bindingComponent) {
        return (ResultsBinding) ViewDataBinding.inflateInternal(inflater, AppResourceIds.results,
            root, attachToRoot, bindingComponent);
    }

}
