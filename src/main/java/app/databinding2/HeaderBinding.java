package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.FollowUpBinding2} binds, named after their view ids. */
public abstract class HeaderBinding extends ShadowButtonBinding {
    public final android.widget.Button followupButton;
    public final android.widget.TextView followupText;
    public final com.melsania.helper.view.ShadowView cardView;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button followupButton,
            android.widget.TextView followupText,
            com.melsania.helper.view.ShadowView cardView) {
        super(bindingComponent, root, localFieldCount, followupButton, followupText, cardView);
        this.followupButton = followupButton;
        this.followupText = followupText;
        this.cardView = cardView;
    }
}
