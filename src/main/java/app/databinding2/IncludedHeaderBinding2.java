package app.databinding2;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class IncludedHeaderBinding2 extends androidx.databinding.ViewDataBinding {
    protected IncludedHeaderBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
