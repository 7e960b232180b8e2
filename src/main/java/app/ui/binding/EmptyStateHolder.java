package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The top app bar without a bottom line (back button and title), as the doctor list holds it. */
public abstract class EmptyStateHolder extends androidx.databinding.ViewDataBinding {
    public final ImageView backButton;
    public final TextView titleText;

    protected EmptyStateHolder(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
