package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.AppointmentDetailsBindingImpl} binds, named after their view ids. */
public abstract class AppointmentDetailsBinding extends ViewDataBinding {
    public final android.widget.TextView activityType;
    public final android.widget.TextView activityTypeTextView;
    public final android.widget.TextView bookedAt;
    public final android.widget.TextView centerAddressTextview;
    public final android.widget.TextView centerNameTextView;
    public final android.widget.TextView dateTime;
    public final android.view.View divider1;
    public final android.widget.TextView email;
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageView;
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.TextView name;
    public final android.widget.TextView noTextView;
    public final android.widget.TextView phone;
    public final android.widget.TextView sessionDateTimeTextView;
    public final android.widget.TextView title;
    public final android.widget.TextView userDetails;
    public final android.widget.TextView yesTextView;

    protected AppointmentDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView activityType,
            android.widget.TextView activityTypeTextView,
            android.widget.TextView bookedAt,
            android.widget.TextView centerAddressTextview,
            android.widget.TextView centerNameTextView,
            android.widget.TextView dateTime,
            android.view.View divider1,
            android.widget.TextView email,
            androidx.constraintlayout.utils.widget.ImageFilterView imageView,
            android.widget.LinearLayout linearLayout1,
            android.widget.LinearLayout linearLayout2,
            android.widget.TextView name,
            android.widget.TextView noTextView,
            android.widget.TextView phone,
            android.widget.TextView sessionDateTimeTextView,
            android.widget.TextView title,
            android.widget.TextView userDetails,
            android.widget.TextView yesTextView) {
        super(bindingComponent, root, localFieldCount);
        this.activityType = activityType;
        this.activityTypeTextView = activityTypeTextView;
        this.bookedAt = bookedAt;
        this.centerAddressTextview = centerAddressTextview;
        this.centerNameTextView = centerNameTextView;
        this.dateTime = dateTime;
        this.divider1 = divider1;
        this.email = email;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.name = name;
        this.noTextView = noTextView;
        this.phone = phone;
        this.sessionDateTimeTextView = sessionDateTimeTextView;
        this.title = title;
        this.userDetails = userDetails;
        this.yesTextView = yesTextView;
    }
}
