package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title, a subtitle and three icon/value pairs, set once in the constructor.
 */
public abstract class StatsBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final LinearLayout statsLayout;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    /**
     * Positional arguments. The icons and values must stay in first, second, third order, or the
     * pairs mismatch without a compile error.
     */
    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView titleText, TextView subtitleText, ImageView firstIcon, ImageView secondIcon,
          ImageView thirdIcon, LinearLayout statsLayout, TextView valueOne, TextView valueTwo,
          TextView valueThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.statsLayout = statsLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }
}
