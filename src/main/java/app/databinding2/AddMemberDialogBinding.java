package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearTextBinding;

/**
 * Abstract holder for dialog_add_member. All views are public final fields set once, so callers
 * use them directly instead of calling findViewById.
 */
public abstract class AddMemberDialogBinding extends ViewDataBinding {

    public final TextView titleTextView;
    public final LinearLayout formLayout;
    public final CheckBox consentCheckBox;
    public final EditText nameEditText;
    public final EditText phoneEditText;
    public final TextView genderTextView;
    public final EditText emailEditText;
    public final LinearLayout relationLayout;
    public final LinearLayout dobLayout;
    public final LinearLayout addressLayout;
    public final TextView dateTextView;
    public final EditText ageEditText;
    public final RecyclerView membersRecyclerView;
    public final TextView errorTextView;
    /**
     * headerLayout is the binding of an included layout, not a view; its views are reached through
     * it.
     */
    public final LinearTextBinding headerLayout;
    public final TextView saveTextView;
    public final TextView cancelTextView;
    public final EditText noteEditText;

    protected AddMemberDialogBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TextView titleTextView,
            LinearLayout formLayout,
            CheckBox consentCheckBox,
            EditText nameEditText,
            EditText phoneEditText,
            TextView genderTextView,
            EditText emailEditText,
            LinearLayout relationLayout,
            LinearLayout dobLayout,
            LinearLayout addressLayout,
            TextView dateTextView,
            EditText ageEditText,
            RecyclerView membersRecyclerView,
            TextView errorTextView,
            LinearTextBinding headerLayout,
            TextView saveTextView,
            TextView cancelTextView,
            EditText noteEditText
    ) {
        // Java requires this call first. localFieldCount is passed on unchanged and counts the
        // observed fields the subclass tracks.
        super(dataBindingComponent, root, localFieldCount);
        this.titleTextView = titleTextView;
        this.formLayout = formLayout;
        this.consentCheckBox = consentCheckBox;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.genderTextView = genderTextView;
        this.emailEditText = emailEditText;
        this.relationLayout = relationLayout;
        this.dobLayout = dobLayout;
        this.addressLayout = addressLayout;
        this.dateTextView = dateTextView;
        this.ageEditText = ageEditText;
        this.membersRecyclerView = membersRecyclerView;
        this.errorTextView = errorTextView;
        this.headerLayout = headerLayout;
        this.saveTextView = saveTextView;
        this.cancelTextView = cancelTextView;
        this.noteEditText = noteEditText;
    }

    /**
     * Delegates using the default component from DataBindingUtil.
     */
    public static AddMemberDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component in place of the default.
     */
    @Deprecated
    public static AddMemberDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast holds only if dialog_add_member maps to a subclass of this type. With
        // attachToParent false and a non-null container, the root stays detached but gets
        // container's layout params.
        return (AddMemberDialogBinding) ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.dialog_add_member, container, attachToParent, component);
    }
}
