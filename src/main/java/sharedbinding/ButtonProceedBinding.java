package sharedbinding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ButtonProceedBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button proceedButton;

    protected ButtonProceedBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button proceedButton) {
        super(bindingComponent, root, localFieldCount);
        this.proceedButton = proceedButton;
    }
}
