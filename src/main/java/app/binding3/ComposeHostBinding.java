package app.binding3;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the ComposeView. This binding never sets its content.
 */
public abstract class ComposeHostBinding extends ViewDataBinding {

    public final ComposeView composeView;


    protected ComposeHostBinding(Object bindingComponent, View root, int localFieldCount
        , ComposeView composeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }


}
