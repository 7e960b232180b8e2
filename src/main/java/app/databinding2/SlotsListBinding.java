package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

import com.melsania.helper.view.ShadowView;

/**
 * Base binding for the slots list. It has five views and one included top bar binding. There is no
 * inflate helper, so a subclass constructor supplies the views.
 */
public abstract class SlotsListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageLabelBaseBinding topAppBar;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView slotsList;

    // Constructor
    protected SlotsListBinding(
            @NonNull Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull ShadowView shadowView,
            @NonNull TextView titleText,
            @NonNull ImageLabelBaseBinding topAppBar,
            @NonNull LinearLayout containerLayout,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView slotsList) {
        // The local field count is passed through to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        this.shadowView = shadowView;
        this.titleText = titleText;
        this.topAppBar = topAppBar;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.slotsList = slotsList;
    }
}
