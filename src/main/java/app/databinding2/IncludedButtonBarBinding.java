package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for R.layout.layout_choose_height; its generated binding extends it. */
public abstract class IncludedButtonBarBinding extends ViewDataBinding {
    protected IncludedButtonBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
