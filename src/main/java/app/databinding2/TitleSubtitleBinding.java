package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the title, subtitle and container views of one layout, set once in the constructor.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout container;

    /**
     * The two TextViews are positional and interchangeable by type. Swapping them compiles.
     */
    protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView titleText, TextView subtitleText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }
}
