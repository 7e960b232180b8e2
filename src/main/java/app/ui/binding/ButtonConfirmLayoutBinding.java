package app.ui.binding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ButtonConfirmLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout buttonLayout;
    public final android.widget.TextView buttonText;

    protected ButtonConfirmLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout buttonLayout, android.widget.TextView buttonText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
    }
}
