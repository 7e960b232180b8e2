package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a title TextView and a timeline view, plus the text variable that subclasses bind to
 * titleText.
 */
public abstract class  TimelineItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.github.vipulasri.timelineview.TimelineView timeline;
    /**
     * The last value passed to setText; it may be null.
     */
    protected String text;

    protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.github.vipulasri.timelineview.TimelineView timeline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeline = timeline;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setText(@Nullable String text);

    @NonNull
    public static TimelineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TimelineItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TimelineItemBinding)inflateInternal(inflater, com.ixbelio.android.R.layout.how_it_works_itemview, root, attachToRoot, bindingComponent);
    }

}
