package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Minimal binding: a ConstraintLayout container and its title text, set once in the constructor.
 */
public abstract class ConstraintTitleBinding extends ViewDataBinding {

    public final ConstraintLayout titleContainer;

    public final TextView titleText;

    protected ConstraintTitleBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout titleContainer, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleContainer = titleContainer;
        this.titleText = titleText;
    }
}
