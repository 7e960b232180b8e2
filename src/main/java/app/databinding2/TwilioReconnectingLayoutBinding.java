package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for R.layout.twilio_reconnecting_layout; its generated binding extends it. */
public abstract class TwilioReconnectingLayoutBinding extends ViewDataBinding {
    protected TwilioReconnectingLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
