package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The confirm button row of the labs patient sheet: a single TextView that is the button. */
public final class ButtonDetailsBinding implements ViewBinding {
    @NonNull
    public final TextView titleView;

    private ButtonDetailsBinding(@NonNull TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return titleView;
    }

    @NonNull
    public static ButtonDetailsBinding bind(@NonNull View rootView) {
        return new ButtonDetailsBinding((TextView) rootView);
    }
}
