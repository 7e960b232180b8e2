package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Views of patient_bottom_sheet_intimation: a header icon and title, a divider, a progress bar,
 * the list and a subtitle.
 */
public abstract class PatientIntimationSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleText;

    /**
     * Title and subtitle are both TextViews. Keep their positions matched to the fields, since a
     * swap compiles silently.
     */
    protected PatientIntimationSheetBinding(Object component, View root, int layoutId, AppCompatImageView iconImage, TextView titleText, View divider, ProgressBar progressBar, RecyclerView recyclerView, TextView subtitleText) {
        super(component, root, layoutId);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.divider = divider;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PatientIntimationSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component and forwards the parent and attach flag.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Nullable per its annotation, so check the result when supplying a component.
     */
    @Nullable
    @Deprecated
    public static PatientIntimationSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (PatientIntimationSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.patient_bottom_sheet_intimation, parent, attachToParent, component);
    }
}
