package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Label row binding: leading icon, status icon, label and value text, and a divider.
 */
public abstract class ImageLabelBinding2 extends ViewDataBinding {

    public final ImageView labelIcon;

    public final View labelDivider;

    public final ImageView statusIcon;

    public final TextView labelText;

    public final LinearLayout labelContainer;

    public final TextView valueText;

    /**
     * The two ImageViews and two TextViews are passed by position, so swaps compile but misplace
     * content.
     */
    protected ImageLabelBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView labelIcon, View labelDivider, ImageView statusIcon, TextView labelText,
            LinearLayout labelContainer, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelIcon = labelIcon;
        this.labelDivider = labelDivider;
        this.statusIcon = statusIcon;
        this.labelText = labelText;
        this.labelContainer = labelContainer;
        this.valueText = valueText;
    }
}
