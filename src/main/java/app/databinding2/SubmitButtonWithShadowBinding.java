package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.TopBarBinding} binds, named after their view ids. */
public abstract class SubmitButtonWithShadowBinding extends ShadowCardBinding2 {
    public final android.widget.LinearLayout parentLayout;
    public final com.melsania.helper.view.ShadowView shadowTopBar;
    public final android.widget.TextView textView;

    protected SubmitButtonWithShadowBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout parentLayout,
            com.melsania.helper.view.ShadowView shadowTopBar,
            android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount, parentLayout, shadowTopBar, textView);
        this.parentLayout = parentLayout;
        this.shadowTopBar = shadowTopBar;
        this.textView = textView;
    }
}
