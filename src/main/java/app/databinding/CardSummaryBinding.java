package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for R.layout.selected_patient_itemview_pharmacy; its generated binding extends it. */
public abstract class CardSummaryBinding extends ViewDataBinding {
    protected CardSummaryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
