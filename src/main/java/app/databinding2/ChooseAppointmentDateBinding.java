package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

/**
 * Views of the date picker screen. dateSelector is an included layout exposed as its own binding.
 * The month, day and year TextViews are kept as separate fields.
 */
public abstract class ChooseAppointmentDateBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final MultiSnapRecyclerView multiSnapRecycler;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout container;
    /**
     * This is a nested binding, not a view. Reach its views through its own fields.
     */
    @NonNull
    public final CircularImageBinding dateSelector;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView yearText;

    /**
     * Four TextViews are in this list, so keep their order in step with the fields; the compiler
     * will not catch a swap.
     */
    protected ChooseAppointmentDateBinding(Object component, View root, int layoutId, TextView titleText, AppCompatImageView backImage, MultiSnapRecyclerView multiSnapRecycler, Button confirmButton, RelativeLayout container, CircularImageBinding dateSelector, TextView monthText, TextView dayText, TextView yearText) {
        super(component, root, layoutId);
        this.titleText = titleText;
        this.backImage = backImage;
        this.multiSnapRecycler = multiSnapRecycler;
        this.confirmButton = confirmButton;
        this.container = container;
        this.dateSelector = dateSelector;
        this.monthText = monthText;
        this.dayText = dayText;
        this.yearText = yearText;
    }

    @NonNull
    public static ChooseAppointmentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the default component; the parent and attach flag are forwarded unchanged.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ChooseAppointmentDateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast fails at runtime if the layout resolves to a different binding class.
        return (ChooseAppointmentDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_appoinment_date, parent, attachToParent, component);
    }
}
