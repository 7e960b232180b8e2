package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ProgressFooterBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView weightRecyclerView;
    public final TextView weightValueText;

    protected ProgressFooterBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView weightRecyclerView, TextView weightValueText) {
        super(bindingComponent, root, localFieldCount);
        this.weightRecyclerView = weightRecyclerView;
        this.weightValueText = weightValueText;
    }
}
