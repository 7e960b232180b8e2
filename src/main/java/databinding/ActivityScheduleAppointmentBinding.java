package databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ActivityScheduleAppointmentBinding extends androidx.databinding.ViewDataBinding {
    public final ComposeView composeView;

    protected ActivityScheduleAppointmentBinding(Object bindingComponent, View root, int localFieldCount,
            ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
}
