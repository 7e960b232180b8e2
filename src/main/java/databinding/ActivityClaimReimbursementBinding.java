package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ActivityClaimReimbursementBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final LinearLayout bottomLayout;
    public final Button addBillButton;
    public final Button nextButton;

    protected ActivityClaimReimbursementBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, View emptyView, LinearLayout bottomLayout, Button addBillButton,
            Button nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.bottomLayout = bottomLayout;
        this.addBillButton = addBillButton;
        this.nextButton = nextButton;
    }
}
