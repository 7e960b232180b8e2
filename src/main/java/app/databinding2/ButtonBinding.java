package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout that exposes a single Button, set once by a subclass.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    public final Button button;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
