package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The top app bar with a need-help button (R.layout.top_app_bar_with_need_help), as the booking
 * status screen holds it: back button, title and help button.
 */
public abstract class TopAppBarLayoutBinding extends EmptyStateBinding {
    public final ImageView backButton;
    public final View helpButton;
    public final TextView toolbarTitle;

    protected TopAppBarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, View helpButton, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.toolbarTitle = toolbarTitle;
    }
}
