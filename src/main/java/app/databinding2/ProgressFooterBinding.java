package app.databinding2;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ProgressFooterBinding extends androidx.databinding.ViewDataBinding {
    protected ProgressFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
