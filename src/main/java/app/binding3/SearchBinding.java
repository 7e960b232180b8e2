package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a search screen: a search field with a clear icon, a result list, a progress bar and an
 * included view-cart button. All fields are final and set once here.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ConstraintLayout layout;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final EditText searchField;

    public final ImageView clearIcon;

    public final TextView actionText;

    public final View divider;

    /**
     * This is an included binding rather than a view. Subclasses link it with setContainedBinding
     * and forward invalidation and pending checks to it.
     */
    public final ImageTextBinding viewCartButton;

    public final ImageView iconView;

    protected SearchBinding(Object bindingComponent,
                        View view,
                        int index,
                        ImageView imageView,
                        ConstraintLayout layout,
                        TextView titleText,
                        RecyclerView recyclerView,
                        ProgressBar progressBar,
                        EditText searchField,
                        ImageView clearIcon,
                        TextView actionText,
                        View divider,
                        ImageTextBinding viewCartButton,
                        ImageView iconView) {
        super(bindingComponent, view, index);
        this.imageView = imageView;
        this.layout = layout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.searchField = searchField;
        this.clearIcon = clearIcon;
        this.actionText = actionText;
        this.divider = divider;
        this.viewCartButton = viewCartButton;
        this.iconView = iconView;
    }
}
