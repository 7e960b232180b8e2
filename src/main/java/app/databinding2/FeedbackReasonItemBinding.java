package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for its included layout; its generated binding extends it. */
public abstract class FeedbackReasonItemBinding extends ViewDataBinding {
    protected FeedbackReasonItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
