package app.databinding2;

import android.view.View;

/** The views and included bindings of the layout that {@link app.databinding2.AddToCalendarBinding2} binds, named after their view ids. */
public abstract class DetailsBindingBase extends AddEventToCalendarDialogBinding {
    public final android.widget.Button addToCalenderButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View dummyLayout;
    public final android.widget.TextView eventAddedText;
    public final android.widget.ImageView heroImage;
    public final android.widget.ImageView tickImage;
    public final android.widget.TextView titleTextView;

    protected DetailsBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button addToCalenderButton,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View dummyLayout,
            android.widget.TextView eventAddedText,
            android.widget.ImageView heroImage,
            android.widget.ImageView tickImage,
            android.widget.TextView titleTextView) {
        super(bindingComponent, root, localFieldCount, addToCalenderButton, rootLayout, dummyLayout, eventAddedText, heroImage, tickImage, titleTextView);
        this.addToCalenderButton = addToCalenderButton;
        this.rootLayout = rootLayout;
        this.dummyLayout = dummyLayout;
        this.eventAddedText = eventAddedText;
        this.heroImage = heroImage;
        this.tickImage = tickImage;
        this.titleTextView = titleTextView;
    }
}
