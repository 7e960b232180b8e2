package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.AppResourceIds;

/**
 * Base for flow_layout_row with nine view references, each filled once by the constructor.
 */
public abstract class FlowLayoutBinding extends ViewDataBinding{
    // Injection References for DataBinding Expressions:
    public final View overlay;
    public final FlowLayout flowLayout;
    public final ConstraintLayout container;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final LinearLayout buttonRow;
    public final RelativeLayout headerRow;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    // Construction:
    protected FlowLayoutBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View overlay,
            FlowLayout flowLayout,
            ConstraintLayout container,
            ImageView startIcon,
            ImageView endIcon,
            LinearLayout buttonRow,
            RelativeLayout headerRow,
            TextView primaryLabel,
            TextView secondaryLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.flowLayout = flowLayout;
        this.container = container;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.buttonRow = buttonRow;
        this.headerRow = headerRow;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Inflates flow_layout_row with the default binding component. shouldAttach decides whether
     * the view is added to root.
     */
    public static FlowLayoutBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean shouldAttach
    ){
        return inflateWithComponent(inflater, root, shouldAttach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflate, but the given component is passed through instead of the default.
     */
    @Deprecated
    public static FlowLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean shouldAttach, Object _bindingComponent) {
        return inflateInternal(inflater, AppResourceIds.flow_layout_row, root, shouldAttach, _bindingComponent);
    }


}
