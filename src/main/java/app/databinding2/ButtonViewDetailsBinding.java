package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for R.layout.button_view_details; its generated binding extends it. */
public abstract class ButtonViewDetailsBinding extends ViewDataBinding {
    protected ButtonViewDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
