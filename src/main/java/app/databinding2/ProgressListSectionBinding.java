package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for its included layout; its generated binding extends it. */
public abstract class ProgressListSectionBinding extends ViewDataBinding {
    protected ProgressListSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
