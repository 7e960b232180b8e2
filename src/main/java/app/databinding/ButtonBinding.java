package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the layout's single Button. The field is final and is set once by the constructor.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
