package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding.HeaderBindingImpl} binds, named after their view ids. */
public abstract class HeaderBindingBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView headerRecycler;
    public final android.widget.TextView headerTitleText;
    public final android.view.View headerDivider;

    protected HeaderBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView headerRecycler,
            android.widget.TextView headerTitleText,
            android.view.View headerDivider) {
        super(bindingComponent, root, localFieldCount);
        this.headerRecycler = headerRecycler;
        this.headerTitleText = headerTitleText;
        this.headerDivider = headerDivider;
    }
}
