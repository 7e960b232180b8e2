package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for item_select_watch, a single watch row with image, name and price.
 */
public abstract class SelectWatchItemBinding extends ViewDataBinding {

    public final ConstraintLayout watchContainer;

    public final ImageFilterView watchImage;

    public final TextView watchName;

    public final TextView watchPrice;

    protected SelectWatchItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout watchContainer, ImageFilterView watchImage, TextView watchName,
            TextView watchPrice) {
        super(bindingComponent, root, localFieldCount);
        this.watchContainer = watchContainer;
        this.watchImage = watchImage;
        this.watchName = watchName;
        this.watchPrice = watchPrice;
    }

    /**
     * For list rows, pass the RecyclerView as root with attachToRoot false. RecyclerView attaches
     * item views itself, and attaching here too fails because the child already has a parent.
     */
    public static SelectWatchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit binding component instead of the default.
     */
    @Deprecated
    public static SelectWatchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Bound to item_select_watch; the view ids there must match the four fields.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_watch, root, attachToRoot,
                component);
    }
}
