package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon, a container and three text views, each set once by a subclass.
 */
public abstract class LabelledInfoBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final LinearLayout container;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * titleText, valueText and subtitleText are all TextView, so a call with them out of order
     * compiles but puts text in the wrong views.
     */
    protected LabelledInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView iconImage, LinearLayout container, TextView titleText,
                                  TextView valueText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
}
