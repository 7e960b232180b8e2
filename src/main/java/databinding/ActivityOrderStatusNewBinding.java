package databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_order_status_new: the ComposeView that the lab order status screen draws into. */
public class ActivityOrderStatusNewBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public ActivityOrderStatusNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        composeView = root.findViewById(com.ixbelio.android.R.id.composeView);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
