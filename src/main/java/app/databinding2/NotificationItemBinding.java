package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for R.layout.top_app_bar_layout_with_dependents; its generated binding extends it. */
public abstract class NotificationItemBinding extends ViewDataBinding {
    protected NotificationItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
