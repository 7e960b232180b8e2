package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a ShadowView and a TextView. There is no inflate helper here, so instances come from a
 * subclass.
 */
public abstract class  ShadowTextBinding extends ViewDataBinding {
    @NonNull
    public final com.melsania.helper.view.ShadowView shadowView;
    @NonNull
    public final android.widget.TextView textView;

    protected ShadowTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melsania.helper.view.ShadowView shadowView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowView = shadowView;
        this.textView = textView;
    }

}
