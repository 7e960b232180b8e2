package app.databinding2;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding type that including layouts hold for its included layout; its generated binding extends it. */
public abstract class FeedbackReasonItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView checkIcon;
    public final TextView label;

    protected FeedbackReasonItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            ImageView checkIcon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.checkIcon = checkIcon;
        this.label = label;
    }
}
