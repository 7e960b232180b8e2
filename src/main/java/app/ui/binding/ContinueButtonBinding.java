package app.ui.binding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ContinueButtonBinding extends androidx.databinding.ViewDataBinding {
    protected ContinueButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
