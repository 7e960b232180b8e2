package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextConstraintBinding;

/**
 * Abstract holder for choose_patient_bottom_sheet_vaccination. headerLayout is the binding of an
 * included layout rather than a view.
 */
public abstract class ChoosePatientBinding2 extends ViewDataBinding {

    public final TextConstraintBinding headerLayout;
    public final ImageView closeImageView;
    public final View dividerView;
    public final ImageView arrowImageView;
    public final RecyclerView patientsRecyclerView;
    public final TextView emptyTextView;

    protected ChoosePatientBinding2(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TextConstraintBinding headerLayout,
            ImageView closeImageView,
            View dividerView,
            ImageView arrowImageView,
            RecyclerView patientsRecyclerView,
            TextView emptyTextView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.closeImageView = closeImageView;
        this.dividerView = dividerView;
        this.arrowImageView = arrowImageView;
        this.patientsRecyclerView = patientsRecyclerView;
        this.emptyTextView = emptyTextView;
    }

    /**
     * Delegates using the default component set through DataBindingUtil.
     */
    public static ChoosePatientBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChoosePatientBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast holds only if this layout maps to a subclass of this type. With attachToParent
        // true, the root is added to container.
        return (ChoosePatientBinding2) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.choose_patient_bottom_sheet_vaccination, container, attachToParent, component);
    }
}
