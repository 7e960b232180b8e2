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
 * Views of fragment_loan_members_bottom_sheet: a header image and title, a divider, a progress bar
 * and the member list.
 */
public abstract class LoanMembersBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final View divider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are taken in declaration order. A subclass passing them in another order compiles
     * when the types match, but it binds the wrong views.
     */
    protected LoanMembersBottomSheetBinding(Object component, View root, int layoutId, AppCompatImageView avatarImage, View divider, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText) {
        super(component, root, layoutId);
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static LoanMembersBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so both entry points inflate the same layout.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * May return null per its annotation, so check the result when a custom component is passed.
     */
    @Nullable
    @Deprecated
    public static LoanMembersBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LoanMembersBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loan_members_bottom_sheet, parent, attachToParent, component);
    }
}
