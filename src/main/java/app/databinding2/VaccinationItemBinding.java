package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for patient_itemview_vaccination. Its six view fields are final and set only in the
 * constructor.
 */
public abstract class VaccinationItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final TextView subtitleText;

    public final ConstraintLayout rootLayout;

    public final View topDivider;

    public final View bottomDivider;

    protected VaccinationItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView titleText,
        LinearLayout contentLayout,
        TextView subtitleText,
        ConstraintLayout rootLayout,
        View topDivider,
        View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload. With attachToRoot
     * false, the caller must add the returned root view itself.
     */
    public static VaccinationItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VaccinationItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup root,
        boolean attachToRoot,
        Object component
    ) {
        // The returned binding must be a VaccinationItemBinding subtype, or the cast fails at
        // runtime.
        return (VaccinationItemBinding) ViewDataBinding.inflateInternal(inflater,
            com.ixbelio.android.R.layout.patient_itemview_vaccination, root, attachToRoot, component);
    }
}
