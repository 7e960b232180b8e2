package app.ui.binding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class AddressSectionBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView amountTextView;
    public final android.widget.Button payButton;

    protected AddressSectionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView amountTextView,
            android.widget.Button payButton) {
        super(bindingComponent, root, localFieldCount);
        this.amountTextView = amountTextView;
        this.payButton = payButton;
    }
}
