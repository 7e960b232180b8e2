package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for R.layout.sample_prescription; its generated binding extends it. */
public abstract class FaqBinding extends ViewDataBinding {
    protected FaqBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
