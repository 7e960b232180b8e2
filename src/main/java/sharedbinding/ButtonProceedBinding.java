package sharedbinding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ButtonProceedBinding extends androidx.databinding.ViewDataBinding {
    protected ButtonProceedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
