package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public abstract class MoodCalendarHeaderBinding extends ViewDataBinding {

  public final TextView dayOne;

  public final TextView dayFive;

  public final TextView dayFour;

  public final TextView daySix;

  public final TextView dayThree;

  public final TextView dayTwo;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  /**
   * titleText precedes the six day labels, which run dayOne to daySix in order. All are TextView,
   * so misordering compiles.
   */
  protected MoodCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, TextView dayOne, TextView dayTwo,
      TextView dayThree, TextView dayFour, TextView dayFive, TextView daySix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dayOne = dayOne;
    this.dayTwo = dayTwo;
    this.dayThree = dayThree;
    this.dayFour = dayFour;
    this.dayFive = dayFive;
    this.daySix = daySix;
  }

  /**
   * Despite its name, this inflates nothing. It binds a view that must already come from
   * R.layout.mood_board_calendar_header.
   */
  public static MoodCalendarHeaderBinding inflate(View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoodCalendarHeaderBinding inflate(View view, Object component) {
    // The cast throws ClassCastException if the result is not this binding type.
    return (MoodCalendarHeaderBinding)bind(component, view, R.layout.mood_board_calendar_header);
  }
}
