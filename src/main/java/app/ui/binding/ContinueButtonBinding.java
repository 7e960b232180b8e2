package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The binding type that the including layouts hold for this included layout; its generated class extends it. */
public abstract class ContinueButtonBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView headerImage;

    protected ContinueButtonBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout contentLayout, ImageView headerImage) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
    }
}
