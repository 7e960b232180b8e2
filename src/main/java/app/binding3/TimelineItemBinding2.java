package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;

import app.resources.ids.AppResourceIds;

/**
 * Base for the timeline_item layout. Call the three-argument inflate; the four-argument form is
 * deprecated.
 */
public abstract class TimelineItemBinding2 extends ViewDataBinding {
        public final LinearLayout container;

        public final TextView dateText;

        public final TimelineView timeline;

        public final TextView descriptionText;

  /**
   * Argument order is container, date, timeline, description. TimelineItemBindingImpl passes slots
   * 2, 4, 1, 3 to match.
   */
  protected TimelineItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container, TextView dateText, TimelineView timeline
    , TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dateText = dateText;
        this.timeline = timeline;
        this.descriptionText = descriptionText;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component.
   */
  public static TimelineItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, AppResourceIds.timeline_item, root, attachToRoot, _bindingComponent);
  }
}
