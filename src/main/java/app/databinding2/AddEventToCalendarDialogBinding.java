package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the add event to calendar dialog.
 */
public abstract class AddEventToCalendarDialogBinding extends ViewDataBinding {

    /**
     * Views are assigned once by the constructor. The fields are final, so a binding keeps the
     * same view references for its whole life.
     */
    public final Button button;

    public final ConstraintLayout layout;

    public final View divider;

    public final TextView titleText;

    public final ImageView closeIcon;

    public final ImageView iconImage;

    public final TextView messageText;

    /**
     * Views are taken by position. Adjacent parameters of the same type, such as the two
     * ImageViews, would compile if swapped and bind the wrong views.
     */
    protected AddEventToCalendarDialogBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount,
                                              Button button,
                                              ConstraintLayout layout,
                                              View divider,
                                              TextView titleText,
                                              ImageView closeIcon,
                                              ImageView iconImage,
                                              TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.layout = layout;
        this.divider = divider;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    /**
     * Inflates with the default component from DataBindingUtil. As with LayoutInflater, root may
     * be null when attachToParent is false.
     */
    public static AddEventToCalendarDialogBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToParent) {
        return inflateInternal(inflater, root, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while add_event_to_calender_dialog generates a binding that extends this
     * class. Otherwise it throws ClassCastException.
     */
    @Deprecated
    public static AddEventToCalendarDialogBinding inflateInternal(LayoutInflater inflater,
                                                                  ViewGroup root,
                                                                  boolean attachToParent,
                                                                  Object bindingComponent) {
        return (AddEventToCalendarDialogBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.add_event_to_calender_dialog, root, attachToParent, bindingComponent);
    }
}
