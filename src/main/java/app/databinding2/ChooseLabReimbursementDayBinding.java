package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

/**
 * Holds the views of the lab reimbursement day picker. daysList is a MultiSnapRecyclerView rather
 * than a plain RecyclerView.
 */
public abstract class ChooseLabReimbursementDayBinding extends ViewDataBinding {

    public final Button nextButton;
    public final AppCompatImageView backIcon;
    public final MultiSnapRecyclerView daysList;
    public final Button confirmButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * nextButton and confirmButton share a type, as do the three TextViews, so the compiler cannot
     * catch swapped arguments.
     */
    protected ChooseLabReimbursementDayBinding(Object bindingComponent, View root, int localFieldCount, Button nextButton, AppCompatImageView backIcon, MultiSnapRecyclerView daysList, Button confirmButton, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.backIcon = backIcon;
        this.daysList = daysList;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static ChooseLabReimbursementDayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the view is added to root and root's layout parameters apply.
     */
    @Deprecated
    public static ChooseLabReimbursementDayBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails at runtime if the layout's binding class differs.
        return (ChooseLabReimbursementDayBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_choose_lab_reimbursment_day, root, attachToRoot, bindingComponent);
    }

}
