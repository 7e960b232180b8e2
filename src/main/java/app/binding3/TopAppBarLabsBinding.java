package app.binding3;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class TopAppBarLabsBinding extends androidx.databinding.ViewDataBinding {
    protected TopAppBarLabsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
