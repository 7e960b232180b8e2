package app.ui.binding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class TopAppBarLayoutBinding extends androidx.databinding.ViewDataBinding {
    protected TopAppBarLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
