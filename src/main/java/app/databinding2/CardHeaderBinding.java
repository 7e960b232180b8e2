package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for its included layout; its generated binding extends it. */
public abstract class CardHeaderBinding extends ViewDataBinding {
    protected CardHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
