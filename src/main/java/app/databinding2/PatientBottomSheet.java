package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Has no inflate method of its own. Instances come only from a concrete subclass.
 */
public abstract class PatientBottomSheet extends ViewDataBinding {

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final ChipGroup filterChipGroup;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final View separatorView;

    protected PatientBottomSheet(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView headerTextView, ChipGroup filterChipGroup,
                                 TextView emptyTextView, View separatorView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerTextView = headerTextView;
        this.filterChipGroup = filterChipGroup;
        this.emptyTextView = emptyTextView;
        this.separatorView = separatorView;
    }
}
