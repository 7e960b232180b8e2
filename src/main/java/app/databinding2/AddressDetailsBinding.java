package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

import app.binding3.IconLabelBinding;
import app.ui.binding.TextConstraintBinding;

/**
 * Concrete binding for the address form. It fills the parent's fields from the mapped view array
 * and drives the four included layouts.
 */
public class AddressDetailsBinding extends AddAddressBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view in slot 1 that hosts the includes. It stays private because the parent has no field
     * for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout21;

    static {
        // included layouts hosted by view 1, and views with ids mapped to their binding slots
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1 hosts four includes: slots 2 to 4 take address_type_layout and slot 5 takes
        // button_view_details. These slot numbers must match the array indexes cast in the private
        // constructor.
        sIncludes.setIncludes(1, new String[] {"address_type_layout", "address_type_layout", "address_type_layout", "button_view_details"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.address_type_layout, R.layout.address_type_layout, R.layout.address_type_layout, R.layout.button_view_details});
        // Views with ids fill slots 6 to 17. Together with slot 0 for the root and slots 1 to 5,
        // that makes the 18 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.closeBtn, 8);
        sViewsWithIds.put(R.id.pincodeTV, 9);
        sViewsWithIds.put(R.id.textView24, 10);
        sViewsWithIds.put(R.id.textView41, 11);
        sViewsWithIds.put(R.id.textView45, 12);
        sViewsWithIds.put(R.id.textView46, 13);
        sViewsWithIds.put(R.id.addressTV, 14);
        sViewsWithIds.put(R.id.localityTV, 15);
        sViewsWithIds.put(R.id.imageView23, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }

    public AddressDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks root once and returns an 18-element array indexed by the slot numbers
        // above. The count must equal the IncludedLayouts size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AddressDetailsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 4
                , (EditText) bindings[14]  /* addressEditText */
                , (TextConstraintBinding) bindings[5]  /* headerLayout */
                , (ImageView) bindings[8]  /* closeImageView */
                , (IconLabelBinding) bindings[2]  /* mapLayout */
                , (ImageView) bindings[6]  /* backImageView */
                , (View) bindings[16]  /* dividerView */
                , (EditText) bindings[15]  /* landmarkEditText */
                , (IconLabelBinding) bindings[4]  /* pinLayout */
                , (ConstraintLayout) bindings[0]  /* rootLayout */
                , (EditText) bindings[9]  /* pincodeEditText */
                , (ProgressBar) bindings[17]  /* progressBar */
                , (TextView) bindings[7]  /* saveTextView */
                , (TextView) bindings[10]  /* cancelTextView */
                , (TextView) bindings[11]  /* titleTextView */
                , (TextView) bindings[12]  /* hintTextView */
                , (TextView) bindings[13]  /* errorTextView */
                , (IconLabelBinding) bindings[3]  /* footerLayout */
        );
        // Registering each include makes it defer its rebinds to this binding rather than
        // scheduling its own.
        this.setContainedBinding(this.headerLayout);
this.setContainedBinding(this.mapLayout);
        this.rootLayout21 = (ConstraintLayout) bindings[1];
        // The tag used to find this view during mapping is cleared once the view is captured.
        this.rootLayout21.setTag(null);
        this.setContainedBinding(this.pinLayout);
this.rootLayout.setTag(null);
        this.setContainedBinding(this.footerLayout);
        // Stores this binding on root so that a later lookup from the view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        this.invalidateAll();
    }

    /**
     * Reports pending work if this binding or any include has unapplied changes. The lock guards
     * only mDirtyFlags; each include checks its own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mapLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.pinLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the dirty bits with 16L (1L << 4) rather than OR-ing, so any earlier bits
            // are replaced.
            this.mDirtyFlags = 16L;
        }
        this.mapLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        this.pinLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before any work, so a change made during binding sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs each include's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(this.mapLayout);
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.pinLayout);
        executeBindingsOn(this.headerLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
