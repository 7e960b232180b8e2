package databinding;

import android.view.View;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ActivityClaimReimbursementBinding extends androidx.databinding.ViewDataBinding {
    protected ActivityClaimReimbursementBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
